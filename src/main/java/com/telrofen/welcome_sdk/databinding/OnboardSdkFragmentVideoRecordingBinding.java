/*
 * Inflates the video-recording screen layout and keeps a typed reference to each named child view,
 * so screen code can reach them without its own lookups. The static inflate method is the only way
 * to build an instance. It inflates the layout detached from any parent, then looks each required
 * ID up under the new root in a fixed order and stops at the first one not found. When every
 * lookup succeeds, the views go through the private constructor, the included speech-to-text
 * layout is wrapped in its own binding, and idFrameOverlay is assigned afterwards. getRoot hands
 * back the inflated root, which the caller must attach itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import bindingsupport.RootViewProvider;

/**
 * Exposes the inflated root to RootViewProvider through getRoot. The NonNull promise on each view
 * field holds for instances built by inflate, because inflate checks every looked-up view for null
 * before the constructor runs.
 */
public final class OnboardSdkFragmentVideoRecordingBinding implements RootViewProvider {

  /**
   * Found under R.id.btnAllowAudioPermission.
   */
  @NonNull
  public final IncodeButton allowAudioPermissionButton;

  /**
   * Found under R.id.btnAudioPermissionQuitProcess.
   */
  @NonNull
  public final IncodeButton audioPermissionQuitProcessButton;

  /**
   * Found under R.id.btnClose. It is typed as a plain ImageView, unlike the IncodeButton fields
   * beside it.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Found under R.id.btnContinue.
   */
  @NonNull
  public final IncodeButton continueButton;

  /**
   * Found under R.id.btnSecondaryContinue.
   */
  @NonNull
  public final IncodeButton secondaryContinueButton;

  /**
   * Found under R.id.cameraOverlay. It has the same view class as idFrameOverlay, but it is a
   * separate view.
   */
  @NonNull
  public final OverlayWithHoleImageView cameraOverlay;

  /**
   * Found by the idFrameOverlay id: the frame the ID has to be held in (SetIdFrameVisibleAction).
   * Set by inflate right after the constructor.
   */
  @NonNull
  public OverlayWithHoleImageView idFrameOverlay;

  /**
   * Private and not final, and set only by the constructor. Found under R.id.camera_preview.
   */
  @NonNull
  private FrameLayout cameraPreview;

  /**
   * Found under R.id.circleMainAnchor.
   */
  @NonNull
  public final ImageView circleMainAnchor;

  /**
   * Found under R.id.containerFeedbackIdBackCamera.
   */
  @NonNull
  public final LinearLayout containerFeedbackIdBackCamera;

  /**
   * A ConstraintLayout Group found under R.id.groupAudioPermission. A visibility change on a Group
   * is applied to every view it references.
   */
  @NonNull
  public final Group audioPermissionGroup;

  /**
   * A ConstraintLayout Group found under R.id.groupScreenRecordingPermission.
   */
  @NonNull
  public final Group screenRecordingPermissionGroup;

  /**
   * Private. Found under R.id.idFaceCapture, whose name does not follow the field's name.
   */
  @NonNull
  private IncodeImageView faceCaptureImage;

  /**
   * Private. Found under R.id.imgAudioPermissionTutorial.
   */
  @NonNull
  private ImageView audioPermissionTutorialImage;

  /**
   * Private. Found under R.id.imgAudioPermissionWarning.
   */
  @NonNull
  private ImageView audioPermissionWarningImage;

  /**
   * Private. Found under R.id.imgScreenRecordingPermissionTutorial.
   */
  @NonNull
  private ImageView screenRecordingPermissionTutorialImage;

  /**
   * Found under R.id.ivBaseGrayCircleCameraOutline.
   */
  @NonNull
  public final ImageView baseGrayCircleCameraOutlineImage;

  /**
   * Found under R.id.ivBlurFrame.
   */
  @NonNull
  public final ImageView blurFrameImage;

  /**
   * Found under R.id.ivCameraSwitch.
   */
  @NonNull
  public final ImageView cameraSwitchImage;

  /**
   * Found under R.id.ivCameraSwitchOverlay.
   */
  @NonNull
  public final ImageView cameraSwitchOverlayImage;

  /**
   * Found under R.id.ivDashedCircleCameraOutline.
   */
  @NonNull
  public final ImageView dashedCircleCameraOutlineImage;

  /**
   * Found under R.id.ivFailCircleCameraOutline.
   */
  @NonNull
  public final ImageView failCircleCameraOutlineImage;

  /**
   * Found under R.id.ivFailContinueCircleCameraOutline.
   */
  @NonNull
  public final ImageView failContinueCircleCameraOutlineImage;

  /**
   * Found under R.id.ivFeedbackIcon.
   */
  @NonNull
  public final IncodeImageView feedbackIconImage;

  /**
   * Found under R.id.ivGrayCircleCameraOutline.
   */
  @NonNull
  public final ImageView grayCircleCameraOutlineImage;

  /**
   * Found under R.id.ivSuccessCameraOutline.
   */
  @NonNull
  public final ImageView successCameraOutlineImage;

  /**
   * Found under R.id.iv_tap_to_answer_result. This ID is snake case, unlike most IDs here.
   */
  @NonNull
  public final IncodeImageView tapToAnswerResultImage;

  /**
   * Found under R.id.ivVSLogoTop.
   */
  @NonNull
  public final ImageView vsLogoTopImage;

  /**
   * Private. Found under R.id.ivVoiceConsentFaceMatchError.
   */
  @NonNull
  private IncodeImageView voiceConsentFaceMatchErrorImage;

  /**
   * Private. Found under R.id.layoutFeedbackTop.
   */
  @NonNull
  private LinearLayout feedbackTopLayout;

  /**
   * Found under R.id.layoutFeedbackTopLenses.
   */
  @NonNull
  public final FrameLayout feedbackTopLensesLayout;

  /**
   * Found under R.id.layoutFeedbackTopMask.
   */
  @NonNull
  public final FrameLayout feedbackTopMaskLayout;

  /**
   * Found under R.id.layoutTapToAnswer. It is separate from tapToAnswerContent, which has its own
   * ID.
   */
  @NonNull
  public final ConstraintLayout tapToAnswerLayout;

  /**
   * Found under R.id.layoutTapToAnswerProcessing.
   */
  @NonNull
  public final LinearLayout tapToAnswerProcessingLayout;

  /**
   * Found under R.id.layoutTapToAnswerResult.
   */
  @NonNull
  public final LinearLayout tapToAnswerResultLayout;

  /**
   * Found under R.id.layoutVoiceConsentFaceMatchError.
   */
  @NonNull
  public final LinearLayout voiceConsentFaceMatchErrorLayout;

  /**
   * Found under R.id.layoutVoiceConsentFaceRecognition.
   */
  @NonNull
  public final LinearLayout voiceConsentFaceRecognitionLayout;

  /**
   * Found under R.id.layoutWaveform. It is separate from waveformAnimation, which is looked up on
   * its own.
   */
  @NonNull
  public final LinearLayout waveformLayout;

  /**
   * Private. Found under R.id.onboard_sdk_guideline2. A Guideline is a View, so it goes through
   * the same null check as the others.
   */
  @NonNull
  private Guideline onboardSdkGuideline2;

  /**
   * Found under R.id.passportOverlay.
   */
  @NonNull
  public final ImageView passportOverlayImage;

  /**
   * Found under R.id.placeholderFace.
   */
  @NonNull
  public final ImageView placeholderFaceImage;

  /**
   * Found under R.id.placeholderId.
   */
  @NonNull
  public final ImageView placeholderIdImage;

  /**
   * Found under R.id.placeholderPassport.
   */
  @NonNull
  public final ImageView placeholderPassportImage;

  /**
   * Private. Found under R.id.progressBar, one of four progress bars in this layout.
   */
  @NonNull
  private ProgressBar progressBar;

  /**
   * Found under R.id.progressBarIdScanBackCamera.
   */
  @NonNull
  public final ProgressBar progressBarIdScanBackCamera;

  /**
   * Found under R.id.progressBarIdScanFrontCamera.
   */
  @NonNull
  public final ProgressBar progressBarIdScanFrontCamera;

  /**
   * Backs getRoot. inflate passes the same object here as for rootContainer, so the two fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Not looked up by ID. inflate casts the inflated root itself, so this is the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Found under R.id.selfieProgressBar.
   */
  @NonNull
  public final ProgressBar selfieProgressBar;

  /**
   * Holds a nested binding built from the view under R.id.speechToTextInstructions, not that view
   * itself. Its children are reached through this object.
   */
  @NonNull
  public final OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions;

  /**
   * Found under R.id.tapToAnswerContent.
   */
  @NonNull
  public final ConstraintLayout tapToAnswerContent;

  /**
   * Private. Found under R.id.tvAudioPermissionTitle.
   */
  @NonNull
  private IncodeTextView audioPermissionTitleText;

  /**
   * Found under R.id.tvCameraSwitchTitle.
   */
  @NonNull
  public final IncodeTextView cameraSwitchTitleText;

  /**
   * Found under R.id.tvCustom.
   */
  @NonNull
  public final IncodeTextView customText;

  /**
   * Found under R.id.tvFeedbackBottom.
   */
  @NonNull
  public final IncodeTextView feedbackBottomText;

  /**
   * Found under R.id.tvFeedbackCenter.
   */
  @NonNull
  public final IncodeTextView feedbackCenterText;

  /**
   * Found under R.id.tvFeedbackIdBackCamera.
   */
  @NonNull
  public final IncodeTextView feedbackIdBackCameraText;

  /**
   * Found under R.id.tvFeedbackIdFrontCamera.
   */
  @NonNull
  public final IncodeTextView feedbackIdFrontCameraText;

  /**
   * Found under R.id.tvFeedbackTopLenses.
   */
  @NonNull
  public final IncodeTextView feedbackTopLensesText;

  /**
   * Found under R.id.tvFeedbackTopMask.
   */
  @NonNull
  public final IncodeTextView feedbackTopMaskText;

  /**
   * Private. Found under R.id.tvRecording.
   */
  @NonNull
  private IncodeTextView recordingText;

  /**
   * Found under R.id.tvScreenRecordingPermissionSubtitle.
   */
  @NonNull
  public final IncodeTextView screenRecordingPermissionSubtitleText;

  /**
   * Private. Found under R.id.tvScreenRecordingPermissionTitle, while its subtitle sibling is
   * public.
   */
  @NonNull
  private IncodeTextView screenRecordingPermissionTitleText;

  /**
   * Found under R.id.tvSpeechInstructions.
   */
  @NonNull
  public final IncodeTextView speechInstructionsText;

  /**
   * Found under R.id.tv_tap_to_answer_result.
   */
  @NonNull
  public final IncodeTextView tapToAnswerResultText;

  /**
   * Private. Found under R.id.tvVoiceConsentFaceMatchErrorDescription.
   */
  @NonNull
  private IncodeTextView voiceConsentFaceMatchErrorDescriptionText;

  /**
   * Found under R.id.tvVoiceConsentFaceScanInstructions.
   */
  @NonNull
  public final IncodeTextView voiceConsentFaceScanInstructionsText;

  /**
   * Found under R.id.waveformAnimation.
   */
  @NonNull
  public final WaveformAnimationView waveformAnimation;

  /**
   * Private, so inflate is its sole caller, and only after every lookup has returned non-null. It
   * stores each argument in the field of the same name. idFrameOverlay is not a parameter, so it
   * stays null until inflate assigns it.
   */
  private OnboardSdkFragmentVideoRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton allowAudioPermissionButton,
      @NonNull IncodeButton audioPermissionQuitProcessButton, @NonNull ImageView closeButton,
      @NonNull IncodeButton continueButton, @NonNull IncodeButton secondaryContinueButton,
      @NonNull OverlayWithHoleImageView cameraOverlay, @NonNull FrameLayout cameraPreview,
      @NonNull ImageView circleMainAnchor, @NonNull LinearLayout containerFeedbackIdBackCamera,
      @NonNull Group audioPermissionGroup, @NonNull Group screenRecordingPermissionGroup,
      @NonNull IncodeImageView faceCaptureImage, @NonNull ImageView audioPermissionTutorialImage,
      @NonNull ImageView audioPermissionWarningImage,
      @NonNull ImageView screenRecordingPermissionTutorialImage,
      @NonNull ImageView baseGrayCircleCameraOutlineImage, @NonNull ImageView blurFrameImage,
      @NonNull ImageView cameraSwitchImage, @NonNull ImageView cameraSwitchOverlayImage,
      @NonNull ImageView dashedCircleCameraOutlineImage,
      @NonNull ImageView failCircleCameraOutlineImage,
      @NonNull ImageView failContinueCircleCameraOutlineImage,
      @NonNull IncodeImageView feedbackIconImage, @NonNull ImageView grayCircleCameraOutlineImage,
      @NonNull ImageView successCameraOutlineImage, @NonNull IncodeImageView tapToAnswerResultImage,
      @NonNull ImageView vsLogoTopImage, @NonNull IncodeImageView voiceConsentFaceMatchErrorImage,
      @NonNull LinearLayout feedbackTopLayout, @NonNull FrameLayout feedbackTopLensesLayout,
      @NonNull FrameLayout feedbackTopMaskLayout,
      @NonNull ConstraintLayout tapToAnswerLayout,
      @NonNull LinearLayout tapToAnswerProcessingLayout,
      @NonNull LinearLayout tapToAnswerResultLayout,
      @NonNull LinearLayout voiceConsentFaceMatchErrorLayout,
      @NonNull LinearLayout voiceConsentFaceRecognitionLayout,
      @NonNull LinearLayout waveformLayout, @NonNull Guideline onboardSdkGuideline2,
      @NonNull ImageView passportOverlayImage, @NonNull ImageView placeholderFaceImage,
      @NonNull ImageView placeholderIdImage, @NonNull ImageView placeholderPassportImage,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarIdScanBackCamera,
      @NonNull ProgressBar progressBarIdScanFrontCamera,
      @NonNull ConstraintLayout rootContainer, @NonNull ProgressBar selfieProgressBar,
      @NonNull OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions,
      @NonNull ConstraintLayout tapToAnswerContent,
      @NonNull IncodeTextView audioPermissionTitleText,
      @NonNull IncodeTextView cameraSwitchTitleText, @NonNull IncodeTextView customText,
      @NonNull IncodeTextView feedbackBottomText, @NonNull IncodeTextView feedbackCenterText,
      @NonNull IncodeTextView feedbackIdBackCameraText,
      @NonNull IncodeTextView feedbackIdFrontCameraText,
      @NonNull IncodeTextView feedbackTopLensesText,
      @NonNull IncodeTextView feedbackTopMaskText, @NonNull IncodeTextView recordingText,
      @NonNull IncodeTextView screenRecordingPermissionSubtitleText,
      @NonNull IncodeTextView screenRecordingPermissionTitleText,
      @NonNull IncodeTextView speechInstructionsText,
      @NonNull IncodeTextView tapToAnswerResultText,
      @NonNull IncodeTextView voiceConsentFaceMatchErrorDescriptionText,
      @NonNull IncodeTextView voiceConsentFaceScanInstructionsText,
      @NonNull WaveformAnimationView waveformAnimation) {
    // rootView is the same object inflate also passes as rootContainer, so rootLayout and
    // rootContainer alias one view.
    this.rootLayout = rootView;
    this.allowAudioPermissionButton = allowAudioPermissionButton;
    this.audioPermissionQuitProcessButton = audioPermissionQuitProcessButton;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.secondaryContinueButton = secondaryContinueButton;
    this.cameraOverlay = cameraOverlay;
    // One of the private fields. Each private view field is written only here.
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.containerFeedbackIdBackCamera = containerFeedbackIdBackCamera;
    this.audioPermissionGroup = audioPermissionGroup;
    this.screenRecordingPermissionGroup = screenRecordingPermissionGroup;
    this.faceCaptureImage = faceCaptureImage;
    this.audioPermissionTutorialImage = audioPermissionTutorialImage;
    this.audioPermissionWarningImage = audioPermissionWarningImage;
    this.screenRecordingPermissionTutorialImage = screenRecordingPermissionTutorialImage;
    this.baseGrayCircleCameraOutlineImage = baseGrayCircleCameraOutlineImage;
    this.blurFrameImage = blurFrameImage;
    this.cameraSwitchImage = cameraSwitchImage;
    this.cameraSwitchOverlayImage = cameraSwitchOverlayImage;
    this.dashedCircleCameraOutlineImage = dashedCircleCameraOutlineImage;
    this.failCircleCameraOutlineImage = failCircleCameraOutlineImage;
    this.failContinueCircleCameraOutlineImage = failContinueCircleCameraOutlineImage;
    this.feedbackIconImage = feedbackIconImage;
    this.grayCircleCameraOutlineImage = grayCircleCameraOutlineImage;
    this.successCameraOutlineImage = successCameraOutlineImage;
    this.tapToAnswerResultImage = tapToAnswerResultImage;
    this.vsLogoTopImage = vsLogoTopImage;
    this.voiceConsentFaceMatchErrorImage = voiceConsentFaceMatchErrorImage;
    this.feedbackTopLayout = feedbackTopLayout;
    this.feedbackTopLensesLayout = feedbackTopLensesLayout;
    this.feedbackTopMaskLayout = feedbackTopMaskLayout;
    this.tapToAnswerLayout = tapToAnswerLayout;
    this.tapToAnswerProcessingLayout = tapToAnswerProcessingLayout;
    this.tapToAnswerResultLayout = tapToAnswerResultLayout;
    this.voiceConsentFaceMatchErrorLayout = voiceConsentFaceMatchErrorLayout;
    this.voiceConsentFaceRecognitionLayout = voiceConsentFaceRecognitionLayout;
    this.waveformLayout = waveformLayout;
    this.onboardSdkGuideline2 = onboardSdkGuideline2;
    this.passportOverlayImage = passportOverlayImage;
    this.placeholderFaceImage = placeholderFaceImage;
    this.placeholderIdImage = placeholderIdImage;
    this.placeholderPassportImage = placeholderPassportImage;
    this.progressBar = progressBar;
    this.progressBarIdScanBackCamera = progressBarIdScanBackCamera;
    this.progressBarIdScanFrontCamera = progressBarIdScanFrontCamera;
    this.rootContainer = rootContainer;
    this.selfieProgressBar = selfieProgressBar;
    // Stores the nested binding for the included layout, not the raw included view.
    this.speechToTextInstructions = speechToTextInstructions;
    this.tapToAnswerContent = tapToAnswerContent;
    this.audioPermissionTitleText = audioPermissionTitleText;
    this.cameraSwitchTitleText = cameraSwitchTitleText;
    this.customText = customText;
    this.feedbackBottomText = feedbackBottomText;
    this.feedbackCenterText = feedbackCenterText;
    this.feedbackIdBackCameraText = feedbackIdBackCameraText;
    this.feedbackIdFrontCameraText = feedbackIdFrontCameraText;
    this.feedbackTopLensesText = feedbackTopLensesText;
    this.feedbackTopMaskText = feedbackTopMaskText;
    this.recordingText = recordingText;
    this.screenRecordingPermissionSubtitleText = screenRecordingPermissionSubtitleText;
    this.screenRecordingPermissionTitleText = screenRecordingPermissionTitleText;
    this.speechInstructionsText = speechInstructionsText;
    this.tapToAnswerResultText = tapToAnswerResultText;
    this.voiceConsentFaceMatchErrorDescriptionText = voiceConsentFaceMatchErrorDescriptionText;
    this.voiceConsentFaceScanInstructionsText = voiceConsentFaceScanInstructionsText;
    // This is the last assignment. idFrameOverlay is still null at this point, because it is set
    // by inflate once the constructor returns.
    this.waveformAnimation = waveformAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the layout root. inflate does not attach it to the parent, so the caller must add it
    // to a view hierarchy before it is shown.
    return rootLayout;
  }

  /**
   * parent may be null. When it is given, it only supplies layout parameters for the root, because
   * attachToRoot is false. The method returns a binding with every field set, or throws
   * NullPointerException naming the first ID not found. A view that exists under an ID but has
   * another class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static OnboardSdkFragmentVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot set to true, LayoutInflater would return the parent rather than the layout
    // root, and the root cast further down would apply to the wrong view.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_recording, parent, false);
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, skipping
    // construction entirely. id always holds the ID tried last, so after a break it names the
    // missing view.
    missingId: {
      // Example: if btnAllowAudioPermission is absent, the block breaks right here with id still
      // set to it, and no later ID is tried.
      id = R.id.btnAllowAudioPermission;
      IncodeButton allowAudioPermissionButton = (IncodeButton) ViewFinder.findChildView(id, rootView);
      if (allowAudioPermissionButton == null) {
        break missingId;
      }

      id = R.id.btnAudioPermissionQuitProcess;
      IncodeButton audioPermissionQuitProcessButton = (IncodeButton) ViewFinder.findChildView(id, rootView);
      if (audioPermissionQuitProcessButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView closeButton = (ImageView) ViewFinder.findChildView(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton continueButton = (IncodeButton) ViewFinder.findChildView(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.btnSecondaryContinue;
      IncodeButton secondaryContinueButton = (IncodeButton) ViewFinder.findChildView(id, rootView);
      if (secondaryContinueButton == null) {
        break missingId;
      }

      id = R.id.cameraOverlay;
      OverlayWithHoleImageView cameraOverlay = (OverlayWithHoleImageView) ViewFinder.findChildView(id, rootView);
      if (cameraOverlay == null) {
        break missingId;
      }

      // The ID is spelled camera_preview in snake case. A rename in the layout must be matched on
      // this line and in the R reference.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = (ImageView) ViewFinder.findChildView(id, rootView);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.containerFeedbackIdBackCamera;
      LinearLayout containerFeedbackIdBackCamera = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (containerFeedbackIdBackCamera == null) {
        break missingId;
      }

      // Groups are Views, so they are checked for presence like any other view.
      id = R.id.groupAudioPermission;
      Group audioPermissionGroup = (Group) ViewFinder.findChildView(id, rootView);
      if (audioPermissionGroup == null) {
        break missingId;
      }

      id = R.id.groupScreenRecordingPermission;
      Group screenRecordingPermissionGroup = (Group) ViewFinder.findChildView(id, rootView);
      if (screenRecordingPermissionGroup == null) {
        break missingId;
      }

      // The ID idFaceCapture does not match the field name faceCaptureImage, so search by ID when
      // tracing this view in the layout.
      id = R.id.idFaceCapture;
      IncodeImageView faceCaptureImage = (IncodeImageView) ViewFinder.findChildView(id, rootView);
      if (faceCaptureImage == null) {
        break missingId;
      }

      id = R.id.imgAudioPermissionTutorial;
      ImageView audioPermissionTutorialImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (audioPermissionTutorialImage == null) {
        break missingId;
      }

      id = R.id.imgAudioPermissionWarning;
      ImageView audioPermissionWarningImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (audioPermissionWarningImage == null) {
        break missingId;
      }

      id = R.id.imgScreenRecordingPermissionTutorial;
      ImageView screenRecordingPermissionTutorialImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (screenRecordingPermissionTutorialImage == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView baseGrayCircleCameraOutlineImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (baseGrayCircleCameraOutlineImage == null) {
        break missingId;
      }

      id = R.id.ivBlurFrame;
      ImageView blurFrameImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (blurFrameImage == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitch;
      ImageView cameraSwitchImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (cameraSwitchImage == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitchOverlay;
      ImageView cameraSwitchOverlayImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (cameraSwitchOverlayImage == null) {
        break missingId;
      }

      id = R.id.ivDashedCircleCameraOutline;
      ImageView dashedCircleCameraOutlineImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (dashedCircleCameraOutlineImage == null) {
        break missingId;
      }

      id = R.id.ivFailCircleCameraOutline;
      ImageView failCircleCameraOutlineImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (failCircleCameraOutlineImage == null) {
        break missingId;
      }

      id = R.id.ivFailContinueCircleCameraOutline;
      ImageView failContinueCircleCameraOutlineImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (failContinueCircleCameraOutlineImage == null) {
        break missingId;
      }

      id = R.id.ivFeedbackIcon;
      IncodeImageView feedbackIconImage = (IncodeImageView) ViewFinder.findChildView(id, rootView);
      if (feedbackIconImage == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView grayCircleCameraOutlineImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (grayCircleCameraOutlineImage == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView successCameraOutlineImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (successCameraOutlineImage == null) {
        break missingId;
      }

      // Snake-case ID, like tv_tap_to_answer_result further down.
      id = R.id.iv_tap_to_answer_result;
      IncodeImageView tapToAnswerResultImage = (IncodeImageView) ViewFinder.findChildView(id, rootView);
      if (tapToAnswerResultImage == null) {
        break missingId;
      }

      id = R.id.ivVSLogoTop;
      ImageView vsLogoTopImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (vsLogoTopImage == null) {
        break missingId;
      }

      id = R.id.ivVoiceConsentFaceMatchError;
      IncodeImageView voiceConsentFaceMatchErrorImage = (IncodeImageView) ViewFinder.findChildView(id, rootView);
      if (voiceConsentFaceMatchErrorImage == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTop;
      LinearLayout feedbackTopLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (feedbackTopLayout == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopLenses;
      FrameLayout feedbackTopLensesLayout = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (feedbackTopLensesLayout == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackTopMask;
      FrameLayout feedbackTopMaskLayout = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (feedbackTopMaskLayout == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswer;
      ConstraintLayout tapToAnswerLayout = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (tapToAnswerLayout == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswerProcessing;
      LinearLayout tapToAnswerProcessingLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (tapToAnswerProcessingLayout == null) {
        break missingId;
      }

      id = R.id.layoutTapToAnswerResult;
      LinearLayout tapToAnswerResultLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (tapToAnswerResultLayout == null) {
        break missingId;
      }

      id = R.id.layoutVoiceConsentFaceMatchError;
      LinearLayout voiceConsentFaceMatchErrorLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (voiceConsentFaceMatchErrorLayout == null) {
        break missingId;
      }

      id = R.id.layoutVoiceConsentFaceRecognition;
      LinearLayout voiceConsentFaceRecognitionLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (voiceConsentFaceRecognitionLayout == null) {
        break missingId;
      }

      id = R.id.layoutWaveform;
      LinearLayout waveformLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (waveformLayout == null) {
        break missingId;
      }

      // The Guideline is required just like the visible views: a layout without it fails inflate.
      id = R.id.onboard_sdk_guideline2;
      Guideline onboardSdkGuideline2 = (Guideline) ViewFinder.findChildView(id, rootView);
      if (onboardSdkGuideline2 == null) {
        break missingId;
      }

      id = R.id.passportOverlay;
      ImageView passportOverlayImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (passportOverlayImage == null) {
        break missingId;
      }

      id = R.id.placeholderFace;
      ImageView placeholderFaceImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (placeholderFaceImage == null) {
        break missingId;
      }

      id = R.id.placeholderId;
      ImageView placeholderIdImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (placeholderIdImage == null) {
        break missingId;
      }

      id = R.id.placeholderPassport;
      ImageView placeholderPassportImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (placeholderPassportImage == null) {
        break missingId;
      }

      // This generic progressBar ID is separate from the three more specific progress-bar IDs
      // looked up next and below.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarIdScanBackCamera;
      ProgressBar progressBarIdScanBackCamera = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (progressBarIdScanBackCamera == null) {
        break missingId;
      }

      id = R.id.progressBarIdScanFrontCamera;
      ProgressBar progressBarIdScanFrontCamera = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (progressBarIdScanFrontCamera == null) {
        break missingId;
      }

      // No lookup and no null check: the inflated root is cast directly. A layout whose root is
      // not a ConstraintLayout fails here with ClassCastException rather than the missing-ID
      // error. id keeps its previous value, which is harmless because this step cannot break.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. From here a break reports one of the IDs that follow.
      id = R.id.selfieProgressBar;
      ProgressBar selfieProgressBar = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (selfieProgressBar == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, with no cast. Only its presence is
      // checked before it is handed to the nested binding.
      id = R.id.speechToTextInstructions;
      View speechToTextInstructions = ViewFinder.findChildView(id, rootView);
      if (speechToTextInstructions == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. Any exception thrown by that call propagates
      // out of inflate unchanged, without this method's missing-ID message.
      OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding binding__speechToTextInstructions = OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding.bindSpeechToTextVideoSelfieB(speechToTextInstructions);

      id = R.id.tapToAnswerContent;
      ConstraintLayout tapToAnswerContent = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (tapToAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvAudioPermissionTitle;
      IncodeTextView audioPermissionTitleText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (audioPermissionTitleText == null) {
        break missingId;
      }

      id = R.id.tvCameraSwitchTitle;
      IncodeTextView cameraSwitchTitleText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (cameraSwitchTitleText == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      IncodeTextView customText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (customText == null) {
        break missingId;
      }

      id = R.id.tvFeedbackBottom;
      IncodeTextView feedbackBottomText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (feedbackBottomText == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCenter;
      IncodeTextView feedbackCenterText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (feedbackCenterText == null) {
        break missingId;
      }

      id = R.id.tvFeedbackIdBackCamera;
      IncodeTextView feedbackIdBackCameraText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (feedbackIdBackCameraText == null) {
        break missingId;
      }

      id = R.id.tvFeedbackIdFrontCamera;
      IncodeTextView feedbackIdFrontCameraText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (feedbackIdFrontCameraText == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTopLenses;
      IncodeTextView feedbackTopLensesText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (feedbackTopLensesText == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTopMask;
      IncodeTextView feedbackTopMaskText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (feedbackTopMaskText == null) {
        break missingId;
      }

      id = R.id.tvRecording;
      IncodeTextView recordingText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (recordingText == null) {
        break missingId;
      }

      id = R.id.tvScreenRecordingPermissionSubtitle;
      IncodeTextView screenRecordingPermissionSubtitleText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (screenRecordingPermissionSubtitleText == null) {
        break missingId;
      }

      id = R.id.tvScreenRecordingPermissionTitle;
      IncodeTextView screenRecordingPermissionTitleText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (screenRecordingPermissionTitleText == null) {
        break missingId;
      }

      id = R.id.tvSpeechInstructions;
      IncodeTextView speechInstructionsText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (speechInstructionsText == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_answer_result;
      IncodeTextView tapToAnswerResultText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (tapToAnswerResultText == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentFaceMatchErrorDescription;
      IncodeTextView voiceConsentFaceMatchErrorDescriptionText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (voiceConsentFaceMatchErrorDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentFaceScanInstructions;
      IncodeTextView voiceConsentFaceScanInstructionsText = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (voiceConsentFaceScanInstructionsText == null) {
        break missingId;
      }

      id = R.id.waveformAnimation;
      WaveformAnimationView waveformAnimation = (WaveformAnimationView) ViewFinder.findChildView(id, rootView);
      if (waveformAnimation == null) {
        break missingId;
      }

      // Looked up last, after every view the constructor takes. Its absence is therefore reported
      // only once all other IDs have been found.
      id = R.id.idFrameOverlay;
      OverlayWithHoleImageView idFrameOverlay = (OverlayWithHoleImageView) ViewFinder.findChildView(id, rootView);
      if (idFrameOverlay == null) {
        break missingId;
      }

      // Every local is non-null here. The argument order must match the constructor's parameter
      // order exactly, because many neighbours share a type (ImageView, IncodeTextView,
      // LinearLayout), so a swap would still compile and silently bind the wrong views.
      OnboardSdkFragmentVideoRecordingBinding binding = new OnboardSdkFragmentVideoRecordingBinding(rootContainer,
          allowAudioPermissionButton, audioPermissionQuitProcessButton, closeButton, continueButton,
          secondaryContinueButton, cameraOverlay, cameraPreview, circleMainAnchor,
          containerFeedbackIdBackCamera, audioPermissionGroup, screenRecordingPermissionGroup,
          faceCaptureImage, audioPermissionTutorialImage, audioPermissionWarningImage,
          screenRecordingPermissionTutorialImage, baseGrayCircleCameraOutlineImage, blurFrameImage,
          cameraSwitchImage, cameraSwitchOverlayImage, dashedCircleCameraOutlineImage,
          failCircleCameraOutlineImage, failContinueCircleCameraOutlineImage, feedbackIconImage,
          grayCircleCameraOutlineImage, successCameraOutlineImage, tapToAnswerResultImage,
          vsLogoTopImage, voiceConsentFaceMatchErrorImage, feedbackTopLayout,
          feedbackTopLensesLayout, feedbackTopMaskLayout, tapToAnswerLayout,
          tapToAnswerProcessingLayout, tapToAnswerResultLayout, voiceConsentFaceMatchErrorLayout,
          voiceConsentFaceRecognitionLayout, waveformLayout, onboardSdkGuideline2,
          passportOverlayImage, placeholderFaceImage, placeholderIdImage,
          placeholderPassportImage, progressBar, progressBarIdScanBackCamera,
          progressBarIdScanFrontCamera, rootContainer, selfieProgressBar,
          binding__speechToTextInstructions, tapToAnswerContent, audioPermissionTitleText,
          cameraSwitchTitleText, customText, feedbackBottomText, feedbackCenterText,
          feedbackIdBackCameraText, feedbackIdFrontCameraText, feedbackTopLensesText,
          feedbackTopMaskText, recordingText, screenRecordingPermissionSubtitleText,
          screenRecordingPermissionTitleText, speechInstructionsText, tapToAnswerResultText,
          voiceConsentFaceMatchErrorDescriptionText, voiceConsentFaceScanInstructionsText,
          waveformAnimation);
      // Must run before the return. The constructor does not take this view, so skipping this
      // assignment would leave the NonNull field null.
      binding.idFrameOverlay = idFrameOverlay;
      // Success path: returning from inside the labeled block skips the error code below it.
      return binding;
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name in the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate need no throws clause. The inflated
    // rootView is discarded here along with every view already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
