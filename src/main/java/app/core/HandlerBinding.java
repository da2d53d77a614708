package app.core;

import java.util.concurrent.Executor;

/**
 * A handler together with the executor it runs on.
 */
public final class HandlerBinding {
    public final Object handler;
    public final Executor executor;

    public HandlerBinding(Object handler, Executor executor) {
        this.handler = handler;
        this.executor = executor;
    }
}
