// Stand-in for the Firebase realtime database reference (short name as the app calls it).
package r7;

import w7.h_2;

public class c_2 extends k_2 {
    public c_2(w7.k_2 repo, h_2 path) {
        super(repo, path);
    }
}
