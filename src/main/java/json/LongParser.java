/*
 * Parses a decimal string into a long, reading strings of up to nine characters digit by digit and
 * handing longer ones to Long.parseLong. Whenever the fast path meets a character it does not
 * accept, the whole string goes to Integer.parseInt, which either parses it, as with a leading
 * plus sign, or throws NumberFormatException.
 */
package json;

public abstract class LongParser {
    public static final String LONG_MAX_STRING;

    static {
        String.valueOf(Long.MIN_VALUE).substring(1);
        LONG_MAX_STRING = String.valueOf(Long.MAX_VALUE);
    }

    public static long parseLong(String s) {
        int length = s.length();
        // Nine characters hold at most 999999999, which fits in an int, so the int accumulator
        // below cannot overflow.
        if (length > 9) {
            return Long.parseLong(s);
        }
        // An empty string throws StringIndexOutOfBoundsException here.
        char ch = s.charAt(0);
        int start = 1;
        boolean negative = ch == '-';
        if (negative) {
            if (length == 1 || length > 10) {
                return Integer.parseInt(s);
            }
            ch = s.charAt(1);
            start = 2;
        } else if (length > 9) {
            return Integer.parseInt(s);
        }
        if (ch > '9' || ch < '0') {
            return Integer.parseInt(s);
        }
        // Example "-42": ch is '4' and start is 2, so value is 4; ch2 '2' makes 42, pos 3 reaches
        // the length, and -42 is returned.
        int value = ch - '0';
        if (start < length) {
            int pos = start + 1;
            char ch2 = s.charAt(start);
            if (ch2 > '9' || ch2 < '0') {
                return Integer.parseInt(s);
            }
            value = (value * 10) + (ch2 - '0');
            if (pos < length) {
                int next = start + 2;
                char ch3 = s.charAt(pos);
                if (ch3 > '9' || ch3 < '0') {
                    return Integer.parseInt(s);
                }
                value = (value * 10) + (ch3 - '0');
                if (next < length) {
                    while (true) {
                        int after = next + 1;
                        char ch4 = s.charAt(next);
                        if (ch4 > '9' || ch4 < '0') {
                            break;
                        }
                        value = (value * 10) + (ch4 - '0');
                        if (after >= length) {
                            return negative ? -value : value;
                        }
                        next = after;
                    }
                    return Integer.parseInt(s);
                }
            }
        }
        return negative ? -value : value;
    }
}
