/*
 * Shows a validation-in-progress screen: a spinning icon starts as soon as the view is created,
 * and a caller later reports the result through updateUiState, which stops the spin and swaps in a
 * success or failure icon and title. The listener type is Unit, so it sends no callbacks of its
 * own. updateUiState reads the binding, so it may be called only after onCreateView.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingTaxIdBinding

class ValidatingTaxIdFragment : FragmentWithListener<Unit>() {

    private lateinit var binding: OnboardSdkFragmentValidatingTaxIdBinding

    companion object {
        fun newInstance(): ValidatingTaxIdFragment {
            return ValidatingTaxIdFragment()
        }
    }

    private fun startSpinnerAnimation() {
        val anim: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.onboard_sdk_rotate
        ).apply {
            // fillAfter keeps the icon at the animation's end state instead of snapping back, and
            // the linear interpolator keeps the rotation speed constant rather than easing.
            fillAfter = true
            interpolator = LinearInterpolator()
        }

        binding.ivIcon.startAnimation(anim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardSdkFragmentValidatingTaxIdBinding.inflate(inflater, container)

        startSpinnerAnimation()

        return binding.root
    }

    fun updateUiState(success: Boolean) {
        binding.apply {
            // Stopping the rotation first keeps the result icon from being left spinning.
            ivIcon.clearAnimation()
            ivIcon.setImageResource(
                if (success) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure
            )
            tvTitle.apply {
                setText(
                    if (success) R.string.onboard_sdk_tax_id_verified else R.string.onboard_sdk_tax_id_not_verified
                )
            }
        }
    }
}
