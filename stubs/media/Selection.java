// Stand-in for AndroidX Media3's TrackSelectorResult (not served on Maven Central) under the renamed name
// media.Selection, plain: current = the tracks of the selection, which the player's listeners are told of.
package media;

public class Selection {
    public final Object current;

    public Selection(Object current) {
        this.current = current;
    }
}
