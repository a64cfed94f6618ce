// Stand-in for a renamed library singleton that graphics.CanvasUtils (Lottie's Utils) reads and drops (not
// served), plain: the shared instance.
package adapters;

public final class FunctionAdapter implements DotVisibilityTask {
    public static final FunctionAdapter instance = new FunctionAdapter();

    private FunctionAdapter() {
    }
}
