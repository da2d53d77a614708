/*
 * Records on the owning OpUsageState when an app op turns active, and how long it lasted once it
 * turns inactive.
 */
package app.core;

import android.app.AppOpsManager;

public final class OpActiveListener implements AppOpsManager.OnOpActiveChangedListener {
    public final OpUsageState owner;

    public OpActiveListener(OpUsageState owner) {
        this.owner = owner;
    }

    @Override
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        OpUsageState state = this.owner;
        long currentTimeMillis = System.currentTimeMillis();
        if (active) {
            state.activeSince = currentTimeMillis;
            owner.active = true;
        } else {
            OpUsageState current = this.owner;
            // The duration is measured from baseline and left unchanged when baseline is zero or
            // negative or lies after now, so it never goes negative.
            if (current.baseline > 0 && currentTimeMillis >= current.baseline) {
                current.activeDuration = currentTimeMillis - current.baseline;
            }
            owner.active = false;
        }
    }
}
