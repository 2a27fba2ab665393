/*
 * Shows a centred dialog for a single-item or whole-order discount. The cashier enters either a
 * discount rate or a fixed price, plus a reason, and the result goes to a SubmitListener.
 * newInstance packs the inputs into fragment arguments, and onCreate reads them back along with
 * the reason input mode from preferences. onViewCreated binds the views and calls initData, which
 * sets up every click handler. In reason modes 1 and 2 the reason list comes from the server,
 * either preloaded silently or loaded on demand and then shown in a picker. On confirm the entry
 * is checked and converted, then submit is called and the dialog closes.
 */
package com.quarinex.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.input.CacheUtils;
import app.input.MaxValueFilter;
import app.input.RangeFilter;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosRebateReasonModel;
import com.quarinex.pos.model.PosRebateReasonRequest;
import com.quarinex.pos.model.PosRebateReasonResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pricing.PriceFormatter;
import toast.ToastUtils2;

import m7.PosDialogListener;

import app.shared.PrefsUtil;

import network.ServiceFactory;

import pos.api.PosApiService;

import ne.ApiPaths;

/**
 * 单品/整单折扣的弹框
 */

public class PosDiscountDialog extends BasePosRequestDialog {
    // 折扣原因输入框
    private TypeFaceEditText reasonEdit;
    private TextView titleView;// 标题view
    private LinearLayout klLayout, yjLayout; // 折率，一价的外层布局
    private TextView priceTitleView;// 金额标题view
    private TextView priceView;// 金额view
    private TextView discountRateView; // 折扣率
    private EditText discountInput; // 折扣率输入框
    private TextView fixedPriceView;// 一口价
    private EditText fixedPriceInput;// 一口价输入框
    private TextView pointsView;// 积分
    private TextView cancelView;// 取消按钮
    private TextView commitView;// 确定按钮

    /**
     * Current input kind: 0 for discount rate, 1 for fixed price. It is seeded from the arguments,
     * changed by the two option clicks, and passed unchanged to submit.
     */
    private int status;
    /**
     * Previous entry to restore into the matching input. For a whole-order fixed price it holds
     * the amount taken off, not the final price.
     */
    private String value;
    private int rebateType;     // 折扣类型-0 单品折扣  1-整单折扣
    /**
     * Amount string in the same unit as the submitted fixed price (input times 100). It is parsed
     * with BigDecimal in several places, so it must be a plain number.
     */
    private String originalPrice;
    private int points;                 // 积分：-1：不显示“全积分”；0：固定选中，不可点选；1：固定未选，不可点选；其他：默认选中，可点选
    /**
     * Only passed as the second argument of the MaxValueFilter on the fixed-price input.
     */
    private int change;
    private boolean klVisible, yjVisible;// 控制折率、一价显示隐藏，默认折率显示
    /**
     * Toggle state of the points button when points is not -1, 0 or 1. It starts at 0, shown as
     * checked, and isRateMode reads it.
     */
    private int pointsChecked;

    private SubmitListener listener;
    private Context dialogContext; // 展示这个弹框的上下文
    private String inputMode = "0"; // 折扣原因录入方式：0：自由录入，1：扫码录入，2：手动选择

    /**
     * Reasons from the last successful load. They are replaced as a whole on success and left as
     * they were when the load fails or the list is null.
     */
    private ArrayList<PosRebateReasonModel> reasonList = new ArrayList<>();
    /**
     * Set only by the picker callback. Mode "2" refuses to submit while it is null; mode "1"
     * submits empty strings instead.
     */
    private PosRebateReasonModel selectedReason = null; // 手动录入时选择的原因

    // 获取当前是否为折率模式
    private boolean isRateMode() {
        // Besides the status field, this value is what submit receives as isRate. It follows the
        // points setting, not the rate/fixed-price choice.
        if (points == 0) { return true; }// 全积分，默认折率输入
        if (points == 1) { return false; } // 非全积分，默认一价输入
        return pointsChecked == 0; // 可移除的折率输入
    }

    public interface SubmitListener extends PosDialogListener {
        // status:0 折扣，1 一价
        // price  status ==0 折扣率  status ==1 一价格
        // isRate = true 折扣率
        // cause: causeCode == "" 手动； causeCode != "" 下拉选择
        void submit(int status, String price, boolean isRate, String causeCode, String caseName, String inputMode);
    }

    /**
     * Only these six keys are written to the Bundle, so klIsShow and yjIsShow fall back to true in
     * onCreate. The listener and context are plain fields, not arguments, so they are not in the
     * Bundle.
     */
    public static PosDiscountDialog newInstance(Context context, int status, String value, int type, String price, int points, int change, SubmitListener listener) {
        PosDiscountDialog dialog = new PosDiscountDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("value", value);
        bundle.putInt("type", type);
        bundle.putString("price", price);
        bundle.putInt("points", points);
        bundle.putInt("change", change);
        dialog.setArguments(bundle);
        dialog.listener = listener;
        dialog.dialogContext = context; // 展示这个弹框的上下文
        return dialog;
    }

    /**
     * 切换输入框
     */
    private void switchInput(EditText fromView, EditText toView) {
        // Both inputs are cleared on every switch, so toggling between rate and fixed price drops
        // what was typed. This is also why initData restores value only after calling this.
        discountInput.setText("");
        fixedPriceInput.setText("");
        fromView.setFocusableInTouchMode(true);
        fromView.setFocusable(true);
        fromView.requestFocus();
        // Removing focusability from the other input leaves only the chosen one editable by touch.
        toView.setFocusable(false);
        toView.setFocusableInTouchMode(false);
    }

    public void initData() {

        // rebateType also chooses the server reason category in loadReasons and whether a fixed
        // price is turned into an amount taken off at commit.
        if (rebateType == 0) {// 单品折扣：金额是商品原金额；整单折扣：金额是整单原金额
            titleView.setText("单品折扣");
            priceTitleView.setText("商品原金额:");
        } else {
            titleView.setText("整单折扣");
            priceTitleView.setText("整单原金额:");
        }

        switch (inputMode) {
            case "0": //自由录入
                reasonEdit.setFocusable(true);
                break;
            case "1": //扫码录入
            case "2": //手动选择
                // In scan and select modes the reason box cannot take focus, so its text can only
                // come from the picker callback. The list is fetched now with openDialog false, so
                // failures stay silent.
                reasonEdit.setFocusable(false);
                // 预加载
                loadReasons(false);
                break;
        }
        // 手动输入
        reasonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (inputMode) {
                    case "0": // 不需要特殊处理，默认可获取焦点
                        reasonEdit.requestFocus();
                        break;
                    case "1":
                    case "2":
                        // A loaded list opens the picker at once. Otherwise the reasons are
                        // requested again with openDialog true, and the picker opens after a
                        // successful load.
                        if (reasonList != null && reasonList.size() > 0) {
                            showReasonDialog(); // 打开原因选择弹框
                        } else {
                            // Disposes whatever requests compositeDisposable currently holds
                            // before issuing the new load.
                            if (compositeDisposable != null) {
                                compositeDisposable.dispose();
                            }
                            loadReasons(true);
                        }
                        break;
                }
            }
        });

        // 金额
        priceView.setText(PriceFormatter.formatPrice(originalPrice, true));
        // 折率
        discountInput.setFilters(new InputFilter[]{new RangeFilter(1, 100L)});
        // 一口价
        float currentKl = new BigDecimal(originalPrice).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_DOWN).floatValue();
        if (points == -1) {
            // When points is -1 the fixed-price cap is originalPrice divided by 100 and rounded up
            // to a whole number, so a value of 12345 gives 124 and 12300 gives 123. An empty
            // originalPrice falls back to "0".
            String max = !TextUtils.isEmpty(originalPrice) ? new BigDecimal(originalPrice).divide(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_UP).toString() : "0";
            // Long.parseLong needs a whole number, which the setScale(0) above guarantees.
            fixedPriceInput.setFilters(new InputFilter[]{new MaxValueFilter(Long.parseLong(max), change)});
        } else {
            // When no MAXBILLMONEY value is cached, the cap defaults to 1000000. Otherwise the
            // cached string is parsed as a long and used as the cap.
            if (TextUtils.isEmpty(CacheUtils.loadString(dialogContext, "MAXBILLMONEY"))) {
                fixedPriceInput.setFilters(new InputFilter[]{new MaxValueFilter(1000000L, change)});
            } else {
                fixedPriceInput.setFilters(new InputFilter[]{new MaxValueFilter(Long.parseLong(CacheUtils.loadString(dialogContext, "MAXBILLMONEY")), change)});
            }
        }

        klLayout.setVisibility(klVisible ? View.VISIBLE : View.GONE);
        yjLayout.setVisibility(yjVisible ? View.VISIBLE : View.GONE);

        // Four points cases: -1 hides the button; 0 and 1 fix it on or off and make it
        // unclickable; any other value makes it a toggle that starts checked.
        if (points == -1) {// 移除全积分
            pointsView.setVisibility(View.GONE);
        } else if (points == 0) {// 全积分按钮，不可移除，固定灰色选中状态
            pointsView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_chose_on, 0, 0, 0);
            pointsView.setClickable(false);
        } else if (points == 1) {// 非增值积分按钮，不可移除，固定灰色未选状态
            pointsView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_chose_off, 0, 0, 0);
            pointsView.setClickable(false);
        } else {// 控制积分按钮选中/未选状态
            pointsView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_chose_on, 0, 0, 0);
            pointsView.setClickable(true);
            pointsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click flips pointsChecked between 0 and 1 and swaps the drawable to
                    // match, which changes what isRateMode later returns.
                    if (pointsChecked == 0) {
                        pointsChecked = 1;
                        pointsView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_chose_off, 0, 0, 0);
                    } else {
                        pointsChecked = 0;
                        pointsView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_chose_on, 0, 0, 0);
                    }
                }
            });
        }

        // 折率or一口价
        if (status == 0) {
            switchInput(discountInput, fixedPriceInput);
            discountRateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_single_choice, 0, 0, 0);
            fixedPriceView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_chose_off, 0, 0, 0);
            // 还原输入
            if (!TextUtils.isEmpty(value)) {
                // 设置折率
                discountInput.setText(value);
                // Moves the cursor to the end of the restored text so that typing appends.
                discountInput.setSelection(discountInput.getText().toString().length());
            }
        } else {
            switchInput(fixedPriceInput, discountInput);
            fixedPriceView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_single_choice, 0, 0, 0);
            discountRateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_chose_off, 0, 0, 0);
            if (!TextUtils.isEmpty(value)) {
                if (rebateType == 0) { // 单品折扣
                    fixedPriceInput.setText(PriceFormatter.formatPrice(value, true));
                } else { // 整单折扣。优惠金额 = 整单原金额 减 优惠后价格
                    BigDecimal originalBig = new BigDecimal(originalPrice);//金额：传入的金额
                    BigDecimal valueBig = new BigDecimal(value);//传入的值

                    // 整单原金额减去传入值
                    String cha = originalBig.subtract(valueBig).intValue() + "";
                    fixedPriceInput.setText(PriceFormatter.formatPriceInt(Integer.parseInt(cha), true));
                    fixedPriceInput.setSelection(fixedPriceInput.getText().toString().length());
                }
            }
        }

        // 折率点选事件
        discountRateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status is updated here so that the commit handler reads the option the cashier
                // picked last.
                status = 0;
                switchInput(discountInput, fixedPriceInput);
                discountRateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_single_choice, 0, 0, 0);
                fixedPriceView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_chose_off, 0, 0, 0);
            }
        });
        // 一口价点选事件
        fixedPriceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 1;
                switchInput(fixedPriceInput, discountInput);
                // 更新点选样式
                fixedPriceView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_single_choice, 0, 0, 0);
                discountRateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pos_btn_chose_off, 0, 0, 0);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the confirm button does nothing, and the dialog stays open.
                if (listener == null) return;
                String price;

                if (status == 0) {
                    if (TextUtils.isEmpty(discountInput.getText().toString())) {
                        Toast.makeText(dialogContext, "请输入扣率", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The rate is passed on as typed, as a string; it is not converted to
                    // hundredths.
                    price = discountInput.getText().toString();
                } else {
                    if (TextUtils.isEmpty(fixedPriceInput.getText().toString())) {
                        Toast.makeText(dialogContext, "请输入价格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 输入价格转为分
                    price = new BigDecimal(100).multiply(new BigDecimal(fixedPriceInput.getText().toString())).intValue() + "";
                    // 优惠信息一价时---整单折扣，整单原金额大于输入金额才可以（一口价，支持输入到0）
                    if (rebateType == 1) {
                        BigDecimal orderTemp = new BigDecimal(originalPrice);//待支付金额
                        BigDecimal inputPrice = new BigDecimal(price);//输入的价格
                        // 比较输入价格大于待支付金额不允许输入
                        if (orderTemp.compareTo(inputPrice) < 0) {//等于0即相等:0 小于：-1 大于 ：1
                            Toast.makeText(dialogContext, "该商品优惠价格小于输入价格", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 整单优惠，单位:分 原金额减去价格
                        price = orderTemp.subtract(inputPrice).intValue() + "";
                    }
                }

                // 单品（整单）折扣/折让-手动选择，必填选项验证
                if (TextUtils.equals(inputMode, "2") && selectedReason == null) {
                    Toast.makeText(dialogContext, "请选择折扣原因", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 折扣原因录入方式：0：自由录入，1：扫码录入，2：手动选择
                String causeCode = "";
                String caseName = "";// 本地扫码，手动录入的原因
                switch (inputMode) {
                    case "0":
                        causeCode = "";// 自由录入，原因为空
                        caseName = reasonEdit.getText().toString().trim();
                        break;
                    case "1":
                    case "2": // 取选中原因的 causeCode, caseName
                        causeCode = selectedReason == null ? "" : selectedReason.getCauseCode();
                        caseName = selectedReason == null ? "" : selectedReason.getCaseName();
                        break;
                }

                // Submit happens before dismiss, so the listener gets the values while the dialog
                // is still attached.
                listener.submit(status, price, isRateMode(), causeCode, caseName, inputMode);
                dismissAllowingStateLoss();
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the DialogFragment creates its dialog, for the
        // frameless style to take effect.
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status", 0);// 0:折率输入 1：一价输入
            value = bundle.getString("value");
            rebateType = bundle.getInt("type", 0);
            // If the price argument is absent, originalPrice falls back to "0", so the BigDecimal
            // parsing in initData gets a number.
            originalPrice = bundle.getString("price", "0");
            points = bundle.getInt("points", 0);
            change = bundle.getInt("change", 0);
            klVisible = bundle.getBoolean("klIsShow", true);
            yjVisible = bundle.getBoolean("yjIsShow", true);
        }
        // The reason input mode comes from preferences rather than from the arguments. An unset
        // preference means free entry ("0").
        inputMode = PrefsUtil.getString("handrebatecauseinputmode", "0");// 默认自由录入。折扣原因录入方式，0：自由录入，1：扫码录入，2：手动选择
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_discount_dialog, container, false);
        // getDialog() is used here because a DialogFragment's dialog already exists by
        // onCreateView.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.titleView = view.findViewById(R.id.title);
        this.klLayout = view.findViewById(R.id.ll_kl);
        this.yjLayout = view.findViewById(R.id.ll_yj);
        this.priceTitleView = view.findViewById(R.id.price_title);
        this.priceView = view.findViewById(R.id.price);
        this.discountRateView = view.findViewById(R.id.tv_koulv);
        this.discountInput = view.findViewById(R.id.et_koulv);
        this.fixedPriceView = view.findViewById(R.id.tv_yijia);
        this.fixedPriceInput = view.findViewById(R.id.et_yijia);
        this.pointsView = view.findViewById(R.id.points);
        this.cancelView = view.findViewById(R.id.cancel);
        this.commitView = view.findViewById(R.id.commit);

        this.reasonEdit = view.findViewById(R.id.et_reason); // 折扣原因

        // initData uses every view found above, so it has to come after all of the lookups.
        initData();
    }

    /*********************************** 折扣原因逻辑-start ******************************************/


    private void showReasonDialog() {// 弹出原因的弹框
        // The picker is shown through the child fragment manager. The callback writes the reason
        // name into the reason box and stores the picked item for commit.
        PosSelectRebateReasonDialog.newInstance(reasonList, new PosSelectRebateReasonDialog.ReasonCallback() {
            @Override
            public void onReasonSelected(PosRebateReasonModel item) {
                reasonEdit.setText(item.getCaseName());
                selectedReason = item;
            }
        }).show(getChildFragmentManager(), null);
    }

    private void loadReasons(boolean openDialog) {
        // Reasons are asked for by category: "0001" for single-item discounts and "0002" for
        // whole-order discounts, using the platform number from the login session.
        String state = rebateType == 0 ? "0001" : "0002";// 单品/整单折扣
        PosRebateReasonRequest request = new PosRebateReasonRequest(LoginSessionCache.getInstance().getPlatformNum(),
                state);
        ServiceFactory.createService(PosApiService.class).getRebateReason(ApiPaths.POS_REBATE_REASON, request)
                .compose(requestTransformer(openDialog, ""))
                .filter(new Predicate<BaseAppEntity<PosRebateReasonResponse>>() {
                    @Override
                    public boolean test(BaseAppEntity<PosRebateReasonResponse> baseAppEntity) throws Exception {
                        // An unsuccessful reply or missing content is turned into a
                        // KResultException, so it reaches the error consumer below instead of the
                        // map step.
                        if (!baseAppEntity.isSuccessful() || baseAppEntity.getContent() == null) {
                            throw new KResultException(baseAppEntity.getCode(), baseAppEntity.getMsg());
                        }
                        return true;
                    }
                })
                .map(new Function<BaseAppEntity<PosRebateReasonResponse>, List<PosRebateReasonModel>>() {
                    @Override
                    public List<PosRebateReasonModel> apply(BaseAppEntity<PosRebateReasonResponse> entity) throws Exception {
                        PosRebateReasonResponse response = entity.getContent();
                        List<PosRebateReasonModel> results = response.getResult();
                        return results;
                    }
                }).subscribe(new Consumer<List<PosRebateReasonModel>>() {
            @Override
            public void accept(List<PosRebateReasonModel> list) throws Exception {
                // A null list leaves reasonList unchanged, and no picker opens even when
                // openDialog is true.
                if (list != null) {
                    reasonList.clear();
                    reasonList.addAll(list);
                    if (openDialog) {
                        showReasonDialog();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are shown only for a load the cashier started by tapping; a preload
                // failure shows nothing.
                if (openDialog) {
                    ToastUtils2.showToast(getContext(), throwable.getMessage());
                }
            }
        });
    }

    /*********************************** 折扣原因逻辑-end ******************************************/

}
