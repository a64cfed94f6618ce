/*
 * Binds the views of the activity_awwebview layout: the root ConstraintLayout, an AWWebView and a
 * toolbar FrameLayout. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up the two children by id and throws with the name of the first one it cannot find.
 */
package com.cylanix.android.awwebview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylanix.android.awwebview.AWWebView;
import com.cylanix.android.awwebview.R;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class ActivityAwwebviewBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityContainer;

  @NonNull
  public final AWWebView awWebview;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityAwwebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContainer, @NonNull AWWebView awWebview,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.awWebview = awWebview;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, because LayoutInflater returns
    // the parent rather than the new view when it attaches, and bind needs the layout's own root.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_awwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwwebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as activityContainer, so that field and rootView are the same
      // object. A root of any other type throws ClassCastException.
      ConstraintLayout activityContainer = (ConstraintLayout) rootView;
      id = R.id.aw_webview;
      AWWebView awWebview = (AWWebView) ViewFinder.findChildView(id, rootView);
      if (awWebview == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityAwwebviewBinding((ConstraintLayout) rootView, activityContainer,
          awWebview, toolbarContainer);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // a missing toolbar_container puts that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
