// Stand-in for a Kotlin library string-building helper (short name as the code calls it).
package e3;

public class j_2 {
    public static String a(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
