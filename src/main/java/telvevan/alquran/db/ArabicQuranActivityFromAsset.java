/*
 * Shows the Arabic Indo-Pak text of one surah as plain text. It reads a title and a surah number
 * from the intent extras "name" and "position". It copies Quran.db from assets into the app's
 * databases folder, then fills the helper's shared mArabicIndopak list by querying rows whose
 * sura_id equals that number. It closes the helper and joins every verse, separated by a blank
 * line, into one large TextView. If the copy throws IOException, the error is shown in a toast,
 * the query is skipped, and the text stays empty, because the helper's constructor started with an
 * empty list.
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

public class ArabicQuranActivityFromAsset extends AppCompatActivity {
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
        // 666 is used only when the intent has no extras at all; when extras exist but "position"
        // is missing, getInt yields 0.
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
        // The view with id webView is a TextView in this layout.
        verseText = findViewById(R.id.webView);

        SqlLiteDbHelper mDatabaseHelper = new SqlLiteDbHelper(mContext);

        try {
            Log.e("IOException 11", "IOException:");
            // The database file is copied again on every launch, which overwrites any copy already
            // on the device.
            mDatabaseHelper.CopyDataBaseFromAsset();
            Log.e("IOException 113", "IOException:");
            mDatabaseHelper.getAllArabicIndopak(mContext, id);
            Log.e("IOException 1136", "IOException:");
        } catch (IOException ioe) {
            ioe.printStackTrace();
            Toast.makeText(mContext, "error:" + ioe.toString(), Toast.LENGTH_LONG).show();
            Log.e("IOException", "IOException:" + ioe.toString());
        }
        // Closing the helper is safe here because the results are already held in memory in
        // mArabicIndopak.
        mDatabaseHelper.close();

        StringBuilder content = new StringBuilder();
        // mArabicIndopak is a static list that the helper constructor replaces, so it holds this
        // query's rows only if no other SqlLiteDbHelper was built after the one above.
        for (Surah result : mDatabaseHelper.mArabicIndopak) {
            content.append(result.getArabic_indopak());
            content.append("\n\n");
        }

        verseText.setTextSize(25f);
        verseText.setText(content);
    }


}
