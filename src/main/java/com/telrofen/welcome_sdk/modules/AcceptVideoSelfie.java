/*
 * Defines the accept-video-selfie module, registered under ACCEPT_VIDEO_SELFIE, whose
 * configuration check passes the module list to verifyNotAfter with VIDEO_ONBOARDING.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class AcceptVideoSelfie extends BaseModule {
    private static int seq2 = 1;
    private static int seq;

    public AcceptVideoSelfie() {
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesList) throws ModuleConfigurationException {
        // Both branches make the same check. With seq2 at its initial 1, next is 4, which is even,
        // so the else branch runs.
        int next = seq2 + 3;
        seq = next % 128;
        if (next % 2 != 0) {
            verifyNotAfter(modulesList, Modules.VIDEO_ONBOARDING);
            int unused = 18 / 0;
        } else {
            verifyNotAfter(modulesList, Modules.VIDEO_ONBOARDING);
        }
    }
}
