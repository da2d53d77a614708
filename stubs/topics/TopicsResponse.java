// Stand-in for the topics API response: the topics it holds.
package topics;

import java.util.List;

public class TopicsResponse {
    public final List<?> topics;

    public TopicsResponse(List<?> topics) {
        this.topics = topics;
    }
}
