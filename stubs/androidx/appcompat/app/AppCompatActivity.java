// Stand-in for AndroidX appcompat (not served on Maven Central): AppCompatActivity, a FragmentActivity
// (so a real Activity with lifecycle, view models and fragments) with the support action bar set from
// a Toolbar.
package androidx.appcompat.app;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public AppCompatActivity() {
        super();
    }

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        CharSequence title = getTitle();
        supportActionBar = new ToolbarActionBar(toolbar, title);
    }

    /**
     * Returns null until a non-null Toolbar is set in this stub; appcompat also supplies an action
     * bar from the window decor when the theme has one.
     */
    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }

    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent != null) {
            navigateUpTo(upIntent);
            return true;
        }
        return false;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        ActionBar ab = getSupportActionBar();
        if (item.getItemId() == android.R.id.home && ab != null && (ab.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            return onSupportNavigateUp();
        }
        return false;
    }

    public void supportRequestWindowFeature(int featureId) {
        requestWindowFeature(featureId);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
