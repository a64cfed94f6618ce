/*
 * Inflates a card layout into this FrameLayout and gathers its children into a FieldBinding. Init
 * then reads the platform android: attributes straight from the AttributeSet and the rest from
 * styled attributes, and uses them to set lines, input type, paddings, colors and starting texts.
 * The public string properties read from and write to the bound child views; setting error also
 * switches the card stroke and label between error and normal colors. The enabled state is copied
 * to every child, and saved state carries one string in a LabelSavedState instead of the
 * children's own state.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import apptentive.com.android.feedback.survey.viewmodel.c_2
import app.theme.AttrResources
import bindings.FieldBinding
import compat.ContextColors
import com.google.android.material.card.MaterialCardView
import com.mohegan.casino.R
import formation.views.state.LabelSavedState
import listeners.ClickDispatcher

/**
 * Text field component with a stroke bordering the outside, a label at the top, and
 * optionally a helper text and error text.
 */
class FDTextField(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    ContextThemeWrapper(
        context,
        R.style.Formation_TextField_Regular
    ), attrs, DEFAULT_VALUE
) {
    /**
     * These two hold resource ids and are resolved through ContextColors.getColorStateList
     * whenever the normal, non-error styling is applied.
     */
    private val labelColor: Int
    private val strokeColor: Int
    /**
     * The three error colors are read with getInt and passed directly to setTextColor and
     * setStrokeColor as color values.
     */
    private val errorLabelColor: Int
    private val errorStrokeColor: Int
    private val errorTextColor: Int
    /**
     * Every property accessor below goes through this, so init assigns it before any
     * attribute-driven setter runs.
     */
    private val binding: FieldBinding

    /**
     * Override methods to disable save and restore
     * container, will be saving state manually
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        // Because only this view is thawed, the EditText's own saved state is never handed back by
        // the framework.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * The value saved is the text property, meaning the EditText contents, and
     * onRestoreInstanceState writes it back through the same setter.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        val labelText = text

        val savedState = LabelSavedState(superState, labelText)

        return savedState
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other Parcelable goes to super unchanged, and no text is restored.
        if (state !is LabelSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        val savedState = state
        super.onRestoreInstanceState(savedState.superState)
        text = savedState.label
    }

    /**
     * A non-empty string shows the error view and switches to the raw error colors. Null or ""
     * empties and hides the error view and puts back the stroke and label state lists from their
     * resource ids.
     */
    private fun setErrorText(text: String?) {
        if (text != null && text.isNotEmpty()) {
            (binding.errorMessageView as TextView).setText(text)
            (binding.errorMessageView as TextView).setVisibility(VISIBLE)
            (binding.errorMessageView as TextView).setTextColor(errorTextColor)

            (binding.cardView as MaterialCardView).setStrokeColor(errorStrokeColor)
            (binding.labelView as TextView).setTextColor(errorLabelColor)
        } else {
            (binding.errorMessageView as TextView).setText(null)
            (binding.errorMessageView as TextView).setVisibility(GONE)

            (binding.cardView as MaterialCardView).setStrokeColor(
                ContextColors.getColorStateList(
                    getContext(), strokeColor
                )
            )
            (binding.labelView as TextView).setTextColor(
                ContextColors.getColorStateList(
                    getContext(), labelColor
                )
            )
        }
    }

    /**
     * Only null hides the helper view; an empty string leaves it VISIBLE but blank.
     */
    private fun setHelperMessageText(text: String?) {
        val helperView = binding.helperTextView as TextView
        helperView.setText(text)
        helperView.setVisibility(if (text != null) VISIBLE else GONE)
    }

    val editText: EditText
        get() = binding.editText as EditText

    var error: String?
        get() {
            val text = (binding.errorMessageView as TextView).getText()
            return text?.toString()
        }
        set(text) {
            setErrorText(text)
        }

    var helperMessage: String?
        get() {
            val text = (binding.helperTextView as TextView).getText()
            return text?.toString()
        }
        set(text) {
            setHelperMessageText(text)
        }

    var text: String?
        get() {
            val text = (binding.editText as EditText).getText()
            return text?.toString()
        }
        set(text) {
            (binding.editText as EditText).setText(text)
        }

    var label: String?
        get() {
            val label = (binding.labelView as TextView).getText()
            return label?.toString()
        }
        set(text) {
            (binding.labelView as TextView).setText(text)
        }

    var placeholder: String?
        get() {
            val placeholder = (binding.editText as EditText).getHint()
            return placeholder?.toString()
        }
        set(text) {
            (binding.editText as EditText).setHint(text)
        }

    /**
     * Inflating with attachToRoot false returns the layout root itself, which is then added by
     * hand and must be a MaterialCardView or the cast throws. Each required child missing from the
     * layout throws a NullPointerException that names its resource id.
     */
    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_fd_text_field, this, false)
        addView(root)
        val cardView = root as MaterialCardView
        binding = FieldBinding(
            root, cardView, root.findViewById<EditText>(R.id.edit_text)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.edit_text)
                ),
            root.findViewById<LinearLayout>(R.id.field_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.field_container)
                ),
            root.findViewById<TextView>(R.id.text_view_error_message)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.text_view_error_message)
                ),
            root.findViewById<TextView>(R.id.text_view_helper_text)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.text_view_helper_text)
                ),
            root.findViewById<TextView>(R.id.text_view_label)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.text_view_label)
                ),
            root.findViewById<TextView>(R.id.text_view_optional)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.text_view_optional)
                ),
            2
        )
        // These defaults apply when an attribute is absent; maxLines starts at Int.MAX_VALUE,
        // meaning no limit.
        var lines = 1
        var maxLines = Int.MAX_VALUE
        var inputType = InputType.TYPE_CLASS_TEXT
        var optionalLabel = false
        var cursorTint = DEFAULT_VALUE
        var textColor = DEFAULT_VALUE
        var placeholderColor = DEFAULT_VALUE
        var labelTint = DEFAULT_VALUE
        var errorTint = DEFAULT_VALUE
        var helperTint = DEFAULT_VALUE
        var helperTextColor = DEFAULT_VALUE
        var optionalTint = DEFAULT_VALUE
        var optionalColor = DEFAULT_VALUE
        var paddingTop = DEFAULT_VALUE
        var paddingBottom = DEFAULT_VALUE
        var paddingLeft = DEFAULT_VALUE
        var paddingRight = DEFAULT_VALUE
        var topPadding = DEFAULT_VALUE
        val a = context.obtainStyledAttributes(attrs, AttrResources.frameAttrs)
        try {
            // These android: attributes are read straight from the AttributeSet because frameAttrs
            // does not include them; with a null attrs each read falls back to the default.
            lines = attrs?.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android", "minLines", lines
            ) ?: lines
            maxLines = attrs?.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android", "maxLines", maxLines
            ) ?: maxLines
            inputType = attrs?.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android", "inputType", inputType
            ) ?: inputType
            // With null attrs the comparison is null == true, so the field starts disabled; when
            // attrs exists but lacks android:enabled, the default true applies.
            isEnabled = attrs?.getAttributeBooleanValue(
                "http://schemas.android.com/apk/res/android", "enabled", true
            ) == true
            optionalLabel = a.getBoolean(15, optionalLabel)
            cursorTint = a.getResourceId(13, cursorTint)
            textColor = a.getResourceId(14, textColor)
            placeholderColor = a.getResourceId(23, placeholderColor)
            labelTint = a.getResourceId(18, labelTint)
            labelColor = a.getResourceId(19, DEFAULT_VALUE)
            strokeColor = a.getResourceId(1, DEFAULT_VALUE)
            errorTint = a.getResourceId(4, errorTint)
            errorTextColor = a.getInt(3, DEFAULT_VALUE)
            errorLabelColor = a.getInt(17, DEFAULT_VALUE)
            errorStrokeColor = a.getInt(0, DEFAULT_VALUE)
            helperTint = a.getResourceId(12, helperTint)
            helperTextColor = a.getResourceId(11, helperTextColor)
            optionalTint = a.getResourceId(20, optionalTint)
            optionalColor = a.getResourceId(21, optionalColor)
            paddingTop =
                a.getDimensionPixelSize(8, paddingTop)
            paddingBottom =
                a.getDimensionPixelSize(5, paddingBottom)
            paddingLeft =
                a.getDimensionPixelSize(7, paddingLeft)
            paddingRight =
                a.getDimensionPixelSize(6, paddingRight)
            topPadding =
                a.getDimensionPixelSize(9, topPadding)
            // The order matters here: the error and label colors above are assigned before error
            // runs setErrorText, which reads them.
            label = a.getString(16)
            text = attrs?.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "text"
            )
            error = a.getString(2)
            placeholder = a.getString(22)
            helperMessage = a.getString(10)
        } finally {
            a.recycle()
        }

        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        // FOCUS_AFTER_DESCENDANTS offers focus to the EditText first; the container takes focus
        // only when no child does.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        // The cast needs the EditText's parent to be a LinearLayout. topPadding becomes its top
        // margin, not padding.
        val params: LinearLayout.LayoutParams = editText.getLayoutParams() as LinearLayout.LayoutParams
        params.topMargin = topPadding
        editText.setLayoutParams(params)

        // The helper text uses the same left and right padding as the field, so the two stay
        // aligned.
        binding.fieldContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        (binding.helperTextView as TextView).setPadding(
            paddingLeft, getResources().getDimensionPixelSize(R.dimen.space05),
            paddingRight, getResources().getDimensionPixelSize(R.dimen.space1)
        )

        TextViewCompat.s(editText, cursorTint)
        TextViewCompat.s(binding.labelView as TextView, labelTint)

        TextViewCompat.s(binding.errorMessageView as TextView, errorTint)

        TextViewCompat.s(binding.helperTextView as TextView, helperTint)

        TextViewCompat.s(binding.optionalView as TextView, optionalTint)

        editText.setMinLines(lines)
        editText.setMaxLines(maxLines)

        // Any maxLines above 1 adds the multi-line flag, e.g. maxLines 3 with TYPE_CLASS_TEXT (1)
        // gives 1 or 0x20000 = 131073. A maxLines of 1 or less keeps inputType as read.
        editText.setInputType(
            maxLines.takeIf { it > 1 }
                ?.let { inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE } ?: inputType)

        // Label color depends on whether an error string exists by this point: with one it gets
        // the raw error label color, otherwise the label color state list.
        if (error?.isNotEmpty() == true) {
            (binding.labelView as TextView).setTextColor(errorLabelColor)
        } else {
            (binding.labelView as TextView).setTextColor(
                ContextColors.getColorStateList(
                    getContext(), labelColor
                )
            )
        }
        // Text and placeholder colors are resolved as state lists from their resource ids.
        editText.setTextColor(ContextColors.getColorStateList(getContext(), textColor))
        editText.setHintTextColor(ContextColors.getColorStateList(getContext(), placeholderColor))
        (binding.helperTextView as TextView).setTextColor(ContextColors.getColorStateList(getContext(), helperTextColor))

        (binding.optionalView as TextView).setTextColor(ContextColors.getColorStateList(getContext(), optionalColor))

        editText.setOnFocusChangeListener(
            c_2(this, 3)
        )
        // Every child gets the container's enabled state, so the enabled and disabled entries of
        // their color state lists follow it.
        binding.cardView.setEnabled(isEnabled)
        (binding.labelView as TextView).setEnabled(isEnabled)
        editText.setEnabled(isEnabled)
        (binding.helperTextView as TextView).setEnabled(isEnabled)
        (binding.errorMessageView as TextView).setEnabled(isEnabled)
        (binding.optionalView as TextView).setEnabled(isEnabled)

        // The optional marker is only ever made visible here; when the attribute is false, its
        // visibility stays as the layout sets it.
        if (optionalLabel) {
            (binding.optionalView as TextView).visibility = VISIBLE
        }

        binding.cardView.setOnClickListener(ClickDispatcher(this, 23))
    }

    companion object {
        /**
         * Also passed as defStyleAttr to FrameLayout, so styling comes from the wrapping theme
         * rather than a default style attribute.
         */
        const val DEFAULT_VALUE = 0
    }
}
