// Stand-in for AndroidX activity (not served on Maven Central): ActivityResultCallback.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
