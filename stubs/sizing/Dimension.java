// Stand-in for Coil's size Dimension (Coil is served only as an AAR): the base of a pixel dimension and of the
// undefined one (dimension.PxDimension, dimension.UndefinedDimension); R8 left its constructor an unused int.
package sizing;

public abstract class Dimension {
    protected Dimension(int unused) {
    }
}
