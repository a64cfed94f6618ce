/*
 * Builds a labeled range slider: a LinearLayout that inflates layout_fd_range_slider, finds its
 * slider and label views and keeps them in an ItemViewBinding that every property goes through.
 * Construction reads styled attributes for range, step, separation, colors, label texts and hiding
 * flags. It then loads the first thumb values from an array resource, enables the children and
 * colors them. Saved state holds only the values list, carried in RangeSliderSavedState and
 * restored through the values setter.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import com.google.android.material.slider.RangeSlider
import com.mohegan.casino.R
import compat.ContextColors
import ui2.ItemViewBinding
import d00.ViewFinder
import formation.views.state.RangeSliderChangeListener
import formation.views.state.RangeSliderSavedState
import app.theme.AttrResources

/**
 * A custom slider component that displays a horizontal [RangeSlider] with optional text
 * labels and value labels above it for its minimum and maximum.
 */
class FDRangeSlider(context: Context, attrs: AttributeSet?) :
    LinearLayout(
        ContextThemeWrapper(
            ContextThemeWrapper(context, R.style.Formation_RangeSlider),
            R.style.Formation_RangeSlider,
        ),
        attrs,
        0,
    ) {
    /**
     * Assigned once in init from the inflated views; the property setters called later in init
     * depend on it already being set.
     */
    internal val binding: ItemViewBinding

    /**
     * A boolean indicating whether to hide label text, default is false.
     */
    var hideLabelText: Boolean = false
        set(value) {
            field = value
            // Applied on every assignment, false included, so setting it back to false shows the
            // min and max text labels again.
            setLabelTextVisibility(value)
        }

    /**
     * A boolean indicating whether to hide all text, default is false.
     */
    var hideAllText: Boolean = false
        set(value) {
            field = value
            setAllTextVisibility(value)
        }

    /**
     * Color resource ids read from attributes, defaulting to 0, and applied to the slider and
     * labels near the end of init.
     */
    private val trackInactiveTintRes: Int
    private val trackActiveTintRes: Int
    private val thumbTintRes: Int
    private val valueLabelColorRes: Int
    private val textLabelColorRes: Int

    private fun setAllTextVisibility(shouldHide: Boolean) {
        binding.textLabelsContainer.isGone = shouldHide
    }

    private fun setLabelTextVisibility(shouldHide: Boolean) {
        binding.minTextLabelView.isGone = shouldHide
        binding.maxTextLabelView.isGone = shouldHide
    }

    /**
     * The text shown as the label of the minimum.
     */
    var minTextLabel: String?
        get() = binding.minTextLabelView.text.toString()
        set(value) {
            // Null clears the label; the getter turns the view's text into a string, so it then
            // returns an empty string rather than null.
            binding.minTextLabelView.text = value
        }

    /**
     * The text shown as the label of the maximum.
     */
    var maxTextLabel: String?
        get() = binding.maxTextLabelView.text.toString()
        set(value) {
            binding.maxTextLabelView.text = value
        }

    /**
     * The smallest distance that the slider's start and end values should be separated by.
     */
    var minSeparation: Float
        get() = binding.sliderOrField.minSeparation
        set(value) {
            // Uses setMinSeparationValue, the RangeSlider call that takes the separation in slider
            // value units.
            binding.sliderOrField.setMinSeparationValue(value)
        }

    /**
     * The increment value between slider values.
     */
    var stepSize: Float
        get() = binding.sliderOrField.stepSize
        set(value) {
            binding.sliderOrField.stepSize = value
        }

    /**
     * The starting value of the slider, which is also the smallest value that the slider can use
     * when validating [values].
     */
    var valueFrom: Float
        get() = binding.sliderOrField.valueFrom
        set(value) {
            binding.sliderOrField.valueFrom = value
        }

    /**
     * The ending value of the slider, which is also the largest value that the slider can use
     * when validating [values].
     */
    var valueTo: Float
        get() = binding.sliderOrField.valueTo
        set(value) {
            binding.sliderOrField.valueTo = value
        }

    val rangeSlider: RangeSlider
        get() = binding.sliderOrField

    /**
     * The values currently set on the slider. Do not set before [valueFrom] and [valueTo] have
     * been set. Setting has no effect while the slider holds no values.
     */
    var values: List<Float>
        get() = binding.sliderOrField.values
        set(value) {
            // The check reads the slider's current list, not the new one; init writes its first
            // list straight to sliderOrField, so that list is not blocked here.
            if (values.isNotEmpty()) {
                binding.sliderOrField.values = value
            }
        }

    init {
        val wrappedContext = ContextThemeWrapper(
            context,
            R.style.Formation_RangeSlider,
        )

        // Inflated without attaching so the root can be added to this layout explicitly below.
        val root = R.layout.layout_fd_range_slider.run {
            LayoutInflater.from(wrappedContext).inflate(this, this@FDRangeSlider, false)
        }

        addView(root)

        // Its Nothing return type lets it end each lookup chain below; a missing view stops
        // construction with a NullPointerException naming the resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id),
            )

        val maxLabelContainer = ViewFinder.findChild(R.id.max_label_container, root) as LinearLayout?
            ?: missingView(R.id.max_label_container)
        val maxTextLabelView = ViewFinder.findChild(R.id.max_text_label, root) as TextView?
            ?: missingView(R.id.max_text_label)
        val maxValueLabelView = ViewFinder.findChild(R.id.max_value_label, root) as TextView?
            ?: missingView(R.id.max_value_label)
        val minLabelContainer = ViewFinder.findChild(R.id.min_label_container, root) as LinearLayout?
            ?: missingView(R.id.min_label_container)
        val minTextLabelView = ViewFinder.findChild(R.id.min_text_label, root) as TextView?
            ?: missingView(R.id.min_text_label)
        val minValueLabelView = ViewFinder.findChild(R.id.min_value_label, root) as TextView?
            ?: missingView(R.id.min_value_label)
        val slider = ViewFinder.findChild(R.id.range_slider, root) as RangeSlider?
            ?: missingView(R.id.range_slider)
        val textLabelsContainer = ViewFinder.findChild(R.id.text_labels_container, root) as LinearLayout?
            ?: missingView(R.id.text_labels_container)

        binding = ItemViewBinding(
            root as LinearLayout,
            maxLabelContainer,
            maxTextLabelView,
            maxValueLabelView,
            minLabelContainer,
            minTextLabelView,
            minValueLabelView,
            slider,
            textLabelsContainer,
        )

        val valuesArrayResId: Int
        // Read by index from navAttrs: 15 is the values array, 12 and 14 the range ends, 8 the
        // step, 7 the separation, then color ids, labels and flags; unset floats become 0f.
        val typedArray = wrappedContext.obtainStyledAttributes(attrs, AttrResources.navAttrs)
        try {
            valuesArrayResId = typedArray.getResourceId(15, 0)

            val valueFrom = typedArray.getFloat(12, 0f)

            val valueTo = typedArray.getFloat(14, 0f)

            val stepSize = typedArray.getFloat(8, 0f)

            val minSeparation = typedArray.getFloat(7, 0f)

            trackInactiveTintRes = typedArray.getResourceId(11, 0)

            trackActiveTintRes = typedArray.getResourceId(0, 0)

            thumbTintRes = typedArray.getResourceId(10, 0)

            valueLabelColorRes = typedArray.getResourceId(13, 0)

            textLabelColorRes = typedArray.getResourceId(9, 0)

            // Enabled comes from the raw android:enabled attribute, not the styled array; with
            // that attribute unset, or attrs null, the view starts enabled.
            isEnabled = attrs == null || attrs.getAttributeBooleanValue(
                "http://schemas.android.com/apk/res/android",
                "enabled",
                true,
            )

            minTextLabel = typedArray.getString(6)

            maxTextLabel = typedArray.getString(4)

            // These assignments run the property setters, so hiding is applied here as well as in
            // the final check of init.
            hideLabelText = typedArray.getBoolean(2, false)

            hideAllText = typedArray.getBoolean(1, false)

            // Set slider values
            this.valueFrom = valueFrom
            // Range ends are set before step size and separation, and all four before the values
            // list further down, since the slider validates its values against them.
            this.valueTo = valueTo
            this.stepSize = stepSize
            this.minSeparation = minSeparation
        } finally {
            // Recycled in finally so the array is released even when reading an attribute throws.
            typedArray.recycle()
        }

        binding.sliderOrField.addOnChangeListener(
            RangeSliderChangeListener(this),
        )

        // Convert resource array to list of floats
        val floatArray = resources.obtainTypedArray(valuesArrayResId)
        // Each array item becomes one thumb: an array of 20 and 80 gives values [20f, 80f] and two
        // thumbs; items without a value read as 0f. The attribute must name an existing array
        // resource for obtainTypedArray to succeed.
        val floatList = List(floatArray.length()) { i ->
            floatArray.getFloat(i, 0f)
        }

        // Set custom values as a list of floats
        binding.sliderOrField.values = floatList
        floatArray.recycle()

        with(binding) {
            // Pushes the enabled state read above down to the slider and labels so the color state
            // lists applied below can show their disabled colors.
            sliderOrField.isEnabled = isEnabled
            maxPriceLabel.isEnabled = isEnabled
            minPriceLabel.isEnabled = isEnabled
            maxTextLabelView.isEnabled = isEnabled
            minTextLabelView.isEnabled = isEnabled
        }

        with(binding.sliderOrField) {
            // When ContextColors returns null, the slider keeps its themed tint for that part.
            ContextColors.getColorStateList(this.context, trackActiveTintRes)?.let {
                trackActiveTintList = it
            }

            ContextColors.getColorStateList(this.context, trackInactiveTintRes)?.let {
                trackInactiveTintList = it
            }

            ContextColors.getColorStateList(this.context, thumbTintRes)?.let {
                thumbTintList = it
            }
        }

        binding.maxPriceLabel.setTextColor(
            ContextColors.getColorStateList(this.context, valueLabelColorRes),
        )

        binding.minPriceLabel.setTextColor(
            ContextColors.getColorStateList(this.context, valueLabelColorRes),
        )

        binding.maxTextLabelView.setTextColor(
            ContextColors.getColorStateList(this.context, textLabelColorRes),
        )

        binding.minTextLabelView.setTextColor(
            ContextColors.getColorStateList(this.context, textLabelColorRes),
        )

        // Reapplies hiding once every view is styled; hideAllText takes precedence, so the
        // labels-only call runs only when the container stays visible.
        if (hideAllText) {
            setAllTextVisibility(true)
        } else if (hideLabelText) {
            setLabelTextVisibility(true)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Freezes only this layout, not its children, so the inner slider and labels store nothing
        // under their own ids and two of these sliders on one screen cannot overwrite each other's
        // child state.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    companion object {
        const val loopStart: Int = 0
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type goes to the superclass unchanged and no values are restored.
        if (state !is RangeSliderSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(
            (state as RangeSliderSavedState).superState,
        )

        // Goes through the values setter, so restored values apply only when the slider already
        // holds values, as it does after init loads a non-empty array.
        this.values = state.values
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        return RangeSliderSavedState(
            superState,
            this.values,
        )
    }
}
