/*
 * Shows one entry at a time from a list the presenter loads for the "cat" extra, and keeps that
 * list and the shown position in mDataList and index, which every button handler reads. The
 * presenter calls back showMDatas once the list is ready; all later redrawing, from navigation or
 * bookmarking, goes through showMDatasFromNotification. Bookmark changes are written through the
 * presenter, but the open list is not reloaded, so an entry unbookmarked in bookmark mode stays
 * until the screen is opened again. The presenter also decides, through the banner and
 * interstitial callbacks, which ads appear.
 */
package com.elvera.beststatus.Slideshow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.elvera.beststatus.R;
import com.elvera.beststatus.data.MData;

import java.util.List;

/**
 * Shows the entries of the category in the "cat" extra (-1: every bookmarked entry) one at a
 * time, starting at the "index" extra.
 */
public class SlideshowActivity extends AppCompatActivity implements SlideshowContract.View {
    private SlideshowPresenter slideshowPresenter;
    private List<MData> mDataList;
    private int index;
    private TextView text;
    private Button bookmark;
    private View banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);
        text = findViewById(R.id.text);
        bookmark = findViewById(R.id.bookmark);
        banner = findViewById(R.id.banner);
        findViewById(R.id.previous).setOnClickListener(view -> previousData());
        findViewById(R.id.next).setOnClickListener(view -> nextData());
        findViewById(R.id.share).setOnClickListener(view -> shareData());
        findViewById(R.id.copy).setOnClickListener(view -> copyData());
        bookmark.setOnClickListener(view -> setFavorite());

        slideshowPresenter = new SlideshowPresenter(this);
        slideshowPresenter.loadMData(getIntent().getIntExtra("cat", -1));
        slideshowPresenter.loadAds();
        slideshowPresenter.loadInterstitialAds();
    }

    @Override
    public void showMDatas(List<MData> mDataList) {
        // The start position comes from the "index" extra, which is 0 when absent, as it is when
        // the bookmarks menu opens this screen.
        showMDatasFromNotification(mDataList, getIntent().getIntExtra("index", 0));
    }

    @Override
    public void showMDatasFromNotification(List<MData> mDataList, int index) {
        this.mDataList = mDataList;
        this.index = index;
        if (mDataList.isEmpty()) {
            text.setText(R.string.no_entries);
            return;
        }
        MData mData = mDataList.get(index);
        text.setText(mData.getValue());
        bookmark.setText(mData.getBookmark() == 1 ? R.string.bookmarked : R.string.bookmark);
    }

    @Override
    public void shareData() {
        if (mDataList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, mDataList.get(index).getValue());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    public void nextData() {
        // Stops at the last entry: with three entries and index 2, 3 < 3 fails and nothing
        // changes.
        if (index + 1 < mDataList.size()) {
            showMDatasFromNotification(mDataList, index + 1);
        }
    }

    @Override
    public void previousData() {
        if (index > 0) {
            showMDatasFromNotification(mDataList, index - 1);
        }
    }

    @Override
    public void setFavorite() {
        if (mDataList.isEmpty()) {
            return;
        }
        MData mData = mDataList.get(index);
        // 1 - b swaps 0 and 1, so the flag must only ever hold those two values.
        mData.setBookmark(1 - mData.getBookmark());
        slideshowPresenter.setFavorite(mData.getId(), mData.getBookmark());
        // Redraws at the same index so the button label shows the new flag.
        showMDatasFromNotification(mDataList, index);
    }

    @Override
    public void copyData() {
        if (mDataList.isEmpty()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), mDataList.get(index).getValue()));
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAdsBanner() {
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeAdsBanner() {
        banner.setVisibility(View.GONE);
    }

    /** A plain dialog stands in for the ad network's full-screen ad, which is not rebuilt. */
    @Override
    public void showAdsInterstitial() {
        new AlertDialog.Builder(this).setMessage(R.string.ad).setPositiveButton(android.R.string.ok, null).show();
    }
}
