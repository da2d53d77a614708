package app.core;

/**
 * An item an ItemDispatcher hands on.
 */
public class DispatchItem {
}
