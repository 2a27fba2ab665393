/*
 * Shows a centered, height-capped list of page types and reports the chosen one over the event
 * bus. Each row tap records selectedItem. A type whose need_param flag is set and whose
 * link_params list is non-empty first routes to its code_url screen. Any other type is posted at
 * once as a ChooseMarketEvent and the dialog closes. For a routed type, one of three
 * onEventMainThread handlers later receives a picked object, writes its id into the first link
 * parameter, wraps it as an LSChooseMarketItemEvent, posts the combined ChooseMarketEvent and
 * dismisses. The list must be supplied before onCreateView, and event-bus registration spans
 * onCreate to onDestroy.
 */
package com.quarinex.decoration.live.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.common.event.LSChooseMarketItemEvent;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.live.model.PageItemModel;
import com.quarinex.decoration.view.MaxHeightRecyclerView;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

import decoration.model.ProductSelectionHolder;

public class PageTypeChooseDialog extends KidDialogFragment {

    /**
     * Capped at 45% of the screen height in onCreateView, so a long menu scrolls inside the dialog
     * instead of growing it.
     */
    private MaxHeightRecyclerView recyclerView;
    private PageTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Held by reference, not copied; onCreateView hands it to the adapter, and a null list yields
     * zero rows.
     */
    private List<PageItemModel> menuList;

    public List<PageItemModel> getMenuList() {
        return this.menuList;
    }

    /**
     * Keeps the list in a field that onCreateView later passes to setAdapter.
     */
    public static PageTypeChooseDialog newInstance(List<PageItemModel> items) {
        PageTypeChooseDialog dialog = new PageTypeChooseDialog();
        dialog.setMenuList(items);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, which bounds the span during which the
        // handlers below can be reached through the bus.
        EventBusHelper.register(this);
        // STYLE_NO_FRAME drops the standard dialog frame, so the DialogNoFrame theme and the
        // inflated layout control the look.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_page_type_menu_dialog, container, false);
        recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.recycler_view);

        ImageView dismissView = view.findViewById(R.id.iv_close);

        dismissView.setOnClickListener(v->{
            onCloseClicked(v);
        });

        // Uses system display metrics: on a 2000-pixel-tall screen, 2000 * 0.45 = 900, and the
        // cast truncates any fraction.
        int maxHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * .45);

        recyclerView.setmMaxHeight(maxHeight);

        // Must run after recyclerView is found above, because setAdapter dereferences it.
        setAdapter(menuList);

        // Lets a cancel, such as the back key, close the dialog without posting any event.
        setCancelable(true);

        return view;
    }

    private void onCloseClicked(View v){
        // dismissAllowingStateLoss avoids the exception dismiss() throws once the host's state is
        // saved; every selection path closes the dialog the same way.
        dismissAllowingStateLoss();
    }

    /**
     * Last row tapped; the event handlers return early while it is null, and otherwise mutate and
     * post this same object, which is also an element of menuList.
     */
    private PageItemModel selectedItem;

    /**
     * Inner (non-static) class, so a click can write the dialog's selectedItem and call
     * getActivity().
     */
    public class PageTypeViewHolder extends RecyclerView.ViewHolder {
        public View itemRoot;
        public TextView titleText;
        public ImageView iconView;

        /**
         * Replaced on every bind, so a recycled holder's click acts on the row it currently shows.
         */
        private PageItemModel pageItem;

        public PageTypeViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_text);
            iconView = (ImageView) itemView.findViewById(R.id.iv_page_type_icon);
            itemView.setOnClickListener(v -> {
                onItemClicked(v);
            });
        }

        private void onItemClicked(View v) {
            // Recorded before branching, so the event handlers below can use it once a pick
            // arrives over the bus.
            selectedItem = pageItem;
            // Example: need_param true with one link parameter navigates. need_param true with a
            // null or empty list, or need_param false, takes the direct-post branch. The dialog
            // stays open while navigating, so its handlers remain registered for the later pick.
            if (pageItem.isNeed_param() && pageItem.getLink_params() != null && !pageItem.getLink_params().isEmpty()) {
                // go to choose
                Router.getInstance().build(pageItem.getCode_url()).navigation(getActivity());
            } else {
                event.ChooseMarketEvent event = new event.ChooseMarketEvent();
                // No LSChooseMarketItemEvent is attached on this path, unlike the three handlers
                // below.
                event.setPageItemModel(selectedItem);
                EventBusHelper.post(event);
                dismissAllowingStateLoss();
            }

        }

        public void bind(PageItemModel pageItem, int position, int size) {
            this.pageItem = pageItem;
            titleText.setText(pageItem.getName());
            // Shows ls_empty_menu until the icon loads; RESOURCE disk caching stores the decoded,
            // transformed image rather than the original download.
            Glide.with(getContext()).load(pageItem.getIcon())
                    .placeholder(R.drawable.ls_empty_menu)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iconView);
        }
    }

    /**
     * Inner class sharing the same list reference as menuList; every row uses one layout and one
     * holder type.
     */
    public class PageTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int itemViewType = 1;
        private LayoutInflater inflater;
        public List<PageItemModel> pageItems;

        public PageTypeAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // A null list, for example when setMenuList was never called, gives an empty list
            // instead of an exception.
            if (pageItems == null) {
                return 0;
            }
            return pageItems.size();
        }

        @Override
        public int getItemViewType(int position) {

            // Any non-null element passes this check and gets type 1; a null element falls back to
            // the default type 0.
            if (pageItems.get(position) instanceof PageItemModel) {
                return itemViewType;
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only type 1 is bound here.
            switch (getItemViewType(position)) {
                case itemViewType:
                    PageTypeViewHolder viewHolder = (PageTypeViewHolder) holder;
                    PageItemModel pageItem = pageItems.get(position);
                    viewHolder.bind(pageItem, position, pageItems.size());
                    break;

            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                // itemViewType is a final int initialised with a constant, which is what lets it
                // serve as a case label.
                case itemViewType: {
                    View typeItemView = inflater.inflate(R.layout.live_page_type_item, parent, false);
                    return new PageTypeViewHolder(typeItemView);
                }
            }
            return null;
        }


        public void setData(List<PageItemModel> items) {
            this.pageItems = items;

            // Rebinds every row, because no finer change information is tracked.
            notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * 选择好商品
     */
    public void onEventMainThread(LSChooseMarketItemEvent event){
        // Ignored unless a row was tapped; otherwise the incoming event is forwarded as-is, and
        // only its obj_token is copied into the first link parameter.
        if(selectedItem==null){
            return;
        }
        // Only index 0 receives the value, so a second link parameter keeps whatever it already
        // held.
        if(selectedItem.getLink_params()!=null&&!selectedItem.getLink_params().isEmpty()){
            PageItemModel.LinkParamsBean linkParamsBean = selectedItem.getLink_params().get(0);
            linkParamsBean.setKey_value(event.getObj_token());
        }
        event.ChooseMarketEvent liveEvent = new event.ChooseMarketEvent();
        liveEvent.setPageItemModel(selectedItem);
        liveEvent.setChooseMarketItemEvent(event);
        EventBusHelper.post(liveEvent);
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the window keeps its 84%-wide, centered layout.
        updateDialogLayout();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void updateDialogLayout() {
        Dialog dialog = getDialog();
        // Before the dialog or its window exists there is nothing to size, so the call does
        // nothing.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Example: a 1080-pixel-wide screen gives 1080 * 0.84 = 907.2, truncated to 907.
        int marginWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * .84);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = marginWidth;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // setLayout writes the same width and height to the window again and applies them; gravity
        // then centers the window.
        getDialog().getWindow().setLayout(marginWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Builds a fresh layout manager and adapter on each call; recyclerView must already be
     * inflated, so this only works from onCreateView onward.
     */
    public void setAdapter(List<PageItemModel> items) {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PageTypeAdapter(getContext());
        adapter.setData(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores the reference only; a call after the view exists does not refresh the adapter.
     */
    public void setMenuList(List<PageItemModel> items) {
        this.menuList = items;
    }

    /**
     * Builds an LSChooseMarketItemEvent from the pool: obj_token and the first link parameter both
     * take poolid, obj_name takes poolname, and getImage becomes the single cover image. No object
     * type is set on this path.
     */
    public void onEventMainThread(PoolItem31203Model event){
        if(selectedItem==null){
            return;
        }
        if(selectedItem.getLink_params()!=null&&!selectedItem.getLink_params().isEmpty()){
            PageItemModel.LinkParamsBean linkParamsBean = selectedItem.getLink_params().get(0);
            linkParamsBean.setKey_value(event.getPoolid());
        }
        event.ChooseMarketEvent liveEvent = new event.ChooseMarketEvent();
        liveEvent.setPageItemModel(selectedItem);
        LSChooseMarketItemEvent obj =new LSChooseMarketItemEvent();
        obj.setObj_token(event.getPoolid());
        obj.setObj_name(event.getPoolname());

        LSChooseMarketItemEvent.ObjExtendBean objExtendBean = new LSChooseMarketItemEvent.ObjExtendBean();
        List<LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX> list =new ArrayList<>();
        LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX objExtendBeanX =new LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX();
        objExtendBeanX.setUrl(event.getImage());
        list.add(objExtendBeanX);
        objExtendBean.setCover_img(list);
        obj.setObj_extend(objExtendBean);

        liveEvent.setChooseMarketItemEvent(obj);
        EventBusHelper.post(liveEvent);
        dismissAllowingStateLoss();
    }

    /**
     * Maps a product pick into an LSChooseMarketItemEvent with fixed type 2 and sub-type 1. The
     * SKU id fills obj_id and the first link parameter, and the SKU picture becomes the single
     * cover image.
     */
    public void onEventMainThread(ProductSelectionHolder event){
        if(selectedItem==null){
            return;
        }
        if(selectedItem.getLink_params()!=null&&!selectedItem.getLink_params().isEmpty()){
            PageItemModel.LinkParamsBean linkParamsBean = selectedItem.getLink_params().get(0);
            linkParamsBean.setKey_value(event.getInfo().getSkuId());
        }
        LSChooseMarketItemEvent obj =new LSChooseMarketItemEvent();
        obj.setObj_type(2);
        obj.setObj_sub_type(1);
        obj.setObj_id(event.getInfo().getSkuId());

        obj.setObj_name(event.getInfo().getSkuName());

        // The reference price string must be a whole number: "1999" becomes 1999L, while "19.99"
        // makes parseLong throw NumberFormatException. That happens after the link parameter above
        // is written and before anything is posted or dismissed.
        obj.setObj_price(Long.parseLong(event.getInfo().getSkuReferPrice()));

        LSChooseMarketItemEvent.ObjExtendBean objExtendBean = new LSChooseMarketItemEvent.ObjExtendBean();
        List<LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX> list =new ArrayList<>();
        LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX objExtendBeanX =new LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX();
        objExtendBeanX.setUrl(event.getInfo().getSkuPicUrl());
        list.add(objExtendBeanX);
        objExtendBean.setCover_img(list);
        obj.setObj_extend(objExtendBean);

        event.ChooseMarketEvent liveEvent = new event.ChooseMarketEvent();
        liveEvent.setPageItemModel(selectedItem);
        liveEvent.setChooseMarketItemEvent(obj);
        EventBusHelper.post(liveEvent);
        dismissAllowingStateLoss();
    }
}
