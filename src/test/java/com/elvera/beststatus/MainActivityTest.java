/*
 * Robolectric tests that drive the start screen, its list pages and the slideshow against the data
 * the app's database creates and the ad flags kept in shared preferences. Helpers open a page by
 * pager position, build a slideshow from an intent, from a category and index, or from the intent
 * the bookmarks menu starts, and click buttons. Assertions rely on that sample data, such as three
 * categories and three entries for category 2. Bookmark changes are written to the database, so
 * later slideshows within one test see them.
 */
package com.elvera.beststatus;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elvera.beststatus.Slideshow.SlideshowActivity;
import com.elvera.beststatus.data.Categories;
import com.elvera.beststatus.data.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private TabLayout tabs;
    private ViewPager pager;
    private SharedPreferences settings;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        tabs = activity.findViewById(R.id.tabs);
        pager = activity.findViewById(R.id.pager);
        // The ad flags are read from this preferences file, so tests write to it to steer the
        // banners and the dialog.
        settings = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Runs queued main-thread work so anything posted during start-up has run before a test
        // begins.
        ShadowLooper.idleMainLooper();
    }

    private View page(int position) {
        pager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        // Idling first lets the pager create the fragment; instantiateItem then hands back that
        // fragment rather than a new one.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private SlideshowActivity slideshow(Intent intent) {
        return Robolectric.buildActivity(SlideshowActivity.class, intent).setup().get();
    }

    private SlideshowActivity slideshow(int cat, int index) {
        return slideshow(new Intent().putExtra("cat", cat).putExtra("index", index));
    }

    private SlideshowActivity openBookmarks() {
        shadowOf(activity).clickMenuItem(R.id.bookmarks);
        // Robolectric records the started intent instead of launching it, so the slideshow is
        // built by hand from that intent, which carries "cat" -1.
        return slideshow(shadowOf(activity).getNextStartedActivity());
    }

    private static String shown(SlideshowActivity slideshow) {
        return ((TextView) slideshow.findViewById(R.id.text)).getText().toString();
    }

    private static void click(SlideshowActivity slideshow, int id, int times) {
        for (int i = 0; i < times; i++) {
            slideshow.findViewById(id).performClick();
        }
    }

    @Test
    public void tabsListTheCategoriesAndFollowThePager() {
        // One fixed tab plus the three categories.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Categories", tabs.getTabAt(0).getText());
        assertEquals("Life", tabs.getTabAt(3).getText());

        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void tappingACategoryShowsItsEntries() {
        ListView categories = page(0).findViewById(R.id.list);
        assertEquals(3, categories.getCount());
        assertEquals("Friendship", categories.getAdapter().getItem(1));

        // Row 1 is Friendship, whose id 2 becomes pager item 2.
        categories.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        ListView entries = page(2).findViewById(R.id.list);
        assertEquals(3, entries.getCount());
        assertEquals("Friends are chosen family.", entries.getAdapter().getItem(1));
    }

    @Test
    public void searchFindsLanguageOneCategoriesByPartOfTheirName() {
        DatabaseManager databaseManager = new DatabaseManager(activity);
        // Matches part of a name: "i" finds Friendship and the category with id 3, while "Amour"
        // finds nothing.
        List<Categories> found = databaseManager.searchCategoriesByWord("i");
        assertEquals(2, found.size());
        assertEquals("Friendship", found.get(0).getCategoryName());
        assertEquals(3, found.get(1).getCategoryId());
        assertTrue(databaseManager.searchCategoriesByWord("Amour").isEmpty());
    }

    @Test
    public void listBannersFollowTheFlagsThatUpdateAdsStored() {
        // Start-up stored all three flags as true.
        assertTrue(settings.getBoolean("list_banner", false));
        assertTrue(settings.getBoolean("slideshow_banner", false));
        assertTrue(settings.getBoolean("popup", false));
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.banner).getVisibility());

        settings.edit().putBoolean("list_banner", false).commit();
        // Page 3 is created only when paged to, after the change, so it reads the false flag; page
        // 0 was built before the change.
        assertEquals(View.GONE, page(3).findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void tappingAnEntryOpensTheSlideshowThereToWalkTheList() {
        ((ListView) page(2).findViewById(R.id.list)).performItemClick(null, 1, 1);
        SlideshowActivity slideshow = slideshow(shadowOf(activity).getNextStartedActivity());
        assertEquals("Friends are chosen family.", shown(slideshow));

        // From index 1 of three entries, the first next reaches 2 and the second is ignored.
        click(slideshow, R.id.next, 2);
        assertEquals("True friends stay.", shown(slideshow));
        // Going back from 2 reaches 1, then 0, and the third click is ignored at 0.
        click(slideshow, R.id.previous, 3);
        assertEquals("A friend knows you.", shown(slideshow));
    }

    @Test
    public void shareAndCopyCarryTheShownText() {
        SlideshowActivity slideshow = slideshow(3, 1);
        click(slideshow, R.id.share, 1);
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent send = shadowOf(slideshow).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Do what makes you happy.", send.getStringExtra(Intent.EXTRA_TEXT));

        click(slideshow, R.id.copy, 1);
        ClipboardManager clipboard = (ClipboardManager) slideshow.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Do what makes you happy.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarksShowTheBookmarkedEntriesOfEveryCategory() {
        SlideshowActivity bookmarks = openBookmarks();
        click(bookmarks, R.id.bookmark, 1);
        click(bookmarks, R.id.next, 1);
        // Bookmarks start empty, so bookmark and next do nothing and the no-entries text stays.
        assertEquals("No bookmarks yet", shown(bookmarks));

        // Bookmarks entry 0 of category 1 and entry 2 of category 3; both writes reach the
        // database.
        click(slideshow(1, 0), R.id.bookmark, 1);
        Button bookmark = slideshow(3, 2).findViewById(R.id.bookmark);
        bookmark.performClick();
        assertEquals("Bookmarked", bookmark.getText().toString());

        bookmarks = openBookmarks();
        assertEquals("Love is what you do.", shown(bookmarks));
        // There are two entries, so from 0 the second next is ignored and index 1 shows.
        click(bookmarks, R.id.next, 2);
        assertEquals("Every day has some good.", shown(bookmarks));
        // Unbookmarks it in the database, though this open list still holds it.
        click(bookmarks, R.id.bookmark, 1);

        bookmarks = openBookmarks();
        click(bookmarks, R.id.next, 1);
        // After reopening, only one entry is left, so next changes nothing.
        assertEquals("Love is what you do.", shown(bookmarks));
    }

    @Test
    public void slideshowBannerAndInterstitialFollowTheStoredFlags() {
        // The flags are set before the slideshow is built, since its onCreate asks the presenter
        // for the ads.
        settings.edit().putBoolean("slideshow_banner", false).putBoolean("popup", false).commit();
        assertEquals(View.GONE, slideshow(1, 0).findViewById(R.id.banner).getVisibility());
        // No dialog appears at all, because popup is false.
        assertNull(ShadowDialog.getLatestDialog());

        settings.edit().putBoolean("slideshow_banner", true).putBoolean("popup", true).commit();
        assertEquals(View.VISIBLE, slideshow(1, 0).findViewById(R.id.banner).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
