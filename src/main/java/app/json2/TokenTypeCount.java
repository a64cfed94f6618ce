/*
 * Holds the JsonTokenType constant count, ten, computed once when the class loads.
 */
package app.json2;

import java.io.Serializable;

public final class TokenTypeCount implements Serializable {
    public static final int tokenCount = JsonTokenType.values().length;
}
