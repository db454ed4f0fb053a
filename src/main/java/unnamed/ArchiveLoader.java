/*
 * Keeps archived quotes and pushed messages in one SQLite table in archive.db, at schema version
 * 1. save stamps each row with the current local time as text, hasEntry tells whether a feed id is
 * already stored, and getAll reads the rows back in insertion order. SQLiteOpenHelper opens the
 * database on each call and creates the table on first use.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The archive: every quote Home loaded and every pushed message, each with the date it was
 * archived.
 */
public class ArchiveLoader extends SQLiteOpenHelper {

    private static final String TABLE = "archive";

    public ArchiveLoader(Context context) {
        super(context, "archive.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id orders rows by insertion, while id is the entry's own number and is not unique, so
        // the same id can be stored twice unless callers check hasEntry first.
        db.execSQL("CREATE TABLE " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, text TEXT, category TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(String text, String category, int id) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("text", text);
        values.put("category", category);
        // Formatted in the device's default locale, for example Wed, 1 January 2020 10:00 AM,
        // where hh is the 12-hour clock paired with the AM/PM marker.
        values.put("date", new SimpleDateFormat("EEE, d MMMM yyyy hh:mm a").format(new Date()));
        getWritableDatabase().insert(TABLE, null, values);
    }

    public boolean hasEntry(String id) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[] { "id" }, "id = ?",
                new String[] { id }, null, null, null);
        try {
            // True when at least one row has that id.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Every archived entry, oldest first.
     */
    public ArrayList<ArchiveItem> getAll() {
        ArrayList<ArchiveItem> items = new ArrayList<ArchiveItem>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[] { "id", "text", "date" },
                null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                ArchiveItem item = new ArchiveItem();
                // Column indexes follow the projection order: id, text, date.
                item.id = cursor.getInt(0);
                item.text = cursor.getString(1);
                item.date = cursor.getString(2);
                items.add(item);
            }
        } finally {
            cursor.close();
        }
        return items;
    }
}
