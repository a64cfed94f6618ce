// Stand-in for AndroidX core (shrunk name): f_2 is ActivityCompat.OnRequestPermissionsResultCallback.
package androidx.core.app;

public interface f_2 {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
