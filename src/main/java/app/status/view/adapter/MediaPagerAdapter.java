package app.status.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.status.view.StatusImageFragment;
import app.status.view.VideoFragment;

import b.l.a.j;
import b.l.a.r;

import java.util.ArrayList;

public class MediaPagerAdapter extends r {

    public MediaPagerAdapter(j fm) {
        super(fm);
    }

    @Override
    public int a() {
        // mediaList must be assigned before the pager asks for a count, or this throws.
        return mediaList.size();
    }

    @Override
    public int a(Object object) {
        // POSITION_NONE: always recreate pages
        return -2;
    }

    /**
     * A .mp4 path plays in a VideoFragment; any other path shows in a StatusImageFragment.
     */
    @Override
    public Fragment getItem(int position) {
        String path = mediaList.get(position);
        Fragment fragment = path.endsWith(".mp4") ? new VideoFragment() : new StatusImageFragment();
        fragment.g = new Bundle();
        fragment.g.putString("val", path);
        return fragment;
    }

    public ArrayList<String> mediaList;
}
