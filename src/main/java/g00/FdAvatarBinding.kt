package g00

import android.view.View
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView

/**
 * The views of layout_fd_avatar: the card root and its icon.
 */
class FdAvatarBinding(val root: MaterialCardView, val icon: ImageView) {
    fun getRoot(): View = root
}
