/*
 * Exposes the module's ReferredToExecutiveContract.View through Provider2. get forwards to
 * getView, which hands the stored module to the static provideReferredToExecutiveView. That static
 * method calls the module and rejects a null result. create builds the factory without calling the
 * module, so no view exists until get runs. The static sequence and lastSequence counters are
 * advanced on each step and are shared by all instances of the class.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Preconditions;
import inject.Provider2;

/**
 * Supplies the ReferredToExecutiveContract.View from the module, passing it through
 * Preconditions.checkNotNull.
 */
public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory implements Provider2 {
  private final ReferredToExecutivePresenterModule module;
  // Step counters; the parity guards below throw on the wrong step.
  private static int sequence = 1;
  private static int lastSequence;

  @Override
  public Object get() {
    // From the initial counters 1 and 0, sequence becomes 65 and getView sees 144, an even value,
    // so it returns. The later sum 60 + 109 = 169 is odd, so get returns the view.
    sequence = ((lastSequence + 65) % 128);
    ReferredToExecutiveContract.View localView = getView();
    int i = lastSequence + 109;
    sequence = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return localView;
  }

  public ReferredToExecutiveContract.View getView() {
    int i = sequence + 79;
    lastSequence = i % 128;
    int parity = i % 2;
    ReferredToExecutivePresenterModule localModule = this.module;
    if (parity != 0) {
      provideReferredToExecutiveView(localModule);
      throw null;
    }
    // Each call reaches the module again, because this factory keeps no copy of the view.
    return provideReferredToExecutiveView(localModule);
  }

  public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(ReferredToExecutivePresenterModule paramReferredToExecutivePresenterModule) {
    this.module = paramReferredToExecutivePresenterModule;
  }

  public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(ReferredToExecutivePresenterModule paramReferredToExecutivePresenterModule) {
    ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(paramReferredToExecutivePresenterModule);
    lastSequence = ((sequence + 65) % 128);
    return referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory;
  }

  public static ReferredToExecutiveContract.View provideReferredToExecutiveView(ReferredToExecutivePresenterModule paramReferredToExecutivePresenterModule) {
    sequence = ((lastSequence + 97) % 128);
    ReferredToExecutiveContract.View localView = paramReferredToExecutivePresenterModule.provideReferredToExecutiveView();
    // checkNotNull throws NullPointerException when the module returns null, so get never hands
    // out a null view.
    Preconditions.checkNotNull(localView);
    lastSequence = ((sequence + 75) % 128);
    return localView;
  }
}
