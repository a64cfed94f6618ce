/*
 * Forwards each value delivered through Consumer2 to the held chat fragment by calling the
 * fragment's static dispatchNewChatMessage with that fragment and the value cast to Boolean.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import app.functional.Consumer2;

public final class VideoConferenceChatConsumer implements Consumer2 {

	public final VideoConferenceChatFragment fragment;
	public final int                         type;

	public VideoConferenceChatConsumer(
	                                           VideoConferenceChatFragment videoConferenceChatFragment,
	                                           int type ) {
		this.type = type;
		this.fragment = videoConferenceChatFragment;
	}

	@Override
	public final void accept( Object object ) {
		int type = this.type;
		VideoConferenceChatFragment videoConferenceChatFragment = fragment;
		// A non-Boolean value fails the cast with ClassCastException before the fragment is
		// reached, while null passes through as a null Boolean.
		VideoConferenceChatFragment.dispatchNewChatMessage(
				videoConferenceChatFragment, (Boolean) object);
	}
}
