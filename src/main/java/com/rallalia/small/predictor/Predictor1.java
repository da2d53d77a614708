/*
 * Computes a BIG or SMALL result from the digits of two typed numbers and shows it only after the
 * user watches a rewarded ad, alongside a banner ad and promo content read from the "demo" shared
 * preferences. onCreate wires every view: two buttons open fixed web pages in Custom Tabs, one
 * opens Predictor2, and the logo and message come from the stored "up_*" values. The predict
 * button validates both fields, starts loading a rewarded interstitial and shows whichever ad an
 * earlier load stored in interstitialAd. Each predict tap then may show a promo dialog, and
 * saveDate writes the day-of-month value that suppresses it.
 */
package com.rallalia.small.predictor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Predictor1 extends AppCompatActivity {

    public EditText periodInput,priceInput;
    public TextView predictButton,secondPredictButton,resultText,playQuizButton,playGameButton,messageText;
    /**
     * Reset to zero on each predict tap and filled only inside the reward callback, so they keep
     * the last computed sums between taps.
     */
    public long periodDigitSum = 0,priceDigitSum=0,totalSum=0;
    public AdView adView;
    public CircleImageView blueImage,greenImage,redImage;
    /**
     * Set only by onAdLoaded, and cleared on load failure and right after show() is called, so a
     * non-null value means an unused loaded ad.
     */
    public RewardedInterstitialAd interstitialAd;
    public ImageView logoImage;
    /**
     * Read once in onCreate; later changes to these preferences are not seen until the activity is
     * recreated.
     */
    public String upId,upMessage,upLink;

    /**
     * Re-read from preferences on every predict tap, just before the dialog check.
     */
    public String dialogImage,dialogMessage,dialogLink,dialogTitle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_predictor1);
        // The completion callback is a no-op; ad requests below do not wait for initialization to
        // finish.
        MobileAds.initialize(this, initializationStatus -> {});

        playQuizButton=findViewById(R.id.play_quiz);
        playGameButton=findViewById(R.id.play_game);
        messageText=findViewById(R.id.textView6);
        playQuizButton.setOnClickListener(v -> {
            String url = "https://www.arcade.example/";
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(Predictor1.this, Uri.parse(url));
        });
        playGameButton.setOnClickListener(v -> {
            String url = "https://www.trivia.example/start";
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(Predictor1.this, Uri.parse(url));
        });

        AdSize adSize = AdSize.BANNER;
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);
        // Empty handler: a failed banner load leaves the slot blank and nothing retries.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });

        periodInput=findViewById(R.id.period);
        priceInput=findViewById(R.id.price);
        secondPredictButton=findViewById(R.id.prediction2);
        predictButton=findViewById(R.id.prediction);
        TextView thirdPredictButton=findViewById(R.id.prediction3);
        blueImage=findViewById(R.id.blue);
        resultText=findViewById(R.id.textView);
        greenImage=findViewById(R.id.green);
        redImage=findViewById(R.id.red);
        logoImage=findViewById(R.id.logo);

        SharedPreferences prefs = getSharedPreferences("demo", MODE_PRIVATE);
        upId=prefs.getString("up_id","");
        upMessage=prefs.getString("up_msg","");
        upLink=prefs.getString("up_link","");

        messageText.setText(upMessage);
        // The value "c" selects the bundled logo; any other stored value is handed to Glide as the
        // image source and also makes the logo open upLink.
        if(upId.equals("c")){
            logoImage.setImageResource(R.drawable.logo1);
        }
        else {
            Glide.with(this).load(upId).into(logoImage);
        }
        logoImage.setOnClickListener(v -> {
            // Same "c" check as above, so the bundled logo does nothing when tapped.
            if(!upId.equals("c")){
                String url = upLink;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(""+url)));
            }
        });
        secondPredictButton.setOnClickListener(view -> {
            Intent intent = new Intent(Predictor1.this,Predictor2.class);
            startActivity(intent);
        });

        predictButton.setOnClickListener(view -> {
            periodDigitSum=0;
            totalSum=1;
            priceDigitSum=0;
            // These checks only catch empty fields; text that is not a whole number is caught
            // later by parseLong inside the reward callback.
            if(periodInput.getText().toString().length() == 0 && priceInput.getText().toString().length()== 0){
                periodInput.setError("Invalid Value");
                priceInput.setError("Invalid Value");
            }
            else if(priceInput.getText().toString().length()== 0){
                priceInput.setError("Invalid Value");
            }
            else if(periodInput.getText().toString().length() == 0){
                periodInput.setError("Invalid Value");
            }
            else {
                AdRequest.Builder builder1 = new AdRequest.Builder();
                AdRequest adRequest1 = builder1.build();
                // The load is asynchronous and its callbacks run later, so the null check below
                // only sees an ad stored by a load started on an earlier tap.
                RewardedInterstitialAd.load(Predictor1.this, "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID", adRequest1, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Predictor1.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedInterstitialAd interstitialAd1) {
                        interstitialAd = interstitialAd1;
                    }
                });
                if (interstitialAd != null) {
                    // The result is computed only in onUserEarnedReward; if the ad is closed
                    // before the reward is earned, the previous result stays on screen.
                    interstitialAd.show(Predictor1.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            rewardItem.getAmount();
                            rewardItem.getType();
                            //Text Edit Input of Period Number
                            String periodNumber = periodInput.getText().toString().trim();
                            long periodNum;
                            // Long.parseLong rejects decimals, inner spaces and values beyond
                            // Long.MAX_VALUE; the field is then marked and the rest of the
                            // callback is skipped.
                            try {
                                periodNum = Long.parseLong(periodNumber);
                            } catch (NumberFormatException e) {
                                periodInput.setError("Invalid Value");
                                return;
                            }

                            //Text Edit Input of Price Number
                            String priceNumber = priceInput.getText().toString().trim();
                            long priceNum;
                            try {
                                priceNum = Long.parseLong(priceNumber);
                            } catch (NumberFormatException e) {
                                priceInput.setError("Invalid Value");
                                return;
                            }

                            //Sum the digits of both numbers
                            while (periodNum > 0) {
                                periodDigitSum += periodNum % 10;
                                periodNum /= 10;
                            }
                            while (priceNum > 0) {
                                priceDigitSum += priceNum % 10;
                                priceNum /= 10;
                            }
                            totalSum = periodDigitSum + priceDigitSum;
                            // An even total shows BIG with the red image and an odd one SMALL with
                            // the green image; with the sums above, 8 + 22 = 30 is even, so BIG.
                            if (totalSum % 2L == 0) {
                                resultText.setText("BIG");
                                blueImage.setVisibility(View.INVISIBLE);
                                greenImage.setVisibility(View.INVISIBLE);
                                redImage.setVisibility(View.VISIBLE);
                                String s=Long.toString(totalSum%10);
                                Toast.makeText(getApplicationContext(), "BIG", Toast.LENGTH_SHORT).show();
                            } else {
                                resultText.setText("SMALL");
                                Toast.makeText(getApplicationContext(), "SMALL", Toast.LENGTH_SHORT).show();
                                blueImage.setVisibility(View.INVISIBLE);
                                greenImage.setVisibility(View.VISIBLE);
                                redImage.setVisibility(View.INVISIBLE);
                                String s=Long.toString(totalSum%10);
                            }
                        }
                    });
                    // A shown ad can't be shown again; the load above brings the next one.
                    interstitialAd = null;
                } else {
                    Toast.makeText(getApplicationContext(),
                            "The ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                }
            }
            // This runs after the validation branch whatever its outcome, so the promo dialog can
            // appear even when an input is empty. Only the two-digit day of the month is compared.
            String sDate = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());
            SharedPreferences prefs1 = getSharedPreferences("demo", MODE_PRIVATE);

            String date =prefs1.getString("date","");
            dialogTitle=prefs1.getString("name","");
            dialogLink=prefs1.getString("link","");
            // The default "c" means no dialog is shown until an image value has been stored under
            // "img".
            dialogImage=prefs1.getString("img","c");
            dialogMessage=prefs1.getString("msg","");


            // The dialog appears when the stored day differs from today's and an image is
            // configured; a day saved through the checkbox hides it for the rest of that day.
            if(!sDate.equals(date) && !dialogImage.equals("c")){
                LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
                View promptView = layoutInflater.inflate(R.layout.custom_dialogue, null);
                final TextView dialogText = promptView.findViewById(R.id.textView4);
                final ImageView dialogImageView = promptView.findViewById(R.id.imageView);
                AlertDialog.Builder alt_bld = new AlertDialog.Builder(view.getContext());
                alt_bld.setView(promptView);
                alt_bld.setTitle(dialogTitle);
                dialogText.setText(dialogMessage);

                Glide.with(this).load(dialogImage).into(dialogImageView);

                CheckBox checkBox = promptView.findViewById(R.id.checkbox);
                alt_bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String url = dialogLink;
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.launchUrl(Predictor1.this, Uri.parse(url));
                        // Both buttons save the day only when the box is ticked, so without it the
                        // dialog returns on the next predict tap.
                        if (checkBox.isChecked()) {
                            saveDate();
                        }
                    }
                });
                alt_bld.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (checkBox.isChecked()) {
                            saveDate();
                        }
                        dialog.cancel();
                    }
                });
                AlertDialog alert = alt_bld.create();
                // With cancelling disabled, back presses and outside touches do not close the
                // dialog; only OK or Cancel do.
                alert.setCancelable(false);
                alert.show();
            }
        });
    }

    /**
     * Writes today's "dd" value under "date", the key the predict handler compares against.
     * apply() writes asynchronously, and the returned value is ignored by both callers.
     */
    public String saveDate(){
        String date = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());
        SharedPreferences prefs = getSharedPreferences("demo", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("date", date);
        edit.apply();
        return date;
    }

    /**
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
