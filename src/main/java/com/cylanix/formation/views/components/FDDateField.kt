/*
 * A date input component that inflates its own layout, turns the device's short date format into a
 * fixed-width pattern, and styles itself from XML attributes in init. Typing updates a private
 * text mirror and clears any error. Leaving the field checks that text against the pattern, with
 * the separator removed, and shows an error if it fails. Two private setters switch the error and
 * helper views and the stroke and label colors. Saved state covers only the component: its text
 * and error travel in a TextFieldSavedState, and child views are not asked to save their own.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import compat.ContextColors
import com.mohegan.casino.R
import app.theme.AttrResources
import formation.views.state.DateFieldClickListener
import formation.views.state.TextFieldSavedState
import ui2.ItemViewBinding
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.NoSuchElementException

/**
 * The superclass gets a context themed with the DateField style and a defStyleAttr of 0, so the
 * styling comes from that theme and from attrs.
 */
class FDDateField(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(
  ContextThemeWrapper(
    ContextThemeWrapper(context, R.style.Formation_DateField_Regular),
    R.style.Formation_DateField_Regular
  ), attrs, 0) {
  // region Constants
  companion object {
    const val DEFAULT_INDEX = 0

    /** Keeps only the M, D and Y letters of [str] and separates them with single spaces. */
    @JvmStatic
    fun toSpacedLetters(str: String): String {
      // Any character other than M, D or Y is dropped, lower-case letters included, so the input
      // is expected to be upper-case already.
      val letters = str.replace(Regex("[^MDY]"), "")
      // Puts a space after each letter but the last, e.g. "MM/DD/YYYY" gives "MMDDYYYY" and then
      // "M M D D Y Y Y Y".
      return letters.foldIndexed("") { index, total, character ->
        val spacer = if (index < letters.length - 1) " " else ""
        total + character + spacer
      }
    }
  }

  // endregion

  // region Private Properties
  /** The binding linked to this Component. */
  internal val binding: ItemViewBinding

  /**
   * The first non-letter character of datePattern, e.g. '/' for "MM/dd/yyyy".
   */
  private val separator: Char
  /**
   * datePattern with every separator removed, e.g. "MMddyyyy"; isValidDate parses input in this
   * form.
   */
  private val compactPattern: String
  /**
   * Shown as the hint, e.g. "MM/DD/YYYY".
   */
  private val upperCasePattern: String
  /** The date pattern the field shows and checks, e.g. MM/dd/yyyy; the picker writes in it too. */
  internal val datePattern: String

  /**
   * Resource ids are resolved through ContextColors whenever they are applied.
   */
  @ColorRes
  private val labelColorRes: Int

  @ColorRes
  private val defaultStrokeColorRes: Int

  /**
   * A raw color int, applied directly with no resource lookup.
   */
  @ColorInt
  private val errorTextColor: Int

  @ColorInt
  private val errorStrokeColor: Int

  @ColorInt
  private val errorColor: Int
  // endregion

  // region Properties
  /** The [EditText] of the DateField. */
  val editText: EditText
    get() = binding.editText

  /** The text to show in the bottom of the component, displaying an error message. */
  var error: String?
    get() = binding.errorTextView.text.toString()
    set(value) {
      setErrorText(value)
    }

  /** Helper text shown below the field; hidden when empty. */
  var helperMessage: String?
    get() = binding.helperTextView.text?.toString()
    set(value) {
      setHelperMessageText(value)
    }

  /** The label of the field. Falls back to a default label when null. */
  var label: String?
    get() = binding.labelTextView.text.toString()
    set(value) {
      binding.labelTextView.text = value ?: resources.getString(R.string.all_label)
    }

  /** Whether or not the placeholder should be shown. */
  var showPlaceholder: Boolean = false
    set(value) {
      if (value) {
        binding.editText.hint = upperCasePattern
        // The description is the label followed by the spaced letters. Turning the placeholder off
        // clears the hint but leaves this description unchanged.
        binding.fieldContainer.contentDescription = "$label ${toSpacedLetters(upperCasePattern)}"
      } else {
        binding.editText.hint = ""
      }
      field = value
    }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // Only restore our own saved state; anything else goes to the superclass.
    when (state) {
      is TextFieldSavedState -> {
        // The superclass state is restored first. The text and error are then applied to the
        // children here, because their own state is never dispatched.
        super.onRestoreInstanceState(state.superState)
        // The setter writes the text back into the EditText and moves the cursor to its end.
        currentlyDisplayedString = state.currentlyDisplayedString
        error = state.hintText
      }
      else -> super.onRestoreInstanceState(state)
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    val superState = super.onSaveInstanceState()
    // error reads the error view's text, which is empty when no error is set. Restoring an empty
    // string therefore clears the error.
    return TextFieldSavedState(superState, currentlyDisplayedString, error)
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
    // Only this view's state is saved, so the EditText does not store its text under its own id.
    // Several fields that inflate the same child ids therefore cannot overwrite each other.
    dispatchFreezeSelfOnly(container)
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
    dispatchThawSelfOnly(container)
  }
  // endregion

  // region Private Properties
  /** The text currently displayed in the [EditText]. */
  private var currentlyDisplayedString: String = ""
    set(value) {
      // The field is assigned before setText. When the text watcher fires from setText, it sees
      // matching text and does not loop or clear the error.
      field = value
      binding.editText.setText(value)
      binding.editText.setSelection(value.length)
      binding.fieldContainer.contentDescription = "$label $value"
    }
  // endregion

  // region Lifecycle
  init {
    // Grab the locale pattern
    val pattern = (DateFormat.getDateInstance(DateFormat.SHORT) as SimpleDateFormat).toPattern()
    // Widens each run of letters to a fixed width. For example, "M/d/yy" becomes "MM/d/yy", then
    // "MM/dd/yy", then "MM/dd/yyyy".
    val patternWithPreferredMonth = pattern.replace(Regex("M+"), "MM")
    val patternWithPreferredDay = patternWithPreferredMonth.replace(Regex("d+"), "dd")
    val patternWithPreferredYear = patternWithPreferredDay.replace(Regex("y+"), "yyyy")

    datePattern = patternWithPreferredYear

    val inferredSeparator: Char? = datePattern.find { !it.isLetter() }

    // Construction fails if the pattern has no non-letter character, because there is no separator
    // to strip.
    separator = inferredSeparator ?: throw NoSuchElementException("Char sequence contains no character matching the predicate.")

    compactPattern = datePattern.replace(separator.toString(), "")

    upperCasePattern = datePattern.uppercase()

    val themeWrapper = ContextThemeWrapper(
      context,
      R.style.Formation_DateField_Regular
    )

    // Inflate the layout
    binding = ItemViewBinding.inflate(LayoutInflater.from(themeWrapper), this, true)

    // Assign values from the TypedArray to private properties.
    val typedArray = themeWrapper.obtainStyledAttributes(attrs, AttrResources.textAttrs)
    var labelTextStyleRes = 0
    var errorMessageStyleRes = 0
    var helperTextStyleRes = 0
    var inputStyleRes = 0
    var iconColorStateResId = 0
    var iconContentDescription = ""
    var textColorRes = 0
    var hintTextColorRes = 0
    var helperTextColorRes = 0
    var topMargin = 0
    var leftPadding = 0
    var topPadding = 0
    var rightPadding = 0
    var bottomPadding = 0
    try {
      // Read from the raw android:enabled attribute. It is true when attrs is null or the
      // attribute is missing.
      isEnabled = attrs
          ?.getAttributeBooleanValue(
              "http://schemas.android.com/apk/res/android",
              "enabled",
              true
          ) ?: true

      // Styles and colors
      inputStyleRes = typedArray.getResourceId(15, 0)
      // The numbers are indices into AttrResources.textAttrs. Each read falls back to 0 or to the
      // shown default when the attribute is missing.
      textColorRes = typedArray.getResourceId(16, 0)
      labelTextStyleRes = typedArray.getResourceId(19, 0)
      labelColorRes = typedArray.getResourceId(20, 0)
      iconColorStateResId = typedArray.getResourceId(13, 0)
      // Defaults to true, so the hint shows the pattern unless the attribute turns it off.
      showPlaceholder = typedArray.getBoolean(22, true)
      hintTextColorRes = typedArray.getResourceId(21, 0)
      helperTextStyleRes = typedArray.getResourceId(12, 0)
      helperTextColorRes = typedArray.getResourceId(11, 0)
      helperMessage = typedArray.getString(10)
      errorMessageStyleRes = typedArray.getResourceId(4, 0)
      // These three colors are read as plain ints rather than resource ids, and setErrorText
      // applies them as they are.
      errorColor = typedArray.getInt(3, 0)
      errorTextColor = typedArray.getInt(18, 0)
      defaultStrokeColorRes = typedArray.getResourceId(1, 0)
      errorStrokeColor = typedArray.getInt(0, 0)

      // Paddings and margins
      topPadding = typedArray.getDimensionPixelSize(8, 0)
      // Missing paddings and the margin default to 0 px.
      bottomPadding = typedArray.getDimensionPixelSize(5, 0)
      leftPadding = typedArray.getDimensionPixelSize(7, 0)
      rightPadding = typedArray.getDimensionPixelSize(6, 0)
      topMargin = typedArray.getDimensionPixelSize(9, 0)

      // Text
      label = typedArray.getString(17)
      // Any android:text seeds the field through the setter, which also sets the cursor and the
      // content description.
      attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "text")?.let { currentlyDisplayedString = it }
      error = typedArray.getString(2)

      // Icons
      iconContentDescription = typedArray.getString(14)
          ?: typedArray.resources.getString(R.string.date_picker)
    } finally {
      // Runs in finally, so the TypedArray is recycled even if a read throws.
      typedArray.recycle()
    }

    isFocusable = true
    isFocusableInTouchMode = true
    isClickable = true
    // The container can take focus and clicks, while FOCUS_AFTER_DESCENDANTS still lets the
    // children take focus first.
    descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

    // Set the icon's content description.
    binding.icon.contentDescription = iconContentDescription

    // Setup the layout with parsed attribute values.
    val editTextLayoutParams = binding.editText.layoutParams as ConstraintLayout.LayoutParams
    editTextLayoutParams.topMargin = topMargin
    // The changed params are assigned back so the top margin takes effect.
    binding.editText.layoutParams = editTextLayoutParams

    binding.fieldContainer.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)

    TextViewCompat.setTextAppearance(binding.editText, inputStyleRes)
    TextViewCompat.setTextAppearance(binding.labelTextView, labelTextStyleRes)
    TextViewCompat.setTextAppearance(binding.errorTextView, errorMessageStyleRes)
    TextViewCompat.setTextAppearance(binding.helperTextView, helperTextStyleRes)

    // Set colors.
    if (error.isNullOrEmpty()) {
      binding.labelTextView.setTextColor(ContextColors.getColorStateList(this.context, labelColorRes))
    } else {
      binding.labelTextView.setTextColor(errorTextColor)
    }
    binding.editText.setTextColor(ContextColors.getColorStateList(this.context, textColorRes))
    binding.icon.imageTintList = ContextColors.getColorStateList(this.context, iconColorStateResId)
    binding.editText.setHintTextColor(ContextColors.getColorStateList(this.context, hintTextColorRes))
    binding.helperTextView.setTextColor(ContextColors.getColorStateList(this.context, helperTextColorRes))

    // Enable/disable all views
    binding.root.isEnabled = isEnabled
    // Each child copies the container's enabled state, so a disabled field also disables its tap
    // targets and text views.
    binding.fieldContainer.isEnabled = isEnabled
    binding.labelTextView.isEnabled = isEnabled
    binding.editText.isEnabled = isEnabled
    binding.outerTapTarget.isEnabled = isEnabled
    binding.icon.isEnabled = isEnabled
    binding.errorTextView.isEnabled = isEnabled
    binding.helperTextView.isEnabled = isEnabled

    // Set click listeners
    binding.root.setOnClickListener {
      // A tap on the root moves focus to the EditText and does not open the picker.
      binding.editText.requestFocus()
    }
    binding.outerTapTarget.setOnClickListener {
      // Passes the tap to this view's own click listener, the DateFieldClickListener set below.
      performClick()
    }
    // A tap on the field opens the date picker.
    setOnClickListener(DateFieldClickListener(this, 0))

    // Validate the entered date when the field loses focus.
    binding.editText.setOnFocusChangeListener { _, hasFocus ->
      isActivated = hasFocus
      // Runs only on focus loss. Empty text fails to parse, so leaving the field blank also shows
      // the error.
      if (!hasFocus && !isValidDate(compactPattern, currentlyDisplayedString)) {
        setErrorText(resources.getString(R.string.date_field_error_text))
      }
    }
    binding.editText.doAfterTextChanged { editable ->
      val text = editable?.toString().orEmpty()
      // Skips echoes from the setter's own setText. Real edits update the mirror, and the setter
      // then rewrites the text and places the cursor at its end.
      if (text != currentlyDisplayedString) {
        currentlyDisplayedString = text
        // Any edit clears the error right away, and the next focus loss checks the date again.
        setErrorText(null)
      }
    }
  }

  // endregion

  // region Public Methods

  /**
   * @return true if [input], with the separator removed, is a valid date for [pattern].
   */
  fun isValidDate(
    pattern: String,
    input: String
  ): Boolean {
    // Strict parsing rejects dates that do not exist. For example, "02/30/2024" becomes
    // "02302024", which fails against "MMddyyyy", so the result is false.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }

    return try {
      // Only the separator found in datePattern is removed; any other punctuation stays in the
      // input.
      sdf.parse(input.replace(separator.toString(), ""))
      true
    } catch (e: ParseException) {
      false
    }
  }
  // endregion

  // region Private Methods
  private fun setErrorText(errorText: String?) {
    // Null and empty are treated the same and restore the default stroke and label colors.
    if (errorText.isNullOrEmpty()) {
      binding.errorTextView.text = null
      binding.errorTextView.visibility = View.GONE
      binding.card.setStrokeColor(ContextColors.getColorStateList(context, defaultStrokeColorRes))
      binding.labelTextView.setTextColor(ContextColors.getColorStateList(context, labelColorRes))
    } else {
      binding.errorTextView.text = errorText
      binding.errorTextView.visibility = View.VISIBLE
      binding.errorTextView.setTextColor(errorColor)
      binding.card.setStrokeColor(errorStrokeColor)
      binding.labelTextView.setTextColor(errorTextColor)
    }
  }

  private fun setHelperMessageText(helperText: String?) {
    binding.helperTextView.text = helperText
    // The helper view takes up no space when the text is null or empty.
    binding.helperTextView.visibility = if (helperText.isNullOrEmpty()) View.GONE else View.VISIBLE
  }

  // endregion
}
