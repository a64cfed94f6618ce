package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard as hideViewKeyboard

/** The base of the SDK's fragments (FragmentWithListener and the screens built on it). */
abstract class BaseFragment : Fragment() {

    /** Opens the soft keyboard for the view (an input that has just taken the focus). */
    fun showKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the soft keyboard that this fragment's view shows. */
    fun hideKeyboard() {
        view?.hideViewKeyboard()
    }
}

/**
 * A step fragment that is its presenter's [BaseView]: the no-network snackbar over its view, closing
 * by removing itself, and its host's context and screen size.
 */
abstract class BaseViewFragment : BaseFragment(), BaseView {

    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        val snackbar = Snackbar.make(
            requireView(),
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
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun getContext(): Context = requireActivity()

    override fun getScreenDensity(): Float = resources.displayMetrics.density

    override fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

    override fun getScreenWidth(): Int = resources.displayMetrics.widthPixels
}
