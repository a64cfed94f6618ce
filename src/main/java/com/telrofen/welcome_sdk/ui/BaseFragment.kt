package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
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
