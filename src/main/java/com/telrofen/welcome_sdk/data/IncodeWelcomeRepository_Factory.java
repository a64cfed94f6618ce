/*
 * Supplies repository objects through the Provider2 interface: get() calls createRepository(),
 * which pulls a LocalDataSource and a RemoteDataSource from the two stored DependencyProvider
 * objects and hands them to newInstance(). The static create() builds the factory itself, and
 * newInstance() can also be called directly with data sources that are already built. Every method
 * also updates the static counters stateA and stateB, which all instances share without
 * synchronization.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import inject.Provider2;
import provider.DependencyProvider;

public final class IncodeWelcomeRepository_Factory implements Provider2 {
   private static int stateA = 1;
   /**
    * Whatever these providers return from get() is cast to LocalDataSource or RemoteDataSource in
    * createRepository, so each must yield that type.
    */
   private final DependencyProvider localDataSourceProvider;
   private final DependencyProvider remoteDataSourceProvider;

   private static int stateB = 0;

   public IncodeWelcomeRepository_Factory(DependencyProvider localDataSourceProvider, DependencyProvider remoteDataSourceProvider) {
      this.localDataSourceProvider = localDataSourceProvider;
      this.remoteDataSourceProvider = remoteDataSourceProvider;
   }

   public static IncodeWelcomeRepository_Factory create(DependencyProvider localDataSourceProvider, DependencyProvider remoteDataSourceProvider) {
      IncodeWelcomeRepository_Factory incodeWelcomeRepository_Factory = new IncodeWelcomeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
      int step = stateA + 39;
      stateB = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return incodeWelcomeRepository_Factory;
   }

   public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
      IncodeWelcomeRepository incodeWelcomeRepository = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
      int step = stateA + 27;
      stateB = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return incodeWelcomeRepository;
   }

   public IncodeWelcomeRepository createRepository() {
      stateB = (stateA + 21) % 128;
      // The local provider is read before the remote one, and a new repository is built on every
      // call because the factory caches nothing.
      IncodeWelcomeRepository repository = newInstance((LocalDataSource)localDataSourceProvider.get(), (RemoteDataSource)remoteDataSourceProvider.get());
      int step = stateA + 13;
      stateB = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return repository;
   }

   @Override
   public final Object get() {
      // get() writes stateA from stateB; after the other methods run with stateA at 1, stateB
      // holds an even value such as 14, so step is odd (14 + 115 = 129) and the direct return is
      // taken.
      int step = stateB + 115;
      stateA = step % 128;
      if (step % 2 == 0) {
         createRepository();
         throw null;
      }
      return createRepository();
   }
}
