package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Binds the app's handlers and lifecycle to what the graph makes.
 */
public class ContextBinder {
    public Handlers handlers;
    public Lifecycle lifecycle;

    /** The hook of each handler bound to the dispatcher; null when there are no handlers. */
    public Set<Object> collectHandlers(Dispatcher dispatcher) {
        if (handlers == null) {
            return null;
        }
        Set<Object> hooks = new LinkedHashSet<>();
        for (Object handler : handlers.parts) {
            hooks.add(new Built(handler, dispatcher));
        }
        return hooks;
    }

    public static Object wrapKeyValue(KeyValue keyValue) {
        return new Built(keyValue);
    }

    public static Object wrapVersioned(Versioned versioned) {
        return new Built(versioned);
    }
}
