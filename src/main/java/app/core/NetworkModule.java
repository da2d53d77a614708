package app.core;

import com.google.android.gms.internal.ads.a0_2;

/**
 * Also serves as a to-string helper: a name and a chain of value holders after head, printed as
 * name{value, value}.
 */
public class NetworkModule {
    public final String name;
    public final a0_2 head = new a0_2(0);
    public Object tail = head;

    public NetworkModule(String name) {
        this.name = name;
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
