package app.core;

/**
 * A result that arrives later; it keeps the first one it is given.
 */
public class PendingResult {
    public com.google.android.gms.internal.ads.c0_2 result;

    public synchronized void complete(com.google.android.gms.internal.ads.c0_2 result) {
        if (this.result == null) {
            this.result = result;
        }
    }
}
