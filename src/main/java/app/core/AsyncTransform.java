package app.core;

import async.FutureResult;

/**
 * Turns an input into a future result.
 */
public interface AsyncTransform {
    FutureResult apply(Object input);
}
