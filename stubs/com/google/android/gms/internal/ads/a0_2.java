// Stand-in for an ads SDK value (short name as the code calls it): a to-string value holder (k value, l next) or an error event.
package com.google.android.gms.internal.ads;

import app.core.EventInfo;

public class a0_2 {
    public Object k;
    public a0_2 l;
    public EventInfo eventInfo;
    public Exception error;

    public a0_2(int variant) {
    }

    public a0_2(EventInfo eventInfo, Exception error) {
        this.eventInfo = eventInfo;
        this.error = error;
    }
}
