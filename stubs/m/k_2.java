// Stand-in for AndroidX Browser's Custom Tabs intent (short name as the app calls it): launches its intent for a URL.
package m;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;

public class k_2 {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public k_2(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        ContextCompat.startActivity(context, intent, startAnimationBundle);
    }

    public static class Api24Impl {
        /** The default locale's language tag, sent as Accept-Language. */
        public static String getDefaultLocale() {
            return LocaleListCompat.getAdjustedDefault().get(0).toLanguageTag();
        }
    }
}
