/*
 * Abstract CommonBase subtype marked Serializable that adds no members.
 */
package variants;

import java.io.Serializable;

import common.CommonBase;

public abstract class SerializableBase extends CommonBase implements Serializable {
}
