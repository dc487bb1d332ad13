/*
 * Supplies the pages for a ViewPager and keeps the pager and a TabLayout in step in both
 * directions. Position 0 gets a CategoryFragment with fixed arguments and a reference to the
 * pager. Every other position gets a LanguageFragment labelled with its tab's text. The page count
 * is fixed when the adapter is built.
 */
package com.elvera.beststatus.languages;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

public class TabsAdapter extends FragmentStatePagerAdapter {
    //integer to count number of tabs
    int mNumOfTabs;

    TabLayout tabLayout;
    ViewPager viewPager;


    //Constructor to the class
    public TabsAdapter(FragmentManager fm, int numOfTabs, ViewPager viewPager, TabLayout tabLayout) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;

        // Swiping between pages updates the selected tab, and the tab listener below moves the
        // pager, so the two stay linked.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                Log.d("BestStatus","tab selected");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //Overriding method getItem
    @Override
    public Fragment getItem(int position) {
        // Position 0 always passes cat 1 and the name "Test", whatever its tab says. Other
        // positions pass their own index, so position 3 gets cat 3.
        if (position == 0) {
            CategoryFragment categoryFragment = new CategoryFragment();
            categoryFragment.setViewPager(viewPager);
            Bundle bundle = new Bundle(2);
            bundle.putInt("cat", 1);
            bundle.putString("catName", "Test");
            categoryFragment.setArguments(bundle);
            return categoryFragment;
        } else {
            LanguageFragment languageFragment = new LanguageFragment();
            Bundle bundle = new Bundle(2);
            bundle.putInt("cat", position);
            // A tab with text must exist at this position, so mNumOfTabs must not exceed the
            // TabLayout's tab count.
            bundle.putString("catName", tabLayout.getTabAt(position).getText().toString());
            languageFragment.setArguments(bundle);
            return languageFragment;
        }
    }

    //Overriden method getCount to get the number of tabs
    @Override
    public int getCount() {
        // The pager reads this stored count, not the live number of tabs.
        return mNumOfTabs;
    }

}
