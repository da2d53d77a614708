package app.core;

/**
 * The shared empty immutable list.
 */
public final class EmptyList {
    public static final com.google.android.gms.internal.ads.d0_2 INSTANCE = new com.google.android.gms.internal.ads.d0_2();
}
