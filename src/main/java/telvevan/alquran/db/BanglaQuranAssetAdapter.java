package telvevan.alquran.db;

import android.content.Context;
import android.content.Intent;

import telvevan.alquran.banglaiquran.Constants;
import telvevan.alquran.banglaiquran.RecyclerAdapter;

/**
 * The surah rows of RecyclerAdapter; a tap on row i opens surah i + 1's pronunciation, with the
 * surah number as the "position" extra.
 */
public class BanglaQuranAssetAdapter extends RecyclerAdapter {

    @Override
    protected Intent surahIntent(Context context, int position) {
        Intent intent = new Intent(context, QuranActivityFromAsset.class);
        intent.putExtra("name", Constants.surahTitles[position]);
        intent.putExtra("position", position + 1);
        return intent;
    }
}
