// Stand-in for the Firebase start-up provider: initialises the default app from the app's string resources.
package com.google.firebase.provider;

import startup.StartupProvider;

public class FirebaseInitProvider extends StartupProvider {
    @Override
    public boolean onCreate() {
        com.google.firebase.FirebaseApp.initializeApp(getContext());
        return false;
    }
}
