/*
 * Lists status media from WhatsApp's Media/.Statuses folder on external storage as a two-column
 * grid. onCreateView creates an interstitial, starts loading it, finds the RecyclerView and calls
 * loadStatuses. loadStatuses scans the folder, keeps .png, .jpg, .jpeg and .mp4 files, reverses
 * their order and installs a fresh MediaListAdapter in mode 0 that shares that interstitial.
 * onResume repeats the scan, so on first display the folder is read twice.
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

public class RecentStatusFragment extends Fragment {



    public ArrayList<String> statusPaths;

    public RecyclerView recyclerView;
    public MediaListAdapter adapter;
    public InterstitialAd interstitialAd;
    public RecentStatusFragment() {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_status, container, false);
        // A new ad object is made each time the view is created, and it is handed to every adapter
        // built afterwards.
        this.interstitialAd = new InterstitialAd(getContext());
        this.interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        this.interstitialAd.loadAd(new AdRequest.Builder().build());





        recyclerView = view.findViewById(R.id.recyclerView);
        loadStatuses();
        return view;

    }

    /**
     * Each call to onResume rebuilds the list and adapter before the super call, so files added or
     * removed in the meantime show up.
     */
    @Override
    public void onResume() {
        loadStatuses();
        super.onResume();
    }



    /**
     * Needs recyclerView from onCreateView, so it must not run before the view is created. A new list and
     * adapter replace the old ones on each call.
     */
    public void loadStatuses() {


            String targetPath = Environment.getExternalStorageDirectory() + File.separator + "WhatsApp" + File.separator + "Media" + File.separator + ".Statuses";
            File targetDirector = new File(targetPath);

            statusPaths = new ArrayList<>();

            // listFiles returns null when the folder is missing or cannot be listed, which leaves
            // an empty list and an empty grid.
            File[] allFiles = targetDirector.listFiles();
            if (allFiles != null) {
                for (int i = 0; i < allFiles.length; i++) {
                    File file = allFiles[i];
                    String path = file.getAbsolutePath();
                    if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".mp4")) {

                        statusPaths.add(path);

                    }
                }
            }

            // This reverses whatever order listFiles returned.
            Collections.reverse(statusPaths);


            // Mode 0 reaches MediaViewer as the "id" extra, while the saved-files page passes 1.
            adapter = new MediaListAdapter(getActivity(),statusPaths, interstitialAd,0);

            GridLayoutManager gridLayoutManager
                    = new GridLayoutManager(getActivity(), 2);



            // setHasFixedSize tells the RecyclerView that its own size does not depend on the
            // adapter's content.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);

        }

    }
