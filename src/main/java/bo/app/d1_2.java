/*
 * Static helper that passes a builder and two strings to StringHelpers.appendTwoStrings and
 * returns its result.
 */
package bo.app;

import unnamed.StringHelpers;

public abstract class d1_2 {
    public static String a(StringBuilder stringBuilder, String input1, String input2) {
        return StringHelpers.appendTwoStrings(stringBuilder, input1, input2);
    }
}
