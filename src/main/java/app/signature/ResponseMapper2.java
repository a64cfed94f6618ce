/*
 * Maps a ResponseSuccess to the value SignatureFormPresenter.e returns for it together with the
 * file given at construction.
 */
package app.signature;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.io.File;

import app.functional.Mapper;

public final class ResponseMapper2 implements Mapper {
    public final int kind;
    public final File file;

    public ResponseMapper2(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object apply(Object response) {
        int kind = this.kind;
        // The response must be a ResponseSuccess or the cast throws ClassCastException.
        return SignatureFormPresenter.e(this.file, (ResponseSuccess) response);
    }
}
