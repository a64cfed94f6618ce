/*
 * Inflates the video-conference chat screen and binds its nine child views: the send button,
 * message field and list, interviewer name and avatar, two dividers and the online indicator. Only
 * the static inflate creates instances. It looks up each child in a fixed order and either passes
 * them all to the private constructor or throws, naming the first one absent. Four views are
 * public for callers; the avatar, dividers and online-indicator views are held privately. getRoot
 * and getRootView return the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkFragmentVideoConferenceChatBinding implements RootViewProvider {
  /**
   * Top-level view of the inflated layout, shared by both root getters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnSend;

  /**
   * Private and without getters, so callers cannot reach the dividers, avatar or online indicator
   * through this binding.
   */
  @NonNull
  private IncodeDividerView dividerBottom;

  @NonNull
  private IncodeDividerView dividerTop;

  @NonNull
  public final IncodeEditText etChat;

  @NonNull
  private ImageView ivInterviewerAvatar;

  @NonNull
  private View onlineIndicator;

  /**
   * Public so the caller can set up the message list on it; this binding never touches its
   * contents.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final IncodeTextView tvInterviewerName;

  @NonNull
  private IncodeTextView txtOnlineIndicator;

  /**
   * Private, so its arguments always come from one successful pass of inflate over a single
   * inflated tree.
   */
  private OnboardSdkFragmentVideoConferenceChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnSend, @NonNull IncodeDividerView dividerBottom,
      @NonNull IncodeDividerView dividerTop, @NonNull IncodeEditText etChat,
      @NonNull ImageView ivInterviewerAvatar, @NonNull View onlineIndicator,
      @NonNull RecyclerView rvChat, @NonNull IncodeTextView tvInterviewerName,
      @NonNull IncodeTextView txtOnlineIndicator) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.etChat = etChat;
    this.ivInterviewerAvatar = ivInterviewerAvatar;
    this.onlineIndicator = onlineIndicator;
    this.rvChat = rvChat;
    this.tvInterviewerName = tvInterviewerName;
    this.txtOnlineIndicator = txtOnlineIndicator;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentVideoConferenceChatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Not attached to parent; the caller must add the returned root to a hierarchy itself.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, parent, false);
    // Tracks the ID of the latest lookup so the exception below can name the view that failed.
    int id;
    // Lookups run top to bottom and stop at the first null; a break skips the return and reaches
    // the throw.
    missingId: {
      id = R.id.btnSend;
      IncodeButton btnSend = (IncodeButton) ViewFinder.findChild(id, root);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      IncodeDividerView dividerBottom = (IncodeDividerView) ViewFinder.findChild(id, root);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      IncodeDividerView dividerTop = (IncodeDividerView) ViewFinder.findChild(id, root);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.etChat;
      IncodeEditText etChat = (IncodeEditText) ViewFinder.findChild(id, root);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ivInterviewerAvatar;
      ImageView ivInterviewerAvatar = (ImageView) ViewFinder.findChild(id, root);
      if (ivInterviewerAvatar == null) {
        break missingId;
      }

      id = R.id.onlineIndicator;
      // No cast here, so any view type carrying this ID is accepted, while every other lookup
      // casts to a specific class.
      View onlineIndicator = ViewFinder.findChild(id, root);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = (RecyclerView) ViewFinder.findChild(id, root);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvInterviewerName;
      IncodeTextView tvInterviewerName = (IncodeTextView) ViewFinder.findChild(id, root);
      if (tvInterviewerName == null) {
        break missingId;
      }

      id = R.id.txtOnlineIndicator;
      IncodeTextView txtOnlineIndicator = (IncodeTextView) ViewFinder.findChild(id, root);
      if (txtOnlineIndicator == null) {
        break missingId;
      }

      // Casting root assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new OnboardSdkFragmentVideoConferenceChatBinding((ConstraintLayout) root, btnSend,
          dividerBottom, dividerTop, etChat, ivInterviewerAvatar, onlineIndicator, rvChat,
          tvInterviewerName, txtOnlineIndicator);
    }
    // For example, if btnSend and both dividers are found but etChat is not, id equals R.id.etChat
    // and the message ends with :id/etChat.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
