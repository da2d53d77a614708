// Stand-in for the Firebase realtime database component (short name as the app calls it): one database per repo.
package r7;

import java.util.HashMap;
import java.util.Map;

import w7.RepoInfo;

public class g_2 {
    private final i7.e_2 app;
    private final Map<RepoInfo, f_2> databases = new HashMap<>();

    public g_2(i7.e_2 app) {
        this.app = app;
    }

    public synchronized f_2 a(RepoInfo repoInfo) {
        f_2 database = databases.get(repoInfo);
        if (database == null) {
            database = new f_2(repoInfo, app);
            databases.put(repoInfo, database);
        }
        return database;
    }
}
