// Stand-in for the Firebase realtime database event registration (short name as the app calls it).
package w7;

public abstract class f_2 {
    /** The manager it is filed with, once filed. */
    public n0_2 b;
    /** Set when the user made it. */
    public boolean c;
    private boolean zombied;

    /** The query it listens to. */
    public abstract b8.k_2 e();

    /** The same registration for another query. */
    public abstract f_2 a(b8.k_2 spec);

    public boolean g() {
        return zombied;
    }
}
