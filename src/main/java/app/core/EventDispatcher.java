package app.core;

import android.os.Handler;

/**
 * Sends a renderer's events to its listener, on the handler's thread when one is set.
 */
public class EventDispatcher {
    public final Handler handler;
    public final Object listener;

    public EventDispatcher(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
