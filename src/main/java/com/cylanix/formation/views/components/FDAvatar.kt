/*
 * Inflates layout_fd_avatar from a context themed with R.style.Formation_Avatar, adds it as a
 * child of this layout, and wraps it with its icon ImageView in the public binding. It then reads
 * two drawable resource ids from AttrResources.FDAvatar and passes one to setAvatar, which sets
 * the icon image. If the layout has no image_view_icon, construction fails with a
 * NullPointerException that names the resource.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import com.mohegan.casino.R
import d00.ViewFinder
import g00.FdAvatarBinding
import app.theme.AttrResources

/**
 * Avatar component
 */
class FDAvatar(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(
    ContextThemeWrapper(ContextThemeWrapper(context, R.style.Formation_Avatar), R.style.Formation_Avatar),
    attrs,
    0,
) {
    @JvmField
    val binding: FdAvatarBinding

    init {
        val style = R.style.Formation_Avatar
        val themedContext = ContextThemeWrapper(context, style)
        val themedInflater = LayoutInflater.from(themedContext)
        // attachToRoot is false, so the inflated root is returned rather than this; without the
        // addView that follows it would never be shown.
        val containerView = themedInflater.inflate(
            R.layout.layout_fd_avatar, this, false
        )
        addView(containerView)
        val iconView = ViewFinder.findChildViewById(R.id.image_view_icon, containerView) as ImageView?
        if (iconView == null) {
            val resourceName = containerView.resources.getResourceName(R.id.image_view_icon)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout root to be a MaterialCardView; any other root type throws
        // ClassCastException here.
        binding = FdAvatarBinding(containerView as MaterialCardView, iconView)

        val array = themedContext.obtainStyledAttributes(attrs, AttrResources.FDAvatar)
        val defaultAvatar: Int
        val overrideAvatar: Int
        // Both ids are copied to locals before recycle in finally, so the array is released even
        // if a read throws.
        try {
            defaultAvatar = array.getResourceId(2, 0)
            overrideAvatar = array.getResourceId(0, 0)
        } finally {
            array.recycle()
        }
        // Zero means the attribute is absent, so the id at index 0 wins whenever it is set. For
        // example, 0 at index 0 and a drawable at index 2 shows the drawable from index 2.
        if (overrideAvatar == 0) setAvatar(defaultAvatar)
        else setAvatar(overrideAvatar)
    }

    // region Public Interface

    /**
     * Set the avatar resource
     *
     * @param image
     * Resource for the new avatar display
     */
    fun setAvatar(@DrawableRes image: Int) =
        (binding.icon as ImageView).setImageResource(image)

    // endregion
}
