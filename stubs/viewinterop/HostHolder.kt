// Stand-in for Jetpack Compose's AndroidViewHolder (the view that hosts an interop view) under a shrunk name;
// Compose is not served.
package viewinterop

import android.content.Context
import android.widget.FrameLayout

class HostHolder(context: Context) : FrameLayout(context)
