// Stand-in for AndroidX lifecycle-viewmodel (not served on Maven Central): ViewModelStoreOwner.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
