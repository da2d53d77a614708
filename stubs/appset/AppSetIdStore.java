// Stand-in for the app set API's id store: its own preferences, the id's last use and expiry.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    /** An id not used for this long expires (about 13 months). */
    public static final long TIME_TO_LIVE_MILLIS = 400L * 24 * 60 * 60 * 1000;

    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /** When the stored id expires: its last use plus the time to live; 0 when never used. */
    public long getExpiryTime() {
        long lastUsed = getPreferences(context).getLong("app_set_id_last_used_time", -1);
        return lastUsed == -1 ? 0 : lastUsed + TIME_TO_LIVE_MILLIS;
    }

    public static void updateUsageTime(Context context) {
        getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
    }
}
