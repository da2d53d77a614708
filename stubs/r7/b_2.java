// Stand-in for the Firebase realtime database exception (short name as the app calls it).
package r7;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
