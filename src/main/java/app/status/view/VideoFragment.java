package app.status.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.jaltaria.singh.R;

public class VideoFragment extends Fragment{

    public String videoPath;
    public VideoView videoView;
    public VideoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The path comes from the "val" argument and stays null when there are no arguments.
        videoPath = mArguments != null ? mArguments.getString("val") : null;
    }

    /**
     * Pauses or starts playback only while the view mView exists, is attached to a window and is
     * visible, so calls at other times do nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // only react while the fragment's view is actually shown
        if ((isAdded() && !isHidden())&&mView!=null&&mView.getWindowToken()!=null&&mView.getVisibility()
                ==View.VISIBLE)
        {
            if (!isVisibleToUser) {

                videoView.pause();
            } else {

                videoView.start();

            }
        }
}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View itemView= inflater.inflate(R.layout.item_video, container, false);

        videoView=itemView.findViewById(R.id.videoview);
        videoView.setVideoPath(videoPath);
        // Seeking to 1 ms makes a first frame show instead of a blank view before playback begins.
        videoView.seekTo(1);
        MediaController mediaController = new MediaController(getContext());
        mediaController.setAnchorView(videoView);

        videoView.setMediaController(mediaController);
        // A tap always starts playback. Pausing is left to the media controller.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.start();
            }
        });

        return itemView;
    }

}
