/*
 * Holds a service host, client info and session together in one object whose three fields are set
 * once, by the constructor.
 */
package app.core;

public final class ClientComponents {
    public final ServiceHost serviceHost;
    public final ClientInfo clientInfo;
    public final Session session;

    public ClientComponents(ServiceHost serviceHost, ClientInfo clientInfo, Session session) {
        this.serviceHost = serviceHost;
        this.clientInfo = clientInfo;
        this.session = session;
    }
}
