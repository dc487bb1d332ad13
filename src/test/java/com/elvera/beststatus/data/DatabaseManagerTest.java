package com.elvera.beststatus.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Test
    public void searchFindsLanguageOneCategoriesByPartOfTheirName() {
        DatabaseManager databaseManager = new DatabaseManager(RuntimeEnvironment.getApplication());
        List<Categories> found = databaseManager.searchCategoriesByWord("i");
        assertEquals(2, found.size());
        assertEquals("Friendship", found.get(0).getCategoryName());
        assertEquals(3, found.get(1).getCategoryId());
        assertTrue(databaseManager.searchCategoriesByWord("Amour").isEmpty());
    }
}
