/*
 * Inflates the mandatory audio-permissions layout and binds its children in one call. The inflate
 * method creates the tree with no parent, looks up 21 required child ids in a fixed order and
 * passes them to the private constructor. The inflated root must be a ScrollView, and it is stored
 * as both rootView and dialog. Only btnOpenSettings is public. A missing child raises a
 * NullPointerException that names the first absent id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkAudioPermissionsMandatoryBinding implements RootViewProvider {
  /**
   * Root of the inflated tree, typed as ScrollView; getRoot and getRootScrollView both return it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The one public child, so it is the only bound view a caller can reach without searching the
   * root.
   */
  @NonNull
  public final IncodeButton btnOpenSettings;

  /**
   * Same object as rootView, because inflate passes its single root cast twice.
   */
  @NonNull
  private ScrollView dialog;

  @NonNull
  private View horizontalLine1;

  @NonNull
  private View horizontalLine2;

  @NonNull
  private View horizontalLine3;

  @NonNull
  private View horizontalLine4;

  @NonNull
  private ImageView imgSettings;

  @NonNull
  private ImageView imgSwitchToggle;

  @NonNull
  private IncodeTextView tvDisclaimer;

  @NonNull
  private IncodeTextView tvInstructionsListItem1;

  @NonNull
  private IncodeTextView tvInstructionsListItem2;

  @NonNull
  private IncodeTextView tvInstructionsListItem3;

  @NonNull
  private IncodeTextView tvInstructionsListItem4;

  @NonNull
  private IncodeTextView tvInstructionsListItem5;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber1;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber2;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber3;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber4;

  @NonNull
  private IncodeTextView tvInstructionsListItemOrderNumber5;

  @NonNull
  private IncodeTextView tvInstructionsListTitle;

  @NonNull
  private IncodeTextView tvSubtitle;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Argument order must match the call in inflate exactly. Most arguments share the IncodeTextView
   * type, so a swapped pair still compiles and binds the wrong views to the wrong fields.
   */
  private OnboardSdkAudioPermissionsMandatoryBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnOpenSettings, @NonNull ScrollView dialog,
      @NonNull View horizontalLine1, @NonNull View horizontalLine2, @NonNull View horizontalLine3,
      @NonNull View horizontalLine4, @NonNull ImageView imgSettings,
      @NonNull ImageView imgSwitchToggle, @NonNull IncodeTextView tvDisclaimer,
      @NonNull IncodeTextView tvInstructionsListItem1,
      @NonNull IncodeTextView tvInstructionsListItem2,
      @NonNull IncodeTextView tvInstructionsListItem3,
      @NonNull IncodeTextView tvInstructionsListItem4,
      @NonNull IncodeTextView tvInstructionsListItem5,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber1,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber2,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber3,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber4,
      @NonNull IncodeTextView tvInstructionsListItemOrderNumber5,
      @NonNull IncodeTextView tvInstructionsListTitle, @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.dialog = dialog;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.imgSettings = imgSettings;
    this.imgSwitchToggle = imgSwitchToggle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvInstructionsListItem1 = tvInstructionsListItem1;
    this.tvInstructionsListItem2 = tvInstructionsListItem2;
    this.tvInstructionsListItem3 = tvInstructionsListItem3;
    this.tvInstructionsListItem4 = tvInstructionsListItem4;
    this.tvInstructionsListItem5 = tvInstructionsListItem5;
    this.tvInstructionsListItemOrderNumber1 = tvInstructionsListItemOrderNumber1;
    this.tvInstructionsListItemOrderNumber2 = tvInstructionsListItemOrderNumber2;
    this.tvInstructionsListItemOrderNumber3 = tvInstructionsListItemOrderNumber3;
    this.tvInstructionsListItemOrderNumber4 = tvInstructionsListItemOrderNumber4;
    this.tvInstructionsListItemOrderNumber5 = tvInstructionsListItemOrderNumber5;
    this.tvInstructionsListTitle = tvInstructionsListTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes only an inflater, so the layout is inflated with no parent and is not attached; the
   * caller must add getRoot() to a container itself. Lookups then run in declaration order, and
   * the first null result aborts with that id's name.
   */
  @NonNull
  public static OnboardSdkAudioPermissionsMandatoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root
    // element's layout_ attributes are ignored until a container supplies params of its own.
    View rootView = inflater.inflate(R.layout.onboard_sdk_audio_permissions_mandatory, null, false);
    // A failed lookup leaves the block so the missing id can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it names the failing child and not
    // the last one found.
    missingId: {
      id = R.id.btnOpenSettings;
      IncodeButton btnOpenSettings = (IncodeButton) ViewFinder.findChildViewById(id, rootView);
      if (btnOpenSettings == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the dialog; a root that is not a ScrollView
      // throws ClassCastException at this point instead of the missing-id error.
      ScrollView dialog = (ScrollView) rootView;

      id = R.id.horizontalLine1;
      // The four horizontal lines are taken as plain View with no cast, so a view of any type with
      // these ids passes; only a null result fails.
      View horizontalLine1 = ViewFinder.findChildViewById(id, rootView);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      View horizontalLine2 = ViewFinder.findChildViewById(id, rootView);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine3;
      View horizontalLine3 = ViewFinder.findChildViewById(id, rootView);
      if (horizontalLine3 == null) {
        break missingId;
      }

      id = R.id.horizontalLine4;
      View horizontalLine4 = ViewFinder.findChildViewById(id, rootView);
      if (horizontalLine4 == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      // Cast to ImageView, so a view with this id but of another type throws ClassCastException
      // rather than reporting a missing id.
      ImageView imgSettings = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgSwitchToggle;
      ImageView imgSwitchToggle = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSwitchToggle == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      IncodeTextView tvDisclaimer = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // The five list items are checked in ascending order; if items 2 and 4 are both absent, the
      // message names tvInstructionsListItem2.
      id = R.id.tvInstructionsListItem1;
      IncodeTextView tvInstructionsListItem1 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItem1 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem2;
      IncodeTextView tvInstructionsListItem2 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItem2 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem3;
      IncodeTextView tvInstructionsListItem3 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItem3 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem4;
      IncodeTextView tvInstructionsListItem4 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItem4 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItem5;
      IncodeTextView tvInstructionsListItem5 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItem5 == null) {
        break missingId;
      }

      // The order-number views are checked only after all five list items, so if an item and a
      // number are both absent, the item's id is reported.
      id = R.id.tvInstructionsListItemOrderNumber1;
      IncodeTextView tvInstructionsListItemOrderNumber1 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber1 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber2;
      IncodeTextView tvInstructionsListItemOrderNumber2 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber2 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber3;
      IncodeTextView tvInstructionsListItemOrderNumber3 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber3 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber4;
      IncodeTextView tvInstructionsListItemOrderNumber4 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber4 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListItemOrderNumber5;
      IncodeTextView tvInstructionsListItemOrderNumber5 =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListItemOrderNumber5 == null) {
        break missingId;
      }

      id = R.id.tvInstructionsListTitle;
      IncodeTextView tvInstructionsListTitle =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInstructionsListTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // dialog is the first and third argument, which puts the same ScrollView in rootView and in
      // the dialog field.
      return new OnboardSdkAudioPermissionsMandatoryBinding(dialog, btnOpenSettings,
          dialog, horizontalLine1, horizontalLine2, horizontalLine3, horizontalLine4, imgSettings,
          imgSwitchToggle, tvDisclaimer, tvInstructionsListItem1, tvInstructionsListItem2,
          tvInstructionsListItem3, tvInstructionsListItem4, tvInstructionsListItem5,
          tvInstructionsListItemOrderNumber1, tvInstructionsListItemOrderNumber2,
          tvInstructionsListItemOrderNumber3, tvInstructionsListItemOrderNumber4,
          tvInstructionsListItemOrderNumber5, tvInstructionsListTitle, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a layout
    // without tvTitle gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root with its concrete ScrollView type, so callers do not need to cast getRoot's
   * View.
   */
  @NonNull
  public final ScrollView getRootScrollView() {
    return rootView;
  }

  /**
   * RootViewProvider contract: returns the same root object, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
