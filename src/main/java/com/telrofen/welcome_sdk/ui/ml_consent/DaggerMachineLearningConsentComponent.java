/*
 * Builds the consent screen's presenter by hand. The builder collects a presenter module and a
 * repository component, and build() refuses to proceed until both are set. inject() then creates a
 * presenter from the repository and the module's view and assigns it to the activity's presenter
 * field.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import java.util.Objects;

/**
 * The machine-learning consent screen's component: the presenter is made from the entry's
 * repository and the screen (its presenter module) and put into the screen's presenter field.
 */
public final class DaggerMachineLearningConsentComponent {
    /**
     * The constructor is private, so builder() is the only way in.
     */
    private DaggerMachineLearningConsentComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        private Builder() {
        }

        public Builder machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule module) {
            // A null argument fails here, when it is set, rather than later in build().
            this.machineLearningConsentPresenterModule = Objects.requireNonNull(module);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.incodeWelcomeRepositoryComponent = Objects.requireNonNull(component);
            return this;
        }

        public MachineLearningConsentComponentImpl build() {
            // Each check names the missing dependency in its exception message, so calling build()
            // with either setter skipped fails at once.
            Objects.requireNonNull(machineLearningConsentPresenterModule, "machineLearningConsentPresenterModule must be set");
            Objects.requireNonNull(incodeWelcomeRepositoryComponent, "incodeWelcomeRepositoryComponent must be set");
            return new MachineLearningConsentComponentImpl(machineLearningConsentPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    public static final class MachineLearningConsentComponentImpl {
        private final MachineLearningConsentPresenterModule module;

        private final IncodeWelcomeRepositoryComponent repositoryComponent;

        MachineLearningConsentComponentImpl(MachineLearningConsentPresenterModule module,
                IncodeWelcomeRepositoryComponent repositoryComponent) {
            this.module = module;
            this.repositoryComponent = repositoryComponent;
        }

        public void inject(MachineLearningConsentActivity activity) {
            // Every call creates a new presenter. A null repository from the component throws here
            // instead of reaching the presenter.
            activity.presenter = new MachineLearningConsentPresenter(
                    Objects.requireNonNull(repositoryComponent.getIncodeRepository()),
                    module.provideMachineLearningConsentView());
        }
    }
}
