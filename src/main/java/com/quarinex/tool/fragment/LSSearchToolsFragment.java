/*
 * Runs a tool search screen. Each edit of the text field is sent to the presenter, which answers
 * through showHotKeys, showSearchResults, showEmptyResult or showMessage. Those methods refill the
 * shared dataList and choose which of two SearchToolsAdapter instances the RecyclerView shows,
 * while a StateLayout covers the list for error and empty states. The adapter maps each list
 * object's class to a view type, and a 750-span grid places full-width rows beside half-width
 * hot-key cells. Lifecycle order matters: views are bound in onCreateView, the list is set up in
 * onViewCreated, and hot keys are first requested in onActivityCreated.
 */
package com.quarinex.tool.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.router.Router;
import com.quarinex.template.CmsUtil;
import com.quarinex.tool.adapter.LSToolsAdapter;
import com.quarinex.tool.model.HorizontalItemDividerModel;
import com.quarinex.tool.model.HotKeyHeaderModel;
import com.quarinex.tool.model.LSB2BToolsBaseModel;
import com.quarinex.tool.model.LSHotDefaultKeyModel;
import com.quarinex.tool.model.VerticalItemDividerModel;
import com.quarinex.tool.presenter.LSSearchToolsContract;
import com.quarinex.tool.presenter.LSSearchToolsPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger2;

/**
 * 工具搜索
 */
public class LSSearchToolsFragment extends BSBaseFragment<LSSearchToolsContract.View, LSSearchToolsPresenter> implements LSSearchToolsContract.View, LSToolsAdapter.OnToolClickListener {
    @BindView(4636)
    public LinearLayout llTilteLayout;
    @BindView(4417)
    public RecyclerView mRecyclerView;//热门搜索，搜索结果滚动列表
    @BindView(3924)
    public StateLayout mStateeLayout;
    @BindView(3915)
    public EditText editToolKeysWord;
    @BindView(4829)
    public TextView tvToolCancel;
    @BindView(4130)
    public ImageView ivToolClear;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound view fields.
     */
    public Unbinder unbinder;
    private Activity activity;
    private List<String> historyKeys;
    /**
     * One list shared by both adapters. setItems stores this same reference, so clearing or
     * refilling it changes what either adapter holds. It is created only after initView returns in
     * onViewCreated.
     */
    private List<Object> dataList;//搜索结果的显示
    /**
     * Set true the first time any list is shown and never reset here. After that, showMessage only
     * toasts and keeps the visible list.
     */
    private boolean hasResults = false;
    /**
     * showHotKeys puts its data in resultAdapter, while showSearchResults, showEmptyResult and
     * addItem use hotKeyAdapter.
     */
    private SearchToolsAdapter resultAdapter,hotKeyAdapter;

    @Override
    public int getLayoutId() {
        return com.quarinex.module_tool.R.layout.fragment_search_tool;
    }

    @Override
    public void onToolClick(String privilege_type, String link, String logo, String text, String title) {
        // An empty or "0" privilege type opens the link through the router. Any other value only
        // shows a confirm dialog with a fixed message.
        if (TextUtils.isEmpty(privilege_type) || "0".equals(privilege_type)) {
            // The report parameters are built from a fixed event code plus the logo, text and
            // title passed in.
            reportTool(CmsUtil.getReportParams("36013","",logo,text,title,""));
            Router.getInstance().build(link).navigation(mContext);
        } else {
            BaseConfirmDialog.newInstance("\u60a8\u6682\u672a\u5f00\u901a\u8bbf\u95ee\uff01").setVisible(false).show(getChildFragmentManager(), getTag());
        }
    }

    @Override
    public void initView(View view) {
        //加载失败，点击重新加载
        mStateeLayout.setOnReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed load can be retried from the state layout; the retry asks the presenter
                // for the hot keys again.
                mPresenter.loadHotKeys();
            }
        });
        // With 750 spans per row, each item's span size below acts as a share of the width in fine
        // units.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 750);//分割为750份
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Starts at 0, so a missing adapter, an empty adapter or a caught exception all
                // return 0.
                int spanSize = 0;
                try {
                    if (mRecyclerView.getAdapter() == null) {
                        spanSize = 0;
                    } else if (mRecyclerView.getAdapter().getItemCount() == 0) {
                        spanSize = 0;
                    } else {
                        int viewType = mRecyclerView.getAdapter().getItemViewType(position);
                        switch (viewType) {
                            // Items, headers and horizontal dividers take all 750 spans, each
                            // filling a full row.
                            case SearchToolsAdapter.TYPE_ITEM:
                                spanSize = 750;
                                break;
                            case SearchToolsAdapter.TYPE_HEADER:
                                spanSize = 750;
                                break;
                            case SearchToolsAdapter.TYPE_HORIZONTAL_DIVIDER:
                                spanSize = 750;
                                break;
                            case SearchToolsAdapter.TYPE_VERTICAL_DIVIDER:
                                // Example: a hot key (374), a vertical divider (2) and another hot
                                // key (374) add up to exactly 750. Two hot keys with a divider
                                // between them therefore fill one row.
                                spanSize = 2;
                                break;
                            case SearchToolsAdapter.TYPE_HOT_KEY:
                                spanSize = 374;
                                break;
                            default:
                                // Unknown view types get the same half width as a hot key.
                                spanSize=374;
                                break;
                        }
                    }
                } catch (Exception e) {
                    Logger2.debug("getSpanSize", e);
                }
                return spanSize;
            }
        });

        // The list is looked up again from the inflated view. The span lookup reads mRecyclerView
        // each time it runs, so it uses whichever instance this field holds.
        mRecyclerView = view.findViewById(com.quarinex.module_tool.R.id.recycler_view);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        resultAdapter = new SearchToolsAdapter(mContext);
        hotKeyAdapter=new SearchToolsAdapter(mContext);

        // Listeners must be set before the adapters create holders, because onCreateViewHolder
        // hands the listener to each holder when it is built.
        resultAdapter.setOnClickListener(this);
        hotKeyAdapter.setOnClickListener(this);
        // hotKeyAdapter is shown at first, holding no data until the presenter calls back.
        mRecyclerView.setAdapter(hotKeyAdapter);

        //输入框监听
        editToolKeysWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the field to empty, triggers a new presenter
                // search.
                mPresenter.search(s.toString());
                // INVISIBLE hides the clear icon but keeps its space, so the layout does not shift
                // while typing.
                ivToolClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        ivToolClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged. That searches with an empty key and
                // hides this icon.
                editToolKeysWord.setText("");
            }
        });
        // throttleFirst handles the first tap, then ignores further taps for 1500 ms before cancel
        // finishes the hosting activity.
        RxView.clicks(tvToolCancel).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        getActivity().finish();
                    }
                });
    }

    @Override
    public LSSearchToolsPresenter createPresenter() {
        return new LSSearchToolsPresenter();
    }

    @Override
    public void showHotKeys(List list) {
        // The shared list is cleared and refilled instead of replaced, so hotKeyAdapter, which may
        // hold the same reference, sees the change too.
        dataList.clear();
        dataList.addAll(list);
        resultAdapter.setItems(dataList);
        resultAdapter.notifyDataSetChanged();

        // The state layout is hidden and set to content so the list underneath is visible.
        mStateeLayout.setVisibility(View.GONE);
        mStateeLayout.showContent();
        hasResults = true;
        // The RecyclerView is switched to resultAdapter. Its span lookup follows the new adapter's
        // view types.
        mRecyclerView.setAdapter(resultAdapter);
    }

    @Override
    public void showMessage(String message) {
        // An error replaces the list with the error state only if nothing has been shown yet.
        // Otherwise the earlier results stay and only the toast appears.
        if (!hasResults) {
            mStateeLayout.setVisibility(View.VISIBLE);
            mStateeLayout.showError();

            dataList.clear();
            hotKeyAdapter.setItems(dataList);
            hotKeyAdapter.notifyDataSetChanged();
        }

        showToast(message);
    }

    @Override
    public void showEmptyResult(String key) {
        // Shows the empty state and clears the shared list. Both adapters are notified because
        // either may hold that list.
        mStateeLayout.setVisibility(View.VISIBLE);
        mStateeLayout.showEmpty();

        dataList.clear();
        hotKeyAdapter.setItems(dataList);
        hotKeyAdapter.notifyDataSetChanged();
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchResults(List results) {
        // Results go into the shared list, and the view switches back to hotKeyAdapter.
        dataList.clear();
        dataList.addAll(results);
        hotKeyAdapter.setItems(dataList);
        hotKeyAdapter.notifyDataSetChanged();

        mStateeLayout.setVisibility(View.GONE);
        mStateeLayout.showContent();
        hasResults = true;
        mRecyclerView.setAdapter(hotKeyAdapter);
    }

    @Override
    public void setDefaultKey(LSHotDefaultKeyModel.DefaultKeyBean key) {
        // Falls back to a fixed hint when the default name is empty. key itself must not be null,
        // since getName is called on it.
        String defaultKey = TextUtils.isEmpty(key.getName()) ? "\u8bf7\u8f93\u5165\u83dc\u5355\u540d\u79f0" : key.getName();
        editToolKeysWord.setHint(defaultKey);
    }

    public class SearchToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type constants returned by getItemViewType and matched by the span lookup and
         * onCreateViewHolder.
         */
        public static final int TYPE_ITEM = 1;
        public static final int TYPE_HEADER = 2;
        public static final int TYPE_HOT_KEY = 3;
        public static final int TYPE_SPARE = 4;
        public static final int TYPE_HORIZONTAL_DIVIDER = 5;//水平方向
        public static final int TYPE_VERTICAL_DIVIDER = 6;//垂直方向
        private LayoutInflater inflater;

        private LSToolsAdapter.OnToolClickListener listener;

        public List<Object> datas;

        public SearchToolsAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public List<Object> getDatas() {
            return datas;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be attached before setItems is
            // called.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes from the class of the object at that position. Objects of other
            // classes fall back to the superclass default type.
            Object o = datas.get(position);
            if (o instanceof LSB2BToolsBaseModel) {
                return TYPE_ITEM;
            } else if (o instanceof HotKeyHeaderModel) {
                return TYPE_HEADER;
            } else if (o instanceof LSHotDefaultKeyModel.HotKeyBean) {
                return TYPE_HOT_KEY;
            } else if (o instanceof HorizontalItemDividerModel) {
                return TYPE_HORIZONTAL_DIVIDER;
            } else if (o instanceof VerticalItemDividerModel) {
                return TYPE_VERTICAL_DIVIDER;
            } else {
                if (o instanceof LSHotDefaultKeyModel.HotKeyBean) {
                    return TYPE_HOT_KEY;
                }
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding uses the same type lookup. Only items and hot keys carry data to bind;
            // header and divider holders show fixed layouts.
            int type = getItemViewType(position);
            switch (type) {
                case TYPE_ITEM:
                    ((SearchItemViewHolder) holder).setData((LSB2BToolsBaseModel) datas.get(position));
                    break;
                case TYPE_HOT_KEY:
                    ((HotKeyViewHolder) holder).setData((LSHotDefaultKeyModel.HotKeyBean) datas.get(position));
                    break;
                case TYPE_HEADER:
                    HotKeyHeaderViewHolder headerViewHolder = (HotKeyHeaderViewHolder) holder;
                    break;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // One holder type is created per view type, each with the listener set at this moment.
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case TYPE_ITEM:
                    holder = new SearchItemViewHolder(inflater.inflate(com.quarinex.module_tool.R.layout.tool_search_item, parent, false), listener);
                    break;
                case TYPE_HEADER:
                    holder = new HotKeyHeaderViewHolder(inflater.inflate(com.quarinex.module_tool.R.layout.tool_hot_key_header, parent, false), listener);
                    break;
                case TYPE_HOT_KEY:
                    holder = new HotKeyViewHolder(inflater.inflate(com.quarinex.module_tool.R.layout.tool_hot_key_item, parent, false), listener);
                    break;
                case TYPE_HORIZONTAL_DIVIDER:
                    holder = new DividerViewHolder(inflater.inflate(com.quarinex.module_tool.R.layout.tool_item_horizontal_divider, parent, false), listener);
                    break;
                case TYPE_VERTICAL_DIVIDER:
                    holder = new DividerViewHolder(inflater.inflate(com.quarinex.module_tool.R.layout.tool_item_vertical_divider, parent, false), listener);
                    break;
            }
            return holder;
        }

        public void setItems(List<Object> t) {
            // Stores the caller's list itself, not a copy, and notifies the adapter right away.
            this.datas = t;
            notifyDataSetChanged();
        }

        public void setOnClickListener(LSToolsAdapter.OnToolClickListener listener) {
            this.listener = listener;
        }
    }

    public class SearchItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private LSToolsAdapter.OnToolClickListener listener;
        private LSB2BToolsBaseModel model;

        public SearchItemViewHolder(View itemView, LSToolsAdapter.OnToolClickListener l) {
            super(itemView);

            iconView = itemView.findViewById(com.quarinex.module_tool.R.id.ivMenuIcon);
            nameView = itemView.findViewById(com.quarinex.module_tool.R.id.tvMenuName);
            this.listener = l;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Sends the model's privilege type, link and text (as the title) to the
                        // listener, with empty logo and text values. model is set in setData
                        // before the row is shown.
                        listener.onToolClick(model.getPrivilegeType(), model.getLink(), "", "", model.getText());
                    }
                }
            });
        }

        public void setData(LSB2BToolsBaseModel m) {
            this.model = m;
            // The same drawable serves as the placeholder while loading and as the error image.
            // DiskCacheStrategy.ALL caches both the source and the resized image.
            Glide.with(mContext).load(m.getImageUrl()).error(com.quarinex.module_tool.R.drawable.ls_empty_menu)
                    .placeholder(com.quarinex.module_tool.R.drawable.ls_empty_menu).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.iconView);

            nameView.setText(m.getText());
        }
    }

    //热门搜索头布局
    public class HotKeyHeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The listener argument is accepted but not kept; the header has no click handling.
         */
        public HotKeyHeaderViewHolder(View itemView, LSToolsAdapter.OnToolClickListener l) {
            super(itemView);
        }
    }

    public class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(View itemView, LSToolsAdapter.OnToolClickListener l) {
            super(itemView);
        }
    }

    //热门搜索 item
    public class HotKeyViewHolder extends RecyclerView.ViewHolder {
        private TextView flagView;
        private TextView nameView;
        private LSHotDefaultKeyModel.HotKeyBean hotKey;

        public HotKeyViewHolder(View itemView, LSToolsAdapter.OnToolClickListener l) {
            super(itemView);
            nameView = itemView.findViewById(com.quarinex.module_tool.R.id.tvHotKeyName);
            flagView = itemView.findViewById(com.quarinex.module_tool.R.id.tvHotFlag);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writing the hot key into the field fires afterTextChanged, which starts a
                    // search for it. The cursor is then moved to the end of the text.
                    editToolKeysWord.setText(hotKey.getName());
                    Editable ea = editToolKeysWord.getText();
                    Selection.setSelection(ea,ea.length());
                }
            });
        }

        public void setData(LSHotDefaultKeyModel.HotKeyBean k) {
            this.hotKey = k;

            nameView.setText(k.getName());
            // GONE removes the flag's space entirely for keys that are not marked hot.
            flagView.setVisibility(k.isHot_key() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to a non-Activity context throws
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置状态栏的背景颜色
        StatusBarUtils.setStatusBarColor(getActivity(), llTilteLayout, android.R.color.white, 255, true);
        StatusBarUtils.setDarkMode(getActivity());
        // The arguments go to the presenter before the first hot-key request, so that request can
        // use them.
        mPresenter.setBundle(getArguments());
        //进入搜索界面。请求热词
        mPresenter.loadHotKeys();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields to the view returned by the base class. The bound fields must exist before
        // initView runs in onViewCreated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The binding throws if it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer references the activity after detach.
        activity = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before dataList exists. Presenter callbacks that touch dataList must
        // therefore come after this method, as the first request in onActivityCreated does.
        initView(view);
        historyKeys = new ArrayList<>();
        dataList = new ArrayList<>();
    }


    //追加一条数据并显示列表
    public void addItem(Object o) {
        // Appends to the shared list and refreshes hotKeyAdapter without switching the
        // RecyclerView's adapter. The row appears only if hotKeyAdapter is the one attached.
        dataList.add(o);
        hotKeyAdapter.setItems(dataList);
        hotKeyAdapter.notifyDataSetChanged();

        mStateeLayout.setVisibility(View.GONE);
        mStateeLayout.showContent();
    }

    public void reportTool(String eventCode) {

    }
}
