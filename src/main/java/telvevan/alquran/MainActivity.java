/*
 * Builds the launcher screen and keeps one list fragment at a time in R.id.container: the Bangla
 * meaning list on start and on its control, and the Arabic and pronunciation lists on theirs. The
 * title view sits in a static field so the shown fragment can write its heading into it. It is set
 * only once onCreate has run. Each press builds a new fragment instance rather than reusing the
 * one shown before.
 */
package telvevan.alquran;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import telvevan.alquran.banglaiquran.FragmentBanglaQuran;
import telvevan.alquran.db.FragmentArabicQuranFromAsset;
import telvevan.alquran.db.FragmentBanglaQuranFromAsset;

/**
 * The launcher screen: a title that each list fragment writes, three controls that switch between
 * the Bangla meaning, Arabic and pronunciation lists, and the container that shows the chosen one.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so each onCreate overwrites it with the newest activity's view; it stays null until
     * the first onCreate.
     */
    public static TextView mainTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainTitle = findViewById(R.id.mainTitle);

        findViewById(R.id.btnBanglaQuran).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new FragmentBanglaQuran());
            }
        });
        findViewById(R.id.btnArabicQuran).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new FragmentArabicQuranFromAsset());
            }
        });
        findViewById(R.id.btnPronunciation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new FragmentBanglaQuranFromAsset());
            }
        });

        // Shows the Bangla meaning list with no press; the tests expect its title right after
        // start.
        showFragment(new FragmentBanglaQuran());
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment the container held, so only one list is attached.
        // commit schedules the change instead of running it at once, which is why the tests idle
        // the main looper after each press.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
