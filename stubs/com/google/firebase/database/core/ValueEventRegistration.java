// Stand-in for the Firebase realtime database value-event registration.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.Objects;

public class ValueEventRegistration extends EventRegistration {
    private final Repo repo;
    private final ValueEventListener listener;
    private final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    @Override
    public EventRegistration clone(QuerySpec spec) {
        return new ValueEventRegistration(repo, listener, spec);
    }

    /**
     * Repo and listener are matched by identity here, unlike the library, which compares them with
     * equals; hashCode matches this.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ValueEventRegistration && ((ValueEventRegistration) o).repo == repo
                && ((ValueEventRegistration) o).listener == listener && ((ValueEventRegistration) o).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(repo), System.identityHashCode(listener), spec);
    }
}
