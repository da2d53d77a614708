// Stand-in for an ads SDK constants holder (short name as the code calls it).
package com.google.android.gms.internal.ads;

public class n1_2 {
    public static final int U = 1;
}
