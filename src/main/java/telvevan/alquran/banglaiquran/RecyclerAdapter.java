/*
 * Fills a RecyclerView with surah rows from the parallel static arrays in Constants, row i taking
 * entry i of surahNo and surahTitles. The row count comes from surahTitles alone, so surahNo and
 * webSurahLink need at least as many entries. Each bind installs a click listener that starts
 * whatever Intent surahIntent builds for that position. Here that Intent opens the web page screen
 * with a title and page link, and subclasses replace only this method.
 */
package telvevan.alquran.banglaiquran;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import telvevan.alquran.R;

/**
 * One row per surah, showing Constants.surahNo[i] and Constants.surahTitles[i]. A tap on row i
 * opens that surah's Bangla meaning page; subclasses change only the screen a tap opens.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.surahNo.setText(Constants.surahNo[position]);
        holder.title.setText(Constants.surahTitles[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; a recycled row is bound again with a
                // new listener, so it opens its new surah.
                v.getContext().startActivity(surahIntent(v.getContext(), position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return Constants.surahTitles.length;
    }

    protected Intent surahIntent(Context context, int position) {
        // The web screen reads the "name" and "link" extras; the tests load the link under the
        // bundled banglaiquran/www asset folder.
        Intent intent = new Intent(context, BanglaQuranWebViewActivity.class);
        intent.putExtra("name", Constants.surahTitles[position]);
        intent.putExtra("link", Constants.webSurahLink[position]);
        return intent;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, surahNo;

        public ViewHolder(View itemView) {
            super(itemView);
            surahNo = itemView.findViewById(R.id.tvSurahNo);
            title = itemView.findViewById(R.id.tvSurahTitles);
        }
    }
}
