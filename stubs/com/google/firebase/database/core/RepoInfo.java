// Stand-in for the Firebase realtime database repo info: the host and namespace a database URL names.
package com.google.firebase.database.core;

import java.util.Objects;

public class RepoInfo {
    public final String host;
    public final String namespace;
    public final boolean secure;

    public RepoInfo(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RepoInfo && ((RepoInfo) o).host.equals(host)
                && ((RepoInfo) o).namespace.equals(namespace) && ((RepoInfo) o).secure == secure;
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, namespace, secure);
    }

    @Override
    public String toString() {
        return (secure ? "https://" : "http://") + host;
    }
}
