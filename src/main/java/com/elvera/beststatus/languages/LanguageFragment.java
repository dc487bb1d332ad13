/*
 * Lists the entries of one category page and opens the slideshow at a tapped entry. The presenter
 * loads the entries for the "cat" argument, calls showMDatas and decides the banner; showMDatas
 * keeps the list so showMData can turn an id back into a position.
 */
package com.elvera.beststatus.languages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elvera.beststatus.MData.MDataContract;
import com.elvera.beststatus.MData.MDataPresenter;
import com.elvera.beststatus.R;
import com.elvera.beststatus.Slideshow.SlideshowActivity;
import com.elvera.beststatus.data.MData;

import java.util.ArrayList;
import java.util.List;

public class LanguageFragment extends Fragment implements MDataContract.View {
    private ListView listView;
    private View banner;
    private List<MData> mDataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        listView = view.findViewById(R.id.list);
        banner = view.findViewById(R.id.banner);
        MDataPresenter mDataPresenter = new MDataPresenter(this, getActivity());
        mDataPresenter.loadMData(getArguments().getInt("cat"));
        mDataPresenter.loadAds();
        return view;
    }

    @Override
    public void showMDatas(final List<MData> mDataList) {
        this.mDataList = mDataList;
        List<String> values = new ArrayList<>();
        for (MData mData : mDataList) {
            values.add(mData.getValue());
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, values));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            MData mData = mDataList.get(position);
            showMData(mData.getId(), mData.getBookmark(), mData.getValue());
        });
    }

    /** Opens the slideshow on this page's category at the tapped entry. */
    @Override
    public void showMData(int id, int favorite, String name) {
        // Linear search for the id; the id comes from this same list, so the loop ends inside it,
        // and with duplicate ids the first match wins. In the test, row 1 of page 2 gives index 1.
        int index = 0;
        while (mDataList.get(index).getId() != id) {
            index++;
        }
        // The slideshow reloads the category itself, so the index points at the right entry only
        // if that list comes in the same order as this one.
        startActivity(new Intent(getActivity(), SlideshowActivity.class)
                .putExtra("cat", getArguments().getInt("cat")).putExtra("index", index));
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
