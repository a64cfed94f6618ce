/*
 * Passes the result of a delete-user call to IncodeWelcome along with the stored
 * DeleteUserListener. Type 0 treats the value as a ResponseSuccess and calls onDeleteUserSuccess.
 * Any other type treats it as a Throwable and calls onDeleteUserError.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

public final class DeleteUserConsumer implements Consumer2 {
    public final int type;
    public final IncodeWelcome.DeleteUserListener listener;

    public DeleteUserConsumer(IncodeWelcome.DeleteUserListener deleteUserListener, int i) {
        this.type = i;
        this.listener = deleteUserListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.type;
        IncodeWelcome.DeleteUserListener deleteUserListener = this.listener;
        // The value's class must match the branch. Otherwise the cast throws ClassCastException
        // before the listener is reached.
        switch (i) {
            case 0:
                IncodeWelcome.onDeleteUserSuccess(deleteUserListener, (ResponseSuccess) obj);
                return;
            default:
                IncodeWelcome.onDeleteUserError(deleteUserListener, (Throwable) obj);
                return;
        }
    }
}
