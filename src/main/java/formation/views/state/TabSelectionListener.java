/*
 * Reapplies the tab layout's selectedIndicatorColor as its indicator color whenever a tab is
 * selected or reselected; unselecting leaves the color alone.
 */
package formation.views.state;

import com.cylanix.formation.views.components.FDTabLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final FDTabLayout tabLayout;

    public TabSelectionListener(FDTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting repaints too, so a color changed since the last selection still takes
        // effect.
        this.tabLayout.setSelectedTabIndicatorColor(this.tabLayout.selectedIndicatorColor);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.tabLayout.setSelectedTabIndicatorColor(this.tabLayout.selectedIndicatorColor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // No-op
    }
}
