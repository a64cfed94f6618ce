// Stand-in for AndroidX CameraX core (not served on Maven Central): one camera frame.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    @Override
    void close();
}
