package inflate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/** The background inflater of async inflation: plain tags are tried as widget, web-kit and app views. */
class BasicInflater(context: Context) : LayoutInflater(context) {

    override fun cloneInContext(newContext: Context): LayoutInflater = BasicInflater(newContext)

    override fun onCreateView(name: String, attrs: AttributeSet?): View {
        for (prefix in CLASS_PREFIXES) {
            try {
                val view = createView(name, prefix, attrs)
                if (view != null) {
                    return view
                }
            } catch (e: ClassNotFoundException) {
                // tried with the next prefix
            }
        }
        return super.onCreateView(name, attrs)
    }

    private companion object {
        val CLASS_PREFIXES = arrayOf("android.widget.", "android.webkit.", "android.app.")
    }
}
