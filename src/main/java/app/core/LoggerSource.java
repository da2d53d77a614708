package app.core;

/**
 * A factory of the main graph.
 */
public class LoggerSource extends ProductFactory {
    public LoggerSource(Object module) {
        super(0, module);
    }
}
