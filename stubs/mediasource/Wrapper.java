// Stand-in for AndroidX Media3's MaskingMediaSource (not served on Maven Central) under the renamed name
// mediasource.Wrapper, plain: the wrapped source, whether it prepares lazily, and its current timeline
// (an empty media.Frame until the source reports one).
package mediasource;

public class Wrapper implements Source2 {
    public final Source2 source;
    public final boolean useLazyPreparation;
    public media.Frame frame = new media.Frame();

    public Wrapper(Source2 source, boolean useLazyPreparation) {
        this.source = source;
        this.useLazyPreparation = useLazyPreparation;
    }
}
