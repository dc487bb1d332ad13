/*
 * Wraps SQLiteOpenHelper so the schema and rows come from a bundled SQL script rather than from
 * code.
 */
package com.elvera.beststatus.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elvera.beststatus.R;

import java.util.Scanner;

/**
 * Opens the app's database; on first open it runs res/raw/data.sql, which creates the tables and
 * their rows, one statement per ";" at a line end.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHelper(Context context) {
        // The version stays 1 and onUpgrade is empty, so existing installs keep their data
        // unchanged.
        super(context, "beststatus.db", null, 1);
        this.context = context;
    }

    public SQLiteDatabase openDataBase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.data), "UTF-8");
        // Splits only at a semicolon that ends a line, so semicolons inside a line stay in their
        // statement; the delimiter itself is dropped before execSQL.
        scanner.useDelimiter(";\\s*\\n");
        while (scanner.hasNext()) {
            db.execSQL(scanner.next());
        }
        scanner.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
