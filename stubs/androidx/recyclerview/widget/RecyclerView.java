// Stand-in for AndroidX RecyclerView (shrunk names): a scrolling GridView over the adapter's items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(GridLayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    public void setAdapter(final g_2 adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                d0 holder = convertView == null ? adapter.b(parent, 0) : (d0) convertView.getTag();
                holder.a.setTag(holder);
                adapter.b(holder, position);
                return holder.a;
            }
        });
    }

    public abstract static class g_2 {
        public final Observable<i> a = new Observable<i>() {
        };

        public abstract int a();

        public void b(d0 holder, int position) {
        }

        public d0 b(ViewGroup parent, int viewType) {
            return null;
        }
    }

    public static class d0 {
        public final View a;

        public d0(View itemView) {
            a = itemView;
        }
    }

    /** Data observer. */
    public abstract static class i {
        public void a() {
        }
    }
}
