// Stand-in for the Firebase realtime database value listener.
package com.google.firebase.database;

public interface ValueEventListener {
}
