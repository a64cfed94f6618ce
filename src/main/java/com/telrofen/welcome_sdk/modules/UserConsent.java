/*
 * Holds the title and content of a user-consent module. Instances are built through the nested
 * Builder and checked against the configured module list. Every getter, setter and verify call
 * also updates static counters kept modulo 128. Because these counters are static, all instances
 * and builders share them.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

@Keep
public class UserConsent extends BaseModule {

    /**
     * Shared by all instances; getters derive sequenceCheck from it and verifyConfiguration writes
     * it back.
     */
    private static int sequenceState = 1;
    private static int sequenceCheck;
    private String title;
    private String content;

    /**
     * Tags the module as Modules.USER_CONSENT for the base class; title and content are stored as
     * given, null included.
     */
    public UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        int sequenceA = sequenceState + 15;
        sequenceCheck = sequenceA % 128;
        if (sequenceA % 2 != 0) {
            throw null;
        }
        String result = content;
        int sequenceB = sequenceState + 41;
        sequenceCheck = sequenceB % 128;
        if (sequenceB % 2 != 0) {
            throw null;
        }
        return result;
    }

    public String getTitle() {
        int sequenceA = sequenceState + 37;
        sequenceCheck = sequenceA % 128;
        int sequenceB = sequenceA %2;
        String result = title;
        if (sequenceB != 0) {
            int unused = 18 / 0;
        }
        return result;
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        // With sequenceCheck at 0, sequenceState becomes 19 before the check runs.
        sequenceState = (sequenceCheck + 19) % 128;
        // Delegates the ordering rule to the inherited check; its ModuleConfigurationException
        // propagates unchanged.
        verifyAddAndProcessDataNotAfterApprove(modules);
        int sequenceC = sequenceCheck + 69;
        sequenceState = sequenceC % 128;
        if (sequenceC % 2 == 0) {
            throw null;
        }
    }

    /**
     * Collects title and content for build(); a field never set reaches the UserConsent
     * constructor as null.
     */
    @Keep
    public final static class Builder {
        private static int lastState;
        private static int nextState = 1;
        private String title;
        private String content;

        public final UserConsent build() {
            UserConsent result = new UserConsent(title, content);
            int sequenceA = nextState + 29;
            lastState = sequenceA % 128;
            if (sequenceA % 2 != 0) {
                int unused = 25 / 0;
            }
            return result;
        }

        public final Builder setContent(String content) {
            int sequenceB = nextState + 21;
            lastState = sequenceB % 128;
            if (sequenceB % 2 != 0) {
                this.content = content;
                int unused = 84 / 0;
            } else {
                this.content = content;
            }
            return this;
        }

        public final Builder setTitle(String title) {
            int sequenceA = nextState + 15;
            lastState = sequenceA % 128;
            this.title = title;
            // Example: with nextState 1, lastState becomes 16, sequenceB 119, and nextState 119;
            // that value is odd, so the builder is returned.
            int sequenceB = lastState + 103;
            nextState = sequenceB % 128;
            if (sequenceB % 2 != 0) {
                return this;
            }
            throw null;
        }
    }
}
