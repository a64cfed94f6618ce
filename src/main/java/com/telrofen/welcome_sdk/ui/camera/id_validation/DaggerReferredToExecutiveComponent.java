/*
 * Builds the referred-to-executive screen's presenter by hand. A Builder collects a presenter
 * module and a repository component, and build() checks that both were given before it returns a
 * component holding them. That component's inject() makes a new ReferredToExecutivePresenter from
 * the repository component's repository and the module's view, and stores it in the activity's
 * mPresenter field. Both setters must be called before build(), and passing null to either setter
 * fails at once.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import java.util.Objects;

/**
 * The referred-to-executive screen's component: the presenter is made from the entry's
 * repository and the screen (its presenter module) and put into the screen's presenter field.
 */
public final class DaggerReferredToExecutiveComponent {
    private DaggerReferredToExecutiveComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter replaces any value set before it, so the last call wins.
     */
    public static final class Builder {
        private ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        private Builder() {
        }

        public Builder referredToExecutivePresenterModule(ReferredToExecutivePresenterModule module) {
            this.referredToExecutivePresenterModule = Objects.requireNonNull(module);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
            this.incodeWelcomeRepositoryComponent = Objects.requireNonNull(component);
            return this;
        }

        /**
         * Both checks run here so that a missing setter call fails with a message naming it,
         * rather than later inside inject.
         */
        public ReferredToExecutiveComponentImpl build() {
            Objects.requireNonNull(referredToExecutivePresenterModule, "referredToExecutivePresenterModule must be set");
            Objects.requireNonNull(incodeWelcomeRepositoryComponent, "incodeWelcomeRepositoryComponent must be set");
            return new ReferredToExecutiveComponentImpl(referredToExecutivePresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    public static final class ReferredToExecutiveComponentImpl {
        private final ReferredToExecutivePresenterModule module;

        private final IncodeWelcomeRepositoryComponent repositoryComponent;

        ReferredToExecutiveComponentImpl(ReferredToExecutivePresenterModule module,
                IncodeWelcomeRepositoryComponent repositoryComponent) {
            this.module = module;
            this.repositoryComponent = repositoryComponent;
        }

        /**
         * Each call builds a new presenter and overwrites mPresenter. A null repository from the
         * component throws a NullPointerException here instead of reaching the presenter.
         */
        public void inject(ReferredToExecutiveActivity activity) {
            activity.mPresenter = new ReferredToExecutivePresenter(
                    Objects.requireNonNull(repositoryComponent.getIncodeRepository()),
                    module.provideReferredToExecutiveView());
        }
    }
}
