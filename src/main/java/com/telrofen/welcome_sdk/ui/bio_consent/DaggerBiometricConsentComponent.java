/*
 * Builds the biometric consent screen's presenter by hand. builder() collects the presenter module
 * and the repository component, and build() checks that both were given before it returns the
 * component. inject() then makes a new BiometricConsentPresenter on each call, from the repository
 * component's repository and the module's view. Calls must go in that order: setters, then build,
 * then inject.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import java.util.Objects;

/**
 * The biometric consent screen's component: the presenter is made from the entry's
 * repository and the screen (its presenter module) and put into the screen's presenter field.
 */
public final class DaggerBiometricConsentComponent {
    private DaggerBiometricConsentComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BiometricConsentPresenterModule biometricConsentPresenterModule;

        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        private Builder() {
        }

        public Builder biometricConsentPresenterModule(BiometricConsentPresenterModule module) {
            // requireNonNull fails at once on a null argument, so the checks in build only catch a
            // setter that was never called.
            this.biometricConsentPresenterModule = Objects.requireNonNull(module);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.incodeWelcomeRepositoryComponent = Objects.requireNonNull(component);
            return this;
        }

        public BiometricConsentComponentImpl build() {
            // A missing part makes build throw NullPointerException with a message that names the
            // part.
            Objects.requireNonNull(biometricConsentPresenterModule, "biometricConsentPresenterModule must be set");
            Objects.requireNonNull(incodeWelcomeRepositoryComponent, "incodeWelcomeRepositoryComponent must be set");
            return new BiometricConsentComponentImpl(biometricConsentPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    public static final class BiometricConsentComponentImpl {
        private final BiometricConsentPresenterModule module;

        private final IncodeWelcomeRepositoryComponent repositoryComponent;

        BiometricConsentComponentImpl(BiometricConsentPresenterModule module,
                IncodeWelcomeRepositoryComponent repositoryComponent) {
            this.module = module;
            this.repositoryComponent = repositoryComponent;
        }

        /**
         * Each call replaces the activity's presenter with a fresh one. A null repository throws
         * before the field is assigned, so the old value stays.
         */
        public void inject(BiometricConsentActivity activity) {
            activity.presenter = new BiometricConsentPresenter(
                    Objects.requireNonNull(repositoryComponent.getIncodeRepository()),
                    module.provideBiometricConsentView());
        }
    }
}
