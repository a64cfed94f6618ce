/*
 * Builds NavigationItemDataToDomainMapper objects from a supplied source of
 * NavigationTypeDataToDomainMapper. Each call to get asks typeMapperProvider for a type mapper and
 * hands it to newInstance, so every call yields a new item mapper. create only wraps the source,
 * and newInstance takes a type mapper that is already built.
 */
package com.example.lobbyview.navigation.domain.model;

import jq.c_2;

import ku.a_2;

public final class NavigationItemDataToDomainMapper_Factory implements c_2<NavigationItemDataToDomainMapper> {
  private final a_2<NavigationTypeDataToDomainMapper> typeMapperProvider;

  public NavigationItemDataToDomainMapper_Factory(
      a_2<NavigationTypeDataToDomainMapper> typeMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public NavigationItemDataToDomainMapper get() {
    return newInstance(typeMapperProvider.get());
  }

  public static NavigationItemDataToDomainMapper_Factory create(
      a_2<NavigationTypeDataToDomainMapper> typeMapperProvider) {
    return new NavigationItemDataToDomainMapper_Factory(typeMapperProvider);
  }

  public static NavigationItemDataToDomainMapper newInstance(
      NavigationTypeDataToDomainMapper typeMapper) {
    return new NavigationItemDataToDomainMapper(typeMapper);
  }
}
