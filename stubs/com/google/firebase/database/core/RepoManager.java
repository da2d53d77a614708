// Stand-in for the Firebase realtime database repo manager.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public class RepoManager {
    public static Repo createRepo(FirebaseApp app, RepoInfo repoInfo, FirebaseDatabase database) {
        return new Repo(repoInfo, database);
    }
}
