// Stand-in for the Google Mobile Ads SDK rewarded ad load callback (short name as the app calls it).
package z4;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
