package com.rallalia.small.predictor;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal and a failed show both clear the held ad and the showing flag, then start a new
 * load, so the holder never keeps a used or failed ad.
 */
public class AdShowCallback extends FullScreenContentCallback {
    public final MyApplication.AppOpenAdHolder owner;
    public final Activity activity;



    @Override
    public void onAdDismissedFullScreenContent() {
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        MyApplication.AppOpenAdHolder.loadAd(owner, activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        MyApplication.AppOpenAdHolder.loadAd(owner, activity);
        Toast.makeText(owner.application.getApplicationContext(), "" + adError + " ", Toast.LENGTH_SHORT).show();
    }

    public AdShowCallback(MyApplication.AppOpenAdHolder owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;

    }
}
