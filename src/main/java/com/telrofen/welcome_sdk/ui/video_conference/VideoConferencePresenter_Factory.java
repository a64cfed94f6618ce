/*
 * Builds a fresh VideoConferencePresenter on each get from a repository and a view pulled from two
 * DependencyProviders. The providers are stored at construction but queried only when a presenter
 * is built, so they can change what they supply between calls. newInstance is the direct path that
 * takes ready instances, and create is a static way to build the factory.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import provider.DependencyProvider;

public final class VideoConferencePresenter_Factory implements inject.Provider2 {
	private static int flowState = 1;
	private static int  flowCounter = 0;

	/**
	 * Read at each getPresenter call, never at construction.
	 */
	private final DependencyProvider   incodeWelcomeRepositoryProvider;
	private final DependencyProvider   viewProvider;

	@Override
	public final Object get() {
		int i = flowCounter + 111;
		flowState = i % 128;
		if ((i % 2 == 0)) {
			getPresenter();
			throw null;
		}
		VideoConferencePresenter result = getPresenter();
		flowCounter = (flowState + 69) % 128;
		return result;
	}

	public final VideoConferencePresenter getPresenter() {
		int i = flowCounter + 25;
		flowState = i % 128;
		if (((i % 2) == 0)) {
			newInstance(
					(IncodeWelcomeRepository) incodeWelcomeRepositoryProvider.get(),
					(VideoConferenceContract.View) viewProvider.get());
			throw null;
		}
		// Java evaluates arguments left to right, so the repository provider is asked before the
		// view provider; a provider returning another type fails its cast with ClassCastException.
		return newInstance(
				(IncodeWelcomeRepository) incodeWelcomeRepositoryProvider.get(),
				(VideoConferenceContract.View) viewProvider.get());
	}

	public VideoConferencePresenter_Factory(
	                                                DependencyProvider incodeWelcomeRepositoryProvider,
	                                                DependencyProvider viewProvider ) {
		super();
		this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
		this.viewProvider = viewProvider;
	}

	public static VideoConferencePresenter_Factory create(
	                                                              DependencyProvider incodeWelcomeRepositoryProvider,
	                                                              DependencyProvider viewProvider ) {
		VideoConferencePresenter_Factory ret =
				new VideoConferencePresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
		flowCounter = (flowState + 123) % 128;
		return ret;
	}

	/**
	 * Skips the providers and wraps the given instances, giving a new presenter on every call.
	 */
	public static VideoConferencePresenter newInstance(
	                                                           IncodeWelcomeRepository incodeWelcomeRepository,
	                                                           VideoConferenceContract.View view ) {
		VideoConferencePresenter ret =
				new VideoConferencePresenter(incodeWelcomeRepository, view);
		flowState = (flowCounter + 113) % 128;
		return ret;
	}
}
