// Stand-in for the Kotlin library's pair (short name as the code calls it).
package b9;

public class d_2<A, B> {
    public final A j;
    public final B k;

    public d_2(A first, B second) {
        this.j = first;
        this.k = second;
    }
}
