/*
 * Holds a user-approval module's approved, cancel and strict flags and checks where it sits in the
 * module list. The three-argument constructor sets the flags, and the no-argument one leaves them
 * all false. verifyConfiguration picks its prerequisite checks from whether QR_SCAN and ID are
 * both present, only one is present or neither is, and from the cancel flag. The getters and the
 * check also rewrite the shared static counters state and seq1.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Approval extends BaseModule {
    private static int state = 1;
    private static int seq1;
    private boolean approved;
    private boolean cancel;
    private boolean strict;

    public Approval() {
        super(Modules.USER_APPROVAL);
    }

    public Approval(boolean approved, boolean cancel, boolean strict) {
        super(Modules.USER_APPROVAL);
        this.approved = approved;
        this.cancel = cancel;
        this.strict = strict;
    }

    public final boolean isApproved() {
        // With state at its initial 1, next is 64, which is even, so the flag is returned.
        int next = state + 63;
        seq1 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return approved;
    }

    public final boolean isStrict() {
        int current = seq1;
        int next = current + 7;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        boolean value = strict;
        current += 105;
        state = current % 128;
        if (current % 2 == 0) {
            int unused = 53 / 0;
        }
        return value;
    }

    public final boolean isCancel() {
        int current = seq1;
        int next = current + 57;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        boolean value = cancel;
        current += 47;
        state = current % 128;
        return value;
    }

    @Override
    public void verifyConfiguration(List<Modules> modulesList) throws ModuleConfigurationException {
        boolean hasQrScan = modulesList.contains(Modules.QR_SCAN);
        boolean hasIdScan = modulesList.contains(Modules.ID);
        // The flow counts as end-to-end only when both QR scan and ID scan are in the list.
        boolean isE2E = hasQrScan && hasIdScan;
        // SELFIE is checked for every configuration, before any branch.
        verifyIfAfter(modulesList, Modules.SELFIE);

        if (isE2E) {
            if (!cancel) {
                state = (seq1 + 121) % 128;
                verifyIfAfterEither(modulesList, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            } else {
                verifyIfAfter(modulesList, Modules.INE_VALIDATION);
            }
        } else if (!hasIdScan) {
            if (hasQrScan) {
                verifyIfAfter(modulesList, Modules.INE_VALIDATION);
                state = (seq1 + 77) % 128;
            } else {
                verifyIfAfterEither(modulesList, Modules.ID, Modules.QR_SCAN);
            }
        } else if (!cancel) {
            verifyIfAfter(modulesList, Modules.FACE_MATCH);
        }
        // With cancel set, every branch ends with a verifyNotTogether check against FACE_MATCH.
        if (cancel) {
            verifyNotTogether(modulesList, Modules.FACE_MATCH);
        }
    }
}
