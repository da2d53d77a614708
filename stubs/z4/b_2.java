// Stand-in for the Google Mobile Ads SDK rewarded ad (short name as the app calls it): showing it grants one reward.
package z4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class b_2 {
    public static void b(Context context, String adUnitId, AdRequest request, c_2 callback) {
        MobileAds.answerLoad(() -> callback.b(new b_2()), callback::a);
    }

    public void c(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem(1, "reward"));
    }
}
