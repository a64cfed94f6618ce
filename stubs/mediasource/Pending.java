// Stand-in for AndroidX Media3's MediaSourceEventListener.EventDispatcher (not served on Maven Central)
// under the renamed name mediasource.Pending: the window index and media period its events are for.
package mediasource;

public class Pending {
    public final int index;
    public final Payload payload;

    public Pending(int index, Payload payload) {
        this.index = index;
        this.payload = payload;
    }
}
