// Stand-in for the Firebase realtime database utilities: URL parsing and assertions.
package com.google.firebase.database.core.utilities;

import android.net.Uri;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public class Utilities {
    /** Parses a database URL into its repo (host, namespace from ?ns= or the first host label) and path. */
    public static ParsedUrl parseUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getAuthority();
        if (scheme == null || host == null || host.isEmpty()) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String namespace = uri.getQueryParameter("ns");
        if (namespace == null) {
            namespace = host.split("\\.", -1)[0].toLowerCase();
        }
        RepoInfo repoInfo = new RepoInfo(host.toLowerCase(), namespace, scheme.equals("https") || scheme.equals("wss"));
        String path = uri.getPath();
        return new ParsedUrl(repoInfo, new Path(path == null ? "" : path));
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
