/*
 * Inflates a document list row layout and binds its root plus four children: a divider, an icon, a
 * contract name and a view-document label. Unlike the other bindings, inflate takes an optional
 * parent. It looks up the four IDs in order, throws a NullPointerException for the first one
 * missing, and otherwise returns a new binding.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkAesDocsRvItemBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private IncodeDividerView dividerBottom;

  @NonNull
  private ImageView ivDocumentIcon;

  @NonNull
  public final IncodeTextView tvContractName;

  @NonNull
  public final IncodeTextView tvViewDoc;

  /**
   * Private, so this is reached only from inflate after every view has been checked for null.
   */
  private OnboardSdkAesDocsRvItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeDividerView dividerBottom, @NonNull ImageView ivDocumentIcon,
      @NonNull IncodeTextView tvContractName, @NonNull IncodeTextView tvViewDoc) {
    this.rootLayout = rootLayout;
    this.dividerBottom = dividerBottom;
    this.ivDocumentIcon = ivDocumentIcon;
    this.tvContractName = tvContractName;
    this.tvViewDoc = tvViewDoc;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Same root as getRootLayout, typed as View for RootViewProvider.
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkAesDocsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A non-null parent only supplies layout parameters for the root, because attachToRoot is
    // false; the caller still adds the view. A null parent behaves like the parameterless
    // bindings.
    View root = inflater.inflate(R.layout.onboard_sdk_aes_docs_rv_item, parent, false);

    // Set before each lookup, so after a break it holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.dividerBottom;
      IncodeDividerView dividerBottom = ViewFinder.findView(id, root);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivDocumentIcon;
      ImageView ivDocumentIcon = ViewFinder.findView(id, root);
      if (ivDocumentIcon == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      IncodeTextView tvContractName = ViewFinder.findView(id, root);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvViewDoc;
      IncodeTextView tvViewDoc = ViewFinder.findView(id, root);
      if (tvViewDoc == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast throws ClassCastException if the
      // row's root is not a ConstraintLayout.
      return new OnboardSdkAesDocsRvItemBinding((ConstraintLayout) root, dividerBottom,
          ivDocumentIcon, tvContractName, tvViewDoc);
    }
    // Resolves the missing ID to its resource name, e.g. a missing icon is reported by its name
    // rather than its number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
