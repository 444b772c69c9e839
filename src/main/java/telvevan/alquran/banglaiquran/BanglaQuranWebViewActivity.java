/*
 * Shows a bundled HTML page in a WebView, using the launching intent's "name" extra as the toolbar
 * title and its "link" extra as a path under the app's banglaiquran/www asset folder. A progress
 * dialog that cannot be cancelled appears before the load starts. The WebViewClient set on the
 * view dismisses it when the page finishes or fails. Links the user taps are loaded in the same
 * WebView, and the toolbar's back icon behaves like the system back button.
 */
package telvevan.alquran.banglaiquran;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import telvevan.alquran.R;

public class BanglaQuranWebViewActivity extends AppCompatActivity {
    private static final String TAG = "ALQuranWebViewActivity";
    public Context mContext;
    public TextView mTitle;
    public WebView webview;
    public ImageView action_back;

    private static int incrementPos;
    public static int countIntsADS;
    private static int position = 0;
    /**
     * Created in onCreate and dismissed by the WebViewClient callbacks, so it must exist before
     * the client can fire.
     */
    public ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_for_bangla_quran);
        mContext = this;


        // Without extras both strings stay empty, so the asset folder root is requested and the
        // title is blank.
        Bundle extra = getIntent().getExtras();
        String url = "";
        String name = "";

        if (extra != null) {
            name = extra.getString("name");
            url = extra.getString("link");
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

        // Concatenating with "" means a missing "name" key shows the text null instead of
        // throwing.
        mTitle.setText("" + name);

        progressBar = ProgressDialog.show(mContext, "" + name, "Loading...");
        // Because the user cannot dismiss the dialog, only onPageFinished or onReceivedError can
        // remove it.
        progressBar.setCancelable(false);

        webview = findViewById(R.id.webView);

        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);

        webview.loadUrl("file:///android_asset/banglaiquran/www/" + url);

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);
                // onPageFinished can run more than once, for example after an error or after each
                // tapped link, so the isShowing check stops a second dismiss.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "Error: " + description);
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing webview url click...");

                // Loading the tapped URL here and returning true keeps navigation inside this
                // WebView instead of handing it to another app; no progress dialog is shown for
                // these later loads.
                view.loadUrl(url);
                return true;
            }
        });

    }


}
