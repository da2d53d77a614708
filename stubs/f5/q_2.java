// Stand-in for the Google Mobile Ads SDK ad error (short name as the app calls it).
package f5;

public class q_2 {
    public final int code;
    public final String message;

    public q_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
