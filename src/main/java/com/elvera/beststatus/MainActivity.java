package com.elvera.beststatus;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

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
        for (Categories category : databaseManager.getCategories()) {
            tabLayout.addTab(tabLayout.newTab().setText(category.getCategoryName()));
        }
        databaseManager.close();
        viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), viewPager, tabLayout));
    }
}
