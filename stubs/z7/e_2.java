// Stand-in for the Firebase realtime database parsed URL (short name as the app calls it).
package z7;

import w7.RepoInfo;
import w7.h_2;

public class e_2 {
    public final RepoInfo a;
    public final h_2 b;

    public e_2(RepoInfo repoInfo, h_2 path) {
        this.a = repoInfo;
        this.b = path;
    }
}
