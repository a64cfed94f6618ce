/*
 * Sets the mPresenter field of a ReferredToExecutiveActivity from the provider held by the
 * injector. The Object overload casts its argument and forwards to the typed overload. The typed
 * overload fetches a presenter and passes it to the static injectMPresenter, which does the
 * assignment. The static block sets the two counters explicitly to 1 and 0, and every method steps
 * them modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector {
  private final DependencyProvider mPresenterProvider;
  // Step counters; the parity guards below throw on the wrong step.
  private static int sequence;
  private static int lastSequence;

  static
  {
    sequence = 1;
    lastSequence = 0;
  }

  public void injectMembers(Object object) {
    // From the initial counters, sequence becomes 27 here. injectMPresenter then sees 27 + 87 =
    // 114, which is even, and the typed overload sees 114 + 123 = 237, which is odd, so injection
    // completes without an exception.
    sequence = ((lastSequence + 27) % 128);
    injectMembers((ReferredToExecutiveActivity) object);
    sequence = ((lastSequence + 27) % 128);
  }

  public void injectMembers(ReferredToExecutiveActivity referredToExecutiveActivity) {
    lastSequence = ((sequence + 69) % 128);
    // A presenter is requested from the provider on each call and cast to
    // ReferredToExecutivePresenter before the assignment.
    injectMPresenter(referredToExecutiveActivity, (ReferredToExecutivePresenter)this.mPresenterProvider.get());
    int i = lastSequence + 123;
    sequence = i % 128;
    if (i % 2 == 0) {
      int unused = 18 / 0;
    }
  }

  public ReferredToExecutiveActivity_MembersInjector(DependencyProvider paramProvider) {
    this.mPresenterProvider = paramProvider;
  }

  public static MembersInjector create(DependencyProvider paramProvider) {
    ReferredToExecutiveActivity_MembersInjector referredToExecutiveActivity_MembersInjector = new ReferredToExecutiveActivity_MembersInjector(paramProvider);
    lastSequence = ((sequence + 67) % 128);
    return referredToExecutiveActivity_MembersInjector;
  }

  public static void injectMPresenter(ReferredToExecutiveActivity referredToExecutiveActivity, ReferredToExecutivePresenter paramReferredToExecutivePresenter) {
    int current = sequence;
    lastSequence = ((current + 119) % 128);
    // The field is written before the counter is tested, so the activity already holds the
    // presenter whichever branch follows.
    referredToExecutiveActivity.mPresenter = paramReferredToExecutivePresenter;
    int i = current + 87;
    lastSequence = i % 128;
    if (i % 2 != 0) {
      int unused = 5 / 0;
    }
  }
}
