/*
 * Shows a refreshable list of tags the user can select or delete, plus a row that opens the
 * add-tag page, and puts a confirm action in the title bar that commits the choice. The adapter
 * picks a row type for each item. Each row's holder sends its clicks to the activity's presenter.
 * Selecting flips the TagItem's flag in place and redraws the list, deleting asks for confirmation
 * first, and the title-bar action calls commit. The presenter gets the launch extras in onCreate
 * before the view is set up, and an AddNewTag event received between register and unregister makes
 * the presenter refresh.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.AddNewTag;
import com.quarinex.decoration.marketing.model.AddTagItem;
import com.quarinex.decoration.marketing.model.TagItem;
import com.quarinex.decoration.marketing.presenter.TagListContract;
import com.quarinex.decoration.marketing.presenter.TagListPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listener.ConfirmDialogListener;
import annotations.Route;
import util.DensityUtil;

@Route(path = "tag_list")
public class TagListActivity extends BaseRecyclerRefreshActivity<TagListContract.View, TagListPresenter, Object> implements TagListContract.View {


    /**
     * Filled from R.id.tbl_title by TagListActivity_ViewBinding; initView adds the confirm action
     * to this layout.
     */
    @BindView(R.id.tbl_title)
    public TitleBarLayout titleBarLayout;

    private List<TagItem> tagList = new ArrayList<>();

    /**
     * Holds TagItem and AddTagItem rows in one Object list; getItemViewType, onCreateViewHolder
     * and onBindViewHolder must agree on the type codes, because bind casts the holder to the
     * class that create made for that code.
     */
    public class TagAdapter extends AbsAdapter<Object> {

        private Context context;
        private LayoutInflater inflater;

        /**
         * Final fields with constant initializers are constant variables, which lets the switch
         * statements below use them as case labels; the two values must stay distinct.
         */
        public final int typeTag = 1;
        public final int typeAddTag = 2;

        public TagAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {

            Object item = getItem(position);

            if (item instanceof TagItem) {
                return typeTag;
            }
            if (item instanceof AddTagItem) {
                return typeAddTag;
            }

            // Items of any other class fall back to the base adapter's view type.
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The type is worked out again from the item at this position, and only tag rows carry
            // data to bind.
            final int type = getItemViewType(position);

            switch (type) {
                case typeTag:
                    ((TagItemViewHolder) holder).setData((TagItem) getItem(position));
                    break;
                case typeAddTag:
                    AddTagViewHolder addTagViewHolder = (AddTagViewHolder) holder;
                    break;
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case typeTag:
                    holder = new TagItemViewHolder(inflater.inflate(R.layout.yingxiao_tag_view_item, parent, false));
                    break;
                case typeAddTag:
                    holder = new AddTagViewHolder(inflater.inflate(R.layout.yingxiao_add_tag_view_item, parent, false));
                    break;
            }

            return holder;
        }
    }

    public class TagItemViewHolder extends RecyclerView.ViewHolder {

        public View lineItemView;
        public ImageView chooseIcon;
        public TextView tagNameView;
        public TextView tagDescView;
        private View deleteButton;

        /**
         * Set by setData and read by both click handlers, so a row must be bound before it can be
         * clicked.
         */
        private TagItem tagItem;

        public TagItemViewHolder(@NonNull View itemView) {
            super(itemView);

            lineItemView = itemView.findViewById(R.id.lin_item);
            chooseIcon = itemView.findViewById(R.id.iv_choose);
            tagNameView = itemView.findViewById(R.id.tv_tag_name);
            tagDescView = itemView.findViewById(R.id.tv_tag_desc);
            deleteButton = itemView.findViewById(R.id.bt_l);

            // throttleFirst passes the first click and drops any that follow within 1500 ms; taps
            // at 0, 800 and 1600 ms run the handler at 0 and 1600 only.
            RxView.clicks(lineItemView).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(this::onSelectClick);
            RxView.clicks(deleteButton).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(this::onDeleteClick);
        }

        private void onSelectClick(Object obj) throws Exception {
            toggleSelection();
        }

        private void onDeleteClick(Object obj) throws Exception {
            showDeleteConfirmDialog();
        }

        /**
         * Only the move from unselected to selected is checked against the presenter's limit;
         * deselecting always goes through.
         */
        private void toggleSelection() {
            if (!tagItem.isSelected()) {
                if (mPresenter.isSelectionFull()) {
                    showToast("标签最多可选择10个");
                    return;
                }
            }

            // The flag is changed on the TagItem object itself, then every row is redrawn so
            // setData shows the matching icon.
            tagItem.setSelected(!tagItem.isSelected());

            getRecyclerAdapter().notifyDataSetChanged();
        }

        private void showDeleteConfirmDialog() {

            final TagItem itemToDelete = tagItem;
            // Cancel does nothing; only confirm reaches the presenter.
            BaseConfirmDialog baseConfirmDialog = BaseConfirmDialog.newInstance("删除该标签?", true, new ConfirmDialogListener() {

                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Deletes the item this holder showed when the dialog was opened, even if the
                    // holder is rebound while the dialog is open.
                    mPresenter.deleteTag(itemToDelete);
                }
            });
            // Shown through the activity's fragment manager under a fixed tag.
            baseConfirmDialog.show(getSupportFragmentManager(), "delete_confirm_dialog");
        }

        /**
         * The icon follows the item's selected flag at bind time, which is why toggleSelection
         * forces a full redraw after changing it.
         */
        public void setData(TagItem dataItem) {

            tagItem = dataItem;

            if (dataItem.isSelected()) {
                chooseIcon.setImageResource(R.drawable.decoration_yingxiao_icon_btn_select_on);
            } else {
                chooseIcon.setImageResource(R.drawable.decoration_yingxiao_icon_btn_select_off);
            }

            tagNameView.setText(dataItem.getTag_name());
            tagDescView.setText(dataItem.getTag_desc());
        }
    }

    public class AddTagViewHolder extends RecyclerView.ViewHolder {

        public AddTagViewHolder(@NonNull View itemView) {
            super(itemView);

            // The whole add row is the click target, throttled the same way as tag rows.
            RxView.clicks(itemView).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(this::onAddTagClick);
        }

        private void onAddTagClick(Object obj) throws Exception {
            navigateToAddNewTag();
        }

        private void navigateToAddNewTag() {
            // Uses the outer activity's context to open the add_new_tag route.
            Router.getInstance().build("add_new_tag").navigation(TagListActivity.this.mContext);
        }
    }

    @Override
    public TagListPresenter createPresenter() {
        return new TagListPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new TagAdapter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yingxiao_activity_tag_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gives the launch extras to the presenter right after the base setup and before the title
        // bar and actions are set up; the extras are null when the intent carries none.
        mPresenter.setBundle(getIntent().getExtras());

        // Paired with the unregister in onDestroy; while registered, AddNewTag events reach
        // onEventMainThread.
        EventBusHelper.register(this);

        StatusBarUtils.setStatusBarColor(this, getTitleBarLayout(), R.color.white, 255, true);
        TitleBarUtils.setTitleBar(getTitleBarLayout(), this, "选择服务特色", null, true);
        // Assigns a static field, so the no-more-data text changes for every ClassicsFooter in the
        // process, not only this screen's.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了";
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.unregister(this);
    }

    /**
     * Ignores the event's contents and reloads the list through the presenter.
     */
    public void onEventMainThread(AddNewTag addNewTag) {
        mPresenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the page entry together with the referring url
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.TagListActivity",
                "com.quarinex.decoration.marketing.activity.TagListActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    private void initView() {

        // Adds one title-bar action labelled 确定 whose tap calls the presenter's commit.
        TitleBarAction titleBarAction = new TitleBarAction("确定") {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                // Width is 50 dp converted to pixels; height fills the title bar.
                return new ViewGroup.LayoutParams(DensityUtil.dp2px(50.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public View getActionView(ViewGroup parent) {
                // Relies on the base action view being a TextView; only its text colour is
                // changed.
                TextView titleBarTextView = (TextView) super.getActionView(parent);
                titleBarTextView.setTextColor(getResources().getColor(R.color.COLOR_FF121212));
                return titleBarTextView;
            }

            @Override
            public void performAction(View view) {
                mPresenter.commit();
            }
        };
        titleBarLayout.addAction(titleBarAction);
    }
}
