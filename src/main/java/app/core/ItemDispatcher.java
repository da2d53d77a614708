/*
 * Keeps an Owner, whose ItemHandler is the one that takes each DispatchItem; the dispatcher itself
 * holds only that owner.
 */
package app.core;

/**
 * Hands items to the handler of its owner.
 */
public class ItemDispatcher {
    public final Owner owner;

    public ItemDispatcher(Owner owner) {
        this.owner = owner;
    }

    public interface ItemHandler {
        void handleItem(DispatchItem item);
    }

    public static class Owner {
        public final ItemHandler handler;

        public Owner(ItemHandler handler) {
            this.handler = handler;
        }
    }
}
