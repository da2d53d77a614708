// Stand-in for AndroidX Lifecycle's observer marker (short name as the app calls it).
package androidx.lifecycle;

public interface m_2 {
}
