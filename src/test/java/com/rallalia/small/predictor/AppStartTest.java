/*
 * Starts the whole app under AppRunner, so manifest content providers exist before
 * MyApplication.onCreate, and checks the start screen, the offline warning, database setup and the
 * app-open ad cycle. Tests launch MainActivity through Robolectric, then read the application's ad
 * holder, toasts and queued main-looper work. Ad load and show outcomes are switched by static
 * flags on MobileAds, which resetAds clears after every test so later tests load normally. print
 * walks a screen's visible views into text for the assertions.
 */
package com.rallalia.small.predictor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.Utilities;

/** Starts the app as the manifest joins it; its first test is the README's start command. */
@RunWith(AppRunner.class)
public class AppStartTest {
    /**
     * The application Robolectric created for this test, cast to the app's own class to reach its
     * ad holder, current activity and foreground hook.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @After
    public void resetAds() {
        MobileAds.failLoads = false;
        MobileAds.failShows = false;
    }

    @Test
    public void startShowsPredictor1() {
        // setup drives MainActivity to resumed; the database then holds exactly one registration,
        // which the shared zombie event manager tracks and which points back to that manager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FirebaseDatabase database = FirebaseApp.getInstance().componentRuntime.get(FirebaseDatabaseComponent.class).get(Utilities.parseUrl(app.getString(R.string.firebase_database_url)).repoInfo);
        EventRegistration registration = database.repo.registrations.get(0);
        assertEquals(1, database.repo.registrations.size());
        assertTrue(ZombieEventManager.instance.globalEventRegistrations.get(registration).contains(registration));
        assertSame(ZombieEventManager.instance, registration.manager);
        // No toast means the start passed the network check.
        assertNull(ShadowToast.getLatestToast());

        // MainActivity starts Predictor1 next; the test launches it with that same intent and
        // checks its visible texts.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Predictor1.class.getName(), next.getComponent().getClassName());
        Predictor1 screen = Robolectric.buildActivity(Predictor1.class, next).setup().get();
        StringBuilder shown = new StringBuilder();
        print(screen.getWindow().getDecorView(), shown);
        System.out.print(shown);
        assertTrue(shown.toString().contains("PREDICT"));
        assertTrue(shown.toString().contains("Period"));
    }

    /**
     * Writes each visible text view as its class name and text, using the hint in brackets when
     * the text is empty and skipping views with neither. It recurses into visible groups, and
     * writes other visible views that have an id as class name plus resource entry name. A view
     * that is not VISIBLE hides its whole subtree.
     */
    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (shown.length() > 0) {
                out.append(view.getClass().getSimpleName()).append(": ").append(shown).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view.getId() != View.NO_ID) {
            out.append(view.getClass().getSimpleName()).append(" ").append(view.getResources().getResourceEntryName(view.getId())).append('\n');
        }
    }

    @Test
    public void offlineStartWarns() {
        // A null active network makes the start show the offline toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("CONNECT TO INTERNET !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void databaseUrlWithPathThrows() {
        // Re-initializing the default app with a database URL that carries a path makes
        // MainActivity's setup throw, with the message ending in that path.
        FirebaseApp.initializeApp(app, new FirebaseOptions("https://demo.firebaseio.com/scores", "demo"));
        DatabaseException error = assertThrows(DatabaseException.class, () -> Robolectric.buildActivity(MainActivity.class).setup());
        assertTrue(error.getMessage().endsWith("it includes a path: /scores"));
    }

    @Test
    public void appOpenAdLoadsThenShowsOnNextForeground() {
        // setup loads the first ad into the application's holder.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MyApplication.AppOpenAdHolder holder = app.appOpenAdHolder;
        com.google.android.gms.ads.appopen.AppOpenAd first = holder.appOpenAd;
        assertNotNull(first);

        // Stopping MainActivity and then starting another activity counts as returning to
        // foreground, so the loaded ad is shown on that new activity.
        controller.pause().stop();
        Predictor1 back = Robolectric.buildActivity(Predictor1.class).create().start().get();
        assertTrue(first.contentCallback instanceof AdShowCallback);
        assertSame(back, ((AdShowCallback) first.contentCallback).activity);
        assertSame(back, app.currentActivity);
        assertTrue(holder.isShowingAd);
        // Idling the main looper runs the ad's dismissal: showing ends and a fresh ad replaces the
        // used one.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(holder.isShowingAd);
        assertNotNull(holder.appOpenAd);
        assertTrue(holder.appOpenAd != first);
    }

    @Test
    public void noSecondShowWhileAnAdIsOnScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        MyApplication.AppOpenAdHolder holder = app.appOpenAdHolder;
        com.google.android.gms.ads.appopen.AppOpenAd ad = holder.appOpenAd;
        // The first foreground call shows the loaded ad and sets the showing flag.
        app.onMoveToForeground();
        com.google.android.gms.ads.FullScreenContentCallback callback = ad.contentCallback;
        assertTrue(holder.isShowingAd);
        // A second call while showing leaves the callback and the held ad unchanged.
        app.onMoveToForeground();
        assertSame(callback, ad.contentCallback);
        assertSame(ad, holder.appOpenAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(holder.isShowingAd);
        assertTrue(holder.appOpenAd != ad);
    }

    @Test
    public void failedLoadAndFailedShowShowTheError() {
        // With loads failing, startup leaves no ad and toasts the load error text.
        MobileAds.failLoads = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(app.appOpenAdHolder.appOpenAd);
        assertEquals("{ Code: 3, Message: No fill. } ", ShadowToast.getTextOfLatestToast());

        MobileAds.failLoads = false;
        // With loads allowed again, a foreground call and an idle leave an ad ready, which the
        // failing show below needs.
        app.onMoveToForeground();
        shadowOf(Looper.getMainLooper()).idle();
        MobileAds.failShows = true;
        app.onMoveToForeground();
        // A failed show toasts its error, clears the showing flag and drops the ad; the next idle
        // loads a new one.
        assertEquals("{ Code: 0, Message: The ad could not be shown. } ", ShadowToast.getTextOfLatestToast());
        assertFalse(app.appOpenAdHolder.isShowingAd);
        assertNull(app.appOpenAdHolder.appOpenAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.appOpenAdHolder.appOpenAd);
    }

    @Test
    public void adapterCallsOncePerEventWithLoggerAndIgnoresAnyEvent() {
        int[] calls = {0};
        // The subclass replaces onMoveToForeground with a counter so the adapter's calls can be
        // counted.
        MyApplication counting = new MyApplication() {
            @Override
            public void onMoveToForeground() {
                calls[0]++;
            }
        };
        MyApplication_LifecycleAdapter adapter = new MyApplication_LifecycleAdapter(counting);
        // A call flagged as the any-event pass runs nothing for ON_START.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        assertEquals(0, calls[0]);
        // Without a logger, each call invokes the method, twice here.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertEquals(2, calls[0]);
        MethodCallsLogger logger = new MethodCallsLogger();
        // With a logger, the method runs only once for that logger, so the second call adds
        // nothing and the total is three.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertEquals(3, calls[0]);
    }
}
