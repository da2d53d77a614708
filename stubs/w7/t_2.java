// Stand-in for the Firebase realtime database repo manager (short name as the app calls it).
package w7;

public class t_2 {
    public static k_2 a(i7.e_2 app, RepoInfo repoInfo, r7.f_2 database) {
        return new k_2(repoInfo, database);
    }
}
