/*
 * Types the eight views of the V3 shell from the slots mapBindings fills. Like the other bindings
 * it has no variables, and its one dirty flag only tracks whether invalidateAll has run since the
 * last executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;
import com.valtavik.template.presentation.common.FDToolbarView;
import com.valtavik.template.presentation.common.FDUserProfile;
import com.valtavik.template.presentation.common.WelcomeScreenViewWV;

/**
 * Binding for the V3 shell (activity_main_v3): the root LinearLayout in slot 0 and the eight views
 * MainActivityV33 and its callbacks read in slots 1 to 8.
 */
public final class ActivityMainV3Binding extends BaseBinding {
    /**
     * Eight entries for slots 1 to 8, so the public constructor asks mapBindings for 9 slots;
     * changing a slot here means changing the matching cast below too.
     */
    public static final SparseIntArray idMap;
    public final FDToolbarView toolbar;
    public final RecyclerView categoryList;
    public final FDUserProfile userProfileBar;
    public final WelcomeScreenViewWV welcomeScreen;
    public final Button signInButton;
    public final Button logoutButton;
    public final RecyclerView bottomNavView;
    public final View loadingView;
    public long dirtyFlags;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.toolbar, 1);
        idMap.put(R.id.category_list, 2);
        idMap.put(R.id.user_profile_bar, 3);
        idMap.put(R.id.welcome_screen, 4);
        idMap.put(R.id.sign_in_button, 5);
        idMap.put(R.id.logout_button, 6);
        idMap.put(R.id.bottom_nav_view, 7);
        idMap.put(R.id.loading_view, 8);
    }

    public ActivityMainV3Binding(View root) {
        this(root, mapBindings(root, 9, null, idMap));
    }

    private ActivityMainV3Binding(View root, Object[] bindings) {
        super(root, 0, null);
        this.toolbar = (FDToolbarView) bindings[1];
        this.categoryList = (RecyclerView) bindings[2];
        this.userProfileBar = (FDUserProfile) bindings[3];
        this.welcomeScreen = (WelcomeScreenViewWV) bindings[4];
        this.signInButton = (Button) bindings[5];
        this.logoutButton = (Button) bindings[6];
        this.bottomNavView = (RecyclerView) bindings[7];
        // A plain View cast, so the loading view may be any widget type in the layout.
        this.loadingView = (View) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Every constructed binding starts dirty, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writes it, so a check from another thread sees the
            // latest flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns false for every id; no variable can be set on this layout.
        return false;
    }
}
