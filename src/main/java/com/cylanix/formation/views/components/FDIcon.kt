/*
 * Wraps a single ImageView in a square LinearLayout whose side length comes from a styled
 * dimension. The constructor inflates the icon layout and builds a TaggedHolder around it. It then
 * reads size, tint and the standard android:src attribute in one pass. All later calls for tint,
 * enabled state and image changes go through the holder's third slot, cast to ImageView, so the
 * layout must keep that view under image_view_icon.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import compat.ContextColors
import com.mohegan.casino.R
import d00.ViewFinder
import app.theme.AttrResources
import app.bridge2.TaggedHolder

class FDIcon(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    ContextThemeWrapper(ContextThemeWrapper(context, R.style.Formation_Icon_Small), R.style.Formation_Icon_Small),
    attrs,
    0
) {
    /**
     * Side length in pixels from attribute index 0; it is 0 when absent, which leaves the inner
     * layout 0 by 0.
     */
    private val size: Float
    private val tintResId: Int
    private val binding: TaggedHolder

    init {
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.Formation_Icon_Small)
        val root = LayoutInflater.from(contextThemeWrapper).inflate(R.layout.layout_fd_icon, this, false)
        addView(root)
        val container = root as LinearLayout
        // A missing image view stops construction with a NullPointerException naming the resource
        // id, instead of failing later at a cast.
        val imageView = ViewFinder.findChildViewById(R.id.image_view_icon, root) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.image_view_icon)
            )
        binding = TaggedHolder(container, 11, container, imageView)

        val imageResId: Int
        val array = contextThemeWrapper.obtainStyledAttributes(attrs, AttrResources.tabAttrs)
        try {
            size = array.getDimension(0, 0f)
            // Read from the raw attribute set, not the typed array, so only a literal android:src
            // on the tag counts, and a null set gives 0.
            imageResId = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0) ?: 0
            tintResId = array.getResourceId(1, 0)
        } finally {
            array.recycle()
        }

        try {
            (binding.third as ImageView).setImageResource(imageResId)
        } catch (exception: Resources.NotFoundException) {
            // An unresolvable src is only logged, so the icon is still built, just without an
            // image.
            exception.printStackTrace()
        }

        // A tint id of 0 leaves the image's own colors untouched.
        if (tintResId != 0) {
            (binding.third as ImageView).imageTintList = ContextColors.getColorStateList(this.context, tintResId)
        }

        (binding.second as LinearLayout).layoutParams.apply {
            // Example: 24dp at density 3 gives 72f and 72 px for both sides; toInt drops any
            // fraction. Reassigning layoutParams below makes the view pick up the new size.
            height = size.toInt()
            width = size.toInt()
        }.also { (binding.second as LinearLayout).layoutParams = it }
    }

    var imageTintList: ColorStateList?
        get() {
            return (binding.third as ImageView).imageTintList
        }
        set(value) {
            (binding.third as ImageView).imageTintList = value
        }

    override fun setEnabled(enabled: Boolean) {
        // The image gets the same state after super, so state-based tint colors on it track the
        // icon's enabled state.
        super.setEnabled(enabled)
        (binding.third as ImageView).isEnabled = enabled
    }

    fun setImageDrawable(drawable: Drawable?) =
        (binding.third as ImageView).setImageDrawable(drawable)

    fun setImageResource(resId: Int) = (binding.third as ImageView).setImageResource(resId)
}
