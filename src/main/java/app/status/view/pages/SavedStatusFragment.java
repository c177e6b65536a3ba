/*
 * Lists the files copied into the WhatsStatusSaver2020 folder on external storage, the folder
 * CopyStatusTask writes to, as a two-column grid. onCreateView creates an interstitial, starts
 * loading it, finds the recyclerViews list and calls loadStatuses. loadStatuses keeps .png, .jpg,
 * .jpeg and .mp4 files, reverses their order and installs a new MediaListAdapter in mode 1. The
 * same scan runs again in onResume.
 */
package app.status.view.pages;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.view.adapter.MediaListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.jaltaria.singh.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class SavedStatusFragment extends Fragment {



    public ArrayList<String> statusPaths;
    public RecyclerView recyclerView;
    public MediaListAdapter adapter;
    public InterstitialAd interstitialAd;
    public SavedStatusFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_saved_status, container, false);

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        recyclerView = view.findViewById(R.id.recyclerViews);
        loadStatuses();


        return view;

    }



    /**
     * Reloading on each onResume makes files copied since the last load appear.
     */
    @Override
    public void onResume() {
        loadStatuses();
        super.onResume();
    }
    /**
     * Needs recyclerView from onCreateView, so it must not run before the view is created.
     */
    public void loadStatuses() {



        // A new list is built on each call, so the previous adapter keeps its own list untouched.
        statusPaths = new ArrayList<>();


        String targetPath = Environment.getExternalStorageDirectory() + File.separator + "WhatsStatusSaver2020";
        File targetDirector = new File(targetPath);

        // A missing or unreadable folder gives null here, for example before the first copy, so
        // nothing is added and the grid is empty.
        File[] allFiles = targetDirector.listFiles();
        if (allFiles != null) {
            for (int i = 0; i < allFiles.length; i++) {
                File file = allFiles[i];
                String path = file.getAbsolutePath();
                // The suffix tests are case-sensitive, so a file named clip.MP4 is skipped.
                if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".mp4")) {

                    statusPaths.add(path);

                }
            }
        }
        Collections.reverse(statusPaths);

        // Mode 1 marks saved files, and MediaItemClickListener passes it to MediaViewer as "id".
        adapter = new MediaListAdapter(getActivity(),statusPaths, interstitialAd,1);

        GridLayoutManager gridLayoutManager
                = new GridLayoutManager(getActivity(), 2);


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

}
