// Stand-in for the Google Mobile Ads SDK app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {
    public FullScreenContentCallback contentCallback;

    /** Loads an app-open ad for the given orientation. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        MobileAds.answerLoad(() -> callback.onAdLoaded(new AppOpenAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** Shows the ad over the activity: shown now, dismissed once the main looper runs on. */
    public void show(Activity activity) {
        if (MobileAds.failShows) {
            contentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad could not be shown."));
            return;
        }
        contentCallback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(contentCallback::onAdDismissedFullScreenContent);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError error) {
        }

        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
