package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingCurpBinding
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Sends the CURP to the server for its check. While it works a spinner turns; the verdict shows
 * for two seconds before the host ends the module (valid) or asks again (not valid). The flag says
 * whether the CURP was generated from the personal data form, which is where a rejected one goes back.
 */
class ValidatingCurpFragment : FragmentWithListener<ValidatingCurpFragment.Listener>() {

    private lateinit var binding: OnboardSdkFragmentValidatingCurpBinding

    private val disposables = CompositeDisposable()

    interface Listener {
        fun onCurpValidated(curp: String)
        fun onCurpNotValidated(generated: Boolean)
    }

    private val generated: Boolean
        get() = requireArguments().getBoolean(ARG_GENERATED)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardSdkFragmentValidatingCurpBinding.inflate(inflater, container)
        binding.ivIcon.startCurpSpinner()
        validateCurp(requireArguments().getString(ARG_CURP).orEmpty(), generated)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun validateCurp(curp: String, generated: Boolean) {
        val repository = (requireActivity() as BaseActivity).repo
        disposables.add(
            repository.addCurp(curp)
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(
                    ValidatingCurpResponseConsumer(this, curp, generated, 0),
                    ValidatingCurpResponseConsumer(this, curp, generated, 1)
                )
        )
    }

    companion object {
        private const val ARG_CURP = "curp"
        private const val ARG_GENERATED = "generated"

        /** How long the verdict stays on screen before the host goes on. */
        private const val RESULT_DELAY_SECONDS = 2L

        fun newInstance(curp: String, generated: Boolean): ValidatingCurpFragment {
            return ValidatingCurpFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CURP, curp)
                    putBoolean(ARG_GENERATED, generated)
                }
            }
        }

        /** The server's verdict (ValidatingCurpResponseConsumer kinds 0 and 2). */
        @JvmStatic
        fun onCurpValidated(fragment: ValidatingCurpFragment, curp: String, generated: Boolean, response: ResponseAddCurp) {
            fragment.binding.ivIcon.showCurpOutcome(response.isValid)
            fragment.disposables.add(
                Observable.timer(RESULT_DELAY_SECONDS, TimeUnit.SECONDS)
                    .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                    .subscribe(
                        ValidatingCurpResultConsumer(fragment, curp, response.isValid, response.data, 0),
                        ValidatingCurpResultConsumer(fragment, curp, response.isValid, response.data, 1)
                    )
            )
        }

        /** The call failed (ValidatingCurpResponseConsumer kind 1): without a connection it can be retried. */
        @JvmStatic
        fun onCurpValidationFailed(fragment: ValidatingCurpFragment, curp: String, generated: Boolean, error: Throwable) {
            fragment.binding.ivIcon.showCurpOutcome(false)
            if (error.isNoConnectivityException()) {
                (fragment.requireActivity() as BaseActivity).showNoNetworkMessage {
                    fragment.binding.ivIcon.startCurpSpinner()
                    fragment.validateCurp(curp, generated)
                }
            } else {
                fragment.listener.onCurpNotValidated(generated)
            }
        }

        /** The verdict has been shown (ValidatingCurpResultConsumer kind 0). */
        @JvmStatic
        fun onDelayFinished(fragment: ValidatingCurpFragment, curp: String, valid: Boolean, params: Map<*, *>?, tick: Long) {
            if (valid) {
                fragment.listener.onCurpValidated(curp)
            } else {
                fragment.listener.onCurpNotValidated(fragment.generated)
            }
        }

        /** The wait failed (ValidatingCurpResultConsumer kind 1): the CURP is asked again. */
        @JvmStatic
        fun onDelayFailed(fragment: ValidatingCurpFragment, curp: String, valid: Boolean, params: Map<*, *>?, error: Throwable) {
            fragment.listener.onCurpNotValidated(fragment.generated)
        }
    }
}
