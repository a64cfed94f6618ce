/*
 * Inflates the user consent layout and binds its root plus ten required child views, six of them
 * public: the title, the consent text and toggle, a web view, and continue and cancel controls.
 * The private constructor is reached only through inflate. inflate looks up each child by ID in a
 * fixed order, and the first missing one aborts with a NullPointerException naming its resource.
 * Callers get the root unattached and wire the public controls themselves.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityUserConsentBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as IncodeTextView, not a button class, so the lookup succeeds only if the layout
   * declares a view of a compatible type under this ID.
   */
  @NonNull
  public final IncodeTextView btnCancel;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private LinearLayout checkBoxConsentWrapper;

  /**
   * A ToggleButton standing in as the consent checkbox; its resource ID is consent_checkbox, with
   * an underscore, unlike the field name.
   */
  @NonNull
  public final ToggleButton consentCheckbox;

  @NonNull
  public final IncodeTextView consentText;

  @NonNull
  private View divider;

  @NonNull
  private View dividerBottom;

  @NonNull
  private IncodeTextView placeHolderLabel;

  @NonNull
  public final IncodeTextView textViewTitle;

  @NonNull
  public final WebView webView;

  /**
   * Eleven non-null views assigned one-to-one; the order of the arguments must match the order in
   * which inflate passes them.
   */
  private OnboardSdkActivityUserConsentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeTextView btnCancel, @NonNull IncodeButton btnContinue,
      @NonNull LinearLayout checkBoxConsentWrapper, @NonNull ToggleButton consentCheckbox,
      @NonNull IncodeTextView consentText, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull IncodeTextView placeHolderLabel, @NonNull IncodeTextView textViewTitle,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkBoxConsentWrapper = checkBoxConsentWrapper;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.placeHolderLabel = placeHolderLabel;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Same instance as getRootLayout, exposed as View for RootViewProvider.
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the view is returned unattached and its root layout
    // parameters are left for the caller's container to supply.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false);
    // Rewritten before each of the ten lookups, so a break leaves it holding the ID that failed.
    int id;
    missingId: {
      id = R.id.btnCancel;
      IncodeTextView btnCancel = ViewFinder.findView(id, root);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewFinder.findView(id, root);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxConsentWrapper;
      LinearLayout checkBoxConsentWrapper = ViewFinder.findView(id, root);
      if (checkBoxConsentWrapper == null) {
        break missingId;
      }

      id = R.id.consent_checkbox;
      ToggleButton consentCheckbox = ViewFinder.findView(id, root);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_text;
      IncodeTextView consentText = ViewFinder.findView(id, root);
      if (consentText == null) {
        break missingId;
      }

      // Both dividers are looked up as plain View, so any view type under these IDs passes the
      // check.
      id = R.id.divider;
      View divider = ViewFinder.findView(id, root);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewFinder.findView(id, root);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.placeHolderLabel;
      IncodeTextView placeHolderLabel = ViewFinder.findView(id, root);
      if (placeHolderLabel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewFinder.findView(id, root);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewFinder.findView(id, root);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new OnboardSdkActivityUserConsentBinding((ConstraintLayout) root, btnCancel,
          btnContinue, checkBoxConsentWrapper, consentCheckbox, consentText, divider, dividerBottom,
          placeHolderLabel, textViewTitle, webView);
    }
    // For example, if only the web view were missing, nine lookups would pass, id would end as
    // R.id.webView, and the message would carry that resource's name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
