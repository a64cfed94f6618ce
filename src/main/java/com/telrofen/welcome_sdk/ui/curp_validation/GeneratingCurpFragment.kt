/*
 * Runs the server call that builds a CURP from the six form values held in the fragment's
 * arguments, and reports the outcome to the host through Listener. onCreateView starts the spinner
 * and the call; its response and error reach the companion's static handlers through
 * GeneratingCurpResponseConsumer kinds. A response starts a two-second timer whose
 * GeneratingCurpResultConsumer kinds pick between onCurpGenerated and onCurpGenerationFailed.
 * Every subscription goes into one CompositeDisposable cleared in onDestroyView, so a pending call
 * or timer stops calling back once the view is gone. The two ImageView extensions at the end drive
 * the step icon here and in the validating step.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentGeneratingCurpBinding
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Sends the personal data form to the server, which makes the CURP from it. While it works a
 * spinner turns; the outcome (and the CURP made) shows for two seconds before the host goes on.
 */
class GeneratingCurpFragment : FragmentWithListener<GeneratingCurpFragment.Listener>() {

    /**
     * Assigned in onCreateView; every handler reads it.
     */
    private lateinit var binding: OnboardSdkFragmentGeneratingCurpBinding

    /**
     * Cleared rather than disposed when the view goes, so it still accepts later subscriptions.
     */
    private val disposables = CompositeDisposable()

    interface Listener {
        // valid carries the server's isValid; curp is never blank here.
        fun onCurpGenerated(curp: String, valid: Boolean)
        fun onCurpGenerationFailed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before generateCurp, since its handlers write to the icon and
        // subtitle.
        binding = OnboardSdkFragmentGeneratingCurpBinding.inflate(inflater, container)
        binding.ivIcon.startCurpSpinner()
        generateCurp()
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so the handlers may touch
     * views; the subscription joins disposables.
     */
    private fun generateCurp() {
        // Throws if the fragment was made without newInstance and so has no arguments.
        val args = requireArguments()
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        val repository = (requireActivity() as BaseActivity).repo
        // The call's first value is the gender: the server makes the CURP from the form's six values.
        disposables.add(
            repository.addCurpV2(
                args.getString(ARG_GENDER),
                args.getString(ARG_NAME),
                args.getString(ARG_FIRST_LAST_NAME),
                args.getString(ARG_SECOND_LAST_NAME),
                args.getString(ARG_BIRTH_DATE),
                args.getString(ARG_BIRTH_STATE)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                .subscribe(GeneratingCurpResponseConsumer(this, 0), GeneratingCurpResponseConsumer(this, 1))
        )
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and generateCurp, which reads
         * them.
         */
        private const val ARG_GENDER = "gender"
        private const val ARG_NAME = "name"
        private const val ARG_FIRST_LAST_NAME = "firstLastName"
        private const val ARG_SECOND_LAST_NAME = "secondLastName"
        private const val ARG_BIRTH_DATE = "birthDate"
        private const val ARG_BIRTH_STATE = "birthState"

        /** How long the outcome stays on screen before the host goes on. */
        private const val RESULT_DELAY_SECONDS = 2L

        fun newInstance(
            gender: String,
            name: String,
            firstLastName: String,
            secondLastName: String,
            birthDate: String,
            birthState: String
        ): GeneratingCurpFragment {
            // Keeping the values in arguments lets the fragment be recreated by the system with
            // the same form data.
            return GeneratingCurpFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_GENDER, gender)
                    putString(ARG_NAME, name)
                    putString(ARG_FIRST_LAST_NAME, firstLastName)
                    putString(ARG_SECOND_LAST_NAME, secondLastName)
                    putString(ARG_BIRTH_DATE, birthDate)
                    putString(ARG_BIRTH_STATE, birthState)
                }
            }
        }

        /** The server's answer (GeneratingCurpResponseConsumer kind 0). */
        @JvmStatic
        fun onCurpGenerated(fragment: GeneratingCurpFragment, response: ResponseAddCurpV2) {
            // The icon shows the server's verdict at once; the result goes to the host only after
            // the delay.
            fragment.binding.ivIcon.showCurpOutcome(response.isValid)
            fragment.binding.tvSubtitle.text = response.curp
            // The timer emits once after two seconds and is observed on the main thread; the
            // result consumers carry the curp and verdict from this response.
            fragment.disposables.add(
                Observable.timer(RESULT_DELAY_SECONDS, TimeUnit.SECONDS)
                    .observeOn(app.rx.schedulers.Schedulers.getMainThread())
                    .subscribe(
                        GeneratingCurpResultConsumer(fragment, response.curp, response.isValid, response.data, 0),
                        GeneratingCurpResultConsumer(fragment, response.curp, response.isValid, response.data, 1)
                    )
            )
        }

        /** The call failed (GeneratingCurpResponseConsumer kind 1): without a connection it can be retried. */
        @JvmStatic
        fun onCurpGenerationFailed(fragment: GeneratingCurpFragment, error: Throwable) {
            // The failure icon shows whatever the error.
            fragment.binding.ivIcon.showCurpOutcome(false)
            // Without a connection the user gets a retry action that restarts the spinner and the
            // same call; any other error goes straight to the host.
            if (error.isNoConnectivityException()) {
                (fragment.requireActivity() as BaseActivity).showNoNetworkMessage {
                    fragment.binding.ivIcon.startCurpSpinner()
                    fragment.generateCurp()
                }
            } else {
                fragment.listener.onCurpGenerationFailed()
            }
        }

        /** The outcome has been shown (GeneratingCurpResultConsumer kind 0). */
        @JvmStatic
        fun onDelayFinished(fragment: GeneratingCurpFragment, curp: String?, valid: Boolean, params: Map<*, *>?, tick: Long) {
            // A null or blank CURP counts as failure even if the server marked it valid: curp ""
            // with valid true calls onCurpGenerationFailed.
            if (curp.isNullOrBlank()) {
                fragment.listener.onCurpGenerationFailed()
            } else {
                fragment.listener.onCurpGenerated(curp, valid)
            }
        }

        /** The wait failed (GeneratingCurpResultConsumer kind 1): the form is shown again. */
        @JvmStatic
        fun onDelayFailed(fragment: GeneratingCurpFragment, curp: String?, valid: Boolean, params: Map<*, *>?, error: Throwable) {
            // An error from the timer is reported like a failed generation.
            fragment.listener.onCurpGenerationFailed()
        }
    }
}

/** The generating and validating steps' icon: a spinner while their call runs. */
internal fun ImageView.startCurpSpinner() {
    // fillAfter keeps the last rotation frame, and the linear interpolator gives a constant speed
    // with no easing between turns.
    val anim = AnimationUtils.loadAnimation(context, R.anim.onboard_sdk_rotate).apply {
        fillAfter = true
        interpolator = LinearInterpolator()
    }
    startAnimation(anim)
}

/** The step icon stops spinning and shows the call's outcome. */
internal fun ImageView.showCurpOutcome(success: Boolean) {
    // Stops the rotation before the outcome image replaces the spinner.
    clearAnimation()
    setImageResource(if (success) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure)
}
