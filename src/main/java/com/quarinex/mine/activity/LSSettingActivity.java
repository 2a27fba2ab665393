/*
 * Runs a settings screen whose rows mostly open other screens by route path, while a few switches
 * and printer labels are handled in place. The push-voice switch goes through the presenter:
 * getSwitchState is answered in showSwitchState, which stores the value in pushSpeakState; the
 * click listener flips that value and sends it back with setSwitchState. Auto-print is a local
 * preference that is also passed to the print service manager. Printer labels are read again from
 * stored preferences in onResume and after the Wi-Fi dialog. Two tap gestures open hidden screens:
 * five close taps on tvHide, or ten taps within three seconds on a blank title-bar action.
 */
package com.quarinex.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.shared.PrefsUtil;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.google.gson.Gson;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.cloudprinter.model.PrinterInfo;
import cms.config.cache.CmsConfigCache;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.update.UpdateHelper;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.component.function.bririrex.VoiceCallUserInfo;
import com.quarinex.component.util.AppUtil;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;
import com.quarinex.mine.dialog.WifiConfigDialog;
import com.quarinex.mine.presenter.LSSettingContract;
import com.quarinex.mine.presenter.LSSettingPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.router.Router;
import com.quarinex.voicecall1.VoiceCallManager;
import com.daldenia.app.developer.ui.activity.DeveloperActivity;
import com.daldenia.app.developer.util.DevelopHelper;
import com.daldenia.printer.utils.PrintManagerUtil;

import app.cache.CacheCleaner;
import app.config6.AppInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import permission.PermissionCallback;
import permission.PermissionRequest;
import app.money.AppConfig;
import listener.ConfirmDialogListener;
import printer2.PrinterSelection;
import printer.util.PreferenceStore;
import annotations.Route;

/**
 * 设置页
 */
@Route(path = "setup")
public class LSSettingActivity extends BSBaseActivity<LSSettingContract.View, LSSettingPresenter> implements LSSettingContract.View {
    /**
     * Last switch value set in showSwitchState; 1 is shown as checked and any other value as
     * unchecked. It starts at 0, so a click before the first answer requests 1.
     */
    private int pushSpeakState;
    @BindView(R.id.updatepass)
    public RelativeLayout updatepass;
    @BindView(R.id.titleBar)
    public TitleBarLayout titleBar;
    @BindView(R.id.tv_version)
    public TypeFaceTextView tvVersion;
    @BindView(R.id.tv_submit)
    public TypeFaceTextView tvSubmit;
    @BindView(R.id.addressreturn)
    public RelativeLayout addressreturn;
    @BindView(R.id.rb_push_speak)
    public RadioButton rbPushSpeak;
    @BindView(R.id.rb_print)
    public RadioButton rbPrint;
    @BindView(R.id.rl_print)
    public RelativeLayout rlPrint;
    @BindView(R.id.rl_wifi_print)
    public RelativeLayout rlWifiPrint;
    @BindView(R.id.push_speak_line)
    public View pushSpeakView;
    @BindView(R.id.rl_print_paper_width)
    public RelativeLayout rlPrintPaperWidth;
    @BindView(R.id.rl_cloud_print)
    public RelativeLayout rlEvlaTra;
    @BindView(R.id.tv_cloud_name)
    public TextView tvCloudName;
    @BindView(R.id.tv_wifi_ip)
    public TypeFaceTextView tvWifiIp;

    @BindView(R.id.rl_label_printer)
    public RelativeLayout labelPrinter;

    @BindView(R.id.tv_label_printer_name)
    public TypeFaceTextView tvLabelPrinterName;

    @BindView(R.id.tv_hide)
    public TypeFaceTextView tvHide;

    public ViewGroup baseContainer;
    public ViewGroup printContainer;

    /**
     * Taps needed in onHideTapped; each gap between taps must be at most tapIntervalMillis.
     */
    private final int tapTarget = 5;
    private final int tapIntervalMillis = 1000;

    /**
     * Zero means no run is in progress, so the first tap skips the gap check.
     */
    private long lastTapTime = 0;
    private int tapCount = 0;
    /**
     * Times of the last ten title-bar taps, oldest at index 0; a zero slot means that tap has not
     * happened yet.
     */
    public long[] tapTimes = new long[10];

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        baseContainer = findViewById(R.id.setting_base_container);
        printContainer = findViewById(R.id.setting_print_container);
    }

    @Override
    public LSSettingPresenter createPresenter() {
        return new LSSettingPresenter();
    }

    /**
     * Opens the hidden page after five quick taps.
     */
    public void onHideTapped() {
        // uptimeMillis keeps counting forward even if the wall clock is changed, so gaps measured
        // with it stay valid.
        long now = SystemClock.uptimeMillis();

        // A gap longer than one second restarts the count; this tap counts as the first of a new
        // run, and its time is kept so the next tap must also follow within the interval.
        if (now - lastTapTime > tapIntervalMillis && lastTapTime != 0) {
            tapCount = 1;
            lastTapTime = now;
        } else {
            lastTapTime = now;
            tapCount += 1;

            // Example: taps at 1000, 1400, 2000, 2900 and 3500 ms all follow within 1000 ms, so
            // the count reaches 5 on the last tap and the hidden page opens. A gap of 1200 ms at
            // any point would set the count back to 1.
            if (tapCount == tapTarget) {
                // The counters are reset before navigating, so coming back to this screen starts a
                // new run.
                tapCount = 0;
                lastTapTime = 0;
                Router.getInstance().build("lshide").navigation(mContext);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        new DevelopHelper().attach(this, this.titleBar);
        StatusBarUtils.setStatusBar(this, titleBar, R.drawable.bzui_titlebar_background, 0xFF, true);
        TitleBarUtils.setupTitleBar(titleBar, this, "设置", null, true);

        // When the voice switch row is shown, its check starts from the stored preference (default
        // on) until the presenter reports the real state.
        if (AppInfo.isHideSettingVoiceSwitch()) {
            pushSpeakView.setVisibility(View.GONE);
        } else {
            pushSpeakView.setVisibility(View.VISIBLE);
            rbPushSpeak.setChecked(PrefsUtil.getBoolean("extra_open_push_speak", true));
        }

        rbPrint.setChecked(PrefsUtil.getBoolean("key_auto_print", false));

        tvVersion.setText(String.format("v%s", AppUtil.getVersionName(mContext)));

        // The print rows are only ever made visible here; without the flag they keep the
        // visibility set in the layout.
        if (AppInfo.getSettingPrintShow()) {
            rlPrint.setVisibility(View.VISIBLE);
            rlPrintPaperWidth.setVisibility(View.VISIBLE);
            rlWifiPrint.setVisibility(View.VISIBLE);
            rlEvlaTra.setVisibility(View.VISIBLE);
        }

        // The answer to this request arrives through showSwitchState.
        if (pushSpeakView != null && pushSpeakView.getVisibility() == View.VISIBLE) {
            mPresenter.getSwitchState();
        }

        if (AppConfig.getAppMetaData().optBoolean("showSettingLabelPrint")) {
            labelPrinter.setVisibility(View.VISIBLE);
        }

        mPresenter.getSwitchState();

        rbPushSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pushSpeakState changes only in showSwitchState, so until that runs, repeated
                // clicks send the same value.
                mPresenter.setSwitchState(pushSpeakState == 1 ? 0 : 1);
            }
        });

        rbPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A RadioButton does not uncheck itself on click, so the preference is the source
                // of truth. The value is read, inverted and written, then the check mark and the
                // print service are both set from the stored value.
                boolean autoPrint = !PrefsUtil.getBoolean("key_auto_print", false);
                PrefsUtil.putBoolean("key_auto_print", autoPrint);
                rbPrint.setChecked(PrefsUtil.getBoolean("key_auto_print", false));
                PrintManagerUtil.managerPrintService(mContext, PrefsUtil.getBoolean("key_auto_print", false));
            }
        });
        // The Wi-Fi address is shown as ip:port only once a printer has been selected; otherwise
        // the text from the layout stays.
        if (PrinterSelection.isSelected()) {
            tvWifiIp.setText(PrinterSelection.getIp() + ":" + PrinterSelection.getPort());
        }

        tvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHideTapped();
            }
        });

        findViewById(R.id.btn111111).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a voice-call user from fixed values and logs in only after the permission
                // request succeeds.
                VoiceCallUserInfo info = new VoiceCallUserInfo();
                info.setPhone("13000000000");
                info.setName("demo_user");
                info.setLink("http://www.baidu.com");
                String[] perms = new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_SMS,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.READ_PHONE_STATE
                };
                // On API levels above Q, the fifth entry is replaced by READ_PHONE_NUMBERS, so
                // READ_PHONE_STATE is not requested there.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    perms[4] = Manifest.permission.READ_PHONE_NUMBERS;
                }

                PermissionRequest.forActivity(LSSettingActivity.this)
                        .permissions(perms)
                        .callback(new PermissionCallback() {
                            @Override
                            public void onDenied(String[] permissions, int[] grantResult) {

                            }

                            @Override
                            public void onGranted(String[] permissions, int[] grantResult) {
                                // Login runs only from onGranted; onDenied is empty, so on denial
                                // the tap has no visible effect.
                                VoiceCallManager.Companion.getInstance().loginWithModel(LSSettingActivity.this, info, null);
                            }
                        })
                        .request();

            }
        });

        // This blank action is 50 dp wide and as tall as the title bar, and serves only as the tap
        // target for the developer screen.
        titleBar.addAction(new TitleBarAction("") {

            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                return new ViewGroup.LayoutParams(DensityUtil.dip2px(mContext, 50), ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void performAction(View view) {
                // Shifts every time one slot left, dropping the oldest, so the newest tap always
                // lands in the last slot.
                System.arraycopy(tapTimes, 1, tapTimes, 0, tapTimes.length - 1);
                tapTimes[tapTimes.length - 1] = SystemClock.uptimeMillis();
                // The oldest of the last ten taps lies within 3000 ms of now. For example, taps
                // every 250 ms put the first tap 2250 ms back, so the screen opens. The array is
                // then cleared, so the next launch needs ten new taps.
                if (tapTimes[0] >= (SystemClock.uptimeMillis() - 3000)) {
                    tapTimes = new long[10];
                    startActivity(new Intent(LSSettingActivity.this, DeveloperActivity.class));
                }
            }
        });
    }

    public void initData() {

    }


    @Override
    public void showSwitchState(int state) {
        // Storing the state here is what lets the next click on rbPushSpeak send its opposite.
        pushSpeakState = state;
        rbPushSpeak.setChecked(pushSpeakState == 1);
        // Fills the track_value format with a key name and the state, then reports the text
        // through trackSwitchState.
        trackSwitchState(String.format(getString(R.string.track_value), "Voicenotificationtype", String.valueOf(pushSpeakState)));
    }

    private void trackSwitchState(String infos) {
        // Sends the text as the argument together with fixed identifiers and the key_refer_url
        // extra of the launching intent, which is null when the intent or the extra is missing.
        Monitor.onMonitorMethod(this, "com.quarinex.mine.activity.LSSettingActivity", "com.quarinex.mine.activity.LSSettingActivity", "trackSwitchState", false, new Object[]{infos}, new Class[]{String.class}, void.class, 0, null, String.valueOf(20358), "01", null, String.valueOf(infos), null, (getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null));

    }

    @Override
    public void refreshSwitch() {
        // The user id is read before the cached model is set to null, since the per-user key needs
        // it. For user id 42, the removed key is 42_platform; an empty id removes nothing.
        if (!TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId())) {
            PrefsUtil.remove(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId() + "_platform");
        }
        LoginSessionCache.getInstance().setLsLoginInfoModel(null);
        // Opens login, then finishes this screen so it is not left on the back stack.
        Router.getInstance().build("login")
                .navigation(mContext);
        finish();
    }

    @OnClick(R.id.rl_print_paper_width)
    public void printerPaperWidth() {
        // Opens the route that handles paper width, using this activity as the context.
        Router.getInstance()
                .build("bluetoothsetting")
                .navigation(this);
    }

    /**
     * 修改密码
     */
    @OnClick(R.id.updatepass)
    public void updatePassWord() {

        Router.getInstance().build("lsupdate")
                .navigation(mContext);
        // The event is reported after navigation starts, with its own event id.
        Monitor.onMonitorMethod(this, "com.quarinex.mine.activity.LSSettingActivity", "com.quarinex.mine.activity.LSSettingActivity", "updatePassWord", false, new Object[0], null, void.class, 0, null, String.valueOf(20355), "01", null, null, null, (getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, so a cloud printer set up on another screen shows up on return.
        // Gson returns null for an absent or empty stored string, which falls through to the
        // placeholder text.
        PrinterInfo printerInfo = new Gson().fromJson(SharedPreferenceHelper.getString("key_cloud_printer"), PrinterInfo.class);
        if (printerInfo != null && printerInfo.getBrandModel() != null && !TextUtils.isEmpty(printerInfo.getDeviceId())) {
            // Shows the printer name and the device id separated by two spaces; this needs both
            // the brand model and a non-empty device id.
            tvCloudName.setText(printerInfo.getBrandModel().getPname() + "  " + printerInfo.getDeviceId());
        } else {
            tvCloudName.setText("未配置");
        }

        // Shows the label printer name chosen on the printer-settings screen opened by
        // selectLabelPrinter.
        tvLabelPrinterName.setText(PreferenceStore.getLabelPrinterName());

        Monitor.onMonitorEnter(this, "com.quarinex.mine.activity.LSSettingActivity", "com.quarinex.mine.activity.LSSettingActivity", "onResume", false, new Object[0], null, void.class, 0, null, null, "01", null, null, null, (getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null));
    }

    /**
     * 心的反馈
     */
    @OnClick(R.id.addressreturn)
    public void updateAgreeReturn() {
        Router.getInstance().build("feedback")
                .navigation(mContext);
    }

    /**
     * 检查网络环境
     */
    @OnClick(R.id.rl_net_check)
    public void checkNet() {

        Router.getInstance().build("net_check")
                .navigation(mContext);
        Monitor.onMonitorMethod(this, "com.quarinex.mine.activity.LSSettingActivity", "com.quarinex.mine.activity.LSSettingActivity", "checkNet", false, new Object[0], null, void.class, 0, null, String.valueOf(20360), "01", null, null, null, (getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null));
    }

    @OnClick({R.id.tv_version})
    public void checkUpdate() {
        // Tapping the version text starts an update check.
        UpdateHelper.checkVersion(this, true);
    }

    @OnClick({R.id.rl_clean_cache})
    @SuppressLint("CheckResult")
    public void cleanCache() {
        BaseConfirmDialog.newInstance("是否清除缓存?", true, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Both cache clears run on an io thread inside map, and the result comes back on
                // the main thread for the toast. An exception from either clear goes to the error
                // consumer and shows the failure toast.
                Observable.just("清除缓存")
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, Boolean>() {
                            @Override
                            public Boolean apply(String s) throws Exception {
                                CacheCleaner.clean(mContext);
                                CmsConfigCache.clearCache(mContext);
                                return true;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean s) throws Exception {
                                showToast("清除缓存成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showToast("清除缓存失败");
                            }
                        });
            }

            @Override
            public void onCancel() {
            }
        }).show(getSupportFragmentManager(), "cache_dialog");
        // This is reported when the dialog is shown, whether or not the user confirms.
        Monitor.onMonitorMethod(this, "com.quarinex.mine.activity.LSSettingActivity", "com.quarinex.mine.activity.LSSettingActivity", "cleanCache", false, new Object[0], null, void.class, 0, null, String.valueOf(20357), "01", null, null, null, (getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null));
    }

    @OnClick(R.id.tv_wifi_ip)
    public void configWifiPrint() {
        // The dialog opens with the current address. Its button listener updates the label from
        // PrinterSelection and releases the Wi-Fi printer.
        WifiConfigDialog.newInstance(PrinterSelection.getIp(), PrinterSelection.getPort(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (TextUtils.isEmpty(PrinterSelection.getIp()) && TextUtils.isEmpty(PrinterSelection.getPort())) {
                            tvWifiIp.setText("");
                        } else {
                            tvWifiIp.setText(PrinterSelection.getIp() + ":" + PrinterSelection.getPort());
                        }

                        // The current Wi-Fi printer is released after every confirm, even if the
                        // address did not change.
                        PrinterFactory.getWifiPrinter().destroyPrinter();
                    }
                })
                .show(getSupportFragmentManager(), "wifi_print");
    }


    @OnClick({R.id.rl_cloud_print})
    public void settingEvlaTra() {
        // The cloud-print screen needs fine location. If it is denied, the request is made with
        // code 10086 and navigation continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(LSSettingActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10086);
        } else {
            Router.getInstance()
                    .build("settingcloudprint")
                    .navigation(mContext);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for code 10086 are handled. Each returned permission is checked, so
        // navigation happens for a granted fine-location entry and a toast appears for any other
        // entry; an empty result array does nothing.
        if (requestCode == 10086) {
            for (int i = 0; i < permissions.length; i++) {
                if (TextUtils.equals(permissions[i], Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Router.getInstance()
                            .build("settingcloudprint")
                            .navigation(mContext);
                } else {
                    showToast("请授权");
                }
            }
        }
    }

    @OnClick({R.id.tv_submit})
    public void exitLogin() {
        BaseConfirmDialog.newInstance("确定退出账号吗?", true, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // The logout event is tracked before the presenter logs out, so it is recorded
                // even if logout fails.
                MenuTrackerImpl.Companion.getInstance().track(new BririRexModel("登出", "", ""));
                mPresenter.logout();
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), "logout_dialog");
        // This is reported when the confirm dialog is shown, not when the user confirms.
        Monitor.onMonitorMethod(this, "com.quarinex.mine.activity.LSSettingActivity", "com.quarinex.mine.activity.LSSettingActivity", "exitLogin", false, new Object[0], null, void.class, 0, null, String.valueOf(20361), "01", null, null, null, (getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null));
    }

    @OnClick(R.id.rl_label_printer)
    public void selectLabelPrinter() {
        // Passes LABEL as printer_type; the name chosen there appears in tvLabelPrinterName on the
        // next onResume.
        Router.getInstance()
                .build("printersetting")
                .withString("printer_type", "LABEL")
                .navigation(this);
    }
}
