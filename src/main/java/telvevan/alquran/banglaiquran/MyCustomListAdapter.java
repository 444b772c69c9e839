/*
 * Backs a list or grid widget with one row per title, recycling row views through a holder object
 * kept in each view's tag.
 */
package telvevan.alquran.banglaiquran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import telvevan.alquran.R;

/**
 * Pairs each title in titleList with the surah number at the same index in Constants.surahNo.
 */
public class MyCustomListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The empty list is replaced by the constructor argument, which is stored by reference, so
     * changes the caller makes to that list are what the adapter shows.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private Context context ;

    public MyCustomListAdapter(Context context, ArrayList<String> titleList) {
        this.titleList = titleList;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public String getItem(int position) {
        return this.titleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A layout is inflated and its two TextViews are looked up only when there is no recycled
        // view; a recycled view returns its cached holder from its tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            // Passing a null parent means the root layout parameters of grid_item are not applied.
            convertView = inflater.inflate(R.layout.grid_item, null);
            viewHolder.surahNo = convertView.findViewById(R.id.tvSurahNo);
            viewHolder.title = convertView.findViewById(R.id.tvSurahTitles);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Constants.surahNo must have at least as many entries as titleList, or this index throws.
        viewHolder.surahNo.setText(Constants.surahNo[position]);
        viewHolder.title.setText(titleList.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView title,surahNo;
    }
}
