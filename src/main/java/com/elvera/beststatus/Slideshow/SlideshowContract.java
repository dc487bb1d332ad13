/*
 * Declares a slideshow view that steps through, shares, copies and bookmarks entries and shows
 * banner and interstitial ads. Its presenter loads entries, stores favorites and triggers ads.
 */
package com.elvera.beststatus.Slideshow;

import com.elvera.beststatus.data.MData;

import java.util.List;

public interface SlideshowContract {
    interface View {
        void showMDatas(List<MData> mDataList);

        void showMDatasFromNotification(List<MData> mDataList, int index);

        void shareData();

        void nextData();

        void previousData();

        void setFavorite();

        void copyData();

        void showAdsBanner();

        void removeAdsBanner();

        void showAdsInterstitial();
    }

    interface Presenter {

        void loadMData(int category_id);

        void setFavorite(int data_id,int value);

        void loadAds();

        void loadInterstitialAds();
    }
}
