package app.core;

/**
 * A message for a player component: its target, its type and payload.
 */
public class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean delivered;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerException;
    }
}
