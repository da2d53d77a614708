// Stand-in for the Firebase realtime database registration manager.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;

public class ZombieEventManager {
    public static final ZombieEventManager instance = new ZombieEventManager();

    /** Registrations filed under their own key, and under the default query's key for their path. */
    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
