// Stand-in for the R8-renamed library base class of the copies in src/main/java/variants (not served under this
// name), plain: the copies only construct it. A Jackson serializer (core.SerializableRoot), which the copied
// serializer factory (serial.registry.SerializerRegistry) tells its registered instances by.
package common;

public abstract class CommonBase extends core.SerializableRoot {
    protected CommonBase() {
    }
}
