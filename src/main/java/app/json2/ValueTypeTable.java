package app.json2;

import java.io.Serializable;

/**
 * Holds no instance state; loading the class calls LogicalType.values() (the served Jackson enum).
 */
public final class ValueTypeTable implements Serializable {
    static {
        int length = com.fasterxml.jackson.databind.type.LogicalType.values().length;
    }
}
