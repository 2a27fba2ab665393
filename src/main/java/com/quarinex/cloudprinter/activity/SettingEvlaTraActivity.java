/*
 * Lets the user pick a cloud-printer brand, enter a device ID and password, bind that printer
 * through a signed HTTP request and then query its status, saving the bound printer as JSON in
 * shared preferences so initData can restore it on the next launch. A device ID can also come from
 * Bluetooth discovery: the scan screen's result or the typed ID becomes the prefix that
 * bluetoothReceiver matches against discovered device names, keeping the part before the first
 * underscore as the ID and recording the device address. One printerInfo object is shared by every
 * step; it is filled from storage, the brand dialog, discovery and a successful bind. The
 * navigateToWifi flag decides whether the end of discovery continues to the Wi-Fi setup route.
 * Network calls run on the io scheduler, deliver on the main thread and show the loading indicator
 * while they run.
 */
package com.quarinex.cloudprinter.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.cloudprinter.R;
import com.quarinex.cloudprinter.base.BaseEvlaTraDataEntity;
import com.quarinex.cloudprinter.dialog.CloudBrandListDialog;
import com.quarinex.cloudprinter.model.BindPrinterRequest;
import com.quarinex.cloudprinter.model.EvlaTraBrandModel;
import com.quarinex.cloudprinter.model.PrinterInfo;
import com.quarinex.cloudprinter.model.PrinterStateRequest;
import com.quarinex.cloudprinter.model.PrinterStatusModel;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.function.net.host.BackendUrlSetting;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import api.CloudPrintService;
import app.security.Md5Util;
import network.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import annotations.Route;

@Route(path = "settingcloudprint")
public class SettingEvlaTraActivity extends BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>> implements BSBaseView {
    @BindView(R.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R.id.ll_scan_add)
    public LinearLayout llScanAdd;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.et_device_id)
    public EditText etDeviceId;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.tv_print_net)
    public TextView tvPrintNet;

    /**
     * Never null once initData has run, because it holds either the restored printer or a new
     * instance; the click handlers, the request builders and the receiver all dereference it
     * without checking.
     */
    private PrinterInfo printerInfo;
    /**
     * Prefix that ACTION_FOUND matches against Bluetooth device names; the text watcher keeps it
     * equal to the device ID field, and the scan result and a successful bind also set it.
     */
    private String deviceName = "";
    /**
     * True only while bluetoothReceiver is registered, so onStop and the discovery-finished branch
     * unregister it at most once; Android throws IllegalArgumentException when a receiver that is
     * not registered is unregistered.
     */
    private boolean discovering = false;
    /**
     * Cached brand list; only a successful, non-empty response replaces it, so a failed reload
     * keeps the earlier entries.
     */
    private List<EvlaTraBrandModel> brandModels = new ArrayList<>();
    /**
     * setPrintNet sets it before a rescan so that the discovery-finished branch moves on to Wi-Fi
     * setup; scanAdd clears it so a scan-driven search only fills the ID.
     */
    private boolean navigateToWifi = false; //是否跳转

    @Override
    public BSBasePresenterImpl<BSBaseView> createPresenter() {
        return new BSBasePresenterImpl<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_printer;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code that scanAdd passes to the scan route, and only a RESULT_OK
        // reply is handled; the returned name becomes the discovery prefix.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            deviceName = data.getStringExtra("print_name");
            // Discovery starts only when the scan screen returned a non-empty name to match
            // against.
            if (TextUtils.isEmpty(deviceName)) {
                showToast("");
                return;
            }
            //开始调用蓝牙搜索打印机
            startBluetoothScan();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, titleBar, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(titleBar, this, "", null, true);
        // Restores any saved printer, attaches the ID watcher and starts the silent brand preload.
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Discovery is torn down when the screen leaves the foreground; the flag prevents a second
        // unregister after the discovery-finished branch has already removed the receiver.
        if (discovering) {
            unregisterReceiver(bluetoothReceiver);
            discovering = false;
        }
        // Cancels the adapter's search even when the receiver is already gone, so a search does
        // not outlive the screen.
        if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
        }
    }

    @OnClick(R.id.iv_scan)
    public void scanAdd() {
        // A search started from a scan only fills the device ID and must not go on to Wi-Fi setup.
        navigateToWifi = false;
        Router.getInstance().build("printscan")
                .navigation(this, 10086);
    }

    @OnClick(R.id.tv_brand)
    public void selectBrand() {
        // Uses the cached list when it has entries; otherwise it fetches the list with open set to
        // true, so the dialog appears once the list arrives.
        if (this.brandModels.size() > 0) {
            showBrandListDialog();
        } else {
            loadBrandModels(true);
        }
    }

    @OnClick(R.id.tv_set_net)
    public void setPrintNet() {
        if (TextUtils.isEmpty(etDeviceId.getText().toString())) {
            showToast("");
            return;
        }
        // A missing address means this printer has not been found over Bluetooth, so discovery
        // runs first and the discovery-finished branch does the navigation.
        String bluetoothAddress = printerInfo.getBluetoothAddress();
        if (TextUtils.isEmpty(bluetoothAddress)) {
            navigateToWifi = true;
            //需要重新搜索蓝牙设备
            startBluetoothScan();
        } else {
            if (BluetoothAdapter.getDefaultAdapter() == null) {
                showToast("该设备不支持蓝牙，无法设置打印机网络，请使用其他设备设置");
                return;
            }
            // The device ID is passed as printer_name and the stored address as bluetooth_device,
            // the same extras the discovery-finished branch sends.
            Router.getInstance().build("cloudprintsetwifi")
                    .withString("printer_name", printerInfo.getDeviceId())
                    .withString("bluetooth_device", printerInfo.getBluetoothAddress())
                    .navigation(mContext);
        }
    }

    @OnClick(R.id.tv_select_print)
    public void selectPrint() {
        // Checks brand, then device ID, then password; the first missing value shows a toast and
        // stops before any request is sent.
        if (printerInfo.getBrandModel() == null) {
            showToast("");
            return;
        }
        if (TextUtils.isEmpty(etDeviceId.getText().toString())) {
            showToast("");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            showToast("");
            return;
        }
        bindPrinter();
    }

    @OnClick(R.id.tv_finish)
    public void tvFinish() {
        finishActivity();
    }


    @Override public void onResume() {
        super.onResume();
        String pageIdentity = "com.quarinex.cloudprinter.activity.SettingEvlaTraActivity";
        String refer = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, pageIdentity, pageIdentity, "onResume", false, new Object[]{}, null, Void.TYPE, 0, null, null, "", null, null, null, refer );
    }


    @SuppressLint("CheckResult")
    private void bindPrinter() {
        Map<String, String> params = new HashMap<>();
        // Each request carries pid, a millisecond timestamp and an MD5 sign built from that
        // timestamp; queryPrinterStatus and loadBrandModels repeat the same block.
        long ts = System.currentTimeMillis();
        params.put("pid", "YOUR_PARTNER_ID");
        params.put("time", ts + "");
        String sign = new StringBuilder().append(ts).append("").toString();
        params.put("sign", Md5Util.md5(sign));
        BindPrinterRequest request = new BindPrinterRequest();
        // The selected brand supplies devicePid, which is separate from the outer pid entry;
        // fastjson serializes the whole request into the params entry.
        request.setDevicePid(printerInfo.getBrandModel().getPid());
        request.setDeviceId(etDeviceId.getText().toString());
        request.setPassword(etPwd.getText().toString());
        // The user ID is read from the login session cache, which links the binding to the current
        // account.
        request.setUserId(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        params.put("params", JSON.toJSONString(request));

        // The fixed URL goes through BackendUrlSetting.resolve, and the signed map is sent with
        // it.
        ServiceFactory.createService(CloudPrintService.class)
                .bindCloudPrinter(BackendUrlSetting.resolve("http://cloud.fhd001.com/third/bindCloudPrinter.do"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoadingProgress();
                    }
                })
                .subscribe(new Consumer<BaseEvlaTraDataEntity<String>>() {
                               @Override
                               public void accept(BaseEvlaTraDataEntity<String> entity) throws Exception {
                                   // The typed ID and password are copied into printerInfo and the
                                   // object is saved only on success, so a failed bind leaves the
                                   // stored printer unchanged; the status query then refreshes the
                                   // network label.
                                   if (entity != null && entity.isSuccessful()) {
                                       deviceName = etDeviceId.getText().toString();
                                       printerInfo.setDeviceId(etDeviceId.getText().toString());
                                       printerInfo.setPasswd(etPwd.getText().toString());
                                       SharedPreferenceHelper.putString("key_cloud_printer", JSON.toJSONString(printerInfo));
                                       queryPrinterStatus();
                                   } else {
                                       // A rejected bind shows the server's message.
                                       showToast(entity != null ? entity.getMessage() : "");
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Transport errors show the exception's message.
                                showToast(throwable != null ? throwable.getMessage() : "");
                            }
                        });
    }

    @SuppressLint("CheckResult")
    private void queryPrinterStatus() {
        Map<String, String> params = new HashMap<>();
        long ts = System.currentTimeMillis();
        params.put("pid", "YOUR_PARTNER_ID");
        params.put("time", ts + "");
        String sign = new StringBuilder().append(ts).append("").toString();
        params.put("sign", Md5Util.md5(sign));
        PrinterStateRequest request = new PrinterStateRequest();
        // Reads the live field rather than printerInfo; at startup initData fills the field before
        // it calls this method.
        request.setDeviceId(etDeviceId.getText().toString());
        request.setDevicePid(printerInfo.getBrandModel().getPid());
        request.setUserId(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        params.put("params", JSON.toJSONString(request));

        ServiceFactory.createService(CloudPrintService.class)
                .getCloudPrinterStatus(BackendUrlSetting.resolve("http://cloud.fhd001.com/third/getCloudPrinterStatus.do"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoadingProgress();
                    }
                })
                .subscribe(new Consumer<BaseEvlaTraDataEntity<PrinterStatusModel>>() {
                               @Override
                               public void accept(BaseEvlaTraDataEntity<PrinterStatusModel> entity) throws Exception {
                                   if (entity != null && entity.isSuccessful()) {
                                       // The label text depends on the returned status code, with
                                       // 12 taking its own branch; any other code, an unsuccessful
                                       // response and an error each set the label in their own
                                       // branch.
                                       if (entity.getData().getStatus() == 12) {
                                           tvPrintNet.setText("");
                                       } else {
                                           tvPrintNet.setText("");
                                       }
                                   } else {
                                       tvPrintNet.setText("");
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                tvPrintNet.setText("");
                            }
                        });
    }

    @SuppressLint("CheckResult")
    private void loadBrandModels(boolean open) {
        Map<String, String> params = new HashMap<>();
        long ts = System.currentTimeMillis();
        params.put("pid", "YOUR_PARTNER_ID");
        params.put("time", ts + "");
        String sign = new StringBuilder().append(ts).append("").toString();
        params.put("sign", Md5Util.md5(sign));
        params.put("params", "{}");

        ServiceFactory.createService(CloudPrintService.class)
                .getDeviceProducers(BackendUrlSetting.resolve("http://cloud.fhd001.com/third/getDeviceProducers.do"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingProgress();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoadingProgress();
                    }
                })
                .subscribe(new Consumer<BaseEvlaTraDataEntity<List<EvlaTraBrandModel>>>() {
                               @Override
                               public void accept(BaseEvlaTraDataEntity<List<EvlaTraBrandModel>> entity) throws Exception {
                                   // Only a successful, non-empty list replaces the cache.
                                   if (entity != null && entity.isSuccessful() && entity.getData() != null && entity.getData().size() > 0) {
                                       brandModels.clear();
                                       brandModels.addAll(entity.getData());
                                   }
                                   // Tests the cache, not this response, so a list from an earlier
                                   // load still counts when this reload fails; an empty cache
                                   // shows a toast even during the silent preload.
                                   if (brandModels.size() > 0) {
                                       if (open) {
                                           showBrandListDialog();
                                       }
                                   } else {
                                       showToast("");
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network errors stay silent during the startup preload.
                                if (open) {
                                    showToast(throwable != null ? throwable.getMessage() : "");
                                }
                            }
                        });
    }

    //开始蓝牙搜索
    private void startBluetoothScan() {
        Log.e("xxx", "");
        showLoadingProgress("正在搜索打印机");
        //1.检查当前设备是否准备好
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            showToast("设备不支持蓝牙，请手动添加");
            return;
        }
        // When Bluetooth is off, enable() only asks for it to be turned on; a true return lets the
        // flow go on, and the STATE_ON broadcast restarts discovery in case the immediate
        // startDiscovery below fails while the adapter is still starting.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled() && !BluetoothAdapter.getDefaultAdapter().enable()) {
            hideLoadingProgress();
            showToast("请先打开蓝牙");
            return;
        }
        //注册广播接受者
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        // The receiver is registered before discovery begins so that DISCOVERY_STARTED is not
        // missed, and discovering records the registration for onStop.
        registerReceiver(bluetoothReceiver, intentFilter);
        discovering = true;

        BluetoothAdapter.getDefaultAdapter().startDiscovery();
    }

    //蓝牙搜索结果
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    //蓝牙打开后开始搜索(打开是异步的,之前的搜索会失败)
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON) {
                        BluetoothAdapter.getDefaultAdapter().startDiscovery();
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    //开始搜索
                    Log.e("xxx", "开始搜索蓝牙");
                    showLoadingProgress("");
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    //结束搜索
                    Log.e("xxx", "");
                    hideLoadingProgress();
                    // The receiver unregisters itself here, so each search registers it again in
                    // startBluetoothScan.
                    unregisterReceiver(bluetoothReceiver);
                    discovering = false;
                    // The search counts as successful when printerInfo has any device ID; copying
                    // it into the field also resets deviceName through the text watcher.
                    if (!TextUtils.isEmpty(printerInfo.getDeviceId())) {
                        etDeviceId.setText(printerInfo.getDeviceId());
                        // Only a search started from setPrintNet continues to Wi-Fi setup.
                        if (navigateToWifi) {
                            Router.getInstance().build("cloudprintsetwifi")
                                    .withString("printer_name", printerInfo.getDeviceId())
                                    .withString("bluetooth_device", printerInfo.getBluetoothAddress())
                                    .navigation(mContext);
                        }
                    } else {
                        showToast("");
                    }
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    //找到蓝牙设备
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    Log.e("xxx", device.getName() + ": " + device.getAddress() + "\n");
                    // Example: with deviceName "P01", a device named "P01_ab" matches, so the ID
                    // becomes "P01" and its address is stored; a name without an underscore is
                    // ignored.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().startsWith(deviceName) && device.getName().contains("_")) {
                        printerInfo.setDeviceId(device.getName().substring(0, device.getName().indexOf("_")));
                        printerInfo.setBluetoothAddress(device.getAddress());
                        //取消蓝牙搜索
                        BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                    }

            }
        }
    };

    private void initData() {
        // A missing or malformed saved value leaves the local variable null and falls back to a
        // new instance; parse errors are swallowed.
        String json = SharedPreferenceHelper.getString("key_cloud_printer");
        PrinterInfo printerInfo = null;
        try {
            printerInfo = new Gson().fromJson(json, PrinterInfo.class);
        } catch (Exception e) {

        }
        this.printerInfo = printerInfo;
        if (printerInfo != null) {
            // Restoring the saved ID also sets the Bluetooth prefix, because the watcher is not
            // attached yet.
            deviceName = printerInfo.getDeviceId();
            etDeviceId.setText(printerInfo.getDeviceId());
            etPwd.setText(printerInfo.getPasswd());
            if (printerInfo.getBrandModel() != null) {
                tvBrand.setText(printerInfo.getBrandModel().getPname());
            }
            // The status query runs only for a restored printer, and it reads the ID from the
            // field that was just filled.
            queryPrinterStatus();
        } else {
            this.printerInfo = new PrinterInfo();
        }
        // Keeps deviceName in step with the typed ID, so editing the field changes what discovery
        // matches.
        etDeviceId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    deviceName = "";
                } else {
                    deviceName = s.toString();
                }
            }
        });
        // Preloads brands silently so the first tap on the brand field can open the dialog at
        // once.
        loadBrandModels(false);
    }

    private void showBrandListDialog() {
        // The chosen brand is stored in printerInfo, but it is saved to preferences only after a
        // successful bind.
        new CloudBrandListDialog(brandModels, new CloudBrandListDialog.BrandSelectListener() {
            @Override
            public void onBrandSelected(EvlaTraBrandModel brandModel) {
                printerInfo.setBrandModel(brandModel);
                tvBrand.setText(printerInfo.getBrandModel().getPname());
            }
        }).show(getSupportFragmentManager(), "dialog_brand_list");
    }
}
