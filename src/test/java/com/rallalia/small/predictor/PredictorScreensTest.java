/*
 * Robolectric tests for the two predictor screens, driving each one through taps and checking
 * toasts, field errors, circle visibility, started intents and the shared "demo" preferences. Ad
 * loads answer only when the main looper runs, so a test that needs an ad first taps once before
 * any ad has loaded, then idles the looper so that the next tap finds one. Preferences that a
 * screen reads are written before it is opened. The promo tests reset "date" for each screen
 * because a ticked box stores today's day in it.
 */
package com.rallalia.small.predictor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the two predictor screens, each run on both screens where they share them. */
@RunWith(AppRunner.class)
public class PredictorScreensTest {
    /**
     * Two-digit day of the month, such as "07" on the seventh; tests compare it with what a ticked
     * promo box stores under "date".
     */
    private static final String TODAY = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());

    /**
     * The preferences file the screens read their logo, link, promo and "date" keys from, so tests
     * seed it before calling open.
     */
    private static SharedPreferences demo() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("demo", Context.MODE_PRIVATE);
    }

    /**
     * setup() takes the activity through create, start and resume, so views, preferences and the
     * ad load request are in place when this returns.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void fill(Activity screen, String period, String price) {
        ((EditText) screen.findViewById(R.id.period)).setText(period);
        ((EditText) screen.findViewById(R.id.price)).setText(price);
    }

    /** Taps predict and lets the ad answer; gives the result shown, checked against the toast and the circles. */
    private static String predict(Activity screen, String period, String price) {
        // Assumes an ad is already loaded; the tap shows it and idling runs what was posted, after
        // which the result text is set.
        fill(screen, period, price);
        screen.findViewById(R.id.prediction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String result = ((TextView) screen.findViewById(R.id.textView)).getText().toString();
        // The result must appear both in the text view and as the latest toast.
        assertEquals(result, ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.blue).getVisibility());
        // The blue circle is hidden after any prediction; red shows only for "BIG" and green only
        // for "SMALL".
        boolean big = result.equals("BIG");
        assertEquals(big ? View.VISIBLE : View.INVISIBLE, screen.findViewById(R.id.red).getVisibility());
        assertEquals(big ? View.INVISIBLE : View.VISIBLE, screen.findViewById(R.id.green).getVisibility());
        return result;
    }

    /** The first tap finds no ad loaded yet. */
    private static Activity openAndTapBeforeAnAd(Class<? extends Activity> type) {
        Activity screen = open(type);
        // Valid input is needed so that the tap gets past the field checks to the ad check.
        fill(screen, "1", "1");
        screen.findViewById(R.id.prediction).performClick();
        assertEquals("The ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        // No ad means no prediction, so the result text stays empty.
        assertEquals("", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        // Runs the posted load answer, leaving a loaded ad for the caller's next tap.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void predictor1BigOnEvenDigitSumSmallOnOdd() {
        Activity screen = openAndTapBeforeAnAd(Predictor1.class);
        // Digits 1, 2, 4 and 5 sum to 12, which is even, giving BIG; with 46 they sum to 13, which
        // is odd, giving SMALL.
        assertEquals("BIG", predict(screen, "12", "45"));
        assertEquals("SMALL", predict(screen, "12", "46"));
    }

    @Test
    public void predictor2BigOnOddDigitSumSmallOnEven() {
        Activity screen = openAndTapBeforeAnAd(Predictor2.class);
        // Here 1+2+3+4+5 = 15 is odd, giving BIG; with 46 the sum is 16, which is even, giving
        // SMALL, the opposite of Predictor1.
        assertEquals("BIG", predict(screen, "123", "45"));
        assertEquals("SMALL", predict(screen, "123", "46"));
    }

    @Test
    public void textThatIsNoWholeNumberIsMarkedAfterTheReward() {
        for (Class<? extends Activity> type : java.util.List.of(Predictor1.class, Predictor2.class)) {
            for (int field : new int[] {R.id.period, R.id.price}) {
                // A fresh screen with an ad loaded for each of the four screen and field pairs.
                Activity screen = openAndTapBeforeAnAd(type);
                fill(screen, "12", "45");
                ((EditText) screen.findViewById(field)).setText("12.5");
                screen.findViewById(R.id.prediction).performClick();
                // The error appears only after the looper runs, that is, after the ad has granted
                // its reward, not at the tap.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("Invalid Value", str(((EditText) screen.findViewById(field)).getError()));
                assertEquals("", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
            }
        }
    }

    @Test
    public void emptyFieldsAreMarkedOnBothScreens() {
        for (Class<? extends Activity> type : java.util.List.of(Predictor1.class, Predictor2.class)) {
            // Each row holds the period text, the price text, then the expected period error and
            // the expected price error; null means the field stays unmarked.
            String[][] cases = {{"", "", "Invalid Value", "Invalid Value"}, {"12", "", null, "Invalid Value"}, {"", "45", "Invalid Value", null}};
            for (String[] c : cases) {
                Activity screen = open(type);
                fill(screen, c[0], c[1]);
                // No idle here: empty fields are marked at the tap itself.
                screen.findViewById(R.id.prediction).performClick();
                assertEquals(c[2], str(((EditText) screen.findViewById(R.id.period)).getError()));
                assertEquals(c[3], str(((EditText) screen.findViewById(R.id.price)).getError()));
                // No toast at all, not even "The ad wasn't ready yet", so the empty check comes
                // before the ad check.
                assertNull(ShadowToast.getLatestToast());
            }
        }
    }

    /**
     * Turns an EditText error into a String so that assertEquals can compare it with literals; no
     * error stays null.
     */
    private static String str(CharSequence text) {
        return text == null ? null : text.toString();
    }

    @Test
    public void linksMessageAndRemoteLogoOnBothScreens() {
        // An https "up_id" gives a remote logo whose tap opens "up_link"; "up_msg" fills the
        // message text.
        demo().edit().putString("up_id", "https://img.example/logo.png").putString("up_msg", "Hello").putString("up_link", "https://up.example/").commit();
        for (Class<? extends Activity> type : java.util.List.of(Predictor1.class, Predictor2.class)) {
            Activity screen = open(type);
            assertEquals("Hello", ((TextView) screen.findViewById(R.id.textView6)).getText().toString());
            screen.findViewById(R.id.play_quiz).performClick();
            // Only the scheme is checked for the quiz and game links.
            assertOpened(screen, "https://");
            screen.findViewById(R.id.play_game).performClick();
            assertOpened(screen, "https://");
            screen.findViewById(R.id.logo).performClick();
            assertOpened(screen, "https://up.example/");
            // A non-null request shows that the banner's loadAd was called when the screen opened.
            assertNotNull(((AdView) screen.findViewById(R.id.adView)).request);
        }
    }

    private static void assertOpened(Activity screen, String urlStart) {
        // Pops the next started intent, so consecutive calls check consecutive launches; if
        // nothing was started the next line fails on null.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data string is the failure message, so a wrong URL shows up in the test report.
        assertTrue(intent.getDataString(), intent.getDataString().startsWith(urlStart));
    }

    @Test
    public void bundledLogoDoesNothingOnTap() {
        // The value "c" makes the screen show the bundled logo1 drawable, and tapping it starts
        // nothing.
        demo().edit().putString("up_id", "c").commit();
        for (Class<? extends Activity> type : java.util.List.of(Predictor1.class, Predictor2.class)) {
            Activity screen = open(type);
            ImageView logo = screen.findViewById(R.id.logo);
            assertEquals(R.drawable.logo1, shadowOf(logo.getDrawable()).getCreatedFromResId());
            logo.performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    private static AlertDialog promo(Activity screen, boolean tick) {
        // Tapping predict with an image set and a stored "date" other than today shows the promo
        // dialog instead of predicting.
        screen.findViewById(R.id.prediction).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog can't be dismissed with back; it closes only through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(tick);
        return dialog;
    }

    @Test
    public void promoDialogOkOpensLinkAndTickedBoxHidesItForTheDay() {
        // "xx" never matches a two-digit day, so the dialog shows on the first tap.
        demo().edit().putString("img", "https://img.example/p.png").putString("name", "Promo").putString("msg", "Win").putString("link", "https://promo.example/").putString("date", "xx").commit();
        for (Class<? extends Activity> type : java.util.List.of(Predictor1.class, Predictor2.class)) {
            // The previous screen's ticked box stored TODAY, which would suppress this screen's
            // dialog.
            demo().edit().putString("date", "xx").commit();
            Activity screen = open(type);
            AlertDialog dialog = promo(screen, false);
            assertEquals("Promo", shadowOf(dialog).getTitle().toString());
            assertEquals("Win", ((TextView) dialog.findViewById(R.id.textView4)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertOpened(screen, "https://promo.example/");
            // OK with the box unticked opens the link but leaves "date" untouched.
            assertEquals("xx", demo().getString("date", ""));

            // The dialog shows again because "date" is still "xx"; this time the box is ticked
            // before OK.
            promo(screen, true).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(TODAY, demo().getString("date", ""));
            dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            screen.findViewById(R.id.prediction).performClick();
            // With "date" now equal to today, the tap shows no new dialog, so the latest dialog is
            // still the same object.
            assertTrue(dialog == ShadowAlertDialog.getLatestDialog());
        }
    }

    @Test
    public void promoDialogCancelClosesAndSavesTheDayWhenTicked() {
        // Only the image is set, so the dialog can show without a name, message or link.
        demo().edit().putString("img", "https://img.example/p.png").putString("date", "xx").commit();
        for (Class<? extends Activity> type : java.util.List.of(Predictor1.class, Predictor2.class)) {
            demo().edit().putString("date", "xx").commit();
            Activity screen = open(type);
            AlertDialog dialog = promo(screen, false);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // Cancel with the box unticked closes the dialog and keeps "date".
            assertEquals("xx", demo().getString("date", ""));
            promo(screen, true).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(TODAY, demo().getString("date", ""));
            // Cancel never opens the promo link, ticked or not.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void noPromoDialogWithoutAnImage() {
        // An image value of "c" means no dialog, even though "xx" is not today's day.
        demo().edit().putString("img", "c").putString("date", "xx").commit();
        screenTapShowsNoDialog(open(Predictor1.class));
        screenTapShowsNoDialog(open(Predictor2.class));
    }

    private static void screenTapShowsNoDialog(Activity screen) {
        screen.findViewById(R.id.prediction).performClick();
        // Robolectric clears shown dialogs between tests, so null means this tap showed none.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void navigationBetweenTheScreens() {
        Activity first = open(Predictor1.class);
        first.findViewById(R.id.prediction2).performClick();
        // In Predictor1 the prediction2 button starts Predictor2.
        assertEquals(Predictor2.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        Activity second = open(Predictor2.class);
        second.findViewById(R.id.prediction2).performClick();
        // In Predictor2 the same button finishes the screen rather than starting another one.
        assertTrue(second.isFinishing());
    }
}
