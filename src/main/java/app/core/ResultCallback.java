/*
 * An event callback that keeps only a type selector; the EventInfo argument is not stored.
 */
package app.core;

public final class ResultCallback implements EventCallback {
    public final int type;

    public ResultCallback(EventInfo eventInfo, int type) {
        this.type = type;
    }

    // Every variant only checks the listener type.
    @Override
    public final void onResult(Object obj) {
        // Each branch casts obj to EventListener, so a non-listener argument throws
        // ClassCastException, while null passes.
        switch (type) {
            case 0: {
                EventListener listener = (EventListener) obj;
                break;
            }
            case 1: {
                EventListener listener = (EventListener) obj;
                break;
            }
            default: {
                EventListener listener = (EventListener) obj;
                break;
            }
        }
    }
}
