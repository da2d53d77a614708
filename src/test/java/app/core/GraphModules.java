package app.core;

import java.lang.reflect.Field;
import java.util.List;

/** Fills the provider fields of a graph module for a test. */
final class GraphModules {
    /** Every provider field gives its own name; a field of listeners or a set gives two named values. */
    static <T> T fill(T module) throws IllegalAccessException {
        for (Field field : module.getClass().getFields()) {
            String name = field.getName();
            if (field.getType() == LazyProvider.class) {
                boolean many = name.endsWith("Listeners") || name.endsWith("Set");
                field.set(module, (LazyProvider) () -> many ? List.of(name + "1", name + "2") : name);
            }
        }
        return module;
    }
}
