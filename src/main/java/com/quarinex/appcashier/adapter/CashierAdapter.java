/*
 * Turns a list of cashier items into the rows of a payment screen. onGetItemViewType uses each
 * item's getOrder() value as its view type, onCreateViewHolder picks a layout and holder class for
 * types 1 to 11, and onBindViewHolder passes the item to that holder's bindView, which checks the
 * model class before filling views. Row clicks go either to the View.OnClickListener instances
 * given to the constructor, which read pay type, instalment or card data from view tags, or to
 * CashierOnClickListener after the holder has updated its own model. The adapter also stores
 * selection values (card, instalment total, payback, amounts, order pay model) through getters and
 * setters, which the binding code itself does not read.
 */
package com.quarinex.appcashier.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.appcashier.KWCashierApi;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.activity.CashierActivity;
import com.quarinex.appcashier.activity.WalletAuthH5Activity;
import com.quarinex.appcashier.eventbus.PayTimeCountEvent;
import com.quarinex.appcashier.model.BxhDisableMsgModel;
import com.quarinex.appcashier.model.BxhPayModel;
import com.quarinex.appcashier.model.BxhPayTitleModel;
import com.quarinex.appcashier.model.BxhPromotionTypeModel;
import com.quarinex.appcashier.model.CashierMorePayModel;
import com.quarinex.appcashier.model.CashierRespModel;
import com.quarinex.appcashier.model.NormalPayModel;
import com.quarinex.appcashier.model.OrderAmountModel;
import com.quarinex.appcashier.model.TopTipModel;
import com.quarinex.appcashier.model.XbAmountModel;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;

import cashier.CashierConfig;
import cashier.CashierItem;
import cashier.PayIdProvider;

/**
 * Holders are static nested classes, so they reach the adapter's listeners and context only
 * through their constructor arguments, not through the adapter's fields.
 */
public class CashierAdapter extends ItemAdapter<CashierItem> {

    /**
     * Passed to every NormalViewHolder; it reads the pay type, and for type 32 the card id and
     * card number, from tags that bindView sets on the row container.
     */
    private View.OnClickListener mItemClickListener;
    /**
     * Passed to every BxhViewHolder; each detail cell carries tag_pay_type and
     * tag_instalment_total for it to read.
     */
    private View.OnClickListener mBxhDetailClickListener;
    /**
     * Fires from the card-list icon and the amount text of a type 10000 row, but only while that
     * row is selected and has detail.
     */
    private View.OnClickListener mCardListIvClickListener;
    private View.OnClickListener mBxhPromotionIvClickListener;
    /**
     * Receives the expand and collapse toggle and the two-option amount picks; both holders that
     * use it call it after changing their model.
     */
    private CashierOnClickListener mClickListener;
    /**
     * Kept only for callers through the getter and setter; no binding step reads it.
     */
    private int clickedPayType;

    public String getBxhPayAmount() {
        return mBxhPayAmount;
    }

    public void setBxhPayAmount(String bxhPayAmount) {
        mBxhPayAmount = bxhPayAmount;
    }

    /**
     * May stay null; getOrderPayModel then returns an empty model instead of null.
     */
    private CashierRespModel.OrderPayModel mOrderPayModel;

    private String mPromotionCfs;
    private String mSeType;
    private String mXbParam;

    /**
     * Starts at -1 and changes only when a caller sets it.
     */
    private Integer mSelectedInstalmentTotal = -1;
    private String mSelectedTotalPayBack = "";
    private String mBxhPayAmount = "";
    /**
     * Held as a String, so the sentinel is the text "-1", not a number.
     */
    private String mCurrentCardID = "-1";
    private String mCurrentCardName;
    private Context mContext;
    private LayoutInflater mInflater;
    //是否展开其他支付方式列表,初始状态为false
    private boolean mIsExpand = false;

    public CashierAdapter(Context context, View.OnClickListener onItemClickListener,
                          View.OnClickListener onBxhDetailClickListener, View.OnClickListener onCardListIvClickListener,
                          View.OnClickListener onBxhPromotionIvClickListener, CashierOnClickListener clickListener) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mItemClickListener = onItemClickListener;
        this.mBxhDetailClickListener = onBxhDetailClickListener;
        this.mCardListIvClickListener = onCardListIvClickListener;
        this.mBxhPromotionIvClickListener = onBxhPromotionIvClickListener;
        this.mClickListener = clickListener;
    }

    public int getClickedPayType() {
        return clickedPayType;
    }

    /**
     * Delegates to Utils.getSelectOtherPayType; when no order model has been set, getOrderPayModel
     * hands it a new empty model.
     */
    public Integer getSelectOtherPayType() {
        CashierRespModel.OrderPayModel orderPayModel = getOrderPayModel();
        if (orderPayModel == null) {
            return 0;
        } else {
            return Utils.getSelectOtherPayType(orderPayModel);
        }

    }


    public void setClickedPayType(int clickedPayType) {
        this.clickedPayType = clickedPayType;
    }

    /**
     * Shows the top tip text. Its context is stored but not used in binding.
     */
    public static class TopTipViewHolder extends ViewHolder {

        public TextView tv;
        public Context mContext;

        public TopTipViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            tv = (TextView) itemView.findViewById(R.id.tip_tv);
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            // A holder is reused for any item with the same order value, so an item of another
            // class is skipped and the earlier text stays.
            if (item instanceof TopTipModel) {
                TopTipModel tips = (TopTipModel) item;
                tv.setText(tips.getTips());
            }
        }
    }

    public static class BxhDisableMsgViewHolder extends ViewHolder {
        private TextView msgTv;

        public BxhDisableMsgViewHolder(View itemView) {
            super(itemView);
            msgTv = (TextView) itemView.findViewById(R.id.bxh_promotion_disable_title_tv);
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof BxhDisableMsgModel) {
                BxhDisableMsgModel disableMsg = (BxhDisableMsgModel) item;
                msgTv.setText(disableMsg.getDisableMsg());
            }
        }
    }

    public static class BxhPromotionTypeViewHolder extends ViewHolder {
        private TextView bxhPromotionTypeTv;
        private ViewGroup bxhPromotionVg;
        private View.OnClickListener mListener;

        public BxhPromotionTypeViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            bxhPromotionVg = (ViewGroup) itemView.findViewById(R.id.bxh_promotion_ll);
            bxhPromotionTypeTv = (TextView) itemView.findViewById(R.id.cashier_bxh_promotion_type_desc_tv);
            mListener = listener;
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof BxhPromotionTypeModel) {
                BxhPromotionTypeModel typeModel = (BxhPromotionTypeModel) item;
                // The listener is set again on every bind, so a recycled row always routes to the
                // adapter's promotion listener.
                bxhPromotionVg.setOnClickListener(mListener);
                bxhPromotionTypeTv.setText(typeModel.getPromotionType());
            }
        }
    }

    /**
     * Binds one payment-method row. Shared visibility and listeners are reset first, then one
     * branch per pay type adds its extras, and a configured select icon is applied last.
     */
    public static class NormalViewHolder extends ViewHolder {
        // 外层容器
        public ViewGroup cashierItemRL;
        // 选择标志
        public TextView selTv;
        // 图标
        public ImageView payImage;
        // 支付名称
        public TextView nameTv;
        // 余额(账户类显示) 文案显示
        public TextView leftTv;
        // 支付金额(账户类显示)
        public TextView amountTv;
        // 打折（账户类显示）
        public TextView discountTv;
        // 开通
        public TextView openTv;

        public ImageView cardListTv;
        public View.OnClickListener mListener;
        public View.OnClickListener mCardListener;
        public Context mContext;

        public NormalViewHolder(Context context, View itemView, View.OnClickListener listener, View.OnClickListener cardListener) {
            super(itemView);
            mListener = listener;
            mCardListener = cardListener;
            mContext = context;
            cashierItemRL = (ViewGroup) itemView.findViewById(R.id.cashier_Item_RL);
            selTv = (TextView) itemView.findViewById(R.id.sel_tv);
            payImage = (ImageView) itemView.findViewById(R.id.pay_image);
            nameTv = (TextView) itemView.findViewById(R.id.account_name_tv);
            leftTv = (TextView) itemView.findViewById(R.id.account_left_tv);
            amountTv = (TextView) itemView.findViewById(R.id.pay_amount_tv);
            discountTv = (TextView) itemView.findViewById(R.id.discountTv);
            openTv = (TextView) itemView.findViewById(R.id.pay_open_tv);
            cardListTv = (ImageView) itemView.findViewById(R.id.card_list_tv);
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof NormalPayModel) {
                final NormalPayModel model = (NormalPayModel) item;

                // A disabled container does not deliver clicks, so an unavailable method cannot be
                // picked even though the listener is still attached.
                cashierItemRL.setEnabled(model.isEnable());
                cashierItemRL.setOnClickListener(mListener);
                // mItemClickListener has only the view, so the pay type travels as a tag on the
                // row.
                cashierItemRL.setTag(R.id.tag_pay_type, model.getPayType());

                payImage.setEnabled(model.isEnable());

                selTv.setSelected(model.isSelected());
                // Sets the default selector before the per-type branches and the config override
                // below.
                selTv.setBackgroundResource(R.drawable.icon_wallet_selector);
                // Disabled rows use the unable icon URL; the resource id is passed along as well
                // for Utils.kwCashierShowProductImg to use.
                String icon = model.isEnable() ? model.getIcon() : model.getIconUnable();
                Utils.kwCashierShowProductImg(icon, payImage, model.getIconResource());

                nameTv.setText(model.getName());
                leftTv.setText(model.getLeft());
                leftTv.setVisibility(TextUtils.isEmpty(model.getLeft()) ? View.GONE : View.VISIBLE);

                // The amount shows when the row is selected with a non-empty amount, or whenever
                // getPaid() is above zero. An unselected row with paid 5 still shows its amount; a
                // selected row with an empty amount and paid 0 hides it.
                boolean isCurrentPay = model.isSelected() && !TextUtils.isEmpty(model.getAmount());
                boolean hasBalancePay = model.getPaid() > 0;

                if (isCurrentPay || hasBalancePay) {
                    amountTv.setText(model.getAmount());
                    amountTv.setVisibility(View.VISIBLE);
                } else {
                    amountTv.setVisibility(View.GONE);
                }
                // The open button, card icon and amount listener are cleared here because a
                // recycled row may carry them from another pay type; only the branches below turn
                // them back on.
                openTv.setVisibility(View.GONE);
                if (TextUtils.isEmpty(model.getDiscount())) {
                    discountTv.setVisibility(View.GONE);
                } else {
                    discountTv.setText(model.getDiscount());
                    discountTv.setVisibility(View.VISIBLE);
                }
                cardListTv.setVisibility(View.GONE);
                amountTv.setOnClickListener(null);

                int payType = model.getPayType();
                // Only pay type 10000 can show the card-list icon. Both the icon and the amount
                // text then route to mCardListener, so either one opens the card list.
                if (10000 == payType) {
                    selTv.setBackgroundResource(R.drawable.icon_wallet_selector);
                    if (model.isSelected() && model.isHasDetail()) {
                        cardListTv.setVisibility(View.VISIBLE);
                        cardListTv.setOnClickListener(mCardListener);
                        amountTv.setOnClickListener(mCardListener);
                    } else {
                        cardListTv.setVisibility(View.GONE);
                        amountTv.setOnClickListener(null);
                    }
                } else if (1000 == payType) {
                    selTv.setBackgroundResource(R.drawable.icon_wallet_selector);
                } else if (32 == payType) {
                    // For pay type 32 the row carries the card id and the card number, so the item
                    // listener can record the chosen card.
                    cashierItemRL.setTag(R.id.tag_card_id, model.getCardId());
                    cashierItemRL.setTag(R.id.tag_card_name, model.getCardNo());
                } else if (66 == payType) {
                    // Returning early here, or in the 60 and 68 branches, also skips the config
                    // selector override at the end of bindView.
                    if (openTv == null) {
                        return;
                    }
                    if (mContext == null) {
                        return;
                    }
                    openTv.setText(mContext.getString(R.string.open_now));
                    // The button shows only while the method is not yet open.
                    openTv.setVisibility(model.isOpen() ? View.GONE : View.VISIBLE);
                    openTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cast needs mContext to be a CashierActivity. Any other context
                            // throws ClassCastException when the button is tapped, not when the
                            // row is bound.
                            ConfirmDialog.newMessagePosDialog(model.getAdDesc(), mContext.getString(R.string.i_know), null)
                                    .show(((CashierActivity) mContext).getSupportFragmentManager(), null);
                        }
                    });
                } else if (60 == payType) {
                    if (openTv == null || mContext == null) {
                        return;
                    }
                    // A blank server button name falls back to the local active-now string. The
                    // same rule applies to pay type 68.
                    openTv.setText(TextUtils.isEmpty(model.getButtonName()) ? mContext.getString(R.string.active_now) : model.getButtonName());
                    openTv.setVisibility(model.isOpen() ? View.GONE : View.VISIBLE);
                    openTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the button URL from the model in WalletAuthH5Activity instead
                            // of showing a dialog.
                            WalletAuthH5Activity.startActivity(mContext, model.getButtonUrl());
                        }
                    });
                } else if (68 == payType) {
                    if (openTv == null || mContext == null) {
                        return;
                    }
                    openTv.setText(TextUtils.isEmpty(model.getButtonName()) ? mContext.getString(R.string.active_now) : model.getButtonName());
                    openTv.setVisibility(model.isOpen() ? View.GONE : View.VISIBLE);
                    openTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                              ConfirmDialog.newMessagePosDialog(model.getAdDesc(), mContext.getString(R.string.i_know), null)
                                    .show(((CashierActivity) mContext).getSupportFragmentManager(), null);
                        }
                    });
                }

                // This runs after the per-type branches, so a configured drawable id above zero
                // replaces whatever selector they set.
                CashierConfig config = KWCashierApi.getInstance().kwGetModuleCashier();
                if (config != null && config.getSelectIconDrawable() > 0) {
                    selTv.setBackgroundResource(config.getSelectIconDrawable());
                }

            }
        }
    }

    public static class BxhTitleViewHolder extends ViewHolder {
        private TextView bxhAmountTv;
        private Context mContext;

        public BxhTitleViewHolder(Context context, View itemView) {
            super(itemView);
            bxhAmountTv = (TextView) itemView.findViewById(R.id.bxh_amount);
            mContext = context;
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof BxhPayTitleModel) {
                BxhPayTitleModel title = (BxhPayTitleModel) item;
                // The amount goes through Utils.getRedText, which needs the holder's context.
                bxhAmountTv.setText(Utils.getRedText(title.getAmount(), mContext));
            }
        }
    }

    /**
     * Shows the order amount and may start a countdown. The adapter also uses it for order 8 with
     * the space layout.
     */
    public static class OrderAmountViewHolder extends ViewHolder {

        private Context context;

        private TextView amountTv;

        private View timeCountView;

        private TextView timeCountTextView;

        public OrderAmountViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            amountTv = (TextView) itemView.findViewById(R.id.amount_tv);
            timeCountView = itemView.findViewById(R.id.ll_time_counter);
            timeCountTextView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof OrderAmountModel) {
                OrderAmountModel tips = (OrderAmountModel) item;
                CashierConfig config = KWCashierApi.getInstance().kwGetModuleCashier();
                // A color of 0 counts as unset, so the layout's own text color is kept.
                if (config != null && config.getSumTextColor() != 0) {
                    amountTv.setTextColor(config.getSumTextColor());
                }
                amountTv.setText(tips.getAmount());

                //设置倒计时
                if (config != null && config.isShowTimeCount() && tips.getTimeLeft() > 0 && context instanceof PayIdProvider) {
                    timeCountView.setVisibility(View.VISIBLE);
                    EventBusHelper.post(new PayTimeCountEvent(((PayIdProvider) context).provideId(), tips.getTimeLeft(), timeCountTextView));
                } else {
                    // Hidden in every other case, including a null config, so a recycled row does
                    // not keep an old timer.
                    timeCountView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Binds a row with up to two instalment choices, left and right, that share the row's pay
     * type.
     */
    public static class BxhViewHolder extends ViewHolder {

        public ViewGroup leftDetailVg;
        public ViewGroup rightDetailVg;
        public TextView leftInstalmentTv;
        public TextView leftServiceChargeTv;
        public TextView rightInstalmentTv;
        public TextView rightServiceChargeTv;
        private Context mContext;
        private View.OnClickListener mListener;

        public BxhViewHolder(Context context, View itemView, View.OnClickListener listener) {
            super(itemView);
            leftDetailVg = (ViewGroup) itemView.findViewById(R.id.left_bxh_detail);
            rightDetailVg = (ViewGroup) itemView.findViewById(R.id.right_bxh_detail);
            leftInstalmentTv = (TextView) itemView.findViewById(R.id.left_cashier_instalment);
            leftServiceChargeTv = (TextView) itemView.findViewById(R.id.left_cashier_service_charge);
            rightInstalmentTv = (TextView) itemView.findViewById(R.id.right_cashier_instalment);
            rightServiceChargeTv = (TextView) itemView.findViewById(R.id.right_cashier_service_charge);
            mListener = listener;
            mContext = context;
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof BxhPayModel) {
                BxhPayModel bxhPayModel = (BxhPayModel) item;
                // The left cell is always bound. The right cell is bound only when the model has
                // one, and is hidden otherwise.
                setDetailView(leftDetailVg, bxhPayModel.getPayType(), leftInstalmentTv, leftServiceChargeTv, bxhPayModel.getLeftModel());
                if (bxhPayModel.getRightModel() != null) {
                    rightDetailVg.setVisibility(View.VISIBLE);
                    setDetailView(rightDetailVg, bxhPayModel.getPayType(), rightInstalmentTv, rightServiceChargeTv, bxhPayModel.getRightModel());
                } else {
                    // INVISIBLE rather than GONE keeps the right cell's space, so the left cell
                    // keeps its size and place.
                    rightDetailVg.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Each cell is tagged with the pay type and its instalment total, which
         * mBxhDetailClickListener reads to learn which plan was tapped. Despite its name, the last
         * TextView parameter is the service-charge view of whichever side is being bound.
         */
        private void setDetailView(ViewGroup detailVg, int payType, TextView instalmentTv, TextView leftServiceChargeTv, BxhPayModel.BxhModel bxhModel) {
            detailVg.setOnClickListener(mListener);
            detailVg.setTag(R.id.tag_pay_type, payType);
            detailVg.setTag(R.id.tag_instalment_total, bxhModel.getInstalmentTotal());
            // Utils.kwBxhSetSelected styles the cell and both texts for the select and enable
            // states before the texts are filled.
            Utils.kwBxhSetSelected(mContext, bxhModel.isSelect(), bxhModel.isEnable(), detailVg, instalmentTv, leftServiceChargeTv);
            detailVg.setEnabled(bxhModel.isEnable());
            instalmentTv.setText(Utils.kwBxhGetSelectedText(bxhModel.isSelect(), bxhModel.getInstalment()));
            leftServiceChargeTv.setText(bxhModel.getServiceCharge());
        }
    }

    /**
     * Row that expands or collapses the other payment methods. It rotates its arrow and reports
     * the new state through CashierOnClickListener.
     */
    public static class MorePayTypeViewHolder extends ViewHolder implements View.OnClickListener {

        private ViewGroup vg;
        private ImageView iv;
        private CashierOnClickListener mListener;
        private CashierMorePayModel cashierMorePayModel;
        /**
         * These hold the running animators, so a new tap in the other direction can cancel the one
         * still playing.
         */
        private Animator mUpAnimator;
        private Animator mDownAnimator;

        public MorePayTypeViewHolder(View itemView, CashierOnClickListener onClickListener) {
            super(itemView);
            this.vg = (ViewGroup) itemView.findViewById(R.id.cashier_more_pay);
            this.iv = (ImageView) itemView.findViewById(R.id.more_pay_iv);
            mListener = onClickListener;
            vg.setOnClickListener(this);
        }

        /**
         * 执行向下的动画
         */
        private void doDownAnimator() {
            // Rotation starts from the current angle, not a fixed one, so a turn cut short
            // part-way continues smoothly. At 90 degrees, for example, this animates 90 to 0 over
            // 200 ms.
            if (mUpAnimator != null && mUpAnimator.isRunning()) {
                mUpAnimator.cancel();
            }
            Animator animator = ObjectAnimator.ofFloat(iv, "rotation", iv.getRotation(), 0f).setDuration(200);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The field is set at start and cleared on end or cancel, so doUpAnimator's
                    // isRunning check only sees an animation in progress.
                    mDownAnimator = animation;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mDownAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mDownAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }

        /**
         * 执行向上的动画
         */
        private void doUpAnimator() {
            if (mDownAnimator != null && mDownAnimator.isRunning()) {
                mDownAnimator.cancel();
            }
            // Mirrors doDownAnimator, rotating toward 180 degrees, the expanded angle set in
            // bindView.
            Animator animator = ObjectAnimator.ofFloat(iv, "rotation", iv.getRotation(), 180f).setDuration(200);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mUpAnimator = animation;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mUpAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mUpAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof CashierMorePayModel) {
                cashierMorePayModel = (CashierMorePayModel) item;
                // Binding sets the angle directly without animating, so recycled rows match the
                // model's expand flag at once.
                iv.setRotation(cashierMorePayModel.isExpand() ? 180f : 0f);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            int id = v.getId();
            if (R.id.cashier_more_pay == id) {
                // Taps are ignored until a CashierMorePayModel has been bound and a listener
                // exists.
                if (mListener != null && cashierMorePayModel != null) {
                    boolean expand = cashierMorePayModel.isExpand();
                    //判断之前展开状态，进行反向折叠
                    if (expand) {
                        doDownAnimator();
                    } else {
                        doUpAnimator();
                    }
                    cashierMorePayModel.setExpand(!expand);
                    mListener.onMorePayClick(cashierMorePayModel);
                }
            }
        }
    }

    public static class OtherPayTypeTitleViewHolder extends ViewHolder {
        public OtherPayTypeTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Two-option picker, left and right. Taps change the selection on the bound model objects
     * themselves, redraw, and report the chosen key.
     */
    public static class XbAmountTypeViewHolder extends ViewHolder implements View.OnClickListener {
        private ViewGroup vgLeft, vgRight;
        private TextView tvAmountLeft, tvPromotionLeft;
        private TextView tvAmountRight, tvPromotionRight;
        /**
         * These point at the models' own AmountModel objects, so selection changes made in onClick
         * persist in the bound XbAmountModel item.
         */
        public XbAmountModel.AmountModel leftModel;
        public XbAmountModel.AmountModel rightModel;
        private CashierOnClickListener mListener;

        public XbAmountTypeViewHolder(View itemView, CashierOnClickListener listener) {
            super(itemView);
            mListener = listener;
            vgLeft = (ViewGroup) itemView.findViewById(R.id.rl_xb_left);
            tvAmountLeft = (TextView) itemView.findViewById(R.id.tv_amount_left);
            tvPromotionLeft = (TextView) itemView.findViewById(R.id.tv_promotion_left);
            vgRight = (ViewGroup) itemView.findViewById(R.id.rl_xb_right);
            tvAmountRight = (TextView) itemView.findViewById(R.id.tv_amount_right);
            tvPromotionRight = (TextView) itemView.findViewById(R.id.tv_promotion_right);

            vgLeft.setOnClickListener(this);
            vgRight.setOnClickListener(this);
        }

        private void refreshView() {
            setCommonView(leftModel, vgLeft, tvAmountLeft, tvPromotionLeft);
            setCommonView(rightModel, vgRight, tvAmountRight, tvPromotionRight);
        }

        private void setCommonView(XbAmountModel.AmountModel amountModel, ViewGroup vg, TextView tvAmount, TextView tvPromotionType) {
            // A missing side is hidden, so a recycled row does not keep the previous row's option.
            if (amountModel != null) {
                vg.setVisibility(View.VISIBLE);
                vg.setSelected(amountModel.isSelect());
                vg.setEnabled(amountModel.isEnable());
                tvAmount.setText(amountModel.getAmount());
                // Utils.kwSetXingBAmountColor colors the amount for the current select and enable
                // states.
                Utils.kwSetXingBAmountColor(tvAmount, amountModel.isSelect(),amountModel.isEnable());

                tvPromotionType.setText(amountModel.getPromotion());
                // An empty promotion text hides its view, so no blank label is shown.
                tvPromotionType.setVisibility(TextUtils.isEmpty(amountModel.getPromotion()) ? View.GONE : View.VISIBLE);
            } else {
                vg.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof XbAmountModel) {
                XbAmountModel model = (XbAmountModel) item;
                leftModel = model.getLeftModel();
                rightModel = model.getRightModel();
                refreshView();
            }
        }

        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            int id = v.getId();
            if (R.id.rl_xb_left == id) {
                // Tapping the side that is already selected does nothing and sends no callback.
                // With left selected, a tap on right sets right to 1 and left to 0, redraws both
                // sides, then calls onXbWalletClick with the right key.
                if (leftModel == null) {
                    return;
                }
                if (leftModel.isSelect()) {
                    return;
                } else {
                    leftModel.setSelected(1);
                    if (rightModel != null) {
                        rightModel.setSelected(0);
                    }
                    refreshView();
                    // mListener is not null-checked, so this holder needs a non-null
                    // CashierOnClickListener from the adapter.
                    mListener.onXbWalletClick(leftModel.getKey());
                }
            } else if (R.id.rl_xb_right == id) {
                if (rightModel == null) return;
                if (rightModel.isSelect()) {
                    return;
                } else {
                    rightModel.setSelected(1);
                    if (leftModel != null) {
                        leftModel.setSelected(0);
                    }
                    refreshView();
                    mListener.onXbWalletClick(rightModel.getKey());
                }
            }
        }
    }

    /**
     * Base holder for every row type. bindView does nothing by default, which is all
     * OtherPayTypeTitleViewHolder needs for its fixed layout.
     */
    public static class ViewHolder extends ItemAdapter.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(CashierItem item) {
        }
    }

    public String getSeType() {
        return mSeType;
    }

    public void setSeType(String seType) {
        mSeType = seType;
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    public void setExpand(boolean expand) {
        this.mIsExpand = expand;
    }

    public String getPromotionCfs() {
        return mPromotionCfs;
    }

    public void setPromotionCfs(String promotionCfs) {
        mPromotionCfs = promotionCfs;
    }

    public String getCurrentCardName() {
        return mCurrentCardName;
    }

    public void setCurrentCardName(String currentCardName) {
        mCurrentCardName = currentCardName;
    }

    public String getCurrentCardID() {
        return mCurrentCardID;
    }

    public void setCurrentCardID(String currentCardID) {
        mCurrentCardID = currentCardID;
    }

    public Integer getSelectedInstalmentTotal() {
        return mSelectedInstalmentTotal;
    }

    public void setSelectedInstalmentTotal(Integer mSelectedInstalmentTotal) {
        this.mSelectedInstalmentTotal = mSelectedInstalmentTotal;
    }

    public String getSelectedTotalPayBack() {
        return mSelectedTotalPayBack;
    }

    public void setSelectedTotalPayBack(String mSelectedTotalPayBack) {
        this.mSelectedTotalPayBack = mSelectedTotalPayBack;
    }

    public void setOrderPayModel(CashierRespModel.OrderPayModel model) {
        this.mOrderPayModel = model;
    }

    /**
     * When no model has been set, each call returns a new empty instance, so changes made to that
     * result are not kept.
     */
    public CashierRespModel.OrderPayModel getOrderPayModel() {
        if (mOrderPayModel == null) {
            return new CashierRespModel.OrderPayModel();
        }
        return mOrderPayModel;
    }

    public String getXbParam() {
        return mXbParam;
    }

    public void setXbParam(String xbParam) {
        mXbParam = xbParam;
    }

    /**
     * The item's order value is its view type and must match a case in onCreateViewHolder.
     */
    @Override
    public int onGetItemViewType(int i) {
        return getItem(i).getOrder();
    }

    @Override
    public void onBindViewHolder(int i, ItemAdapter.ViewHolder holder) {
        // The cast holds because onCreateViewHolder creates every holder as a
        // CashierAdapter.ViewHolder subclass.
        if (holder != null) {
            CashierItem item = getItem(i);
            ((ViewHolder) holder).bindView(item);
        }
    }

    @Override
    public CashierAdapter.ViewHolder onCreateViewHolder(int i, ViewGroup parent) {
        CashierAdapter.ViewHolder holder = null;
        // Types 2 and 8 share OrderAmountViewHolder but inflate different layouts. Types 10 and 11
        // both get mClickListener.
        switch (i) {
            case 1:
                holder = new TopTipViewHolder(mContext, mInflater.inflate(R.layout.item_cashier_top_tips, parent, false));
                break;
            case 2:
                holder = new OrderAmountViewHolder(mInflater.inflate(R.layout.item_cashier_order_amount, parent, false), mContext);
                break;
            case 8:
                holder = new OrderAmountViewHolder(mInflater.inflate(R.layout.item_cashier_space, parent, false), mContext);
                break;
            case 3:
                holder = new NormalViewHolder(mContext, mInflater.inflate(R.layout.item_cashier_way, parent, false),
                        mItemClickListener, mCardListIvClickListener);
                break;
            case 4:
                holder = new BxhTitleViewHolder(mContext, mInflater.inflate(R.layout.item_cashier_bxh_title, parent, false));
                break;
            case 5:
                holder = new BxhViewHolder(mContext, mInflater.inflate(R.layout.item_cashier_bxh_detail, parent, false), mBxhDetailClickListener);
                break;
            case 6:
                holder = new BxhPromotionTypeViewHolder(mInflater.inflate(R.layout.item_cashier_bxh_promotion_type, parent
                        , false), mBxhPromotionIvClickListener);
                break;
            case 7:
                holder = new BxhDisableMsgViewHolder(mInflater.inflate(R.layout.item_cashier_bxh_disable_msg, parent
                        , false));
                break;
            case 9:
                holder = new OtherPayTypeTitleViewHolder(mInflater.inflate(R.layout.item_cashier_other_pay_type_title, parent
                        , false));
                break;
            case 10:
                holder = new MorePayTypeViewHolder(mInflater.inflate(R.layout.item_cashier_more_pay_type, parent
                        , false), mClickListener);
                break;
            case 11:
                holder = new XbAmountTypeViewHolder(mInflater.inflate(R.layout.item_cashier_xing_bei_amount, parent
                        , false), mClickListener);
                break;
            // Any other order value has no layout, so null is returned.
            default:
                break;
        }
        return holder;
    }

    /**
     * Callbacks for rows that handle their own clicks. Each runs after the holder has updated its
     * model and redrawn.
     */
    public interface CashierOnClickListener {
        //更多支付方式
        public void onMorePayClick(CashierMorePayModel cashierMorePayModel);

        //星贝选项卡
        public void onXbWalletClick(int key);
    }
}
