package platform;

/**
 * Types of platforms the SDK is running on.
 */
public enum Platform {
    /**
     * Ordinals follow declaration order; reordering changes them.
     */
    ANDROID,
    BROWSER,
    REACT_NATIVE,
    FLUTTER,
    NDK,
    NDK_IL2CPP;
}
