/*
 * Binds a stored string to IncodeWelcome mapping helpers and returns the helper's result. Indices
 * 0 and 1 both hand the string with a ResponseBody input to mapResponseBody. Any other value hands
 * it with a String input to mapStringValue.
 */
package com.telrofen.welcome_sdk;

import app.functional.Mapper;

import okhttp3.ResponseBody;

public final /* synthetic */ class StringMapper implements Mapper {
    public final /* synthetic */ int index;
    public final /* synthetic */ String value;

    public /* synthetic */ StringMapper(String str, int i) {
        this.index = i;
        this.value = str;
    }

    @Override // app.functional.Mapper
    public final Object apply(Object obj) {
        int i = this.index;
        String str = this.value;
        switch (i) {
            case 0:
                return IncodeWelcome.mapResponseBody(str, (ResponseBody) obj);
            case 1:
                return IncodeWelcome.mapResponseBody(str, (ResponseBody) obj);
            default:
                return IncodeWelcome.mapStringValue(str, (String) obj);
        }
    }
}
