// Stand-in for a renamed library type that graphics.CanvasUtils (Lottie's Utils) reads and drops (not served),
// plain: a marker.
package adapters;

public interface DotVisibilityTask {
}
