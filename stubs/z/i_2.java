// Stand-in for AndroidX Core's bundle helper (short name as the app calls it).
package z;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.BundleCompat;

public class i_2 {
    public static void b(Bundle bundle, String key, IBinder binder) {
        BundleCompat.putBinder(bundle, key, binder);
    }
}
