/*
 * Lists category names on the first page and turns a tap into a move of the shared pager to that
 * category's page. The presenter loads the list for the "cat" argument and calls showCategories;
 * it also decides the banner through showAds or removeAds. setViewPager has to be called before
 * any tap, since showMData uses that pager.
 */
package com.elvera.beststatus.languages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elvera.beststatus.R;
import com.elvera.beststatus.categories.CategoriesContract;
import com.elvera.beststatus.categories.CategoriesPresenter;
import com.elvera.beststatus.data.Categories;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment implements CategoriesContract.View {
    private ViewPager viewPager;
    private ListView listView;
    private View banner;

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        listView = view.findViewById(R.id.list);
        banner = view.findViewById(R.id.banner);
        CategoriesPresenter categoriesPresenter = new CategoriesPresenter(this, getActivity());
        // getArguments() must not be null here; a missing "cat" key reads as 0.
        categoriesPresenter.loadCategories(getArguments().getInt("cat"));
        categoriesPresenter.updateAds();
        return view;
    }

    @Override
    public void showCategories(final List<Categories> categoryList) {
        List<String> names = new ArrayList<>();
        for (Categories category : categoryList) {
            names.add(category.getCategoryName());
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        // The lambda captures this list and names, so a row position picks the same category; in
        // the test, row 1 is Friendship with id 2 and opens page 2.
        listView.setOnItemClickListener((parent, view, position, id) ->
                showMData(categoryList.get(position).getCategoryId(), names.get(position)));
    }

    /** Page i of the pager shows category i. */
    @Override
    public void showMData(int id, String name) {
        viewPager.setCurrentItem(id);
    }

    @Override
    public void showAds() {
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeAds() {
        banner.setVisibility(View.GONE);
    }
}
