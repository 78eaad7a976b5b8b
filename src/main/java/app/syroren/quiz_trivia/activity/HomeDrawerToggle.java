/*
 * Ties the Home screen's navigation drawer to its toolbar. The drawer activity, layout, toolbar
 * and open/close string resources go to ActionBarDrawerToggle. The separate HomeActivity reference
 * is used only to rebuild the options menu whenever the drawer finishes opening or closing.
 */
package app.syroren.quiz_trivia.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Drawer toggle for HomeActivity. After onDrawerOpened and onDrawerClosed run their superclass versions, the
 * options menu is invalidated.
 */
class HomeDrawerToggle extends ActionBarDrawerToggle {
    final HomeActivity homeActivity;

    HomeDrawerToggle(HomeActivity activity, Activity drawerActivity, DrawerLayout layoutDrawer, Toolbar toolbar, int openRes, int closeRes) {
        super(drawerActivity, layoutDrawer, toolbar, openRes, closeRes);
        // This reference is kept apart from drawerActivity because it is the activity whose menu
        // is invalidated.
        homeActivity = activity;
    }

    @Override
    public void onDrawerOpened(View t) {
        super.onDrawerOpened(t);
        // invalidateOptionsMenu makes the activity prepare its menu again, so menu items can
        // reflect whether the drawer is open.
        homeActivity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View t) {
        super.onDrawerClosed(t);
        homeActivity.invalidateOptionsMenu();
    }
}
