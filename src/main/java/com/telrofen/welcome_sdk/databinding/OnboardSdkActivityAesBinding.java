/*
 * Binds the AES screen's layout. inflate builds the view tree, looks up twenty child views by ID
 * in a fixed order, wraps the view under upload_layout in its own
 * OnboardSdkAesUploadLayoutBinding, and passes them all with the ConstraintLayout root to the
 * private constructor. The first lookup that yields null stops the chain with a
 * NullPointerException naming that ID, so no partly filled binding is ever returned. Public final
 * fields give callers the buttons, check boxes, list, state layouts and text views, while getRoot
 * and getRootLayout both return the root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import binding.RootViewProvider;

public final class OnboardSdkActivityAesBinding implements RootViewProvider {
  /**
   * Public fields are assigned once in the constructor and are non-null by construction, because
   * inflate calls the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinueAndFinish;

  @NonNull
  public final CheckBox checkBoxSignGenerateCert;

  @NonNull
  public final CheckBox checkBoxSignLegalBinding;

  @NonNull
  public final CheckBox checkBoxTermsAndConditions;

  /**
   * Root of the inflated tree; getRootLayout and getRoot both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private IncodeDividerView divider;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ScrollView signatureLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final IncodeTextView txtAesConfirmDocumentsListTitle;

  @NonNull
  public final IncodeTextView txtAesConfirmTitle;

  @NonNull
  private IncodeTextView txtAesFail;

  @NonNull
  private IncodeTextView txtAesSuccess;

  @NonNull
  public final IncodeTextView txtSigning;

  /**
   * Nested binding for the upload_layout subtree, created from the plain View that the lookup
   * returned, so callers reach that subtree's children through this field.
   */
  @NonNull
  public final OnboardSdkAesUploadLayoutBinding uploadLayout;

  /**
   * After the root, the parameter order must match the argument order in inflate exactly, because
   * several parameters share a type (two Buttons, three CheckBoxes, three ConstraintLayouts
   * counting the root, two ImageViews, five IncodeTextViews) and a swap would still compile.
   */
  private OnboardSdkActivityAesBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnContinue, @NonNull Button btnContinueAndFinish,
      @NonNull CheckBox checkBoxSignGenerateCert, @NonNull CheckBox checkBoxSignLegalBinding,
      @NonNull CheckBox checkBoxTermsAndConditions, @NonNull IncodeDividerView divider,
      @NonNull ConstraintLayout failLayout, @NonNull ImageView imgFail, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvDocuments, @NonNull ScrollView signatureLayout,
      @NonNull ConstraintLayout successLayout, @NonNull IncodeTextView txtAesConfirmDocumentsListTitle,
      @NonNull IncodeTextView txtAesConfirmTitle, @NonNull IncodeTextView txtAesFail,
      @NonNull IncodeTextView txtAesSuccess, @NonNull IncodeTextView txtSigning,
      @NonNull OnboardSdkAesUploadLayoutBinding uploadLayout) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.btnContinueAndFinish = btnContinueAndFinish;
    this.checkBoxSignGenerateCert = checkBoxSignGenerateCert;
    this.checkBoxSignLegalBinding = checkBoxSignLegalBinding;
    this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
    this.divider = divider;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.rvDocuments = rvDocuments;
    this.signatureLayout = signatureLayout;
    this.successLayout = successLayout;
    this.txtAesConfirmDocumentsListTitle = txtAesConfirmDocumentsListTitle;
    this.txtAesConfirmTitle = txtAesConfirmTitle;
    this.txtAesFail = txtAesFail;
    this.txtAesSuccess = txtAesSuccess;
    this.txtSigning = txtSigning;
    this.uploadLayout = uploadLayout;
  }

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater) {
    int layoutId = R.layout.onboard_sdk_activity_aes;
    // The layout is inflated with no parent and is not attached, so the returned root has no
    // parent-derived layout params until the caller attaches it.
    View inflate = inflater.inflate(layoutId, null, false);
    // viewId always holds the ID of the lookup in progress, so when a result is null the nested
    // ifs fall through to the throw with viewId still naming that view. For example, if imgSuccess
    // is absent, the chain passes eight checks, fails on the ninth, and the message names
    // imgSuccess.
    int viewId = R.id.btnContinue;
    // Each cast assumes the layout declares that widget class under the ID; a different class
    // throws ClassCastException rather than the missing-view exception.
    Button button = (Button) ViewFinder.find(viewId, inflate);
    if (button != null) {
      viewId = R.id.btnContinueAndFinish;
      Button button2 = (Button) ViewFinder.find(viewId, inflate);
      if (button2 != null) {
        viewId = R.id.checkBoxSignGenerateCert;
        CheckBox checkBox = (CheckBox) ViewFinder.find(viewId, inflate);
        if (checkBox != null) {
          viewId = R.id.checkBoxSignLegalBinding;
          CheckBox checkBox2 = (CheckBox) ViewFinder.find(viewId, inflate);
          if (checkBox2 != null) {
            viewId = R.id.checkBoxTermsAndConditions;
            CheckBox checkBox3 = (CheckBox) ViewFinder.find(viewId, inflate);
            if (checkBox3 != null) {
              viewId = R.id.divider;
              IncodeDividerView incodeDividerView = (IncodeDividerView) ViewFinder.find(viewId, inflate);
              if (incodeDividerView != null) {
                viewId = R.id.fail_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(viewId, inflate);
                if (constraintLayout != null) {
                  viewId = R.id.imgFail;
                  ImageView imageView = (ImageView) ViewFinder.find(viewId, inflate);
                  if (imageView != null) {
                    viewId = R.id.imgSuccess;
                    ImageView imageView2 = (ImageView) ViewFinder.find(viewId, inflate);
                    if (imageView2 != null) {
                      viewId = R.id.loading_layout;
                      LinearLayout linearLayout = (LinearLayout) ViewFinder.find(viewId, inflate);
                      if (linearLayout != null) {
                        viewId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.find(viewId, inflate);
                        if (progressBar != null) {
                          viewId = R.id.rvDocuments;
                          RecyclerView recyclerView = (RecyclerView) ViewFinder.find(viewId, inflate);
                          if (recyclerView != null) {
                            viewId = R.id.signature_layout;
                            ScrollView scrollView = (ScrollView) ViewFinder.find(viewId, inflate);
                            if (scrollView != null) {
                              viewId = R.id.success_layout;
                              ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.find(viewId, inflate);
                              if (constraintLayout2 != null) {
                                viewId = R.id.txtAesConfirmDocumentsListTitle;
                                IncodeTextView incodeTextView = (IncodeTextView) ViewFinder.find(viewId, inflate);
                                if (incodeTextView != null) {
                                  viewId = R.id.txtAesConfirmTitle;
                                  IncodeTextView incodeTextView2 = (IncodeTextView) ViewFinder.find(viewId, inflate);
                                  if (incodeTextView2 != null) {
                                    viewId = R.id.txtAesFail;
                                    IncodeTextView incodeTextView3 = (IncodeTextView) ViewFinder.find(viewId, inflate);
                                    if (incodeTextView3 != null) {
                                      viewId = R.id.txtAesSuccess;
                                      IncodeTextView incodeTextView4 = (IncodeTextView) ViewFinder.find(viewId, inflate);
                                      if (incodeTextView4 != null) {
                                        viewId = R.id.txtSigning;
                                        IncodeTextView incodeTextView5 = (IncodeTextView) ViewFinder.find(viewId, inflate);
                                        if (incodeTextView5 != null) {
                                          viewId = R.id.upload_layout;
                                          // This view is fetched as a plain View because it is
                                          // handed to OnboardSdkAesUploadLayoutBinding.bind rather
                                          // than stored directly.
                                          View find = ViewFinder.find(viewId, inflate);
                                          if (find != null) {
                                            // Arguments follow the constructor's parameter order,
                                            // and the root cast requires the layout's top element
                                            // to be a ConstraintLayout. bind runs only after the
                                            // other nineteen lookups have succeeded.
                                            return new OnboardSdkActivityAesBinding((ConstraintLayout) inflate, button, button2, checkBox, checkBox2, checkBox3, incodeDividerView, constraintLayout, imageView, imageView2, linearLayout, progressBar, recyclerView, scrollView, constraintLayout2, incodeTextView, incodeTextView2, incodeTextView3, incodeTextView4, incodeTextView5, OnboardSdkAesUploadLayoutBinding.bind(find));
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric ID into a
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return this.rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }
}
