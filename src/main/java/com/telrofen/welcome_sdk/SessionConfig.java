/*
 * Holds the settings an onboarding session starts with, built in two steps. Builder collects the
 * values through chained setters, each of which returns the same builder. build() then passes that
 * builder to the private constructor, which copies each field once into a final field. After that,
 * the config only hands values out through its getters, and nothing in it changes. Any value never
 * set stays null.
 */
package com.telrofen.welcome_sdk;

import java.util.List;

/**
 * What an onboarding session is started with: interview and configuration ids, the validation
 * modules, the queue, the external ids and token. Built with SessionConfig.Builder; stored and
 * restored by the delayed-onboarding repository and the local data source.
 */
public final class SessionConfig {
    private final String interviewId;

    private final String configurationId;

    private final List<OnboardingValidationModule> validationModuleList;

    private final String queueName;

    private final String externalId;

    private final String externalCustomerId;

    private final String externalToken;

    /**
     * Only Builder.build can call this constructor. It reads the builder's fields at that moment,
     * so setter calls made on the builder afterwards do not reach this config.
     */
    private SessionConfig(Builder builder) {
        this.interviewId = builder.interviewId;
        this.configurationId = builder.configurationId;
        // Only the list reference is stored. If the caller later changes the list it gave
        // setValidationModuleList, the change shows here and in every config built from that
        // builder.
        this.validationModuleList = builder.validationModuleList;
        this.queueName = builder.queueName;
        this.externalId = builder.externalId;
        this.externalCustomerId = builder.externalCustomerId;
        this.externalToken = builder.externalToken;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<OnboardingValidationModule> getValidationModuleList() {
        return validationModuleList;
    }

    public String getQueueName() {
        return queueName;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExternalCustomerId() {
        return externalCustomerId;
    }

    public String getExternalToken() {
        return externalToken;
    }

    public static final class Builder {
        private String interviewId;

        private String configurationId;

        private List<OnboardingValidationModule> validationModuleList;

        private String queueName;

        private String externalId;

        private String externalCustomerId;

        private String externalToken;

        /**
         * No setter checks its argument. Null or empty values pass straight through to the built
         * config.
         */
        public Builder setInterviewId(String interviewId) {
            this.interviewId = interviewId;
            return this;
        }

        public Builder setConfigurationId(String configurationId) {
            this.configurationId = configurationId;
            return this;
        }

        public Builder setValidationModuleList(List<OnboardingValidationModule> validationModuleList) {
            this.validationModuleList = validationModuleList;
            return this;
        }

        public Builder setQueueName(String queueName) {
            this.queueName = queueName;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setExternalCustomerId(String externalCustomerId) {
            this.externalCustomerId = externalCustomerId;
            return this;
        }

        public Builder setExternalToken(String externalToken) {
            this.externalToken = externalToken;
            return this;
        }

        /**
         * Each call makes a new config, so the builder can be reused. For example, calling
         * build(), then setQueueName("b"), then build() again gives two configs that differ only
         * in queueName.
         */
        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
