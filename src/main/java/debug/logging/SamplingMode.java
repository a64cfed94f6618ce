/*
 * Two sampling modes, All and Sampled, with ordinals 0 and 1.
 */
package debug.logging;

public enum SamplingMode {
    All,
    Sampled
}
