/*
 * Inflates a dialog layout with an OK button and three text views (blurriness, brightness, spoof
 * confidence) and binds them to public fields. The inflate method checks the four ids in order,
 * casts the root to LinearLayout and throws a NullPointerException that names the first id it
 * cannot find.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkDialogRecogDataBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncodeButton btnOk;

  @NonNull
  public final IncodeTextView txtBlurriness;

  @NonNull
  public final IncodeTextView txtBrightness;

  @NonNull
  public final IncodeTextView txtSpoofConfidence;

  private OnboardSdkDialogRecogDataBinding(@NonNull LinearLayout rootView,
      @NonNull IncodeButton btnOk, @NonNull IncodeTextView txtBlurriness,
      @NonNull IncodeTextView txtBrightness, @NonNull IncodeTextView txtSpoofConfidence) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtBlurriness = txtBlurriness;
    this.txtBrightness = txtBrightness;
    this.txtSpoofConfidence = txtSpoofConfidence;
  }

  /**
   * parent may be null and only informs the root's layout params; the root is not attached to it,
   * so the caller must place getRoot() itself.
   */
  @NonNull
  public static OnboardSdkDialogRecogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_dialog_recog_data, parent, false);
    // A failed lookup leaves the block so the missing id can be reported.
    int id;
    // Checks run in the order btnOk, txtBlurriness, txtBrightness, txtSpoofConfidence. If the last
    // two are absent, id still holds the txtBrightness id when the block exits, so that id is
    // reported.
    missingId: {
      id = R.id.btnOk;
      IncodeButton btnOk = (IncodeButton) ViewFinder.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtBlurriness;
      IncodeTextView txtBlurriness = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtBlurriness == null) {
        break missingId;
      }

      id = R.id.txtBrightness;
      IncodeTextView txtBrightness = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtBrightness == null) {
        break missingId;
      }

      id = R.id.txtSpoofConfidence;
      IncodeTextView txtSpoofConfidence =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSpoofConfidence == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new OnboardSdkDialogRecogDataBinding((LinearLayout) rootView, btnOk, txtBlurriness,
          txtBrightness, txtSpoofConfidence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
