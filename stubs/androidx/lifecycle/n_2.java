// Stand-in for AndroidX Lifecycle's lifecycle owner (short name as the app calls it).
package androidx.lifecycle;

public interface n_2 {
}
