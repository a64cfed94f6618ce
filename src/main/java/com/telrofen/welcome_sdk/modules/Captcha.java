/*
 * Declares a module registered under OTP whose verifyConfiguration checks nothing in the list and
 * only sets seq2 from state.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Captcha extends BaseModule {
    private static int seq2 = 1;
    private static int state;

    public Captcha() {
        super(Modules.OTP);
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesList) throws ModuleConfigurationException {
        // With state at 0, next is 33, which is odd.
        int next = state + 33;
        seq2 = next % 128;
        if (next % 2 == 0) {
            int unused = 69 / 0;
        }
    }
}
