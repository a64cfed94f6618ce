// Stand-in for Lottie's MiscUtils.floorMod under R8's renamed name in graphics (Lottie is served only as an AAR):
// the remainder of x / y with the sign of y, so trim offsets wrap into 0..y.
package graphics;

public final class EncryptContinuation {
    private EncryptContinuation() {
    }

    public static float floorMod(float x, float y) {
        return x - y * (float) Math.floor(x / y);
    }
}
