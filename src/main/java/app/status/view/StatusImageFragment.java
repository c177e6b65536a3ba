/*
 * Fragment page that shows one image. onCreate takes the file path from the "val" argument, and
 * onCreateView inflates item_image and has Glide load that path into its imageView, so the path
 * must be set before the view is built.
 */
package app.status.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jaltaria.singh.R;

public class StatusImageFragment extends Fragment {
    public String filePath;

    public StatusImageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The path comes from the "val" argument and stays null when there are no arguments.
        filePath = mArguments != null ? mArguments.getString("val") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View itemView= inflater.inflate(R.layout.item_image, container, false);

        ImageView img= itemView.findViewById(R.id.imageView);

        // Glide loads the image asynchronously and ties the request to this fragment's context.
        Glide.with(getContext()).load(filePath).into(img);

        return itemView;
    }
}
