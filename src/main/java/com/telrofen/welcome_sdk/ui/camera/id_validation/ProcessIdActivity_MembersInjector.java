/*
 * Fills the presenter field of a ProcessIdActivity with a ProcessIdPresenter taken from the
 * provider given at construction. The Object overload casts its argument and forwards to the typed
 * overload. The typed overload fetches a presenter and hands it to the static injectMPresenter,
 * which does the assignment. Every method also steps the static sequence and lastSequence counters
 * modulo 128, and all instances of this class share those counters.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class ProcessIdActivity_MembersInjector implements MembersInjector {
  // Step counters; the parity guards below throw on the wrong step.
  private static int sequence = 1;
  private final DependencyProvider mPresenterProvider;
  private static int lastSequence;

  /**
   * With sequence at its start value 1, i is 16 and parity is 0, so the call returns normally. An
   * argument that is not a ProcessIdActivity fails the cast before any injection happens.
   */
  public void injectMembers(Object object) {
    int i = sequence + 15;
    lastSequence = i % 128;
    int parity = i % 2;
    injectMembers((ProcessIdActivity) object);
    if (parity != 0) {
      throw null;
    }
    lastSequence = ((sequence + 21) % 128);
  }

  public void injectMembers(ProcessIdActivity processIdActivity) {
    int i = sequence + 75;
    lastSequence = i % 128;
    if (i % 2 != 0) {
      // The provider's result is cast to ProcessIdPresenter, so a provider of another type throws
      // ClassCastException before the field is touched.
      injectMPresenter(processIdActivity, (ProcessIdPresenter) this.mPresenterProvider.get());
      throw null;
    }
    injectMPresenter(processIdActivity, (ProcessIdPresenter) this.mPresenterProvider.get());
  }

  public ProcessIdActivity_MembersInjector(DependencyProvider paramProvider) {
    // The provider is only stored here and is first called when injectMembers runs.
    this.mPresenterProvider = paramProvider;
  }

  public static MembersInjector create(DependencyProvider paramProvider) {
    ProcessIdActivity_MembersInjector processIdActivity_MembersInjector = new ProcessIdActivity_MembersInjector(paramProvider);
    int i = lastSequence + 115;
    sequence = i % 128;
    if (i % 2 == 0) {
      int unused = 33 / 0;
    }
    return processIdActivity_MembersInjector;
  }

  /**
   * Writes the activity's presenter field directly, and on both branches the assignment comes
   * before the counter is tested.
   */
  public static void injectMPresenter(ProcessIdActivity processIdActivity, ProcessIdPresenter paramProcessIdPresenter) {
    int current = sequence;
    int i = current + 23;
    lastSequence = i % 128;
    if (i % 2 != 0) {
      processIdActivity.presenter = paramProcessIdPresenter;
      throw null;
    }
    processIdActivity.presenter = paramProcessIdPresenter;
    current += 21;
    lastSequence = current % 128;
  }
}
