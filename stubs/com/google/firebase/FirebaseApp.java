// Stand-in for the Firebase app: the default app, its options and components.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.database.FirebaseDatabaseComponent;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final FirebaseOptions options;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public FirebaseApp(FirebaseOptions options) {
        this.options = options;
        componentRuntime.add(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent(this));
    }

    /** The default app; initializeApp must have run. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** Checks the app is not deleted: the app is never deleted here. */
    public void checkNotDeleted() {
    }

    /** Makes the default app from the string resources firebase_database_url and project_id. */
    public static FirebaseApp initializeApp(Context context) {
        return initializeApp(context, new FirebaseOptions(string(context, "firebase_database_url"), string(context, "project_id")));
    }

    /** Makes the default app from the given options. */
    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        instance = new FirebaseApp(options);
        return instance;
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    public static class ComponentRuntime {
        private final Map<Class<?>, Object> components = new HashMap<>();

        <T> void add(Class<T> type, T component) {
            components.put(type, component);
        }

        public <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
