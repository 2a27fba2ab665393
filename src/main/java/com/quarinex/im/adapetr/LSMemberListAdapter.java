/*
 * Lists members in a RecyclerView where every position uses the same row layout and a
 * MemberViewHolder. Each row shows the avatar, the name and the first role entry. A tap first
 * passes the model to the LSMemberListContact.View and then routes to the member detail screen
 * with the user id as a String.
 */
package com.quarinex.im.adapetr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.im.R;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.presenter.LSMemberListContact;
import com.quarinex.router.Router;

public class LSMemberListAdapter extends AbsAdapter<LSMemberModel> {
    private Context context;
    /**
     * Receives a showMember call for each row tap, before navigation starts.
     */
    private LSMemberListContact.View contactView;

    public LSMemberListAdapter(Context context, LSMemberListContact.View contactView) {
        this.context = context;
        this.contactView = contactView;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MemberViewHolder) holder).bind(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read, since every row uses the same layout.
        return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mail_list, parent, false));
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, jobView;
        public ImageView headView;
        public View itemView;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.headView = (ImageView) itemView.findViewById(R.id.headview);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.jobView = (TextView) itemView.findViewById(R.id.job);
        }

        public void bind(final LSMemberModel model) {
            Glide.with(context).load(model.getPicUrl()).placeholder(R.drawable.icon_user_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(headView);
            this.nameView.setText(model.getName());
            // Only the first entry of getRdList is shown, as "dept-role"; an empty list leaves the
            // text blank.
            jobView.setText((model.getRdList().size() > 0) ? model.getRdList().get(0).getDeptName() + "-" + model.getRdList().get(0).getRoleName() : "");
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The contact view is told about the member first; the route to the detail
                    // screen is opened after it.
                    contactView.showMember(model);
                    Bundle bundle = new Bundle();
                    // The user id is concatenated with "" so the Bundle gets a String.
                    bundle.putString("memberid", "" + model.getUserId());
                    Router.getInstance().build("lsmemberdetial").with(bundle).navigation(context);
                }
            });
        }
    }
}
