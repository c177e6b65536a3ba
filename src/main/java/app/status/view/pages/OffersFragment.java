/*
 * Page with a single download button that opens a store listing for a fixed package name. A click
 * first tries a market: URI, which needs an app that handles that scheme. If no activity is found,
 * it opens the same listing as an https Play Store web page instead.
 */
package app.status.view.pages;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.jaltaria.singh.R;

public class OffersFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View itemView= inflater.inflate(R.layout.fragment_offers, container, false);
        MaterialButton downloadButton=itemView.findViewById(R.id.download_button);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appName= "com.example.viewdeletemessages";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appName)));
                }

                catch (ActivityNotFoundException e) {
                    // The web URL carries the same id query parameter as the market URI, so both
                    // point at one listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }
            }
        });

        return itemView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
