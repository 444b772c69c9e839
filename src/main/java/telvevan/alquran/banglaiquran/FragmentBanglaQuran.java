/*
 * Lists the Bengali meanings of the 114 surahs in a single-column RecyclerView inside the main
 * screen. It sets the host screen's shared title text when its view is built. The adapter takes
 * nothing from the fragment, so the list content is defined entirely by RecyclerAdapter.
 */
package telvevan.alquran.banglaiquran;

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

public class FragmentBanglaQuran extends Fragment
{
    private static final String TAG = "FragmentBanglaQuran";
    public Activity mActivity;
    public Context mContext;
    RecyclerView recyclerView;
    RecyclerAdapter adapter;
    public FragmentBanglaQuran(){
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

        // Writes to a static TextView on MainActivity, so that field must already be set when this
        // view is created, or this line throws.
        MainActivity.mainTitle.setText("১১৪ টি সূরার বাংলা অর্থ");

        recyclerView = view.findViewById(R.id.recycler_view);
        // A span count of 1 with vertical orientation makes the grid behave as a plain one-column
        // list.
        GridLayoutManager manager = new GridLayoutManager(mContext,1,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        adapter = new RecyclerAdapter();
        recyclerView.setAdapter(adapter);


        return view;
    }

}
