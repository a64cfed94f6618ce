// Stand-in for AndroidX lifecycle-runtime-ktx (not served on Maven Central): LifecycleDestroyedException.
package androidx.lifecycle

import java.util.concurrent.CancellationException

class LifecycleDestroyedException : CancellationException()
