// Stand-in for Compose animation core's Animatable<Float> and SpringSpec<Float> under R8's shrunk names (t.d_2,
// t.a1_2); its shrunk members c() (value) and b (animateTo) are on the animation stand-in's Animatable.
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

typealias d_2 = Animatable<Float, AnimationVector1D>

typealias a1_2 = SpringSpec<Float>
