package app.json2;

import java.io.Serializable;

/**
 * Holds no instance state; loading the class calls pn.a_2.values().
 */
public final class ValueTypeTable implements Serializable {
    static {
        int length = pn.a_2.values().length;
    }
}
