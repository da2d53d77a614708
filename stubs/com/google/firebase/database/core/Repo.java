// Stand-in for the Firebase realtime database repo: runs its tasks, keeps its registrations.
package com.google.firebase.database.core;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class Repo {
    public final RepoInfo repoInfo;
    public final FirebaseDatabase database;
    public final List<EventRegistration> registrations = new ArrayList<>();

    public Repo(RepoInfo repoInfo, FirebaseDatabase database) {
        this.repoInfo = repoInfo;
        this.database = database;
    }

    /** Runs a task on the repo; with no server there is nothing to wait for. */
    public void scheduleNow(Runnable task) {
        task.run();
    }

    public synchronized void addEventRegistration(EventRegistration registration) {
        registrations.add(registration);
    }
}
