package app.core;

/**
 * The activity navigator module; the factories built from it keep it.
 */
public class ActivityNavigatorModule {
}
