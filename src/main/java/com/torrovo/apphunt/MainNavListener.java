/*
 * Swaps the main screen's fragment when a bottom navigation item is picked.
 */
package com.torrovo.apphunt;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torrovo.apphunt.ui.app.HomeFragment;
import com.torrovo.apphunt.ui.game.GameFragment;
import com.torrovo.apphunt.ui.search.FragmentSearch;
import com.torrovo.apphunt.ui.setting.SettingFragment;
import com.torrovo.apphunt.ui.community.CommunityFragment;

public final class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every pick builds a new fragment, so this code never reuses a tab's earlier instance. As
        // the ids stand, dashboard opens GameFragment and notifications opens SettingFragment.
        switch (item.getItemId()) {
            case R.id.navigation_home: activity.showFragment(new HomeFragment()); return true;
            case R.id.navigation_search: activity.showFragment(new FragmentSearch()); return true;
            case R.id.navigation_dashboard: activity.showFragment(new GameFragment()); return true;
            case R.id.navigation_notifications: activity.showFragment(new SettingFragment()); return true;
            case R.id.navigation_community: activity.showFragment(new CommunityFragment()); return true;
            default:
                // Returning true even for unknown ids still marks the tapped item as selected.
                return true;
        }
    }
}
