package maintenance

import androidx.lifecycle.Observer

/**
 * Hands each non-null value of a LiveData to [function] (merged observer host; kind 5 is the
 * maintenance screen's region status).
 */
class ObserverAdapter(private val function: (Any) -> Unit, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) function(value)
    }
}
