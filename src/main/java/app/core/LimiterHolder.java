/*
 * Holds one shared Limiter, created with the argument 5, in a static field.
 */
package app.core;

public final class LimiterHolder {
  public static final Limiter limiter = new Limiter(5);
}
