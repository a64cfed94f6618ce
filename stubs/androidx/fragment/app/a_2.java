// Stand-in for AndroidX fragment (shrunk name): a_2 is BackStackRecord under its shrunk name.
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(FragmentManager manager) {
        super(manager);
    }
}
