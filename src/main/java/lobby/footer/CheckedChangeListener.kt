/*
 * Routes RadioGroup check changes by tag, casting the target to the type that tag expects, so a
 * mismatched tag and target throws ClassCastException.
 */
package lobby.footer

import android.widget.RadioGroup
import com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity

// tag 0 drives the sort radio group of a SortViewHolder, any other tag forwards to IdInfoActivity
class CheckedChangeListener(private val target: Any, private val tag: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(tag) {
            0 -> {
                val holder = target as SortViewHolder
                // The A–Z button sends true, Z–A sends false, and any other id does nothing.
                when(checkedId){
                    holder.binding.category_az_radioButton.id -> holder.onSortCallback.invoke(true)
                    holder.binding.category_za_radioButton.id -> holder.onSortCallback.invoke(false)
                }
            }
            else -> {
                target as IdInfoActivity
                IdInfoActivity.z(target, group, checkedId)
            }
        }
    }
}
