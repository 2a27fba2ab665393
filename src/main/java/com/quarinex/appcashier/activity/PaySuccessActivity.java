/*
 * Shows the page after a successful payment: it reads the order code from the launching extras,
 * queries combined pay-success data for that order, then requests button and coupon info, and
 * finally adds a PaySuccessFragment carrying whatever of that data arrived. If either request
 * fails, the fragment is still shown, only without a summary model or coupons. Two action buttons
 * under the fragment take their titles from the button info and keep their target link in the view
 * tag, which the click handler reads to route the user. A slide-in animation for these buttons
 * starts from onActivityCreated and is cancelled in onDestroy, where the presenter is also
 * detached.
 */
package com.quarinex.appcashier.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.fragment.PaySuccessFragment;
import com.quarinex.appcashier.model.CashierPaySuccessDianZongModel;
import com.quarinex.appcashier.model.CashierPaySuccessMixRespModel;
import com.quarinex.appcashier.model.PaySucBtnModel;
import com.quarinex.appcashier.mvp.CashierPresenter;
import com.quarinex.appcashier.mvp.ICashierViews;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.dialog.push.AltPushNotifyHelper;
import com.quarinex.component.dialog.push.PushNotifyDialog;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.router.RouterParams;
import com.quarinex.monitor.Monitor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PaySuccessActivity extends BaseActivity implements ICashierViews, View.OnClickListener {

    /**
     * Order code read from the launching extras under "key_ordercode"; it is null if that key is
     * absent and is passed as is to the combined query.
     */
    private String mOrderCode;

    private TextView mActionLeft;
    private TextView mActionRight;
    private LinearLayout mLlActionLayout;
    /**
     * Holds the running slide-in animator between its start and end callbacks so onDestroy can
     * cancel it; it is null while no animation runs.
     */
    private Animator mActionAnimator;

    /**
     * Created and attached in init, then detached and cleared in onDestroy; callbacks check
     * isAttach before they use a response.
     */
    private CashierPresenter mCashierPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysuccess);
        init();
        initView();
        initData();
    }

    /**
     * Without extras the activity finishes early and the presenter is never created, so initData
     * takes its fallback branch.
     */
    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        mOrderCode = bundle.getString("key_ordercode");
        mCashierPresenter = new CashierPresenter();
        mCashierPresenter.attach(this);

    }

    /**
     * Loads the combined pay-success data for the order; the subscription is bound to the activity
     * lifecycle, runs the request on the IO scheduler and delivers the result on the main thread,
     * where views are touched.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        if (mCashierPresenter != null && mCashierPresenter.isAttach()) {
            mCashierPresenter.kwCashierPaySuccessCombineQuery(mOrderCode).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CashierPaySuccessMixRespModel>() {
                @Override
                public void accept(CashierPaySuccessMixRespModel mixRespModel) {
                    getInfoAfterPay(mixRespModel);
                }

            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // A failed query still shows the success page, only without the summary model.
                    showPaySuccessFragment(null);
                }
            });
        } else {
            showPaySuccessFragment(null);
        }
    }

    /**
     * Second step after the combined query: it requests the button and coupon info and decides
     * which fragment variant to show.
     */
    private void getInfoAfterPay(CashierPaySuccessMixRespModel mixRespModel) {
        if (mixRespModel == null) {
            return;
        }
        mCashierPresenter.getInfoAfterPay(new SimpleCallback<PaySucBtnModel>() {
            @Override
            public void onSuccess(PaySucBtnModel paySucBtnModel) {
                // The activity may have been destroyed while the request ran; a detached presenter
                // means the response is not used.
                if (mCashierPresenter == null || !mCashierPresenter.isAttach()) {
                    showPaySuccessFragment(null);
                    return;
                }
                if (paySucBtnModel == null || paySucBtnModel.getData() == null) {
                    showPaySuccessFragment(null);
                    return;
                }
                List<PaySucBtnModel.PaySucBtnInfo> right_rec = paySucBtnModel.getData().getRight_rec();
                // Only the first two entries of right_rec are used: index 0 fills the left button
                // and index 1 the right one. With fewer than two entries, both buttons keep their
                // layout defaults and onClick uses its fallback targets.
                if (right_rec != null && !right_rec.isEmpty() && right_rec.size() >= 2) {
                    PaySucBtnModel.PaySucBtnInfo infoLeft = right_rec.get(0);
                    PaySucBtnModel.PaySucBtnInfo infoRight = right_rec.get(1);
                    if (infoLeft != null) {
                        mActionLeft.setText(infoLeft.getTitle());
                        // The link is stored in the view tag, and onClick reads it back as the
                        // jump target.
                        mActionLeft.setTag(infoLeft.getLink());
                    }

                    if (infoRight != null) {
                        mActionRight.setText(infoRight.getTitle());
                        mActionRight.setTag(infoRight.getLink());
                    }
                }

                // Built from the combined response whichever coupon branch follows.
                CashierPaySuccessDianZongModel model = Utils.kwGenerateDianZongModel(mixRespModel);

                // Coupon info from the button response is considered only when the combined
                // response reports a coupon; otherwise the fragment gets the model alone.
                if (!mixRespModel.isHasCoupon()) {
                    showPaySuccessFragment(model);
                    return;
                }

                PaySucBtnModel.CouponInfo couponInfoBanner = paySucBtnModel.getData().getCoupon_banner();
                // An entry that fails Utils.kwIsValidInfo is dropped, so the fragment receives
                // either a valid banner or null.
                if (couponInfoBanner != null && !Utils.kwIsValidInfo(couponInfoBanner)) {
                    couponInfoBanner = null;
                }

                PaySucBtnModel.CouponInfo couponInfoInfo = paySucBtnModel.getData().getCoupon_popUp();
                // The pop-up entry gets the same check; either or both may end up null, and when
                // both are null showPaySuccessFragment offers the push dialog.
                if (couponInfoInfo == null || !Utils.kwIsValidInfo(couponInfoInfo)) {
                    couponInfoInfo = null;
                }

                showPaySuccessFragment(couponInfoBanner, couponInfoInfo, model);
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                // When the button request fails, the page is shown without the model even though
                // the combined data had arrived.
                showPaySuccessFragment(null);
            }
        });
    }

    /**
     * Must run after setContentView; the two action buttons and the back icon all route to
     * onClick.
     */
    private void initView() {
        mLlActionLayout = (LinearLayout) findViewById(R.id.ll_pay_action);
        mActionLeft = (TextView) findViewById(R.id.tv_action_left);
        mActionRight = (TextView) findViewById(R.id.tv_action_right);

        mActionLeft.setOnClickListener(this);
        mActionRight.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

    }

    /**
     * Public entry point; the bundle should carry "key_ordercode", and the same extras are later
     * handed to PaySuccessFragment.getInstance.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Adds the success fragment built from the launching extras and hands it the coupon banner,
     * the coupon dialog info and the summary model, any of which may be null.
     */
    private void showPaySuccessFragment(PaySucBtnModel.CouponInfo couponInfoBanner, PaySucBtnModel.CouponInfo couponInfoInfo, CashierPaySuccessDianZongModel model) {
        Bundle bundle = getIntent().getExtras();
        PaySuccessFragment paySuccessFragment = PaySuccessFragment.getInstance(bundle);
        paySuccessFragment.setCouponBannerInfo(couponInfoBanner);
        paySuccessFragment.setCouponDialogInfo(couponInfoInfo);
        paySuccessFragment.setCashierPaySuccessDianZongModel(model);
        // commitAllowingStateLoss lets the commit go through when this runs from an async callback
        // after the activity state has been saved, at the cost that the transaction may be lost on
        // restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, paySuccessFragment).commitAllowingStateLoss();

        // Without any coupon to show, offer the push notification dialog instead
        if (couponInfoBanner == null && couponInfoInfo == null) {
            PushNotifyDialog.createWithHelper(new AltPushNotifyHelper()).showIfAllowed(this, getSupportFragmentManager(), "pushDialog");
        }
    }

    /**
     * Slides the action bar from its current vertical offset back to 0 over 400 ms, after a 50 ms
     * delay; for example, a bar laid out with translationY 200 moves up 200 pixels to its resting
     * place.
     */
    public void onActivityCreated() {

        float translationY = mLlActionLayout.getTranslationY();
        Animator animator = ObjectAnimator.ofFloat(mLlActionLayout, "translationY", translationY, 0.f).setDuration(400);
        animator.setStartDelay(50);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The buttons become visible only when the animation actually starts, and the
                // animator is kept so that onDestroy can cancel a slide still in progress.
                mActionAnimator = animation;
                mActionLeft.setVisibility(View.VISIBLE);
                mActionRight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared at the end so onDestroy does not cancel a finished animator.
                mActionAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

    }

    @Override
    public void onClick(View v) {
        // The tag holds the link set from the button info; it is null when no info arrived.
        String link = (String) v.getTag();

        int i = v.getId();
        if (i == R.id.tv_action_left) {
            // An empty link on the left button falls back to the "goHome" marker, which jumpWhere
            // treats as simply closing the page.
            link = TextUtils.isEmpty(link) ? "goHome" : link;
            jumpWhere(link);

        } else if (i == R.id.tv_action_right) {
            // An empty link on the right button falls back to a fixed recommendation page address.
            link = TextUtils.isEmpty(link) ? "http://w.shop.example/active/recommend.html" : link;
            jumpWhere(link);

        }

        // Checked separately from the action buttons; the back icon only triggers the normal back
        // handling.
        if (i == R.id.iv_back) {
            onBackPressed();
        }
    }

    /**
     * Routes to the given target and then finishes this activity in every case, whether routing
     * ran, was skipped or threw.
     */
    private void jumpWhere(String url) {
        try {

            // The "goHome" marker skips routing entirely, so finishing this page is the whole
            // action.
            if (!TextUtils.equals("goHome", url)) {
                Internal.getInstance().getInterceptor().intercept(this, url, null, new Interceptor() {
                    @Override
                    public boolean intercept(Interceptor.InterceptorProvider provider, String path, String cookie, Interceptor interceptor) {
                        // Only paths starting with http are opened, through the "kwh5" router
                        // after cmd=share is appended; other paths are consumed without opening,
                        // because the callback still returns true.
                        if (path.startsWith("http")) {
                            path = Utils.addUrlParam(path, "cmd", "share");
                            RouterParams params = new RouterParams();
                            params.setUrl(path);
                            Internal.getInstance().getRouter().kwOpenRouter(provider.provideContext(), "kwh5", params.toBundle());
                        }
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after routing in every case, including when an exception was printed above.
        finish();
    }

    /**
     * Detaching the presenter makes late callbacks see isAttach as false, and cancelling the
     * animator stops a slide on views that are going away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCashierPresenter != null) {
            mCashierPresenter.detach();
            mCashierPresenter = null;
        }
        if (mActionAnimator != null) {
            mActionAnimator.cancel();
            mActionAnimator = null;
        }
    }

    /**
     * Reports the page entry to Monitor with the referrer URL taken from the "key_refer_url"
     * extra, or null when that extra is absent.
     */
    @Override
    public void onResume() {
        super.onResume();
        String referUrl = null;
        if (getIntent() != null) {
            referUrl = getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.PaySuccessActivity", "com.quarinex.appcashier.activity.PaySuccessActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Shorthand for the no-coupon case, which also offers the push notification prompt.
     */
    private void showPaySuccessFragment(CashierPaySuccessDianZongModel model) {
        showPaySuccessFragment(null, null, model);
    }

}
