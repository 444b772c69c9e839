/*
 * Tests BanglaQuranWebViewActivity by starting it from the Intent a tap on the launcher list
 * produces, then calling its WebViewClient callbacks by hand as a WebView would. The cases cover
 * the title and loaded URL, that every page name in Constants opens as an asset, that the loading
 * dialog closes on finish and on error, that links load in the same view, and an Intent without
 * extras.
 */
package telvevan.alquran.banglaiquran;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;

import telvevan.alquran.MainScreen;
import telvevan.alquran.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BanglaQuranWebViewActivityTest {
    private static final String BASE = "file:///android_asset/banglaiquran/www/";

    private static BanglaQuranWebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(BanglaQuranWebViewActivity.class, intent).setup().get();
    }

    /**
     * Going through MainScreen means the Intent comes from RecyclerAdapter, so its extras are
     * tested too.
     */
    private static BanglaQuranWebViewActivity openRow(int i) {
        return open(new MainScreen().tap(i));
    }

    private static WebViewClient client(BanglaQuranWebViewActivity activity) {
        return shadowOf(activity.webview).getWebViewClient();
    }

    @Test
    public void rowOpensItsBundledPageUnderALoadingDialog() throws IOException {
        // Row 91 is a middle entry, away from both ends of the list.
        BanglaQuranWebViewActivity activity = openRow(91);

        assertEquals(BanglaQuranWebViewActivity.class.getName(), activity.getIntent().getComponent().getClassName());
        assertEquals(Constants.surahTitles[91], activity.mTitle.getText().toString());
        assertEquals(BASE + Constants.webSurahLink[91], shadowOf(activity.webview).getLastLoadedUrl());
        // A first byte above zero shows the page exists and has content; read returns -1 on an
        // empty stream.
        try (InputStream page = activity.getAssets().open("banglaiquran/www/" + Constants.webSurahLink[91])) {
            assertTrue(page.read() > 0);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Calling the finish callback as the WebView would must close the dialog shown when the
        // screen opened.
        client(activity).onPageFinished(activity.webview, BASE + Constants.webSurahLink[91]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyPageNameOpensAsAnAsset() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        for (String link : Constants.webSurahLink) {
            // open throws IOException for a missing name, which fails the test; close just
            // releases the stream.
            context.getAssets().open("banglaiquran/www/" + link).close();
        }
    }

    @Test
    public void failedPageDismissesTheDialog() {
        BanglaQuranWebViewActivity activity = openRow(0);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Error first, then a finish: the dialog must be closed after the error and still closed
        // after the later finish.
        client(activity).onReceivedError(activity.webview, -2, "failed", BASE + Constants.webSurahLink[0]);
        assertFalse(dialog.isShowing());
        client(activity).onPageFinished(activity.webview, BASE + Constants.webSurahLink[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void linkLoadsInsideAndBackReturns() {
        BanglaQuranWebViewActivity activity = openRow(0);
        String link = BASE + Constants.webSurahLink[1];

        // True means the client handled the link itself, and the last loaded URL shows it loaded
        // in the same WebView.
        assertTrue(client(activity).shouldOverrideUrlLoading(activity.webview, link));
        assertEquals(link, shadowOf(activity.webview).getLastLoadedUrl());

        // Back finishes the screen even after a link has loaded inside the view.
        activity.findViewById(R.id.action_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noExtrasGiveAnEmptyTitle() {
        BanglaQuranWebViewActivity activity = open(new Intent(RuntimeEnvironment.getApplication(),
                BanglaQuranWebViewActivity.class));

        // With no extras the title is empty and the URL is BASE alone, so a missing link adds
        // nothing to the prefix.
        assertEquals("", activity.mTitle.getText().toString());
        assertEquals(BASE, shadowOf(activity.webview).getLastLoadedUrl());
    }
}
