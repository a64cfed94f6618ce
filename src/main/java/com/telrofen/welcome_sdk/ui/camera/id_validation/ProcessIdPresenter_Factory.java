/*
 * Builds a ProcessIdPresenter from a repository and a view, each taken from its own provider. get
 * calls getPresenter, which pulls both dependencies on every call and passes them to the static
 * newInstance. newInstance is the only place the presenter constructor is invoked. create and
 * newInstance let callers build the factory or a presenter without first holding an instance. The
 * static sequence and lastSequence counters are stepped modulo 128 on each call and are shared
 * across instances.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import inject.Provider2;
import provider.DependencyProvider;

public final class ProcessIdPresenter_Factory implements Provider2 {
  /**
   * Supplies the IncodeWelcomeRepository that becomes the presenter's first constructor argument.
   */
  private final DependencyProvider repoProvider;
  // Step counters; the parity guards below throw on the wrong step.
  private static int sequence = 1;
  private static int lastSequence;
  /**
   * Supplies the ProcessIdContract.View that becomes the presenter's second constructor argument.
   */
  private final DependencyProvider viewProvider;

  public ProcessIdPresenter_Factory(DependencyProvider paramProvider, DependencyProvider paramProvider1) {
    this.repoProvider = paramProvider;
    this.viewProvider = paramProvider1;
  }

  public static ProcessIdPresenter_Factory create(DependencyProvider paramProvider, DependencyProvider paramProvider1) {
    ProcessIdPresenter_Factory processIdPresenter_Factory = new ProcessIdPresenter_Factory(paramProvider, paramProvider1);
    int i = sequence + 47;
    lastSequence = i % 128;
    if (i % 2 != 0) {
      int unused = 23 / 0;
    }
    return processIdPresenter_Factory;
  }

  /**
   * Neither argument is checked here, so a null repository or view goes straight to the
   * ProcessIdPresenter constructor.
   */
  public static ProcessIdPresenter newInstance(IncodeWelcomeRepository paramIncodeWelcomeRepository, ProcessIdContract.View paramView) {
    ProcessIdPresenter localProcessIdPresenter = new ProcessIdPresenter(paramIncodeWelcomeRepository, paramView);
    sequence = ((lastSequence + 75) % 128);
    return localProcessIdPresenter;
  }

  @Override
  public Object get() {
    lastSequence = ((sequence + 23) % 128);
    ProcessIdPresenter localProcessIdPresenter = getPresenter();
    int i = sequence + 55;
    lastSequence = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return localProcessIdPresenter;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is called before the view
   * provider. Either cast throws ClassCastException if its provider returns another type.
   */
  public ProcessIdPresenter getPresenter() {
    int i = lastSequence + 117;
    sequence = i % 128;
    if (i % 2 == 0) {
      newInstance((IncodeWelcomeRepository)this.repoProvider.get(), (ProcessIdContract.View)this.viewProvider.get());
      throw null;
    }
    ProcessIdPresenter localProcessIdPresenter = newInstance((IncodeWelcomeRepository)this.repoProvider.get(), (ProcessIdContract.View)this.viewProvider.get());
    int next = lastSequence + 119;
    sequence = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return localProcessIdPresenter;
  }
}
