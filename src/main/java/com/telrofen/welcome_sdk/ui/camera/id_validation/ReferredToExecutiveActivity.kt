/*
 * Shows a summary of an ID scan: for the front, and for the back unless the type is a passport, it
 * shows a success or failure border, icon and text, plus a preview of the captured image. The
 * presenter is injected with Dagger in safeOnCreate and then initialised; the per-side result
 * codes and image files come from it, and showResults is its entry point through the View
 * contract. Previews are rotated to landscape and sized to the screen width, and their rounded
 * corners are scaled to bitmap pixels. The Continue button returns RESULT_OK, while back press
 * emits USER_CANCELLED on idProcessBus and finishes.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReferredToExecutiveBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.modules.IdScan.ScanStep
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import transformation.RoundedCornersTransformation
import kotlin.math.max

class ReferredToExecutiveActivity : BaseActivity(), ReferredToExecutiveContract.View {

    private lateinit var binding: OnboardSdkActivityReferredToExecutiveBinding

    /**
     * Read once on first use and truncated to whole pixels; it serves both as the view padding
     * that reveals the border drawable as a frame and as the container margin.
     */
    private val previewFrameThickness by lazy {
        resources.getDimension(R.dimen.onboard_sdk_photo_preview_frame_thickness)
            .toInt()
    }
    private val frameThickness: Int
        get() = previewFrameThickness

    override val screenName = ScreenName.ID_SUMMARY

    override val module: Modules = Modules.ID

    /**
     * Set only by the Dagger inject call in safeOnCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: ReferredToExecutivePresenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityReferredToExecutiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before mPresenter.init(), since the lateinit presenter exists only
        // after inject(this).
        DaggerReferredToExecutiveComponent.builder()
            .incodeWelcomeRepositoryComponent(
                IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent()
            )
            .referredToExecutivePresenterModule(ReferredToExecutivePresenterModule(this))
            .build()
            .inject(this)

        mPresenter.init()

        binding.btnContinue.setOnClickListener { view -> onDoneClicked(view) }
    }

    /**
     * Pads the front preview and margins its container by the frame thickness, then fills in the
     * front side; the back side is shown and filled only for non-passport types.
     */
    override fun showResults(idType: IdScan.IdType) {
        binding.run {
            frontIdStatusContainer.visibility = View.VISIBLE
            // Layout changes made after this call inside frontIdStatusContainer are animated; a
            // null transition means the default transition is used.
            TransitionManager.beginDelayedTransition(frontIdStatusContainer, null)

            previewIdFront.setPadding(
                frameThickness,
                frameThickness,
                frameThickness,
                frameThickness
            )
            val layoutParams = previewContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                frameThickness,
                frameThickness,
                frameThickness,
                frameThickness
            )
            previewContainer.layoutParams = layoutParams
            showFrontResult(this, idType)
            setPreviewVisible(this, idType != IdType.PASSPORT)
            if (idType != IdType.PASSPORT) {
                showBackResult(this, idType)
            }
        }
    }

    /**
     * Hiding uses GONE, so the hidden back views take no space; padding and margins are applied
     * only when the views are shown.
     */
    private fun setPreviewVisible(binding: OnboardSdkActivityReferredToExecutiveBinding, visible: Boolean) {
        binding.run {
            previewIdBack.visibility = if (visible) View.VISIBLE else View.GONE
            backIdStatusContainer.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                previewIdBack.setPadding(
                    frameThickness,
                    frameThickness,
                    frameThickness,
                    frameThickness
                )
                val layoutParams: ConstraintLayout.LayoutParams =
                    backIdStatusContainer.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(
                    frameThickness,
                    frameThickness,
                    frameThickness,
                    frameThickness
                )
                backIdStatusContainer.layoutParams = layoutParams
            }
        }
    }

    private fun showFrontResult(binding: OnboardSdkActivityReferredToExecutiveBinding, idType: IdType) {
        binding.run {
            // A result of 0 counts as success and any other value as failure.
            if (mPresenter.getFrontIdResult() == 0) {
                previewIdFront.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
                totalFailureFrontIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
                tvTotalFailureFrontIdStatus.setText(R.string.onboard_sdk_validation_front_id_scan_success)
            } else {
                previewIdFront.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
                totalFailureFrontIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
                // A failed passport gets its own message, while every other ID type gets the
                // generic front-ID failure text.
                val titleId = when (idType) {
                    IdType.PASSPORT -> R.string.onboard_sdk_validation_passport_scan_failure
                    else -> R.string.onboard_sdk_validation_front_id_scan_failure
                }
                tvTotalFailureFrontIdStatus.setText(titleId)
            }
            // Reaches the activity's binding property through the labelled this; when called from
            // showResults this is the same object as the parameter.
            loadPreviewImage(idType, ScanStep.FRONT, this@ReferredToExecutiveActivity.binding.previewIdFront)
        }
    }

    private fun showBackResult(binding: OnboardSdkActivityReferredToExecutiveBinding, idType: IdType) {
        binding.run {
            if (mPresenter.getBackIdResult() == 0) {
                previewIdBack.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
                totalFailureBackIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
                tvTotalFailureBackIdStatus.setText(R.string.onboard_sdk_validation_back_id_scan_success)
            } else {
                previewIdBack.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
                totalFailureBackIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
                tvTotalFailureBackIdStatus.setText(R.string.onboard_sdk_validation_back_id_scan_failure)
            }
            loadPreviewImage(idType, ScanStep.BACK, previewIdBack)
        }
    }

    /**
     * Decodes the saved scan, rotates portrait images by 90 degrees, sizes the frame to the screen
     * width and loads the image with rounded corners through Glide. For example, with a screen
     * width of 1080, a margin of 48 and a frame of 6, imageWidth is 1080-96-12=972. A 1600x1000
     * bitmap (ratio 1.6) then gives imageHeight 607 and a frame of 984x619.
     */
    private fun loadPreviewImage(idType: IdType, scanStep: ScanStep, imageView: ImageView) {
        val imageFile = mPresenter.getImageFile(idType, scanStep)
        // A missing file leads to the fallback layout rather than a decode attempt.
        val bitmap: Bitmap? = if (imageFile.exists()) {
            BitmapUtils.getBitmapFromFile(imageFile)
        } else {
            null
        }

        if (bitmap == null) {
            applyFallbackLayout(imageView)
            return
        }

        var finalBitmap = bitmap
        if (bitmap.height > bitmap.width) {
            finalBitmap = BitmapUtils.rotateBitmap(bitmap, 90f)
        }

        // If rotation yields null, the method returns without loading an image or applying the
        // fallback, so the view keeps its current state.
        if (finalBitmap == null) {
            return
        }

        val marginHorizontal: Int = resources.getDimension(
            R.dimen.onboard_sdk_photo_preview_margin_horizontal
        ).toInt()
        // Float division, so a 1600x1000 bitmap yields 1.6 rather than 1.
        val imageAspectRatio = finalBitmap.width / finalBitmap.height.toFloat()
        var imageWidth = getScreenWidth() - 2 * marginHorizontal - frameThickness * 2
        // Images narrower than 3:4 get a proportionally smaller width
        if (imageAspectRatio < 0.75f) {
            imageWidth = (imageWidth * (imageAspectRatio / 0.75f)).toInt()
        }
        // Truncated to an int, so 972/1.6=607.5 becomes 607.
        val imageHeight = (imageWidth / imageAspectRatio).toInt()
        val frameWidth = imageWidth + 2 * frameThickness
        val frameHeight = imageHeight + 2 * frameThickness
        // Corner radius in bitmap pixels, so it matches the on-screen radius after scaling
        val scale = finalBitmap.height / imageHeight.toFloat()
        // Continuing the example, scale is 1000/607≈1.647, so an inner radius of 16 becomes 26;
        // max keeps the radius at least 1 pixel.
        val screenRoundRadius = max(
            (resources.getDimension(
                R.dimen.onboard_sdk_rounded_rectangle_inner_radius
            ).toInt() * scale).toInt(),
            1
        )

        Glide
            .with(this)
            .load(finalBitmap)
            .transform(RoundedCornersTransformation(screenRoundRadius))
            .into(imageView)

        // The resize is posted to run after the current UI work; the frame adds frameThickness on
        // each side so the padded border stays visible.
        imageView.post { setViewSize(imageView, frameWidth, frameHeight) }
    }

    /**
     * Used when no bitmap could be read; it sets only the horizontal margins and leaves the view's
     * width and height unchanged.
     */
    private fun applyFallbackLayout(imageView: ImageView) {
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = resources.getDimension(
            R.dimen.onboard_sdk_photo_preview_margin_horizontal
        )
            .toInt()
        layoutParams.marginEnd = resources.getDimension(
            R.dimen.onboard_sdk_photo_preview_margin_horizontal
        )
            .toInt()
        imageView.layoutParams = layoutParams
    }

    /**
     * Inside the callback given to handleExit, cancellation is reported on the bus and the screen
     * finishes without setting a result.
     */
    override fun onBackPressed() {
        handleExit { _, _ ->
            IncodeWelcome.getInstance()
                .idProcessBus
                .onNext(IdProcessResult(ResultCode.USER_CANCELLED))
            finish()
        }
    }

    override fun closeScreen() {
        finish()
    }

    private fun onDoneClicked(view: View) {
        view.preventDoubleClick()
        // The caller started through startForResult receives RESULT_OK; the back-press path leaves
        // the default RESULT_CANCELED.
        setResult(RESULT_OK)
        closeScreen()
    }

    /**
     * Overwrites the view's ConstraintLayout width and height with the given pixel values and
     * reassigns the params so the new size is applied.
     */
    private fun setViewSize(view: ImageView, widthPx: Int, heightPx: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = widthPx
        layoutParams.height = heightPx
        view.layoutParams = layoutParams
    }

    companion object {
        /** The done button's click (ValidationClickListener's default kind). */
        @JvmStatic
        fun handleDoneClick(activity: ReferredToExecutiveActivity, view: View) {
            activity.onDoneClicked(view)
        }

        @JvmStatic
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, ReferredToExecutiveActivity::class.java)
            // Uses request code 1, so the caller's onActivityResult must match on that code.
            activity.startActivityForResult(intent, 1)
        }
    }
}
