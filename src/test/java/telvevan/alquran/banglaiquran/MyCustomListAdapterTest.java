/*
 * Checks MyCustomListAdapter inside a plain ListView laid out at 480 by 800 pixels. Row i must
 * show Constants.surahNo[i] beside the caller's title i. A row handed back as convertView must be
 * reused and rebound, not inflated anew. The launcher activity serves as the context.
 */
package telvevan.alquran.banglaiquran;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import telvevan.alquran.MainActivity;
import telvevan.alquran.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class MyCustomListAdapterTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsSurahNumberWithCallersTitleAndIsRecycled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView listView = new ListView(activity);
        MyCustomListAdapter adapter = new MyCustomListAdapter(activity,
                new ArrayList<>(Arrays.asList("first", "second", "third")));
        listView.setAdapter(adapter);
        // Measuring and laying out by hand makes the ListView create its children without a
        // window; the three rows fit in 800 pixels, so all three become children.
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 800);

        assertEquals(3, listView.getChildCount());
        View row = listView.getChildAt(2);
        assertEquals(Constants.surahNo[2], text(row, R.id.tvSurahNo));
        assertEquals("third", text(row, R.id.tvSurahTitles));

        // assertSame proves the convertView is returned; its texts must then switch to position 1.
        assertSame(row, adapter.getView(1, row, listView));
        assertEquals(Constants.surahNo[1], text(row, R.id.tvSurahNo));
        assertEquals("second", text(row, R.id.tvSurahTitles));
    }
}
