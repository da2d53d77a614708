// Stand-in for the Firebase realtime database query: repo, path, query parameters.
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

import java.util.Collections;
import java.util.Map;

public class Query {
    public final Repo repo;
    public final Path path;
    /** The query's constraints; none for a plain reference. */
    public final Map<String, Object> params = Collections.emptyMap();

    public Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /** The task that adds a registration to the query's repo. */
    public static class AddEventRegistrationTask implements Runnable {
        private final Query query;
        private final EventRegistration registration;

        public AddEventRegistrationTask(Query query, EventRegistration registration) {
            this.query = query;
            this.registration = registration;
        }

        @Override
        public void run() {
            query.repo.addEventRegistration(registration);
        }
    }
}
