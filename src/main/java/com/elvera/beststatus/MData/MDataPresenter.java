/*
 * Loads the data entries for one category from the local database and passes them to the view. It
 * also shows or removes ads, based on a flag stored in shared preferences. The database manager is
 * opened once in the constructor and reused for every load.
 */
package com.elvera.beststatus.MData;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.elvera.beststatus.data.DatabaseManager;
import com.elvera.beststatus.data.MData;

import java.util.List;

public class MDataPresenter implements MDataContract.Presenter {

    private final MDataContract.View mDataView;
    private List<MData> mDataList = null;
    private DatabaseManager databaseManager;
    private Context context;

    public MDataPresenter(MDataContract.View mDataView, Context context) {
        this.mDataView = mDataView;
        this.context = context;

        databaseManager = new DatabaseManager(this.context);

    }


    @Override
    public void loadMData(int id) {

        // An id of -1 returns the bookmarked entries from every category. An id with no rows gives
        // an empty list, so the logged size is 0.
        mDataList = databaseManager.getMDatas(id);
        Log.d("BestStatusCategory",Integer.toString(mDataList.size() ));
        mDataView.showMDatas(mDataList);
    }

    public void loadAds(){

        SharedPreferences settings = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // The categories presenter writes this key after a successful remote fetch. Until then the
        // key is absent, the flag defaults to false, and ads are removed.
        boolean adstatus = settings.getBoolean("list_banner", false);
        if(adstatus){
            Log.d("BestStatus","show");

            mDataView.showAds();

        }else {
            Log.d("BestStatus","removead");
            mDataView.removeAds();

        }

    }
}
