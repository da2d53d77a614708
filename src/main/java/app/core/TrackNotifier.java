package app.core;

import media.TrackSettings;

/**
 * Gives track settings to a dispatcher's listener, as the settings event.
 */
public class TrackNotifier implements Runnable {
    private final EventDispatcher dispatcher;
    private final TrackSettings settings;

    public TrackNotifier(EventDispatcher dispatcher, TrackSettings settings) {
        this.dispatcher = dispatcher;
        this.settings = settings;
    }

    @Override
    public void run() {
        new TaskRunnable(dispatcher, settings).run();
    }
}
