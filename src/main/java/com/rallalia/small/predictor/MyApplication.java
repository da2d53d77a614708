package com.rallalia.small.predictor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Objects;

public class MyApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public Activity currentActivity;

    public class AppOpenAdHolder {
        public AppOpenAd appOpenAd = null;
        public boolean isShowingAd = false;
        public final MyApplication application = MyApplication.this;

        /**
         * A null holder throws before any ad request is made.
         */
        public static void loadAd(AppOpenAdHolder holder, Context context) {
            Objects.requireNonNull(holder);
            AdRequest.Builder builder = new AdRequest.Builder();
            AppOpenAd.load(context,
                    "ca-app-pub-0000000000000000/0000000000",
                    builder.build(),
                    1,
                    new AdLoadCallback(holder));
        }

    }

    public AppOpenAdHolder appOpenAdHolder;


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Not updated while an ad is showing, so currentActivity keeps the activity that was
        // current before the ad.
        if (!appOpenAdHolder.isShowingAd)
            currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Loads an app open ad, or shows the one already loaded, when the app moves to foreground.
        AppOpenAdHolder holder = appOpenAdHolder;
        Activity activity = currentActivity;
        // Nothing happens while an ad is on screen. The activity is captured before the ad is
        // shown.
        if (!holder.isShowingAd) {
            AppOpenAd ad = holder.appOpenAd;
            if (ad == null) {
                AdRequest.Builder builder = new AdRequest.Builder();
                AppOpenAd.load(this,
                        "ca-app-pub-0000000000000000/0000000000",
                        builder.build(),
                        1,
                        new AdLoadCallback(holder));
            } else {
                // The callback and flag are set before show(activity), so an ON_START raised
                // during the show does not start a second one.
                ad.setFullScreenContentCallback(new AdShowCallback(holder, activity));
                holder.isShowingAd = true;
                holder.appOpenAd.show(activity);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The holder must exist before lifecycle callbacks are registered, because
        // onActivityStarted dereferences it.
        appOpenAdHolder = new AppOpenAdHolder();
        registerActivityLifecycleCallbacks(this);
    }

}
