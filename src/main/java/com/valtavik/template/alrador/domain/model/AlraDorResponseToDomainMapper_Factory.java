/*
 * Supplies AlraDorResponseToDomainMapper instances through Provider2. create hands out one shared
 * factory, while get and newInstance build a new mapper on every call.
 */
package com.valtavik.template.alrador.domain.model;

import inject.Provider2;

/**
 * Factory for {@link AlraDorResponseToDomainMapper}
 */
public final class AlraDorResponseToDomainMapper_Factory implements Provider2 {

  public AlraDorResponseToDomainMapper_Factory() {
  }

  @Override
  public AlraDorResponseToDomainMapper get() {
    return newInstance();
  }

  public static AlraDorResponseToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlraDorResponseToDomainMapper newInstance() {
    return new AlraDorResponseToDomainMapper();
  }

  /**
   * The holder class is initialized on the first call to create, so the shared factory is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final AlraDorResponseToDomainMapper_Factory INSTANCE =
        new AlraDorResponseToDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
