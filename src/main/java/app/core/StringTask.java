/*
 * An AsyncTask whose result arrives on the main thread as a String; on completion it clears the
 * owner's pendingTask and then notifies the owner.
 */
package app.core;

import android.os.AsyncTask;

public abstract class StringTask extends AsyncTask {
    public final com.google.android.gms.internal.ads.s_2 callback;
    public TaskOwner owner;

    public StringTask(com.google.android.gms.internal.ads.s_2 observer) {
        this.callback = observer;
    }

    public void handleResult(String result) {
        // With no owner set, completion does nothing.
        if (owner != null) {
            owner.pendingTask = null;
            owner.onTaskDone();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        this.handleResult((String) obj);
    }
}
