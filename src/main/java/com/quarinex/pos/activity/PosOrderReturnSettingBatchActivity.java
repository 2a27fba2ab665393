/*
 * Collects batch details for one returned product line and hands them back to the calling screen:
 * a validation barcode (typed or scanned), a batch number, production and expiry dates picked from
 * one shared date picker, and a return quantity. Launch extras supply the product, any earlier
 * entry to prefill, a rules object that marks each field as required or forbidden, and the list
 * positions. Confirm runs validateInput, then applyBatchNo, which may ask for confirmation when
 * the batch number was not sold on the original order, then returnResult, which checks the
 * quantity against what can still be refunded and returns the filled AddBatchInfo as RESULT_OK.
 * Scan results arrive as bus events while the screen is registered, from onCreate until onDestroy.
 */
package com.quarinex.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.input.BatchNoFilter;

import butterknife.BindView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.model.AddBatchInfo;
import com.quarinex.pos.model.AfterSaleProductInfo;
import com.quarinex.pos.model.BatchInfo;
import com.quarinex.pos.model.QueryBatchInfoResponse;
import com.quarinex.pos.model.SubItemInfo;
import com.quarinex.router.Router;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import toast.ToastUtils2;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import listener.ConfirmDialogListener;

import annotations.Route;

@Route(path = "orderreturnsettingbatch")
public class PosOrderReturnSettingBatchActivity extends BSBaseActivity {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.batchno)
    public EditText batchno;
    @BindView(R2.id.stime)
    public TextView tvStartime;
    @BindView(R2.id.etime)
    public TextView tvEndtime;
    @BindView(R2.id.number)
    public TextView number;
    @BindView(R2.id.comfirm)
    public TextView comfirm;
    private TimePickerView pickerView;
    /**
     * Says which date field the shared picker is filling: 0 for the production date, 1 for the
     * expiry date. Each click listener sets it before showing the picker, and onTimeSelect reads
     * it to route the chosen date.
     */
    private int pickerType;
    /**
     * Built once in initTimePicker; every date click builds a fresh pickerView from it, so
     * settings changed on the builder carry over to later picks.
     */
    private TimePickerBuilder timePicker;
    /**
     * Source of the batch numbers sold on the order and of the trade and refund counts that cap
     * the return quantity.
     */
    private AfterSaleProductInfo afterSaleProduct;
    @BindView(R2.id.val_barcode)
    public EditText val_barcode;
    @BindView(R2.id.iv_subtract)
    public ImageView iv_subtract;
    @BindView(R2.id.iv_add)
    public ImageView iv_add;
    @BindView(R2.id.iv_scan)
    public ImageView iv_scan;


    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_order_return_setting_batch;
    }

    /**
     * Result object: the picker writes the dates into it, and confirm adds the batch number,
     * barcode and quantity before it is returned in the result Intent.
     */
    private AddBatchInfo addBatchInfo;
    private int position;//商品位置，方便回传商品数据
    /**
     * Index into the product's sub-item list. It defaults to -1 when the extra is absent, which
     * validateNumber rejects whenever the product has sub-items.
     */
    private int parentPosition;
    private QueryBatchInfoResponse.QueryBatchInfo queryBatchInfo;

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.drawable.bzui_titlebar_background, 0xff, true);
        TitleBarUtils.setupTitleBar(titleBarLayout, this, "选择效期");

        // The extras read here use the keys "info", "batchinfo", "querybatchinfo", "pos" and
        // "parentPos"; returnResult sends "batchinfo", "pos" and "parentPos" back under the same
        // keys.
        this.afterSaleProduct = getIntent().getParcelableExtra("info");

        addBatchInfo = getIntent().getParcelableExtra("batchinfo");
        queryBatchInfo = (QueryBatchInfoResponse.QueryBatchInfo) getIntent().getSerializableExtra("querybatchinfo");
        position = getIntent().getIntExtra("pos", 0);
        parentPosition = getIntent().getIntExtra("parentPos", -1);
        batchno.setFilters(new InputFilter[]{new BatchNoFilter()});
        // Every field rule and the whole validation depend on this object, so without it the
        // screen shows a toast and closes before any listener is attached.
        if (queryBatchInfo == null) {
            ToastUtils2.showToast(this, "效期管理档案不能为空");
            finishActivity();
            return;
        }
        if (addBatchInfo == null) {
            // A fresh object gives the date callback and the confirm setters a target; otherwise
            // the earlier entry is shown again with the cursor at the end of the barcode.
            addBatchInfo = new AddBatchInfo();
        } else {
            this.val_barcode.setText(addBatchInfo.getValBarCode());
            this.val_barcode.setSelection(this.val_barcode.length());
            this.batchno.setText(addBatchInfo.getBatchNo());
            this.tvStartime.setText(addBatchInfo.getStartTime());
            this.tvEndtime.setText(addBatchInfo.getEndTime());
            // Concatenating with an empty string turns the int into text, since setText with a
            // bare int would be read as a string resource id.
            this.number.setText(addBatchInfo.getNumber() + "");
        }

        // Forbidden fields are disabled and show a placeholder hint; for the barcode the scan icon
        // is also hidden, so no scan can be started here.
        if (queryBatchInfo.isMustNotInputValidateCode()) {
            val_barcode.setHint("--  ");
            val_barcode.setEnabled(false);
            iv_scan.setVisibility(View.GONE);
        }
        if (queryBatchInfo.isMustNotInputBatchNo()) {
            batchno.setEnabled(false);
            batchno.setHint("--  ");
        }

        // The production date only gets a click listener when it is allowed; otherwise it is made
        // unclickable.
        if (queryBatchInfo.isMustNotInputProduceDate()) {
            tvStartime.setClickable(false);
            tvStartime.setHint("--  ");
        } else {
            tvStartime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ScreenUtil.hideSoftKeyboard(getWindow().getDecorView());
                    // pickerType must be set before showing, and the type is reset to year, month
                    // and day because the shared builder starts with hour and minute enabled.
                    pickerType = 0;
                    timePicker.setType(new boolean[]{true, true, true, false, false, false});
                    pickerView = timePicker.build();
                    pickerView.show();
                }
            });
        }

        // The expiry picker is attached unless the expiry date is forbidden, in which case the
        // field stays read-only.
        if (!queryBatchInfo.isMustNotInputExpireDate()) {
            tvEndtime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ScreenUtil.hideSoftKeyboard(getWindow().getDecorView());
                    // Same steps as the production date listener, but with type 1 so the picked
                    // date lands in the expiry field.
                    pickerType = 1;
                    timePicker.setType(new boolean[]{true, true, true, false, false, false});
                    pickerView = timePicker.build();
                    pickerView.show();
                }
            });
        } else {
            tvEndtime.setHint("--  ");
            tvEndtime.setClickable(false);
        }


        // The click listeners only read timePicker when clicked, so building it after they are
        // attached is enough.
        initTimePicker();

        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The batch number is passed as typed; validateInput trims it only to test for
                // emptiness.
                if (!validateInput()) {
                    return;
                }
                applyBatchNo(batchno.getText().toString());

            }
        });
        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old barcode is cleared first; the scanner is opened with callbackName
                // "queryValCode", which onEventMainThread matches to accept the result.
                val_barcode.setText("");
                Router.getInstance().build("lsscan").withString("type", "3").withString("callbackName", "queryValCode").navigation(mContext);
            }
        });
        iv_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements stop at zero, so "1" becomes "0" and "0" stays; text that does not
                // parse as an int is left unchanged.
                String number_s = number.getText().toString().trim();
                try {
                    int number = Integer.parseInt(number_s);
                    if (number > 0) {
                        PosOrderReturnSettingBatchActivity.this.number.setText(String.valueOf(number - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is applied here; the refundable limit is checked only on confirm
                // by validateNumber.
                String number_s = number.getText().toString().trim();
                try {
                    int number = Integer.parseInt(number_s);
                    PosOrderReturnSettingBatchActivity.this.number.setText(String.valueOf(number + 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        EventBusHelper.unregister(this);
    }

    public void onEventMainThread(LSScanToH5Event event) {
        // Only results tagged "queryValCode" are used, so scans requested elsewhere are ignored;
        // an empty result leaves the current barcode as it is.
        if (TextUtils.equals("queryValCode", event.getH5CallBack())) {
            String result = event.getScanResult();
            if (!TextUtils.isEmpty(result)) {
                val_barcode.setText(result);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a toast. The dates
     * are read from addBatchInfo rather than from the text views, so only a picker selection or a
     * prefilled entry counts.
     */
    private boolean validateInput() {
        if (queryBatchInfo == null) {
            showToast("效期录入控制信息不能为空");
            return false;
        }
        if (queryBatchInfo.isMustInputValidateCode()) {
            String code = val_barcode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showToast("请输入效期条码");
                return false;
            }
        }

        if (queryBatchInfo.isMustInputBatchNo()) {
            String batchNo = batchno.getText().toString().trim();
            if (TextUtils.isEmpty(batchNo)) {
                showToast("请输入批号");
                return false;
            }
        }

        if (queryBatchInfo.isMustInputProduceDate()) {
            String stime = addBatchInfo.getStartTime();
            if (TextUtils.isEmpty(stime)) {
                showToast("请输入生产日期");
                return false;
            }
        }

        if (queryBatchInfo.isMustInputExpireDate()) {
            String etime = addBatchInfo.getEndTime();
            if (TextUtils.isEmpty(etime)) {
                showToast("请输入到期日期");
                return false;
            }
        }
        // Rejects an empty or zero quantity; for example "0" fails here, and "3" goes on to the
        // limit check later in returnResult.
        if (TextUtils.isEmpty(number.getText().toString()) || Integer.parseInt(number.getText().toString().trim()) == 0) {
            showToast("请输入退货数量");
            return false;
        }
        return true;
    }

    /**
     * 判断选择的商品是否具有该批号
     */
    private boolean hasBatchNo(String batchno) {
        // A product with no batch list counts as not matching, which leads applyBatchNo to the
        // confirmation dialog.
        if (afterSaleProduct.getItemBatchInfo() == null) {
            return false;
        }
        for (BatchInfo batchInfo : afterSaleProduct.getItemBatchInfo()) {
            // TextUtils.equals treats two nulls as equal and a single null as different.
            if (TextUtils.equals(batchInfo.getBatchNo(), batchno)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 退货数量不能大于可退数量
     */
    private boolean validateNumber() {
        final String num = number.getText().toString();
        // Quantities are compared as BigDecimal against trade count minus refund count. For
        // example, with 5 traded and 2 refunded the limit is 3: entering 4 gives compareTo 1 and
        // is rejected, while 3 is accepted.
        BigDecimal b1 = new BigDecimal(num);
        List<SubItemInfo> subItemInfoList = afterSaleProduct.getSubItemList();
        // A plain product uses its own counts; a combo product uses the counts of the sub-item at
        // parentPosition.
        if (subItemInfoList == null || subItemInfoList.isEmpty()) {
            BigDecimal b2 = new BigDecimal(afterSaleProduct.getTradeNum() - afterSaleProduct.getRefundNum());
            if (b1.compareTo(b2) == 1) {
                showToast("输入数量不能大于可退数量");
                return false;
            }
        } else {
            if (parentPosition >= 0 && parentPosition < afterSaleProduct.getSubItemList().size()) {
                SubItemInfo subItemInfo = subItemInfoList.get(parentPosition);
                if (subItemInfo == null) {
                    showToast("子商品信息为空");
                    return false;
                }
                BigDecimal b2 = new BigDecimal(subItemInfo.getTradeNum() - subItemInfo.getRefundNum());
                if (b1.compareTo(b2) == 1) {
                    showToast("输入数量不能大于可退数量");
                    return false;
                }
            } else {
                showToast("子商品下标不在组合商品列表中");
                return false;
            }
        }
        // The quantity is stored only after it passes the limit check.
        addBatchInfo.setNumber(Integer.valueOf(num));
        return true;
    }

    private String formatDate(Date date) {
        // Formats as eight digits (year, month, day); both date fields and addBatchInfo store this
        // string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(date);
    }

    private void initTimePicker() {
        //时间选择器
        Calendar selectCalendar = Calendar.getInstance();
        // The picker opens on today's date.
        selectCalendar.set(selectCalendar.get(Calendar.YEAR), selectCalendar.get(Calendar.MONTH), selectCalendar.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the named months keep the picker range at
        // 2000-01-01 to 2100-12-31.
        startDate.set(2000, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the same formatted string to the visible field and to addBatchInfo, so
                // what is shown and what validateInput checks stay in step.
                if (pickerType == 0) {
                    tvStartime.setText(formatDate(date));
                    addBatchInfo.setStartTime(formatDate(date));
                } else if (pickerType == 1) {
                    tvEndtime.setText(formatDate(date));
                    addBatchInfo.setEndTime(formatDate(date));
                }
            }
        }).setDate(selectCalendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pos_pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Looked up in the custom layout passed to setLayoutRes.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The finish button in the custom layout must deliver the
                                // selection itself; returnData() and dismiss() come from the picker library.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCyclic(false)
                .setDividerColor(getResources().getColor(R.color.line_color));
    }

    private void applyBatchNo(final String batchno) {
        // An unknown batch number needs confirmation: cancelling keeps the screen open unchanged,
        // and confirming continues exactly as a known number does.
        if (!hasBatchNo(batchno)) {
            ConfirmDialogListener listener = new ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    addBatchInfo.setBatchNo(batchno);
                    returnResult();
                }
            };
            showErrorDialog(BaseConfirmDialog.newInstance("输入批号不正确", "此效期批号" + batchno + "不是原单销售效期批号，确认退货?", false, listener));
        } else {
            addBatchInfo.setBatchNo(batchno);
            returnResult();
        }
    }

    private void returnResult() {
        // The quantity check runs last, after any confirmation, so a failure here keeps the screen
        // open with the entered values.
        if (!validateNumber()) {
            return;
        }
        // The barcode is taken from the field only at return time, so a later scan before
        // confirming replaces it.
        addBatchInfo.setValBarCode(val_barcode.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("batchinfo", addBatchInfo);
        intent.putExtra("pos", position);
        intent.putExtra("parentPos", parentPosition);
        // The result must be set before the screen finishes so the caller receives it.
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer URL comes from the "key_refer_url" extra and stays null without an intent; it
        // is passed to Monitor together with this class name and the method name.
        String refer_url = null;
        if (getIntent() != null) {
            refer_url = getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosOrderReturnSettingBatchActivity", "com.quarinex.pos.activity.PosOrderReturnSettingBatchActivity", "onResume", false, new Object[]{}, null, Void.TYPE, 0, null, null, "", null, null, null, refer_url);
    }
}
