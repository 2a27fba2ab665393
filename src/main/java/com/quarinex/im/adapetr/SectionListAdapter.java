/*
 * Feeds a PinnedSectionListView from one list that mixes letter headers and member rows. Each
 * model's getType decides its row type: 0 is a header, the only pinned type, and 1 is a member
 * row. getView inflates a new view on every call and does not reuse convertView. Every position
 * reports as disabled, so member taps go through the row's own click listener, which passes the
 * position to ItemClickListener.
 */
package com.quarinex.im.adapetr;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.common.view.headlistview.PinnedSectionListView;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.im.R;
import com.quarinex.im.model.LSMemberModel;

import java.util.List;

public class SectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedAdapter {
    private Context context;
    private List<LSMemberModel> items;
    private int itemLayoutId;
    private int sectionLayoutId;

    /**
     * Gets the position of each tapped member row.
     */
    private ItemClickListener listener;

    public SectionListAdapter(Context context, int itemLayoutId, int sectionLayoutId, List<LSMemberModel> items, ItemClickListener listener) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.sectionLayoutId = sectionLayoutId;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LSMemberModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The type comes from the model itself, so the list must already hold header entries in
        // the right places among the member entries.
        int type = getItemViewType(position);
        // Type 0 is a letter header, type 1 a member row
        if (type == 0) {
            // Headers use the layout passed as itemLayoutId and show the model's name as the
            // header text.
            convertView = LayoutInflater.from(context).inflate(itemLayoutId, null);
            TextView textView = (TypeFaceTextView) (convertView.findViewById(R.id.tv_szm));
            textView.setText(getItem(position).getName());
        }

        if (type == 1) {
            // Member rows use the layout passed as sectionLayoutId.
            convertView = LayoutInflater.from(context).inflate(sectionLayoutId, null);
            ImageView headView = (ImageView) (convertView.findViewById(R.id.headview));
            TextView nameView = (TypeFaceTextView) (convertView.findViewById(R.id.name));
            TextView jobView = (TypeFaceTextView) (convertView.findViewById(R.id.job));
            Glide.with(context).load(getItem(position).getPicUrl()).placeholder(R.drawable.icon_user_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(headView);
            nameView.setText(getItem(position).getName());
            // Shows only the first role entry as "dept-role"; an empty rdList leaves the text
            // blank.
            jobView.setText(getItem(position).getRdList().size() > 0 ? getItem(position).getRdList().get(0).getDeptName() + "-" + getItem(position).getRdList().get(0).getRoleName() : "");
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured per view, so each row reports its own index in items.
                    listener.onItemSelected(position);
                }
            });
        }


        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isPinnedViewType(int viewType) {
        // Only type 0 headers are reported as pinned.
        return viewType == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is disabled, so member taps are handled only by the click listener set in
        // getView.
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // getType must return 0 or 1, because getViewTypeCount is 2 and list view types must be
        // below that count; any other value gives a row that getView leaves unfilled.
        return getItem(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Callback for member taps, given the tapped row's index in items.
     */
    public interface ItemClickListener {
        void onItemSelected(int position);
    }
}
