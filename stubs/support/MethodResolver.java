// Stand-in for the ads SDK's method resolver: finds the invoker's method by plain reflection.
package support;

import app.core.MethodInvoker;

public class MethodResolver implements Runnable {
    private final MethodInvoker invoker;

    public MethodResolver(MethodInvoker invoker) {
        this.invoker = invoker;
    }

    /** Looks up the method named methodName, with the invoker's parameter types, on the class named by signature; ready is signalled either way. */
    @Override
    public void run() {
        try {
            invoker.cachedMethod = Class.forName(invoker.signature).getMethod(invoker.methodName, invoker.parameterTypes);
        } catch (ReflectiveOperationException e) {
            invoker.cachedMethod = null;
        } finally {
            invoker.ready.countDown();
        }
    }
}
