package com.elvera.beststatus.MData;

import com.elvera.beststatus.data.MData;

import java.util.List;

/**
 * Pairs the list screen with its presenter. The presenter fetches entries and picks the ad state;
 * the view only renders.
 */
public interface MDataContract {
    interface View {
        void showMDatas(List<MData> mUniqueMallList);

        void showMData(int id, int favorite, String name);

        void showAds();

        void removeAds();
    }

    interface Presenter {

        void loadMData(int owner_id);

        void loadAds();
    }
}
