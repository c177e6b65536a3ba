package app.status.view.adapter;

import b.l.a.j;
import b.l.a.r;

import java.util.ArrayList;

public class MediaPagerAdapter extends r {

    public MediaPagerAdapter(j fm) {
        super(fm);
    }

    @Override
    public int a() {
        // items must be assigned before the pager asks for a count, or this throws.
        return items.size();
    }

    @Override
    public int a(Object object) {
        // POSITION_NONE: always recreate pages
        return -2;
    }

    public ArrayList<String> items;
}
