/*
 * Lists the 114 surahs for the transliteration view in a single-column RecyclerView, using the
 * shared fragment_bangla_quran layout. It sets the host's shared title text when its view is
 * built. The rows, and whatever happens when one is tapped, come from BanglaQuranAssetAdapter,
 * which receives no arguments from this fragment.
 */
package telvevan.alquran.db;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import telvevan.alquran.MainActivity;
import telvevan.alquran.R;

public class FragmentBanglaQuranFromAsset extends Fragment
{
    private static final String TAG = "FragmentBanglaQuran";
    public Activity mActivity;
    public Context mContext;
    RecyclerView recyclerView;
    BanglaQuranAssetAdapter adapter;
    public FragmentBanglaQuranFromAsset(){
        // empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bangla_quran, container, false);
        mContext = getContext();
        mActivity = getActivity();

        // Writes to a static TextView on MainActivity, which must already be set before this view
        // is created.
        MainActivity.mainTitle.setText("১১৪ টি সূরার আরবি উচ্চারণ");

        recyclerView = view.findViewById(R.id.recycler_view);
        // A span count of 1 with vertical orientation lays the rows out as one column.
        GridLayoutManager manager = new GridLayoutManager(mContext,1,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        adapter = new BanglaQuranAssetAdapter();
        recyclerView.setAdapter(adapter);


        return view;
    }

}
