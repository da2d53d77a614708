// Stand-in for the Kotlin library's null checks (short name as the code calls it).
package v;

public class d_2 {
    /** A parameter that must not be null. */
    public static void j(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
        }
    }

    /** An expression's value that must not be null. */
    public static void i(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
