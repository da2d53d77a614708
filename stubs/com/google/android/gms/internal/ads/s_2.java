// Stand-in for an ads SDK event (short name as the code calls it): the track settings and the event info they came with.
package com.google.android.gms.internal.ads;

import app.core.EventInfo;

import media.TrackSettings;

public class s_2 {
    public final EventInfo eventInfo;
    public final TrackSettings settings;

    public s_2(EventInfo eventInfo, TrackSettings settings) {
        this.eventInfo = eventInfo;
        this.settings = settings;
    }
}
