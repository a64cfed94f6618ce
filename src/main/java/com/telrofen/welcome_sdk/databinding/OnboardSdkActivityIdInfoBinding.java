/*
 * Builds the ID information screen from its layout resource. It holds a title, an ID photo,
 * editable text fields, date text views, labels, a sex radio group and a continue button. inflate
 * looks up twenty child views by id in a fixed order, and each lookup runs only if the previous
 * view was found. The first null aborts with a NullPointerException naming that id, so a
 * constructed binding always holds every view. Views a caller needs are public final fields.
 * Labels and containers are private, but inflate still requires them to be present.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityIdInfoBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Editable fields (address, documentNumber, fullName) are IncodeEditText. The date fields are
   * IncodeTextView, so any text put into them has to be set by code rather than typed into those
   * views.
   */
  @NonNull
  public final IncodeEditText address;

  @NonNull
  private TextView addressLabel;

  @NonNull
  public final IncodeButton continueButton;

  /**
   * Also a ConstraintLayout, which is a separate view from rootView. The constructor takes two
   * ConstraintLayout arguments, and their order matters.
   */
  @NonNull
  private ConstraintLayout buttonContainer;

  @NonNull
  public final IncodeTextView dateOfBirth;

  @NonNull
  private TextView dateOfBirthLabel;

  @NonNull
  public final IncodeEditText documentNumber;

  @NonNull
  private TextView documentNumberLabel;

  @NonNull
  public final IncodeTextView expiryDate;

  @NonNull
  private TextView expiryDateLabel;

  @NonNull
  private LinearLayout formContainer;

  @NonNull
  public final IncodeEditText fullName;

  @NonNull
  private TextView fullNameLabel;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage idPhoto;

  /**
   * Bound from the id onboard_sdk_nestedscrollview, not from an id matching this field's name.
   */
  @NonNull
  private NestedScrollView scrollView;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton maleRadio;

  /**
   * RadioGroup.getCheckedRadioButtonId returns -1 when nothing is checked. Code that reads this
   * group has to handle that case as well as the ids of femaleRadio and maleRadio.
   */
  @NonNull
  public final RadioGroup sexRadioGroup;

  @NonNull
  private TextView sexLabel;

  @NonNull
  private IncodeTextView title;

  /**
   * The argument order in inflate must match this parameter list exactly. Six parameters are
   * TextView, three are IncodeEditText, three are IncodeTextView, two are RadioButton and two are
   * ConstraintLayout. A swap among any of these compiles but binds the wrong view, for example a
   * label into another label's slot.
   */
  private OnboardSdkActivityIdInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeEditText address, @NonNull TextView addressLabel,
      @NonNull IncodeButton continueButton, @NonNull ConstraintLayout buttonContainer,
      @NonNull IncodeTextView dateOfBirth, @NonNull TextView dateOfBirthLabel,
      @NonNull IncodeEditText documentNumber, @NonNull TextView documentNumberLabel,
      @NonNull IncodeTextView expiryDate, @NonNull TextView expiryDateLabel,
      @NonNull LinearLayout formContainer, @NonNull IncodeEditText fullName,
      @NonNull TextView fullNameLabel, @NonNull RoundedCornersFixedWidthSquareImage idPhoto,
      @NonNull NestedScrollView scrollView, @NonNull RadioButton femaleRadio,
      @NonNull RadioButton maleRadio, @NonNull RadioGroup sexRadioGroup, @NonNull TextView sexLabel,
      @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.continueButton = continueButton;
    this.buttonContainer = buttonContainer;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.documentNumber = documentNumber;
    this.documentNumberLabel = documentNumberLabel;
    this.expiryDate = expiryDate;
    this.expiryDateLabel = expiryDateLabel;
    this.formContainer = formContainer;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.idPhoto = idPhoto;
    this.scrollView = scrollView;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.sexRadioGroup = sexRadioGroup;
    this.sexLabel = sexLabel;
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
  public static OnboardSdkActivityIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root without attaching it. The caller has
    // to add it to a window or parent.
    View view = inflater.inflate(R.layout.onboard_sdk_activity_id_info, null, false);
    // viewId is overwritten just before each lookup. When the chain breaks, it holds the id of the
    // view that failed rather than an earlier one.
    int viewId = R.id.address;
    IncodeEditText address = ViewFinder.findView(viewId, view);
    if (address != null) {
      viewId = R.id.addressLabel;
      TextView addressLabel = ViewFinder.findView(viewId, view);
      if (addressLabel != null) {
        viewId = R.id.btnContinue;
        IncodeButton continueButton = ViewFinder.findView(viewId, view);
        if (continueButton != null) {
          viewId = R.id.buttonContainer;
          ConstraintLayout buttonContainer = ViewFinder.findView(viewId, view);
          if (buttonContainer != null) {
            viewId = R.id.dateOfBirth;
            IncodeTextView dateOfBirth = ViewFinder.findView(viewId, view);
            if (dateOfBirth != null) {
              viewId = R.id.dateOfBirthLabel;
              TextView dateOfBirthLabel = ViewFinder.findView(viewId, view);
              if (dateOfBirthLabel != null) {
                viewId = R.id.documentNumber;
                IncodeEditText documentNumber = ViewFinder.findView(viewId, view);
                if (documentNumber != null) {
                  viewId = R.id.documentNumberLabel;
                  TextView documentNumberLabel = ViewFinder.findView(viewId, view);
                  if (documentNumberLabel != null) {
                    viewId = R.id.expiryDate;
                    IncodeTextView expiryDate = ViewFinder.findView(viewId, view);
                    if (expiryDate != null) {
                      viewId = R.id.expiryDateLabel;
                      TextView expiryDateLabel = ViewFinder.findView(viewId, view);
                      if (expiryDateLabel != null) {
                        viewId = R.id.formContainer;
                        LinearLayout formContainer = ViewFinder.findView(viewId, view);
                        if (formContainer != null) {
                          viewId = R.id.fullName;
                          IncodeEditText fullName = ViewFinder.findView(viewId, view);
                          if (fullName != null) {
                            viewId = R.id.fullNameLabel;
                            TextView fullNameLabel = ViewFinder.findView(viewId, view);
                            if (fullNameLabel != null) {
                              viewId = R.id.idPhoto;
                              RoundedCornersFixedWidthSquareImage idPhoto = ViewFinder.findView(viewId, view);
                              if (idPhoto != null) {
                                // The id name differs from the field name. Renaming the id in the
                                // layout requires changing this lookup, or inflation fails here.
                                viewId = R.id.onboard_sdk_nestedscrollview;
                                NestedScrollView scrollView = ViewFinder.findView(viewId, view);
                                if (scrollView != null) {
                                  viewId = R.id.rbFemale;
                                  RadioButton femaleRadio = ViewFinder.findView(viewId, view);
                                  if (femaleRadio != null) {
                                    viewId = R.id.rbMale;
                                    RadioButton maleRadio = ViewFinder.findView(viewId, view);
                                    if (maleRadio != null) {
                                      viewId = R.id.rgSex;
                                      RadioGroup sexRadioGroup = ViewFinder.findView(viewId, view);
                                      if (sexRadioGroup != null) {
                                        viewId = R.id.sexLabel;
                                        TextView sexLabel = ViewFinder.findView(viewId, view);
                                        if (sexLabel != null) {
                                          // Last of the twenty lookups. The ids are checked in
                                          // alphabetical order, from address to tvTitle.
                                          viewId = R.id.tvTitle;
                                          IncodeTextView title = ViewFinder.findView(viewId, view);
                                          if (title != null) {
                                            // The cast assumes the layout root is a
                                            // ConstraintLayout; any other root throws
                                            // ClassCastException. Only this path returns; every
                                            // null result falls through to the throw below.
                                            return new OnboardSdkActivityIdInfoBinding((ConstraintLayout) view, address, addressLabel, continueButton, buttonContainer, dateOfBirth, dateOfBirthLabel, documentNumber, documentNumberLabel, expiryDate, expiryDateLabel, formContainer, fullName, fullNameLabel, idPhoto, scrollView, femaleRadio, maleRadio, sexRadioGroup, sexLabel, title);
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
    // If a layout lacks both rbMale and sexLabel, only rbMale is reported, because it is looked up
    // first. The message then ends with id/rbMale, and fixing that alone surfaces sexLabel on the
    // next inflation.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
