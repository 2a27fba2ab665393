/*
 * Shows an editable list of vote options, each with a cover picture, a title and a slogan, and
 * returns the finished list through the event bus. The list comes from the intent's "list" extra
 * or from saved state, and it starts with one blank option when neither supplies any items.
 * OptionAdapter draws one row per option plus a trailing "add" row, and its text watchers write
 * edits straight into the shared OptionInfo objects. Tapping a cover stores that row's index in
 * currentPosition and opens a single-photo gallery with cropping. The result goes through
 * batchImageUtils, and addSharePic then writes the picture URL into the option at that index.
 * Commit runs validateOptions, posts an OptionListHolder wrapping the same list, and finishes.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.marketing.model.CoverImgBean;
import com.quarinex.decoration.marketing.model.OptionInfo;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.monitor.Monitor;
import com.theartofdev.edmodo.cropper.CropImage;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import transform.CornerTransform;
import listener.ConfirmDialogListener;
import annotations.Route;

import app.decoration.model.OptionListHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 添加投票选项
 */
@Route(path = "addoption")
public class AddVoteOptionActivity extends BSBaseActivity implements BatchImageUtils.PicPickerHost{

    /**
     * Created in onCreate with this activity as its host and released in onDestroy; every activity
     * result is forwarded to it.
     */
    private BatchImageUtils batchImageUtils;

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.commit)
    public TextView tvCommit;

    /**
     * Shared by the adapter, the validation and the commit handler; rows edit these OptionInfo
     * objects in place, so the list that is posted carries every edit without a copy step.
     */
    private ArrayList<OptionInfo> options;

    private OptionAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Index of the row whose cover was last tapped, -1 until one is; it is saved and restored so a
     * picture result arriving after the activity is recreated still targets the same row.
     */
    private int currentPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_add_prize;
    }

    /**
     * Back press, the title bar's navigation button and a successful commit all end here; only the
     * commit path posts the list before finishing.
     */
    private void closeActivity() {
        finishActivity();
    }

    /**
     * Host callback that stores the picture's web URL as the current option's cover and redraws
     * the whole list, so that row swaps its placeholder for the image.
     */
    @Override
    public void addSharePic(BBSSharePicEntry pic) {
        // Relies on currentPosition being a valid index set by a cover tap before the picker was
        // opened.
        if(options!= null && options.get(currentPosition) != null) {
            CoverImgBean coverImgBean = new CoverImgBean();
            if (pic.width > 0) {
                coverImgBean.setWidth(pic.width);
            }
            if (pic.height > 0) {
                coverImgBean.setHeight(pic.height);
            }
            coverImgBean.setUrl(pic.picWebUrl);
            options.get(currentPosition).setCover_img(pic.picWebUrl);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded regardless of request code, including the gallery request 2 started from a
        // row.
        batchImageUtils.handleActivityResult(requestCode, resultCode, data, true);
    }

    /**
     * Stops at the first problem it finds, shows a toast for it and returns false; each option is
     * checked for cover, then title, then slogan. For example, if option 1 is complete and option
     * 2 has a cover but an empty title, the toast names number 2 and option 3 onward is never
     * examined.
     */
    private boolean validateOptions() {
        if(options == null || options.size() < 1) {
            showToast("至少添加1个选项");
            return false;
        }

        for(int i = 0; i < options.size(); i++) {
            OptionInfo option = options.get(i);
            if(TextUtils.isEmpty(option.getCover_img())) {
                // The number is the 1-based list index, the same number the row shows when bound.
                showToast("编号" + (i + 1) + "参赛封面图为空");
                return false;
            }

            if(TextUtils.isEmpty(option.getTitle())) {
                showToast("编号" + (i + 1) + "参赛名称为空");
                return false;
            }

            if(TextUtils.isEmpty(option.getSlogan())) {
                showToast("编号" + (i + 1) + "参赛口号为空");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Finishes without confirmation and without posting, so unsaved edits are dropped.
        closeActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putInt("currentPosition", currentPosition);
        outState.putSerializable("list", options);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        batchImageUtils = new BatchImageUtils(AddVoteOptionActivity.this, AddVoteOptionActivity.this, this);
        batchImageUtils.initUploader();

        StatusBarUtils.setStatusBarColor(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.setupTitleBar(titleBarLayout, this, "添加投票选项", null, true);
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });

        // A non-null saved list takes precedence over the intent extra; an absent or empty result
        // from both is replaced below by one blank option, so the screen always has at least one
        // row.
        options = (ArrayList<OptionInfo>) getIntent().getSerializableExtra("list");
        if(savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("currentPosition", -1);
            if(savedInstanceState.getSerializable("list") != null) {
                options = (ArrayList<OptionInfo>) savedInstanceState.getSerializable("list");
            }
        }
        if(options == null || options.isEmpty()) {
            options = new ArrayList<>();

            OptionInfo option = new OptionInfo();
            options.add(option);
        }

        // Runs after options is settled because the adapter reads the field for its item count.
        initView();
    }

    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder options) {
        // Any device whose brand, model or manufacturer string contains HUAWEI gets a 9998:9999
        // crop ratio; all others get exactly 1:1.
        boolean isHuawei = Build.BRAND.contains("HUAWEI") || Build.MODEL.contains("HUAWEI") ||
                Build.MANUFACTURER.contains("HUAWEI");
        if(isHuawei) {
            options.setAspectRatio(9998, 9999);
        } else {
            options.setAspectRatio(1, 1);
        }
        return options;
    }

    /**
     * Holds the views of one option row; each EditText's tag stores the watcher currently attached
     * to it, so the watcher can be removed on rebind.
     */
    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView posText;
        public TextView deleteButton;
        public ImageView picImage;
        public ImageView defaultPicImage;
        public EditText titleEdit;
        public EditText sloganEdit;

        public OptionViewHolder(View itemView) {
            super(itemView);

            posText = (TextView) itemView.findViewById(R.id.pos);
            deleteButton = (TextView) itemView.findViewById(R.id.delete);
            picImage = (ImageView) itemView.findViewById(R.id.pic);
            defaultPicImage = (ImageView) itemView.findViewById(R.id.default_pic);
            titleEdit = (EditText) itemView.findViewById(R.id.name);
            sloganEdit = (EditText) itemView.findViewById(R.id.desc);
        }
    }

    /**
     * The trailing row that appends a blank option when tapped.
     */
    public class AddFootViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout addButton;
        public TextView addLabel;

        public AddFootViewHolder(View itemView) {
            super(itemView);

            addButton = (RelativeLayout) itemView.findViewById(R.id.add);
            addLabel = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Row i for i below options.size() is option i, and row options.size() is the footer; for
     * example, with 3 options the adapter reports 4 rows and position 3 is the add row.
     */
    public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int TYPE_ITEM = 1;
        public final int TYPE_FOOTER = 2;

        private LayoutInflater inflater;

        public OptionAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return options != null ? options.size() + 1 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // A null list yields only the footer, because getItemCount then returns 1.
            if(options != null && position != options.size()) {
                return TYPE_ITEM;
            } else {
                return TYPE_FOOTER;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if(holder instanceof OptionViewHolder) {
                OptionViewHolder viewHolder = (OptionViewHolder) holder;
                final OptionInfo item = (OptionInfo) options.get(position);
                // An empty cover shows the placeholder image and hides the picture view; otherwise
                // the two are swapped.
                if(TextUtils.isEmpty(item.getCover_img())) {
                    viewHolder.defaultPicImage.setVisibility(View.VISIBLE);
                    viewHolder.picImage.setVisibility(View.GONE);
                } else {
                    viewHolder.defaultPicImage.setVisibility(View.GONE);
                    viewHolder.picImage.setVisibility(View.VISIBLE);
                }

                // The load runs on every bind, so a recycled ImageView is pointed at this item's
                // cover; it center-crops, rounds corners with CornerTransform at 3, cross-fades,
                // and caches the transformed resource on disk.
                RequestBuilder rb = (RequestBuilder) Glide.with(mContext).
                        load(item.getCover_img()).
                        transition(DrawableTransitionOptions.withCrossFade()).
                        transform(new CenterCrop(),
                                new CornerTransform(mContext, 3));
                ((RequestBuilder) rb.diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(viewHolder.picImage);

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before the gallery opens so that addSharePic knows which row the
                        // picked picture belongs to.
                        currentPosition = position;

                        AlbumMediaOptions op = new AlbumMediaOptions.Builder()
                                .selectPhotoOnly()
                                .setMultiPhoto(false)
                                .setCrop(true)
                                .setMaxCount(1)
                                .build();
                        AlbumHelper.createSelectionCreator()
                                .setOptions(op)
                                .startGalleryForResult(AddVoteOptionActivity.this, 2);
                    }
                };
                viewHolder.defaultPicImage.setOnClickListener(onClickListener);
                viewHolder.picImage.setOnClickListener(onClickListener);

                // The 1-based number is shown and also stored in the item on every bind, so
                // removing option 1 makes the former option 2 rebind as number 1.
                viewHolder.posText.setText("编号：" + (position + 1));
                item.setPos("" + (position + 1));

                // With only one option the delete button is hidden, so the list cannot be reduced
                // below one row through the UI.
                if(options == null || options.size() < 2) {
                    viewHolder.deleteButton.setVisibility(View.GONE);
                } else {
                    viewHolder.deleteButton.setVisibility(View.VISIBLE);

                    viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseConfirmDialog.newInstance("是否删除当前项？",
                                    false, true,
                                    "取消", "确定",
                                    new ConfirmDialogListener() {

                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onConfirm() {
                                            // Removes the index captured when this row was bound,
                                            // then rebinds every row so the numbers and captured
                                            // positions refresh.
                                            options.remove(position);
                                            notifyDataSetChanged();
                                        }
                                    }).show(getSupportFragmentManager(), null);
                        }
                    });
                }

                // The old watcher must come off before setText; otherwise filling a recycled view
                // would fire the previous item's watcher and overwrite that item's title with this
                // item's text.
                if(viewHolder.titleEdit.getTag() instanceof TextWatcher) {
                    viewHolder.titleEdit.removeTextChangedListener((TextWatcher) viewHolder.titleEdit.getTag());
                }
                viewHolder.titleEdit.setText(item.getTitle());
                TextWatcher titleTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setTitle(s.toString());
                    }
                };
                viewHolder.titleEdit.addTextChangedListener(titleTextWatcher);
                viewHolder.titleEdit.setTag(titleTextWatcher);

                // The slogan field follows the same sequence: remove the old watcher, set the
                // text, attach a new watcher, then store it in the tag.
                if(viewHolder.sloganEdit.getTag() instanceof TextWatcher) {
                    viewHolder.sloganEdit.removeTextChangedListener((TextWatcher) viewHolder.sloganEdit.getTag());
                }
                viewHolder.sloganEdit.setText(item.getSlogan());
                TextWatcher sloganTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setSlogan(s.toString());
                    }
                };
                viewHolder.sloganEdit.addTextChangedListener(sloganTextWatcher);
                viewHolder.sloganEdit.setTag(sloganTextWatcher);
            } else if(holder instanceof AddFootViewHolder) {
                AddFootViewHolder viewHolder = (AddFootViewHolder) holder;
                viewHolder.addLabel.setText("添加选项");

                // Appends a blank option and rebinds every row, so the new row appears just above
                // this footer.
                viewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OptionInfo item = new OptionInfo();
                        options.add(item);

                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only the two types from getItemViewType reach this switch; any other value would
            // return null.
            RecyclerView.ViewHolder holder = null;
            switch(viewType) {
                case TYPE_ITEM:
                    holder = new OptionViewHolder(inflater.inflate(R.layout.decoration_add_option_item, parent, false));
                    break;
                case TYPE_FOOTER:
                    holder = new AddFootViewHolder(inflater.inflate(R.layout.decoration_add_prize_foot_item, parent, false));
                    break;
            }
            return holder;
        }
    }

    private void initView() {
        adapter = new OptionAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // throttleFirst passes the first tap and drops any others within the next 1500 ms, so a
        // quick double tap validates and posts once.
        RxView.clicks(tvCommit).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(validateOptions()) {
                    // The holder wraps the live list object, not a copy, and it is posted before
                    // the screen closes.
                    OptionListHolder holder = new OptionListHolder();
                    holder.setList(options);
                    EventBusHelper.post(holder);

                    closeActivity();
                }
            }
        });
    }

    @Override
    public ExBasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The image helper is released after the base class finishes its own teardown.
        batchImageUtils.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports entry into onResume with this class name and the intent's key_refer_url extra,
        // or null when there is no intent.
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.AddVoteOptionActivity", "com.quarinex.decoration.marketing.activity.AddVoteOptionActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null);
    }
}
