/*
 * Supplies ProcessIdModuleRepository instances to a dependency container. create wraps a
 * DependencyProvider, get asks provideRepository for a repository, and provideRepository pulls the
 * database from that provider and passes it to the static newInstance, which constructs the
 * repository.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import inject.Provider2;

import provider.DependencyProvider;

public final class ProcessIdModuleRepository_Factory implements Provider2 {
  /**
   * Source of the database. It is queried again on every provideRepository call, and this factory
   * keeps no copy of the result.
   */
  private final DependencyProvider dbProvider;
    private static int counterB = 0;
    private static int counterA = 1;



  public ProcessIdModuleRepository_Factory(DependencyProvider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public final Object get() {
        int next = (counterB + 79) % 128;
        counterA = next;
        int parity = next % 2;
        ProcessIdModuleRepository instance = provideRepository();
        if (parity != 0)
            return instance;
        else {
            int i = 8 / 0;
            return instance;
        }
  }

  public final ProcessIdModuleRepository provideRepository() {
        counterB = (counterA + 65) % 128;
        // The provider's value is cast without a check, so a provider yielding anything other than
        // a DelayedOnboardingDatabase fails here with ClassCastException.
        ProcessIdModuleRepository instance = newInstance((DelayedOnboardingDatabase) dbProvider.get());
        counterB = (counterA + 31) % 128;
        return instance;

  }

  public static ProcessIdModuleRepository_Factory create(DependencyProvider dbProvider) {
        counterA = (counterB + 43) % 128;
        return new ProcessIdModuleRepository_Factory(dbProvider);
  }

  /**
   * Static path that builds a repository directly from a given database without going through the
   * provider.
   */
  public static ProcessIdModuleRepository newInstance(DelayedOnboardingDatabase db) {
      counterA = (counterB + 25) % 128;
      return new ProcessIdModuleRepository(db);
  }
}
