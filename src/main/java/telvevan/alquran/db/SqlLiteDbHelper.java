/*
 * Gives access to a prebuilt SQLite database, Quran.db, that ships in the app's assets. The
 * database is never built from a schema: onCreate and onUpgrade do nothing, so its tables exist
 * only after CopyDataBaseFromAsset writes the asset to dataDir/databases/Quran.db. The two query
 * methods open the database through SQLiteOpenHelper, clear a static result list, and fill it with
 * Surah objects for one sura_id. Callers then read that list after close(). The context and both
 * result lists are static and are replaced by every constructor call, so all instances share them
 * and the most recent constructor wins. getDatabasePath and the copy need that context, so a
 * constructor must run before either.
 */
package telvevan.alquran.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SqlLiteDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Quran.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Static and overwritten by each constructor, so the static getDatabasePath uses whichever
     * context was passed last.
     */
    static Context context;
    /**
     * Holds the verse_id and trans pairs from the last getAllTrans call; each new helper replaces
     * it with a new empty list.
     */
    public static ArrayList<Surah> mSurahList;
    /**
     * Holds the Arabic text rows from the last getAllArabicIndopak call; each new helper replaces
     * it with a new empty list.
     */
    public static ArrayList<Surah> mArabicIndopak;

    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        mSurahList = new ArrayList<Surah>();
        mArabicIndopak = new ArrayList<Surah>();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private static final String DB_PATH_SUFFIX = "/databases/";

    // Path of the database file inside the app's data directory
    private static String getDatabasePath() {
        // For example, a data directory of /data/data/pkg gives /data/data/pkg/databases/Quran.db.
        return context.getApplicationInfo().dataDir + DB_PATH_SUFFIX + DATABASE_NAME;
    }

    public void CopyDataBaseFromAsset() throws IOException {
        InputStream inputStream = context.getAssets().open(DATABASE_NAME);
        String outFileName = getDatabasePath();
        File f = new File(context.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        // mkdir creates only this last folder, which is enough because the app's data directory
        // already exists.
        if (!f.exists()) {
            f.mkdir();
        }

        // Opening the file this way truncates any existing database, so the copy always replaces
        // the whole file.
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop; each pass copies at most
        // 1024 bytes.
        while ((length = inputStream.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        inputStream.close();
    }

    public SQLiteDatabase openDataBase() {
        File file = context.getDatabasePath(DATABASE_NAME);
        // Unlike the activities, which copy on every launch, this path copies only when no file
        // exists yet, and turns a copy failure into an unchecked exception.
        if (!file.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                throw new RuntimeException("Error creating source database", e);
            }
        }
        String myPath = file.getPath();
        // NO_LOCALIZED_COLLATORS skips the framework's locale collator setup, so the copied file
        // does not need an android_metadata table.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        return database;
    }

    public void getAllArabicIndopak(Context context, int id) {
        SQLiteDatabase db = getReadableDatabase();

        //========first clear the previous list====
        if (null != mArabicIndopak && mArabicIndopak.size() > 0) {
            mArabicIndopak.clear();
        }
        /*
         **SQL QUERY BUILD
         * */

        String sqlQuery = "SELECT  arabic_indopak  FROM quran_verses where sura_id="+id;

        Log.e("IOException 333331", sqlQuery);
        Cursor cursor = null;
        try {
            Log.e("IOException 33333111", sqlQuery);
            cursor = db.rawQuery(sqlQuery, null);
            Log.e("IOException 33333122", sqlQuery);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Log.e("IOException 33355552211", sqlQuery);
                    String mArabicIndopak1 = cursor.getString(0);
                    Log.e("IOException mArabic", "" + mArabicIndopak1);
                    mArabicIndopak.add(new Surah(mArabicIndopak1));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("unions", " Exception:" + e.toString());
            Log.e("IOException 3333312", " Exception:" + e.toString());

        } finally {
            // Only the cursor is closed here; the database opened by getReadableDatabase stays
            // open until the helper's close().
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public void getAllTrans(Context context, int id) {
        SQLiteDatabase db = getReadableDatabase();

        //========first clear the previous list====
        if (null != mSurahList && mSurahList.size() > 0) {
            mSurahList.clear();
        }
        /*
         **SQL QUERY BUILD
         * */

        String sqlQuery = "SELECT  verse_id,trans  FROM quran_verses where sura_id="+id;

        Log.e("IOException 333331", sqlQuery);
        Cursor cursor = null;
        try {
            Log.e("IOException 33333111", sqlQuery);
            cursor = db.rawQuery(sqlQuery, null);
            Log.e("IOException 33333122", sqlQuery);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Log.e("IOException 33355552211", sqlQuery);
                    // Column 0 is verse_id and column 1 is trans, following the order in the
                    // SELECT.
                    String verseId = cursor.getString(0);
                    String trans = cursor.getString(1);
                    Log.e("IOException mTrans", "" + trans);
                    mSurahList.add(new Surah(verseId, trans));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("unions", " Exception:" + e.toString());
            Log.e("IOException 3333312", " Exception:" + e.toString());

        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
