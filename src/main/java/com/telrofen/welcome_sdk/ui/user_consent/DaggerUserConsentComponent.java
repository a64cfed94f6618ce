/*
 * Builds the user consent screen's component in two steps: the builder collects the presenter
 * module and the repository component, and build makes the component from them. The component
 * keeps both and, on each inject call, makes a new presenter and writes it into the activity's
 * presenter field.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import java.util.Objects;

/**
 * The user consent screen's component: the presenter is made from the entry's
 * repository and the screen (its presenter module) and put into the screen's presenter field.
 */
public final class DaggerUserConsentComponent {
    private DaggerUserConsentComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UserConsentPresenterModule userConsentPresenterModule;

        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        private Builder() {
        }

        /**
         * Each setter rejects null at once, so a missing part fails where it is passed; calling a
         * setter again replaces the earlier value.
         */
        public Builder userConsentPresenterModule(UserConsentPresenterModule module) {
            this.userConsentPresenterModule = Objects.requireNonNull(module);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.incodeWelcomeRepositoryComponent = Objects.requireNonNull(component);
            return this;
        }

        public UserConsentComponentImpl build() {
            // Calling build before either setter fails with a NullPointerException whose message
            // names the missing part.
            Objects.requireNonNull(userConsentPresenterModule, "userConsentPresenterModule must be set");
            Objects.requireNonNull(incodeWelcomeRepositoryComponent, "incodeWelcomeRepositoryComponent must be set");
            return new UserConsentComponentImpl(userConsentPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    public static final class UserConsentComponentImpl {
        private final UserConsentPresenterModule module;

        private final IncodeWelcomeRepositoryComponent repositoryComponent;

        UserConsentComponentImpl(UserConsentPresenterModule module,
                IncodeWelcomeRepositoryComponent repositoryComponent) {
            this.module = module;
            this.repositoryComponent = repositoryComponent;
        }

        public void inject(UserConsentActivity activity) {
            // Each inject call makes a fresh presenter; a null repository from the component fails
            // here, before the presenter is built.
            activity.presenter = new UserConsentPresenter(
                    Objects.requireNonNull(repositoryComponent.getIncodeRepository()),
                    module.provideUserConsentView());
        }
    }
}
