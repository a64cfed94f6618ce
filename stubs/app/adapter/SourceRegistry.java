// Stand-in for AndroidX Media3's MediaSourceList (not served on Maven Central) under the renamed name
// app.adapter.SourceRegistry, plain: dispatcher = the player's event listener (an app.dispatch.Listener)
// that the playlist's forwarding listener hands load events to.
package app.adapter;

public class SourceRegistry {
    public final Object dispatcher;

    public SourceRegistry(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
