// Stand-in for the Firebase realtime database (short name as the app calls it): its repo is made on first use.
package r7;

import w7.RepoInfo;

public class f_2 {
    public final RepoInfo a;
    public final i7.e_2 b;
    public w7.k_2 c;

    public f_2(RepoInfo repoInfo, i7.e_2 app) {
        this.a = repoInfo;
        this.b = app;
    }
}
