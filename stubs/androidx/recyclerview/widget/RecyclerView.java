// Stand-in for AndroidX RecyclerView: a scrolling GridView over the adapter's items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * A GridView here; the AndroidX RecyclerView extends ViewGroup and places items through its layout
 * manager.
 */
public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(GridLayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    public void setAdapter(final Adapter adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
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
                // The view type is always 0 here; AndroidX passes getItemViewType(position).
                ViewHolder holder = convertView == null ? adapter.onCreateViewHolder(parent, 0) : (ViewHolder) convertView.getTag();
                holder.itemView.setTag(holder);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter {
        public final Observable<AdapterDataObserver> mObservable = new Observable<AdapterDataObserver>() {
        };

        public abstract int getItemCount();

        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Data observer. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }
}
