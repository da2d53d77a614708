// Stand-in for the Google Mobile Ads SDK initialisation listener.
package com.google.android.gms.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
