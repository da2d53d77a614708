package app.core;

/**
 * A factory of the main graph.
 */
public class JsonParserFactory extends ProductFactory {
    public JsonParserFactory(Object module) {
        super(0, module);
    }
}
