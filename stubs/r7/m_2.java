// Stand-in for the Firebase realtime database value listener (short name as the app calls it).
package r7;

public interface m_2 {
}
