/*
 * Builds the global watchlist screen from its layout resource and keeps typed references to its
 * views. The static inflate method creates the view tree and looks up fourteen child views by id,
 * one after another. It then passes them, with the root, to the private constructor. The first
 * lookup that returns null ends the chain with a NullPointerException that names that id, so an
 * instance exists only when every view was found. The root that is returned is not attached to
 * anything, so it has to be added to a window or parent before it can appear.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityGlobalWatchlistBinding implements RootViewProvider {
  /**
   * Root of the inflated tree. getRootLayout returns it as a ConstraintLayout and getRoot returns
   * it as a plain View; both return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton confirmButton;

  @NonNull
  public final IncodeFormItem countrySelector;

  @NonNull
  public final IncodeFormItem dateOfBirth;

  @NonNull
  public final IncodeFormItem firstName;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Toggling
   * formGroup, processingGroup and resultGroup therefore switches whole sections of the screen
   * without touching each child.
   */
  @NonNull
  public final Group formGroup;

  @NonNull
  public final Group processingGroup;

  @NonNull
  public final IncodeFormItem surname;

  @NonNull
  public final IncodeTextView processingText;

  /**
   * This field, progressBar, processingResultDescription and title are private and assigned only
   * in the constructor. They are still required: inflate fails if any of them is absent from the
   * layout.
   */
  @NonNull
  private LinearLayout formLayout;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  private IncodeTextView processingResultDescription;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  private IncodeTextView title;

  /**
   * Private, so inflate is the only way to build an instance, and it passes only views that were
   * found. The parameter order must match the argument order in inflate. Four parameters are
   * IncodeFormItem, three are Group and three are IncodeTextView, so swapping two of the same type
   * would still compile but bind the wrong view.
   */
  private OnboardSdkActivityGlobalWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton confirmButton, @NonNull IncodeFormItem countrySelector,
      @NonNull IncodeFormItem dateOfBirth, @NonNull IncodeFormItem firstName,
      @NonNull IncodeFormItem surname, @NonNull Group formGroup, @NonNull Group processingGroup,
      @NonNull Group resultGroup, @NonNull ImageView resultImage, @NonNull LinearLayout formLayout,
      @NonNull ProgressBar progressBar, @NonNull IncodeTextView processingText,
      @NonNull IncodeTextView processingResultDescription, @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.countrySelector = countrySelector;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.surname = surname;
    this.formGroup = formGroup;
    this.processingGroup = processingGroup;
    this.resultGroup = resultGroup;
    this.resultImage = resultImage;
    this.formLayout = formLayout;
    this.progressBar = progressBar;
    this.processingText = processingText;
    this.processingResultDescription = processingResultDescription;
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
  public static OnboardSdkActivityGlobalWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached. The root's layout_
    // attributes are then not resolved against any parent.
    View view = inflater.inflate(R.layout.onboard_sdk_activity_global_watchlist, null, false);
    // viewId is reassigned before each lookup, so when a lookup fails it still holds the id of the
    // view that was missing. Lookups run in alphabetical order of id name, not screen order.
    int viewId = R.id.btnConfirm;
    IncodeButton confirmButton = ViewFinder.findView(viewId, view);
    if (confirmButton != null) {
      viewId = R.id.countrySelector;
      IncodeFormItem countrySelector = ViewFinder.findView(viewId, view);
      if (countrySelector != null) {
        viewId = R.id.dpDateOfBirth;
        IncodeFormItem dateOfBirth = ViewFinder.findView(viewId, view);
        if (dateOfBirth != null) {
          viewId = R.id.etFirstName;
          IncodeFormItem firstName = ViewFinder.findView(viewId, view);
          if (firstName != null) {
            viewId = R.id.etSurname;
            IncodeFormItem surname = ViewFinder.findView(viewId, view);
            if (surname != null) {
              viewId = R.id.groupForm;
              Group formGroup = ViewFinder.findView(viewId, view);
              if (formGroup != null) {
                viewId = R.id.groupProcessing;
                Group processingGroup = ViewFinder.findView(viewId, view);
                if (processingGroup != null) {
                  viewId = R.id.groupResult;
                  Group resultGroup = ViewFinder.findView(viewId, view);
                  if (resultGroup != null) {
                    viewId = R.id.ivResult;
                    ImageView resultImage = ViewFinder.findView(viewId, view);
                    if (resultImage != null) {
                      viewId = R.id.layoutForm;
                      LinearLayout formLayout = ViewFinder.findView(viewId, view);
                      if (formLayout != null) {
                        viewId = R.id.progressBar;
                        ProgressBar progressBar = ViewFinder.findView(viewId, view);
                        if (progressBar != null) {
                          viewId = R.id.tvProcessing;
                          IncodeTextView processingText = ViewFinder.findView(viewId, view);
                          if (processingText != null) {
                            viewId = R.id.tvProcessingResultDescription;
                            IncodeTextView processingResultDescription = ViewFinder.findView(viewId, view);
                            if (processingResultDescription != null) {
                              viewId = R.id.tvTitle;
                              IncodeTextView title = ViewFinder.findView(viewId, view);
                              if (title != null) {
                                // The cast assumes the layout's root element is a
                                // ConstraintLayout. Any other root type throws ClassCastException
                                // here, even when every child was found.
                                return new OnboardSdkActivityGlobalWatchlistBinding((ConstraintLayout) view, confirmButton, countrySelector, dateOfBirth, firstName, surname, formGroup, processingGroup, resultGroup, resultImage, formLayout, progressBar, processingText, processingResultDescription, title);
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
    // Reached only when a lookup returned null. For example, if the first four views exist but
    // etSurname does not, viewId is R.id.etSurname and getResourceName yields a full name ending
    // in id/etSurname. If several views are missing, only the first one in lookup order is
    // reported.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
