// Stand-in for the image loader's request Options under a renamed name (app.request.Options; Coil is served only as
// an AAR): what a decoder reads of its request, the context.
package app.request

import android.content.Context

class Options(val context: Context)
