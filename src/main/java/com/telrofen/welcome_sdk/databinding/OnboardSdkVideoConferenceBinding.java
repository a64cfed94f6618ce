/*
 * Inflates the video conference screen and holds typed references to its call buttons (chat,
 * hang-up, mute), the interviewer and own video containers, the chat fragment container, the
 * status and name texts and the loading overlay. The static inflate method is the only caller of
 * the private constructor. It inflates the layout detached, looks up each required child by id in
 * a fixed order, and builds the binding only when every lookup returned non-null. On the first
 * null it stops and throws an exception that names that id, and the caller attaches the returned
 * getRoot() view itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import binding.RootViewProvider;

/**
 * getRoot fulfils RootViewProvider, and the public final fields are the children that callers are
 * meant to reach directly.
 */
public final class OnboardSdkVideoConferenceBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final ImageButton btnChat;

    @NonNull
    public final ImageButton btnHangUp;

    @NonNull
    public final ImageButton btnMute;

    @NonNull
    private FrameLayout containerChatFragment;

    /**
     * Holds the same object as rootFrame, because inflate takes it from the root itself rather
     * than by id, so this view can never be the one reported missing.
     */
    @NonNull
    private FrameLayout rootContainer;

    @NonNull
    private IncodeTextView hangOn;

    @NonNull
    private IncodeTextView interviewStatus;

    @NonNull
    public final FrameLayout interviewerContainer;

    @NonNull
    public final IncodeTextView interviewerName;

    @NonNull
    public final ImageView ivLoader;

    @NonNull
    private FrameLayout loaderInsideCircle;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final FrameLayout myContainer;

    @NonNull
    private IncodeTextView subtitle;

    @NonNull
    public final IncodeTextView txtUnreadChatMessagesNumber;

    /**
     * Only stores references; every null check has already been done in inflate, so no argument
     * here can be null.
     */
    private OnboardSdkVideoConferenceBinding(@NonNull final FrameLayout rootFrame,
            @NonNull final ImageButton btnChat, @NonNull final ImageButton btnHangUp,
            @NonNull final ImageButton btnMute,
            @NonNull final FrameLayout containerChatFragment, @NonNull final FrameLayout rootContainer,
            @NonNull final IncodeTextView hangOn, @NonNull final IncodeTextView interviewStatus,
            @NonNull final FrameLayout interviewerContainer,
            @NonNull final IncodeTextView interviewerName, @NonNull final ImageView ivLoader,
            @NonNull final FrameLayout loaderInsideCircle,
            @NonNull final ConstraintLayout loadingLayout, @NonNull final FrameLayout myContainer,
            @NonNull final IncodeTextView subtitle,
            @NonNull final IncodeTextView txtUnreadChatMessagesNumber) {
        this.rootFrame = rootFrame;
        this.btnChat = btnChat;
        this.btnHangUp = btnHangUp;
        this.btnMute = btnMute;
        this.containerChatFragment = containerChatFragment;
        this.rootContainer = rootContainer;
        this.hangOn = hangOn;
        this.interviewStatus = interviewStatus;
        this.interviewerContainer = interviewerContainer;
        this.interviewerName = interviewerName;
        this.ivLoader = ivLoader;
        this.loaderInsideCircle = loaderInsideCircle;
        this.loadingLayout = loadingLayout;
        this.myContainer = myContainer;
        this.subtitle = subtitle;
        this.txtUnreadChatMessagesNumber = txtUnreadChatMessagesNumber;
    }

    /**
     * Returns the same FrameLayout as getRootFrame, typed as View to satisfy the interface.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootFrame;
    }

    /**
     * Gives callers the root as a FrameLayout without a cast of their own.
     */
    @NonNull
    public final FrameLayout getRootFrame() {
        return rootFrame;
    }

    @NonNull
    public static OnboardSdkVideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated tree outside any hierarchy;
        // the caller must add getRoot() to a container or set it as content.
        View root = inflater.inflate(R.layout.onboard_sdk_video_conference, null, false);
        // viewId is reassigned before every lookup so that, when a lookup fails, it still holds
        // the failing id and the throw at the end can name it.
        int viewId = R.id.btnChat;
        // Each result is cast before its null check; a null passes the cast, but a view with the
        // right id and a different class fails here with ClassCastException, not with the
        // missing-view message.
        ImageButton btnChat = (ImageButton) ViewFinder.findView(viewId, root);
        if (btnChat != null) {
            viewId = R.id.btnHangUp;
            ImageButton btnHangUp = (ImageButton) ViewFinder.findView(viewId, root);
            if (btnHangUp != null) {
                viewId = R.id.btnMute;
                ImageButton btnMute = (ImageButton) ViewFinder.findView(viewId, root);
                if (btnMute != null) {
                    viewId = R.id.container_chat_fragment;
                    FrameLayout containerChatFragment =
                            (FrameLayout) ViewFinder.findView(viewId, root);
                    if (containerChatFragment != null) {
                        // The root is reused as rootContainer instead of being looked up; this
                        // cast runs before the remaining lookups, so a layout whose root is not a
                        // FrameLayout fails here with ClassCastException.
                        FrameLayout rootContainer = (FrameLayout) root;
                        viewId = R.id.hang_on;
                        IncodeTextView hangOn =
                                (IncodeTextView) ViewFinder.findView(viewId, root);
                        if (hangOn != null) {
                            viewId = R.id.interviewStatus;
                            IncodeTextView interviewStatus =
                                    (IncodeTextView) ViewFinder.findView(viewId, root);
                            if (interviewStatus != null) {
                                viewId = R.id.interviewerContainer;
                                FrameLayout interviewerContainer =
                                        (FrameLayout) ViewFinder.findView(viewId, root);
                                if (interviewerContainer != null) {
                                    viewId = R.id.interviewerName;
                                    IncodeTextView interviewerName =
                                            (IncodeTextView) ViewFinder.findView(viewId, root);
                                    if (interviewerName != null) {
                                        viewId = R.id.iv_loader;
                                        ImageView ivLoader = (ImageView) ViewFinder.findView(viewId, root);
                                        if (ivLoader != null) {
                                            viewId = R.id.loader_inside_circle;
                                            FrameLayout loaderInsideCircle =
                                                    (FrameLayout) ViewFinder.findView(viewId, root);
                                            if (loaderInsideCircle != null) {
                                                viewId = R.id.loading_layout;
                                                ConstraintLayout loadingLayout =
                                                        (ConstraintLayout) ViewFinder.findView(viewId, root);
                                                if (loadingLayout != null) {
                                                    viewId = R.id.myContainer;
                                                    FrameLayout myContainer =
                                                            (FrameLayout) ViewFinder.findView(viewId, root);
                                                    if (myContainer != null) {
                                                        viewId = R.id.subtitle;
                                                        IncodeTextView subtitle =
                                                                (IncodeTextView) ViewFinder.findView(viewId, root);
                                                        if (subtitle != null) {
                                                            viewId = R.id.txtUnreadChatMessagesNumber;
                                                            IncodeTextView txtUnreadChatMessagesNumber =
                                                                    (IncodeTextView) ViewFinder.findView(viewId, root);
                                                            if (txtUnreadChatMessagesNumber != null) {
                                                                // Reached only when all fourteen child lookups
                                                                // returned non-null; rootFrame and rootContainer
                                                                // both receive the same root view.
                                                                return new OnboardSdkVideoConferenceBinding((FrameLayout) root,
                                                                        btnChat, btnHangUp, btnMute,
                                                                        containerChatFragment, rootContainer,
                                                                        hangOn, interviewStatus,
                                                                        interviewerContainer, interviewerName,
                                                                        ivLoader, loaderInsideCircle, loadingLayout,
                                                                        myContainer, subtitle, txtUnreadChatMessagesNumber);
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
        // Any null lookup falls through to here. For example, if hang_on is absent, viewId still
        // equals R.id.hang_on, getResourceName turns it into a name ending in id/hang_on, and the
        // message reads "Missing required view with ID: " followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
