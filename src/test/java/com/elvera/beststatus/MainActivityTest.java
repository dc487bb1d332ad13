package com.elvera.beststatus;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        tabs = activity.findViewById(R.id.tabs);
        pager = activity.findViewById(R.id.pager);
        ShadowLooper.idleMainLooper();
    }

    private View page(int position) {
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return fragment.getView();
    }

    static String row(ListView list, int position) {
        return (String) list.getAdapter().getItem(position);
    }

    @Test
    public void tabsListTheCategoriesAndFollowThePager() {
        assertEquals(4, tabs.getTabCount());
        assertEquals("Categories", tabs.getTabAt(0).getText());
        assertEquals("Life", tabs.getTabAt(3).getText());

        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void tappingACategoryShowsItsEntries() {
        ListView categories = page(0).findViewById(R.id.list);
        assertEquals(3, categories.getCount());
        assertEquals("Friendship", row(categories, 1));

        categories.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        ListView entries = page(2).findViewById(R.id.list);
        assertEquals(3, entries.getCount());
        assertEquals("Friends are the family we choose.", row(entries, 1));
    }

    @Test
    public void listBannersFollowTheStoredFlag() {
        SharedPreferences settings = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        assertTrue(settings.getBoolean("list_banner", false));
        assertTrue(settings.getBoolean("slideshow_banner", false));
        assertTrue(settings.getBoolean("popup", false));
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.banner).getVisibility());

        settings.edit().putBoolean("list_banner", false).commit();
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page(3).findViewById(R.id.banner).getVisibility());
    }
}
