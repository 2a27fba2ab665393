/*
 * Sends Wi-Fi credentials to a cloud printer over Bluetooth. onCreate takes the printer name and
 * Bluetooth address from the intent and closes the screen when the address is missing. saveConfig
 * checks that both fields are filled in, then opens an RFCOMM socket on an I/O thread, writes one
 * byte frame and closes the connection. buildConfigBytes builds the frame as hex text: an SSID
 * record and a password record from buildWifiRecord, then two fixed command frames, all converted
 * by hexToBytes. A success toast closes the screen; any failure shows a retry toast.
 */
package com.quarinex.cloudprinter.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.cloudprinter.R;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import annotations.Route;

@Route(path = "cloudprintsetwifi")
public class EvlaTraSetWifiActivity extends BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>> implements BSBaseView {

    @BindView(R.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R.id.tv_name)
    public TypeFaceTextView tvName;
    @BindView(R.id.tv_save)
    public TypeFaceTextView tvSave;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_passwd)
    public EditText etPasswd;

    private String printerName = "";
    /**
     * Holds the MAC address that saveConfig passes to getRemoteDevice; printerName is only
     * displayed.
     */
    private String deviceAddress = "";

    @Override
    public BSBasePresenterImpl<BSBaseView> createPresenter() {
        return new BSBasePresenterImpl<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloudprinter_setwifi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarBackground(this, titleBar, R.drawable.bzui_titlebar_background,
                0xff,true);
        TitleBarUtils.initTitleBar(titleBar, this,
                "设置云打印机网络", null, true);

        printerName = getIntent().getStringExtra("printer_name");
        deviceAddress = getIntent().getStringExtra("bluetooth_device");
        // TextUtils.isEmpty treats a null extra the same as an empty one, so a missing address
        // also closes the screen.
        if(TextUtils.isEmpty(deviceAddress)){
            showToast("未选择打印机");
            finish();
            return;
        }
        tvName.setText(printerName);
    }

    /**
     * Appends two hex digits for each byte of the text's UTF-8 form, so non-ASCII text (a Chinese
     * network name) keeps the byte pairing that hexToBytes reads.
     */
    private String toHex(String str){
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        StringBuffer hex = new StringBuffer();
        for(int i = 0; i < bytes.length; i++){
            // Masking yields the unsigned value 0..255, so each byte gives exactly two lowercase
            // hex digits, e.g. 0xE4 becomes "e4".
            hex.append(String.format("%02x", bytes[i] & 0xff));
        }
        return hex.toString();
    }

    private byte[] buildConfigBytes(){
        // The records are joined into one hex string in this order and sent to the printer in a
        // single write.
        StringBuffer builder = new StringBuffer();
        builder.append(buildWifiRecord("WIFI_SSID",etName.getText().toString()));//wifi账号
        builder.append(buildWifiRecord("WIFI_PSW",etPasswd.getText().toString()));//wifi密码
        // The two fixed frames are appended unchanged; they already carry their own "1F57" header
        // and length field.
        builder.append("1F57150030020F0000007265675F76616C75655F7361766500");//保存
        builder.append("1F57120030020C000000706F7765725F726573657400");//重启打印机
        return hexToBytes(builder.toString());
    }

    // Encodes one key/value setting as a "1F57" command frame with its length prefix
    private String buildWifiRecord(String key,String value){
        // Key and value are each terminated with a 00 byte, which the lengths below count.
        String keyStr = toHex(key) + "00";
        String nameStr = toHex(value) + "00";
        StringBuffer builder = new StringBuffer();
        builder.append("3001");
        // Lengths are byte counts: two hex chars per byte.
        builder.append(toLengthHex(keyStr.length() / 2));
        builder.append(toLengthHex(nameStr.length() / 2));
        builder.append(keyStr);
        builder.append(nameStr);
        StringBuffer finalBuilder = new StringBuffer();
        finalBuilder.append("1F57");
        // The outer length counts only the inner bytes. For key "WIFI_SSID" (10 bytes with its
        // terminator) and value "ab" (3 bytes), the inner part is 2+2+2+10+3 = 19 bytes, so the
        // frame starts "1F571300".
        finalBuilder.append(toLengthHex(builder.length() / 2));
        finalBuilder.append(builder);
        return finalBuilder.toString();
    }

    private String toLengthHex(int len){
        String result;
        if(len < 256){
            // Below 256, the low byte comes first and "00" follows, e.g. 10 becomes "0a" + "00" =
            // "0a00".
            result = String.format("%2s", Integer.toHexString(len)).replace(" ", "0") + "00";
        }else{
            result = String.format("%4s", Integer.toHexString(len)).replace(" ", "0");
        }
        return result;
    }

    /**
     * Each pair of hex characters becomes one byte, and an odd trailing character is dropped by
     * the integer division. Integer.decode gives 0..255, which byteValue wraps to a signed byte,
     * e.g. "e4" → 228 → -28. A non-hex character throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.decode("0x" + hexString.substring(2 * i, 2 * i + 1)
                    + hexString.substring(2 * i + 1, 2 * i + 2)).byteValue();
        return result;
    }

    /**
     * The stream may be null when it was never obtained; the socket must be non-null. Close
     * failures are swallowed so callers can throw their own error next.
     */
    private void closeQuietly(OutputStream outputStream, BluetoothSocket socket){
        if(outputStream != null){
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    @OnClick(R.id.tv_save)
    @SuppressLint("CheckResult")
    public void saveConfig(){

        // Both checks return with a toast before any Bluetooth work or loading indicator starts.
        if(TextUtils.isEmpty(etName.getText().toString())){
            showToast("请输入WiFi网络的账号");
            return;
        }

        if(TextUtils.isEmpty(etPasswd.getText().toString())){
            showToast("请输入WiFi网络的密码");
            return;
        }
        // just emits the single address. doOnSubscribe shows the loading dialog on the subscribing
        // thread. observeOn moves the blocking socket work onto the I/O scheduler. Any exception
        // thrown in doOnNext ends the chain in the error consumer, and doFinally hides the dialog
        // on either outcome.
        Observable.just(deviceAddress)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingProgress("正在保存...");
                    }
                })
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<String>() {
                              @Override
                              public void accept( String macAddress) throws Exception {
                                  BluetoothAdapter mBluetoothAdapter;
                                  mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                  // getRemoteDevice throws IllegalArgumentException for a
                                  // malformed address. Like any exception in this callback, it
                                  // reaches the error consumer.
                                  BluetoothDevice printer = mBluetoothAdapter.getRemoteDevice(macAddress);

                                  BluetoothSocket socket = null;
                                  try {
                                      // This is the standard Serial Port Profile UUID used for
                                      // RFCOMM serial links.
                                      socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
                                  } catch (IOException ignored) {
                                  }
                                  if(socket == null){
                                      throw new IOException("连接打印机失败");
                                  }
                                  try {
                                      // connect blocks until the link is up or fails, which is why
                                      // this runs off the main thread.
                                      socket.connect();
                                  }catch (IOException ignored){
                                      closeQuietly(null, socket);
                                      throw new IOException("连接打印机失败");
                                  }
                                  OutputStream outputStream = null;
                                  try {
                                      outputStream = socket.getOutputStream();
                                  } catch (IOException ignored) {
                                  }
                                  if(outputStream == null){
                                      closeQuietly(null, socket);
                                      throw new IOException("连接打印机失败");
                                  }
                                  try {
                                      outputStream.write(buildConfigBytes());
                                      outputStream.flush();
                                  } catch (IOException ignored) {
                                      closeQuietly(outputStream, socket);
                                      throw new IOException("保存失败");
                                  }
                                  // Close errors are ignored because the data is already flushed.
                                  // On a write failure the streams are closed before the error is thrown.
                                  closeQuietly(outputStream, socket);
                              }
                          }
                )
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoadingProgress();
                    }
                })
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String config) throws Exception {
                                   // Runs only after doOnNext finished without throwing; the
                                   // emitted value, the device address, is not used.
                                   showToast("保存成功");
                                   finish();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The specific IOException messages are never shown; every
                                   // error produces this same toast.
                                   showToast("保存失败，请重试");
                               }
                           }
                );
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null?getIntent().getStringExtra("key_refer_url"):null;
        // Reports entering this screen to Monitor, passing the refer URL from the intent when
        // there is one.
        Monitor.onMonitorEnter(this, "com.quarinex.cloudprinter.activity.EvlaTraSetWifiActivity", "com.quarinex.cloudprinter.activity.EvlaTraSetWifiActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, referUrl);
    }
}
