/*
 * Supplies an object on demand; callers cast what get() returns.
 */
package app.core;

public interface InstanceSource {
  Object get();
}
