/*
 * Makes the module's provideProcessIdView result available through the Provider2 interface. get
 * delegates to getView, which reads the stored module and calls the static provideProcessIdView.
 * That static method is the one place where the module is invoked and its result checked. The
 * static counters sequence and lastSequence are updated along this path and are common to all
 * instances.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Preconditions;
import inject.Provider2;

/**
 * Supplies the ProcessIdContract.View built by the module, passing it through
 * Preconditions.checkNotNull.
 */
public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Provider2 {
  private final ProcessIdPresenterModule module;
  // Step counters; the parity guards below throw on the wrong step.
  private static int sequence = 1;
  private static int lastSequence;

  @Override
  public Object get() {
    // With lastSequence at its default 0, sequence becomes 69 here. getView then computes 69 + 121
    // = 190, an even value, so it takes the returning path.
    sequence = ((lastSequence + 69) % 128);
    ProcessIdContract.View localView = getView();
    lastSequence = ((sequence + 49) % 128);
    return localView;
  }

  public ProcessIdContract.View getView() {
    int i = sequence + 121;
    lastSequence = i % 128;
    int parity = i % 2;
    ProcessIdPresenterModule localModule = this.module;
    if (parity != 0) {
      provideProcessIdView(localModule);
      throw null;
    }
    ProcessIdContract.View localView = provideProcessIdView(localModule);
    sequence = ((lastSequence + 13) % 128);
    return localView;
  }

  public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule paramProcessIdPresenterModule) {
    this.module = paramProcessIdPresenterModule;
  }

  /**
   * Only wraps the module, so no view is produced until get is called, and each get call asks the
   * module again.
   */
  public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(ProcessIdPresenterModule paramProcessIdPresenterModule) {
    ProcessIdPresenterModule_ProvideProcessIdViewFactory processIdPresenterModule_ProvideProcessIdViewFactory = new ProcessIdPresenterModule_ProvideProcessIdViewFactory(paramProcessIdPresenterModule);
    sequence = ((lastSequence + 67) % 128);
    return processIdPresenterModule_ProvideProcessIdViewFactory;
  }

  public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule paramProcessIdPresenterModule) {
    sequence = ((lastSequence + 31) % 128);
    ProcessIdContract.View localView = paramProcessIdPresenterModule.provideProcessIdView();
    // A null view from the module makes checkNotNull throw NullPointerException here, so null
    // never leaves this method.
    Preconditions.checkNotNull(localView);
    int i = sequence + 37;
    lastSequence = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return localView;
  }
}
