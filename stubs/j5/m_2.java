// Stand-in for the Google preconditions helper (short name as the app calls it).
package j5;

public class m_2 {
    public static <T> T h(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
