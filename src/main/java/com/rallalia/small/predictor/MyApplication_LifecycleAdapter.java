package com.rallalia.small.predictor;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to MyApplication; only ON_START is acted on.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {

    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Any-event dispatches are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger, every ON_START calls through.
            if (hasLogger) {
                // Skips the call when it was already made for this event; bit 1 marks
                // onMoveToForeground.
                if (!logger.approveCall("onMoveToForeground", 1)) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
