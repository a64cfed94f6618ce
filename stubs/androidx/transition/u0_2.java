// Stand-in for a shrunk AndroidX transition-package class u0_2 (not served on Maven Central): the
// tree only names it as a type.
package androidx.transition;

public class u0_2 {
    public u0_2() { }
}
