/*
 * Shows a contact directory in a RecyclerView: position 0 is drawn as an organization header and
 * every later position as a member row. getItemViewType returns the position itself, so
 * onCreateViewHolder builds the header layout only for type 0, and onBindViewHolder picks the bind
 * by holder class. The header reads the company name from LoginSessionCache and the organization
 * list from the model at position 0. It nests two levels of SimpleListView, organizations and
 * their collapsible departments. Taps on members, departments and headcounts open screens through
 * Router, each passing an id under the "memberid" key.
 */
package com.quarinex.im.adapetr;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.basic.adapter.BaseListAdapter;
import com.quarinex.basic.view.grid.SimpleListView;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.im.R;
import com.quarinex.im.model.DeptListBean;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.model.LSOrganizationModel;
import com.quarinex.router.Router;

public class LSMailListAdapter extends AbsAdapter<LSMemberModel> {
    private Context context;

    public LSMailListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so only position 0 gets the
        // header in onCreateViewHolder, and a holder is never reused at a different position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class, not on position; this relies on onCreateViewHolder creating
        // a HeaderViewHolder only for view type 0.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(getItem(position));
        } else {
            ((MemberViewHolder) holder).bind(getItem(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The first position holds the organization header, all others are members
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.head_mail_list_view, parent, false));
        } else {
            return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mail_list, parent, false));
        }
    }

    /**
     * One member row with avatar, name and a role line; tapping the row opens the member detail
     * route.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, jobView;
        public ImageView headView;
        public View itemView;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            headView = (ImageView) itemView.findViewById(R.id.headview);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.jobView = (TextView) itemView.findViewById(R.id.job);
        }

        public void bind(final LSMemberModel model) {

            // Glide shows the placeholder avatar until the picture at getPicUrl loads;
            // DiskCacheStrategy.ALL keeps both the source and the resized image in the disk cache.
            Glide.with(context).load(model.getPicUrl()).placeholder(R.drawable.icon_user_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(headView);
            this.nameView.setText(model.getName());
            // Only the first entry of getRdList is shown, as dept and role joined by "-": a first
            // entry with dept "Sales" and role "Lead" gives "Sales-Lead", and an empty list gives
            // "".
            this.jobView.setText((model.getRdList().size() > 0) ? model.getRdList().get(0).getDeptName() + "-" + model.getRdList().get(0).getRoleName() : "");
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Concatenating with "" passes the user id as a String whatever its numeric
                    // type.
                    bundle.putString("memberid", "" + model.getUserId());
                    // The listener is replaced on every bind, so a tap always uses the model that
                    // is bound now.
                    Router.getInstance().build("lsmemberdetial").with(bundle).navigation(context);
                }
            });
        }
    }

    /**
     * Header showing the company name, which toggles the organization list below it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView companyNameView, showToggleView;
        public SimpleListView orgListView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            companyNameView = (TextView) itemView.findViewById(R.id.company_name);
            showToggleView = (TextView) itemView.findViewById(R.id.is_show_tv);
            orgListView = (SimpleListView) itemView.findViewById(R.id.lv_head);
        }

        public void bind(final LSMemberModel model) {

            // The company name comes from the cached login info, not from the model; the text is
            // empty when no login info is cached.
            companyNameView.setText(LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getCompanyName());

            companyNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The icon is chosen from the state before the toggle: a visible list is about
                    // to hide and gets ls_sjgy, a hidden one gets ls_sjgx. setBounds is needed
                    // because setCompoundDrawables draws a drawable only with the bounds it
                    // already has.
                    Drawable drawable = ContextCompat.getDrawable(context, orgListView.getVisibility() == View.VISIBLE ? R.drawable.ls_sjgy : R.drawable.ls_sjgx);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    companyNameView.setCompoundDrawables(drawable, null, null, null);
                    orgListView.setVisibility(orgListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });

            // The toggle label shows only when at least one member row follows the header, that
            // is, when the item count is above 1.
            showToggleView.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.GONE);

            // Outer list: one row per organization in the header model's getOrList, each holding
            // its own department list.
            orgListView.setAdapter(new BaseListAdapter<LSOrganizationModel>(context, R.layout.item_organizational, model.getOrList()) {
                @Override
                public void bindView(ViewGroup parent, View itemView, final LSOrganizationModel data, int position) {
                    TypeFaceTextView orgNameView = (TypeFaceTextView) itemView.findViewById(R.id.company_name);
                    final SimpleListView deptListView = (SimpleListView) itemView.findViewById(R.id.second);
                    TypeFaceTextView numberView = (TypeFaceTextView) itemView.findViewById(R.id.rightbotton);
                    // Wraps the headcount in the label, e.g. a number of 12 shows "共12人".
                    numberView.setText("共" + data.getNumber() + "人");
                    orgNameView.setText(data.getNodeName());
                    deptListView.setAdapter(new BaseListAdapter<DeptListBean>(context, R.layout.item_second_organizational, data.getDeptList()) {
                        @Override
                        public void bindView(ViewGroup parent, View itemView, final DeptListBean data, final int position) {
                            TypeFaceTextView deptNameView = (TypeFaceTextView) itemView.findViewById(R.id.dept_name);
                            TypeFaceTextView numberView = (TypeFaceTextView) itemView.findViewById(R.id.right_tv);
                            numberView.setText("共" + data.getNumber() + "人");
                            deptNameView.setText(data.getNodeName());
                        }
                    });

                    // Each department list starts collapsed on bind, paired with ls_sjgy, which is
                    // the icon the toggle below uses for the hidden state.
                    deptListView.setVisibility(View.GONE);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ls_sjgy);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    orgNameView.setCompoundDrawables(drawable, null, null, null);
                    deptListView.setOnItemClickListener(new SimpleListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(Object object, View view, int position) {
                            Bundle bundle = new Bundle();
                            // Here data is the organization from the outer bindView, and position
                            // is the tapped department index, so the route gets that department's
                            // id.
                            bundle.putString("memberid", data.getDeptList().get(position).getId());
                            Router.getInstance().build("lsmemberlist").with(bundle).navigation(context);
                        }
                    });

                    orgNameView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppCompatTextView textView = (TypeFaceTextView) v;
                            // Same rule as the header toggle: ls_sjgy when collapsing, ls_sjgx
                            // when expanding, with bounds set before setCompoundDrawables.
                            Drawable drawable = ContextCompat.getDrawable(context, deptListView.getVisibility() == View.VISIBLE ? R.drawable.ls_sjgy : R.drawable.ls_sjgx);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(drawable, null, null, null);
                            deptListView.setVisibility(deptListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                        }
                    });

                    numberView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // Tapping the headcount opens the member list route with the
                            // organization's own id, passed under the "memberid" key.
                            bundle.putString("memberid", data.getId());
                            Router.getInstance().build("lsmemberlist").with(bundle).navigation(context);
                        }
                    });


                }
            });
        }
    }
}
