/*
 * Lets the user edit up to five activity prizes, each with a level, image, name, count and
 * description, and posts the finished list on the event bus. The list comes from saved state, then
 * the "list" intent extra, or else starts as one prize with the first free level. The adapter
 * reads the shared prizes field directly and draws one footer row after the prize rows. Text
 * watchers write row edits straight into their PrizeInfo. A level change goes through a menu
 * dialog and then re-sorts the list. Tapping a picture records the row in editingIndex before the
 * gallery opens, so addSharePic knows which prize gets the image.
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
import com.quarinex.decoration.marketing.dialog.BaseMenuDialogV2;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.decoration.marketing.model.CoverImgBean;
import com.quarinex.decoration.marketing.model.PrizeInfo;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.monitor.Monitor;
import com.theartofdev.edmodo.cropper.CropImage;

import app.decoration.model.PrizeListHolder;

import roundedcorner.RoundedCornerTransform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.reactivex.functions.Consumer;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import listener.ConfirmDialogListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import annotations.Route;

/**
 * Implements PicPickerHost; its prepareCrop and addSharePic overrides below shape the crop and
 * take in the chosen image for the row being edited.
 */
@Route(path = "addprize")
public class AddPrizeActivity extends BSBaseActivity implements BatchImageUtils.PicPickerHost {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.commit)
    public TextView tvCommit;
    /**
     * Shared by the adapter, validation and the level listeners; list index i is adapter row i,
     * and the footer sits at index prizes.size().
     */
    private ArrayList<PrizeInfo> prizes;
    /**
     * Holds the five fixed choices built by initLevelOptions; their id strings match the PrizeInfo
     * levels 1, 2, 3, 4 and 10.
     */
    private ArrayList<BaseMenuInfo> levelOptions = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private PrizeAdapter adapter;
    /**
     * Row whose image is being picked; it is -1 until a picture is tapped and survives recreation
     * through onSaveInstanceState.
     */
    private int editingIndex = -1;
    private BatchImageUtils imageUtils;

    @Override
    public ExBasePresenter createPresenter() {
        // No presenter is used; all screen state lives in this activity's fields.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUtils = new BatchImageUtils(this, this, this);
        imageUtils.initUploader();
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 0xff, true);
        TitleBarUtils.setupTitleBar(titleBarLayout, this, "设置活动奖品", null, true);
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        // initView must run before the list is built because it fills levelOptions; with an empty
        // option list assignLevel finds no free level and leaves the new prize's level unset.
        initView();
        prizes = (ArrayList<PrizeInfo>) getIntent().getSerializableExtra("list");
        // Saved state takes priority over the intent extra, so edits made before a recreation are
        // not replaced by the caller's original list.
        if (savedInstanceState != null && savedInstanceState.getSerializable("prizes") != null) {
            prizes = (ArrayList<PrizeInfo>) savedInstanceState.getSerializable("prizes");
            editingIndex = savedInstanceState.getInt("editingIndex", -1);
        }
        // An absent or empty list still yields one prize, so the screen starts with at least one
        // row; with no levels taken, assignLevel gives it level 1.
        if (prizes == null || prizes.isEmpty()) {
            prizes = new ArrayList<>();
            prizes.add(assignLevel(new PrizeInfo()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping editingIndex with the list lets an image result that arrives after recreation
        // still land on the right row.
        outState.putSerializable("prizes", prizes);
        outState.putInt("editingIndex", editingIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imageUtils.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_add_prize;
    }

    private void closeActivity() {
        finishActivity();
    }

    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder b1) {
        boolean isHuawei = Build.BRAND.contains("HUAWEI");
        int aspectX = 1;
        int aspectY;
        // Huawei devices get a 9998:9999 ratio instead of 1:1
        if (!isHuawei && !Build.MODEL.contains("HUAWEI") && !Build.MANUFACTURER.contains("HUAWEI")) {
            aspectY = 1;
        } else {
            aspectX = 9998;
            aspectY = 9999;
        }
        b1.setAspectRatio(aspectX, aspectY);
        return b1;
    }

    @Override
    public void addSharePic(BBSSharePicEntry entry) {
        // Only the prize at editingIndex takes the image: its URL is stored in the prize, and a
        // full refresh shows the picture in place of the placeholder.
        if (prizes != null && prizes.get(editingIndex) != null) {
            CoverImgBean bean = new CoverImgBean();
            if (entry.width > 0) {
                bean.setWidth(entry.width);
            }
            if (entry.height > 0) {
                bean.setHeight(entry.height);
            }
            bean.setUrl(entry.picWebUrl);
            prizes.get(editingIndex).setImg(entry.picWebUrl);
            adapter.notifyDataSetChanged();
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout addButton;

        public FootViewHolder(View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.add);
        }
    }

    /**
     * Walks the prizes in list order and stops at the first one with no image, no name, or a count
     * of zero or less, toasting that prize's level name. It then counts each known level so that
     * none appears twice. Levels other than 1, 2, 3, 4 and 10 are not counted. For example, levels
     * 2, 3, 2 push the count for level 2 to two, and the check fails.
     */
    private boolean validatePrizes() {
        for (PrizeInfo v : prizes) {
            if (TextUtils.isEmpty(v.getImg())) {
                showToast(v.getLevelName() + "奖品图片为空");
                return false;
            }
            if (TextUtils.isEmpty(v.getName())) {
                showToast(v.getLevelName() + "奖品名称为空");
                return false;
            }
            if (v.getCount() <= 0) {
                showToast(v.getLevelName() + "奖品名额需大于0");
                return false;
            }
        }
        int one = 0, two = 0, three = 0, four = 0;
        int join = 0;
        for (PrizeInfo v : prizes) {
            if (v.getLevel() == 1) {
                one++;
            }
            if (v.getLevel() == 2) {
                two++;
            }
            if (v.getLevel() == 3) {
                three++;
            }
            if (v.getLevel() == 4) {
                four++;
            }
            if (v.getLevel() == 10) {
                join++;
            }
        }
        if (one > 1 || two > 1 || three > 1 || four > 1 || join > 1) {
            showToast("奖项不能重复");
            return false;
        }
        return true;
    }

    public class PrizeViewHolder extends RecyclerView.ViewHolder {
        public TextView levelText;
        public TextView deleteButton;
        public ImageView picView;
        public ImageView defaultPicView;
        public EditText nameEdit;
        public EditText numberEdit;
        public EditText descEdit;


        public PrizeViewHolder(View itemView) {
            super(itemView);
            levelText = itemView.findViewById(R.id.level);
            deleteButton = itemView.findViewById(R.id.delete);
            picView = itemView.findViewById(R.id.pic);
            defaultPicView = itemView.findViewById(R.id.default_pic);
            nameEdit = itemView.findViewById(R.id.name);
            numberEdit = itemView.findViewById(R.id.number);
            descEdit = itemView.findViewById(R.id.desc);
        }
    }

    /**
     * Shows prizes.size() prize rows followed by one footer row whose button adds a prize.
     */
    public class PrizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int itemViewType = 0x01;
        public final int footViewType = 0x02;
        private LayoutInflater inflater;

        public PrizeAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns only these two types, so the null return below is not
            // reached.
            switch (viewType) {
                case itemViewType:
                    return new PrizeViewHolder(inflater.inflate(R.layout.decoration_add_prize_item, parent, false));
                case footViewType:
                    return new FootViewHolder(inflater.inflate(R.layout.decoration_add_prize_foot_item, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof PrizeViewHolder) {
                PrizeViewHolder holder1 = (PrizeViewHolder) holder;
                final PrizeInfo info = prizes.get(position);
                // The placeholder is shown while the prize has no image, and the real picture view
                // is shown once it has one.
                if (TextUtils.isEmpty(info.getImg())) {
                    ((PrizeViewHolder) holder).defaultPicView.setVisibility(View.VISIBLE);
                    ((PrizeViewHolder) holder).picView.setVisibility(View.GONE);
                } else {
                    ((PrizeViewHolder) holder).defaultPicView.setVisibility(View.GONE);
                    ((PrizeViewHolder) holder).picView.setVisibility(View.VISIBLE);
                }
                // Center-crops the image, rounds the corners with radius 3, and caches the
                // transformed resource on disk.
                Glide.with(mContext).load(info.getImg()).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(),
                        new RoundedCornerTransform(mContext, 3)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(((PrizeViewHolder) holder).picView);
                View.OnClickListener picClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the row before the picker opens; the result later reaches
                        // imageUtils through onActivityResult, and addSharePic reads this index.
                        // The picker allows one photo only, with the camera enabled and request
                        // code 0x02.
                        editingIndex = position;
                        AlbumMediaOptions options = new AlbumMediaOptions.Builder().selectPhotoOnly().setMultiPhoto(false).enableCamera().setMaxCount(1).build();
                        AlbumHelper.createSelectionCreator().setOptions(options).startGalleryForResult(AddPrizeActivity.this, 0x02);
                    }
                };
                ((PrizeViewHolder) holder).defaultPicView.setOnClickListener(picClickListener);
                ((PrizeViewHolder) holder).picView.setOnClickListener(picClickListener);
                ((PrizeViewHolder) holder).levelText.setText(info.getLevelName());
                ((PrizeViewHolder) holder).levelText.setOnClickListener(new LevelClickListener(this, info, holder1));
                // The delete button is hidden while only one prize remains, so deleting can never
                // empty the list.
                if (prizes.size() == 1) {
                    ((PrizeViewHolder) holder).deleteButton.setVisibility(View.GONE);
                } else {
                    ((PrizeViewHolder) holder).deleteButton.setVisibility(View.VISIBLE);
                    ((PrizeViewHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseConfirmDialog.newInstance("是否删除当前项？", false, true, "取消", "确定", new ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {
                                    prizes.remove(position);
                                    // A full refresh rebinds every row, which renews each row's
                                    // captured position and hides delete again if one prize is
                                    // left.
                                    PrizeAdapter.this.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).show(getSupportFragmentManager(), null);
                        }
                    });
                }
                // Each EditText keeps its current watcher in its tag. A recycled holder detaches
                // the watcher bound to the previous PrizeInfo before setText, so the new text is
                // not written into that other prize.
                if (((PrizeViewHolder) holder).nameEdit.getTag() != null && ((PrizeViewHolder) holder).nameEdit.getTag() instanceof TextWatcher) {
                    ((PrizeViewHolder) holder).nameEdit.removeTextChangedListener((TextWatcher) ((PrizeViewHolder) holder).nameEdit.getTag());
                }
                ((PrizeViewHolder) holder).nameEdit.setText(info.getName());
                TextWatcher watcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        info.setName(s.toString());
                    }
                };
                ((PrizeViewHolder) holder).nameEdit.addTextChangedListener(watcher1);
                ((PrizeViewHolder) holder).nameEdit.setTag(watcher1);

                if (((PrizeViewHolder) holder).numberEdit.getTag() != null && ((PrizeViewHolder) holder).numberEdit.getTag() instanceof TextWatcher) {
                    ((PrizeViewHolder) holder).numberEdit.removeTextChangedListener((TextWatcher) ((PrizeViewHolder) holder).numberEdit.getTag());
                }
                // A count of zero or less shows as an empty field rather than "0".
                if (info.getCount() > 0) {
                    ((PrizeViewHolder) holder).numberEdit.setText(info.getCount() + "");
                } else {
                    ((PrizeViewHolder) holder).numberEdit.setText("");
                }
                TextWatcher watcher2 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Clearing the field stores 0, which validatePrizes rejects until a
                        // positive number is entered.
                        if (TextUtils.isEmpty(s.toString())) {
                            info.setCount(0);
                        } else {
                            try {
                                info.setCount(Integer.valueOf(s.toString()));
                            } catch (NumberFormatException e) {
                                // The last valid number is kept.
                            }
                        }
                    }
                };
                ((PrizeViewHolder) holder).numberEdit.addTextChangedListener(watcher2);
                ((PrizeViewHolder) holder).numberEdit.setTag(watcher2);

                if (((PrizeViewHolder) holder).descEdit.getTag() != null && ((PrizeViewHolder) holder).descEdit.getTag() instanceof TextWatcher) {
                    ((PrizeViewHolder) holder).descEdit.removeTextChangedListener((TextWatcher) ((PrizeViewHolder) holder).descEdit.getTag());
                }
                ((PrizeViewHolder) holder).descEdit.setText(info.getDesc());
                TextWatcher watcher3 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        info.setDesc(s.toString());
                    }
                };
                ((PrizeViewHolder) holder).descEdit.addTextChangedListener(watcher3);
                ((PrizeViewHolder) holder).descEdit.setTag(watcher3);
            } else if (holder instanceof FootViewHolder) {
                ((FootViewHolder) holder).addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add button stops at five rows, which is also the number of level
                        // choices.
                        if (prizes != null && prizes.size() >= 5) {
                            showToast("最多添加5个奖项");
                        } else {
                            // The new prize gets the first unused level in option order; with
                            // levels 1 and 2 taken, it gets level 3.
                            prizes.add(assignLevel(new PrizeInfo()));
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With no list, only the footer is shown.
            if (prizes == null) {
                return footViewType;
            }
            if (position == prizes.size()) {
                return footViewType;
            }
            return itemViewType;
        }

        @Override
        public int getItemCount() {
            // Adds one for the footer, so three prizes give four rows, and position 3 is the
            // footer.
            return prizes != null ? 1 + prizes.size() : 1;
        }

        /**
         * Lets the static listeners below reach the activity's list, toasts and fragment manager.
         */
        public AddPrizeActivity getActivity() {
            return AddPrizeActivity.this;
        }
    }

    /**
     * Opens the level menu for one row and keeps the adapter, the prize and the holder so that
     * LevelSelectListener can update all three.
     */
    public static class LevelClickListener implements View.OnClickListener {
        public final PrizeAdapter adapter;
        public final PrizeInfo prize;
        public final PrizeViewHolder holder;

        public LevelClickListener(PrizeAdapter adapter, PrizeInfo prize, PrizeViewHolder holder) {
            this.adapter = adapter;
            this.prize = prize;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Once five prizes exist, a toast is shown and the menu does not open.
            if (adapter.getActivity().prizes != null && adapter.getActivity().prizes.size() >= 5) {
                adapter.getActivity().showToast("最多添加5种奖项");
            } else {
                // The menu offers only the levels that no prize currently uses.
                BaseMenuDialogV2.newInstance(adapter.getActivity().findUnusedLevels(), new LevelSelectListener(this)).show(adapter.getActivity().getSupportFragmentManager(), null);
            }
        }
    }

    public static class LevelSelectListener implements BaseMenuDialogV2.ItemSelectListener {
        public final LevelClickListener clickListener;

        public LevelSelectListener(LevelClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onItemSelected(BaseMenuInfo menuInfo) {
            // The menu id is parsed as the numeric level, so "10" becomes level 10.
            clickListener.prize.setLevel(Integer.valueOf(menuInfo.getId()));
            clickListener.prize.setLevelName(menuInfo.getName());
            clickListener.holder.levelText.setText(clickListener.prize.getLevelName());
            // Sorts by ascending level and then refreshes, so row positions follow the new order;
            // levels 10 and 2 end up as rows 2 and 10, in that order.
            Collections.sort(clickListener.adapter.getActivity().prizes, new PrizeLevelComparator(this));
            clickListener.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the options whose id matches no prize's level, in option order; if the prizes hold
     * levels 1 and 3, the result is the options with ids "2", "4" and "10".
     */
    private ArrayList<BaseMenuInfo> findUnusedLevels() {
        ArrayList<BaseMenuInfo> arrayList = new ArrayList<>();
        for (BaseMenuInfo info : levelOptions) {
            boolean find = false;
            for (PrizeInfo p : prizes) {
                // The int level is turned into text so that it can be compared with the string id.
                if (TextUtils.equals(info.getId(), p.getLevel() + "")) {
                    find = true;
                }
            }
            if (!find) {
                arrayList.add(info);
            }
        }
        return arrayList;
    }



    /**
     * The insertion order here decides which free level assignLevel picks first.
     */
    private void initLevelOptions() {
        levelOptions.clear();

        BaseMenuInfo info1 = new BaseMenuInfo();
        info1.setName("特等奖");
        info1.setId("1");
        levelOptions.add(info1);

        BaseMenuInfo info2 = new BaseMenuInfo();
        info2.setName("一等奖");
        info2.setId("2");
        levelOptions.add(info2);

        BaseMenuInfo info3 = new BaseMenuInfo();
        info3.setName("二等奖");
        info3.setId("3");
        levelOptions.add(info3);

        BaseMenuInfo info4 = new BaseMenuInfo();
        info4.setName("三等奖");
        info4.setId("4");
        levelOptions.add(info4);

        BaseMenuInfo info5 = new BaseMenuInfo();
        info5.setName("参与奖");
        info5.setId("10");
        levelOptions.add(info5);
    }

    /**
     * Gives the prize the first unused level and its name. If every level is taken, the prize is
     * returned unchanged.
     */
    private PrizeInfo assignLevel(PrizeInfo prizeInfo) {
        if (findUnusedLevels() != null && !findUnusedLevels().isEmpty()) {
            BaseMenuInfo info = findUnusedLevels().get(0);
            if (TextUtils.equals(info.getId(), "1")) {
                prizeInfo.setLevelName("特等奖");
                prizeInfo.setLevel(1);
            } else if (TextUtils.equals(info.getId(), "2")) {
                prizeInfo.setLevelName("一等奖");
                prizeInfo.setLevel(2);
            } else if (TextUtils.equals(info.getId(), "3")) {
                prizeInfo.setLevelName("二等奖");
                prizeInfo.setLevel(3);
            } else if (TextUtils.equals(info.getId(), "4")) {
                prizeInfo.setLevelName("三等奖");
                prizeInfo.setLevel(4);
            } else if (TextUtils.equals(info.getId(), "10")) {
                prizeInfo.setLevelName("参与奖");
                prizeInfo.setLevel(10);
            }
        }
        return prizeInfo;
    }

    private void initView() {
        adapter = new PrizeAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // throttleFirst accepts the first tap and ignores further taps for 1.5 seconds, so a quick
        // double tap does not post the list twice.
        RxView.clicks(tvCommit).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // On success the list is posted through EventBusHelper as a PrizeListHolder and
                // the screen closes; a failed check leaves the screen open behind its toast.
                if (validatePrizes()) {
                    PrizeListHolder prizeListHolder = new PrizeListHolder();
                    prizeListHolder.setList(prizes);
                    EventBusHelper.post(prizeListHolder);
                    finishActivity();
                }
            }
        });
        // Fills the level options that findUnusedLevels and assignLevel depend on.
        initLevelOptions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the gallery pick started with request code 0x02, is passed on to
        // imageUtils.
        imageUtils.handleActivityResult(requestCode, resultCode, data, true);
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the title bar's navigation button and closes the screen without
        // posting anything.
        closeActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = null;
        if (getIntent() != null) {
            referUrl = getIntent().getStringExtra("key_refer_url");
        }
        // Reports entry to this screen to Monitor, passing the referring URL from the intent
        // extra, or null when it is absent.
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.AddPrizeActivity", "com.quarinex.decoration.marketing.activity.AddPrizeActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null,referUrl);
    }
}
