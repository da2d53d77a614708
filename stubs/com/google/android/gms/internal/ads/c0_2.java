// Stand-in for an ads SDK result (short name as the code calls it).
package com.google.android.gms.internal.ads;

public class c0_2 {
}
