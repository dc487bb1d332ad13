/*
 * Drives a slideshow view by loading a category's entries from the database and writing bookmark
 * changes back. It also decides whether banner and interstitial ads appear. Both ad flags are read
 * from the shared preferences once, at construction.
 */
package com.elvera.beststatus.Slideshow;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvera.beststatus.data.DatabaseManager;
import com.elvera.beststatus.data.MData;

import java.util.List;

public class SlideshowPresenter implements SlideshowContract.Presenter {

    private final SlideshowContract.View mDataView;
    private List<MData> mDataList = null;
    private DatabaseManager databaseManager;
    private Context context;
    private boolean popupStatus;
    private boolean adstatus;

    public SlideshowPresenter(SlideshowContract.View mDataView) {
        this.mDataView = mDataView;
        // The view must itself be a Context, such as an activity. Any other implementation fails
        // here with a ClassCastException.
        this.context = (Context) mDataView;
        databaseManager = new DatabaseManager(this.context);

        SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Both flags default to false when absent, and later preference changes only reach a newly
        // built presenter.
        adstatus = settings.getBoolean("slideshow_banner", false);
        popupStatus = settings.getBoolean("popup", false);

    }


    @Override
    public void loadMData(int id) {

        mDataList = databaseManager.getMDatas(id);

        mDataView.showMDatas(mDataList);
    }

    @Override
    public void setFavorite(int data_id,int value) {


        databaseManager.setFavorite(data_id,value);

    }


    @Override
    public void loadAds(){


        if(adstatus){
            mDataView.showAdsBanner();

        }else {
            mDataView.removeAdsBanner();
        }

    }

    @Override
    public void loadInterstitialAds(){

        // With the flag off nothing is called at all, unlike loadAds, which actively tells the
        // view to remove the banner.
        if(popupStatus){
            mDataView.showAdsInterstitial();
        }

    }



}
