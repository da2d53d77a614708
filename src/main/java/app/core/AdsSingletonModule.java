package app.core;

/**
 * The ads singletons module; the factories built from it keep it.
 */
public class AdsSingletonModule {
}
