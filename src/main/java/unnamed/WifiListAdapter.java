/*
 * Adapts paired lists of network names and MyHackBean levels to list_item rows, scaling each level
 * onto the icon array. getCount follows names, so beans must be at least as long as names.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import brirarix.liedetector.golddetector.R;
import brirarix.liedetector.golddetector.wifihackerprank.Activity.MyHackBean;

/**
 * One row per network: its name and the icon for its signal level, from iconIds[0] (weakest) to
 * the last (strongest). Names and beans are paired by index.
 */
public final class WifiListAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> names;
    public final int[] iconIds;
    public final List<MyHackBean> beans;

    public WifiListAdapter(Context context, List<String> names, int[] iconIds, List<MyHackBean> beans) {
        this.context = context;
        this.names = names;
        this.iconIds = iconIds;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // The row count comes from names alone; a shorter beans list fails in getView.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and both views are overwritten below, so no stale
        // name or icon remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        ((TextView) row.findViewById(R.id.itemtext)).setText(names.get(position));
        // -100 dBm or weaker gives the first icon, -55 dBm or stronger the last.
        int step = (beans.get(position).getLevel() + 100) * (iconIds.length - 1) / 45;
        // Clamping keeps the index in range: -30 dBm gives 6, cut to 4, and -120 gives -1, raised
        // to 0. iconIds must hold at least one entry.
        int level = Math.max(0, Math.min(iconIds.length - 1, step));
        ((ImageView) row.findViewById(R.id.itemicon)).setImageResource(iconIds[level]);
        return row;
    }
}
