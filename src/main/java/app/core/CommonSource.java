package app.core;

/**
 * The source every ads factory shares.
 */
public class CommonSource {
}
