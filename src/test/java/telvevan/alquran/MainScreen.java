package telvevan.alquran;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives MainActivity as a user does: a control switches the list, a tap on a row opens its screen.
 */
public class MainScreen {
    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    public MainScreen() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void press(int controlId) {
        activity.findViewById(controlId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    /** Scrolls row i into view and returns it. */
    public View row(int i) {
        RecyclerView list = list();
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i and returns the intent of the screen it started. */
    public Intent tap(int i) {
        row(i).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
