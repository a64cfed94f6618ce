/*
 * Binds an inflated speech-to-text failure instructions view: a retry button, a title, three text
 * lines, three number indicators and two connector views. bindSpeechToTextVideoSelfieB checks that
 * all ten children exist inside the given view, in a fixed order. It then builds the holder around
 * that view cast to ConstraintLayout; a missing child ends in an exception naming it. Only the
 * retry button is public; the other nine are held privately, and the root is handed out typed and
 * as a View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureLine1;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureLine2;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureLine3;

  @NonNull
  private IncodeTextView containerTextToSpeechFailureTitle;

  @NonNull
  private IncodeTextView indicatorNumber1;

  @NonNull
  private IncodeTextView indicatorNumber2;

  @NonNull
  private IncodeTextView indicatorNumber3;

  @NonNull
  private View viewConnectorBottom;

  @NonNull
  private View viewConnectorBottom2;

  private OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding(
      @NonNull ConstraintLayout rootView, @NonNull IncodeButton btnTryAgain,
      @NonNull IncodeTextView containerTextToSpeechFailureLine1,
      @NonNull IncodeTextView containerTextToSpeechFailureLine2,
      @NonNull IncodeTextView containerTextToSpeechFailureLine3,
      @NonNull IncodeTextView containerTextToSpeechFailureTitle,
      @NonNull IncodeTextView indicatorNumber1, @NonNull IncodeTextView indicatorNumber2,
      @NonNull IncodeTextView indicatorNumber3, @NonNull View viewConnectorBottom,
      @NonNull View viewConnectorBottom2) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerTextToSpeechFailureLine1 = containerTextToSpeechFailureLine1;
    this.containerTextToSpeechFailureLine2 = containerTextToSpeechFailureLine2;
    this.containerTextToSpeechFailureLine3 = containerTextToSpeechFailureLine3;
    this.containerTextToSpeechFailureTitle = containerTextToSpeechFailureTitle;
    this.indicatorNumber1 = indicatorNumber1;
    this.indicatorNumber2 = indicatorNumber2;
    this.indicatorNumber3 = indicatorNumber3;
    this.viewConnectorBottom = viewConnectorBottom;
    this.viewConnectorBottom2 = viewConnectorBottom2;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Works on a view the caller already inflated; nothing is inflated here. All ten children must
   * be present, even though only btnTryAgain is exposed publicly.
   */
  @NonNull
  public static OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding bindSpeechToTextVideoSelfieB(
      @NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a null result breaks out with id naming that child. If
    // indicatorNumber2 is absent, the six earlier lookups succeed and id ends as
    // R.id.indicatorNumber2.
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewFinder.findChildViewById(id, rootView);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine1;
      IncodeTextView containerTextToSpeechFailureLine1 = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (containerTextToSpeechFailureLine1 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine2;
      IncodeTextView containerTextToSpeechFailureLine2 = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (containerTextToSpeechFailureLine2 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine3;
      IncodeTextView containerTextToSpeechFailureLine3 = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (containerTextToSpeechFailureLine3 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureTitle;
      IncodeTextView containerTextToSpeechFailureTitle = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (containerTextToSpeechFailureTitle == null) {
        break missingId;
      }

      id = R.id.indicatorNumber1;
      IncodeTextView indicatorNumber1 = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (indicatorNumber1 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber2;
      IncodeTextView indicatorNumber2 = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (indicatorNumber2 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber3;
      IncodeTextView indicatorNumber3 = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (indicatorNumber3 == null) {
        break missingId;
      }

      // The two connector views are kept as plain View, so no cast is applied and any view type
      // with these IDs passes.
      id = R.id.viewConnectorBottom;
      View viewConnectorBottom = ViewFinder.findChildViewById(id, rootView);
      if (viewConnectorBottom == null) {
        break missingId;
      }

      id = R.id.viewConnectorBottom2;
      View viewConnectorBottom2 = ViewFinder.findChildViewById(id, rootView);
      if (viewConnectorBottom2 == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root itself must be a ConstraintLayout or the cast throws
      // ClassCastException, and that check happens only after the children were found.
      return new OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding((ConstraintLayout) rootView,
          btnTryAgain, containerTextToSpeechFailureLine1, containerTextToSpeechFailureLine2,
          containerTextToSpeechFailureLine3, containerTextToSpeechFailureTitle, indicatorNumber1,
          indicatorNumber2, indicatorNumber3, viewConnectorBottom, viewConnectorBottom2);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
