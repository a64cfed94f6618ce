// Stand-in for the R8-renamed library base class of the copies in src/main/java/variants (not served under this
// name), plain: the copies only construct it.
package common;

public abstract class CommonBase {
    protected CommonBase() {
    }
}
