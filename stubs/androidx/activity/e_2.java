// Stand-in for a string helper of the Kotlin-compiled AndroidX code (short name as the app calls it).
package androidx.activity;

public class e_2 {
    public static String a(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
