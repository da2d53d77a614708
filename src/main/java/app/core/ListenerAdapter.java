package app.core;

/**
 * The listener a player gives its renderers; host.p is the player's event collector.
 */
public class ListenerAdapter {
    public final Host host;

    public ListenerAdapter(Host host) {
        this.host = host;
    }

    public static class Host {
        public final Object p;

        public Host(Object p) {
            this.p = p;
        }
    }
}
