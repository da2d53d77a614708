/*
 * Receives the result of an app-open ad load for one holder: a loaded ad is stored on the holder
 * for later showing, and a failure is shown as a short toast.
 */
package com.rallalia.small.predictor;

import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

public class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final MyApplication.AppOpenAdHolder owner;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null owner throws here, before the toast reads its application.
        Objects.requireNonNull(owner);
        Toast.makeText(owner.application.getApplicationContext(), "" + loadAdError + " ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        owner.appOpenAd = ad;
    }


    public AdLoadCallback(MyApplication.AppOpenAdHolder owner) {
        this.owner = owner;
    }
}
