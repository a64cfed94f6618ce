// Stand-in for AndroidX activity (shrunk name): r_2 is OnBackPressedCallback under its shrunk name.
package androidx.activity;

public abstract class r_2 extends OnBackPressedCallback {
    public r_2(boolean enabled) {
        super(enabled);
    }
}
