// Stand-in for an ads SDK component marker (short name as the code calls it).
package com.google.android.gms.internal.ads;

public class q_2 {
    public final int variant;

    public q_2(int variant) {
        this.variant = variant;
    }
}
