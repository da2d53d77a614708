// Stand-in for the Kotlin library's base of the array helpers (short name as the code calls it).
package d;

public class d_2 {
}
