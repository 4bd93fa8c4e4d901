/*
 * Adds itself to the host's listeners on attach and removes itself on detach; the host is set once
 * at construction.
 */
package unnamed;

public final class ListenerAdapter extends AbstractHost implements ListenerInterface {
    public ListenerHost host;

    public ListenerAdapter(ListenerHost listenerHost) {
        this.host = listenerHost;
    }

    @Override
    public final void attachListener() {
        host.listeners.add(this);
    }

    @Override
    public final void detachListener() {
        host.listeners.remove(this);
    }
}
