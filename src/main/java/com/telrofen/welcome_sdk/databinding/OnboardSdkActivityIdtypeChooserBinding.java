/*
 * Builds the ID type chooser screen from its layout resource. It looks up two buttons and a title
 * by id, in order, and throws a NullPointerException naming the first id that is missing. Callers
 * reach the buttons through public fields, and getRoot returns the unattached root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityIdtypeChooserBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton idButton;

  @NonNull
  public final IncodeButton passportButton;

  /**
   * Private and assigned only in the constructor, yet inflate requires it to be present.
   */
  @NonNull
  private IncodeTextView title;

  /**
   * idButton and passportButton share a type, so swapping them here or in the call from inflate
   * compiles but reverses the two buttons.
   */
  private OnboardSdkActivityIdtypeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton idButton, @NonNull IncodeButton passportButton,
      @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.idButton = idButton;
    this.passportButton = passportButton;
    this.title = title;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIdtypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false);
    // viewId follows each lookup so the failure message names the missing view.
    int viewId = R.id.btnID;
    IncodeButton idButton = ViewFinder.findView(viewId, view);
    if (idButton != null) {
      viewId = R.id.btnPassport;
      IncodeButton passportButton = ViewFinder.findView(viewId, view);
      if (passportButton != null) {
        viewId = R.id.tvTitle;
        IncodeTextView title = ViewFinder.findView(viewId, view);
        if (title != null) {
          // The cast requires the layout's root element to be a ConstraintLayout.
          return new OnboardSdkActivityIdtypeChooserBinding((ConstraintLayout) view, idButton, passportButton, title);
        }
      }
    }
    // For example, if btnID exists but btnPassport does not, viewId is R.id.btnPassport and the
    // message ends with id/btnPassport.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
