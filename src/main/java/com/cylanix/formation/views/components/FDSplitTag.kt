/*
 * Shows two FDTag views side by side as one split badge, each half rounded only on its outer
 * corners so together they form a single rounded shape. Construction inflates fd_split_tag into
 * this layout, finds leftTag and rightTag and keeps them in a TaggedHolder, from which they are
 * read back and cast. The listAttrs array then supplies each side's text, icon, text color,
 * padding flag and background colors. It is recycled in a finally block once both tags are styled.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mohegan.casino.R
import drawables.DrawableLoader
import app.bridge2.TaggedHolder
import d00.ViewFinder
import app.theme.AttrResources
import units.toDp

@Suppress("MagicNumber")
class FDSplitTag(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.fd_split_tag, this)

        with(this@FDSplitTag) {
            // A missing leftTag or rightTag stops construction with a NullPointerException naming
            // the resource.
            fun missingView(id: Int): Nothing =
                throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(id),
                )

            // The holder's second and third entries are these two tags, read back and cast to
            // FDTag further down.
            val holder = TaggedHolder(
                this,
                10,
                ViewFinder.findChildViewById(R.id.leftTag, this) as FDTag? ?: missingView(R.id.leftTag),
                ViewFinder.findChildViewById(R.id.rightTag, this) as FDTag? ?: missingView(R.id.rightTag),
            )

            context.obtainStyledAttributes(attrs, AttrResources.listAttrs).apply {
                try {
                    // Defaults: both icons shown, padding off, and colors 0, which as an ARGB int
                    // is fully transparent.
                    val showLeftIcon = getBoolean(9, true)
                    val showRightIcon = getBoolean(10, true)
                    // A missing label falls back to default_tag_text, but an attribute set to an
                    // empty string stays empty.
                    val leftLabelText = getString(3)
                        ?: this@FDSplitTag.context.getString(R.string.default_tag_text)
                    val rightLabelText = getString(7)
                        ?: this@FDSplitTag.context.getString(R.string.default_tag_text)
                    val leftLabelIcon = getResourceId(2, 0)
                    val rightLabelIcon =
                        getResourceId(6, 0)
                    val addPadding = getBoolean(11, false)
                    val leftLabelTextColor =
                        getInt(4, 0)
                    val rightLabelTextColor =
                        getInt(8, 0)
                    val tagLeftBackground =
                        getInt(0, 0)
                    val tagLeftStroke =
                        getInt(1, 0)
                    val tagRightStroke =
                        getInt(5, 0)

                    val leftTag = holder.second as FDTag
                    val rightTag = holder.third as FDTag

                    // This single radius serves every rounded corner of both halves.
                    val radius = 2.toDp(this@FDSplitTag).toFloat()

                    leftTag.background =
                        (
                            DrawableLoader.getDrawable(
                                context,
                                R.drawable.tag_background,
                            ) as GradientDrawable
                        )
                            .apply {
                                // mutate() gives this drawable its own state, so the radii, stroke
                                // and color set here stay on this tag and do not reach other
                                // drawables loaded from tag_background.
                                mutate()

                                // Top left, top right, bottom right, bottom left
                                cornerRadii =
                                    floatArrayOf(
                                        radius,
                                        radius,
                                        0f,
                                        0f,
                                        0f,
                                        0f,
                                        radius,
                                        radius,
                                    )

                                // The left half draws a stroke of 1.toDp width in its stroke color
                                // over its background color.
                                setStroke(1.toDp(this@FDSplitTag), tagLeftStroke)
                                setColor(tagLeftBackground)
                            }

                    rightTag.background =
                        (
                            DrawableLoader.getDrawable(
                                context,
                                R.drawable.tag_background,
                            ) as GradientDrawable
                        )
                            .apply {
                                mutate()

                                // Top left, top right, bottom right, bottom left
                                cornerRadii =
                                    floatArrayOf(
                                        0f,
                                        0f,
                                        radius,
                                        radius,
                                        radius,
                                        radius,
                                        0f,
                                        0f,
                                    )

                                setStroke(0.toDp(this@FDSplitTag), tagRightStroke)
                                setColor(tagRightStroke)
                            }

                    // Padding is set before the text, so the empty-text check below can still zero
                    // the drawable padding.
                    if (addPadding) {
                        with(leftTag) {
                            setPaddingRelative(
                                8.toDp(this),
                                8.toDp(this),
                                8.toDp(this),
                                8.toDp(this),
                            )
                            compoundDrawablePadding = 8.toDp(this)
                        }

                        with(rightTag) {
                            setPaddingRelative(
                                8.toDp(this),
                                8.toDp(this),
                                8.toDp(this),
                                8.toDp(this),
                            )
                            compoundDrawablePadding = 8.toDp(this)
                        }
                    }

                    leftTag.apply {
                        setColors(
                            textColor = leftLabelTextColor,
                        )
                        text = leftLabelText
                        // With no text the drawable padding is dropped so the icon leaves no empty
                        // gap; this overrides the 8.toDp padding set when addPadding is on.
                        if (text.isNullOrEmpty()) {
                            compoundDrawablePadding = 0
                        }
                        if (showLeftIcon) {
                            setCustomIcon(
                                customIcon = leftLabelIcon,
                            )
                        } else {
                            // Passing 0 for all four positions removes every compound drawable
                            // when the icon is turned off.
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0,
                            )
                        }
                    }

                    // Same steps as the left tag, using the right-hand attributes.
                    rightTag.apply {
                        setColors(
                            textColor = rightLabelTextColor,
                        )
                        text = rightLabelText
                        if (text.isNullOrEmpty()) {
                            compoundDrawablePadding = 0
                        }
                        if (showRightIcon) {
                            setCustomIcon(
                                customIcon = rightLabelIcon,
                            )
                        } else {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0,
                            )
                        }
                    }
                } finally {
                    // Recycled in finally so the array is released even if styling a tag throws,
                    // for example on a failed cast.
                    recycle()
                }
            }
        }
    }
}
