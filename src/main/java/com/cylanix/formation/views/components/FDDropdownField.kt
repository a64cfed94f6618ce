/*
 * Builds a labelled dropdown field: a card showing the chosen text, with label, helper and error
 * lines, that opens a ListPopupWindow of string rows when tapped. The constructor inflates the
 * layout, finds each child view for the binding, and reads styled attributes into colors, paddings
 * and text appearances. It then wires the card click to open or close the popup. Picking a row
 * sets selectedItem, which updates the shown text and the adapter's highlighted position, and
 * onDismissed then closes the popup and resets the chevron and colors. The error setter swaps
 * label and stroke colors between error and normal, and restoreDefaultColors resets them only
 * while no error text is set. Items start empty and setDropdownItems replaces them with a list of
 * at least two, while only the selected text is carried through save and restore.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.google.android.material.card.MaterialCardView
import com.mohegan.casino.R
import compat.ContextColors
import databinding.FormationDropdownFieldBinding
import drawables.DrawableLoader
import formation.views.state.DropdownAdapter
import formation.views.state.DropdownDismissListener
import formation.views.state.TextSavedState
import app.theme.AttrResources
import d00.ViewFinder

/**
 * The LinearLayout is built on a context themed with the default dropdown style, so this.context
 * and the inherited attributes resolve against that style.
 */
public class FDDropdownField(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(
    ContextThemeWrapper(
        ContextThemeWrapper(context, R.style.Formation_DropdownField_Default),
        R.style.Formation_DropdownField_Default,
    ),
    attrs,
    0,
) {

    /**
     * Inside property initializers `context` is the constructor parameter, so this wrapper themes
     * the raw context; it is used to inflate the layout, create the popup and read attributes.
     */
    private val themedContext = ContextThemeWrapper(context, R.style.Formation_DropdownField_Default)
    /**
     * Created once and reused; its width, anchor, modality and item click are set again on every
     * open.
     */
    internal val popupWindow = ListPopupWindow(themedContext)
    /**
     * Assigned in init only after every required child view is found; a missing child throws
     * before this is set.
     */
    internal val binding: FormationDropdownFieldBinding

    /**
     * The strings behind the popup rows; row clicks and the selectedItem setter index into this
     * list, and setDropdownItems replaces it.
     */
    private var items: List<String> = emptyList()

    // Dropdown Field's state
    var expanded: Boolean = false

    // Colors
    @ColorRes
    private var labelColorRes: Int = 0

    /**
     * Color resource for the card stroke while there is no error; stays 0 until init reads it from
     * attributes.
     */
    @ColorRes
    private var strokeColorRes: Int = 0

    /** The label's and the card stroke's colours while there is no error (ClickDispatcher 21). */
    internal val labelColors: ColorStateList?
        get() = ContextColors.getColorStateList(context, labelColorRes)

    /**
     * Resolved from strokeColorRes on every read rather than cached.
     */
    internal val strokeColors: ColorStateList?
        get() = ContextColors.getColorStateList(context, strokeColorRes)

    /**
     * Unlike the resource fields above, this and the next two hold color values read with getInt
     * and are passed straight to setTextColor or strokeColor.
     */
    @ColorInt
    private var errorTextColor: Int = 0

    /**
     * Label text color while an error is shown, including an error set from XML during init.
     */
    @ColorInt
    private var errorColor: Int = 0

    /**
     * Card stroke color while an error is shown.
     */
    @ColorInt
    private var errorStrokeColor: Int = 0

    // Attributes
    private var helperTextStyle: Int = DEFAULT_INT

    private var chevronStyle: Int = DEFAULT_INT

    // Properties
    private lateinit var adapter: DropdownAdapter

    /**
     * Dropdown`s currently selected value. Null if nothing selected.
     */
    var selectedItem: String? = null
        /**
         * The setter is private, so only row clicks, onItemSelected and state restore change the
         * value; it needs the lateinit adapter, which init creates before any of those can run.
         * The views are updated first and the backing field last.
         */
        private set(value) {
            binding.enteredText.text = value
            binding.enteredText.contentDescription = value
            // indexOf returns the first match, so duplicate strings highlight the earliest row,
            // and a value absent from items, null included, gives -1: "C" against ["A", "B"] sets
            // position -1.
            adapter.selectedPosition = items.indexOf(value)
            // Redraws the rows so the highlight follows the new position.
            adapter.notifyDataSetChanged()
            field = value
        }

    /**
     * The field`s error text. Empty by default.
     */
    /**
     * Sets the field`s error.
     *
     * @param error Pass null to dismiss it.
     * @see [error]
     */
    var error: String?
        get() = binding.errorText.text?.toString()
        set(error) = setErrorText(error)

    /**
     * The field`s help text. Empty by default.
     */
    /**
     * Sets the field`s help text.
     *
     * @param helperText Pass null to dismiss it.
     */
    var helperMessage: String?
        get() = binding.helperText.text?.toString()
        set(helperText) = setHelperMessageText(helperText)

    /**
     * The field`s label.
     *
     * @param label Pass null to dismiss it.
     */
    var label: String?
        get() = binding.labelText.text?.toString()
        set(label) { binding.labelText.text = label }

    /**
     * The field`s placeholder text.
     */
    /**
     * Sets the field`s placeholder.
     * Hint for what could be entered inside the field.
     *
     * @param placeholder Pass null to dismiss it.
     */
    var placeholder: String?
        get() = binding.enteredText.hint?.toString()
        set(placeholder) { binding.enteredText.hint = placeholder }

    /**
     * onItemSelected does the same as the row click wired in init, for callers that hold the field
     * and a row position.
     */
    companion object {
        /**
         * Fallback for every attribute read and the starting value of the locals in init.
         */
        const val DEFAULT_INT = 0

        /** The item click of the popup (DropdownItemClickListener): selects the row and closes. */
        @JvmStatic
        fun onItemSelected(dropdown: FDDropdownField, position: Int) {
            // A position outside items throws IndexOutOfBoundsException before anything changes.
            dropdown.selectedItem = dropdown.items[position]
            dropdown.onDismissed()
        }
    }

    /**
     * Order matters here: the binding must exist before the attribute block runs the label, error,
     * placeholder and helper setters, and the adapter must exist before its paddings are set.
     */
    init {
        // Inflate the layout and read the XML view`s attrs
        val view = LayoutInflater.from(themedContext).inflate(R.layout.layout_fd_dropdown, this, false)
        // Inflated with attachToRoot false and then added explicitly as a child of this layout.
        addView(view)

        // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
        val card = view as MaterialCardView

        // Builds the exception thrown for an absent child, naming its resource ID.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id),
        )

        // Each lookup throws the missingView error when the child is absent, and a child of a
        // different type throws ClassCastException from the cast.
        val fieldContainer = ViewFinder.findChildViewById(R.id.field_container, view) as LinearLayout?
            ?: throw missingView(R.id.field_container)
        val chevron = ViewFinder.findChildViewById(R.id.image_view_chevron, view) as FDIcon?
            ?: throw missingView(R.id.image_view_chevron)
        val enteredText = ViewFinder.findChildViewById(R.id.text_view_entered_text, view) as TextView?
            ?: throw missingView(R.id.text_view_entered_text)
        val errorText = ViewFinder.findChildViewById(R.id.text_view_error_message, view) as TextView?
            ?: throw missingView(R.id.text_view_error_message)
        val helperText = ViewFinder.findChildViewById(R.id.text_view_helper_text, view) as TextView?
            ?: throw missingView(R.id.text_view_helper_text)
        val labelText = ViewFinder.findChildViewById(R.id.text_view_label, view) as TextView?
            ?: throw missingView(R.id.text_view_label)

        // The card view fills two of the binding's constructor slots.
        binding = FormationDropdownFieldBinding(
            card,
            card,
            fieldContainer,
            chevron,
            enteredText,
            errorText,
            helperText,
            labelText,
        )

        // Locals for attribute values needed only during init; each stays 0, or true for
        // showDividers, when the attribute is absent.
        var style = DEFAULT_INT
        var errorAppearance = DEFAULT_INT
        var helperAppearance = DEFAULT_INT
        var helperAppearanceType = DEFAULT_INT
        var enteredErrorAppearance = DEFAULT_INT
        var enteredColorType = DEFAULT_INT
        var hintColor = DEFAULT_INT
        var paddingTop = DEFAULT_INT
        var paddingBottom = DEFAULT_INT
        var paddingStart = DEFAULT_INT
        var paddingEnd = DEFAULT_INT
        var listPaddingTop = DEFAULT_INT
        var listPaddingBottom = DEFAULT_INT
        var listPaddingStart = DEFAULT_INT
        var listPaddingEnd = DEFAULT_INT
        var labelMarginTop = DEFAULT_INT
        var iconTintRes = DEFAULT_INT
        var showDividers = true

        // Reading through the themed context lets the default dropdown style supply values that
        // the XML leaves out; the TypedArray is recycled even when a read throws.
        themedContext.obtainStyledAttributes(attrs, AttrResources.inputAttrs).apply {
            try {
                // field`s disabled state.
                isEnabled = attrs?.getAttributeBooleanValue(
                    "http://schemas.android.com/apk/res/android",
                    "enabled",
                    true,
                ) ?: true
                style = getResourceId(19, DEFAULT_INT)
                labelColorRes = getResourceId(20, DEFAULT_INT)
                helperTextStyle = getInt(21, DEFAULT_INT)
                strokeColorRes = getResourceId(2, DEFAULT_INT)
                chevronStyle = getInt(3, DEFAULT_INT)
                errorAppearance = getResourceId(8, DEFAULT_INT)
                errorTextColor = getInt(7, DEFAULT_INT)
                helperAppearance = getResourceId(16, DEFAULT_INT)
                helperAppearanceType = getResourceId(15, DEFAULT_INT)
                errorColor = getInt(18, DEFAULT_INT)
                errorStrokeColor = getInt(0, DEFAULT_INT)
                enteredErrorAppearance = getResourceId(4, DEFAULT_INT)
                enteredColorType = getResourceId(5, DEFAULT_INT)
                hintColor = getResourceId(27, DEFAULT_INT)

                // Pixel paddings for the field row and for the popup rows; 0 when unset.
                paddingTop = getDimensionPixelSize(12, DEFAULT_INT)
                paddingBottom = getDimensionPixelSize(9, DEFAULT_INT)
                paddingStart = getDimensionPixelSize(11, DEFAULT_INT)
                paddingEnd = getDimensionPixelSize(10, DEFAULT_INT)
                listPaddingTop = getDimensionPixelSize(25, DEFAULT_INT)
                listPaddingBottom = getDimensionPixelSize(22, DEFAULT_INT)
                listPaddingStart = getDimensionPixelSize(24, DEFAULT_INT)
                listPaddingEnd = getDimensionPixelSize(23, DEFAULT_INT)
                labelMarginTop = getDimensionPixelSize(13, DEFAULT_INT)
                // These go through the property setters, so a non-empty error already recolors the
                // label and card here, and a null helper text hides the helper line.
                label = getString(17)
                error = getString(6)
                placeholder = getString(26)
                helperMessage = getString(14)
                iconTintRes = getResourceId(1, DEFAULT_INT)
                // Handed to the adapter below; defaults to true.
                showDividers = getBoolean(28, true)
            } finally {
                recycle()
            }
        }

        // Initialize dropdown items adapter
        adapter = DropdownAdapter(this.context, items, showDividers)

        // The adapter holds the empty list it was built with until setDropdownItems gives it new
        // items.
        popupWindow.setAdapter(adapter)
        // Set the dismiss listener on the popup window
        popupWindow.setOnDismissListener(DropdownDismissListener(this))

        // Main listener
        binding.card.setOnClickListener {
            // Each tap flips expanded: a tap on a closed field shows the popup, a tap on an open
            // one closes it through onDismissed.
            expanded = !expanded

            if (expanded) {
                // Uses the card's last measured width so the list is as wide as the field.
                popupWindow.width = binding.card.measuredWidth
                popupWindow.anchorView = binding.card
                // Modal, so the popup takes touch and key input while it is shown.
                popupWindow.isModal = true
                // Picking a row sets selectedItem from the current items and closes the popup, the
                // same path as onItemSelected.
                popupWindow.setOnItemClickListener { _, _, position, _ ->
                    selectedItem = items[position]
                    onDismissed()
                }

                popupWindow.show()
            } else {
                // onDismissed also sets expanded back to false.
                onDismissed()
            }
        }

        // Apply Constraint layout margin to the entered text
        (binding.enteredText.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Spaces the entered text below the label by the configured margin; the params must be
            // ConstraintLayout.LayoutParams, or the cast above throws.
            topMargin = labelMarginTop
            // Reassigning the params is what makes the new margin take effect.
            binding.enteredText.layoutParams = this
        }

        // Inner padding of the field row, taken from attributes.
        binding.fieldContainer.setPadding(
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom,
        )

        // The helper line shares the field's horizontal padding so its text lines up with the
        // field, with fixed vertical spacing from dimens.
        binding.helperText.setPadding(
            paddingStart,
            resources.getDimensionPixelSize(R.dimen.space05),
            paddingEnd,
            resources.getDimensionPixelSize(R.dimen.space1),
        )

        // Padding of the items inside the popup window
        adapter.paddingTop = listPaddingTop
        // Start and end paddings map to the adapter's left and right.
        adapter.paddingBottom = listPaddingBottom
        adapter.paddingLeft = listPaddingStart
        adapter.paddingRight = listPaddingEnd

        // Style application
        binding.enteredText.apply {
            // The entered text takes the appearance read into enteredErrorAppearance; the label
            // takes the one read into style.
            TextViewCompat.setTextAppearance(this, enteredErrorAppearance)
        }

        binding.labelText.apply {
            TextViewCompat.setTextAppearance(this, style)
        }

        binding.errorText.apply {
            TextViewCompat.setTextAppearance(this, errorAppearance)
        }
        binding.helperText.apply {
            TextViewCompat.setTextAppearance(this, helperAppearance)
        }

        // Set default label`s color

        error?.takeIf {
            // Colors are applied after the text appearances above because an appearance can carry
            // its own text color; an error set from XML keeps the label in errorColor, otherwise
            // labelColorRes applies.
            it.isNotEmpty()
        }?.apply {
            binding.labelText.setTextColor(errorColor)
        } ?: binding.labelText.setTextColor(
            ContextColors.getColorStateList(this.context, labelColorRes),
        )

        // Entered text and hint take separate color resources from attributes.
        binding.enteredText.setTextColor(
            ContextColors.getColorStateList(
                this.context,
                enteredColorType,
            ),
        )
        binding.enteredText.setHintTextColor(
            ContextColors.getColorStateList(
                this.context,
                hintColor,
            ),
        )
        binding.helperText.setTextColor(
            ContextColors.getColorStateList(
                this.context,
                helperAppearanceType,
            ),
        )
        // The chevron is tinted with the icon tint resource read from attributes.
        binding.chevron.imageTintList = ContextColors.getColorStateList(
            this.context,
            iconTintRes,
        )

        // Apply the isEnabled state
        binding.card.isEnabled = isEnabled
        // The children get the same flag as the card so any enabled-dependent color state lists on
        // them match.
        binding.labelText.isEnabled = isEnabled
        binding.enteredText.isEnabled = isEnabled
        binding.helperText.isEnabled = isEnabled
        binding.errorText.isEnabled = isEnabled
        binding.chevron.isEnabled = isEnabled
    }

    /**
     * Null and empty both count as no error: the message is cleared and hidden, and the stroke and
     * label go back to their normal color resources. Otherwise the message shows in errorTextColor
     * and the card and label switch to the error colors.
     */
    private fun setErrorText(errorText: String?) {
        if (errorText.isNullOrEmpty()) {
            binding.errorText.text = null
            binding.errorText.visibility = View.GONE
            binding.card.setStrokeColor(
                ContextColors.getColorStateList(context, strokeColorRes),
            )
            binding.labelText.setTextColor(
                ContextColors.getColorStateList(
                    context,
                    labelColorRes,
                ),
            )
        } else {
            binding.errorText.text = errorText
            binding.errorText.visibility = View.VISIBLE

            binding.errorText.setTextColor(errorTextColor)
            // strokeColor takes a color int here, while the clearing branch passes a
            // ColorStateList.
            binding.card.strokeColor = errorStrokeColor

            binding.labelText.setTextColor(errorColor)
        }
    }

    /**
     * Only null hides the helper line; an empty string keeps it visible with no text.
     */
    private fun setHelperMessageText(helperText: String?) {
        binding.helperText.apply {
            text = helperText
            visibility = if (helperText != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Closes the popup, shows the down chevron, restores the normal colors unless an error is set,
     * and clears expanded.
     */
    public fun onDismissed() {
        popupWindow.dismiss()
        binding.chevron.setImageDrawable(
            DrawableLoader.getDrawable(context, R.drawable.ic_chevron_down),
        )

        restoreDefaultColors()

        // Cleared here so that, however the popup was closed, the next card tap opens it again.
        expanded = false
    }

    /**
     * While a non-empty error is set this does nothing, so the error colors stay; with a null or
     * empty error the label and card stroke go back to labelColorRes and strokeColorRes.
     */
    public fun restoreDefaultColors() {
        error?.takeIf {
            it.isNotEmpty()
        } ?: run {
            binding.labelText.setTextColor(
                ContextColors.getColorStateList(
                    context,
                    labelColorRes,
                ),
            )
            binding.card.setStrokeColor(ContextColors.getColorStateList(context, strokeColorRes))
        }
    }

    /**
     * Restores only this view's own state and skips its children; the selection comes back through
     * onRestoreInstanceState.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Saves only this view's own state, which as usual for Android views is saved only when this
     * view has an ID.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * State not created by onSaveInstanceState goes to the superclass unchanged. A TextSavedState
     * restores its super state and then the text through the selectedItem setter, which highlights
     * a row only if the current items contain that text and otherwise gives the adapter -1.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable !is TextSavedState) {
            super.onRestoreInstanceState(parcelable)
            return
        }

        super.onRestoreInstanceState(parcelable.superState)
        selectedItem = parcelable.text
    }

    /**
     * Wraps the superclass state together with the selected text, which may be null.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        return TextSavedState(superState, selectedItem)
    }

    /**
     * Set the Dropdown items.
     *
     * @param items to be drawn on the Dropdown
     * @throws IllegalArgumentException if the list is less than 2 items long.
     */
    public fun setDropdownItems(items: List<String>) {
        // A list of zero or one item throws before any state changes, so listOf("A") leaves the
        // previous items in place.
        if (items.size < 2) {
            throw IllegalArgumentException("Minimum of 2 items required for the dropdown")
        }

        // The field and the adapter are given the same list, so row clicks index the rows the
        // adapter shows; the current selection and highlighted position are left as they were.
        this@FDDropdownField.items = items

        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
