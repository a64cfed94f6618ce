// Stand-in for a shrunk AndroidX transition-package class p0_2 (not served on Maven Central): the
// tree only extends it and reports a key through c().
package androidx.transition;

public abstract class p0_2 {
    public p0_2() { }

    public abstract String c();
}
