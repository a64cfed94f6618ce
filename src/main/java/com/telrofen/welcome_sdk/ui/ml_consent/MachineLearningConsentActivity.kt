/*
 * Shows a machine-learning consent screen and reports the user's decision through a presenter. On
 * creation it inflates the layout, has Dagger inject the presenter, and then asks the presenter
 * for the consent text using the consent type and a country code. The presenter answers through
 * showConsent, which renders the HTML text with tappable web links. Continue passes the checkbox
 * state to the presenter. Confirming the back-press exit flow publishes a USER_CANCELLED result.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityMachineLearningConsentBinding
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.util.Locale

class MachineLearningConsentActivity: BaseActivity(), MachineLearningConsentContract.View {

    private lateinit var binding: OnboardSdkActivityMachineLearningConsentBinding
    /**
     * Assigned by the Dagger inject call in safeOnCreate; touching it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: MachineLearningConsentPresenter
    // Falls back to US when no consent type was passed with the intent
    private val consentType: MachineLearningConsent.ConsentType by lazy { (intent.getSerializableExtra(EXTRA_CONSENT_TYPE) ?: MachineLearningConsent.ConsentType.US) as MachineLearningConsent.ConsentType }

    override val screenName = ScreenName.MACHINE_LEARNING_CONSENT
    override val module = Modules.ML_CONSENT

    override fun closeScreen() {
        finish()
    }

    public override fun onBackPressed(){
        // handleCancel is handed to handleExit as its dialog callback, so back press does not
        // finish the screen directly.
        handleExit { dialog, which -> handleCancel(dialog, which) }
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityMachineLearningConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to run before presenter.getConsent below, because presenter is a lateinit
        // field.
        DaggerMachineLearningConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule(this))
            .build()
            .inject(this)

        // Only non-US types send a locale; for example, a default locale of en_GB becomes "EN_GB".
        // Locale.ROOT keeps the uppercasing independent of the device language.
        val country = if(consentType == MachineLearningConsent.ConsentType.US) "".intern() else Locale.getDefault().toString().uppercase(Locale.ROOT)
        presenter.getConsent(consentType.type, country, "".intern())

        binding.btnContinue.setOnClickListener { view -> handleConfirm(view) }
    }

    override fun showConsent(title: String, consent: String) {
        binding.textViewTitle.text = title
        binding.textViewConsent.text = StringUtils.fromHtml(consent)
        // Linkify marks bare web addresses, and LinkMovementMethod is what makes the link spans
        // respond to taps.
        Linkify.addLinks(binding.textViewConsent, Linkify.WEB_URLS)
        binding.textViewConsent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun handleConfirm(view: View) {
        binding.btnContinue.preventDoubleClick()
        // Sends false when the box is unticked; the presenter decides what happens next.
        presenter.submitConsent(binding.checkBoxSign.isChecked)
    }

    private fun handleCancel(dialog: DialogInterface?, which: Int) {
        // The dialog and button arguments are ignored, so every cancel path publishes the same
        // USER_CANCELLED result.
        presenter.publishResult(MachineLearningConsentResult(ResultCode.USER_CANCELLED))
    }

    companion object {
        /** The exit dialog's confirmation (DialogClickHandler kind 12). */
        @JvmStatic
        fun v(activity: MachineLearningConsentActivity, dialog: DialogInterface, which: Int) {
            // Forwards to the private handleCancel so code outside the class can trigger it.
            activity.handleCancel(dialog, which)
        }

        private val EXTRA_CONSENT_TYPE = "".intern()

        @JvmStatic
        fun start(context: Context, type: MachineLearningConsent.ConsentType) {
            with(Intent(context, MachineLearningConsentActivity::class.java)) {
                // The enum goes in as a Serializable extra under the same key that the lazy
                // consentType reads and casts back.
                putExtra(EXTRA_CONSENT_TYPE, type)
                context.startActivity(this)
            }
        }
    }
}
