/*
 * Supplies the video conference view as a Provider2. get goes through getView to the static
 * provideVideoConferenceView, which asks the module for its view and passes it to Dagger's
 * Preconditions.checkNotNull before returning it, so a module built with a null view fails there
 * with NullPointerException. create is a static way to build a factory around a module.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.internal.Preconditions;

public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory implements inject.Provider2 {
	private static int flowState = 1;
	private static int  flowCounter = 0;

	/**
	 * The module is the only source of the view; every get asks it again instead of keeping the
	 * result.
	 */
	private final VideoConferencePresenterModule module;

	@Override
	public final Object get() {
		int i = flowCounter + 21;
		flowState = i % 128;
		if ((i % 2 == 0)) {
			getView();
			throw null;
		}
		return getView();
	}

	public final VideoConferenceContract.View getView() {
		flowCounter = (flowState + 111) % 128;
		VideoConferenceContract.View view = provideVideoConferenceView(module);
		flowState = (flowCounter + 5) % 128;
		return view;
	}

	public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(
	                                                                                VideoConferencePresenterModule module ) {
		super();
		this.module = module;
	}

	public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(
	                                                                                              VideoConferencePresenterModule module ) {
		VideoConferencePresenterModule_ProvideVideoConferenceViewFactory ret =
				new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(module);
		int i = flowState + 39;
		flowCounter = i % 128;
		if (((i % 2) != 0)) {
			int ignored = 77 / 0;
		}
		return ret;
	}

	/**
	 * Being static, this can produce the view from a module without any factory instance.
	 */
	public static VideoConferenceContract.View provideVideoConferenceView(
	                                                                              VideoConferencePresenterModule module ) {
		flowState = (flowCounter + 115) % 128;
		VideoConferenceContract.View view = module.provideVideoConferenceView();
		Preconditions.checkNotNull(view);
		int i = flowState + 13;
		flowCounter = i % 128;
		if ((i % 2 != 0)) {
			int ignored = 5 / 0;
		}
		return view;
	}
}
