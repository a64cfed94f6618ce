/*
 * Row holder that keeps its GarriRioBinding, whose root becomes the item view, alongside a
 * LinkMovementMethod.
 */
package lobby.footer

import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.GarriRioBinding

class LinkViewHolder(
    val binding: GarriRioBinding,
    val spannableClickHandler: LinkMovementMethod
) : RecyclerView.ViewHolder(binding.root)
