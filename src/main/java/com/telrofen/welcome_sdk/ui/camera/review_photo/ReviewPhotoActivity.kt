package com.telrofen.welcome_sdk.ui.camera.review_photo

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReviewPhotoBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Shows the picture just taken of a document so that the user keeps it or takes it again. Started
 * with the document type (IntentUtils); ends with RESULT_OK when the picture is kept, and with
 * RESULT_CANCELED, its temporary picture deleted, when it is to be retaken.
 */
class ReviewPhotoActivity : BaseActivity(), ReviewPhotoContract.View {

    /** Injected (ReviewPhotoActivity_MembersInjector). */
    @JvmField
    var mReviewPhotoPresenter: ReviewPhotoPresenter? = null

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.ID

    private val documentType: DocumentType
        get() = IntentUtils.getDocumentType(intent)

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        val binding = OnboardSdkActivityReviewPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val picture = mReviewPhotoPresenter?.getImageFile(documentType)
        if (picture != null) {
            binding.imageView.setImageURI(Uri.fromFile(picture))
        }
        binding.btnScanAgain.setOnClickListener(ReviewPhotoClickListener(this, 0))
        binding.btnContinue.setOnClickListener(ReviewPhotoClickListener(this, 1))
        mReviewPhotoPresenter?.sendEvent(Event.SCREEN_OPENED, module, screenName)
    }

    companion object {
        // The screen's buttons (ReviewPhotoClickListener kinds 0 and 1).
        @JvmStatic
        fun onRetakeClick(activity: ReviewPhotoActivity, view: View) {
            activity.mReviewPhotoPresenter?.deleteTempFiles(activity.documentType)
            activity.setResult(android.app.Activity.RESULT_CANCELED)
            activity.finish()
        }

        @JvmStatic
        fun onContinueClick(activity: ReviewPhotoActivity, view: View) {
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        }
    }
}
