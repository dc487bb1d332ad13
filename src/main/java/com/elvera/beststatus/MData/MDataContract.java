/*
 * Pairs a view that shows a category's entries, one entry and ad banners with a presenter that
 * loads entries by category id and decides on ads.
 */
package com.elvera.beststatus.MData;

import com.elvera.beststatus.data.MData;

import java.util.List;

public interface MDataContract {
    interface View {
        void showMDatas(List<MData> mDataList);

        void showMData(int id, int favorite, String name);

        void showAds();

        void removeAds();
    }

    interface Presenter {

        void loadMData(int category_id);

        void loadAds();
    }
}
