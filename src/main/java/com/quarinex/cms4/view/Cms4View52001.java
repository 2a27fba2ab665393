/*
 * Shows a module of progress items as swipeable pages, each page a three-column grid of data-bound
 * cells. setData checks the incoming model, collapses the whole view when there are no items, and
 * otherwise splits the item list into chunks. Each chunk becomes one BannerItem, and BannerAdapter
 * turns each BannerItem into a page holding a RecyclerView driven by DataAdapter. The indicator is
 * attached to the pager after every new adapter. ClickHandler is given to both the module binding
 * and every cell binding, so layouts can post events, open dialogs, navigate and show toasts.
 */
package com.quarinex.cms4.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.datachange.DataChangeListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quarinex.cms4.Events.ChangeTargetTypeEvent;
import com.quarinex.cms4.R;
import com.quarinex.cms4.databinding.CmsHomeItem52001Binding;
import com.quarinex.cms4.databinding.CmsHomeItem52001DataBinding;
import com.quarinex.cms4.dialog.dialog.CmsTipsDialog;
import com.quarinex.cms4.model.Cms4Model52001;
import com.quarinex.cms4.mvvm.binding_adapter.BindingAdapters;
import com.quarinex.album.GridSpacingItemDecoration;
import com.quarinex.common.view.AutoHeightViewPager;
import com.quarinex.component.base.adapter.KWBaseRecyclerAdapter;
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.view.banner.BaseBannerAdapter;
import com.quarinex.component.view.banner.BannerItemClickListener;
import com.quarinex.component.view.viewpagerindicator.indicator.RectIndicator;
import com.quarinex.router.Router;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import collection.ListPartitioner;
import image.ImageSource;
import module.ModuleInfo;
import notifyPayTypeListLoaded.Logger2;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 52001 模块：按每页三项分页展示的数据网格
 */
@ModuleInfo(moduleId = "52001")
public class Cms4View52001 extends LinearLayout implements CmsView, View.OnClickListener, IAnchorListener {


    /**
     * Inflated and attached to this layout in initView; setData later pushes the model into it as
     * vm.
     */
    public CmsHomeItem52001Binding binding;


    private RectIndicator indicator;
    private AutoHeightViewPager viewPager;
    /**
     * Used as a fallback list in setData.
     */
    private List<Cms4Model52001.DataBean.ProgressItem> placeHolder = new ArrayList<>();
    private CmsViewListener cmsViewListener;
    private Cms4Model52001 model52001;

    private View contentView;

    private View inflaterLayout(@LayoutRes int layout) {
        return LayoutInflater.from(getContext()).inflate(layout, null);
    }

    public Cms4View52001(Context context) {
        this(context, null);
    }

    public Cms4View52001(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View52001(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // Passing this with attachToParent true makes the inflated layout a child of this
        // LinearLayout, so no separate addView is needed.
        binding = CmsHomeItem52001Binding.inflate(LayoutInflater.from(context), this, true);
        binding.setClick(new ClickHandler());
        viewPager = binding.viewPager;
        indicator = binding.indicator;
    }

    @Override
    public void onClick(View v) {

    }

    public class ClickHandler {


        /**
         * Sends the tapped position on the event bus as a ChangeTargetTypeEvent; what reacts to it
         * is left to subscribers.
         */
        public void postChangeTargetEvent(int position) {
            EventBusHelper.post(new ChangeTargetTypeEvent(position));
        }

        public void showTipsDialog(String content) {
            Context context = getContext();
            CmsTipsDialog.Builder builder = new CmsTipsDialog.Builder();
            CmsTipsDialog dialog = builder.setTitle("指标定义")
                    .setText3(content).build();
            // Casts the view's context to FragmentActivity, so the view must be hosted directly in
            // one, or this throws ClassCastException.
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
        }

        public void navigateTo(String tagUrl) {
            // A null or empty URL is ignored, so cells without a link do nothing on tap.
            if (!TextUtils.isEmpty(tagUrl)) {
                Router.getInstance().build(tagUrl).navigation(getContext());
            }
        }

        public void showToast(View view, String content) {

            // Returns early unless BindingAdapters.isEllipsized reports the TextView's text as cut
            // off, so the toast only appears for truncated text.
            if( !BindingAdapters.isEllipsized((TextView) view) ){return;}

            Toast toast = Toast.makeText(getContext(), content, Toast.LENGTH_SHORT);
            int[] loc = new int[2];
            // Position and height come from this whole module view, not from the tapped view.
            getLocationOnScreen(loc);
            int h = ScreenUtils.getScreenHeight() / 2;
            int offset = (loc[1] + getHeight() / 2);
            // With Gravity.CENTER the offset is measured from screen center, so this moves the
            // toast to the module's vertical center and then 10dp higher. Example: screen height
            // 2000 gives h 1000; a module at top 600 with height 200 gives offset 700; yOffset is
            // -300 minus 10dp, which places the toast just above y 700.
            int yOffset = -(h - offset) - SizeUtils.dp2px(10.0F);
            toast.setGravity(Gravity.CENTER, loc[0] / 2, yOffset);
            toast.show();
        }
    }

    @Override
    public String getCurrentAnchor() {
        // Null when no model has been set yet or the model has no setting.
        return model52001 != null && model52001.getSetting() != null ? model52001.getSetting().getAnchor() : null;
    }

    @Override
    public void setCurrentAnchor(String anchorName) {

    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
    }


    @Override
    public void setData(CmsModel data, DataChangeListener dataChangeListener) {
        // Null input and models of any other type are ignored, so the view keeps whatever it
        // showed before.
        if (data == null) {
            return;
        }
        if (!(data instanceof Cms4Model52001)) {
            return;
        }
        this.model52001 = (Cms4Model52001) data;
        Cms4Model52001.DataBean dataBean = model52001.getData();
        ViewGroup.LayoutParams binder = getLayoutParams();
        //当后端给我们模块过来一个空列表的时候，就隐藏整个模块！
        if (dataBean == null || ListUtils.isEmpty(dataBean.getList())) {
            binder.height = 0;
            binder.width = 0;
            setVisibility(GONE);
            setLayoutParams(binder);
            return;
        }

        // Restores the normal size, because a view that was collapsed by an earlier empty update
        // would otherwise stay at zero size.
        binder.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binder.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setVisibility(VISIBLE);
        setLayoutParams(binder);

        List<BannerItem> dataList = new ArrayList<>();
        List<Cms4Model52001.DataBean.ProgressItem> list = dataBean.getList();
        if (ListUtils.isEmpty(list)) {
            list = placeHolder;
        }
        if (!ListUtils.isEmpty(list)) {
            // Each chunk returned for size 3 becomes one pager page, matching the three-column
            // grid in BannerAdapter.
            List<List<Cms4Model52001.DataBean.ProgressItem>> partition = ListPartitioner.INSTANCE.partition(list, 3);
            for (List<Cms4Model52001.DataBean.ProgressItem> dd : partition
            ) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.setList(dd);
                dataList.add(bannerItem);
            }
        }


        // A new adapter is built on every setData, and the indicator is re-attached so its page
        // count follows the new adapter.
        BaseBannerAdapter<BannerItem> adapter = new BannerAdapter(dataList, null);
        viewPager.setAdapter(adapter);
        indicator.setWithViewPager(viewPager);
        // One page needs no indicator, so it shows only for two or more pages.
        if (!ListUtils.isEmpty(dataList) && dataList.size() >= 2) {
            indicator.setVisibility(VISIBLE);
        } else {
            indicator.setVisibility(GONE);
        }
        binding.setVm(model52001);
        // Applies the bindings immediately rather than on the next frame, so the module shows the
        // new model without a stale frame.
        binding.executePendingBindings();
    }


    /**
     * Holds the items of one pager page; it implements ImageSource only to fit the banner adapter
     * type and has no image, so getImageUrl returns null.
     */
    public class BannerItem implements ImageSource {

        private List<Cms4Model52001.DataBean.ProgressItem> items;

        public List<Cms4Model52001.DataBean.ProgressItem> getList() {
            return items;
        }

        public void setList(List<Cms4Model52001.DataBean.ProgressItem> list) {
            this.items = list;
        }

        @Override
        public String getImageUrl() {
            return null;
        }
    }

    public class BannerAdapter extends BaseBannerAdapter<BannerItem> {
        public BannerAdapter(BannerItemClickListener<BannerItem> itemClickListener) {
            super(itemClickListener);
        }

        public BannerAdapter(List<BannerItem> dataList, BannerItemClickListener<BannerItem> itemClickListener) {
            super(dataList, itemClickListener);
        }

        @Override
        public View getView(ViewGroup parent, int position, BannerItem itemData) {
            // Inflates with attachToRoot false; the view is added to parent explicitly below with
            // match-parent width and wrap-content height.
            View convertView = LayoutInflater.from(Cms4View52001.this.getContext()).inflate(R.layout.cms_home_item_52001_page, parent, false);
            RecyclerView recyclerView = convertView.findViewById(R.id.rv_52001_content);
            // Nested scrolling is turned off so the grid does not take scroll gestures from the
            // pager or the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(8.0F), false));
            recyclerView.setLayoutManager(new GridLayoutManager(Cms4View52001.this.getContext(), 3));
            KWBaseRecyclerAdapter adapter = new DataAdapter(Cms4View52001.this.getContext());
            ArrayList<Cms4Model52001.DataBean.ProgressItem> items = new ArrayList<>();
            // Copies the page's items into a new list before handing them to the adapter.
            items.addAll(itemData.getList());
            recyclerView.setAdapter(adapter);
            adapter.setData(items);
            parent.addView(convertView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return convertView;
        }
    }

    public class DataAdapter extends KWRecyclerLoadMoreAdapter<Cms4Model52001.DataBean.ProgressItem> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getDataItemViewType(int position) {
            // The row type comes from each item's own getViewType value.
            return getData().get(position).getViewType();
        }

        @Override
        public boolean isLoadMoreEnabled() {
            // Load-more and footer rows are both off, so the adapter shows only data rows.
            return false;
        }

        @Override
        public boolean isFooterEnabled() {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {

            // Inflating through DataBindingUtil is what lets onBindDataViewHolder get the binding
            // back from holder.itemView.
            CmsHomeItem52001DataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.cms_home_item_52001_data, parent, false);
            return new RecyclerViewHolder(mContext, binding.getRoot());
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindDataViewHolder(holder, position);
            CmsHomeItem52001DataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            Logger2.log("title=" + getData().get(position).getTitle());
            binding.setVm(getData().get(position));
            // Each bind gives the cell a fresh ClickHandler, and executePendingBindings applies
            // the values at once so recycled rows never show an old item.
            binding.setClick(new ClickHandler());
            binding.executePendingBindings();
        }
    }


}
