// Stand-in for the Firebase realtime database event registration.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {
    /** The manager it is filed with, once filed. */
    public ZombieEventManager manager;
    /** Set when the user made it. */
    public boolean userInitiated;
    private boolean zombied;

    /** The query it listens to. */
    public abstract QuerySpec getQuerySpec();

    /** The same registration for another query. */
    public abstract EventRegistration clone(QuerySpec spec);

    public boolean isZombied() {
        return zombied;
    }
}
