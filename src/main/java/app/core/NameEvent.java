package app.core;

/**
 * A name, such as a decoder's, with the event info it came with.
 */
public class NameEvent {
    public final EventInfo eventInfo;
    public final String name;
    public final int kind;

    public NameEvent(EventInfo eventInfo, String name, int kind) {
        this.eventInfo = eventInfo;
        this.name = name;
        this.kind = kind;
    }
}
