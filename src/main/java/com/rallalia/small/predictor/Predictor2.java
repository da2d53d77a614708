/*
 * Runs one screen that turns a period number and a price number into a BIG or SMALL label, gated
 * behind a rewarded ad, and opens outside pages in Custom Tabs. onCreate wires every view and
 * listener. The predict click starts a rewarded ad load and shows any ad kept from an earlier
 * load; only in the reward callback are the two fields parsed and their digits summed. The
 * digit-sum fields are shared between clicks and zeroed before and after each use. The same click
 * may also show a promo dialog built from the "demo" preferences, whose suppression is stored by
 * saveDate.
 */
package com.rallalia.small.predictor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.BundleCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import m.k_2;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;


public class Predictor2 extends AppCompatActivity {
    public EditText periodInput;
    public EditText priceInput;

    public TextView predictButton;
    public TextView resultText;
    public TextView messageText;
    public ImageView logoView;
    public TextView gameButton;
    public TextView quizButton;

    /**
     * Running digit sums filled in the reward callback; they are zeroed at every click and again
     * after each result, so one prediction never carries into the next.
     */
    public long periodDigitSum = 0L;
    public long priceDigitSum = 0L;

    public CircleImageView redImage;
    public CircleImageView greenImage;
    public CircleImageView blueImage;

    /**
     * Set only by the load callback; cleared after a show and on a failed load, so null means no
     * ad is ready to show.
     */
    public RewardedAd rewardedAd;

    /**
     * Read once in onCreate from the "demo" preferences, each defaulting to empty; an upId of "c"
     * selects the bundled logo, any other value is handed to Glide as the logo source and makes a
     * logo tap open upLink.
     */
    public String upId;
    public String upLink;
    public String upMsg;

    /**
     * Promo dialog contents, read again from preferences on every predict click, so changes made
     * between clicks show up in the next dialog.
     */
    public String dialogTitle;
    public String dialogMessage;
    public String dialogLink;
    public String dialogImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_predictor2);

        // Starts the Mobile Ads SDK; the listener is empty, so nothing below waits for
        // initialisation before requesting ads.
        MobileAds.initialize(this, new com.google.android.gms.ads.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        quizButton = (TextView) findViewById(R.id.play_quiz);
        gameButton = (TextView) findViewById(R.id.play_game);

        quizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom Tabs launch intent
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A fresh intent has no extras, so this always adds the session key with a null
                // binder, which marks the intent as a Custom Tabs launch with no bound session.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                // Below API 24 no Accept-Language header is attached; from 24 on it is added only
                // when the locale string is non-empty and the headers bundle has no such key yet.
                if (Build.VERSION.SDK_INT >= 24) {
                    String language = k_2.Api24Impl.getDefaultLocale();
                    if (!TextUtils.isEmpty(language)) {
                        Bundle headers;
                        if (intent.hasExtra("com.android.browser.headers")) {
                            headers = intent.getBundleExtra("com.android.browser.headers");
                        } else {
                            headers = new Bundle();
                        }
                        if (!headers.containsKey("Accept-Language")) {
                            headers.putString("Accept-Language", language);
                            intent.putExtra("com.android.browser.headers", headers);
                        }
                    }
                }
                String url = "https://play984.atmegame.com/";
                new k_2(intent, null).launchUrl(Predictor2.this, Uri.parse(url));
            }
        });

        // Same intent construction as the other header button; only the target address differs.
        gameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom Tabs launch intent
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                if (Build.VERSION.SDK_INT >= 24) {
                    String language = k_2.Api24Impl.getDefaultLocale();
                    if (!TextUtils.isEmpty(language)) {
                        Bundle headers;
                        if (intent.hasExtra("com.android.browser.headers")) {
                            headers = intent.getBundleExtra("com.android.browser.headers");
                        } else {
                            headers = new Bundle();
                        }
                        if (!headers.containsKey("Accept-Language")) {
                            headers.putString("Accept-Language", language);
                            intent.putExtra("com.android.browser.headers", headers);
                        }
                    }
                }
                String url = "https://play984.atmequiz.com/start";
                new k_2(intent, null).launchUrl(Predictor2.this, Uri.parse(url));
            }
        });

        AdView adViewz = new AdView(this);
        adViewz.setAdSize(AdSize.BANNER);
        adViewz.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        final AdRequest.Builder builder = new AdRequest.Builder();

        final AdRequest adRequest = builder.build();

        // The banner shown is the one from the layout, loaded with a plain request that has no
        // extra options.
        AdView adView = findViewById(R.id.adView);

        adView.loadAd(adRequest);


        periodInput = findViewById(R.id.period);
        priceInput = findViewById(R.id.price);
        predictButton = findViewById(R.id.prediction);
        TextView predictButton3 = findViewById(R.id.prediction3);

        blueImage = findViewById(R.id.blue);
        greenImage = findViewById(R.id.green);
        resultText = findViewById(R.id.textView);
        messageText = findViewById(R.id.textView6);
        redImage = findViewById(R.id.red);


        TextView predictButton2 = findViewById(R.id.prediction2);


        // Only closes this activity, returning to whichever screen started it.
        predictButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        logoView = findViewById(R.id.logo);
        SharedPreferences sharedPref = getSharedPreferences(
                "demo", Context.MODE_PRIVATE);

        upId = sharedPref.getString("up_id", "");
        upMsg = sharedPref.getString("up_msg", "");
        upLink = sharedPref.getString("up_link", "");

        messageText.setText(upMsg);

        // The literal "c" is the marker for the bundled logo; every other value, empty included,
        // goes to Glide.
        if (upId.equals("c")) {
            logoView.setImageResource(R.drawable.logo1);
        } else
            Glide
                    .with(Predictor2.this)
                    .load(upId)
                    .into(logoView);

        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the bundled logo a tap does nothing; otherwise upLink is opened by
                // whichever app handles a plain view intent.
                if (!upId.equals("c")) {
                    String url = upLink;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + url)));
                }
            }
        });

        predictButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both sums start at zero for each click.
                periodDigitSum = 0;
                priceDigitSum = 0;


                // Both fields empty marks both; price set but period empty marks period; period
                // set but price empty marks price. Only with both non-empty does the ad path run.
                // Emptiness is checked on raw text, so a field of only spaces passes here and
                // fails later in parsing.
                if (periodInput.getText().toString().length() == 0 && priceInput.getText().toString().length() == 0) {
                    periodInput.setError("Invalid Value");
                    priceInput.setError("Invalid Value");
                } else if (priceInput.getText().toString().length() != 0) {
                    if (periodInput.getText().toString().length() == 0)
                        periodInput.setError("Invalid Value");
                    else {
                        // A new load starts on every valid click. It completes asynchronously, so
                        // the check below sees an ad kept from an earlier click's load; on a first
                        // click it can still be null, and the not-ready toast appears instead.
                        final AdRequest.Builder builder = new AdRequest.Builder();

                        final AdRequest adRequest = builder.build();
                        final String adUnitId = "ca-app-pub-0000000000000000/2222222222";
                        RewardedAd.load(Predictor2.this, adUnitId, adRequest, new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                                // A failed load leaves no ad, so the next click shows the
                                // not-ready toast unless another load has succeeded by then.
                                rewardedAd = null;
                            }


                            @Override
                            public void onAdLoaded(RewardedAd ad) {
                                Predictor2.this.rewardedAd = ad;
                            }
                        });

                        if (rewardedAd != null) {
                            Activity activityContext = Predictor2.this;
                            // The prediction appears only if the user earns the reward; an ad
                            // closed early shows no result.
                            rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    rewardItem.getAmount();
                                    rewardItem.getType();


                                    String periodText = periodInput.getText().toString().trim();
                                    String priceText = priceInput.getText().toString().trim();

                                    // The fields are read at reward time, not at click time.
                                    // Non-digit text or a value outside the long range marks its
                                    // field and gives no result.
                                    long period;
                                    long price;
                                    try {
                                        period = Long.parseLong(periodText);
                                    } catch (NumberFormatException e) {
                                        periodInput.setError("Invalid Value");
                                        return;
                                    }
                                    try {
                                        price = Long.parseLong(priceText);
                                    } catch (NumberFormatException e) {
                                        priceInput.setError("Invalid Value");
                                        return;
                                    }


                                    // Adds the decimal digits; zero or a negative value skips the
                                    // loop and adds nothing. For example, period 123 adds 1 + 2 +
                                    // 3 = 6.
                                    while (period > 0) {
                                        periodDigitSum = periodDigitSum + period % 10;
                                        period = period / 10;
                                    }
                                    // For example, price 45 adds 4 + 5 = 9, so with period 123 the
                                    // combined total is 15.
                                    while (price > 0) {
                                        priceDigitSum = priceDigitSum + price % 10;
                                        price = price / 10;
                                    }
                                    // Parity of the combined digit sums decides BIG or SMALL
                                    long parity = (priceDigitSum + periodDigitSum) % 2;

                                    // An odd total shows BIG with only the red image visible; the
                                    // example total 15 lands here. An even total shows SMALL with
                                    // only green visible. Blue is hidden in both cases.
                                    if (parity == 1) {

                                        resultText.setText("BIG");
                                        blueImage.setVisibility(View.INVISIBLE);
                                        greenImage.setVisibility(View.INVISIBLE);
                                        redImage.setVisibility(View.VISIBLE);
                                        Toast.makeText(getApplicationContext(), "BIG", Toast.LENGTH_SHORT).show();

                                    } else {
                                        resultText.setText("SMALL");
                                        Toast.makeText(getApplicationContext(), "SMALL", Toast.LENGTH_SHORT).show();
                                        blueImage.setVisibility(View.INVISIBLE);
                                        greenImage.setVisibility(View.VISIBLE);

                                        redImage.setVisibility(View.INVISIBLE);

                                    }


                                    // Cleared so the shared sums hold nothing between results.
                                    periodDigitSum = 0;
                                    priceDigitSum = 0;
                                }
                            });
                            // A shown ad can't be shown again; the load above brings the next one.
                            rewardedAd = null;
                        } else {
                            Toast.makeText(getApplicationContext(), "The ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else
                    priceInput.setError("Invalid Value");


                // Two-digit day of month in the device locale, such as 07. This and the dialog
                // below run on every click, whatever the validation outcome above.
                String value = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());


                SharedPreferences sharedPref = getSharedPreferences(
                        "demo", Context.MODE_PRIVATE);

                // Holds the day stored by saveDate, empty until the checkbox is first used. Only
                // the day of month is compared, so a saved 07 also hides the dialog on the 7th of
                // a later month.
                String date = sharedPref.getString("date", "");
                dialogTitle = sharedPref.getString("name", "");
                dialogLink = sharedPref.getString("link", "");
                dialogImage = sharedPref.getString("img", "c");
                dialogMessage = sharedPref.getString("msg", "");

                // The promo dialog is skipped when today's day was saved or no image is set
                if (value.equals(date) || dialogImage.equals("c")) {

                } else {
                    // Inflated with the clicked view's context and no parent; the title comes from
                    // the builder and the message from the layout's text view.
                    final View customLayout = LayoutInflater.from(view.getContext()).inflate(R.layout.custom_dialogue, null);

                    TextView textView4 = customLayout.findViewById(R.id.textView4);
                    ImageView imageView = customLayout.findViewById(R.id.imageView);


                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setView(customLayout);


                    builder.setTitle(dialogTitle);
                    textView4.setText(dialogMessage);

                    // Glide fills the image asynchronously, so the dialog can appear before its
                    // picture does.
                    Glide
                            .with(Predictor2.this)
                            .load(dialogImage)
                            .into(imageView);


                    // Read inside both buttons at click time; when checked, either button stores
                    // today's day, hiding the dialog for the rest of that day.
                    CheckBox checkBox = customLayout.findViewById(R.id.checkbox);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Custom Tabs launch intent
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                Bundle bundle = new Bundle();
                                BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                                intent.putExtras(bundle);
                            }
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            intent.putExtras(new Bundle());
                            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            if (Build.VERSION.SDK_INT >= 24) {
                                String language = k_2.Api24Impl.getDefaultLocale();
                                if (!TextUtils.isEmpty(language)) {
                                    Bundle headers;
                                    if (intent.hasExtra("com.android.browser.headers")) {
                                        headers = intent.getBundleExtra("com.android.browser.headers");
                                    } else {
                                        headers = new Bundle();
                                    }
                                    if (!headers.containsKey("Accept-Language")) {
                                        headers.putString("Accept-Language", language);
                                        intent.putExtra("com.android.browser.headers", headers);
                                    }
                                }
                            }
                            // Same Custom Tabs intent as the header buttons, aimed at the link
                            // from preferences, which defaults to empty.
                            String url = dialogLink;
                            new k_2(intent, null).launchUrl(Predictor2.this, Uri.parse(url));

                            // The day is saved only after the launch call returns.
                            if (checkBox.isChecked()) {
                                saveDate();
                            }

                        }
                    }).setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    if (checkBox.isChecked()) {
                                        saveDate();
                                    }
                                    dialog.cancel();
                                }
                            });

                    AlertDialog dialog = builder.create();
                    // Not cancelable, so back presses and outside taps are ignored; the dialog
                    // closes only through its two buttons, the only paths that can save the date.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        });
    }


    @Override
    public void onResume() {

        super.onResume();

    }

    /**
     * Writes the current two-digit day of month under "date" in the "demo" preferences and returns
     * that same string. apply stores it asynchronously, and both callers ignore the return value.
     */
    public String saveDate() {
        String value = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());
        SharedPreferences sharedPref = getSharedPreferences(
                "demo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("date", value);
        editor.apply();

        return value;
    }
}
