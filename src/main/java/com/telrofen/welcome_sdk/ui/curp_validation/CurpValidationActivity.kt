package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * The CURP step. The user enters the CURP (or has it generated from the personal data form), the
 * server checks it, and a valid CURP ends the module with a success result through the presenter.
 * An invalid CURP or a failed call sends the user back to the screen the CURP came from.
 */
class CurpValidationActivity : BaseActivity(), CurpValidationContract.View,
    EnterCurpFragment.Listener, GenerateCurpFragment.Listener,
    GeneratingCurpFragment.Listener, ValidatingCurpFragment.Listener {

    /** Set by CurpValidationActivity_MembersInjector; without an injecting component the screen makes its own. */
    @JvmField
    var presenter: CurpValidationPresenter? = null

    override val module: Modules = Modules.CURP_VALIDATION

    override val screenName: ScreenName = ScreenName.UNUSED

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_curp_validation)
        if (savedInstanceState == null) {
            showStep(EnterCurpFragment.newInstance(false))
        }
    }

    override fun safeOnDestroy() {
        presenter?.onDestroy()
        super.safeOnDestroy()
    }

    private fun showStep(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    private fun curpPresenter(): CurpValidationPresenter =
        presenter ?: CurpValidationPresenter(this).also { presenter = it }

    override fun onEnterCurpContinueClicked(curp: String) {
        showStep(ValidatingCurpFragment.newInstance(curp, false))
    }

    override fun onGenerateCurpClicked() {
        showStep(GenerateCurpFragment.newInstance())
    }

    override fun onGenerateCurpContinueClicked(
        gender: String,
        name: String,
        firstLastName: String,
        secondLastName: String,
        birthDate: String,
        birthState: String
    ) {
        showStep(GeneratingCurpFragment.newInstance(gender, name, firstLastName, secondLastName, birthDate, birthState))
    }

    override fun onCurpGenerated(curp: String, valid: Boolean) {
        // A generated CURP is checked like an entered one; an invalid one goes back to the form.
        if (valid) {
            showStep(ValidatingCurpFragment.newInstance(curp, true))
        } else {
            showStep(GenerateCurpFragment.newInstance())
        }
    }

    override fun onCurpGenerationFailed() {
        showStep(GenerateCurpFragment.newInstance())
    }

    override fun onCurpValidated(curp: String) {
        curpPresenter().publishResult(CurpValidationResult(ResultCode.SUCCESS))
        finish()
    }

    override fun onCurpNotValidated(generated: Boolean) {
        showStep(if (generated) GenerateCurpFragment.newInstance() else EnterCurpFragment.newInstance(true))
    }
}
