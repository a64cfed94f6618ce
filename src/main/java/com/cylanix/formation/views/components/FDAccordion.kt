/*
 * Builds an expandable card from a clickable heading row (label, subtext, leading and trailing
 * icons), a content area that can be shown or hidden, and an optional footer. The constructor
 * inflates the layout, builds the binding, and reads and applies the styled attributes. After
 * that, every addView overload routes children into the content container. Setting expanded
 * animates the content height, swaps the trailing icon and notifies the state listener. The flag
 * is saved and restored with the view state and cleared when the view becomes GONE, and subtext
 * changes animate only after the first layout pass.
 */
package com.cylanix.formation.views.components

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.text.Spannable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.transition.v_2
import compat.ContextColors
import com.mohegan.casino.R
import listeners.AnimationUpdateDispatcher
import listeners.ClickDispatcher
import formation.views.state.DropdownSavedState
import ui2.FDAccordionBinding
import viewbinding.RootViewProvider
import d00.ViewFinder

public class FDAccordion(context: Context, attrs: AttributeSet?)
    : LinearLayout(
    ContextThemeWrapper(
        ContextThemeWrapper(
            context,
            R.style.Formation_Accordion
        ),
        R.style.Formation_Accordion
    ), attrs, 0
) {
    /**
     * Assigned once in init. The addView overrides check isInitialized to tell the accordion's own
     * inflated layout apart from children added later.
     */
    private lateinit var binding: FDAccordionBinding

    /**
     * Shown in the trailing icon while collapsed; it is 0 when the style sets none.
     */
    @DrawableRes
    private var collapsedIcon: Int = 0

    @DrawableRes
    private var expandedIcon: Int = 0

    /**
     * Keeps one running animator per animated view, so a new height animation on the same view can
     * end the previous one first.
     */
    private val animators: HashMap<View, ValueAnimator> = HashMap()
    /**
     * False only while init applies a start-expanded state, so the content appears without
     * animation. The setter turns it back on after that one use.
     */
    private var animateExpansion = true
    /**
     * When true, the accordion starts expanded, and any state listener set later is called at once
     * with the current state.
     */
    private var notifyOnListen = false
    /**
     * Set by a global layout listener once the subtext has been laid out.
     */
    private var textReady = false
    private var accordionStateListener: ((isExpanded: Boolean) -> Unit)? = null

    public var expanded: Boolean = false
        set(value) {
            // Assigning the current value does nothing, so the listener fires only on real
            // changes.
            if (field != value) {
                if (animateExpansion) {
                    // The old value is passed as collapse: going from false to true expands from 0
                    // to the measured height, and going from true to false collapses.
                    animateHeight(binding.contentContainer, field)
                } else {
                    binding.contentContainer.visibility = VISIBLE
                    animateExpansion = true
                }
                // The listener runs before field is updated, so reading expanded inside it still
                // returns the old value.
                accordionStateListener?.invoke(value)
                setTrailingIcon(value)
                field = value
            }
        }

    public var label: String
        get() {
            return binding.label.text.toString()
        }
        set(text) {
            binding.label.text = text
            // Empty text hides the label so it takes no space.
            binding.label.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }

    public var subtext: String
        get() {
            return binding.subtext.text.toString()
        }
        set(text) {
            binding.subtext.text = text
            // Before the first layout the subtext has no height to animate from, so its visibility
            // is toggled directly. Empty text collapses it, and any other text expands it.
            if (textReady) {
                animateHeight(binding.subtext, text.isEmpty())
            } else {
                binding.subtext.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            }
        }

    public var leadingIcon: Int = 0
        @DrawableRes get
        set(@DrawableRes resId) {
            binding.leadingIcon.setImageResource(resId)
            // A resource id of 0 hides the icon.
            binding.leadingIcon.visibility = if (resId == 0) View.GONE else View.VISIBLE
            field = resId
        }

    public var leadingIconTint: Int = 0
        @ColorRes get
        set(@ColorRes resId) {
            // An id of 0 leaves the current tint in place rather than clearing it.
            if (resId != 0) {
                binding.leadingIcon.imageTintList =
                    ContextColors.getColorStateList(
                        context,
                        resId
                    )
            }
            field = resId
        }

    init {

        val styledContext: ContextThemeWrapper = ContextThemeWrapper(context, R.style.Formation_Accordion)

        // Inflated without attaching and then added explicitly. Because binding is still
        // uninitialized here, addView falls through to LinearLayout itself.
        val accordionView = LayoutInflater.from(styledContext).inflate(R.layout.layout_fd_accordion, this, false)

        addView(accordionView)
        // Each required child is looked up by id, and a missing one throws through missingView
        // with the resource name.
        binding = FDAccordionBinding(
            accordionView as LinearLayout,
            ViewFinder.findChildViewById(R.id.content_container, accordionView) as LinearLayout?
                ?: accordionView.missingView(R.id.content_container),
            ViewFinder.findChildViewById(R.id.footer_container, accordionView) as LinearLayout?
                ?: accordionView.missingView(R.id.footer_container),
            ViewFinder.findChildViewById(R.id.heading_container, accordionView) as LinearLayout?
                ?: accordionView.missingView(R.id.heading_container),
            ViewFinder.findChildViewById(R.id.label, accordionView) as TextView?
                ?: accordionView.missingView(R.id.label),
            ViewFinder.findChildViewById(R.id.leading_icon, accordionView) as FDIcon?
                ?: accordionView.missingView(R.id.leading_icon),
            accordionView,
            ViewFinder.findChildViewById(R.id.subtext, accordionView) as TextView?
                ?: accordionView.missingView(R.id.subtext),
            ViewFinder.findChildViewById(R.id.trailing_icon, accordionView) as FDIcon?
                ?: accordionView.missingView(R.id.trailing_icon),
        )

        // Attributes are read by index into the FDAccordion styleable. Absent ones fall back to 0,
        // meaning no resource, no dimension or false.
        val a: TypedArray = styledContext.obtainStyledAttributes(attrs, R.styleable.FDAccordion)

        var contentDrawablePadding = 0f
        var cardBackground = 0
        var cardPadding = 0f
        var headingBackground = 0
        var headPadL = 0f
        var headPadR = 0f
        var headPadT = 0f
        var headPadB = 0f
        var headDrawD = 0f
        var labelAppearance = 0
        var labelColors = 0
        var subtextAppearance = 0
        var subtextColors = 0
        var trailingIconMarginEnd = 0f
        var trailingIconMarginStart = 0f
        var trailingIconTint = 0
        try {
            // label and subtext go through their setters, so empty strings hide the views.
            // textReady is still false here, so the subtext is not animated.
            label = a.getString(9) ?: ""
            subtext = a.getString(17) ?: ""
            contentDrawablePadding = a.getDimension(1, 0f)
            leadingIcon = a.getResourceId(12, 0)
            leadingIconTint = a.getResourceId(14, 0)
            // When attrs is null, the accordion starts enabled.
            isEnabled =
                attrs?.getAttributeBooleanValue(
                    "http://schemas.android.com/apk/res/android",
                    "enabled",
                    true
                ) != false
            cardBackground = a.getResourceId(15, 0)
            cardPadding = a.getDimension(16, 0.0f)
            headingBackground = a.getResourceId(3, 0)

            headPadL = a.getDimension(6, 0.0f)
            headPadR = a.getDimension(5, 0.0f)
            headPadT = a.getDimension(7, 0.0f)
            headPadB = a.getDimension(4, 0.0f)
            headDrawD = a.getDimension(13, 0.0f)
            labelAppearance = a.getResourceId(10, 0)
            labelColors = a.getResourceId(11, 0)
            subtextAppearance = a.getResourceId(18, 0)
            subtextColors = a.getResourceId(19, 0)
            trailingIconMarginEnd = a.getDimension(20, 0.0f)
            trailingIconMarginStart = a.getDimension(21, 0.0f)
            collapsedIcon = a.getResourceId(0, 0)
            expandedIcon = a.getResourceId(2, 0)
            trailingIconTint = a.getResourceId(22, 0)
            notifyOnListen = a.getBoolean(8, false)
        } finally {
            // Recycling in finally returns the array even if a read throws.
            a.recycle()
        }

        binding.accordionLayout.setBackgroundResource(cardBackground)
        // Dimensions are truncated to whole pixels, so 12.7f becomes 12.
        binding.accordionLayout.setPadding(
            cardPadding.toInt(),
            cardPadding.toInt(),
            cardPadding.toInt(),
            cardPadding.toInt()
        )
        binding.headingContainer.setOnClickListener(ClickDispatcher(this, 20))
        binding.headingContainer.setBackgroundResource(headingBackground)
        binding.headingContainer.setPadding(
            headPadL.toInt(),
            headPadT.toInt(),
            headPadR.toInt(),
            headPadB.toInt()
        )
        // Copies this layout's gravity, as read from XML by the LinearLayout constructor, onto the
        // content container.
        binding.contentContainer.gravity = gravity
        binding.contentContainer.setPadding(
            contentDrawablePadding.toInt(),
            contentDrawablePadding.toInt(),
            contentDrawablePadding.toInt(),
            contentDrawablePadding.toInt()
        )

        // With animateExpansion false, the setter shows the content immediately instead of
        // animating it. The listener is still null here, so no one is notified.
        if (notifyOnListen) {
            animateExpansion = false
            expanded = true
        }

        var lp = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The leading icon gets only an end margin, which separates it from the label.
        lp.setMargins(0, 0, headDrawD.toInt(), 0)
        binding.leadingIcon.layoutParams = lp

        // Width 0 with weight 1 makes the trailing icon take the remaining width of the heading
        // row.
        lp = LinearLayout.LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT,
            1.0f
        )
        lp.setMargins(trailingIconMarginStart.toInt(), 0, trailingIconMarginEnd.toInt(), 0)

        binding.trailingIcon.layoutParams = lp
        // Picks collapsedIcon or expandedIcon to match the state settled above.
        setTrailingIcon(expanded)

        binding.trailingIcon.imageTintList =
            ContextColors.getColorStateList(this.context, trailingIconTint)

        TextViewCompat.setTextAppearance(binding.label, labelAppearance)
        binding.label.setTextColor(ContextColors.getColorStateList(this.context, labelColors))
        TextViewCompat.setTextAppearance(binding.subtext, subtextAppearance)
        binding.subtext.setTextColor(ContextColors.getColorStateList(this.context, subtextColors))

        // subtext changes are animated only once the first layout pass is done
        binding.subtext.viewTreeObserver.addOnGlobalLayoutListener { textReady = true }

        // The accessibility state description is set here from the initial expanded state only.
        val stateDescription = this.context.getString(
            if (expanded) {
                R.string.expanded_accordion
            } else {
                R.string.collapsed_accordion
            }
        )
        ViewCompat.setStateDescription(binding.headingContainer, stateDescription)
    }

    /**
     * Returns Nothing, so it can sit on the right of ?: and keep every binding argument non-null.
     */
    private fun View.missingView(@IdRes id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * Once binding exists, children, including those declared inside the accordion's XML tag, go
     * into the content container rather than beside the card. The other three addView overloads
     * follow the same rule.
     */
    override fun addView(child: View) {
        if (this::binding.isInitialized) {
            binding.contentContainer.addView(child)
        } else {
            super.addView(child)
        }
    }

    /**
     * Replaces any earlier footer and adds the new root at full width with wrap-content height.
     */
    public fun setFooterView(footerBinding: RootViewProvider) {
        this.binding.footerContainer.removeAllViews()
        this.binding.footerContainer.addView(footerBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * resetHeadingContainer first drops the default heading children, padding and background, so
     * the custom header alone fills the heading row. The row's click listener stays in place.
     */
    public fun setHeaderView(headerBinding: RootViewProvider) {
        resetHeadingContainer()
        this@FDAccordion.binding.headingContainer.addView(headerBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun addView(child: View, index: Int) {
        if (this::binding.isInitialized) {
            binding.contentContainer.addView(child, index)
        } else {
            super.addView(child, index)
        }
    }

    public fun setFooterView(footerView: View) {
        binding.footerContainer.removeAllViews()
        binding.footerContainer.addView(footerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    public fun setHeaderView(headerView: View) {
        resetHeadingContainer()
        binding.headingContainer.addView(headerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (this::binding.isInitialized) {
            binding.contentContainer.addView(child, params)
        } else {
            super.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (this::binding.isInitialized) {
            binding.contentContainer.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Ending the previous animator first lets it reach its end state before the new start height
     * is read. For example, collapsing a 120 px view animates its height from 120 to 0 over 200
     * ms. Expanding measures the view first and animates from 0 up to the measured height.
     */
    public fun animateHeight(view: View, collapse: Boolean) {
        animators[view]?.end()
        if (!collapse) {
            view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        val startHeight = if (collapse) view.height else 0
        val endHeight = if (collapse) 0 else view.measuredHeight
        // Setting the height before making the view visible avoids a frame drawn at full size when
        // expanding.
        view.layoutParams.height = startHeight
        view.visibility = View.VISIBLE
        ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener(AnimationUpdateDispatcher(view, 2))
            duration = 200
            addListener(v_2(collapse, view))
            animators[view] = this
            start()
        }
    }

    public fun resetHeadingContainer() {
        binding.headingContainer.removeAllViews()
        binding.headingContainer.setPadding(0, 0, 0, 0)
        binding.headingContainer.background = null
    }

    private fun setTrailingIcon(isExpanded: Boolean) {
        binding.trailingIcon.setImageResource(if (isExpanded) expandedIcon else collapsedIcon)
    }

    /**
     * Other state types go straight to super. DropdownSavedState is unwrapped to its superState,
     * and expanded is applied through the setter, which animates and notifies if the value
     * differs.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is DropdownSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        expanded = state.expanded
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val expandedState = expanded

        return DropdownSavedState(superState, expandedState)
    }

    /**
     * Also called when an ancestor's visibility changes. In the GONE case, an expanded accordion
     * collapses through the setter, with animation and a listener call.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.GONE && expanded) {
            expanded = false // unexpands the view if the visibility is set to GONE
        }
    }

    /**
     * Propagates enabled to the heading parts. Disabling also makes the heading unclickable and
     * dims the leading icon to 20% opacity.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(binding) {
            headingContainer.isEnabled = enabled
            accordionLayout.isEnabled = enabled
            headingContainer.isClickable = enabled
            label.isEnabled = enabled
            subtext.isEnabled = enabled
            trailingIcon.isEnabled = enabled
            leadingIcon.alpha = if (enabled) 1f else 0.2f
        }
    }

    /**
     * Only one listener is kept, so a new call replaces the previous one.
     */
    public fun setOnAccordionStateChangeListener(l: (isExpanded: Boolean) -> Unit) {
        this.accordionStateListener = l
        // With notifyOnListen set, the listener learns the current state at once, for example true
        // for an accordion that started expanded.
        if (notifyOnListen) {
            l(expanded)
        }
    }

    /**
     * The order matters: the subtext setter drives visibility or animation from the plain string,
     * and then the span is set so its styling survives. Reversing the order would overwrite the
     * span with plain text.
     */
    public fun setSubtextSpannable(subtextSpan: Spannable) {
        this.subtext = subtextSpan.toString()
        binding.subtext.text = subtextSpan
    }
}
