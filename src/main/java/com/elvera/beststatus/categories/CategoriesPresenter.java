/*
 * Loads the category list from the local database for the view and manages the ad flags shared
 * with the other screens. updateAds fetches remote config, copies three boolean flags into the
 * "MyPrefsFile" preferences and then calls loadAds. loadAds reads the list banner flag back and
 * tells the view to show or remove ads. The slideshow and data-list presenters read the same keys,
 * so this fetch also controls their ads.
 */
package com.elvera.beststatus.categories;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elvera.beststatus.R;
import com.elvera.beststatus.data.Categories;
import com.elvera.beststatus.data.DatabaseManager;

import java.util.List;

public class CategoriesPresenter implements CategoriesContract.Presenter{


    private final CategoriesContract.View categoriesView;

    private List<Categories> categoriesList = null;

    private Context context;

    private DatabaseManager databaseManager;


    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    public CategoriesPresenter(CategoriesContract.View categoriesView, Context context) {
        this.categoriesView = categoriesView;
        this.context = context;
        databaseManager  = new DatabaseManager(this.context);

    }


    @Override
    public void loadCategories(int cat) {

        // Builds the same list as the no-argument overload; cat plays no part in the query.
        categoriesList = databaseManager.getCategories();
        categoriesView.showCategories(categoriesList);
    }

    public  void loadCategories(){
        categoriesList = databaseManager.getCategories();


          categoriesView.showCategories(categoriesList);
    }

    public void updateAds(){

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        // Values fetched within the last 1800 seconds are served from cache instead of a new
        // request.
        long cacheExpiration = 1800; // 30 minutes in seconds
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener((Activity)context, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Fetched values must be activated before getString returns them
                            // instead of the defaults.
                            mFirebaseRemoteConfig.activateFetched();
                            // Boolean.valueOf yields true only for "true" in any letter case. Any
                            // other string, including an empty one, yields false.
                            boolean list_banner = Boolean.valueOf(mFirebaseRemoteConfig.getString("best_list_banner"));
                            boolean slideshow_banner = Boolean.valueOf(mFirebaseRemoteConfig.getString("best_slideshow_banner"));
                            boolean popup = Boolean.valueOf(mFirebaseRemoteConfig.getString("best_popup"));


                            SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

                            // Each flag is committed synchronously in its own edit, so all three
                            // are stored before loadAds reads them.
                            settings.edit().putBoolean("list_banner", list_banner).commit();
                            settings.edit().putBoolean("slideshow_banner", slideshow_banner).commit();
                            settings.edit().putBoolean("popup", popup).commit();

                            Log.d("BestStatus",Boolean.toString(list_banner));
                            Log.d("BestStatus",Boolean.toString(slideshow_banner));
                            Log.d("BestStatus",Boolean.toString(popup));

                        }
                        // Runs whether or not the fetch succeeded, so a failed fetch falls back to
                        // the flags stored earlier, or to false.
                        loadAds();

                    }
                });

    }


    public void loadAds(){

        SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        boolean adstatus = settings.getBoolean("list_banner", false);
        if(adstatus){
            Log.d("BestStatus","show");

            categoriesView.showAds();

        }else {
            Log.d("BestStatus","removead");
            categoriesView.removeAds();

        }

    }
}
