/*
 * Inflates the eKYC form screen and binds its twenty-six required child views to fields, so
 * callers can reach them without repeated lookups. The static inflate method is the only way to
 * build an instance, because the constructor is private. It inflates the layout with no parent and
 * looks up each child by resource id in a fixed order. At the first child that is absent, it
 * throws a NullPointerException naming that id. A built instance only holds references, and its
 * root ConstraintLayout is returned typed by getRootLayout and as a plain View by getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.ViewBinding;

/**
 * Instances are fixed holders of view references and nothing here changes view state, so showing
 * or hiding the form, loading, success and fail sections is left to callers.
 */
public final class OnboardSdkActivityEkycBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRootLayout and getRoot, which
   * both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnConfirm;

  @NonNull
  public final IncodeFormItem countrySelector;

  @NonNull
  public final IncodeFormItem dpDateOfBirth;

  @NonNull
  public final IncodeFormItem etCity;

  @NonNull
  public final IncodeFormItem etEmail;

  @NonNull
  public final IncodeFormItem etFirstName;

  @NonNull
  public final IncodeFormItem etHouseNumber;

  @NonNull
  public final IncodeFormItem etPhone;

  @NonNull
  public final IncodeFormItem etPostalCode;

  @NonNull
  public final IncodeFormItem etState;

  @NonNull
  public final IncodeFormItem etStreet;

  @NonNull
  public final IncodeFormItem etSurname;

  @NonNull
  public final IncodeFormItem etTaxId;

  /**
   * Bound from the fail_layout id; the XML ids use underscores here, as for loadingLayout and
   * successLayout, while the fields are camel case.
   */
  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  private LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final IncodeFormItem nationalitySelector;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  private ScrollView svForm;

  @NonNull
  private IncodeTextView tvTitle;

  @NonNull
  private IncodeTextView txtEKYCFail;

  @NonNull
  private IncodeTextView txtEKYCSuccess;

  @NonNull
  private IncodeTextView txtSigning;

  /**
   * Private so that every instance comes from inflate, which has already checked each argument
   * against the inflated tree. Many parameters share a type, so a reordering here or in the call
   * at the end of inflate would still compile but bind the wrong views.
   */
  private OnboardSdkActivityEkycBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnConfirm, @NonNull IncodeFormItem countrySelector,
      @NonNull IncodeFormItem dpDateOfBirth, @NonNull IncodeFormItem etCity,
      @NonNull IncodeFormItem etEmail, @NonNull IncodeFormItem etFirstName,
      @NonNull IncodeFormItem etHouseNumber, @NonNull IncodeFormItem etPhone,
      @NonNull IncodeFormItem etPostalCode, @NonNull IncodeFormItem etState,
      @NonNull IncodeFormItem etStreet, @NonNull IncodeFormItem etSurname,
      @NonNull IncodeFormItem etTaxId, @NonNull ConstraintLayout failLayout,
      @NonNull ImageView imgFail, @NonNull ImageView imgSuccess, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout loadingLayout, @NonNull IncodeFormItem nationalitySelector,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout successLayout,
      @NonNull ScrollView svForm, @NonNull IncodeTextView tvTitle,
      @NonNull IncodeTextView txtEKYCFail, @NonNull IncodeTextView txtEKYCSuccess,
      @NonNull IncodeTextView txtSigning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHouseNumber = etHouseNumber;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etSurname = etSurname;
    this.etTaxId = etTaxId;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.layoutAddress = layoutAddress;
    this.loadingLayout = loadingLayout;
    this.nationalitySelector = nationalitySelector;
    this.progressBar = progressBar;
    this.successLayout = successLayout;
    this.svForm = svForm;
    this.tvTitle = tvTitle;
    this.txtEKYCFail = txtEKYCFail;
    this.txtEKYCSuccess = txtEKYCSuccess;
    this.txtSigning = txtSigning;
  }

  /**
   * Gives callers the root with its ConstraintLayout type so they need no cast; getRoot returns
   * the same object as a View for the ViewBinding interface.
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
   * Builds the binding without a parent view group, so the returned root is not attached anywhere
   * and the caller must add it to a window or parent itself.
   */
  @NonNull
  public static OnboardSdkActivityEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the XML layout params of the root are not
    // resolved against any parent. The result is the root view itself, which is later cast to
    // ConstraintLayout and throws ClassCastException if the layout's root is another type.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_ekyc, null, false);
    // Set before each lookup, so that when the block is left early it names exactly the view that
    // was not found.
    int id;
    // The labeled block lets each failed lookup jump to the error path with break, skipping the
    // constructor call. For example, if the layout lacks etPhone, the six earlier lookups succeed,
    // id holds R.id.etPhone, and the method throws with that id's name.
    missingId: {
      id = R.id.btnConfirm;
      // A null result counts as missing. A view found under this id but of another class fails the
      // cast with ClassCastException instead of the missing-id error.
      IncodeButton btnConfirm = (IncodeButton) ViewFinder.findChildView(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      IncodeFormItem countrySelector = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem etCity = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      IncodeFormItem etEmail = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      IncodeFormItem etHouseNumber = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      IncodeFormItem etPhone = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      IncodeFormItem etPostalCode = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem etState = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem etStreet = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem etTaxId = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (etTaxId == null) {
        break missingId;
      }

      // The id is fail_layout while the field is failLayout, so renaming either side means
      // updating this lookup by hand.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nationalitySelector;
      IncodeFormItem nationalitySelector = (IncodeFormItem) ViewFinder.findChildView(id, rootView);
      if (nationalitySelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = (ScrollView) ViewFinder.findChildView(id, rootView);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEKYCFail;
      IncodeTextView txtEKYCFail = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (txtEKYCFail == null) {
        break missingId;
      }

      id = R.id.txtEKYCSuccess;
      IncodeTextView txtEKYCSuccess = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (txtEKYCSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (txtSigning == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so an instance never holds a null
      // reference for a required view.
      return new OnboardSdkActivityEkycBinding((ConstraintLayout) rootView, btnConfirm,
          countrySelector, dpDateOfBirth, etCity, etEmail, etFirstName, etHouseNumber, etPhone,
          etPostalCode, etState, etStreet, etSurname, etTaxId, failLayout, imgFail, imgSuccess,
          layoutAddress, loadingLayout, nationalitySelector, progressBar, successLayout, svForm,
          tvTitle, txtEKYCFail, txtEKYCSuccess, txtSigning);
    }
    // getResourceName returns the full package, type and entry name, which makes the failing id
    // readable in the crash message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a layout that has drifted from this class
    // fails at inflate time, not at the first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
