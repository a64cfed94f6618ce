/*
 * Cookie kinds, each keyed by a short text. fromValue matches that text ignoring case, so "SID"
 * gives SID. A null or unknown text throws IllegalArgumentException.
 */
package app.crash2;

import unnamed.StringHelpers;

public enum CookieType {
    CHALLENGE("appc"),
    SID("sid"),
    VID("vid"),
    BAKE("bake");

    private String value;

    CookieType(String value) {
        this.value = value;
    }

    public static CookieType fromValue(String text) {
        for (CookieType cookieType : values()) {
            if (cookieType.value.equalsIgnoreCase(text)) {
                return cookieType;
            }
        }
        throw new IllegalArgumentException(StringHelpers.concatThree("No constant with text ", text, " found"));
    }
}
