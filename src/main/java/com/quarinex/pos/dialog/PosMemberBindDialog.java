/*
 * Binds a member to a uid by mobile number: the user types a number, and the commit button sends
 * it with the uid to the user-lookup endpoint. On success the number is saved into the stored POS
 * settings. The request goes through composeWithLoading and applyRequestHandling, which run the
 * work on an IO thread, deliver results on the main thread, show and hide the host's loading view,
 * trigger a re-login on an expired session and turn unsuccessful responses into errors. baseView
 * and presenter come from newInstance or, after recreation, from onAttach, and must be set before
 * a request runs. The dialog closes itself once the request ends, whether it succeeds or fails.
 */
package com.quarinex.pos.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.basic.base.mvp.ExBaseView;
import com.quarinex.basic.network.bean.ExBaseEntity;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.basic.network.transformer.NetTransformer;
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosSettingModel;
import com.quarinex.pos.util.PrintUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import common.BaseView;
import toast.ToastUtils2;
import api.ApiPaths;
import network.ServiceFactory;
import pos.api.PosApiService;

public class PosMemberBindDialog extends BaseDialogFragment {
    private EditText contentInput;
    private TextView cancelView;
    private TextView commitView;
    private PosApiService service;
    private String uid;

    private ExBaseView baseView;
    private BaseView presenter;
    /**
     * Holds the subscription of the latest request; each subscribe creates a new container, and
     * onDestroyView disposes it so that a response arriving after the view is gone is not
     * delivered.
     */
    private CompositeDisposable disposables;

    @SuppressLint("CheckResult")
    private void bindMember(String mobile, String uid) {

        // Both consumers run on the main thread because of the observeOn in applyRequestHandling,
        // so they can show toasts and dismiss the dialog directly.
        service.getUserByMobile(ApiPaths.USER_BY_CELLPHONE, mobile, uid)
                .compose(this.composeWithLoading(true, ""))
                .subscribe(new Consumer<BaseDataEntity6>() {
                    @Override
                    public void accept(BaseDataEntity6 baseDataEntity6) throws Exception {
                        if (baseDataEntity6.isSuccessful()) {
                            ToastUtils2.d(getActivity(), "绑定成功");
                            // Reads the stored settings and creates an empty model when none exist
                            // yet, so the mobile number can be saved on first use; the whole model
                            // is written back, which keeps its other settings.
                            PosSettingModel posSettingModel = PrintUtil.getPosSettingModel();
                            if (posSettingModel == null) {
                                posSettingModel = new PosSettingModel();
                            }
                            posSettingModel.setMemberMobile(mobile);
                            PrintUtil.setPosSettingModel(posSettingModel);
                        } else {
                            ToastUtils2.d(getActivity(), baseDataEntity6.getMessage().isEmpty() ? "綁定失败" : baseDataEntity6.getMessage());
                        }
                        // Closes the dialog after either outcome; the state-loss variant lets this
                        // run even after the host has saved its state.
                        dismissAllowingStateLoss();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Gets network failures and, because composeWithLoading passes silent as
                        // false, the KResultException raised for an unsuccessful response, showing
                        // its message.
                        ToastUtils2.d(getActivity(), throwable.getMessage());
                        dismissAllowingStateLoss();

                    }
                });
    }

    /**
     * baseView and presenter are held only as fields and are not saved in the arguments; after the
     * fragment is recreated, onAttach takes them from the host screen.
     */
    public static PosMemberBindDialog newInstance(String uid, ExBaseView baseView, BaseView presenter) {
        PosMemberBindDialog fragment = new PosMemberBindDialog();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        fragment.setArguments(args);
        fragment.baseView = baseView;
        fragment.presenter = presenter;
        return fragment;
    }

    /**
     * Wraps a request with threading, loading and error handling. The operators are ordered so
     * that ErrorResumeFunction sees only errors from the request itself, while a KResultException
     * thrown further down bypasses it and goes to doOnError and the subscriber.
     */
    private <T extends ExBaseEntity> Observable<T> applyRequestHandling(Observable<T> observable, final boolean isShowLoading, final String loadingMsg, final boolean silent) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new NetTransformer.ErrorResumeFunction())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading view belongs to the host, so it is shown only while this
                        // dialog is on screen and isShowLoading is true; getDialog() must be
                        // non-null at this point.
                        if (getDialog().isShowing() && isShowLoading) {
                            baseView.showLoadingProgress(loadingMsg);
                        }
                        disposables = new CompositeDisposable();
                        disposables.add(disposable);
                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // Hides the loading view as soon as any response arrives, before its
                        // success is checked, so a response that is later turned into an error has
                        // also cleared it.
                        if (getDialog().isShowing() && isShowLoading) {
                            baseView.hideLoadingProgress();
                        }
                        // An expired login goes to the presenter whatever the response's success
                        // flag; the next step may still turn the same response into an error.
                        if (t.isExpireLogin()) {
                            presenter.reLogin();
                        }
                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // Unsuccessful responses become errors unless the request is silent
                        if (!t.isSuccessful()) {
                            if (!silent) {
                                throw new KResultException(t.getCode(), t.getMessage());
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clears the loading view for errors that arrive before any response, such
                        // as network failures.
                        if (getDialog().isShowing() && isShowLoading) {
                            baseView.hideLoadingProgress();
                        }
                    }
                });
    }

    /**
     * Adapts applyRequestHandling for compose(), always with silent set to false, so every
     * unsuccessful response becomes an error.
     */
    private <T extends ExBaseEntity> ObservableTransformer<T, T> composeWithLoading(final boolean isShowLoading, final String loadingMsg) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return applyRequestHandling(upstream, isShowLoading, loadingMsg, false);
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // After recreation the host screen shows the loading view and handles an expired login.
        if (baseView == null && context instanceof ExBaseView) {
            baseView = (ExBaseView) context;
            presenter = baseView;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        Bundle args = getArguments();
        if (args != null) {
            // uid is read back from the arguments because they survive recreation, unlike the
            // fields set in newInstance.
            uid = args.getString("uid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.pos_member_bind_dialog, container, false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The service is created with each new view, so it exists before either button can be
        // tapped.
        service = ServiceFactory.createService(PosApiService.class);
        contentInput = view.findViewById(R.id.content);
        cancelView = view.findViewById(R.id.cancel);
        commitView = view.findViewById(R.id.commit);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry shows a prompt and sends nothing; the text is not trimmed, so a
                // few spaces count as input and are sent.
                if (TextUtils.isEmpty(contentInput.getText().toString())) {
                    ToastUtils2.d(getActivity(), "请输入查询信息");
                    return;
                }
                bindMember(contentInput.getText().toString(), uid);
            }
        });
        // Back presses and outside taps do not close the dialog; only the cancel button or the end
        // of a request does.
        setCancelable(false);
    }

}
