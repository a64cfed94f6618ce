/*
 * Runs setup when a context becomes available: ComponentActivity.d for kind 0, and
 * FragmentActivity.f for any other kind.
 */
package androidx.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class e_2 implements OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public e_2(ComponentActivity activity, int kind) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void a(Context context) {
        int kind = this.a;
        ComponentActivity activity = this.b;
        switch (kind) {
            case 0:
                ComponentActivity.d(activity);
                return;
            default:
                // Any kind other than 0 casts the activity to FragmentActivity, so passing a plain
                // ComponentActivity here throws ClassCastException.
                FragmentActivity.f((FragmentActivity) activity);
                return;
        }
    }
}
