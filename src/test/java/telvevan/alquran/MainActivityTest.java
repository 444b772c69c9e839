/*
 * Checks the launcher through MainScreen: at start it shows the Bangla meaning title and all 114
 * surah rows, and each of the three controls swaps in its own list and title. Rows are checked at
 * both ends, 0 and 113, so a short list or one out of line with Constants fails.
 */
package telvevan.alquran;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telvevan.alquran.banglaiquran.Constants;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Compares the row's shown number and title with entry i of Constants, so it tests the
     * binding, not the data.
     */
    private static void assertRow(MainScreen screen, int i) {
        View row = screen.row(i);
        assertEquals(Constants.surahNo[i], ((TextView) row.findViewById(R.id.tvSurahNo)).getText().toString());
        assertEquals(Constants.surahTitles[i], ((TextView) row.findViewById(R.id.tvSurahTitles)).getText().toString());
    }

    @Test
    public void startShowsTheBanglaMeaningListOfAllSurahs() {
        MainScreen screen = new MainScreen();

        assertEquals("১১৪ টি সূরার বাংলা অর্থ", MainActivity.mainTitle.getText().toString());
        // 114 is every entry of Constants.surahTitles; index 113 is the last row.
        assertEquals(114, screen.list().getAdapter().getItemCount());
        assertRow(screen, 0);
        assertRow(screen, 113);
    }

    @Test
    public void controlsSwitchBetweenTheThreeLists() {
        MainScreen screen = new MainScreen();

        screen.press(R.id.btnArabicQuran);
        assertEquals("১১৪ টি সূরার আরবি", MainActivity.mainTitle.getText().toString());
        assertEquals(114, screen.list().getAdapter().getItemCount());
        assertRow(screen, 113);

        screen.press(R.id.btnPronunciation);
        assertEquals("১১৪ টি সূরার আরবি উচ্চারণ", MainActivity.mainTitle.getText().toString());
        assertEquals(114, screen.list().getAdapter().getItemCount());
        assertRow(screen, 113);

        // Going back to the first control must bring back its title, so the title follows the
        // fragment now shown.
        screen.press(R.id.btnBanglaQuran);
        assertEquals("১১৪ টি সূরার বাংলা অর্থ", MainActivity.mainTitle.getText().toString());
    }
}
