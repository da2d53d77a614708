// Stand-in for the Firebase app (short name as the app calls it): the default app, its options and components.
package i7;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private static e_2 instance;

    /** Options: c the database URL, g the project id. */
    public final Options c;
    public final Components d = new Components();

    public e_2(Options options) {
        this.c = options;
        d.add(r7.g_2.class, new r7.g_2(this));
    }

    /** The default app; initializeApp must have run. */
    public static synchronized e_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** Checks the app is not deleted: the app is never deleted here. */
    public void b() {
    }

    /** Makes the default app from the string resources firebase_database_url and project_id. */
    public static e_2 initializeApp(Context context) {
        return initializeApp(context, new Options(string(context, "firebase_database_url"), string(context, "project_id")));
    }

    /** Makes the default app from the given options. */
    public static synchronized e_2 initializeApp(Context context, Options options) {
        instance = new e_2(options);
        return instance;
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    public static class Options {
        public final String c;
        public final String g;

        public Options(String databaseUrl, String projectId) {
            this.c = databaseUrl;
            this.g = projectId;
        }
    }

    public static class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        <T> void add(Class<T> type, T component) {
            components.put(type, component);
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
