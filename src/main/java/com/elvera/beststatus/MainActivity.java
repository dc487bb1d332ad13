/*
 * Reads the category list from the database to build the tabs, then sizes the pager adapter by the
 * tab count; the options menu opens the bookmark slideshow.
 */
package com.elvera.beststatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.elvera.beststatus.Slideshow.SlideshowActivity;
import com.elvera.beststatus.data.Categories;
import com.elvera.beststatus.data.DatabaseManager;
import com.elvera.beststatus.languages.TabsAdapter;
import com.google.firebase.FirebaseApp;

/**
 * The start screen: a "Categories" tab, then one tab per category, over a pager of their pages.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.activity_main);

        TabLayout tabLayout = findViewById(R.id.tabs);
        ViewPager viewPager = findViewById(R.id.pager);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.categories));
        DatabaseManager databaseManager = new DatabaseManager(this);
        // Tabs follow the order of getCategories, so tab i must be the category whose id is i,
        // because CategoryFragment jumps to the page numbered by the id; with three categories the
        // bar has four tabs.
        for (Categories category : databaseManager.getCategories()) {
            tabLayout.addTab(tabLayout.newTab().setText(category.getCategoryName()));
        }
        databaseManager.close();
        // The page count comes from the tab count, so it matches the tabs only if every tab is
        // added first.
        viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), viewPager, tabLayout));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.bookmarks) {
            // -1 selects the bookmarks of every category; no "index" extra is given, so the
            // slideshow starts at 0.
            startActivity(new Intent(this, SlideshowActivity.class).putExtra("cat", -1));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
