// Stand-in for the Firebase realtime database component: one database per repo.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<RepoInfo, FirebaseDatabase> databases = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        FirebaseDatabase database = databases.get(repoInfo);
        if (database == null) {
            database = new FirebaseDatabase(repoInfo, app);
            databases.put(repoInfo, database);
        }
        return database;
    }
}
