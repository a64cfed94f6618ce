package com.telrofen.welcome_sdk.ui.name

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityNameBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The name step: the user types a name and continues (button or the keyboard's done action); the
 * presenter sends it (or, capture-only, takes it as it is) and publishes the module's result.
 */
class NameActivity : BaseActivity(), NameContract.View {

    private lateinit var binding: OnboardSdkActivityNameBinding

    /** Set by NameActivity_MembersInjector; without an injecting component the screen makes its own. */
    @JvmField
    var presenter: NamePresenter? = null

    override val module: Modules = Modules.NAME_CAPTURE

    override val screenName: ScreenName = ScreenName.UNUSED

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnContinue.setOnClickListener { view -> v(this, view) }
        binding.etName.setOnEditorActionListener { view, actionId, event ->
            onNameEditorAction(binding, this, view, actionId, event)
        }
    }

    override fun safeOnDestroy() {
        presenter?.onDestroy()
        super.safeOnDestroy()
    }

    private fun submit() {
        val namePresenter = presenter ?: NamePresenter(repo, this).also { presenter = it }
        namePresenter.submitName(binding.etName.text.toString().trim())
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }

    companion object {
        /** The continue button's click (ViewClickListener kind 10). */
        @JvmStatic
        fun v(activity: NameActivity, view: View) {
            activity.submit()
        }

        /** The keyboard's done action on the name field (EmailAddressEditorActionListener kind 1). */
        @JvmStatic
        fun onNameEditorAction(
            binding: OnboardSdkActivityNameBinding,
            activity: NameActivity,
            view: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId != EditorInfo.IME_ACTION_DONE || !binding.btnContinue.isEnabled) {
                return false
            }
            activity.submit()
            return true
        }
    }
}
