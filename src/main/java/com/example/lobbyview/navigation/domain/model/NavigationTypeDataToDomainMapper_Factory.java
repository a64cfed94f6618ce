/*
 * Produces NavigationTypeDataToDomainMapper objects, which need no arguments. create always
 * returns the single factory held in InstanceHolder, yet get and newInstance still build a new
 * mapper on every call, so sharing the factory does not share mappers.
 */
package com.example.lobbyview.navigation.domain.model;

import jq.c_2;

public final class NavigationTypeDataToDomainMapper_Factory implements c_2<NavigationTypeDataToDomainMapper> {
  @Override
  public NavigationTypeDataToDomainMapper get() {
    return newInstance();
  }

  public static NavigationTypeDataToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationTypeDataToDomainMapper newInstance() {
    return new NavigationTypeDataToDomainMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which Java class loading does only once,
     * on create's first access.
     */
    private static final NavigationTypeDataToDomainMapper_Factory INSTANCE = new NavigationTypeDataToDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
