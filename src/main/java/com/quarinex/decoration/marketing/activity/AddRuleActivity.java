/*
 * Edits the sign-up rule of a marketing activity: a deadline, the form fields an applicant fills
 * in, whether entries need review, a number limit and a notice text. onCreate takes an AddRuleInfo
 * from the intent, or a new one, and merges its fields with five preset fields held in
 * selectedFields. initView then wires each widget so its listener writes straight into ruleInfo.
 * Adding or editing a field goes through the "addsinglerule" route with request code 100, and
 * onActivityResult puts the returned field back into the list. Commit runs validateFields and, if
 * it passes, returns ruleInfo under "ruleinfo" as the result.
 */
package com.quarinex.decoration.marketing.activity;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.marketing.model.AddRuleInfo;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import commonutils.DateUtils;
import annotations.Route;

/**
 * Reached by the router path "addrule"; the edited rule leaves through the result intent under
 * "ruleinfo".
 */
@Route(path = "addrule")
public class AddRuleActivity extends BSBaseActivity {

    /**
     * AddRuleActivity_ViewBinding assigns these fields directly, so they must stay non-private.
     */
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.date)
    public TextView tvDate;
    @BindView(R2.id.add)
    public TextView tvAdd;
    @BindView(R2.id.edit)
    public TextView tvEdit;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.examine)
    public ImageView ivExamine;
    @BindView(R2.id.number)
    public EditText edNumber;
    @BindView(R2.id.notice)
    public EditText edNotice;
    @BindView(R2.id.count)
    public TextView tvCount;
    @BindView(R2.id.commit)
    public TextView tvCommit;

    /**
     * The one rule object that every listener mutates in place; commit sends this same instance
     * back.
     */
    private AddRuleInfo ruleInfo;
    private FieldAdapter adapter;
    private FlexboxLayoutManager layoutManager;
    /**
     * True while the list is in edit mode, where a tap opens the field editor instead of toggling
     * selection; flipped by tvEdit.
     */
    private boolean editing;
    private TimePickerBuilder datePicker;
    /**
     * Rebuilt from datePicker on each date tap; the picker's finish button refers to this field,
     * so it always means the latest picker.
     */
    private com.bigkoo.pickerview.view.TimePickerView pickerView;
    /**
     * Milliseconds of the last picked deadline; the rule itself stores seconds.
     */
    private long selectedTime;
    /**
     * Value 1 shows the check icon and a click switches it to 2; any other value shows unchecked
     * and a click sets 1. It reaches the rule only in validateFields.
     */
    private int reviewState = 1; //默认需要审核
    /**
     * Starts as the five presets and gains custom fields in mergeFillInfo; it holds the same
     * objects as the rule's fill list, so selecting a chip changes both. Passed to the field
     * editor as "list".
     */
    private ArrayList<AddRuleInfo.SingleRuleInfo> selectedFields = new ArrayList<>();
    /**
     * From the "form" extra: 1 makes the field list read-only (no add, edit or toggle), 2 locks
     * the deadline; other values leave everything editable.
     */
    private int formMode = 0;


    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_add_rule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "设置报名规则", null, true);
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });
        // The intent may carry an existing rule to edit; without one a blank AddRuleInfo is used.
        ruleInfo = (AddRuleInfo) getIntent().getSerializableExtra("ruleinfo");
        formMode = getIntent().getIntExtra("form", 0);
        if (ruleInfo == null) {
            ruleInfo = new AddRuleInfo();
        }
        // Presets must exist before the branch below, which indexes into them and merges into
        // them.
        initDefaultFields();
        // An empty fill list means a fresh rule: the first two presets start selected and all five
        // become the list. isEmpty is called directly, so AddRuleInfo must supply a non-null list.
        if (ruleInfo.getApply_fill_info().isEmpty()) {
            selectedFields.get(0).setSelect(true);
            selectedFields.get(1).setSelect(true);
            ruleInfo.getApply_fill_info().addAll(selectedFields);
        } else {
            mergeFillInfo();
        }

        initView();


    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    private void finishPage() {
        finishActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The referrer extra may be absent, in which case null is reported.
        String referrer = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.AddRuleActivity",
                "com.quarinex.decoration.marketing.activity.AddRuleActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referrer);
    }

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }


    private void initView() {
        adapter = new FieldAdapter(this);

        layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH); //每个元素的对齐方式
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        initTimePicker();

        // The rule keeps the deadline in seconds while formatTimestamp is given milliseconds,
        // hence the times 1000; zero or less leaves tvDate as laid out.
        if (ruleInfo.getApply_end_time() > 0) {
            tvDate.setText(DateUtils.formatTimestamp(ruleInfo.getApply_end_time() * 1000));
        }
        // The initial counter uses the full stored length, while the watcher below counts trimmed
        // characters.
        if (TextUtils.isEmpty(ruleInfo.getApply_des())){
            tvCount.setText("0/200");
        }else {
            tvCount.setText(ruleInfo.getApply_des().length() + "/200");
        }

        // Each click stream drops further clicks for 1.5 seconds, so one quick double tap cannot
        // open two screens or toggle twice.
        RxView.clicks(tvDate).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ScreenUtil.hideKeyboard(getWindow().getDecorView());
                // A fresh picker is built from the stored builder each time, and pickerView is
                // replaced so the finish button set up in initTimePicker acts on the one shown.
                pickerView = datePicker.build();
                pickerView.show();
            }
        });

        RxView.clicks(tvEdit).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                editing = !editing;
                if (editing) {
                    tvEdit.setText("完成");
                } else {
                    tvEdit.setText("编辑");
                }
                // Every chip's look and tap action depend on editing, so all items are rebound.
                adapter.notifyDataSetChanged();
            }
        });

        RxView.clicks(tvAdd).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Caps the list at 20 fields: at 20 or more a toast shows and no editor opens;
                // with a null list the check is skipped.
                if (ruleInfo.getApply_fill_info() != null && ruleInfo.getApply_fill_info().size() >= 20) {
                    showToast("最多只能添加到20个字段哦");
                    return;
                }
                // Opens the editor without "info" or "pos", so its result comes back with pos -1
                // and is appended in onActivityResult.
                Router.getInstance().build("addsinglerule")
                        .withSerializable("list", selectedFields)
                        .navigation(AddRuleActivity.this, 100);
            }
        });

        // Taken from the rule; any value other than 1 shows the unchecked icon.
        reviewState = ruleInfo.getApply_review();
        ivExamine.setImageResource(reviewState == 1 ? R.drawable.decoration_icon_check : R.drawable.decoration_icon_uncheck);
        RxView.clicks(ivExamine).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (reviewState == 1) {
                    reviewState = 2;
                    ivExamine.setImageResource(R.drawable.decoration_icon_uncheck);
                } else {
                    reviewState = 1;
                    ivExamine.setImageResource(R.drawable.decoration_icon_check);
                }
            }
        });

        // Zero or less means no limit, and the box shows empty.
        if (ruleInfo.getApply_num() > 0) {
            edNumber.setText(ruleInfo.getApply_num() + "");
        } else {
            edNumber.setText("");
        }


        edNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())){
                    // An empty box stores -1, which the check above shows as empty when the rule
                    // is reopened.
                    ruleInfo.setApply_num(-1);
                }else {
                    try {
                        // Integer.valueOf fails on text beyond int range, such as 9999999999, so
                        // the rule keeps its earlier number.
                        ruleInfo.setApply_num(Integer.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        // The last valid number is kept.
                    }
                }
            }
        });

        edNotice.setText(ruleInfo.getApply_des());
        edNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text is saved as empty; other text is saved untrimmed, but the
                // counter counts trimmed characters, so "  ab " is saved as typed and shows 2/200.
                int len = 0;
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    len = s.toString().trim().length();
                    ruleInfo.setApply_des(s.toString());
                } else {
                    ruleInfo.setApply_des("");
                }
                tvCount.setText(len + "/200");
            }
        });

        // Nothing is returned unless validateFields passes; -1 is the value of Activity.RESULT_OK.
        RxView.clicks(tvCommit).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (validateFields()) {
                    Intent intent = new Intent();
                    intent.putExtra("ruleinfo", ruleInfo);
                    setResult(-1, intent);
                    finishActivity();
                }
            }
        });

        // These calls must follow the RxView subscriptions above, because setting a click listener
        // makes a view clickable again. In mode 1 chip taps are also ignored inside FieldAdapter.
        if (formMode == 1) {
            tvAdd.setClickable(false);
            tvEdit.setClickable(false);
        } else if (formMode == 2) {
            tvDate.setClickable(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any intent returned for request 100 that carries an "info" field is applied, whatever
        // the result code.
        if (data != null && requestCode == 100) {
            AddRuleInfo.SingleRuleInfo fieldInfo = (AddRuleInfo.SingleRuleInfo) data.getSerializableExtra("info");
            int pos = data.getIntExtra("pos", -1);
            if (fieldInfo == null) {
                return;
            }
            // A pos from an edit replaces that slot: pos 2 removes the third field and inserts the
            // new one at index 2, so order is kept; pos -1 appends.
            if (pos != -1) {
                ruleInfo.getApply_fill_info().remove(pos);
                ruleInfo.getApply_fill_info().add(pos, fieldInfo);
            } else {
                ruleInfo.getApply_fill_info().add(fieldInfo);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders the rule's fill list as wrapped chips; each bind reads editing and formMode, so a
     * change to either needs a rebind.
     */
    public class FieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public FieldAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.decoration_single_rule_item, parent, false);
            return new FieldViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            FieldViewHolder viewHolder = (FieldViewHolder) holder;
            // Position indexes the rule's fill list, the same list getItemCount sizes.
            final AddRuleInfo.SingleRuleInfo fieldInfo = ruleInfo.getApply_fill_info().get(position);
            if (editing) { //点击了编辑状态
                viewHolder.nameView.setText(fieldInfo.getName());
                viewHolder.nameView.setBackgroundResource(R.drawable.decoration_yingxiao_option_unchoice_bg);
                viewHolder.choiceView.setVisibility(View.GONE);
                // In edit mode a tap opens the editor with this field and its position, so the
                // result replaces it in place.
                viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (formMode == 1) return;

                        Router.getInstance().build("addsinglerule")
                                .withSerializable("info", fieldInfo)
                                .withSerializable("list", selectedFields)
                                .withInt("pos", position)
                                .navigation(AddRuleActivity.this, 100);
                    }
                });
            } else { //正常状态
                viewHolder.nameView.setText(fieldInfo.getName());
                viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (formMode == 1) return;

                        // Toggles the shared field object, so selectedFields sees the change too,
                        // then rebinds only this chip.
                        fieldInfo.setSelect(!fieldInfo.isSelect());
                        notifyItemChanged(position);
                    }
                });

                if (fieldInfo.isSelect()) {
                    viewHolder.nameView.setBackgroundResource(R.drawable.decoration_yingxiao_option_choice_bg);
                    viewHolder.nameView.setTextColor(Color.parseColor("#FF5747"));
                    viewHolder.choiceView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.nameView.setBackgroundResource(R.drawable.decoration_yingxiao_option_unchoice_bg);
                    viewHolder.nameView.setTextColor(Color.parseColor("#121212"));
                    viewHolder.choiceView.setVisibility(View.GONE);
                }

            }

            // Flex grow 1 lets the chips of each wrapped row share the row's spare width; items
            // outside a flexbox are left alone.
            ViewGroup.LayoutParams lp = viewHolder.itemLayout.getLayoutParams();
            if (lp instanceof FlexboxLayoutManager.LayoutParams) {
                ((FlexboxLayoutManager.LayoutParams) lp).setFlexGrow(1.0f);
            }

        }

        @Override
        public int getItemCount() {
            // A null fill list shows as an empty list.
            return ruleInfo.getApply_fill_info() == null ? 0 : ruleInfo.getApply_fill_info().size();
        }

        //判断fieldId是否有效
        private boolean isIdValid(AddRuleInfo.SingleRuleInfo fieldInfo) {
            return !TextUtils.isEmpty(fieldInfo.getId());
        }
    }

    /**
     * Caches the three views of one chip from decoration_single_rule_item.
     */
    public class FieldViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView nameView;
        public ImageView choiceView;

        public FieldViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.name);
            choiceView = itemView.findViewById(R.id.choice);
        }
    }

    /**
     * 验证字段
     */
    private boolean validateFields() {
        // The review state is copied into the rule before the check, so even a failed commit
        // updates it.
        ruleInfo.setApply_review(reviewState);
        // At least one field must be selected; with every chip unselected a toast shows and the
        // page stays open.
        boolean selected = false;
        for (AddRuleInfo.SingleRuleInfo info : ruleInfo.getApply_fill_info()) {
            if (info.isSelect()) {
                selected = true;
            }
        }
        if (!selected) {
            showToast("报名填写信息为空");
            return false;
        }
        return true;
    }

    private String formatDate(Date date) {
        // Minute precision matches the picker, which hides seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private void mergeFillInfo() {
        // Rebuilds the fill list around the presets: a selected incoming field whose name matches
        // a preset marks that preset selected and copies its required flag, while an unselected
        // match is dropped in favour of the unselected preset. For example, incoming [姓名 selected,
        // 家庭住址 unselected, custom X] yields the five presets with only 姓名 selected, then X
        // appended and selected.
        for (int i = 0; i < ruleInfo.getApply_fill_info().size(); i++) {
            for (int j = 0; j < selectedFields.size(); j++) {
                if (TextUtils.equals(ruleInfo.getApply_fill_info().get(i).getName(), selectedFields.get(j).getName()) &&
                        ruleInfo.getApply_fill_info().get(i).isSelect()) { //计划选中
                    selectedFields.get(j).setSelect(true);
                    selectedFields.get(j).setRequired(ruleInfo.getApply_fill_info().get(i).getRequired());
                }
            }
        }
        //将自定义字段加上
        for (AddRuleInfo.SingleRuleInfo singleRuleInfo : ruleInfo.getApply_fill_info()) {
            // Any name outside the five presets counts as custom and is forced selected; equals is
            // called on each name, so names must be non-null here.
            if (!singleRuleInfo.getName().equals("姓名") && !singleRuleInfo.getName().equals("手机号码") && !singleRuleInfo.getName().equals("宝宝生日") &&
                    !singleRuleInfo.getName().equals("宝宝性别") && !singleRuleInfo.getName().equals("家庭住址")) {
                singleRuleInfo.setSelect(true);
                selectedFields.add(singleRuleInfo);
            }
        }

        // Clearing and refilling keeps the list object the rule already holds; afterwards that
        // list and selectedFields contain the same items in the same order.
        ruleInfo.getApply_fill_info().clear();
        ruleInfo.getApply_fill_info().addAll(selectedFields);
    }

    private void initDefaultFields() {
        // Builds the presets in a fixed order, each with an id equal to its field_type; onCreate
        // relies on index 0 and 1 being 姓名 and 手机号码.
        AddRuleInfo.SingleRuleInfo fieldInfo = new AddRuleInfo.SingleRuleInfo();
        //默认姓名
        fieldInfo.setId("1");
        fieldInfo.setField_type(1);
        fieldInfo.setName("姓名");
        selectedFields.add(fieldInfo);

        //手机号码
        fieldInfo = new AddRuleInfo.SingleRuleInfo();
        fieldInfo.setId("3");
        fieldInfo.setField_type(3);
        fieldInfo.setName("手机号码");
        selectedFields.add(fieldInfo);

        //默认宝宝生日
        fieldInfo = new AddRuleInfo.SingleRuleInfo();
        fieldInfo.setId("4");
        fieldInfo.setField_type(4);
        fieldInfo.setName("宝宝生日");
        selectedFields.add(fieldInfo);

        //默认宝宝性别
        fieldInfo = new AddRuleInfo.SingleRuleInfo();
        fieldInfo.setId("5");
        fieldInfo.setField_type(5);
        fieldInfo.setName("宝宝性别");
        selectedFields.add(fieldInfo);

        //默认家庭住址
        fieldInfo = new AddRuleInfo.SingleRuleInfo();
        fieldInfo.setId("7");
        fieldInfo.setField_type(7);
        fieldInfo.setName("家庭住址");
        selectedFields.add(fieldInfo);
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Setting only year, month and day keeps the current time of day, so the selectable range
        // starts at this moment.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Seconds are zeroed first; the integer division below drops any leftover
                // milliseconds, so 61,500 ms would store 61.
                date.setSeconds(0);
                tvDate.setText(formatDate(date));
                selectedTime = date.getTime();
                ruleInfo.setApply_end_time(selectedTime / 1000);
            }
        }).setDate(selectedDate).setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                })

                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
    }
}
