package com.rallalia.small.predictor;

import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

/**
 * Receives the app-open ad load result for its holder. On success it stores the ad in
 * owner.appOpenAd; on failure it shows the error text as a toast.
 */
public class AdLoadCallback extends j4.a_2.a_3 {
    public final MyApplication.AppOpenAdHolder owner;

    @Override
    public void a(LoadAdError loadAdError) {
        Objects.requireNonNull(owner);
        Toast.makeText(owner.application.getApplicationContext(), "" + loadAdError + " ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(Object ad) {
        owner.appOpenAd = (j4.a_2) ad;
    }


    public AdLoadCallback(MyApplication.AppOpenAdHolder owner) {
        this.owner = owner;
    }
}
