/*
 * Runs the decoration editor screen: one RecyclerView whose rows are editing widgets, chosen by
 * the runtime class of each model object the presenter supplies. The presenter drives the screen
 * through the view contract. It hands over the row list through setAdapter, toggles the save
 * button and sets the title. It also registers callback objects (upload view, color row, pool item
 * row, edit listener) that this activity stores and later forwards activity results and bus events
 * to. EditAdapter maps each model to an EditItemType whose ordinal serves as the RecyclerView view
 * type, then uses that type both to inflate a holder and to cast the model when binding. Save
 * clicks, back presses and retry taps go back to the presenter, and drag reordering swaps entries
 * in the list the adapter shares with the presenter.
 */
package com.quarinex.decoration.editer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.dialog.DecorationLoadingDialog;
import com.quarinex.decoration.editer.event.ReloadDataEvent;
import com.quarinex.decoration.editer.itemview.Add31203PoolItemHolder;
import com.quarinex.decoration.editer.itemview.Add31205PoolItemHolder;
import com.quarinex.decoration.editer.itemview.AddImageHolder;
import com.quarinex.decoration.editer.itemview.AddLinkHolder;
import com.quarinex.decoration.editer.itemview.AddLinkTipsHolder;
import com.quarinex.decoration.editer.itemview.AddTextButtonHolder;
import com.quarinex.decoration.editer.itemview.CMS31200BannerHolder;
import com.quarinex.decoration.editer.itemview.CMS31200BroadcastHolder;
import com.quarinex.decoration.editer.itemview.CMS31200CornerHolder;
import com.quarinex.decoration.editer.itemview.CMS31200TagHolder;
import com.quarinex.decoration.editer.itemview.CMS31201PicItemHolder;
import com.quarinex.decoration.editer.itemview.CMS31207PositionHolder;
import com.quarinex.decoration.editer.itemview.ChooseColorHolder;
import com.quarinex.decoration.editer.itemview.ChooseHrefHolder;
import com.quarinex.decoration.editer.itemview.ChooseIconHolder;
import com.quarinex.decoration.editer.itemview.ChooseMarginHolder;
import com.quarinex.decoration.editer.itemview.ChooseMenuHolder;
import com.quarinex.decoration.editer.itemview.ChooseTimeHolder;
import com.quarinex.decoration.editer.itemview.CommonTipsHolder;
import com.quarinex.decoration.editer.itemview.EditHrefHolder;
import com.quarinex.decoration.editer.itemview.EditImageHolder;
import com.quarinex.decoration.editer.itemview.EditTextAreaHolder;
import com.quarinex.decoration.editer.itemview.EditTextHolder;
import com.quarinex.decoration.editer.itemview.FooterHolder;
import com.quarinex.decoration.editer.itemview.HeaderLableHolder;
import com.quarinex.decoration.editer.itemview.HeaderLableSwitchHolder;
import com.quarinex.decoration.editer.itemview.ImagePlaceHolder;
import com.quarinex.decoration.editer.itemview.ItemDividerHolder;
import com.quarinex.decoration.editer.itemview.PoolItem31203Holder;
import com.quarinex.decoration.editer.itemview.PoolItem31205Holder;
import com.quarinex.decoration.editer.itemview.GarnoRexItemHolder;
import com.quarinex.decoration.editer.itemview.TabItem31206Holder;
import com.quarinex.decoration.editer.itemview.TabItem31206Tab2Holder;
import com.quarinex.decoration.editer.itemview.TabItem31206Tab3Holder;
import com.quarinex.decoration.editer.itemview.TagItemHolder;
import com.quarinex.decoration.editer.model.Add31203PoolItemModel;
import com.quarinex.decoration.editer.model.Add31205PoolItemModel;
import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.AddLinkModel;
import com.quarinex.decoration.editer.model.AddTextButtonModel;
import com.quarinex.decoration.editer.model.CMS31001CornerImageModel;
import com.quarinex.decoration.editer.model.CMS31001CoverImageModel;
import com.quarinex.decoration.editer.model.CMS31200BannerModel;
import com.quarinex.decoration.editer.model.CMS31200BroadcastModel;
import com.quarinex.decoration.editer.model.CMS31200CornerModel;
import com.quarinex.decoration.editer.model.CMS31200TagItemModel;
import com.quarinex.decoration.editer.model.CMS31200TagModel;
import com.quarinex.decoration.editer.model.CMS31201PicListItemModel;
import com.quarinex.decoration.editer.model.CMS31207PositionModel;
import com.quarinex.decoration.editer.model.ChooseColorModel;
import com.quarinex.decoration.editer.model.ChooseHrefModel;
import com.quarinex.decoration.editer.model.ChooseIconModel;
import com.quarinex.decoration.editer.model.ChooseMarginModel;
import com.quarinex.decoration.editer.model.ChooseMenuModel;
import com.quarinex.decoration.editer.model.ChooseTimeModel;
import com.quarinex.decoration.editer.model.CommonTipsModel;
import com.quarinex.decoration.editer.model.EditHrefModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditImageSquareModel;
import com.quarinex.decoration.editer.model.EditTextAreaModel;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.EditTextSingleLineModel;
import com.quarinex.decoration.editer.model.FooterModel;
import com.quarinex.decoration.editer.model.ImagePlaceHolderModel;
import com.quarinex.decoration.editer.model.ItemDivider2Model;
import com.quarinex.decoration.editer.model.ItemDividerModel;
import com.quarinex.decoration.editer.model.LabelHeaderModel;
import com.quarinex.decoration.editer.model.LabelHeaderSwitchModel;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.PoolItem31205Model;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.Tab31206Model;
import com.quarinex.decoration.editer.model.Tab31206Tab2Model;
import com.quarinex.decoration.editer.model.Tab31206Tab3Model;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.decoration.editer.presenter.DecorationEditPresenter;
import com.quarinex.decoration.live.activity.PageTypeChooseDialog;
import com.quarinex.decoration.live.model.PageItemModel;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.utils.SharePicUploader;
import com.quarinex.decoration.view.DecorationItemTouchHelperCallback;
import com.quarinex.monitor.Monitor;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.Collections;
import java.util.List;

import tips.AddLinkTipsModel;

import app.decoration.callback2.ActivityResultListener;
import app.decoration.callback2.ColorChangeListener;
import app.decoration.callback2.DateSelectListener;
import app.decoration.callback2.PoolItemListener;

import decoration.model.ColorModelHolder;
import decoration.model.ProductSelectionHolder;

import event.ChooseMarketEvent;

import app.live.callback.EditListener;

import annotations.Route;

/**
 * Reachable through the router under the path decoration_edit. The base activity is typed with
 * this contract view and the presenter built in createPresenter, and the activity also serves as
 * the picture picker host handed to BatchImageUtils.
 */
@Route(path = "decoration_edit")
public class DecorationEditActivity extends BSBaseActivity<DecorationEditContract.View, DecorationEditPresenter> implements DecorationEditContract.View, BatchImageUtils.PicPickerHost {

    /**
     * Bound by ButterKnife from the layout returned by getLayoutId and null until binding has run,
     * which is why setPaddingTop checks it; every editor row lives in this list.
     */
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Its visibility follows the row count through the observer added in setAdapter, while
     * setSaveEnabled separately decides whether a click reaches onViewClicked.
     */
    @BindView(R2.id.tv_save)
    public TextView tvSave;
    @BindView(R2.id.titleBarLayout)
    public TitleBarLayout titleBarLayout;
    /**
     * Shows load states, calls onRetryClick when the user retries, and is also what getStateLayout
     * returns to the presenter.
     */
    @BindView(R2.id.st_stateLayout)
    public StateLayout stStateLayout;
    @BindView(R2.id.rl_save)
    public View rlSave;
    /**
     * Replaced with a new instance on every setAdapter call.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Replaced on every setAdapter call; notifyDataSetChanged, refreshData, getAdapter and
     * onItemMoved all read it, so each of them assumes setAdapter has already run at least once.
     */
    private EditAdapter adapter;
    /**
     * Receives only results with request code 1 and RESULT_OK; set through setIEditView and may
     * stay null, in which case those results reach only batchImageUtils.
     */
    private ActivityResultListener editView;
    /**
     * Created and initialised in onCreate and destroyed in onDestroy; every activity result is
     * passed to it, whatever its request code.
     */
    private BatchImageUtils batchImageUtils;
    /**
     * Current upload target: it may adjust the crop builder in prepareCrop and receives each
     * uploaded picture in addSharePic. While it is null, crop settings pass through unchanged and
     * uploads are dropped.
     */
    private SharePicUploader.UploadView picReadyListener;
    /**
     * Gets market choices from two paths: dispatchEditEvent calls onItemAction with a type, and
     * ChooseMarketEvent bus events call onItemSelected.
     */
    private EditListener listener;
    /**
     * Row that receives color choices arriving as ColorModelHolder bus events; each
     * setCurrentColroView call replaces it.
     */
    private ColorChangeListener colorView;
    private DateSelectListener timeView;
    /**
     * Receives picked pool items both from onPoolItemUpdated and from PoolItem31203Model bus
     * events; null means both paths do nothing.
     */
    private PoolItemListener garnoRexItemView;

    /**
     * Bound to the save button; saving is left entirely to the presenter. Once
     * setSaveEnabled(false) has made the button unclickable, this handler is no longer reached.
     */
    @OnClick(R2.id.tv_save)
    public void onViewClicked() {
        mPresenter.save();
    }

    /**
     * Rebuilds the list from scratch on each call: a fresh LinearLayoutManager, child views
     * cleared, all old item decorations removed before the presenter's current one (if any) is
     * added, and a new adapter. Without the removal loop, repeated loads would stack one
     * decoration per call.
     */
    @Override
    public void setAdapter(List<Object> list) {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.removeAllViews();
        RecyclerView.ItemDecoration itemDecoration = mPresenter.getItemDecoration();
        // Removing index 0 until the count reaches zero clears every decoration without index
        // shifting; with two present, the first call removes the first and the second call removes
        // the former second.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // The observer is registered before setData on purpose: setData calls
        // notifyDataSetChanged, which fires onChanged and gives the save button its first
        // visibility.
        adapter = new EditAdapter(this);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // An empty or null list gives a count of 0 and hides the button; three rows show
                // it. Only full data changes reach onChanged, so the notifyItemMoved in
                // onItemMoved leaves the visibility alone, and a move keeps the count anyway.
                tvSave.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        // Drag reordering is attached only when the presenter allows it; the touch callback is
        // given this activity, which implements onItemMoved to reorder the list.
        if (mPresenter.isLongPressDragEnabled()) {
            ItemTouchHelper.Callback callback = new DecorationItemTouchHelperCallback(this);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public View getDecorView() {
        return getWindow().getDecorView();
    }

    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder c) {
        return picReadyListener != null ? picReadyListener.configureCrop(c) : c;
    }

    @Override
    public void addSharePic(BBSSharePicEntry bbsSharePicEntry) {
        if (picReadyListener != null) {
            picReadyListener.onPicUploaded(bbsSharePicEntry);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        if (enabled) {
            tvSave.setClickable(true);
            tvSave.setBackgroundResource(R.drawable.bzui_round_button_backgroud);
        } else {
            tvSave.setClickable(false);
            tvSave.setBackgroundResource(R.drawable.decoration_rect_grey);
        }
    }

    @Override
    public void setTitle(String title) {
        StatusBarUtils.setStatusBarBackground(this, titleBarLayout, R.drawable.decoration_icon_status_bg, 255, true);
        TitleBarUtils.setupTitleBar(titleBarLayout, this, title, null, true);
        titleBarLayout.setNavigationOnClickListener(this::onBackClick);
    }

    @Override
    public void showPageTypeChooser(List<PageItemModel> list) {
        PageTypeChooseDialog.newInstance(list).show(getSupportFragmentManager(), "page_type_choose_dialog");
    }

    @Override
    public void dispatchEditEvent(ChooseMarketEvent ev, String type) {
        if (listener != null) {
            listener.onItemAction(ev, type);
        }
    }

    @Override
    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setIEditView(ActivityResultListener editView) {
        this.editView = editView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (editView != null) {
                editView.onActivityResult(requestCode, resultCode, data);
            }
        }
        batchImageUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_edit;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mPresenter.isInEdit() && mPresenter.hasModifyUnSave()) {
            mPresenter.showExitConfirmDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        // The activity fills every constructor argument; initUploader must follow construction,
        // and onDestroy calls destroy on the same instance.
        batchImageUtils = new BatchImageUtils(this, this, this);
        batchImageUtils.initUploader();
        mPresenter.setBundle(getIntent().getExtras());
        stStateLayout.setOnRetryClickListener(this::onRetryClick);
    }

    private void onRetryClick(View v) {
        // Retry repeats the presenter's load; the presenter decides what the state layout shows
        // next.
        mPresenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        batchImageUtils.destroy();
    }

    @Override
    public void setOnPicReadyListener(SharePicUploader.UploadView view) {
        picReadyListener = view;
    }

    @Override
    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    @Override
    public DecorationEditPresenter createPresenter() {
        return new DecorationEditPresenter();
    }

    @Override
    public void setCurrentColroView(ColorChangeListener view) {
        this.colorView = view;
    }

    @Override
    public void setCurrentTimeView(DateSelectListener listener) {
        this.timeView = listener;
    }

    /**
     * Each constant's ordinal is the RecyclerView view type for one kind of row, so the
     * declaration order defines the integers. They are produced and read only by EditAdapter, so
     * reordering stays consistent. A new row kind needs a constant here, a branch in
     * getItemViewType, a holder in onCreateViewHolder and a case in onBindViewHolder.
     */
    public enum EditItemType {
        //图片
        ADD_IMAGE,
        EDIT_IMAGE,
        EDIT_IMAGE_2,
        EDIT_IMAGE_31001_CORNER,
        EDIT_IMAGE_31001_COVER,
        //文字
        ADD_TEXT_BUTTON,
        EDIT_TEXT,
        //链接
        CHOOSE_HREF,
        EDIT_HREF,
        //选择图标
        CHOOSE_ICON,
        ADD_LINK_TIPS, PRODUCT_POOL_ITEM, LABEL_HEADER_ITEM, EDIT_TEXT_AREA, ITEM_DIVIDER, ITEM_DIVIDER_2, ADD_LINK, CHOOSE_COLOR, CHOOSE_MARGIN
        , COMMON_TIPS, CHOOSE_TIME, CHOOSE_MENU, EDIT_TEXT_SINGLE_LINE, IMAGE_PLACE_HOLDER, FOOTER
        , LABEL_HEADER_SWITCH, POOL_ITEM_31203, ADD_POOL_ITEM_31203, POOL_ITEM_31205, ADD_POOL_ITEM_31205
        , TAB_ITEM_31206, TAB_ITEM_31206_TAB_2, TAB_ITEM_31206_TAB_3, CMS_31201_PIC_ITEM, CMS_31207_POSITION_ITEM, CMS_31200_BROADCAST, CMS_31200_CORNER, CMS_31200_BANNER, CMS_31200_TAG, CMS_31200_TAG_ITEM


        , UNKOWN;

        /**
         * Linear scan over values(); any int that matches no ordinal, such as -1 or
         * values().length, yields UNKOWN, which both adapter switches send to their default
         * branch.
         */
        public static EditItemType fromOrdinal(int index) {
            for (EditItemType type : EditItemType.values()) {
                if (type.ordinal() == index) {
                    return type;
                }
            }
            return UNKOWN;
        }
    }

    /**
     * Keeps a reference to the list passed to setData rather than a copy, so onItemMoved's swaps
     * and any changes the presenter makes to that list act on the same list. Whoever changes it
     * must notify the adapter afterwards.
     */
    public class EditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Row models of mixed classes; each element's class alone decides which row widget it
         * gets.
         */
        public List<Object> datas;
        private LayoutInflater inflater;

        public EditAdapter(Context mContext) {
            inflater = LayoutInflater.from(mContext);
        }

        /**
         * Replaces the list and redraws; setAdapter relies on this notification to set the save
         * button's first visibility.
         */
        public void setData(List<Object> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public List<Object> getDatas() {
            return datas;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so an adapter without data shows nothing and hides
            // the save button.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object data = datas.get(position);
            if (data instanceof CMS31200CornerModel) {
                return EditItemType.CMS_31200_CORNER.ordinal();
            }
            if (data instanceof AddLinkModel) {
                return EditItemType.ADD_LINK.ordinal();
            }
            if (data instanceof AddTextButtonModel) {
                return EditItemType.ADD_TEXT_BUTTON.ordinal();
            }
            if (data instanceof AddImageModel) {
                return EditItemType.ADD_IMAGE.ordinal();
            }
            if (data instanceof PoolItem31205Model) {
                return EditItemType.POOL_ITEM_31205.ordinal();
            }

            // These three checks sit above the EditImageModel check because binding casts all four
            // kinds to EditImageModel. With EditImageModel checked first, the corner, cover and
            // square models would get the plain EDIT_IMAGE layout.
            if (data instanceof CMS31001CornerImageModel) {
                return EditItemType.EDIT_IMAGE_31001_CORNER.ordinal();
            }
            if (data instanceof CMS31001CoverImageModel) {
                return EditItemType.EDIT_IMAGE_31001_COVER.ordinal();
            }
            if (data instanceof EditImageSquareModel) {
                return EditItemType.EDIT_IMAGE_2.ordinal();
            }
            if (data instanceof EditImageModel) {
                return EditItemType.EDIT_IMAGE.ordinal();
            }
            if (data instanceof EditTextModel) {
                return EditItemType.EDIT_TEXT.ordinal();
            }
            if (data instanceof ChooseHrefModel) {
                return EditItemType.CHOOSE_HREF.ordinal();
            }
            if (data instanceof EditHrefModel) {
                return EditItemType.EDIT_HREF.ordinal();
            }
            if (data instanceof ChooseIconModel) {
                return EditItemType.CHOOSE_ICON.ordinal();
            }

            if (data instanceof CMS31200TagItemModel) {
                return EditItemType.CMS_31200_TAG_ITEM.ordinal();
            }

            if (data instanceof AddLinkTipsModel) {
                return EditItemType.ADD_LINK_TIPS.ordinal();
            }

            // Product models get the product pool row, which is built by GarnoRexItemHolder.
            if (data instanceof ProductInfo) {
                return EditItemType.PRODUCT_POOL_ITEM.ordinal();
            }
            if (data instanceof LabelHeaderModel) {
                return EditItemType.LABEL_HEADER_ITEM.ordinal();
            }
            if (data instanceof EditTextSingleLineModel) {
                return EditItemType.EDIT_TEXT_SINGLE_LINE.ordinal();
            }
            if (data instanceof EditTextAreaModel) {
                return EditItemType.EDIT_TEXT_AREA.ordinal();
            }
            if (data instanceof ItemDividerModel) {
                return EditItemType.ITEM_DIVIDER.ordinal();
            }
            if (data instanceof ItemDivider2Model) {
                return EditItemType.ITEM_DIVIDER_2.ordinal();
            }
            if (data instanceof AddLinkModel) {
                return EditItemType.ADD_LINK.ordinal();
            }
            if (data instanceof ChooseColorModel) {
                return EditItemType.CHOOSE_COLOR.ordinal();
            }
            if (data instanceof ChooseMarginModel) {
                return EditItemType.CHOOSE_MARGIN.ordinal();
            }
            if (data instanceof CommonTipsModel) {
                return EditItemType.COMMON_TIPS.ordinal();
            }
            if (data instanceof ChooseTimeModel) {
                return EditItemType.CHOOSE_TIME.ordinal();
            }
            if (data instanceof ChooseMenuModel) {
                return EditItemType.CHOOSE_MENU.ordinal();
            }
            if (data instanceof ImagePlaceHolderModel) {
                return EditItemType.IMAGE_PLACE_HOLDER.ordinal();
            }
            if (data instanceof FooterModel) {
                return EditItemType.FOOTER.ordinal();
            }
            if (data instanceof LabelHeaderSwitchModel) {
                return EditItemType.LABEL_HEADER_SWITCH.ordinal();
            }
            if (data instanceof PoolItem31203Model) {
                return EditItemType.POOL_ITEM_31203.ordinal();
            }

            if (data instanceof Add31203PoolItemModel) {
                return EditItemType.ADD_POOL_ITEM_31203.ordinal();
            }

            if (data instanceof Add31205PoolItemModel) {
                return EditItemType.ADD_POOL_ITEM_31205.ordinal();
            }
            if (data instanceof Tab31206Model) {
                return EditItemType.TAB_ITEM_31206.ordinal();
            }
            if (data instanceof Tab31206Tab2Model) {
                return EditItemType.TAB_ITEM_31206_TAB_2.ordinal();
            }
            if (data instanceof Tab31206Tab3Model) {
                return EditItemType.TAB_ITEM_31206_TAB_3.ordinal();
            }
            if (data instanceof CMS31201PicListItemModel) {
                return EditItemType.CMS_31201_PIC_ITEM.ordinal();
            }
            if (data instanceof CMS31207PositionModel) {
                return EditItemType.CMS_31207_POSITION_ITEM.ordinal();
            }
            if (data instanceof CMS31200BroadcastModel) {
                return EditItemType.CMS_31200_BROADCAST.ordinal();
            }
            if (data instanceof CMS31200BannerModel) {
                return EditItemType.CMS_31200_BANNER.ordinal();
            }
            if (data instanceof CMS31200TagModel) {
                return EditItemType.CMS_31200_TAG.ordinal();
            }

            // Data of any other class falls back to the base adapter's view type.
            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder baseRecyclerViewHolder = null;
            EditItemType itemType = EditItemType.fromOrdinal(viewType);
            switch (itemType) {
                case ADD_IMAGE:
                    baseRecyclerViewHolder = new AddImageHolder(inflater.inflate(R.layout.decoration_edit_layout_add_img, parent, false), mPresenter, mPresenter.getView());
                    break;
                case EDIT_IMAGE:
                    baseRecyclerViewHolder = new EditImageHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_img, parent, false), mPresenter, mPresenter.getView());
                    break;
                case EDIT_IMAGE_31001_CORNER:
                    // Corner, cover and square image rows reuse EditImageHolder with their own
                    // layouts, which is why onBindViewHolder binds all of them through one
                    // EditImageModel cast.
                    baseRecyclerViewHolder = new EditImageHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_img_31001_corner, parent, false), mPresenter, mPresenter.getView());
                    break;
                case EDIT_IMAGE_31001_COVER:
                    baseRecyclerViewHolder = new EditImageHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_img_31001_cover, parent, false), mPresenter, mPresenter.getView());
                    break;
                case EDIT_IMAGE_2:
                    baseRecyclerViewHolder = new EditImageHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_img2, parent, false), mPresenter, mPresenter.getView());
                    break;
                case ADD_TEXT_BUTTON:
                    // Gets only the presenter, not the view; the add-pool-item rows further down
                    // are built the same way.
                    baseRecyclerViewHolder = new AddTextButtonHolder(inflater.inflate(R.layout.decoration_edit_layout_add, parent, false), mPresenter);
                    break;
                case EDIT_TEXT:
                    baseRecyclerViewHolder = new EditTextHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_text, parent, false), mPresenter, mPresenter.getView());
                    break;
                case CHOOSE_HREF:
                    baseRecyclerViewHolder = new ChooseHrefHolder(inflater.inflate(R.layout.decoration_edit_layout_choose_href, parent, false), mPresenter, mPresenter.getView());
                    break;
                case EDIT_HREF:
                    baseRecyclerViewHolder = new EditHrefHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_href, parent, false), mPresenter, mPresenter.getView());
                    break;
                case CHOOSE_ICON:
                    // Icon choice rows are built from the layout alone; data, position and row
                    // count come later through bind.
                    baseRecyclerViewHolder = new ChooseIconHolder(inflater.inflate(R.layout.decoration_edit_layout_choose_icon, parent, false));
                    break;
                case CMS_31200_TAG_ITEM:
                    baseRecyclerViewHolder = new TagItemHolder(inflater.inflate(R.layout.decoration_edit_layout_31200_tag_item, parent, false), mPresenter.getView());
                    break;
                case ADD_LINK_TIPS:
                    baseRecyclerViewHolder = new AddLinkTipsHolder(inflater.inflate(R.layout.decoration_edit_layout_add_link_tips, parent, false));
                    break;
                case PRODUCT_POOL_ITEM:
                    baseRecyclerViewHolder = new GarnoRexItemHolder(inflater.inflate(R.layout.decoration_edit_layout_product_pool_item, parent, false), mPresenter, mPresenter.getView());
                    break;
                case LABEL_HEADER_ITEM:
                    baseRecyclerViewHolder = new HeaderLableHolder(inflater.inflate(R.layout.decoration_edit_layout_header_label, parent, false));
                    break;
                case EDIT_TEXT_AREA:
                    baseRecyclerViewHolder = new EditTextAreaHolder(inflater.inflate(R.layout.decoration_edit_layout_input_text_area, parent, false));
                    break;
                case ITEM_DIVIDER:
                    baseRecyclerViewHolder = new ItemDividerHolder(inflater.inflate(R.layout.decoration_edit_layout_divider, parent, false));
                    break;
                case ITEM_DIVIDER_2:
                    // Both divider kinds share one holder class and differ only in their layout;
                    // neither is given model data when bound.
                    baseRecyclerViewHolder = new ItemDividerHolder(inflater.inflate(R.layout.decoration_edit_layout_divider2, parent, false));
                    break;
                case ADD_LINK:
                    baseRecyclerViewHolder = new AddLinkHolder(inflater.inflate(R.layout.decoration_edit_layout_choose_link, parent, false), mPresenter, mPresenter.getView());
                    break;
                case CHOOSE_COLOR:
                    baseRecyclerViewHolder = new ChooseColorHolder(inflater.inflate(R.layout.decoration_edit_layout_choose_color, parent, false), mPresenter.getView());
                    break;
                case CHOOSE_MARGIN:
                    baseRecyclerViewHolder = new ChooseMarginHolder(inflater.inflate(R.layout.decoration_edit_layout_input_number, parent, false));
                    break;
                case COMMON_TIPS:
                    baseRecyclerViewHolder = new CommonTipsHolder(inflater.inflate(R.layout.decoration_edit_layout_common_tips, parent, false));
                    break;
                case CHOOSE_TIME:
                    baseRecyclerViewHolder = new ChooseTimeHolder(inflater.inflate(R.layout.decoration_edit_layout_choose_time, parent, false), mPresenter.getView());
                    break;
                case CHOOSE_MENU:
                    baseRecyclerViewHolder = new ChooseMenuHolder(inflater.inflate(R.layout.decoration_edit_layout_choose_menu, parent, false), mPresenter, mPresenter.getView());
                    break;
                case EDIT_TEXT_SINGLE_LINE:
                    // Single-line text reuses the text-area holder class with a single-line
                    // layout; binding passes it an EditTextSingleLineModel.
                    baseRecyclerViewHolder = new EditTextAreaHolder(inflater.inflate(R.layout.decoration_edit_layout_input_text_single_line, parent, false));
                    break;
                case IMAGE_PLACE_HOLDER:
                    baseRecyclerViewHolder = new ImagePlaceHolder(inflater.inflate(R.layout.decoration_edit_layout_image_place_holder, parent, false));
                    break;
                case FOOTER:
                    baseRecyclerViewHolder = new FooterHolder(inflater.inflate(R.layout.decoration_editor_layout_list_footer, parent, false));
                    break;
                case LABEL_HEADER_SWITCH:
                    baseRecyclerViewHolder = new HeaderLableSwitchHolder(inflater.inflate(R.layout.decoration_edit_layout_header_label_switch, parent, false));
                    break;
                case POOL_ITEM_31203:
                    baseRecyclerViewHolder = new PoolItem31203Holder(inflater.inflate(R.layout.decoration_edit_layout_pool_item_31203, parent, false), mPresenter, mPresenter.getView());
                    break;
                case ADD_POOL_ITEM_31203:
                    // Both add-pool-item rows reuse the add-image layout but each has its own
                    // holder class and model.
                    baseRecyclerViewHolder = new Add31203PoolItemHolder(inflater.inflate(R.layout.decoration_edit_layout_add_img, parent, false), mPresenter);
                    break;
                case POOL_ITEM_31205:
                    baseRecyclerViewHolder = new PoolItem31205Holder(inflater.inflate(R.layout.decoration_edit_layout_pool_item_31205, parent, false), mPresenter, mPresenter.getView());
                    break;
                case ADD_POOL_ITEM_31205:
                    baseRecyclerViewHolder = new Add31205PoolItemHolder(inflater.inflate(R.layout.decoration_edit_layout_add_img, parent, false), mPresenter);
                    break;
                case TAB_ITEM_31206:
                    baseRecyclerViewHolder = new TabItem31206Holder(inflater.inflate(R.layout.decoration_edit_layout_tab_item_31206, parent, false), mPresenter, mPresenter.getView());
                    break;
                case TAB_ITEM_31206_TAB_2:
                    baseRecyclerViewHolder = new TabItem31206Tab2Holder(inflater.inflate(R.layout.decoration_edit_layout_tab_item_31206_tab2, parent, false), mPresenter.getView());
                    break;
                case TAB_ITEM_31206_TAB_3:
                    baseRecyclerViewHolder = new TabItem31206Tab3Holder(inflater.inflate(R.layout.decoration_edit_layout_tab_item_31206_tab3, parent, false), mPresenter.getView());
                    break;
                case CMS_31201_PIC_ITEM:
                    baseRecyclerViewHolder = new CMS31201PicItemHolder(inflater.inflate(R.layout.decoration_edit_layout_31201_pic_item, parent, false), mPresenter.getView());
                    break;
                case CMS_31207_POSITION_ITEM:
                    baseRecyclerViewHolder = new CMS31207PositionHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_31207_position, parent, false), mPresenter.getView());
                    break;
                case CMS_31200_BROADCAST:
                    baseRecyclerViewHolder = new CMS31200BroadcastHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_31200_broadcast, parent, false));
                    break;
                case CMS_31200_CORNER:
                    baseRecyclerViewHolder = new CMS31200CornerHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_31200_corner, parent, false), mPresenter, mPresenter.getView());
                    break;
                case CMS_31200_BANNER:
                    baseRecyclerViewHolder = new CMS31200BannerHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_31200_banner, parent, false));
                    break;
                case CMS_31200_TAG:
                    baseRecyclerViewHolder = new CMS31200TagHolder(inflater.inflate(R.layout.decoration_edit_layout_edit_31200_tag, parent, false));
                    break;
                default:
                    break;
            }
            return baseRecyclerViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EditItemType itemType = EditItemType.fromOrdinal(getItemViewType(position));
            switch (itemType) {
                case ADD_IMAGE:
                    ((AddImageHolder) holder).setData((AddImageModel) datas.get(position));
                    break;
                case EDIT_IMAGE:
                case EDIT_IMAGE_31001_CORNER:
                case EDIT_IMAGE_31001_COVER:
                case EDIT_IMAGE_2:
                    ((EditImageHolder) holder).setData((EditImageModel) datas.get(position));
                    break;
                case ADD_TEXT_BUTTON:
                    ((AddTextButtonHolder) holder).setData((AddTextButtonModel) datas.get(position));
                    break;
                case EDIT_TEXT:
                    ((EditTextHolder) holder).setData((EditTextModel) datas.get(position));
                    break;
                case CHOOSE_HREF:
                    ((ChooseHrefHolder) holder).bind((ChooseHrefModel) datas.get(position), position, datas.size());
                    break;
                case EDIT_HREF:
                    ((EditHrefHolder) holder).setData((EditHrefModel) datas.get(position));
                    break;
                case CHOOSE_ICON:
                    ((ChooseIconHolder) holder).bind((ChooseIconModel) datas.get(position), position, datas.size());
                    break;
                case CMS_31200_TAG_ITEM:
                    ((TagItemHolder) holder).bind((CMS31200TagItemModel) datas.get(position), position, datas.size());
                    break;
                case ADD_LINK_TIPS:
                    // Tip rows are only cast; no model data is set on them.
                    AddLinkTipsHolder addLinkTipsHolder = (AddLinkTipsHolder) holder;
                    break;
                case PRODUCT_POOL_ITEM:
                    ((GarnoRexItemHolder) holder).bind((ProductInfo) datas.get(position), position, datas.size());
                    break;
                case LABEL_HEADER_ITEM:
                    ((HeaderLableHolder) holder).setData((LabelHeaderModel) datas.get(position));
                    break;
                case EDIT_TEXT_AREA:
                    ((EditTextAreaHolder) holder).setData((EditTextAreaModel) datas.get(position));
                    break;
                case ITEM_DIVIDER:
                    // Divider rows likewise get no data; the second divider case reuses the same
                    // local variable.
                    ItemDividerHolder dividerHolder = (ItemDividerHolder) holder;
                    break;
                case ITEM_DIVIDER_2:
                    dividerHolder = (ItemDividerHolder) holder;
                    break;
                case ADD_LINK:
                    ((AddLinkHolder) holder).setData((AddLinkModel) datas.get(position));
                    break;
                case CHOOSE_COLOR:
                    ((ChooseColorHolder) holder).setData((ChooseColorModel) datas.get(position));
                    break;
                case CHOOSE_MARGIN:
                    ((ChooseMarginHolder) holder).setData((ChooseMarginModel) datas.get(position));
                    break;
                case COMMON_TIPS:
                    ((CommonTipsHolder) holder).setData((CommonTipsModel) datas.get(position));
                    break;
                case CHOOSE_TIME:
                    ((ChooseTimeHolder) holder).setData((ChooseTimeModel) datas.get(position));
                    break;
                case CHOOSE_MENU:
                    ((ChooseMenuHolder) holder).bind((ChooseMenuModel) datas.get(position), position, datas.size());
                    break;
                case EDIT_TEXT_SINGLE_LINE:
                    ((EditTextAreaHolder) holder).setData((EditTextSingleLineModel) datas.get(position));
                    break;
                case IMAGE_PLACE_HOLDER:
                    ((ImagePlaceHolder) holder).setData((ImagePlaceHolderModel) datas.get(position));
                    break;
                case FOOTER:
                    ((FooterHolder) holder).setData((FooterModel) datas.get(position));
                    break;
                case LABEL_HEADER_SWITCH:
                    ((HeaderLableSwitchHolder) holder).setData((LabelHeaderSwitchModel) datas.get(position));
                    break;
                case POOL_ITEM_31203:
                    ((PoolItem31203Holder) holder).setData((PoolItem31203Model) datas.get(position));
                    break;
                case ADD_POOL_ITEM_31203:
                    ((Add31203PoolItemHolder) holder).setData((Add31203PoolItemModel) datas.get(position));
                    break;
                case POOL_ITEM_31205:
                    ((PoolItem31205Holder) holder).setData((PoolItem31205Model) datas.get(position));
                    break;
                case ADD_POOL_ITEM_31205:
                    ((Add31205PoolItemHolder) holder).setData((Add31205PoolItemModel) datas.get(position));
                    break;
                case TAB_ITEM_31206:
                    ((TabItem31206Holder) holder).setData((Tab31206Model) datas.get(position));
                    break;
                case TAB_ITEM_31206_TAB_2:
                    ((TabItem31206Tab2Holder) holder).setData((Tab31206Tab2Model) datas.get(position));
                    break;
                case TAB_ITEM_31206_TAB_3:
                    ((TabItem31206Tab3Holder) holder).setData((Tab31206Tab3Model) datas.get(position));
                    break;
                case CMS_31201_PIC_ITEM:
                    ((CMS31201PicItemHolder) holder).setData((CMS31201PicListItemModel) datas.get(position));
                    break;
                case CMS_31207_POSITION_ITEM:
                    ((CMS31207PositionHolder) holder).setData((CMS31207PositionModel) datas.get(position));
                    break;
                case CMS_31200_BROADCAST:
                    ((CMS31200BroadcastHolder) holder).setData((CMS31200BroadcastModel) datas.get(position));
                    break;
                case CMS_31200_CORNER:
                    ((CMS31200CornerHolder) holder).setData((CMS31200CornerModel) datas.get(position));
                    break;
                case CMS_31200_BANNER:
                    ((CMS31200BannerHolder) holder).setData((CMS31200BannerModel) datas.get(position));
                    break;
                case CMS_31200_TAG:
                    ((CMS31200TagHolder) holder).setData((CMS31200TagModel) datas.get(position));
                    break;
                default:
                    break;

            }
        }

    }

    @Override
    public EditAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getAdapter().getDatas(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getAdapter().getDatas(), i, i - 1);
            }
        }
        // Only the move is announced, so RecyclerView animates it without rebinding the moved
        // rows.
        getAdapter().notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public void setiGarnoRexItemView(PoolItemListener view) {
        this.garnoRexItemView = view;
    }

    @Override
    public void onPoolItemUpdated(PoolItem31203Model item31203PoolModel) {
        if (garnoRexItemView != null) {
            garnoRexItemView.onPoolItemPicked(item31203PoolModel);
        }
    }

    @Override
    public StateLayout2 getStateLayout() {
        return stStateLayout;
    }

    @Override
    public void setPaddingTop(int paddingTop) {
        if (recyclerView != null) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        }
    }

    @Override
    public void showLoadingProgress() {
        DecorationLoadingDialog dialog = new DecorationLoadingDialog();
        showLoadingProgress(dialog);
    }

    /**
     * Bus handler for color choices: unwraps the model and hands it to the current color row;
     * ignored while none is set.
     */
    public void onEventMainThread(ColorModelHolder colorModelHolder) {
        ChooseColorModel m = colorModelHolder.getColorModel();
        if (colorView != null) {
            colorView.onColorChanged(m);
        }
    }

    /**
     * Bus handler for market choices; unlike dispatchEditEvent, it reports them as a selection
     * without a type.
     */
    public void onEventMainThread(ChooseMarketEvent event) {
        if (listener != null) {
            listener.onItemSelected(event);
        }
    }

    /**
     * Reloads after 500 ms unless the event carries this screen's own id, so a reload posted by
     * this same screen does not trigger itself. The delay runs on the decor view's handler, so
     * loadData is called on the main thread.
     */
    public void onEventMainThread(ReloadDataEvent event) {
        if (event.getEventid() != provideId()) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadData();
                }
            }, 500);
        }
    }

    /**
     * Passes the products in the event's list to the presenter to add to the editor.
     */
    public void onEventMainThread(ProductSelectionHolder event) {
        mPresenter.addProducts(event.getList());
    }

    /**
     * Bus handler that forwards a picked pool item to the current pool row; dropped while none is
     * set.
     */
    public void onEventMainThread(PoolItem31203Model poolItem) {
        if (garnoRexItemView != null) {
            garnoRexItemView.onPoolItemPicked(poolItem);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        String referUrl = null;
        if (intent != null) {
            referUrl = intent.getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.editer.activity.DecorationEditActivity", "com.quarinex.decoration.editer.activity.DecorationEditActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }


}
