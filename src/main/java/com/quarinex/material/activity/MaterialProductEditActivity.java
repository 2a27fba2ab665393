/*
 * Activity screen that creates or edits a product share material: a title, a description, and
 * either a picture grid of up to eight items or one existing video, shown next to a goods card.
 * Intent extras are read first and decide create versus edit mode, the prefilled text, the title
 * bar wording and the share type. Only after that are listeners bound and the grid or video box
 * shown. Picked photos become MaterialPicUpload tasks run by one UploadServiceImpl, whose listener
 * refreshes the grid. Publishing validates the form, builds nested maps serialized to JSON, and
 * passes them to MaterialEditPresenter, whose callbacks close the screen.
 */
package com.quarinex.material.activity;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.album.model.Photo;
import com.quarinex.basic.adapter.CommonBaseAdapter;
import com.quarinex.basic.adapter.CommonViewHolder;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.utils.ImageFileUtils;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.material.R;
import com.quarinex.material.R2;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.dialog.MaterialMenuDialog;
import com.quarinex.material.dialog.action.MaterialChooseAction;
import com.quarinex.material.event.MaterialEditEvent;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.MaterialPicContent;
import com.quarinex.material.model.MaterialProductContent;
import com.quarinex.material.model.MaterialVideoContent;
import com.quarinex.material.presenter.MaterialEditContract;
import com.quarinex.material.presenter.MaterialEditPresenter;
import com.quarinex.material.view.MaterialGoodsView;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.daldenia.component.util.MaxLengthFilter;
import com.daldenia.component.util.image.ImageLoader2;
import com.daldenia.component.util.image.ResImageLoader;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.EditTextUtils;
import toast.ToastUtils2;

import fileupload.UploadListener;
import fileupload.UploadService;
import fileupload.UploadServiceImpl;
import fileupload.UploadTask;

import material2.MaterialPicUpload;

import material.api.MaterialApi2;

import network.ServiceFactory;

import constants.MaterialConstants;

import listener.ConfirmDialogListener;

import app.shared.JsonUtil;

import menu.AlbumPickAction;
import jd.MenuItem;
import menu.CancelAction;

import app.util2.KeyboardUtil;
import app.util2.MaterialPathUtil;

import annotations.Route;

@Route(path = "product_material_edit")
public class MaterialProductEditActivity extends BSBaseActivity implements MaterialApi.MaterialSelectListener, MaterialEditContract.View {

    /**
     * Picture slots in the grid; once the adapter holds this many items, the trailing add tile is
     * no longer shown and grid clicks stop opening the media menu.
     */
    private static final int MAX_PIC_COUNT = 8;
    public static final int MAX_DESC_LENGTH = 300;

    @BindView(R2.id.title_bar)
    public TitleBarLayout mTitleBarLayout;

    @BindView(R2.id.product_goods_container)
    public MaterialGoodsView mGoodsView;

    @BindView(R2.id.et_desc)
    public EditText mEditText;

    @BindView(R2.id.et_title)
    public EditText mTitleEditText;

    @BindView(R2.id.tvLastWordCount)
    public TextView tvLastWordCount;

    @BindView(R2.id.tvPicNum)
    public TextView tvPicNum;

    @BindView(R2.id.product_pic_gridview)
    public GridView mGridView;

    @BindView(R2.id.product_video_container)
    public View mVideoViewGroup;

    @BindView(R2.id.product_video_thumb)
    public ImageView mVideoCoverImageView;

    /**
     * Empty hook; the grid click handler calls it after showing the media menu, but only when
     * jumpToPreview is set.
     */
    public void openAlbum() {
    }

    /**
     * Empty hook run at the start of validateAndSubmit, but only when jumpToPreview is set.
     */
    public void onBeforeJumpPreview(){

    }

    /**
     * Empty hook run after a picture is deleted from the grid, but only when jumpToPreview is set.
     */
    public void onPicRemovedForPreview(){

    }

    /**
     * 保存后是否跳转预览
     */
    private boolean jumpToPreview;


    /**
     * Grid adapter over MaterialPicUpload items. It appends a fixed QR code tile and, while there
     * is room, an add tile after the real items.
     */
    public class ProductPicAdapter extends CommonBaseAdapter<Object> {

        private Context context;

        private ProductPicAdapter(Context context) {
            this.context = context;
        }

        /**
         * Item count plus the trailing tiles. With 3 items the first branch adds the add tile and
         * the next line adds the QR tile, so it returns 5. With 8 items only the QR tile is added,
         * so it returns 9.
         */
        @Override
        public int getCount() {
            int childCount = getDataList().size();
            if (childCount < MAX_PIC_COUNT) {
                childCount++;
            }

                // Applies to every data size, so the tile at position getDataList().size() always
                // exists for the QR code.
                childCount++;
            return childCount;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CommonViewHolder holder = CommonViewHolder.get(context, convertView, parent, R.layout.material_product_pic_item);
            // The add-tile test runs first. With 3 items, position 4 is the add tile and position
            // 3 falls to the QR branch. With 8 items there is no add tile, and position 8 is the
            // QR tile.
            if (getDataList().size() < MAX_PIC_COUNT && position == getCount() - 1) {
                holder.setVisible(R.id.iv_delete, false);
                holder.setVisible(R.id.fl_upload_status, false);
                ((ImageView) holder.getView(R.id.image_view_add)).setImageResource(R.drawable.material_add_pic_icon);
                holder.getView(R.id.image_view_add).setVisibility(View.VISIBLE);
                holder.getView(R.id.image_view).setVisibility(View.GONE);
            } else if (position == getDataList().size()) {
                holder.setVisible(R.id.iv_delete, false);
                holder.setVisible(R.id.fl_upload_status, false);
                ImageView imageView = (ImageView) holder.getView(R.id.image_view);
                ResImageLoader.loadRes(MaterialProductEditActivity.this, R.drawable.material_qrcode_ic, imageView);
                holder.getView(R.id.image_view_add).setVisibility(View.GONE);
                holder.getView(R.id.image_view).setVisibility(View.VISIBLE);
            } else {
                // Only MaterialPicUpload items are drawn; any other item type leaves the recycled view
                // as it was.
                final Object item = getItem(position);
                if (item instanceof MaterialPicUpload) {
                    MaterialPicUpload task = (MaterialPicUpload) item;
                    holder.setVisible(R.id.iv_delete, true);
                    // The status overlay has three states: hidden on success, a retry icon on
                    // failure, and a status text in every other state.
                    if (task.isSuccess()) {
                        holder.setVisible(R.id.fl_upload_status, false);
                    } else if (task.isFail()) {
                        holder.setVisible(R.id.fl_upload_status, true);
                        holder.setVisible(R.id.iv_upload_status, true);
                        holder.setVisible(R.id.tv_upload_status, false);
                    } else {
                        holder.setVisible(R.id.fl_upload_status, true);
                        holder.setVisible(R.id.iv_upload_status, false);
                        holder.setVisible(R.id.tv_upload_status, true);
                    }
                    ImageLoader2.loadImageWithListener(task.getFilePath(), (ImageView) holder.getView(R.id.image_view), null);
                    holder.getView(R.id.image_view_add).setVisibility(View.GONE);
                    holder.getView(R.id.image_view).setVisibility(View.VISIBLE);
                    // Final copies of the task are made for the anonymous click listeners below.
                    // Because views are recycled, the listeners are set again on every bind.
                    final MaterialPicUpload task2 = task;
                    holder.getView(R.id.iv_upload_status).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 重新上传
                            task2.restart();
                            // Switches the overlay to the in-progress text at once, without
                            // waiting for the upload listener's refresh.
                            holder.setVisible(R.id.iv_upload_status, false);
                            holder.setVisible(R.id.tv_upload_status, true);
                        }
                    });
                    final MaterialPicUpload task3 = task;
                    holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 删除
                            uploadManager.removeUpload(task3);
                            // The task is removed from the upload service and from the adapter, so
                            // it is no longer tracked and can no longer be submitted or counted.
                            picAdapter.removeItem(item);
                            if (jumpToPreview) {
                                    onPicRemovedForPreview();
                            }
                        }
                    });
                }
            }
            return holder.getConvertView();
        }
    }

    /**
     * Kept in a field so onDestroy can unregister exactly the listener that bindListeners added.
     */
    private UploadListener uploadListener;

    /**
     * 编辑传入的数据
     */
    private Material material;

    /**
     * 点击传入的数据
     */
    private MaterialGoodsModel goodsModel;

    /**
     * Set only when the edited material carries MaterialProductContent. A non-empty video url here
     * switches the screen to video mode, and the video is copied into the submitted content.
     */
    private MaterialProductContent productContent;

    /**
     * Created at the end of loadIntentData. The grid tasks, the upload listener and the publish
     * check all depend on it.
     */
    private UploadServiceImpl uploadManager;

    /**
     * Read from the intent and passed, together with itemPmPriceName, to the goods card only.
     */
    private String salePrice;// 现价
    private String itemPmPriceName;// 营销标签

    /**
     * Read from the intent with 0 as the default. A value of 1 or 2 picks a dedicated title,
     * category and content type; any other value falls to the goods defaults.
     */
    private int shareType;


    /**
     * Stays null in video mode because initPicGrid is never called. The methods that collect
     * pictures check for null and yield nothing in that case.
     */
    private ProductPicAdapter picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.material_product_edit_activity;
    }

    @OnClick(R2.id.tv_cancel)
    public void onCancelClick() {
        finishActivity();
    }

    /**
     * Order matters here. loadIntentData sets shareType, material and productContent and creates
     * uploadManager, and the next three calls read those. When it returns false the screen has
     * already been closed, so setup stops.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialPathUtil.setStatusBarTran(this);
        if (!loadIntentData()) return;
        setupTitleBar();
        bindListeners();
        refreshMediaView();
    }

    @OnClick(R2.id.tv_publish)
    public void onPublishClick() {
        validateAndSubmit();
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialProductEditActivity", "com.quarinex.material.activity.MaterialProductEditActivity", "onResume", false, new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }


    /**
     * Unregisters the upload listener and cancels queued uploads so that no task reports back to
     * this screen after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (uploadManager != null) {
            if (uploadListener != null) {
                uploadManager.removeListener(this.uploadListener);
            }
            uploadManager.cancelQueuedUploads();
        }
    }

    /**
     * Video mode hides the grid and shows a square video cover, and the label drops its count. Any
     * other case shows the picture grid.
     */
    private void refreshMediaView() {
        if (productContent != null && productContent.video != null && !TextUtils.isEmpty(productContent.video.url)) {
            mGridView.setVisibility(View.GONE);
            mVideoViewGroup.setVisibility(View.VISIBLE);
            layoutVideo();
            tvPicNum.setText("图片数量");
            return;
        }
        mGridView.setVisibility(View.VISIBLE);
        mVideoViewGroup.setVisibility(View.GONE);
        initPicGrid();
    }

    /**
     * Wires the text counters and length limits, lets the text fields scroll inside a scrolling
     * page, registers the upload listener, and opens the video preview on tap. uploadManager must
     * already exist at this point.
     */
    private void bindListeners() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counter shows the current length over 600; for example, 12 characters display as
                // "12/600".
                tvLastWordCount.setText(String.format("%s/600", mEditText.getText().toString().length()));
            }
        });
        // Caps the description at 600 characters; MaxLengthFilter is given the toast text shown
        // when input goes over the cap.
        mEditText.setFilters(new InputFilter[]{new MaxLengthFilter(mContext, 600, "商品素材描述不能超过600字")});
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the field can scroll, the parent is told not to intercept, so a drag
                // scrolls the text rather than the page. The block is released on ACTION_UP, and
                // returning false lets the EditText still handle the touch itself.
                if (EditTextUtils.canVerticalScroll(mEditText)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        mTitleEditText.setFilters(new InputFilter[]{new MaxLengthFilter(mContext, 50, "商品素材标题不能超过50字")});
        mTitleEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (EditTextUtils.canVerticalScroll(mTitleEditText)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        // Refreshes the grid on any task status other than 2, so the overlays in getView follow
        // each upload.
        uploadListener = new UploadListener() {
            @Override
            public void onTaskChanged(UploadService uploadService, UploadTask uploadTask) {
                // 有状态变更时更新列表
                if (uploadTask.getUploadStatus() != 2) {
                    if (picAdapter != null) {
                        picAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        uploadManager.addListener(uploadListener);
        mVideoViewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the refreshMediaView check, so a tap does nothing unless a video url is
                // present.
                if (productContent != null && productContent.video != null && !TextUtils.isEmpty(productContent.video.url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_url", productContent.video.url);
                    bundle.putString("cover_url", productContent.video.image);
                    Router.getInstance().build("mateial_video_preview").with(bundle).navigation(MaterialProductEditActivity.this);
                }
            }
        });

    }

    /**
     * Builds the grid adapter and fills it from the edited images, or else from the goods cover.
     * The counter observer is registered before items are added, so the first notifyDataSetChanged
     * already sets the label.
     */
    private void initPicGrid() {
        picAdapter = new ProductPicAdapter(MaterialProductEditActivity.this);
        picAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // The label counts data items plus one while under 9. With 3 items it shows
                // "图片数量(4/9)"; with 9 or more it shows the raw size.
                int count = picAdapter.getDataList().size();
                if (count < 9) {
                    count++;
                }
                tvPicNum.setText(String.format("图片数量(%d/9)", count));
            }
        });
        mGridView.setAdapter(picAdapter);
        // Existing pictures and the goods cover are wrapped with the flag set to true and are not
        // started, unlike album photos in onActivityResult.
        if (productContent != null && productContent.images != null) {
            for (MaterialPicContent pic : productContent.images) {
                picAdapter.addItem(new MaterialPicUpload(uploadManager, pic, true));
            }
            picAdapter.notifyDataSetChanged();
        }else if(goodsModel != null && !TextUtils.isEmpty(goodsModel.getCover())){
            // 商品主图
            MaterialPicContent pic = new MaterialPicContent();
            pic.image = goodsModel != null ? goodsModel.getCover() : "";
            picAdapter.addItem(new MaterialPicUpload(uploadManager, pic, true));
            picAdapter.notifyDataSetChanged();
        }
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last tile reacts, and only while there is room, which is exactly when
                // that tile is the add tile. With 3 items, remaining capacity is 8 - 3 = 5.
                if (position == picAdapter.getCount() - 1 && picAdapter.getDataList().size() < MAX_PIC_COUNT) {
                    showMediaMenu(MAX_PIC_COUNT - picAdapter.getDataList().size());
                    if (jumpToPreview) {
                            openAlbum();
                    }
                }
            }
        });
    }

    /**
     * Picks between six title strings: shareType 1, 2 or other, crossed with create (material
     * null) or edit.
     */
    private void setupTitleBar() {
        switch (shareType) {
            case 1:
                TitleBarUtils.initTitleBar(mTitleBarLayout, this, getString(material == null ? R.string.title_online_share_material_add : R.string.title_online_share_material_edit), null, true);
                break;
            case 2:
                TitleBarUtils.initTitleBar(mTitleBarLayout, this, getString(material == null ? R.string.title_text_share_material_add : R.string.title_text_share_material_edit), null, true);
                break;
            default:
                TitleBarUtils.initTitleBar(mTitleBarLayout, this, getString(material == null ? R.string.title_goods_share_material_add : R.string.title_goods_share_material_edit), null, true);
                break;
        }
        StatusBarUtils.setTitleBarBackground(this, mTitleBarLayout, R.drawable.bzui_titlebar_background, true);
    }

    /**
     * Returns false after closing the screen, without the confirm dialog, when the intent carries
     * neither a product nor a material. Edit mode prefills the title and description from product
     * content and triggers fetchProductInfo. Create mode fills a default description and uses the
     * SKU name as the title.
     */
    private boolean loadIntentData() {
        salePrice = getIntent().getStringExtra("salePrice");
        itemPmPriceName = getIntent().getStringExtra("itemPmPriceName");
        LogUtil2.log("zxl-MaterialProductEditActivity-mSalePrice:" + salePrice + " mItemPmPriceName:" + itemPmPriceName);
        goodsModel = getIntent().getParcelableExtra("key_product");
        shareType = getIntent().getIntExtra("key_share_type", 0);
        material = getIntent().getParcelableExtra("KEY_MATERIAL");
        jumpToPreview = getIntent().getBooleanExtra("key_is_jump_preview", false);
        if (goodsModel == null && material == null) {
            ToastUtils2.showToast(this, "商品不能为空");
            closeActivity();
            return false;
        }
        if (material != null) {
            MaterialContent materialContent = material.getMaterialContent();
            // Prefilling happens only for product content. A material with another content type
            // keeps the fields empty but still gets its product info fetched.
            if (materialContent != null && materialContent instanceof MaterialProductContent) {
                productContent = (MaterialProductContent) materialContent;
                mEditText.setText(productContent.desc);
                // Set directly because the counter watcher is added later, in bindListeners, and
                // would not fire for this setText.
                tvLastWordCount.setText(String.format("%s/600", mEditText.getText().toString().length()));
                mTitleEditText.setText(productContent.title);
            }
            fetchProductInfo(material.product_id);
        } else {
            mEditText.setText("精选好礼，等你来挑选");
            mTitleEditText.setText(defaultTitle());
        }
        // The goods card appears only when a product was passed; an edit opened with only a
        // material hides it.
        if (goodsModel != null) {
            mGoodsView.setData(goodsModel, shareType, itemPmPriceName, salePrice);
        } else {
            mGoodsView.setVisibility(View.GONE);
        }

        uploadManager = new UploadServiceImpl(null, KWFileUpDownloadApi.getInstance().getUploadManager());
        return true;
    }

    /**
     * 同步商品素材的平台信息，结果不做处理
     */
    private void fetchProductInfo(String productId) {
        // Fire-and-forget call: both consumers are empty, so results and errors are ignored.
        // bindToLifecycle ties the subscription to this activity, and all work stays on io threads
        // because nothing touches the UI.
        ServiceFactory.createService(MaterialApi2.class).updateProductPlatform(MaterialConstants.PRODUCT_PLATFORM_KEY, productId, LoginSessionCache.getInstance().getPlatformNum()).compose(bindToLifecycle()).observeOn(Schedulers.io()).
                subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseDataEntity3>() {
            @Override
            public void accept(BaseDataEntity3 baseDataEntity3) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    @Override
    public ExBasePresenter createPresenter() {
        return new MaterialEditPresenter();
    }

    /**
     * Any exception thrown by getSkuName, including one from a null goodsModel, yields an empty
     * title.
     */
    private String defaultTitle() {
        try {
            return goodsModel.getSkuName();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 退出前弹窗确认
     */
    @Override
    public void finish() {
        BaseConfirmDialog.newInstance("提示", getString(R.string.material_edit_not_save), true, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                closeActivity();
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Calls the base finish directly, skipping the confirmation dialog in the override above.
     */
    private void closeActivity() {
        super.finish();
    }

    /**
     * Checks run in order, and only the first failure shows a toast: empty title, empty
     * description, then uploads not all paused or any failed picture. Create is chosen when there
     * is no material or its product_id is empty; otherwise the call is an update.
     */
    private void validateAndSubmit() {
       if(jumpToPreview){
            onBeforeJumpPreview();
        }
        KeyboardUtil.hideSoftKeyboard(MaterialProductEditActivity.this, mEditText);
        KeyboardUtil.hideSoftKeyboard(MaterialProductEditActivity.this, mTitleEditText);
        if (TextUtils.isEmpty(mTitleEditText.getText().toString())) {
            ToastUtils2.showToastRes(this, R.string.material_text_title_not_empty);
        } else if (TextUtils.isEmpty(mEditText.getText().toString())) {
            ToastUtils2.showToastRes(this, R.string.material_text_desc_not_empty);
        } else if (!uploadManager.isAllPaused() || hasFailedPic()) {
            ToastUtils2.showToastRes(this, R.string.material_text_image_not_upload_success);
        } else if (material == null || TextUtils.isEmpty(material.product_id)) {
            submitCreate();
        } else {
            updateProduct();
        }
    }

    /**
     * True if any grid item is a failed upload. A null adapter, as in video mode, counts as no
     * failure.
     */
    private boolean hasFailedPic() {
        if (picAdapter != null) {
            for (Object o : picAdapter.getDataList()) {
                if (o instanceof MaterialPicUpload && ((MaterialPicUpload) o).isFail()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updateProduct() {
        ((MaterialEditPresenter) mPresenter).updateMaterial(buildRequestParams());
    }

    private void submitCreate() {
        ((MaterialEditPresenter) mPresenter).createMaterial(buildRequestParams());
    }

    /**
     * Top-level request map. goods_info and member_id are always JSON strings. A share block and a
     * categoryId are added only when a product was passed: 1 adds liveInfo with "-6", 2 adds
     * articleInfo with "-7", and any other value adds goods_sku with "-2".
     */
    private Map<String, Object> buildRequestParams() {
        Map<String, Object> parms = new HashMap<>(16);
        if (goodsModel != null) {
            switch (shareType) {
                case 1:
                    parms.put("liveInfo", JsonUtil.toJson2(buildLiveInfo()));
                    parms.put("categoryId", "-6");
                    break;
                case 2:
                    parms.put("articleInfo", JsonUtil.toJson2(buildArticleInfo()));
                    parms.put("categoryId", "-7");
                    break;
                default:
                    parms.put("goods_sku", JsonUtil.toJson2(buildGoodsSkuInfo()));
                    parms.put("categoryId", "-2");
                    break;
            }
        }
        parms.put("goods_info", JsonUtil.toJson2(buildSubmitParams()));
        parms.put("member_id", JsonUtil.toJson2(buildMemberInfo()));
        return parms;
    }

    /**
     * Body of goods_info. contentType is 60001, 70001 or 20001 by shareType, and brandId and
     * status are fixed. Material ids, price and cover are added only when available, and content
     * holds the serialized title, description and media.
     */
    private Map<String, Object> buildSubmitParams() {
        Map<String, Object> params = new HashMap<>(16);
        switch (shareType) {
            case 1:
                params.put("contentType", 60001);
                break;
            case 2:
                params.put("contentType", 70001);
                break;
            default:
                params.put("contentType", 20001);
                break;
        }
        params.put("brandId", "3");
        params.put("status", "1");
        if (material != null) {
            params.put("categoryId", material.category_id);
            params.put("productId", material.product_id);
        }
        if (goodsModel != null) {
            params.put("price", goodsModel.getPromotionPrice());
        }
        params.put("name", mTitleEditText.getText().toString());
        String cover = findFirstPicUrl();
        if (!TextUtils.isEmpty(cover)) {
            params.put("cover", cover);
        }
        params.put("content", JsonUtil.toJson2(buildProductContent()));
        return params;
    }

    /**
     * Returns the first grid item, in grid order, whose content image is non-empty, or null when
     * there is none. A null result leaves cover out of the request.
     */
    private String findFirstPicUrl() {
        if (picAdapter != null) {
            for (Object pic : picAdapter.getDataList()) {
                if (pic instanceof MaterialPicUpload) {
                    MaterialPicUpload task = (MaterialPicUpload) pic;
                    if (task.content != null && !TextUtils.isEmpty(task.content.image)) {
                        return task.content.image;
                    }
                }
            }
        }
        return null;
    }

    private Map<String, Object> buildMemberInfo() {
        Map<String, Object> member = new HashMap<>(16);
        member.put("member_id", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        member.put("platformId", LoginSessionCache.getInstance().getPlatformNum());
        member.put("memberName", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        return member;
    }

    /**
     * Builds a fresh content from the current field text and grid. The video is carried over only
     * from loaded product content, so in video mode images is an empty list.
     */
    private MaterialProductContent buildProductContent() {
        MaterialProductContent content = new MaterialProductContent();
        content.title = mTitleEditText.getText().toString();
        content.desc = mEditText.getText().toString();
        content.images = collectPicList();
        if (productContent != null) {
            content.video = productContent.video;
        }
        return content;
    }

    /**
     * Collects each upload's content in grid order; the QR and add tiles are not data items, so
     * they are never included.
     */
    private ArrayList<MaterialPicContent> collectPicList() {
        ArrayList<MaterialPicContent> pics = new ArrayList<>();
        if (picAdapter != null) {
            for (Object o : picAdapter.getDataList()) {
                if (o instanceof MaterialPicUpload) {
                    MaterialPicUpload task = (MaterialPicUpload) o;
                    pics.add(task.content);
                }
            }
        }
        return pics;
    }

    /**
     * Single-element list. Every field falls back to an empty string when there is no product.
     */
    private List<Map<String, Object>> buildArticleInfo() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>(16);
        map.put("articleId", goodsModel != null ? goodsModel.getArticleId() : "");
        map.put("articleImg", goodsModel != null ? goodsModel.getArticleImg() : "");
        map.put("columnId", goodsModel != null ? goodsModel.getColumnId() : "");
        map.put("title", goodsModel != null ? goodsModel.getTitle() : "");
        list.add(map);
        return list;
    }

    /**
     * Single-element list. Without a product its map is empty, and a null start time is sent as an
     * empty string.
     */
    private List<Map<String, Object>> buildLiveInfo() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>(16);
        if (goodsModel != null) {
            map.put("liveImage", goodsModel.getLiveImage());
            map.put("liveStartTime", goodsModel.getLiveStartTime() != null ? goodsModel.getLiveStartTime() : "");
            map.put("liveState", goodsModel.getLiveState());
            map.put("roomId", goodsModel.getRoomId());
            map.put("roomName", goodsModel.getRoomName());
        }
        list.add(map);
        return list;
    }

    private List<Map<String, Object>> buildGoodsSkuInfo() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>(16);
        map.put("goods_name", goodsModel != null ? goodsModel.getSkuName() : "");
        map.put("goodsSku", goodsModel != null ? goodsModel.getSkuId() : "");
        map.put("goodsCode", goodsModel != null ? goodsModel.getErpCode() : "");
        list.add(map);
        return list;
    }

    /**
     * Menu order is album pick (limited to remainCount), choose from materials (results return
     * through onMaterialSelected), and cancel.
     */
    private void showMediaMenu(int remainCount) {
        AlbumPickAction cameraAction = new AlbumPickAction(MaterialProductEditActivity.this, remainCount);
        MaterialChooseAction selectAction = new MaterialChooseAction(MaterialProductEditActivity.this, "", this);
        CancelAction cancelAction = new CancelAction();
        List<MenuItem> actions = new ArrayList<>();
        actions.add(cameraAction);
        actions.add(selectAction);
        actions.add(cancelAction);
        MaterialMenuDialog.newInstance(actions).show(getSupportFragmentManager(), "edit_dialog");
    }

    private void layoutVideo() {
        ViewGroup.LayoutParams lp = computeVideoLayoutParams(productContent.video);
        mVideoViewGroup.setLayoutParams(lp);
        ImageLoader2.loadImage(productContent.video.image, mVideoCoverImageView);
    }

    /**
     * Square size equal to 280/750 of the screen width. Multiplying before dividing keeps
     * precision: a 1080 px width gives 1080 * 280 / 750 = 403.
     */
    private ViewGroup.LayoutParams computeVideoLayoutParams(MaterialVideoContent video) {
        ViewGroup.LayoutParams lp = mVideoViewGroup.getLayoutParams();
        lp.width = lp.height = ScreenUtil.getScreenWidth() * (14 * 20) / 750;
        return lp;
    }

    private static final int REQUEST_CODE = AlbumPickAction.REQUEST_CODE;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Each picked photo is wrapped with its local path and pixel size, created with the flag
        // set to false, and started right away. The grid is refreshed once after the loop.
        if (requestCode == REQUEST_CODE) {
            ArrayList<Photo> mediaItems = data.getParcelableArrayListExtra("data_album_media");
            if (mediaItems != null && !mediaItems.isEmpty()) {
                for (Photo photo : mediaItems) {
                    MaterialPicContent pic = new MaterialPicContent();
                    pic.image = photo.getMediaUri().getPath();

                    int[] wh = ImageFileUtils.getImageSize(pic.image);
                    pic.width = wh[0];
                    pic.height = wh[1];
                    MaterialPicUpload task = new MaterialPicUpload(uploadManager, pic, false);
                    task.start();
                    picAdapter.addItem(task);
                }
                picAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onMaterialSelected(Material material) {
        // 只接收图片素材
        if (material.getMaterialContent() != null && material.getMaterialContent() instanceof MaterialPicContent) {
            picAdapter.addItem(new MaterialPicUpload(uploadManager, (MaterialPicContent) material.getMaterialContent(), true));
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts only the product and material extras, so a screen opened this way uses shareType 0 and
     * jumpToPreview false.
     */
    public static void start(Context context, MaterialGoodsModel product, Material material) {
        Intent i = new Intent(context, MaterialProductEditActivity.class);
        if (product != null) {
            i.putExtra("key_product", product);
        }
        if (material != null) {
            i.putExtra("KEY_MATERIAL", material);
        }
        context.startActivity(i);
    }

    @Override
    public void onCreateSuccess(String msg) {
        ToastUtils2.showToast(this, "编辑成功");
        EventBusHelper.post(new MaterialEditEvent(null));
        // The preview opens only when requested and the presenter returned a non-empty message,
        // which is passed to it. closeActivity then exits without the confirm dialog.
        if (jumpToPreview && !TextUtils.isEmpty(msg)) {
            MaterialApi.startPreviewActivity(this, null, msg);
        }
        closeActivity();
    }

    @Override
    public void onUpdateSuccess(String msg) {
        onCreateSuccess(msg);
    }

    @Override
    public void onCreateError(String msg) {
        ToastUtils2.showToast(this, msg);
    }

    @Override
    public void onUpdateError(String msg) {
        onCreateError(msg);
    }



    @OnClick(R2.id.tv_clear)
    public void onClearMaterialTitleClick(View view) {
        mTitleEditText.setText("");
    }

    /**
     * 点击两个EditText以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 获取当前拥有焦点的View
            if (isTouchOutsideEditText(mTitleEditText, ev) && isTouchOutsideEditText(mEditText, ev)) {
                // 隐藏软键盘
                if (KeyboardUtil.hideSoftKeyboard(MaterialProductEditActivity.this, v)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断touch时的点是否在editText外
     */
    public static boolean isTouchOutsideEditText(View editText, MotionEvent event) {
        if (editText instanceof EditText) {
            int location[] = {0, 0};
            editText.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + editText.getHeight(), right = left + editText.getWidth();
            boolean isInEditText = event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom;
            return !isInEditText;
        }
        return false;
    }
}
