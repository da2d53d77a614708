// Stand-in for the ads SDK's service registry: its error reporter keeps what it is given.
package services;

import java.util.ArrayList;
import java.util.List;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        /** Each report as "name: throwable". */
        public final List<String> reports = new ArrayList<>();

        public synchronized void report(Throwable throwable, String name) {
            reports.add(name + ": " + throwable);
        }
    }
}
