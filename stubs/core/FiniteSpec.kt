// Stand-in for Compose's FiniteAnimationSpec under a renamed name (Compose is not served), plain: an animation
// spec that ends.
package core

interface FiniteSpec
