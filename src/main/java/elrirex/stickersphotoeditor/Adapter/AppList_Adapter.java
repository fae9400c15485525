/*
 * Turns three lists, read at the same position, into grid rows that each show an icon and a name.
 * The names list sets how many rows there are and each row's text. The icons list gives the
 * address that Picasso loads into each row's image, and the links list is what getItem returns for
 * a position.
 */
package elrirex.stickersphotoeditor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import elrirex.stickersphotoeditor.R;

/**
 * Shows each app of the more-apps list with its icon, loaded from its address, and its name.
 */
public class AppList_Adapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> links;
    private ArrayList<String> icons;
    private ArrayList<String> names;

    /**
     * links and icons are read at the same positions as names, so each needs at least as many
     * entries as names.
     */
    public AppList_Adapter(Context context, ArrayList<String> links, ArrayList<String> icons, ArrayList<String> names) {
        this.context = context;
        this.links = links;
        this.icons = icons;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is used as it is, and both its text and its image are set again below, so
        // it shows this position's app and not an earlier one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.app_list_item, parent, false);
        }
        ImageView appIcon = convertView.findViewById(R.id.ivAppIcon);
        TextView appName = convertView.findViewById(R.id.tvAppName);
        appName.setText(names.get(position));
        // An icon that can't be loaded leaves the image blank.
        Picasso.with(context).load(icons.get(position)).into(appIcon);
        return convertView;
    }
}
