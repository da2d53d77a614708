// Stand-in for the Google Mobile Ads SDK app-open ad (short name as the app calls it).
package j4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import f5.q_2;

import h4.j_2;

public class a_2 {
    public j_2 contentCallback;

    /** Loads an app-open ad for the given orientation. */
    public static void b(Context context, String adUnitId, AdRequest request, int orientation, a_3 callback) {
        MobileAds.answerLoad(() -> callback.b(new a_2()), callback::a);
    }

    public void c(j_2 callback) {
        contentCallback = callback;
    }

    /** Shows the ad over the activity: shown now, dismissed once the main looper runs on. */
    public void d(Activity activity) {
        if (MobileAds.failShows) {
            contentCallback.b(new q_2(0, "The ad could not be shown."));
            return;
        }
        contentCallback.c();
        new Handler(Looper.getMainLooper()).post(contentCallback::a);
    }

    public abstract static class a_3 {
        public abstract void a(com.google.android.gms.ads.LoadAdError error);

        public abstract void b(Object ad);
    }
}
