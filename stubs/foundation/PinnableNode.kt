// Stand-in for Jetpack Compose foundation's pinnable-container node under a shrunk name; Compose is not served.
package foundation

import modifier.ModifierNode

open class PinnableNode : ModifierNode()
