/*
 * A MotionLayout toolbar that inflates its own layout and moves between the logout, loading,
 * hideBalance and showBalance constraint sets as ToolbarState values arrive through applyState or
 * setBalanceState. Taps on the logo, log in, join now, add and player views go to
 * ToolbarClickListener instances keyed 0 to 4, and state is a SingleLiveEvent exposed for
 * observers. garriRioVisible, set through setToolbarItemsVisibility, decides whether the
 * responsible gaming icon appears on the LoggedIn transition, and the Loading state hides it
 * again. shouldShowBalance chooses whether a BalanceValue is shown or hidden.
 */
package com.valtavik.template.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.motion.widget.MotionLayout
import app.lobby3.SingleLiveEvent
import com.mohegan.casino.R
import toolbar.ToolbarState
import widgets.BalanceVisibility
import widgets.BalanceValue
import widgets.ToolbarClickListener
import java.text.DecimalFormat

class FDToolbarView(context: Context, set: AttributeSet?) : MotionLayout(context, set, 0) {

    /**
     * Inner MotionLayout found in the inflated layout; every transition runs on it rather than on
     * this view.
     */
    private val rootToolbar: MotionLayout

    /**
     * Read only when LoggedIn is applied, so a change takes effect on the next LoggedIn state.
     */
    var garriRioVisible = false
    val state = SingleLiveEvent<ToolbarState>()
    init {
        // Inflating with this view as root adds fd_toolbar as its children, so the findViewById
        // calls below resolve.
        View.inflate(context, R.layout.fd_toolbar, this)
        rootToolbar = findViewById(R.id.root_toolbar)
        findViewById<LinearLayoutCompat>(R.id.logo_layout)
            .setOnClickListener(ToolbarClickListener(this, 0))
        findViewById<TextView>(R.id.txt_log_in)
            .setOnClickListener(ToolbarClickListener(this, 1))
        findViewById<TextView>(R.id.btn_join_now)
            .setOnClickListener(ToolbarClickListener(this, 2))
        findViewById<ImageView>(R.id.img_add_circle)
            .setOnClickListener(ToolbarClickListener(this, 3))
        findViewById<ImageView>(R.id.img_player)
            .setOnClickListener(ToolbarClickListener(this, 4))
    }
    var shouldShowBalance: Boolean = true
    /**
     * Always loads fd_toolbar_scene, whatever id is passed in.
     */
    override fun loadLayoutDescription(id: Int) {
        super.loadLayoutDescription(R.xml.fd_toolbar_scene)
    }

    fun applyState(state: ToolbarState) {
        // BalanceVisibility states are matched by equality and BalanceValue by type; a state
        // matching no branch leaves the toolbar unchanged.
        when {
            state == BalanceVisibility.LoggedIn -> {
                transitionTo(R.id.logout)
                if (garriRioVisible)
                    findViewById<ImageView>(R.id.img_responsible_gaming_toolbar).visibility =
                        VISIBLE
            }
            state == BalanceVisibility.Loading -> {
                transitionTo(R.id.loading)
                findViewById<ImageView>(R.id.img_responsible_gaming_toolbar).visibility = GONE
            }
            state == BalanceVisibility.Hidden -> transitionTo(R.id.hideBalance)
            state is BalanceValue -> {
                if (shouldShowBalance) {
                    // A null balance shows toolbar_balance_error; otherwise the formatted number
                    // is placed into the placeholder string.
                    findViewById<TextView>(R.id.txt_balance).text = state.balance?.let {
                        resources.getString(R.string.toolbar_balance_placeholder
                            , DecimalFormat(BALANCE_FORMAT).format(it))
                    }
                    ?: resources.getString(R.string.toolbar_balance_error)
                    transitionTo(R.id.showBalance)
                } else {
                    transitionTo(R.id.hideBalance)
                }
            }
        }
    }

    /** Shows [state] (a balance visibility or value) as applyState does. */
    fun setBalanceState(state: ToolbarState) {
        applyState(state)
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Sets whether the responsible gaming icon shows once logged in, and what a tap on it opens.
     */
    fun setToolbarItemsVisibility(shouldShowGarriRioIcon: Boolean, rgNavigationCallback: () -> Unit) {
        garriRioVisible = shouldShowGarriRioIcon
        findViewById<ImageView>(R.id.img_responsible_gaming_toolbar).setOnClickListener { rgNavigationCallback() }
    }

    fun transitionTo(state: Int) {
        val currentState = rootToolbar.currentState
        // Starts from the loading constraint set while no state has been applied yet
        rootToolbar.setTransition(if (currentState == -1) R.id.loading else currentState, state)
        // Progress is reset to 0 so the new transition starts from its start set before animating
        // to the end set.
        rootToolbar.progress = 0.0f
        rootToolbar.transitionToEnd()
    }

    companion object {
        const val defaultCode = 0
        /**
         * Grouped with two decimals: 1234.5 formats as 1,234.50 in an English locale.
         */
        private const val BALANCE_FORMAT = "#,##0.00"

    }
}
