/*
 * Runs a POS dialog where the cashier types a salesperson's code and gets back that person's
 * SalesInfo through ResultCallback. The Builder or create() puts display options in the fragment
 * arguments and hands the callbacks and views straight to the instance. onActivityCreated then
 * reads those arguments into the inherited views. Confirm calls verifySalesman, which queries the
 * salesperson service and rejects staff with status "2" or "3". When the "possalemanstorecontrol"
 * preference is "1", checkStoreStaff also checks that the person belongs to this POS's store. Both
 * requests share handleRequest for threading, the loading spinner, re-login and error conversion.
 */
package com.quarinex.pos.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import app.shared.PrefsUtil;

import com.quarinex.basic.base.mvp.ExBaseView;
import com.quarinex.basic.network.bean.ExBaseEntity;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.basic.network.transformer.ErrorTransformers;
import com.quarinex.common.dialog.DialogListener;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.pos.R;
import com.quarinex.pos.model.EmployeeResponse;
import com.quarinex.pos.model.SalesInfo;
import com.quarinex.pos.model.SalesResponse;
import com.quarinex.pos.model.StoreInfo;
import com.quarinex.pos.util.PrintUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import pos.api.PosApiService;
import network.ServiceFactory;
import callback.CountInputCallback;
import lifecycle.AutoDisposeUtils;
import common.BaseView;
import toast.ToastUtils2;
import url.ApiPaths;

public class PosSaleManDialog extends PosInputDialog implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    /**
     * Dismiss listener set through setListener2; onDismiss forwards each dismissal to it.
     */
    private DialogListener dismissListener2;
    /**
     * Count-input callback set by the Builder or setListener.
     */
    private CountInputCallback listener2;
    /**
     * Applied to tvMessage in onActivityCreated when not null.
     */
    private InputFilter inputFilter;
    /**
     * Shows and hides the progress indicator around each request in handleRequest.
     */
    private ExBaseView loadingView;
    /**
     * Asked to log in again when a response reports an expired login.
     */
    private BaseView sessionHandler;
    private ResultCallback callback;
    /**
     * Created in onCreateView, so requests can only start once the view exists.
     */
    private PosApiService service;
    /**
     * Replaced by a new CompositeDisposable on every subscribe in handleRequest, and disposed in
     * onDestroyView.
     */
    private CompositeDisposable disposables;

    /**
     * Read from the arguments; when true, onActivityCreated fills the input with the "lastsaleman"
     * preference.
     */
    private boolean inputLastSalesman;


    /**
     * Work runs on the io scheduler and results come back on the main thread. The first doOnNext
     * hides the spinner before the second one may throw, so a failed response never leaves it
     * showing. With ignoreErrors false, an unsuccessful response becomes a KResultException. That
     * exception then reaches the subscriber's error consumer with the response code and message.
     */
    private <T extends ExBaseEntity> Observable<T> handleRequest(final Observable<T> observable, final boolean showLoading, final String loadingMessage, final boolean ignoreErrors) {

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorTransformers.ResumeFunction())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        // The spinner is shown only while the dialog is on screen, so a request
                        // started after it closes shows nothing.
                        if (getDialog().isShowing() && showLoading) {
                            loadingView.showLoadingProgress(loadingMessage);
                        }

                        disposables = new CompositeDisposable();
                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T response) throws Exception {

                        if (getDialog().isShowing() && showLoading) {
                            loadingView.hideLoadingProgress();
                        }

                        // Re-login is triggered before the success check, so an expired session
                        // still reaches sessionHandler even when the response then fails.
                        if (response.isExpireLogin()) {
                            sessionHandler.reLogin();
                        }

                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T response) throws Exception {

                        // Failure is judged by isSuccessful; with ignoreErrors true, the failed
                        // response goes on downstream.
                        if (!response.isSuccessful() && !ignoreErrors) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Covers errors from the network and the KResultException thrown above, so
                        // the spinner is hidden on every failure path.
                        if (getDialog().isShowing() && showLoading) {
                            loadingView.hideLoadingProgress();
                        }
                    }
                });
    }

    /**
     * Wraps handleRequest for compose(); errors are never ignored here.
     */
    private <T extends ExBaseEntity> ObservableTransformer<T, T> loadingTransformer(final boolean loading, final String message) {

        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {

                return handleRequest(upstream, loading, message, false);
            }
        };
    }

    /**
     * onResult gets a null SalesInfo plus a message on every failure, and the SalesInfo with an
     * empty message on success.
     */
    public interface ResultCallback {

        void onResult(DialogFragment dialog, SalesInfo result, String message);

        void onCancel(DialogFragment dialog);
    }

    /**
     * Controls the cancel button and divider; onActivityCreated sets it from the arguments.
     */
    private boolean showCancel;
    /**
     * Read from the arguments in onActivityCreated and passed to setCancelable.
     */
    private boolean cancelable2;

    /**
     * Chained setters collect options; build() turns them into one PosSaleManDialog.
     */
    public static class Builder {

        private String title;
        private String message;
        private String type;
        private String cancelText;
        private String confirmText;
        /**
         * The cancel button shows unless setShowCancel(false) is called.
         */
        private boolean showCancel = true;
        private boolean inputLastSalesman;
        /**
         * Not cancelable unless setCancelable6(true) is called.
         */
        private boolean cancelable = false;

        /**
         * Fields from here on are not put in the Bundle. build() assigns them straight to the
         * dialog, so they are not part of the saved arguments.
         */
        private ExBaseView loadingView;
        private BaseView sessionHandler;
        private InputFilter inputFilter;
        private CountInputCallback listener;
        private ResultCallback callback;


        public Builder setCancelText(String cancelText) {

            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelable6(boolean cancelable) {

            this.cancelable = cancelable;
            return this;
        }

        public Builder setConfirmText(String confirmText) {

            this.confirmText = confirmText;
            return this;
        }

        public Builder setLoadingView(ExBaseView loadingView) {

            this.loadingView = loadingView;
            return this;
        }

        public Builder setSessionHandler(BaseView sessionHandler) {

            this.sessionHandler = sessionHandler;
            return this;
        }

        public Builder setInputFilter(InputFilter inputFilter) {

            this.inputFilter = inputFilter;
            return this;
        }

        public Builder setListener6(CountInputCallback listener) {

            this.listener = listener;
            return this;
        }

        public Builder setMessage(String message) {

            this.message = message;
            return this;
        }

        public Builder setCallback(ResultCallback callback) {

            this.callback = callback;
            return this;
        }

        public Builder setTitle(String title) {

            this.title = title;
            return this;
        }

        public Builder setType(String type) {

            this.type = type;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {

            this.showCancel = showCancel;
            return this;
        }

        public Builder withDefaults() {

            return this;
        }

        /**
         * Strings and flags go into the arguments under the keys that onActivityCreated reads.
         * inputLastSalesman has no setter, so it is always written as false.
         */
        public PosSaleManDialog build() {

            PosSaleManDialog dialog = new PosSaleManDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("message", message);
            bundle.putString("type", type);
            bundle.putBoolean("cancelable", cancelable);
            bundle.putBoolean("isVisibleCancel", showCancel);
            bundle.putString("cancelText", cancelText);
            bundle.putString("confirmText", confirmText);
            bundle.putBoolean("inputLastSalesman",inputLastSalesman);
            dialog.setArguments(bundle);
            dialog.listener2 = listener;
            dialog.inputFilter = inputFilter;
            dialog.loadingView = loadingView;
            dialog.sessionHandler = sessionHandler;
            dialog.callback = callback;
            return dialog;
        }

        public void show9(FragmentManager manager, String tag) {

            build().show(manager, tag);
        }
    }


    /**
     * Builds a dialog whose cancelability follows the "mustInput" preference.
     */
    public static PosSaleManDialog create(String title, String message, String type, ExBaseView loadingView, BaseView sessionHandler, ResultCallback callback) {

        // Example: "mustInput" = "1" gives true here. setCancelable6(false) then makes the dialog
        // non-cancelable. Any other value, or an empty one, leaves it cancelable.
        boolean cancelable = !TextUtils.isEmpty(PrefsUtil.getString("mustInput")) && TextUtils.equals("1", PrefsUtil.getString("mustInput"));
        return new Builder()
                .setTitle(title)
                .setMessage(message)
                .setType(type)
                .withDefaults()
                .setCancelable6(!cancelable)
                .setLoadingView(loadingView)
                .setSessionHandler(sessionHandler)
                .setCallback(callback)
                .build();
    }


    /**
     * Only sets the field; onActivityCreated replaces it with the "isVisibleCancel" argument when
     * it runs later.
     */
    @Override
    public PosSaleManDialog setCancelVisible(boolean isVisibleCancel){

        this.showCancel = isVisibleCancel;
        return this;
    }
    /**
     * Sends the code as "code" to the salesperson-info endpoint. Each failed check, request error
     * or unsuccessful response ends in onResult with a null SalesInfo. If callback is null,
     * nothing is reported.
     */
    @SuppressLint("CheckResult")
    public void verifySalesman(final DialogFragment dialogFragment, String salesman) {

        Map<String, String> params = new HashMap<>();
        params.put("code", salesman);
        service.getSalesInfo(ApiPaths.SALESMAN_INFO, params)
                .compose(loadingTransformer(true, ""))
                .map(new Function<BaseAppEntity<SalesResponse>, SalesResponse>() {
                    @Override
                    public SalesResponse apply(BaseAppEntity<SalesResponse> response) throws Exception {

                        // Unwraps the content; a null content would fail here and go to the error
                        // consumer.
                        return response.getContent();
                    }
                })
                .as(AutoDisposeUtils.autoDisposable(getViewLifecycleOwner()))
                .subscribe(new Consumer<SalesResponse>() {
                    @Override
                    public void accept(SalesResponse response) throws Exception {
                        if (callback != null) {
                            // A missing result is reported as "salesperson info not found".
                            if (response.getResult() == null) {
                                callback.onResult(dialogFragment, null, "未获取到营业员信息");
                            } else {
                                // Status "2" and "3" are refused with their own messages; any
                                // other status goes on to the store check.
                                if (TextUtils.equals(response.getResult().getStatus(), "2")) {
                                    callback.onResult(dialogFragment, null, "营业员已离职，不能使用");
                                    return;
                                } else if (TextUtils.equals(response.getResult().getStatus(), "3")) {
                                    callback.onResult(dialogFragment, null, "营业员已停用，不能使用");
                                    return;
                                }
                                // 门店营业员只能选择本门店的
                                if(!TextUtils.isEmpty(PrefsUtil.getString("possalemanstorecontrol")) && TextUtils.equals("1",PrefsUtil.getString("possalemanstorecontrol"))){

                                    // The store check calls the callback itself, so it is not
                                    // called here.
                                    checkStoreStaff(dialogFragment, response);
                                }else{
                                    callback.onResult(dialogFragment, response.getResult(), "");
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (callback != null) {
                            // Covers request errors and KResultException alike; its message is
                            // shown to the caller.
                            callback.onResult(dialogFragment, null, throwable.getMessage());
                        }
                    }
                });

    }


    /**
     * Applies the arguments to the title, hint, filter, input type and button labels. It also
     * installs a cancel handler and can prefill the last salesperson.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no view is set up and no cancel handler is installed.
        if (bundle == null) {
            return;
        }
        String title = bundle.getString("title");
        String message = bundle.getString("message");
        String type = bundle.getString("type");
        String cancelText = bundle.getString("cancelText");
        String confirmText = bundle.getString("confirmText");
        // The defaults of true apply only when a key is missing; build() always writes both keys.
        cancelable2 = bundle.getBoolean("cancelable", true);
        showCancel = bundle.getBoolean("isVisibleCancel", true);
        inputLastSalesman = bundle.getBoolean("inputLastSalesman",false);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setHint(message);
        }
        if (inputFilter != null) {
            tvMessage.setFilters(new InputFilter[]{inputFilter});
        }
        if (!TextUtils.isEmpty(type)) {
            // Only "number" and "text" change the input type; any other value keeps the layout's
            // type.
            if (TextUtils.equals("number", type)) {
                tvMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TextUtils.equals("text", type)) {
                tvMessage.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }

        if (!showCancel) {
            btnCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        }

        // With false, back presses and outside taps do not close the dialog.
        setCancelable(cancelable2);

        // Runs 100 ms later on the view's queue; the null checks cover the view or fragment being
        // gone by then.
        tvMessage.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (tvMessage != null) {
                    tvMessage.requestFocus();
                }

                if (getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(tvMessage, 0);
                    }
                }
            }
        }, 100);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling is blocked, with a toast, only when "mustInput" is "1" and
                // "sale_man_1" is empty. Otherwise onCancel goes to the callback.
                if(!TextUtils.isEmpty(PrefsUtil.getString("mustInput")) && TextUtils.equals("1", PrefsUtil.getString("mustInput"))  && TextUtils.isEmpty(PrefsUtil.getStringOrDefault("sale_man_1",""))){
                    ToastUtils2.show(getContext(),"必须录入营业员，不可取消。");
                }else if (callback != null) {
                    callback.onCancel(PosSaleManDialog.this);
                }
            }
        });

        String lastSaleman = PrefsUtil.getString("lastsaleman");
        // Prefills only when the argument is true and a last salesperson is stored.
        if(inputLastSalesman && !TextUtils.isEmpty(lastSaleman)){
            tvMessage.setText(lastSaleman);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    /**
     * Registers this fragment as the dialog's key, dismiss and show listener.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(this);
        dialog.setOnDismissListener(this);
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Created before the parent inflates the view, so verifySalesman and checkStoreStaff
        // always have a service.
        service = ServiceFactory.createService(PosApiService.class);

        return super.onCreateView(inflater, container, savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        // Null when no request has been subscribed.
        if (disposables != null) {
            disposables.dispose();
        }


        super.onDestroyView();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The parent's dismiss handling runs first.
        if (dismissListener2 != null) {
            dismissListener2.onDismiss(dialog);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    // btnCancel, btnConfirm
    @OnClick({3918, 3919})
    @Override
    public void onViewClicked(View view) {
        // Confirm with empty input shows a "please enter the salesperson number" toast and sends
        // no request.
        int id = view.getId();
        if (id == R.id.btnCancel) {
            if (callback != null) {
                callback.onCancel(this);
            }

        } else if (id == R.id.btnConfirm) {
            if (TextUtils.isEmpty(tvMessage.getText().toString())) {
                ToastUtils2.show(getContext(), "请输入营业员工号");
                return;
            }
            verifySalesman(this, tvMessage.getText().toString());

        }
    }

    /**
     * Stores the count-input callback in listener2.
     */
    @Override
    public void setListener(CountInputCallback listener) {
        listener2 = listener;
    }

    /**
     * Stores the listener that onDismiss forwards to.
     */
    @Override
    public void setListener2(DialogListener listener) {
        dismissListener2 = listener;
    }

    /**
     * 检验门店营业员
     */
    @SuppressLint("CheckResult")
    public void checkStoreStaff(final DialogFragment dialogFragment, final SalesResponse salesResponse){
        // The platform number and mobile are sent only when present, so the request may carry no
        // parameters.
        Map<String, String> params = new HashMap<>();
        SalesInfo  salesInfo = salesResponse.getResult();
        // A null result gives no callback at all.
        if (salesInfo == null) return;
        if (!TextUtils.isEmpty(salesInfo.getPlatformNo())) {
            params.put("_platform_num", salesInfo.getPlatformNo());
        }
        // The mobile number is sent only when it is present.
        if (!TextUtils.isEmpty(salesInfo.getMobile())) {
            params.put("mobile", salesInfo.getMobile());
        }
        // On success, the SalesInfo from the first lookup is passed on, not the employee data.
        service.getEmployee(ApiPaths.EMPLOYEE_INFO, params)
                .compose(loadingTransformer(true, ""))
                .map(new Function<BaseAppEntity<EmployeeResponse>, EmployeeResponse>() {
                    @Override
                    public EmployeeResponse apply(BaseAppEntity<EmployeeResponse> response) throws Exception {

                        return response.getContent();
                    }
                })
                .as(AutoDisposeUtils.autoDisposable(getViewLifecycleOwner()))
                .subscribe(new Consumer<EmployeeResponse>() {
                    @Override
                    public void accept(EmployeeResponse response) throws Exception {
                        if (callback != null) {
                            // A missing result or empty department list means the person is not in
                            // this store.
                            if(response.getResult()== null || response.getResult().getDeptList()==null || response.getResult().getDeptList().size()==0){
                                callback.onResult(dialogFragment, null, "该营业员非本门店员工,重新录入");
                            }else{
                                // Success needs a department with type flag "门店" whose code equals
                                // the POS setting's department code. Failure is sent only once the
                                // last entry fails to match. Example: the list is [office, store
                                // with matching code]. Entry 0 does not match and is not last, and
                                // entry 1 matches, giving success.
                                for(int i = 0; i< response.getResult().getDeptList().size(); i++){
                                    if("门店".equals(((StoreInfo) response.getResult().getDeptList().get(i)).getTypeFlag())
                                            && PrintUtil.getPosSettingModel().getDeptCode().equals(((StoreInfo) response.getResult().getDeptList().get(i)).getDeptCode())

                                    ){
                                        //是本门店的
                                        callback.onResult(dialogFragment, salesResponse.getResult(), "");
                                        return;
                                    }else if(i == response.getResult().getDeptList().size() - 1){
                                        //遍历到最后一个没有匹配到的，说明不是本门店的
                                        callback.onResult(dialogFragment, null, "该营业员非本门店员工,重新录入");
                                        return;

                                    }

                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Request errors and KResultException both report a null SalesInfo with
                        // the error's message.
                        if (callback != null) {
                            callback.onResult(dialogFragment, null, throwable.getMessage());
                        }
                    }
                });

    }


}
