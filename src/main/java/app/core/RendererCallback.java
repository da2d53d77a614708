package app.core;

/**
 * A callback of a renderer, which has an event dispatcher.
 */
public class RendererCallback {
    public final Renderer renderer;

    public RendererCallback(Renderer renderer) {
        this.renderer = renderer;
    }

    public static class Renderer {
        public final EventDispatcher eventDispatcher;

        public Renderer(EventDispatcher eventDispatcher) {
            this.eventDispatcher = eventDispatcher;
        }
    }
}
