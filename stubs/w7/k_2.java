// Stand-in for the Firebase realtime database repo (short name as the app calls it): runs its tasks, keeps its registrations.
package w7;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final RepoInfo repoInfo;
    public final r7.f_2 database;
    public final List<f_2> registrations = new ArrayList<>();

    public k_2(RepoInfo repoInfo, r7.f_2 database) {
        this.repoInfo = repoInfo;
        this.database = database;
    }

    /** Runs a task on the repo; with no server there is nothing to wait for. */
    public void l(Runnable task) {
        task.run();
    }

    public synchronized void addEventRegistration(f_2 registration) {
        registrations.add(registration);
    }
}
