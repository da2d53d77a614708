// Stand-in for the Google Mobile Ads SDK entry point: no network; loads answer on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class MobileAds {
    /** Switches for tests: loads or full-screen shows fail instead of succeeding. */
    public static boolean failLoads;
    public static boolean failShows;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new com.google.android.gms.ads.initialization.InitializationStatus());
    }

    /** Answers a load later, on the main looper: with the ad, or with a no-fill error. */
    public static void answerLoad(Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                failed.accept(new LoadAdError(3, "No fill."));
            } else {
                loaded.run();
            }
        });
    }
}
