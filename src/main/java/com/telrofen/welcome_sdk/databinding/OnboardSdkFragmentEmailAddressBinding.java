/*
 * Inflates the email address screen layout against an optional parent and keeps typed references
 * to its continue button, email field, separator and title. The static inflate method is the only
 * way to build one. It checks four ids in order and throws on the first one that is absent, so a
 * returned binding has every field set. getRoot and getRootLayout hand back the same
 * ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkFragmentEmailAddressBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeEditText editTextEmailAddress;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkFragmentEmailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeEditText editTextEmailAddress,
      @NonNull View separator, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextEmailAddress = editTextEmailAddress;
    this.separator = separator;
    this.tvTitle = tvTitle;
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
  public static OnboardSdkFragmentEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding the view to it; attaching is left to the caller.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_email_address, parent, false);
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextEmailAddress;
      IncodeEditText editTextEmailAddress = (IncodeEditText) ViewFinder.findView(id, rootView);
      if (editTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast is applied to separator, so any view type with this id satisfies the check.
      View separator = ViewFinder.findView(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkFragmentEmailAddressBinding((ConstraintLayout) rootView, btnContinue,
          editTextEmailAddress, separator, tvTitle);
    }
    // id still holds the id that broke out of the block, and getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
