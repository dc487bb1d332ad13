/*
 * Reads and updates the app's SQLite content: categories, a word search over category names, data
 * entries per category or bookmarked, and the bookmark flag of one entry. The database is opened
 * once in the constructor, and the same handle serves every method until close. Every query
 * filters on language 1, except the bookmarked-entries query, and sorts by id. Each walks its
 * cursor from first row to after-last into a new list.
 */
package com.elvera.beststatus.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    private DatabaseHelper dbHelper;
    private SQLiteDatabase db;

    private final Context context;

    public DatabaseManager(Context ctx) {
        context = ctx;
        dbHelper = new DatabaseHelper(context);
        // The database is opened eagerly, so constructing a manager touches storage on the calling
        // thread.
        db = dbHelper.openDataBase();
    }

    public void close() {
        // After this the db handle should not be used by any other method.
        dbHelper.close();
    }

    public List<Categories> getCategories() {

                    int currentLang = 1;
                    // The first argument makes the query DISTINCT. The language value is bound as
                    // the string "1".
                    Cursor cursor = db.query(
                            true,
                            "categories",
                            new String[]{
                                    "category_id",
                                    "category_name",
                                    "category_count",
                                    "category_lang",
                            },
                            "category_lang = ?",
                            new String[]{currentLang + ""},
                            null,
                            null,
                            "category_id ASC",
                            null
                    );


                    // On an empty result moveToFirst leaves the cursor after the last row, so the
                    // loop is skipped and an empty list is returned.
                    cursor.moveToFirst();

                    List<Categories> categories = new ArrayList<>();

                    while (!cursor.isAfterLast()) {

                        Categories category  = new Categories();
                        // Indexes follow the projection order: 0 is category_id and 1 is
                        // category_name; only these two are copied.
                        category.setCategoryId(cursor.getInt(0));
                        category.setCategoryName(cursor.getString(1));


                        categories.add(category);
                        cursor.moveToNext();
                    }
                    cursor.close();


                    return categories;
    }


    /**
     * Matches names that contain input anywhere. For example, "love" becomes the pattern "%love%".
     * Any % or _ typed by the user also acts as a wildcard, and binding keeps quotes in input from
     * breaking the SQL.
     */
    public List<Categories> searchCategoriesByWord(String input) {
        int currentLang = 1;
        Cursor cursor = db.query(
                true,
                "categories",
                new String[]{
                        "category_id",
                        "category_name",
                        "category_count",
                        "category_lang",
                },
                "category_lang = ? AND category_name LIKE ?",
                new String[]{currentLang + "","%"+input + "%"},
                null,
                null,
                "category_id ASC",
                null
        );


        cursor.moveToFirst();

        List<Categories> categories = new ArrayList<>();

        while (!cursor.isAfterLast()) {

            Categories category  = new Categories();
            category.setCategoryId(cursor.getInt(0));
            category.setCategoryName(cursor.getString(1));

            categories.add(category);
            cursor.moveToNext();
        }
        cursor.close();


        return categories;
    }

    // A value of -1 selects all bookmarked entries instead of one category
    public List<MData> getMDatas(int value) {
        List<MData> mDatas = new ArrayList<>();
        int currentLang = 1;
        Cursor cursor;
        // This branch ignores the language column and returns bookmarked rows from every category.
        if(value!=-1) {
            cursor = db.query(
                    true,
                    "data",
                    new String[]{
                            "categories_id",
                            "data_value",
                            "data_id",
                            "bookmark",
                            "read",
                            "data_lang",
                    },
                    "data_lang = ? AND categories_id = ?",
                    new String[]{currentLang + "", Integer.toString(value)},
                    null,
                    null,
                    "data_id ASC",
                    null
            );
        }else{
            cursor = db.query(
                    true,
                    "data",
                    new String[]{
                            "categories_id",
                            "data_value",
                            "data_id",
                            "bookmark",
                            "read",
                            "data_lang",
                    },
               "bookmark = ?",
                    new String[]{"1"},
                    null,
                    null,
                    "data_id ASC",
                    null
            );

        }
        // A null cursor is skipped and yields an empty list.
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // Column indexes follow the projection: 0 categories_id, 1 data_value, 2 data_id,
                // 3 bookmark. The read and data_lang columns are not copied.
                MData mData = new MData(cursor.getString(1),cursor.getInt(0));
                mData.setBookmark(cursor.getInt(3));
                mData.setId(cursor.getInt(2));

                mDatas.add(mData);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return mDatas;
    }


    public void setFavorite(int id, int value) {

        ContentValues cv = new ContentValues();
        // The value is stored as its decimal text, such as "1" for a favorite.
        cv.put("bookmark", Integer.toString(value));

        // Because id is an int, the clause is always a plain comparison such as data_id=42. Every
        // matching row gets the new bookmark value, and an unknown id changes nothing.
        db.update("data", cv, "data_id=" + id, null);
    }

}
