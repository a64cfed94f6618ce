// Stand-in for Jetpack Compose animation's AnimatedContentScope under R8's shrunk name (s.r_2, not served on Maven
// Central): the scope an AnimatedContent block's content runs in. Plain: nothing is animated.
package s

interface r_2
