// Stand-in for Lottie's per-thread scratch objects in Utils (Lottie is served only as an AAR; R8 merged the
// initial-value lambdas under a kind number): kind 1 a PathMeasure, 2 and 3 a Path, 4 a float[4].
package threading;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class SwitchingThreadLocal extends ThreadLocal<Object> {
    private final int kind;

    public SwitchingThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 1:
                return new PathMeasure();
            case 2:
            case 3:
                return new Path();
            case 4:
                return new float[4];
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
