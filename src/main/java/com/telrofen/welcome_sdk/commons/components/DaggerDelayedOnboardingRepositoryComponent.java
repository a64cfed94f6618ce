/*
 * Assembles the delayed-onboarding repositories in Dagger style. Builder collects a BaseComponent
 * and an optional DelayedOnboardingRepositoryModule, and build() passes both to
 * DelayedOnboardingRepositoryComponentImpl. Its initialize step wraps the BaseComponent's database
 * and Application in small a_2 adapters and feeds them to the module's factory classes, each
 * passed through b_2.b. Each interface getter then calls get() on the stored object. The
 * face-match repository is the exception: it is built directly from the BaseComponent's database
 * on every call. Static int pairs in each class are rewritten by modular arithmetic around these
 * calls.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.Preconditions;
import jq.b_2;

import ku.a_2;

/**
 * The private constructor leaves builder() as the only way in.
 */
public final class DaggerDelayedOnboardingRepositoryComponent {
    // Static counters stepped on each call; their parity selects the throwing branches.
    private static int counter;
    private static int counterState = 1;
    private DaggerDelayedOnboardingRepositoryComponent() {
    }

    /**
     * Worked trace while counter is 0: 0 + 121 = 121, so counterState becomes 121 % 128 = 121.
     * Because 121 is odd, the fresh Builder is returned.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int previousTypeRegistry = counter + 121;
        counterState = previousTypeRegistry % 128;
        if (previousTypeRegistry % 2 == 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Holds one stored a_2 object per repository type and answers each
     * DelayedOnboardingRepositoryComponent getter from it; only the face-match getter bypasses
     * these objects.
     */
    public static final class DelayedOnboardingRepositoryComponentImpl implements DelayedOnboardingRepositoryComponent {
        /**
         * Kept after construction because getFaceMatchModuleRepository reads the database from it
         * on each call.
         */
        private final BaseComponent component;
        private final DelayedOnboardingRepositoryComponentImpl self = this;
        /**
         * Filled once by initialize and not reassigned in this class. Each getter casts the Object
         * returned by get() to its repository type.
         */
        private a_2 repositoryProvider;
        private a_2 databaseProvider;
        private a_2 applicationProvider;
        private a_2 idScanProvider;
        private a_2 selfieScanProvider;
        private a_2 documentScanProvider;
        private a_2 processIdProvider;
        private static int facesPlayer = 1;
        private static int ptzModel;

        /**
         * Stores baseComponent before initialize runs; the same reference also goes to both
         * adapter classes.
         */
        public DelayedOnboardingRepositoryComponentImpl(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam, BaseComponent baseComponent) {
            component = baseComponent;
            initialize(delayedOnboardingRepositoryModuleParam, baseComponent);
        }

        /**
         * Order matters: databaseProvider and applicationProvider must be assigned before the
         * factory create calls, which receive them as arguments. Moving them later would pass the
         * fields' default null into those factories.
         */
        private void initialize(final DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam, final BaseComponent baseComponent) {
            databaseProvider = new GetDelayedOnboardingDatabaseProvider(baseComponent);
            applicationProvider = new GetApplicationProvider(baseComponent);
            // The main repository is the only one built from both the database and the
            // Application; the four per-step repositories below take the database alone.
            repositoryProvider = b_2.b(DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, databaseProvider, applicationProvider));
            selfieScanProvider = b_2.b(DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, databaseProvider));
            idScanProvider = b_2.b(DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, databaseProvider));
            processIdProvider = b_2.b(DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, databaseProvider));
            documentScanProvider = b_2.b(DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, databaseProvider));
            // With facesPlayer at its initial 1, ptzModel becomes (1 + 3) % 128 = 4, the value the
            // getters' arithmetic starts from.
            ptzModel = (facesPlayer + 3) % 128;
        }

        /**
         * Static form of the main repository getter. It reads only element 0 of dispatched, casts
         * it to this class and returns its repositoryProvider.get(); the three int parameters do
         * not enter the result.
         */
        public static Object getRepository(Object[] dispatched, int primaryFilter, int dispatchHint, int secondaryFilter) {
            DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl = (DelayedOnboardingRepositoryComponentImpl) dispatched[0];
            facesPlayer = (ptzModel + 1) % 128;
            DelayedOnboardingRepository result = (DelayedOnboardingRepository) delayedOnboardingRepositoryComponentImpl.repositoryProvider.get();
            facesPlayer = (ptzModel + 31) % 128;
            return result;
        }

        @Override
        public final DelayedOnboardingRepository getDelayedOnboardingRepository() {
            // Routes through the static getRepository, passing this as the sole array element.
            return (DelayedOnboardingRepository) getRepository(new Object[]{this}, 51577057, -51577057, System.identityHashCode(this));
        }

        @Override
        public final DocumentScanModuleRepository getDocumentScanModuleRepository() {
            // Trace from the state initialize leaves (facesPlayer 1, ptzModel 4): ptzModel becomes
            // 86, then 86 + 121 = 207 sets facesPlayer to 79. Because 207 is odd, the repository
            // is returned.
            ptzModel = (facesPlayer + 85) % 128;
            DocumentScanModuleRepository result = (DocumentScanModuleRepository) documentScanProvider.get();
            int dispatchHintDouble = ptzModel + 121;
            facesPlayer = dispatchHintDouble % 128;
            if (dispatchHintDouble % 2 == 0) {
                throw null;
            }
            return result;
        }

        @Override
        public final FaceMatchModuleRepository getFaceMatchModuleRepository() {
            // Not cached in a field: each call fetches the database from the BaseComponent and
            // constructs a new FaceMatchModuleRepository. Preconditions.checkNotNull throws
            // NullPointerException if the database is null.
            DelayedOnboardingDatabase db = component.getDelayedOnboardingDatabase();
            Preconditions.checkNotNull(db);
            FaceMatchModuleRepository repositoryInstance = new FaceMatchModuleRepository(db);
            // With facesPlayer at 1: 1 + 19 = 20 sets ptzModel to 20. Because 20 is even, the new
            // repository is returned.
            int previousTypeRegistry = facesPlayer + 19;
            ptzModel = previousTypeRegistry % 128;
            if (previousTypeRegistry % 2 != 0) {
                throw null;
            }
            return repositoryInstance;
        }

        @Override
        public final IdScanModuleRepository getIdScanModuleRepository() {
            // The parity is taken before idScanProvider.get() but tested after it, so get() runs
            // on every call. With facesPlayer at 1: 24 is even, so the result is returned and
            // facesPlayer becomes (24 + 11) % 128 = 35.
            int previousTypeRegistry = facesPlayer + 23;
            ptzModel = previousTypeRegistry % 128;
            int fixtureIndex = previousTypeRegistry % 2;
            IdScanModuleRepository result = (IdScanModuleRepository) idScanProvider.get();
            if (fixtureIndex != 0) {
                throw null;
            }
            facesPlayer = (ptzModel + 11) % 128;
            return result;
        }

        @Override
        public final ProcessIdModuleRepository getProcessIdModuleRepository() {
            // No branch here: both counters are stepped around processIdProvider.get() and its
            // result is returned.
            facesPlayer = (ptzModel + 65) % 128;
            ProcessIdModuleRepository result = (ProcessIdModuleRepository) processIdProvider.get();
            ptzModel = (facesPlayer + 95) % 128;
            return result;
        }

        @Override
        public final SelfieScanModuleRepository getSelfieScanModuleRepository() {
            // Trace with ptzModel at 4: facesPlayer becomes 39, then 39 + 39 = 78 sets ptzModel to
            // 78. Because 78 is even, the result is returned.
            facesPlayer = (ptzModel + 35) % 128;
            SelfieScanModuleRepository result = (SelfieScanModuleRepository) selfieScanProvider.get();
            int fixtureIndexDouble = facesPlayer + 39;
            ptzModel = fixtureIndexDouble % 128;
            if (fixtureIndexDouble % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * Adapts BaseComponent.getApplication() to a_2 so the Application can be handed to the
         * main repository's factory.
         */
        public static final class GetApplicationProvider implements a_2 {
            private final BaseComponent component;
            private static int ptzState2 = 1;
            private static int ptzState1;

            public GetApplicationProvider(BaseComponent baseComponent) {
                component = baseComponent;
            }

            /**
             * checkNotNull rejects a null Application with a NullPointerException before the
             * counters are compared.
             */
            private Application getApplication() {
                ptzState2 = (ptzState1 + 51) % 128;
                Application instance = component.getApplication();
                Preconditions.checkNotNull(instance);
                int previousTypeRegistry = ptzState2 + 115;
                ptzState1 = previousTypeRegistry % 128;
                if (previousTypeRegistry % 2 != 0) {
                    throw null;
                }
                return instance;
            }

            /**
             * Trace from the initial state (ptzState2 1, ptzState1 0): ptzState1 becomes 106.
             * getApplication then sets ptzState2 to 157 % 128 = 29 and ptzState1 to 144 % 128 =
             * 16. Next, 29 + 103 = 132 leaves ptzState1 at 4. Both 144 and 132 are even, so the
             * Application is returned.
             */
            @Override
            public final Object get() {
                ptzState1 = (ptzState2 + 105) % 128;
                Application result = getApplication();
                int fixtureIndex = ptzState2 + 103;
                ptzState1 = fixtureIndex % 128;
                if (fixtureIndex % 2 != 0) {
                    throw null;
                }
                return result;
            }
        }

        /**
         * Adapts BaseComponent.getDelayedOnboardingDatabase() to a_2; initialize shares one
         * instance among all five factories.
         */
        public static final class GetDelayedOnboardingDatabaseProvider implements a_2 {
            private final BaseComponent component;
            private static int ptzState7 = 1;
            private static int ptzState6;

            public GetDelayedOnboardingDatabaseProvider(BaseComponent baseComponent) {
                component = baseComponent;
            }

            /**
             * checkNotNull throws NullPointerException when the BaseComponent supplies no
             * database.
             */
            private DelayedOnboardingDatabase getDatabase() {
                ptzState7 = (ptzState6 + 19) % 128;
                DelayedOnboardingDatabase database = component.getDelayedOnboardingDatabase();
                Preconditions.checkNotNull(database);
                ptzState7 = (ptzState6 + 17) % 128;
                return database;
            }

            @Override
            public final Object get() {
                // Trace from the initial state (ptzState7 1, ptzState6 0): 20 is even, so the
                // first branch is skipped and getDatabase leaves ptzState7 at 37. Then 20 + 117 =
                // 137 is odd, so the database is returned.
                int previousTypeRegistry = ptzState7 + 19;
                ptzState6 = previousTypeRegistry % 128;
                if (previousTypeRegistry % 2 != 0) {
                    getDatabase();
                    throw null;
                }
                DelayedOnboardingDatabase result = getDatabase();
                int dispatchHintDouble = ptzState6 + 117;
                ptzState7 = dispatchHintDouble % 128;
                if (dispatchHintDouble % 2 == 0) {
                    throw null;
                }
                return result;
            }
        }
    }

    /**
     * Collects the two inputs for build(): component is required and module is optional.
     */
    public static final class Builder {
        private static int componentState;
        private static int fuelRegister = 1;
        private BaseComponent component;
        private DelayedOnboardingRepositoryModule module;

        public final Builder module(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam) {
            fuelRegister = (componentState + 113) % 128;
            // getClass() dereferences the argument, so a null module fails here with
            // NullPointerException rather than later in build().
            delayedOnboardingRepositoryModuleParam.getClass();
            module = delayedOnboardingRepositoryModuleParam;
            int previousTypeRegistry = fuelRegister + 105;
            componentState = previousTypeRegistry % 128;
            if (previousTypeRegistry % 2 != 0) {
                throw null;
            }
            return this;
        }

        public final DelayedOnboardingRepositoryComponent build() {
            componentState = (fuelRegister + 73) % 128;
            // A builder that never received a module gets a default-constructed
            // DelayedOnboardingRepositoryModule.
            if (module == null) {
                module = new DelayedOnboardingRepositoryModule();
                fuelRegister = (componentState + 53) % 128;
            }
            // A missing component is not defaulted: Dagger's checkBuilderRequirement throws
            // IllegalStateException naming BaseComponent.
            Preconditions.checkBuilderRequirement(component, BaseComponent.class);
            return new DelayedOnboardingRepositoryComponentImpl(module, component);
        }

        public final Builder component(BaseComponent baseComponent) {
            // Before module() has run, fuelRegister is 1, so 1 + 43 = 44 is even. The field is
            // then set and this builder returned.
            int previousTypeRegistry = fuelRegister + 43;
            componentState = previousTypeRegistry % 128;
            if (previousTypeRegistry % 2 != 0) {
                baseComponent.getClass();
                component = baseComponent;
                throw null;
            }
            // As in module(), getClass() rejects a null component with NullPointerException before
            // the field is assigned.
            baseComponent.getClass();
            component = baseComponent;
            return this;
        }
    }
}
