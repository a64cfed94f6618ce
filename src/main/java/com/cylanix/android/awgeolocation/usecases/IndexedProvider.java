/*
 * Holds an ApplicationGraph and an int index as an InstanceProvider; both are final and set once
 * in the constructor.
 */
package com.cylanix.android.awgeolocation.usecases;

import app.functional.InstanceProvider;

import yu.ApplicationGraph;

public final class IndexedProvider implements InstanceProvider {
  public final ApplicationGraph provider;

  public final int index;

  public IndexedProvider(ApplicationGraph provider, int index) {
    this.index = index;
    this.provider = provider;
  }
}
