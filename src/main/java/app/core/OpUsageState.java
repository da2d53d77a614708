package app.core;

/**
 * The usage of an app op: when it last became active, whether it is active now, and how long it
 * has been active since baseline.
 */
public class OpUsageState {
    public long activeSince;
    public boolean active;
    public long baseline;
    public long activeDuration;
}
