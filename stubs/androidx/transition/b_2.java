// Stand-in for AndroidX AutoTransition under its shrunk name b_2 (not served on Maven Central): the
// default fade-and-move transition (animates nothing here).
package androidx.transition;

public class b_2 extends Transition {
    public b_2() { }
}
