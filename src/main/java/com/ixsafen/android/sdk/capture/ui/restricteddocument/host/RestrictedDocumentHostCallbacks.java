/*
 * Binds two static RestrictedDocumentHostViewModel handlers to one view model as RxJava callbacks.
 * apply passes a String through mapCountryCode, and accept hands a CountryCode to
 * handleCountryCode. The casts throw ClassCastException if the stream carries any other type.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host;

import com.ixsafen.android.sdk.capture.utils.CountryCode;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class RestrictedDocumentHostCallbacks implements Function, Consumer {
    public final RestrictedDocumentHostViewModel viewModel;

    public RestrictedDocumentHostCallbacks(final RestrictedDocumentHostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        RestrictedDocumentHostViewModel.handleCountryCode(this.viewModel, (CountryCode)o);
    }

    @Override
    public final Object apply(final Object o) {
        return RestrictedDocumentHostViewModel.mapCountryCode(this.viewModel, (String)o);
    }
}
