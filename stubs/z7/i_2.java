// Stand-in for the Firebase realtime database utilities (short name as the app calls it): URL parsing and assertions.
package z7;

import android.net.Uri;

import w7.RepoInfo;
import w7.h_2;

public class i_2 {
    /** Parses a database URL into its repo (host, namespace from ?ns= or the first host label) and path. */
    public static e_2 c(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getAuthority();
        if (scheme == null || host == null || host.isEmpty()) {
            throw new r7.b_2("Invalid Firebase Database url specified: " + url);
        }
        String namespace = uri.getQueryParameter("ns");
        if (namespace == null) {
            namespace = host.split("\\.", -1)[0].toLowerCase();
        }
        RepoInfo repoInfo = new RepoInfo(host.toLowerCase(), namespace, scheme.equals("https") || scheme.equals("wss"));
        String path = uri.getPath();
        return new e_2(repoInfo, new h_2(path == null ? "" : path));
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
