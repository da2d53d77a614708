// Stand-in for the update checker: plain stand-in, no network, so no update is ever offered.
package hm.mod.update;

import android.app.Activity;

public class up {
    public static void process(Activity activity) {
    }
}
