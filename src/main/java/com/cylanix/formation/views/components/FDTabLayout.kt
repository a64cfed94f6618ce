/*
 * A TabLayout that paints a thin full-width underline along its bottom edge and a 16dp gradient
 * fade over either side while the tab strip can scroll further that way. Init reads colors, tab
 * mode and paddings from styled attributes and builds the paints. Each scroll goes through
 * onScrollChanged to updateFadeShaders, which moves both gradients to the new scroll position and
 * recomputes the atStart and atEnd flags that dispatchDraw checks before drawing a fade. Child
 * views keep no saved state of their own; the selected tab position travels in an IndexSavedState
 * and that tab is selected again on restore.
 */
package com.cylanix.formation.views.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.MotionEvent
import app.theme.AttrResources
import compat.ContextColors
import com.mohegan.casino.R
import com.google.android.material.tabs.TabLayout
import formation.views.state.IndexSavedState
import formation.views.state.TabSelectionListener
import listeners.LayoutChangeDispatcher

class FDTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, 0) {

    private val underlinePaint = Paint()
    private val leftFadePaint = Paint()
    private val rightFadePaint = Paint()
    /**
     * These edge flags are read only by dispatchDraw and change only in updateFadeShaders, so
     * until the first scroll the left fade stays hidden and the right fade is drawn.
     */
    private var atStart = true
    private var atEnd = false

    /**
     * The 16dp is scaled by screen density, e.g. 48px at density 3.
     */
    private val fadeWidth: Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        )
    /**
     * dispatchDraw paints this strip flush with the bottom edge, and the right fade stops just
     * above it.
     */
    private val underlineHeight =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            context.resources.displayMetrics
        )

    /**
     * Reapplied as the selected-tab indicator color on every up, cancel or move event that reaches
     * onInterceptTouchEvent.
     */
    @JvmField
    var selectedIndicatorColor = DEFAULT_VALUE
    /**
     * This holds a color resource id, not a color value; it is resolved through ContextColors each
     * time the view background or the opaque end of a fade needs it.
     */
    private val backgroundColor : Int

    /**
     * Pixel size from the styled attributes, falling back to the default style, then to 0.
     */
    internal val startPadding : Int
    internal val endPadding : Int

    init {
        // The TypedArray must be recycled; the finally block does this even when a read throws.
        // Attributes left unset take the default style's (Formation_TabLayout).
        val a = context.obtainStyledAttributes(attrs, AttrResources.tabAttrs, defStyleAttr, R.style.Formation_TabLayout)
        // Declared outside the try so the id is still in scope after the finally block, where it
        // is resolved into the underline paint.
        var underlineColor = DEFAULT_VALUE

        try {
            val icon = a.getDrawable(1)
            val itemRippleColor = a.getColor(3, DEFAULT_VALUE)
            val inlineLabel = a.getBoolean(7, DEFAULT_VALUE == 1)
            val textAllCaps = a.getBoolean(6, DEFAULT_VALUE == 1)
            val textAppearance = a.getResourceId(16, DEFAULT_VALUE)
            val textAppearanceSelected = a.getResourceId(10, DEFAULT_VALUE)
            val textAppearanceUnselected = a.getResourceId(9, DEFAULT_VALUE)
            val textColor = a.getColor(8, DEFAULT_VALUE)
            selectedIndicatorColor = a.getColor(11, DEFAULT_VALUE)
            val titleForegroundColorSelected = a.getColor(12, DEFAULT_VALUE)
            // Both colors are read as resource ids and resolved only after the TypedArray has been
            // recycled.
            backgroundColor = a.getResourceId(0, DEFAULT_VALUE)
            underlineColor = a.getResourceId(2, DEFAULT_VALUE)
            // The raw integer goes straight to TabLayout as its tab mode, and is 0 when neither
            // the attributes nor the style set it.
            setTabMode(a.getInt(13, DEFAULT_VALUE))
            startPadding = a.getDimensionPixelSize(15, DEFAULT_VALUE)
            endPadding = a.getDimensionPixelSize(14, DEFAULT_VALUE)
        } finally {
            a.recycle()
        }

        setBackgroundColor(ContextColors.getColor(getContext(), backgroundColor))
        underlinePaint.color = ContextColors.getColor(getContext(), underlineColor)
        // This is only the starting shader; the first scroll replaces it through
        // updateFadeShaders.
        leftFadePaint.shader = LinearGradient(
            scrollX.toFloat(), 0f, scrollX + fadeWidth, 0f,
            intArrayOf(
                Color.TRANSPARENT,
                ContextColors
                    .getColor(getContext(), backgroundColor)
            ),
            null, Shader.TileMode.CLAMP
        )

        rightFadePaint.shader = LinearGradient(
            scrollX.toFloat(), 0f, scrollX + fadeWidth, 0f,
            intArrayOf(
                Color.TRANSPARENT,
                ContextColors
                    .getColor(getContext(), backgroundColor)
            ),
            null, Shader.TileMode.CLAMP
        )

        addOnLayoutChangeListener(LayoutChangeDispatcher(this, 2))

        addOnTabSelectedListener(TabSelectionListener(this))
    }

    /**
     * Gradient coordinates live in the scrolled canvas space that dispatchDraw draws in, so both
     * shaders are rebuilt at the current scrollX. The left shader runs from opaque background to
     * transparent and the right one from transparent to opaque. Example: width 1080, fadeWidth 48
     * and scrollX 200 put the right gradient from x=1232 to 1280.
     */
    fun updateFadeShaders() {
        leftFadePaint.shader = LinearGradient(
            scrollX.toFloat(), 0f, scrollX + fadeWidth, 0f,
            intArrayOf(
                ContextColors
                    .getColor(getContext(), backgroundColor),
                Color.TRANSPARENT
            ),
            null, Shader.TileMode.CLAMP
        )

        rightFadePaint.shader = LinearGradient(
            scrollX + width - fadeWidth, 0f, (scrollX + width).toFloat(), 0f,
            intArrayOf(
                Color.TRANSPARENT,
                ContextColors
                    .getColor(getContext(), backgroundColor)
            ),
            null, Shader.TileMode.CLAMP
        )

        // The first child is the scrolled tab strip, so its width is the content width; with no
        // child it is 0, which also sets atEnd.
        val totalWidth = getChildAt(0)?.width ?: 0
        val screenWidth = width
        // For example, with 1500px of content in a 1080px-wide view, atEnd becomes true once scrollX
        // >= 420. Content narrower than the view gives a negative bound, so atEnd is already
        // true at scrollX 0.
        atEnd = scrollX >= totalWidth - screenWidth
        // Only an exact 0 counts as the start, so a scroll of 1px already shows the left fade.
        atStart = scrollX == 0
    }

    /**
     * The underline goes first so the tabs and indicator draw over it, and the fades go last so
     * they cover tab content. Offsetting every rect by scrollX keeps all three fixed on screen
     * while the content scrolls.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRect(
            scrollX.toFloat(),
            height.toFloat() - underlineHeight,
            scrollX.toFloat() + width,
            height.toFloat(),
            underlinePaint
        )
        super.dispatchDraw(canvas)
        // Draw left fade
        if (!atStart) {
            canvas.drawRect(scrollX.toFloat(), 0f, scrollX + fadeWidth, height.toFloat(),
                leftFadePaint)
        }

        // Draw right fade
        if (!atEnd) {
            canvas.drawRect(
                (scrollX + width).toFloat() - fadeWidth,
                0f,
                (scrollX + width).toFloat(),
                (height - underlineHeight),
                rightFadePaint
            )
        }

    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {

        // A null event fails all three safe-call checks and goes straight to super.
        if(event?.action == MotionEvent.ACTION_UP
            || event?.action == MotionEvent.ACTION_CANCEL
            || event?.action == MotionEvent.ACTION_MOVE){
            setSelectedTabIndicatorColor(selectedIndicatorColor)
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Only this view's own state is thawed; child state is not dispatched, so the selected tab
     * comes back solely through IndexSavedState.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        dispatchFreezeSelfOnly(container)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // This is -1 when no tab is selected. On restore, getTabAt returns null for -1 or for any
        // index beyond the current tab count, and the safe call then skips selection.
        val selectedIndex = getSelectedTabPosition()

        val savedState = IndexSavedState(superState, selectedIndex)

        return savedState
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is IndexSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        val savedState = state
        // The base state is restored first, and only then is the saved tab selected.
        super.onRestoreInstanceState(savedState.superState)
        getTabAt(savedState.index)?.select()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateFadeShaders()
    }

    companion object {
        /**
         * Fallback for every attribute read; in the Boolean reads, DEFAULT_VALUE == 1 makes the
         * default false.
         */
        const val DEFAULT_VALUE = 0
    }
}
