/*
 * Looks up a member from typed or scanned text and logs them in, reporting the outcome through
 * LoginCallback. A commit click or a scan event calls searchMember, which queries members by name.
 * No match or a failed search falls back to login with the raw text as user_no, one match logs in
 * by its fuid, and several matches open a choice dialog whose selection logs in. login fetches a
 * secret key with an AES-encrypted request, then encrypts the login parameters with that key and
 * the same IV and posts them. A member with no mobile number then gets an offer to bind one.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quarinex.basic.base.mvp.ExBaseView;
import com.quarinex.basic.network.bean.ExBaseEntity;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.basic.network.transformer.ErrorTransformer;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.R;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.MemberLoginInfoByName;
import com.quarinex.pos.model.PosGetCryptInfoModel;
import com.quarinex.pos.model.PosMemberLoginModel;
import com.quarinex.router.Router;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import common.BaseView;
import network.ServiceFactory;
import toast.ToastUtils2;
import lifecycle.AutoDisposeUtils;
import listener.ConfirmDialogListener;
import config.ApiPaths;
import pos.api.PosApiService;
import crypto.AesHelper;

public class PosMemberLoginDialog extends BaseDialogFragment {

    private String titleText = ""; //标题
    private String contentText = ""; //内容占位符
    private TextView titleView;
    private EditText contentInput;
    private ImageView scanButton;
    private TextView cancelView;
    private TextView commitView;

    /**
     * The callback and the three fields below it are set only by newInstance and are not in the
     * argument Bundle, so a dialog the framework recreates has them null; that is why login checks
     * callback and baseView before use.
     */
    private LoginCallback callback;
    private ExBaseView baseView;
    private BaseView sessionManager;
    /**
     * Created in onViewCreated, so searchMember and login must not run before the view exists.
     */
    private PosApiService presenter;
    /**
     * Replaced by a new instance on every subscription made through applyLoadingFlow, and disposed
     * in onDestroyView.
     */
    private CompositeDisposable disposables;
    private Context context;

    /**
     * Only title and content go into the arguments and survive recreation; the views, callback and
     * context are plain field assignments.
     */
    public static PosMemberLoginDialog newInstance(Context context, String title, String content, ExBaseView baseView, BaseView sessionManager, LoginCallback callback) {
        PosMemberLoginDialog dialog = new PosMemberLoginDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        dialog.setArguments(args);
        dialog.baseView = baseView;
        dialog.sessionManager = sessionManager;
        dialog.callback = callback;
        dialog.context = context;
        return dialog;
    }

    /**
     * Needs userNo or uid to be non-empty; when both are set, userNo wins in signLoginRequest.
     * Progress shown here is hidden in both subscriber branches.
     */
    @SuppressLint("CheckResult")
    private void login(final String userNo, final String uid) {
        if (TextUtils.isEmpty(userNo) && TextUtils.isEmpty(uid)) {
            ToastUtils2.showToast(getActivity(), "请刷卡/输入手机号/卡号/会员码/名称");
            return;
        }

        if (baseView != null) {
            baseView.showLoadingProgress();
        }

        // The first request sends the platform number in clear and also encrypted with the local
        // key and a fresh IV. The same map and IV are reused for the login call, whose data field
        // is overwritten with the server-keyed ciphertext.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("crptVersion", "0");
        parameter.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        String iv = AesHelper.generateIv();
        parameter.put("iv", AesHelper.encodeIv(iv));
        parameter.put("data", AesHelper.encrypt(AesHelper.getKey(), iv, "_platform_num=" + LoginSessionCache.getInstance().getPlatformNum() + "&crptVersion=0"));

        // Any non-"0" return code becomes an error in checkReturnCode, so the success branch only
        // sees accepted logins; a null data field is raised as an error carrying the no-member
        // message.
        presenter.getCryptInfo(ApiPaths.GET_CRYPT_INFO, parameter)
                .flatMap(posGetCryptInfoModel -> signLoginRequest(userNo, uid, parameter, iv, posGetCryptInfoModel))
                .filter(posMemberLoginModel -> checkReturnCode(posMemberLoginModel))
                .map(posMemberLoginModel -> extractLoginInfo(posMemberLoginModel))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.autoDisposable(getViewLifecycleOwner()))
                .subscribe(loginInfo -> {
                    if (baseView != null) {
                        baseView.hideLoadingProgress();
                    }
                    if (loginInfo != null) {
                        if (callback != null) {
                            // The callback gets the member with an empty message before any bind
                            // prompt; this dialog is not dismissed here, and cancelling the prompt
                            // dismisses it.
                            callback.onLoginResult(this, loginInfo, "");
                        }
                        if (TextUtils.isEmpty(loginInfo.getMobile_num())) {
                            showBindPhonePrompt(loginInfo.getUid(), context);
                        }
                    } else {
                        if (callback != null) {
                            callback.onLoginResult(this, null, "未获取到会员信息");
                        }
                    }
                }, throwable -> {
                    if (baseView != null) {
                        baseView.hideLoadingProgress();
                    }
                    // Errors from every step arrive here with their message: a failed crypt
                    // request, a missing key, a non-zero return code, or null data.
                    if (callback != null) {
                        callback.onLoginResult(this, null, throwable.getMessage());
                    }
                });
    }

    /**
     * Writes to contentInput, so the view must already be created.
     */
    public void setInputAndSearch(String name) {
        contentInput.setText(name);
        searchMember(name);
    }

    /**
     * Example: for the text "Li", two matches open the choice dialog, one match calls login(null,
     * fuid), and no match calls login("Li", null), so the text is then tried as a phone, card or
     * member code.
     */
    @SuppressLint("CheckResult")
    private void searchMember(String name) {
        presenter.getMemberByName(ApiPaths.SEARCH_MEMBER_BY_NAME, name, "like")
                .compose(loadingTransformer(true, ""))
                .filter(result -> {
                    // Throwing here sends an unsuccessful result to the error branch, which also
                    // falls back to logging in with the raw text.
                    if (!result.isSuccessful()) {
                        throw new KResultException(result.getCode(), result.getMsg());
                    }
                    return true;
                })
                .map(result -> result.getData())
                .as(AutoDisposeUtils.autoDisposable(getViewLifecycleOwner()))
                .subscribe(memberList -> {
                    if (memberList == null || memberList.isEmpty()) {
                        login(name, null);
                    } else if (memberList.size() == 1) {
                        login(null, memberList.get(0).getFuid());
                    } else {
                        showChoiceDialog(memberList);
                    }
                }, throwable -> {
                    login(name, null);
                });
    }

    /**
     * Subscribes on an IO thread and delivers on the main thread, with errors first passed through
     * ErrorTransformer.ErrorResumeFunction. Progress is shown or hidden only while the dialog is
     * showing and isShowLoading is true.
     */
    private <T extends ExBaseEntity> Observable<T> applyLoadingFlow(Observable<T> observable, boolean isShowLoading, String tip, boolean ignoreServerDataError) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorTransformer.ErrorResumeFunction())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getDialog().isShowing() && isShowLoading) {
                            baseView.showLoadingProgress(tip);
                        }
                        // Each subscription replaces the previous CompositeDisposable, so
                        // onDestroyView disposes only the latest one.
                        disposables = new CompositeDisposable();
                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (getDialog().isShowing() && isShowLoading) {
                            baseView.hideLoadingProgress();
                        }
                        // This runs before the success check, so reLogin is triggered even when
                        // the next step turns the same result into an error.
                        if (t.isExpireLogin()) {
                            sessionManager.reLogin();
                        }
                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // loadingTransformer always passes false, so through it any unsuccessful
                        // result becomes a KResultException carrying the entity's code and
                        // message.
                        if (!t.isSuccessful() && !ignoreServerDataError) {
                            throw new KResultException(t.getCode(), t.getMessage());
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hides progress on failure so it does not stay on screen after an error.
                        if (getDialog().isShowing() && isShowLoading) {
                            baseView.hideLoadingProgress();
                        }
                    }
                });
    }

    /**
     * Wraps applyLoadingFlow so it can be used with compose(), with server data errors not
     * ignored.
     */
    private <T extends ExBaseEntity> ObservableTransformer<T, T> loadingTransformer(boolean isShowLoading, String tip) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> objectUpstream) {
                return applyLoadingFlow(objectUpstream, isShowLoading, tip, false);
            }
        };
    }

    /**
     * An empty secret key means the crypt request failed, and its code and message are raised
     * instead. Example: platform "P1" with userNo "12345" encrypts
     * "_platform_num=P1&crptVersion=0&user_no=12345". login's guard ensures user_no or uid is set.
     */
    private ObservableSource<PosMemberLoginModel> signLoginRequest(String userNo, String uid, Map<String, String> parameter, String iv, PosGetCryptInfoModel posGetCryptInfoModel) throws Exception {
        if (TextUtils.isEmpty(posGetCryptInfoModel.getSecretkey())) {
            throw new KResultException(posGetCryptInfoModel.getCode(), posGetCryptInfoModel.getMessage());
        }

        StringBuffer data = new StringBuffer();
        data.append("_platform_num=").append(LoginSessionCache.getInstance().getPlatformNum());
        data.append("&crptVersion=0").append("&");
        if (!TextUtils.isEmpty(userNo)) {
            data.append("user_no=").append(userNo);
        } else if (!TextUtils.isEmpty(uid)) {
            data.append("uid=").append(uid);
        }

        parameter.put("data", AesHelper.encrypt(posGetCryptInfoModel.getSecretkey(), iv, data.toString()));
        return presenter.memberLogin(ApiPaths.MEMBER_LOGIN, parameter);
    }

    /**
     * Only the return code "0" passes, and a null code fails too; this method never returns false,
     * it throws with error_msg.
     */
    private static boolean checkReturnCode(PosMemberLoginModel posMemberLoginModel) throws Exception {
        if (!TextUtils.equals(posMemberLoginModel.getReturn_code(), "0")) {
            throw new KResultException(posMemberLoginModel.getReturn_code(), posMemberLoginModel.getError_msg());
        }
        return true;
    }

    /**
     * Turns a missing data payload into an error, so the subscriber normally gets a non-null
     * member.
     */
    private static MemberLoginInfo extractLoginInfo(PosMemberLoginModel posMemberLoginModel) throws Exception {
        if (posMemberLoginModel.getData() == null) {
            throw new Exception("未获取到会员信息");
        }
        return posMemberLoginModel.getData();
    }

    /**
     * 若会员手机号为空，则弹框询问是否补录
     * 确定：弹出补录手机号弹框
     * 取消：关闭当前弹框
     */
    private void showBindPhonePrompt(String uid, Context context) {
        BaseConfirmDialog.newInstance("当前会员没有手机号，是否补录？", false, true, "取消", "确定", new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                PosMemberBindDialog dialog = PosMemberBindDialog.newInstance(uid, baseView, sessionManager);
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }
        }).show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * A selection calls login again with the chosen fuid; context must be a FragmentActivity.
     */
    private void showChoiceDialog(ArrayList<MemberLoginInfoByName> list) {
        PosMemberChoiceDialog dialog = PosMemberChoiceDialog.newInstance(context, list, new PosMemberChoiceDialog.OnMemberSelectListener() {
            @Override
            public void onMemberSelected(String fuid) {
                login(null, fuid);
            }
        });
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so scan events keep arriving while the
        // view is being recreated.
        EventBusHelper.register(this);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
        Bundle bundle = getArguments();
        if (bundle != null) {
            titleText = bundle.getString("title");
            contentText = bundle.getString("content");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pos_scan_dialog, container, false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return root;
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Only the latest CompositeDisposable is disposed; the request chains end through
        // AutoDispose on the view lifecycle owner.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Handles only events whose callback name is "result", the same name the scan button passes to
     * the scanner route; it then fills the field and searches.
     */
    public void onEventMainThread(LSScanToH5Event result) {
        if (TextUtils.equals("result", result.getH5CallBack())) {
            contentInput.setText(result.getScanResult());
            searchMember(contentInput.getText().toString());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The service is built here, before any click or event can start a request.
        presenter = ServiceFactory.createService(PosApiService.class);
        titleView = view.findViewById(R.id.title);
        contentInput = view.findViewById(R.id.content);
        scanButton = view.findViewById(R.id.scan);
        cancelView = view.findViewById(R.id.cancle);
        commitView = view.findViewById(R.id.commit);

        titleView.setText(titleText);
        contentInput.setHint(contentText);
        // The read-only mode depends on the hint text exactly matching this fixed prompt; with no
        // key listener, the field can then be filled only by scan events.
        if ("请会员出示会员码".equals(contentText)) {
            //不可输入
            contentInput.setFocusable(false);
            contentInput.setFocusableInTouchMode(false);
            contentInput.setKeyListener(null);
        } else {
            contentInput.setFocusable(true);
            contentInput.setFocusableInTouchMode(true);
        }

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callbackName must stay "result" to match the filter in onEventMainThread.
                Router.getInstance().build("lsscan")
                        .withString("type", "3")
                        .withString("callbackName", "result")
                        .navigation(context);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onCancel2 is called before the dialog dismisses itself.
                if (callback != null) {
                    callback.onCancel2(PosMemberLoginDialog.this);
                }
                dismissAllowingStateLoss();
            }
        });

        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For empty input, the toast shows the hint text itself.
                if (TextUtils.isEmpty(contentInput.getText().toString())) {
                    ToastUtils2.showToast(getActivity(), contentText);
                    return;
                }
                searchMember(contentInput.getText().toString());
            }
        });

        // Back presses and outside touches do not close the dialog; it closes through the cancel
        // button or by cancelling the bind prompt.
        setCancelable(false);
    }

    /**
     * onLoginResult gets either a member with an empty message, or null with an error message.
     */
    public interface LoginCallback {
        void onLoginResult(DialogFragment dialog, MemberLoginInfo memberInfo, String msg);

        void onCancel2(DialogFragment dialog);
    }

}
