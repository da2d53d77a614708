package app.core;

import com.google.android.gms.internal.ads.a0_2;

/**
 * The network module: the values the graphs read from it, filled by its caller. It also serves as
 * a to-string helper: a name and a chain of value holders after head, printed as name{value, value}.
 */
public class NetworkModule {
    public Object context;
    public Object clock;
    public Object config;
    public Object apiKeys;
    public Object baseUrl;
    public Timer timer;

    public final String name;
    public final a0_2 head = new a0_2(0);
    public Object tail = head;

    public NetworkModule(String name) {
        this.name = name;
    }

    public Timer getTimer() {
        return timer;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(name).append('{');
        String separator = "";
        for (a0_2 holder = head.l; holder != null; holder = holder.l) {
            builder.append(separator).append(holder.k);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
