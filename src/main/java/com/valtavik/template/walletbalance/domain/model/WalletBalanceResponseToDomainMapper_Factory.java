/*
 * Supplies WalletBalanceResponseToDomainMapper instances through Provider2. A single factory lives
 * in InstanceHolder, yet every get builds a separate mapper.
 */
package com.valtavik.template.walletbalance.domain.model;

import inject.Provider2;

/**
 * Factory for {@link WalletBalanceResponseToDomainMapper}
 */
public final class WalletBalanceResponseToDomainMapper_Factory implements Provider2 {

  public WalletBalanceResponseToDomainMapper_Factory() {
  }

  @Override
  public WalletBalanceResponseToDomainMapper get() {
    return newInstance();
  }

  /**
   * Returns the same holder-owned factory on every call; the JVM creates it when InstanceHolder is
   * first initialized.
   */
  public static WalletBalanceResponseToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletBalanceResponseToDomainMapper newInstance() {
    return new WalletBalanceResponseToDomainMapper();
  }

  public static final class InstanceHolder {
    private static final WalletBalanceResponseToDomainMapper_Factory INSTANCE =
        new WalletBalanceResponseToDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
