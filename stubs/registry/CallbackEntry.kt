// Stand-in for ActivityResultRegistry.CallbackAndContract under a renamed name (AndroidX activity is not
// served on Maven Central): the callback registered for a result key.
package registry

import androidx.activity.result.ActivityResultCallback

class CallbackEntry(@JvmField val callback: ActivityResultCallback<Any?>?)
