// Stand-in for a Play services request that a success listener is run for.
package flow;

public class FlowRequest {
}
