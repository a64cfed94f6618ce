/*
 * Provides SessionResponseToDomainMapper objects via Provider2, reusing a single factory from
 * InstanceHolder when reached through create.
 */
package com.valtavik.template.session.domain.model;

import inject.Provider2;

/**
 * Factory for {@link SessionResponseToDomainMapper}
 */
public final class SessionResponseToDomainMapper_Factory implements Provider2 {

  public SessionResponseToDomainMapper_Factory() {
  }

  /**
   * Delegates to newInstance, so each request receives its own mapper rather than a cached one.
   */
  @Override
  public SessionResponseToDomainMapper get() {
    return newInstance();
  }

  public static SessionResponseToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionResponseToDomainMapper newInstance() {
    return new SessionResponseToDomainMapper();
  }

  public static final class InstanceHolder {
    private static final SessionResponseToDomainMapper_Factory INSTANCE =
        new SessionResponseToDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
