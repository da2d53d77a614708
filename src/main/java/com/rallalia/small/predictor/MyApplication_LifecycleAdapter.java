package com.rallalia.small.predictor;

import androidx.lifecycle.f_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.n_2;

import java.util.Map;

import x8.d_2;

/**
 * Forwards lifecycle events to MyApplication; only ON_START is acted on.
 */
public class MyApplication_LifecycleAdapter implements f_2 {

    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void a(n_2 owner, j_2.b_2 event, boolean onAny, d_2 logger) {
        boolean hasLogger = logger != null;
        // Any-event dispatches are ignored.
        if (onAny) {
            return;
        }
        if (event == j_2.b_2.ON_START) {
            // Without a logger, every ON_START calls through.
            if (hasLogger) {
                // Skips the call when it was already made for this event.
                Map calls = (Map) logger.k;
                Integer previous = (Integer) calls.get("onMoveToForeground");
                // Bit 1 marks onMoveToForeground. A stored 0 becomes 1 and the call proceeds; a
                // stored 1 returns early.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calls.put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
