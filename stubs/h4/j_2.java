// Stand-in for the Google Mobile Ads SDK full-screen content callback (short name as the app calls it).
package h4;

import f5.q_2;

public abstract class j_2 {
    public j_2(int variant) {
    }

    /** The ad was dismissed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b(q_2 error);

    /** The ad was shown. */
    public abstract void c();
}
