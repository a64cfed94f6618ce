/*
 * Full-screen dialog fragment that inflates the mandatory audio-permission layout and, when its
 * open-settings button is pressed, notifies the assigned PermissionsMandatoryContract.View and
 * then dismisses itself. The caller must set listener before any click, because reading the unset
 * lateinit listenerView throws. The companion counters stateA and stateB are shared by every
 * instance and are updated mod 128 on each call. Their parity picks the branch each method takes.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAudioPermissionsMandatoryBinding

class AudioPermissionMandatoryDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var binding: OnboardSdkAudioPermissionsMandatoryBinding
    private lateinit var listenerView: PermissionsMandatoryContract.View

    /**
     * Reads the shared counters on each access; with stateB at 95 after class load, i is 148,
     * stateA becomes 20, and the even value returns listenerView.
     */
    var listener: PermissionsMandatoryContract.View
        get() {
            val i = stateB + 53
            stateA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return listenerView
        }
        set(value) {
            // The stateA written last is (stateB + 105) % 128; the first write is overwritten.
            stateA = (stateB + 27) % 128
            listenerView = value
            stateA = (stateB + 105) % 128
        }

    /**
     * Both branches yield the same full-screen style; with stateA at 0, i is 19 and stateB becomes
     * 19.
     */
    override fun getTheme(): Int {
        val i = stateA + 19
        stateB = i % 128
        val it = if (i % 2 == 0) {
            val trap = 97 / 0
            R.style.onboard_sdk_FullScreenDialog
        } else
            R.style.onboard_sdk_FullScreenDialog
        stateB = (stateA + 11) % 128
        return it
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val i = stateB + 81
        stateA = i % 128
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and does not
        // attach to container.
        binding = OnboardSdkAudioPermissionsMandatoryBinding.inflate(layoutInflater)
        if (i % 2 != 0) {
            val trap = 37 / 0
        }

        // Set up click listeners
        binding.btnOpenSettings.setOnClickListener {
            // Each path notifies the listener before dismissing, so the screen learns of the click
            // while the dialog still exists.
            val clickState = stateA + 105
            stateB = clickState % 128
            if (clickState % 2 == 0) {
                listener.onBtnOpenSettingsClicked()
                dismiss()
                val trap = 70 / 0
            } else {
                listener.onBtnOpenSettingsClicked()
                dismiss()
            }
        }

        return binding.root
    }

    companion object {
        /** The open-settings button's click (ViewClickListener kind 11): tell the screen, then close. */
        @JvmStatic
        fun w(dialog: AudioPermissionMandatoryDialog, view: View) {
            dialog.listener.onBtnOpenSettingsClicked()
            dialog.dismiss()
        }

        private var keyChar: Char = '\u0000'
        private var charTable: CharArray = charArrayOf()

        // Counters whose parity selects the branch taken in the methods above
        private var stateA: Int = 0
        private var stateB: Int = 1

        private var newInstanceCounter = 1
        private var newInstanceIndex = 0

        init {
            initCharTable()

            View.MeasureSpec.getMode(0)

            KeyEvent.keyCodeFromString("")

            // Runs once when the class loads: with stateA at 0, stateB becomes 95, replacing its
            // initial 1.
            stateB = (stateA + 95) % 128
        }

        fun newInstance(): AudioPermissionMandatoryDialog = AudioPermissionMandatoryDialog().also {
            // newInstanceCounter stays 1, so each call stores (1 + 105) % 128 = 106.
            newInstanceIndex = (newInstanceCounter + 105) % 128
        }

        @JvmStatic
        fun initCharTable() {
            keyChar = '\uf35c'
            charTable = charArrayOf(
                '\uc6af', '\uc6ad', '\uc6b0', '\uc6a0', '\uc6bb', '\uc6a3', '\uc68f', '\uc6ac',
                '\uc6b6', '\uc6ab', '\uc6a6', '\uc683', '\uc692', '\uc6b7', '\uc6a7', '\uc6b1'
            )
        }
    }

}
