/*
 * Tests the asset-backed Arabic and pronunciation screens and SqlLiteDbHelper against the bundled
 * Quran.db. Expected text is read on its own from a temporary copy of the asset, then compared
 * with what each screen shows after a tap from the launcher. Further cases cover an Intent without
 * extras and a failed copy reported in a toast. The last two check that openDataBase copies the
 * asset when no database file exists and keeps a file already there.
 */
package telvevan.alquran.db;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import telvevan.alquran.MainScreen;
import telvevan.alquran.R;
import telvevan.alquran.banglaiquran.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuranDbTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Reads the bundled asset on its own, to tell what the screens should show. */
    private String assetText(String sql, int suraId) throws IOException {
        // A new temp file on each call keeps this query off the database path the screens use;
        // REPLACE_EXISTING is needed because createTempFile already made an empty file.
        File copy = File.createTempFile("asset", ".db");
        try (InputStream in = context.getAssets().open("Quran.db")) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        StringBuilder text = new StringBuilder();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(suraId)})) {
            while (cursor.moveToNext()) {
                // Every row, the last included, is followed by a blank line, so the expected text
                // ends in "\n\n"; the screens must join verses the same way.
                text.append(cursor.getString(0)).append("\n\n");
            }
        }
        return text.toString();
    }

    /**
     * Each call builds a fresh MainScreen; control picks the list, i the row, and the Intent the
     * tap started is returned.
     */
    private static Intent tapRow(int control, int i) {
        MainScreen screen = new MainScreen();
        screen.press(control);
        return screen.tap(i);
    }

    @Test
    public void arabicRowShowsItsVerses() throws IOException {
        Intent intent = tapRow(R.id.btnArabicQuran, 0);
        assertEquals(Constants.surahTitles[0], intent.getStringExtra("name"));
        // Row 0 gives position 1, the 1-based sura_id the query below uses.
        assertEquals(1, intent.getIntExtra("position", 0));

        ArabicQuranActivityFromAsset activity =
                Robolectric.buildActivity(ArabicQuranActivityFromAsset.class, intent).setup().get();

        String expected = assetText("SELECT arabic_indopak FROM quran_verses WHERE sura_id = ?", 1);
        // split drops trailing empty strings, so 7 parts means 7 verses in sura 1.
        assertEquals(7, expected.split("\n\n").length);
        assertEquals(expected, activity.verseText.getText().toString());
        assertEquals(Constants.surahTitles[0], activity.mTitle.getText().toString());
        // 25sp converted to pixels with the test display's metrics; 0.01 allows for float
        // rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25f,
                activity.getResources().getDisplayMetrics()), activity.verseText.getTextSize(), 0.01f);
    }

    @Test
    public void pronunciationRowShowsNumberedVerses() throws IOException {
        Intent intent = tapRow(R.id.btnPronunciation, 113);
        assertEquals(QuranActivityFromAsset.class.getName(), intent.getComponent().getClassName());
        assertEquals(114, intent.getIntExtra("position", 0));

        QuranActivityFromAsset activity =
                Robolectric.buildActivity(QuranActivityFromAsset.class, intent).setup().get();

        // SQLite's || joins each verse as "verse_id) trans", for example "1) " and then the first
        // verse; row 113 opens sura 114.
        String expected = assetText("SELECT verse_id || ') ' || trans FROM quran_verses WHERE sura_id = ?", 114);
        assertTrue(expected.startsWith("1) "));
        // Finding "\n\n6) " shows later verses are numbered too and that sura 114 has at least 6
        // verses.
        assertTrue(expected.contains("\n\n6) "));
        assertEquals(expected, activity.verseText.getText().toString());
    }

    @Test
    public void screensWithoutExtrasShowNothing() {
        ArabicQuranActivityFromAsset arabic = Robolectric.buildActivity(ArabicQuranActivityFromAsset.class,
                new Intent(context, ArabicQuranActivityFromAsset.class)).setup().get();
        QuranActivityFromAsset pronunciation = Robolectric.buildActivity(QuranActivityFromAsset.class,
                new Intent(context, QuranActivityFromAsset.class)).setup().get();

        // With no extras both screens show empty verse text and the pronunciation screen an empty
        // title.
        assertEquals("", arabic.verseText.getText().toString());
        assertEquals("", pronunciation.verseText.getText().toString());
        assertEquals("", pronunciation.mTitle.getText().toString());
    }

    @Test
    public void failedCopyShowsTheErrorInAToast() {
        // A directory at the database path makes the asset copy fail; mkdirs returning true shows
        // the path was free beforehand.
        assertTrue(context.getDatabasePath("Quran.db").mkdirs());

        ArabicQuranActivityFromAsset activity =
                Robolectric.buildActivity(ArabicQuranActivityFromAsset.class, tapRow(R.id.btnArabicQuran, 0)).setup().get();

        // The toast reads "error:" followed by the exception's text, so the exception class comes
        // first.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error:java.io.FileNotFoundException"));
        assertEquals("", activity.verseText.getText().toString());
    }

    @Test
    public void openDataBaseCopiesTheAssetWhenMissing() {
        File file = context.getDatabasePath("Quran.db");
        assertFalse(file.exists());

        // openDataBase must create the file from the asset; 114 distinct sura_id values show the
        // whole table arrived.
        try (SQLiteDatabase db = new SqlLiteDbHelper(context).openDataBase();
             Cursor cursor = db.rawQuery("SELECT count(DISTINCT sura_id) FROM quran_verses", null)) {
            assertTrue(file.exists());
            assertTrue(cursor.moveToFirst());
            assertEquals(114, cursor.getInt(0));
        }
    }

    @Test
    public void openDataBaseKeepsAnExistingFile() {
        File file = context.getDatabasePath("Quran.db");
        file.getParentFile().mkdirs();
        // Creates a database file whose only table is own, before the helper runs.
        try (SQLiteDatabase own = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            own.execSQL("CREATE TABLE own (x INTEGER)");
        }

        try (SQLiteDatabase db = new SqlLiteDbHelper(context).openDataBase();
             Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[]{"quran_verses"})) {
            // No quran_verses entry in sqlite_master shows the helper opened the existing file and
            // did not copy the asset over it.
            assertFalse(cursor.moveToFirst());
        }
    }
}
