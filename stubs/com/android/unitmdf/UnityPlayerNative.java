// Stand-in for the Unity player's native bridge: plain stand-in, no native code is loaded.
package com.android.unitmdf;

import android.app.Activity;

public class UnityPlayerNative {
    public static void Init(Activity activity) {
    }
}
