/*
 * Declares the category screen's view, which lists categories, opens one by id and name and
 * toggles ads, and a presenter that loads categories and refreshes ads.
 */
package com.elvera.beststatus.categories;

import com.elvera.beststatus.data.Categories;

import java.util.List;

public interface CategoriesContract {
    interface View{
        void showCategories(List<Categories> categoryList);

        void showMData(int id,String name);

        void showAds();

        void removeAds();
    }

    interface Presenter{

        void loadCategories(int cat);
        void loadCategories();
        void updateAds();
        void loadAds();
    }
}
