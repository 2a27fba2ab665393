/*
 * Runs a network check screen. The check starts when the screen opens, and again on a tap of the
 * ping view if no run is active. Each run clears the log and writes user, device and network
 * details. It then pings a host list on a new thread and finally times downloads of two test
 * images. Every result line goes through appendLog, which moves to the UI thread, appends to
 * infoText and scrolls to the bottom unless the activity is finishing. The checking flag, raised
 * in startCheck and cleared after the host loop in pingHosts, makes taps during the loop do
 * nothing.
 */
package com.dralezo.networktools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import ping.PingResult;
import ping.PingStart;
import annotations.Route;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * 网络检测页面
 */
@Route(path = "net_check")
public class NetCheckActivity extends AppCompatActivity {

    /**
     * Bound in onCreate; every method below reads them, so none may run before onCreate has looked
     * them up.
     */
    public TextView pingText,networkText,infoText;
    public ScrollView scrollView;
    public TitleBarLayout titleBar;

    /**
     * Raised by startCheck on the main thread and cleared by pingHosts on its worker thread.
     */
    public boolean checking = false;


    /**
     * Called from pingHosts on the worker thread after the host loop; each URL goes through
     * loadImageAsync, which moves the download onto the main thread.
     */
    private void showTestImages(){
        List<String> images = new ArrayList<>();
        images.add("https://img.example/K-FS/do8uF30Nad5knzZKbYI-1953913.png");
        images.add("https://img.example/K-FS/LgKlqs8lQDMgSX4pjd3-1953964.png");
        for (String image : images) {
            this.loadImageAsync(image,null);
        }
    }

    /**
     * List order is the order in which pings start and are logged. Entries from AppConfig may be
     * empty or carry a scheme and a trailing slash; pingHosts skips the empty ones and strips
     * those parts.
     */
    private List<String> getHostList(){
        List<String> hosts = new ArrayList<>();

        hosts.add("www.baidu.com");
        hosts.add("www.qq.com");

        //域名
        hosts.add(AppConfig.getString("build_appHost"));

        //基础域名
        hosts.add("miniapi"+ AppConfig.getString("build_host"));
        // Each prefix is joined directly to build_host with no separator. For example, "pay" with
        // ".example.com" gives "pay.example.com". An empty build_host leaves just the bare prefix,
        // which is not empty and is still pinged.
        hosts.add("minprg3rd"+ AppConfig.getString("build_host"));
        hosts.add("cms"+ AppConfig.getString("build_host"));
        hosts.add("minih5"+ AppConfig.getString("build_host"));
        hosts.add("pay"+ AppConfig.getString("build_host"));
        hosts.add("bapi"+ AppConfig.getString("build_host"));
        hosts.add("b"+ AppConfig.getString("build_host"));
        hosts.add("paymix"+ AppConfig.getString("build_host"));
        hosts.add("msgBox"+ AppConfig.getString("build_host"));
        hosts.add(AppConfig.getString("BASE_HOST"));
        return hosts;
    }

    private String getNetworkType(){
        // Stays at the no-network label unless an active network reports it is connected. Any
        // connected type other than Wi-Fi, such as Ethernet, is labelled as mobile network.
        String desc = "无网络";
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        @SuppressWarnings("deprecation")
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                desc = "wifi";
            }else{
                desc = "移动网络";
            }
        }
        return desc;
    }

    private void onPingClicked(View v){
        // Ignores the tap while a host loop is running rather than queueing another run.
        if (checking){
            return;
        }
        startCheck();
    }

    private void scrollToBottom(){
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    private void appendInfo(String text){
        // Results keep arriving from the worker thread and from image callbacks after the user
        // leaves, so writes stop once the activity is finishing.
        if (isFinishing()){
            return;
        }
        infoText.append(text);
        // Posted rather than called at once, so the scroll happens after the appended text has
        // been laid out and reaches the new last line.
        scrollView.post(() -> scrollToBottom());
    }

    private void loadImage(String url){
        Glide.with(this)
                .download(url)
                .into(new CustomTarget<File>() {

                    // Each anonymous target has its own start time, so the two downloads are timed
                    // separately from what onStart records.
                    public long startTime;

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // Success and failure log the same layout: the URL line, then the outcome
                        // with its elapsed milliseconds, then a blank line.
                        long duration = System.currentTimeMillis() - startTime;
                        String text = "图片:" + url + "\n";
                        text += "成功：耗时"+duration+"ms" + "\n\n";
                        appendLog(text);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        long duration = System.currentTimeMillis() - startTime;
                        String text = "图片:" + url + "\n";
                        text += "失败：耗时"+duration+"ms" + "\n\n";
                        appendLog(text);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}

                    @Override
                    public void onStart() {
                        startTime = System.currentTimeMillis();
                    }
                });
    }

    private void pingHosts(){
        List<String> hosts = this.getHostList();
        for (String host : hosts) {
            // Once the activity is finishing, no more pings start, and the remaining hosts are
            // neither pinged nor logged.
            if (isFinishing()){
                break;
            }
            if (TextUtils.isEmpty(host)){
                continue;
            }
            if (host.startsWith("https://")) {
                host = host.replaceFirst("https://", "");
            }
            if (host.startsWith("http://")) {
                host = host.replaceFirst("http://", "");
            }
            if (host.endsWith("/")) {
                host = host.substring(0, host.length() - 1);
            }
            // host is reassigned above, so the callbacks capture this fixed copy instead.
            final String pingHost = host;
            // Timeout is 1000 ms. Success logs result.durationMs, while an error logs only the
            // failure and drops the exception.
            Pinger.with(host).timeout(1000).callback(new Pinger.PingCallback() {
                @Override
                public void onSuccess(PingResult result) {
                    String text = "ping:" + pingHost + "\n";
                    text += "成功：耗时"+result.durationMs+"ms" + "\n\n";
                    appendLog(text);
                }

                @Override
                public void onError(Exception e) {
                    String text = "ping:" + pingHost + "\n";
                    text += "失败" + "\n\n";
                    appendLog(text);
                }

                @Override
                public void onStart(PingStart start) {}
            });
        }
        // Runs after the loop ends, whether it went through every host or broke early; the image
        // tests begin only after that.
        checking = false;
        showTestImages();
    }

    @SuppressLint("CheckResult")
    private void startCheck(){
        // Clears the previous run's log before the flag goes up and the header lines are written.
        infoText.setText(null);
        checking = true;
        // Called on the main thread, so runOnUiThread appends these header lines at once, ahead of
        // any ping result. The login info returned by the cache must be non-null here.
        appendLog("员工编号："+ LoginSessionCache.getInstance().getLsLoginInfoModel().getEmpId() + "\n\n");
        appendLog("设备型号：" + Build.MODEL + " ");
        appendLog("Android版本：" + Build.VERSION.RELEASE + " ");
        appendLog("设备号：" + Build.SERIAL + "\n\n");
        appendLog("网络类型："+getNetworkType() + "\n\n");
        // Pings run on a new plain thread so that network calls do not block the UI; each run
        // creates one such thread.
        new Thread(() -> pingHosts()).start();
    }

    /**
     * Callable from the worker thread and from callbacks. runOnUiThread posts the append to the
     * main thread, or runs it at once when already there, so infoText is only touched on the main
     * thread.
     */
    public synchronized void appendLog(String text){
        runOnUiThread(() -> appendInfo(text));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ping_activity_check_net);

        titleBar = findViewById(com.dralezo.networktools.R.id.title_bar);
        StatusBarUtils.setStatusBar(this,titleBar, com.dralezo.networktools.R.drawable.bzui_titlebar_background,0xff,true);
        TitleBarUtils.initTitleBar(titleBar, this, "网络检测", null,true);

        pingText = findViewById(R.id.ping);
        networkText = findViewById(R.id.network);
        infoText = findViewById(R.id.info);
        scrollView = findViewById(R.id.scroll_view);
        // Lets infoText scroll its own text inside the enclosing ScrollView.
        infoText.setMovementMethod(new ScrollingMovementMethod());

        pingText.setOnClickListener(v -> onPingClicked(v));

        // The first check starts as soon as the screen is created, without a tap.
        startCheck();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface FinishCallback{
        void onFinish();
    }

    private void loadImageAsync(String url,FinishCallback callback){
        // Skipped once the activity is finishing. Otherwise loadImage is moved onto the main
        // thread, because showTestImages calls this from the ping worker thread.
        if (isFinishing()){
            return;
        }
        runOnUiThread(()->loadImage(url));
    }
}
