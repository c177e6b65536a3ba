package app.status.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.status.view.StatusImageFragment;
import app.status.view.VideoFragment;

import java.util.ArrayList;

public class MediaPagerAdapter extends FragmentStatePagerAdapter {

    public MediaPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // mediaList must be assigned before the pager asks for a count, or this throws.
        return mediaList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // always recreate pages
        return POSITION_NONE;
    }

    /**
     * A .mp4 path plays in a VideoFragment; any other path shows in a StatusImageFragment.
     */
    @Override
    public Fragment getItem(int position) {
        String path = mediaList.get(position);
        Fragment fragment = path.endsWith(".mp4") ? new VideoFragment() : new StatusImageFragment();
        fragment.mArguments = new Bundle();
        fragment.mArguments.putString("val", path);
        return fragment;
    }

    public ArrayList<String> mediaList;
}
