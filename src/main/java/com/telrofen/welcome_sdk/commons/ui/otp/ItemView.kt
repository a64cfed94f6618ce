/*
 * A single OTP digit box: a FrameLayout that reads the onboard_sdk_OtpTextView attributes once,
 * while it is being built, and lays out a centred TextView plus an optional bar View along the
 * bottom. The colours and background resource ids for four states are stored in fields during that
 * step. setViewState later picks one colour and one background by state code and applies them to
 * the bar and the box. setText either shows the character or, when hiding is on, keeps the text
 * empty and masks the text view with a drawable.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.annotation.SuppressLint
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.content.Context
import com.telrofen.welcome_sdk.R
import androidx.core.content.res.ResourcesCompat
import j00.Logs

internal class ItemView : FrameLayout {

    /**
     * Created in applyAttributes, so it is non-null once any constructor returns.
     */
    private var textView: TextView? = null
    private var errorColor: Int = 0
    private var successColor: Int = 0
    private var activeColor: Int = 0
    private var inactiveColor: Int = 0
    private var errorBg: Int = 0
    private var successBg: Int = 0
    private var activeBg: Int = 0
    private var inactiveBg: Int = 0
    /**
     * Stays null unless bar_enabled is true. Every setViewState branch checks it, so without a bar
     * a state change only swaps the box background.
     */
    private var overlayView: View? = null

    /**
     * When true, setText never shows characters and only toggles the mask drawable on the text
     * view.
     */
    private var hideOtp: Boolean = false
    private var hideOtpDrawable: Int = 0
    private var transparentColor: Int = 0

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    /**
     * The lint suppression is needed because the styleable name does not match this class name.
     */
    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(attrs: AttributeSet?) {
        // The single-argument constructor passes null attrs, so the default argument of each
        // lookup below decides the value.
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView)
        applyAttributes(a)
        // Recycled only after applyAttributes has read every value, because the TypedArray must
        // not be used after recycle.
        a.recycle()
    }

    private fun applyAttributes(a: TypedArray) {
        // Fallbacks for bar height and text size, given to Utils.dpToPx as 2 and 24.
        val defaultBorder = Utils.dpToPx(context, 2f)
        val defaultTextSize = Utils.dpToPx(context, 24f)

        val defaultValue = ResourcesCompat.getColor(
            context.resources,
            android.R.color.black,
            null
        )
        val textColor = a.getColor(R.styleable.onboard_sdk_OtpTextView_android_textColor, defaultValue)
        val overlayHeight = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_height, defaultBorder)
        val defaultMargins = Utils.dpIntToPx(context, 0)
        val defaultMargin = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin, defaultMargins)
        // These side-margin defaults are raw 2f pixels with no unit conversion, unlike
        // defaultBorder.
        val defaultMarginBottom = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_bottom, 2f)
        val defaultMarginRight = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_right, 2f)
        val defaultMarginLeft = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_left, 2f)
        val defaultMarginTop = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_top, 2f)
        hideOtp = a.getBoolean(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp, false)
        hideOtpDrawable = a.getResourceId(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp_drawable, R.drawable.onboard_sdk_bg_otp)

        transparentColor = ResourcesCompat.getColor(context.resources, android.R.color.transparent, null)

        val enabled = a.getBoolean(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_enabled, false)
        val textSize = a.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_text_size, defaultTextSize)
        val defaultBg = a.getResourceId(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background, ResourcesCompat.getColor(context.resources, android.R.color.transparent, null))
        // Each state background falls back to otp_box_background. If a state attribute is unset,
        // switching to that state keeps the look the box had when it was built.
        activeBg = a.getResourceId(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active, defaultBg)
        inactiveBg = a.getResourceId(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive, defaultBg)
        successBg = a.getResourceId(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_success, defaultBg)
        errorBg = a.getResourceId(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_error, defaultBg)
        val activeOverlayColor = a.getColor(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_active_color, defaultValue)
        val inactiveOverlayColor = a.getColor(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_inactive_color, ResourcesCompat.getColor(context.resources, R.color.onboard_sdk_IconColorDisabled, null))
        val errorOverlayColor = a.getColor(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_error_color, ResourcesCompat.getColor(context.resources, R.color.onboard_sdk_state_destructive, null))
        val successOverlayColor = a.getColor(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_success_color, defaultValue)

        // Cached so that setViewState can recolour the bar later without the TypedArray, which is
        // already recycled by then.
        activeColor = activeOverlayColor
        inactiveColor = inactiveOverlayColor
        errorColor = errorOverlayColor
        successColor = successOverlayColor

        // Background shown before the first setViewState call.
        setBackgroundResource(defaultBg)
        val textViewParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        textViewParams.gravity = Gravity.CENTER
        textView = TextView(context).apply {
            gravity = Gravity.CENTER
        }
        // If the font resource is missing, the error is logged and the text view keeps its default
        // typeface.
        try {
            val font = ResourcesCompat.getFont(context, R.font.onboard_sdk_InputSpecial_FontFamily)
            textView?.typeface = font
        } catch (e: Resources.NotFoundException) {
            Logs.instance.e(e, "")
        }
        textView?.setTextColor(textColor)
        // Set in pixels because getDimension already returned pixels; a scaled unit here would
        // apply the density a second time.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // Added before the bar, so the bar is drawn on top of the text view where the two overlap.
        addView(textView, textViewParams)
        if (enabled) {
            // The height comes from bar_height and is truncated by toInt. For example, 2.6px gives
            // a 2px bar.
            val overlayViewParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                overlayHeight.toInt()
            )
            overlayViewParams.gravity = Gravity.BOTTOM
            // A non-zero bar margin overrides the individual side margins.
            overlayViewParams.leftMargin =
                if (defaultMargin != 0f) defaultMargin.toInt() else defaultMarginLeft.toInt()
            overlayViewParams.rightMargin =
                if (defaultMargin != 0f) defaultMargin.toInt() else defaultMarginRight.toInt()
            overlayViewParams.bottomMargin =
                if (defaultMargin != 0f) defaultMargin.toInt() else defaultMarginBottom.toInt()
            overlayViewParams.topMargin =
                if (defaultMargin != 0f) defaultMargin.toInt() else defaultMarginTop.toInt()
            overlayView = View(context)
            addView(overlayView, overlayViewParams)
        }
    }

    /**
     * Writes only to the inner text view, never to the frame's background, so it does not clash
     * with setViewState.
     */
    fun setText(value: String) {
        if (!hideOtp) {
            if (textView != null) {
                textView?.text = value
            }
        } else {
            if (textView != null) {
                textView?.text = ""
            }

            // An empty value removes the mask, so a cleared box shows nothing. Any other value,
            // whatever its content, shows the same mask drawable.
            if (value == "") {
                textView?.setBackgroundResource(transparentColor)
            } else {
                textView?.setBackgroundResource(hideOtpDrawable)
            }
        }

    }

    /**
     * Maps ERROR -1, INACTIVE 0, ACTIVE 1 and FINISHED 2 to a bar colour and a box background. Any
     * other integer matches no branch and leaves the view unchanged.
     */
    fun setViewState(state: Int) {
        when (state) {
            INACTIVE -> {
                if (null != overlayView) {
                    overlayView?.setBackgroundColor(inactiveColor)
                }
                setBackgroundResource(inactiveBg)
            }
            ACTIVE -> {
                if (null != overlayView) overlayView?.setBackgroundColor(activeColor)
                setBackgroundResource(activeBg)
            }
            FINISHED -> {
                if (null != overlayView) {
                    overlayView?.setBackgroundColor(successColor)
                }
                setBackgroundResource(successBg)
            }
            ERROR -> {
                if (null != overlayView) {
                    overlayView?.setBackgroundColor(errorColor)
                }
                setBackgroundResource(errorBg)
            }
        }
    }

    /**
     * These codes are private, so callers must pass the matching raw integers.
     */
    companion object {
        private const val ERROR = -1
        private const val INACTIVE = 0
        private const val ACTIVE = 1
        private const val FINISHED = 2
    }
}
