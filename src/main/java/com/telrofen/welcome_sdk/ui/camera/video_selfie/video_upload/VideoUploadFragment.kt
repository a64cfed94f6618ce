package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoUploadBinding

/**
 * The video selfie's upload step: it shows the upload in progress, and a failure (with a retry when the
 * presenter allows one) or a network error when the upload stops.
 */
class VideoUploadFragment : Fragment(), VideoUploadContract.View {

    /** Injected (VideoUploadFragment_MembersInjector). */
    @JvmField
    var mPresenter: VideoUploadPresenter? = null

    private var binding: OnboardSdkFragmentVideoUploadBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardSdkFragmentVideoUploadBinding.inflate(inflater, container)
        this.binding = binding
        binding.btnTryAgain.setOnClickListener { v -> u(this, v) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        upload()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun upload() {
        showOnly(binding?.containerUploading)
        mPresenter?.uploadVideo()
    }

    private fun showOnly(container: View?) {
        val binding = binding ?: return
        for (view in listOf(binding.containerUploading, binding.containerFailure, binding.containerNetworkError)) {
            view.visibility = if (view === container) View.VISIBLE else View.GONE
        }
    }

    override fun showError(allowRetry: Boolean) {
        showOnly(binding?.containerFailure)
        binding?.btnTryAgain?.visibility = if (allowRetry) View.VISIBLE else View.GONE
    }

    override fun showNetworkError() {
        showOnly(binding?.containerNetworkError)
    }

    /**
     * The flow may go on: after a successful upload the step's screen closes; after a failed one (the presenter
     * shows the failure right after) the failure stays on screen.
     */
    override fun startNextStep(success: Boolean) {
        if (success) {
            closeScreen()
        }
    }

    override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        val root = binding?.root ?: return
        val snackbar = Snackbar.make(root, R.string.onboard_sdk_no_network_snackbar_content_text, Snackbar.LENGTH_LONG)
        if (retryAction != null) {
            snackbar.setAction(getString(R.string.onboard_sdk_no_network_snackbar_action_text)) { retryAction() }
        }
        snackbar.show()
    }

    override fun showNoNetworkMessage() {
        showNoNetworkMessage(null)
    }

    override fun closeScreen() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun getContext(): Context = requireActivity()
    override fun getScreenDensity(): Float = resources.displayMetrics.density
    override fun getScreenHeight(): Int = resources.displayMetrics.heightPixels
    override fun getScreenWidth(): Int = resources.displayMetrics.widthPixels

    companion object {
        /** The try-again button's click (ViewClickListener kind 1): the upload starts again. */
        @JvmStatic
        fun u(fragment: VideoUploadFragment, view: View) {
            fragment.upload()
        }
    }
}
