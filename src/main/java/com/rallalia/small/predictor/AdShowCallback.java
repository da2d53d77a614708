package com.rallalia.small.predictor;

import android.app.Activity;
import android.widget.Toast;

import f5.q_2;

import h4.j_2;

/**
 * Methods a and b both clear the held ad and the showing flag, then start a new load, so the
 * holder never keeps a used or failed ad.
 */
public class AdShowCallback extends j_2 {
    public final MyApplication.AppOpenAdHolder owner;
    public final Activity activity;



    @Override
    public void a() {
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        MyApplication.AppOpenAdHolder.loadAd(owner, activity);
    }

    @Override
    public void c() {

    }

    @Override
    public void b(q_2 adError) {
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        MyApplication.AppOpenAdHolder.loadAd(owner, activity);
        Toast.makeText(owner.application.getApplicationContext(), "" + adError + " ", Toast.LENGTH_SHORT).show();
    }

    public AdShowCallback(MyApplication.AppOpenAdHolder owner, Activity activity) {
        super(0);
        this.owner = owner;
        this.activity = activity;

    }
}
