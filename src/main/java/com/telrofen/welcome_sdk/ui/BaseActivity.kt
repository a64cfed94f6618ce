package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules

/**
 * Base of the SDK's module screens: names the screen and its module, runs the screen's own setup
 * (safeOnCreate/safeOnDestroy), asks before leaving a module (handleExit) and tells about a lost
 * connection.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    abstract val screenName: ScreenName

    abstract val module: Modules

    /** The SDK's repository, from the entry's repository graph. */
    val repo: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        safeOnCreate(savedInstanceState)
    }

    open fun safeOnCreate(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        safeOnDestroy()
        super.onDestroy()
    }

    open fun safeOnDestroy() {
    }

    /**
     * Asks whether to leave the module; the listener runs when the user confirms.
     */
    fun handleExit(listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_exit_dialog_title)
            .setMessage(R.string.onboard_sdk_exit_dialog_message)
            .setPositiveButton(R.string.onboard_sdk_exit_dialog_positive, BaseActivityDialogClickListener(this, listener, 0))
            .setNegativeButton(R.string.onboard_sdk_exit_dialog_negative, BaseActivityDialogClickListener(this, listener, 1))
            .show()
    }

    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            R.string.onboard_sdk_no_network_snackbar_content_text,
            Snackbar.LENGTH_LONG
        )
        if (retryAction != null) {
            snackbar.setAction(getString(R.string.onboard_sdk_no_network_snackbar_action_text)) { retryAction() }
        }
        snackbar.show()
    }

    override fun showNoNetworkMessage() {
        showNoNetworkMessage(null)
    }

    override fun closeScreen() {
        finish()
    }

    override fun getContext(): Context = this

    override fun getScreenDensity(): Float = resources.displayMetrics.density

    override fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

    override fun getScreenWidth(): Int = resources.displayMetrics.widthPixels

    /**
     * Starts the next screen of the same module as part of a chain: that screen then closes
     * without asking (isChained) when the user goes back.
     */
    fun startActivityChained(intent: Intent) {
        intent.putExtra(EXTRA_CHAINED, true)
        startActivity(intent)
    }

    /** Whether this screen was started by another screen of its module (startActivityChained). */
    fun isChained(): Boolean = intent.getBooleanExtra(EXTRA_CHAINED, false)

    companion object {

        private const val EXTRA_CHAINED = "chained"

        @JvmStatic
        fun onDialogPositiveClick(activity: BaseActivity, listener: DialogInterface.OnClickListener, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            listener.onClick(dialog, which)
        }

        @JvmStatic
        fun onDialogNegativeClick(activity: BaseActivity, listener: DialogInterface.OnClickListener, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogCancelled(activity: BaseActivity, listener: DialogInterface.OnClickListener, dialog: DialogInterface) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogDismissClick(activity: BaseActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onCloseClicked(activity: BaseActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onBackClicked(activity: BaseActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * Runs when the activity's back stack changes. Nothing in the tree tells what the SDK does
         * then, so it does nothing.
         */
        @JvmStatic
        fun s(activity: BaseActivity) {
        }

        @JvmStatic
        fun forwardToCallback(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun applyStatusBarInsets(rootView: View, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            rootView.setPadding(rootView.paddingLeft, bars.top, rootView.paddingRight, rootView.paddingBottom)
            return insets
        }

        @JvmStatic
        fun applyNavigationBarInsets(rootView: View, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, bars.bottom)
            return insets
        }

        @JvmStatic
        fun applySystemBarInsets(rootView: View, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            rootView.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            return insets
        }
    }
}
