/*
 * Shows a form for entering or editing one batch row of a return (batch number, production date,
 * expiry date, quantity and a validation barcode) and hands the row back to the caller with
 * setResult. The caller passes the row as "batchinfo", its index as "pos" and the field rules as
 * "querybatchinfo". Rule flags of "0" clear and lock a field, and flags of "1" make it required
 * when the user confirms. Both date fields share one picker builder, and pickTarget tells the
 * shared callback which field to fill. The barcode comes back from the scan screen as an EventBus
 * event, so registration in onCreate is paired with unregistration in onDestroy.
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

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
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
import com.quarinex.pos.model.QueryBatchInfoResponse;
import com.quarinex.router.Router;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import annotations.Route;

@Route(path = "normalreturnsettingbatch")
public class PosNormalReturnSettingBatchActivity extends BSBaseActivity {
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
    @BindView(R2.id.val_barcode)
    public EditText val_barcode;
    @BindView(R2.id.iv_scan)
    public ImageView iv_scan;
    @BindView(R2.id.iv_subtract)
    public ImageView iv_subtract;
    @BindView(R2.id.iv_add)
    public ImageView iv_add;

    /**
     * Row being edited: taken from the intent or created empty, updated as dates are picked, and
     * returned whole on confirm.
     */
    private AddBatchInfo batchInfo;
    /**
     * Index of the row in the caller's list, -1 when the extra is absent; it is returned unchanged
     * so the caller can find the row again.
     */
    private int position;
    /**
     * Field rules whose flags decide which inputs are locked and which are required in checkInput.
     */
    private QueryBatchInfoResponse.QueryBatchInfo queryInfo;

    /**
     * 0 means the production date field and 1 means the expiry date field; a click listener sets
     * it just before showing the picker, and onTimeSelect reads it.
     */
    private int pickTarget;
    /**
     * Created once in initTimePicker; each date click builds a fresh picker view from it.
     */
    private TimePickerBuilder pickerBuilder;
    private com.bigkoo.pickerview.view.TimePickerView timePickerView;

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_order_return_setting_batch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.setTitle(titleBarLayout, this, "选择效期");
        batchInfo = getIntent().getParcelableExtra("batchinfo");
        queryInfo = (QueryBatchInfoResponse.QueryBatchInfo) getIntent().getSerializableExtra("querybatchinfo");
        // Without the rules the form cannot be validated, so the screen closes, and the return
        // skips the rest of setup.
        if (queryInfo == null) {
            showToast("效期录入控制信息不能为空");
            finishActivity();
            return;
        }

        batchno.setFilters(new InputFilter[]{new BatchNoFilter()});

        position = getIntent().getIntExtra("pos", -1);
        if (batchInfo == null) {
            batchInfo = new AddBatchInfo();
        } else {
            // A comma-joined batch number carries all four fields: "B7,d1,d2,c" gives batch "B7",
            // start "d1", end "d2" and barcode "c", while "B7,d1" leaves end and barcode empty.
            if (batchInfo.getBatchNo().contains(",")) {
                String[] array = batchInfo.getBatchNo().split(",");
                if (array.length > 0) {
                    batchno.setText(array[0]);
                    tvStartime.setText(array.length > 1 ? array[1] : "");
                    tvEndtime.setText(array.length > 2 ? array[2] : "");
                    val_barcode.setText(array.length > 3 ? array[3] : "");
                    // The dates are copied into the row here because the confirm handler stores
                    // the batch number and barcode but not the dates.
                    batchInfo.setStartTime(tvStartime.getText().toString());
                    batchInfo.setEndTime(tvEndtime.getText().toString());
                }
            } else {
                batchno.setText(batchInfo.getBatchNo());
                tvStartime.setText(batchInfo.getStartTime());
                tvEndtime.setText(batchInfo.getEndTime());
                val_barcode.setText(batchInfo.getValBarCode());
            }
            // An existing row keeps its batch number; only a new row lets the user type one.
            batchno.setFocusable(false);
            batchno.setFocusableInTouchMode(false);
            // Concatenating with "" passes a String, because TextView.setText(int) would treat the
            // int as a resource id.
            number.setText("" + batchInfo.getNumber());
        }

        // These checks run after the prefill, so a "0" flag also clears a value that came with the
        // passed row.
        if (queryInfo != null) {
            if (TextUtils.equals(queryInfo.getIsBatchNum(), "0")) {
                batchno.setText("");
                batchno.setFocusable(false);
                batchno.setFocusableInTouchMode(false);
            }

            if (TextUtils.equals(queryInfo.getIsProductDate(), "0")) {
                tvStartime.setText("");
                tvStartime.setClickable(false);
            } else {
                tvStartime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ScreenUtil.hideKeyboard(getWindow().getDecorView());
                        pickTarget = 0;
                        // Limits the picker to year, month and day, overriding the builder's wider
                        // default; build() is called again each time so this type takes effect.
                        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                        timePickerView = pickerBuilder.build();
                        timePickerView.show();
                    }
                });
            }

            if (TextUtils.equals(queryInfo.getIsExpirateDate(), "0")) {
                tvEndtime.setText("");
                tvEndtime.setClickable(false);
            } else {
                tvEndtime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ScreenUtil.hideKeyboard(getWindow().getDecorView());
                        pickTarget = 1;
                        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                        timePickerView = pickerBuilder.build();
                        timePickerView.show();
                    }
                });
            }
        }

        // The click listeners above read pickerBuilder only when clicked, and by then this call
        // has created it.
        initTimePicker();


        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkInput()) {
                    return;
                }

                // Only batch number, quantity and barcode are copied here; the dates were already
                // stored when the passed row was read or by the picker callback.
                batchInfo.setBatchNo(batchno.getText().toString());
                // Reached only after checkInput has confirmed the quantity is present and
                // non-zero.
                batchInfo.setNumber(Integer.valueOf(number.getText().toString()));
                batchInfo.setValBarCode(val_barcode.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("batchinfo", batchInfo);
                intent.putExtra("pos", position);
                setResult(RESULT_OK, intent);
                finishActivity();
            }
        });

        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared before scanning; the result arrives in onEventMainThread,
                // matched by the callback name "queryValCode".
                val_barcode.setText("");
                Router.getInstance().build("lsscan")
                        .withString("type", "3")
                        .withString("callbackName", "queryValCode")
                        .navigation(mContext);
            }
        });

        iv_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local variable hides the field, so the field is reached through the outer
                // instance.
                String number = PosNormalReturnSettingBatchActivity.this.number.getText().toString().trim();
                try {
                    int value = Integer.parseInt(number);
                    // Stops at zero: "1" becomes "0", and "0" stays "0". Text that is not a number
                    // is caught and left as is.
                    if (value > 0) {
                        PosNormalReturnSettingBatchActivity.this.number.setText(String.valueOf(--value));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = PosNormalReturnSettingBatchActivity.this.number.getText().toString().trim();
                try {
                    int value = Integer.parseInt(number);
                    // No upper limit; "4" becomes "5".
                    PosNormalReturnSettingBatchActivity.this.number.setText(String.valueOf(++value));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBusHelper.unregister(this);
    }

    /**
     * Returns false and shows a toast at the first failing rule. A flag of exactly "1" makes a
     * field required; any other flag value skips its check.
     */
    private boolean checkInput() {

        if (queryInfo == null) {
            return false;
        }

        if (queryInfo != null && TextUtils.equals(queryInfo.getIsBatchNum(), "1")) {
            if (TextUtils.isEmpty(batchno.getText().toString().trim())) {
                showToast("请输入批号");
                return false;
            }
        }

        if (queryInfo != null && TextUtils.equals(queryInfo.getIsProductDate(), "1")) {
            if (TextUtils.isEmpty(tvStartime.getText().toString())) {
                showToast("请输入生产日期");
                return false;
            }
        }

        if (queryInfo != null && TextUtils.equals(queryInfo.getIsExpirateDate(), "1")) {
            if (TextUtils.isEmpty(tvEndtime.getText().toString())) {
                showToast("请输入到期日期");
                return false;
            }
        }

        // An empty quantity or one equal to zero, such as "0", is rejected; "3" passes.
        if (TextUtils.isEmpty(number.getText().toString())
                || Integer.valueOf(number.getText().toString().trim()) == 0) {
            showToast("请输入退货数量");
            return false;
        }
        return true;
    }

    /**
     * Dates are shown and stored as eight digits, year then month then day.
     */
    private String formatDate(Date date) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    private void initTimePicker() {

        // The picker opens on today's date and allows dates from the first day of 2000 to the last
        // day of 2100.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));//当前设置时间

        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);

        pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both the label and the row are set here, which is why the confirm handler does
                // not copy the dates.
                if (pickTarget == 0) {
                    tvStartime.setText(formatDate(date));
                    batchInfo.setStartTime(formatDate(date));
                } else if (pickTarget == 1) {
                    tvEndtime.setText(formatDate(date));
                    batchInfo.setEndTime(formatDate(date));
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pos_pickerview_custom_lunar, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom finish button calls returnData, which triggers onTimeSelect with the
                // current selection, then closes the picker built by the last date click.
                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).isCyclic(false)
                .setDividerColor(getResources().getColor(R.color.line_color));
    }

    /**
     * Scan results meant for other callback names are ignored, and an empty result leaves the
     * cleared field empty.
     */
    public void onEventMainThread(LSScanToH5Event scanEvent) {
        String callback = scanEvent.getH5CallBack();
        if (TextUtils.equals("queryValCode", callback)) {
            String value = scanEvent.getScanResult();
            if (!TextUtils.isEmpty(value)) {
                val_barcode.setText(value);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The referrer extra may be absent, in which case null is passed to Monitor.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosNormalReturnSettingBatchActivity", "com.quarinex.pos.activity.PosNormalReturnSettingBatchActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, referUrl);
    }
}
