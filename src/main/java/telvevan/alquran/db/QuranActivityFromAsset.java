/*
 * Shows the trans column of one surah, verse by verse, as plain text. A title and surah number
 * come from the intent extras "name" and "position". Quran.db is copied from assets into the app's
 * databases folder, and the helper's getAllTrans then fills the shared mSurahList with the
 * verse_id and trans of every row whose sura_id matches. After the helper is closed, each verse is
 * written as its number, a parenthesis and its text, followed by a blank line. If the copy throws
 * IOException, a toast shows the error, the query is skipped, and the view stays empty.
 */
package telvevan.alquran.db;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import telvevan.alquran.R;

public class QuranActivityFromAsset extends AppCompatActivity {
    private static final String TAG = "ALQuranWebViewActivity";
    public Context mContext;
    public TextView mTitle;
    public TextView verseText;
    public ImageView action_back;

    private static int incrementPos;
    public static int countIntsADS;
    private static int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_from_asset);
        mContext = this;


        Bundle extra = getIntent().getExtras();
        String name = "";
        // 666 is used only when the intent has no extras at all; with extras but no "position"
        // key, getInt yields 0.
        int id = 666;

        if (extra != null) {
            name = extra.getString("name");
            id = extra.getInt("position");
        }

        getSupportActionBar().hide();
        Toolbar toolbar = findViewById(R.id.toolbar_top);

        // set toolbar title
        mTitle = toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTextColor(Color.WHITE);

        // set toolbar back button action
        action_back = toolbar.findViewById(R.id.action_back);
        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mTitle.setText("" + name);
        verseText = findViewById(R.id.webView);

        SqlLiteDbHelper mDatabaseHelper = new SqlLiteDbHelper(mContext);

        try {
            Log.e("IOException 11", "IOException:");
            // The copy runs on every launch and overwrites any existing database file.
            mDatabaseHelper.CopyDataBaseFromAsset();
            Log.e("IOException 113", "IOException:");
            mDatabaseHelper.getAllTrans(mContext,id);
            Log.e("IOException 1136", "IOException:");
        } catch (IOException ioe) {
            ioe.printStackTrace();
            Toast.makeText(mContext, "error:" + ioe.toString(), Toast.LENGTH_LONG).show();
            Log.e("IOException", "IOException:" + ioe.toString());
        }
        mDatabaseHelper.close();

        StringBuilder content = new StringBuilder();
        // mSurahList is static and reset by every helper constructor, so it reflects the helper
        // created above only if no other helper was constructed since.
        for (Surah result : mDatabaseHelper.mSurahList) {
            content.append(result.getVerse_id());
            // For verse_id "1" with trans "abc", the text becomes "1) abc" followed by a blank
            // line.
            content.append(") " + result.getTrans());
            content.append("\n\n");
        }


        verseText.setText(content);
    }


}
