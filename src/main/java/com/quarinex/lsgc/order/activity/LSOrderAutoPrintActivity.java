/*
 * Shows the order-printing screen: a pager with a waiting-to-print tab and a printed tab, a styled
 * title bar, and an optional right-hand button that toggles automatic printing. onCreate builds
 * the tab adapter, sets up the title bar and the button, then calls loadPrintStatus, which asks
 * the print API whether the button should be shown. The button's state lives in the shared
 * preference "extra_key_begin_print", which also decides whether the print service is started or
 * stopped. Network subscriptions are collected through addDisposable and disposed in onDestroy.
 */
package com.quarinex.lsgc.order.activity;

import app.print.PrintApi;
import app.print.PrintUrls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.lsgc.order.R;
import com.quarinex.lsgc.order.base.BaseHeaderViewPagerActivity;
import com.quarinex.lsgc.order.base.EmptyViewLayout;
import com.quarinex.lsgc.order.event.PrintStatusChanged;
import com.quarinex.lsgc.order.fragment.LSOrderPrintedListFragment;
import com.quarinex.lsgc.order.fragment.LSOrderWaitPrintListFragment;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ServiceFactory;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import ui.TitleAction;

public class LSOrderAutoPrintActivity extends BaseHeaderViewPagerActivity {

    /**
     * Created in onCreate before loadPrintStatus uses it.
     */
    private PrintApi printService;
    /**
     * Right-hand title action built in onCreate; loadPrintStatus adds it to or removes it from the
     * title bar once the server answers.
     */
    private TitleAction printAction;
    private BaseHeaderViewPagerActivity.ViewPagerTabAdapter pagerAdapter;
    /**
     * Created on demand by addDisposable and null until the first subscription, so onDestroy
     * checks for null before disposing.
     */
    public CompositeDisposable disposables;

    /**
     * Returns the adapter built in onCreate; it is null before that point.
     */
    @Override
    public FragmentStatePagerAdapter createAdapter() {
        return pagerAdapter;
    }

    @Override
    public View createHeaderView() {
        return null;
    }

    @Override
    public int getIndicatorColor() {
        return getResources().getColor(R.color._ffb900);
    }

    @Override
    public int getTextSelectedColor() {
        return getResources().getColor(R.color._ffb900);
    }

    @Override
    public int getTextUnSelectColor() {
        return getResources().getColor(R.color.ls_color_ffffff);
    }

    @Override
    public EmptyViewLayout getEmptyViewLayout() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When no session is cached the login route is opened, and creation still goes on below.
        if (!LoginSessionCache.getInstance().isLogin()) {
            Router.getInstance().openRouter(context, "login");
        }

        // Tab titles, in the same order as fragmentList: not printed, then printed.
        String[] titlsString = {"未打印", "已打印"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(LSOrderWaitPrintListFragment.getInstance());
        fragmentList.add(LSOrderPrintedListFragment.getInstance());
        // Built before super.onCreate so that createAdapter does not return null if the base class
        // asks for it during creation.
        pagerAdapter = new BaseHeaderViewPagerActivity.ViewPagerTabAdapter(getSupportFragmentManager(), fragmentList, titlsString);
        super.onCreate(savedInstanceState);
        initBundle(savedInstanceState);
        // Pull-to-refresh on the base layout is turned off for this screen.
        refreshLayout2.setEnabled(false);

        titleBar.setTitleText("订单打印");
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color._4b4b57));
        titleBar.setLeftIcon(R.drawable.ls_icon_back);

        titleBar.setLeftIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // createView and bindView both read the same preference, so the label always follows the
        // current value of the flag.
        printAction = new TitleAction() {
            @Override
            public void bindView(View view) {
                // Toggle the auto-print flag, then start or stop the print service to match it
                PrefsUtil.putBoolean("extra_key_begin_print", !PrefsUtil.getBoolean("extra_key_begin_print", false));
                // Posted after the flag flips, so the flag already holds its new value when the
                // event, carrying this action's hashCode, goes out.
                EventBusHelper.post(new PrintStatusChanged(hashCode()));
                final TextView textView = (TextView) view;
                textView.setText(PrefsUtil.getBoolean("extra_key_begin_print", false)?"结束打印" :"开始打印" );
                // An explicit intent made of the action, the package from app config and
                // print_type "auto"; starting and stopping both use this same intent.
                Intent intent = new Intent();
                intent.setAction("com.quarinex.lsgc.print");
                intent.setPackage(config.AppConfig.getString("build_applicationId"));
                Bundle bundle = new Bundle();
                bundle.putString("print_type", "auto");
                intent.putExtras(bundle);
                // The flag now holds its new value: for example, a false flag becomes true, the
                // label reads "结束打印" and startService runs; a true flag becomes false and
                // stopService runs.
                if (PrefsUtil.getBoolean("extra_key_begin_print", false)) {
                    startService(intent);
                } else {
                    stopService(intent);
                }
            }

            @Override
            public View createView(Context context) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setMaxLines(1);
                textView.setTextColor(ContextCompat.getColor(context, R.color.ls_color_ffffff));
                textView.setTextSize(12);
                // Padding is given in raw pixels, while the right margin in getActionLayoutParams
                // is converted from 15 dp.
                textView.setPadding(15, 10, 15, 10);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                textView.setText(PrefsUtil.getBoolean("extra_key_begin_print", false)?"结束打印" :"开始打印" );
                return textView;
            }

            @Override
            public ViewGroup.LayoutParams getActionLayoutParams() {
                LinearLayout.LayoutParams layoutParams  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                layoutParams.setMargins(0, 0, DensityUtil.dp2px(LSOrderAutoPrintActivity.this.context, 15), 0);
                return layoutParams;
            }
        };

        tabLayout.setTabMode(1);
        tabLayout.setSelectedTabIndicatorHeight(6);
        tabLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.ls_main_darkblack));

        emptyViewLayout2.setState(4);
        // The API is created before loadPrintStatus, which calls it straight away.
        printService = ServiceFactory.createService(PrintApi.class);
        loadPrintStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Posts platformNum and shopCode as a JSON body; each falls back to an empty string when no
     * login info is cached. A response whose data equals "1" removes the print toggle; any other
     * data, a null response or an error adds it.
     */
    private void loadPrintStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("platformNum", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("shopCode", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode() : "");
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        printService.postPrintJson(PrintUrls.printTicketTimeUrl, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<BaseDataEntity3<String>>() {
                    @Override
                    public void accept(BaseDataEntity3<String> stringBaseDataEntity3) throws Exception {
                        if (stringBaseDataEntity3 != null && TextUtils.equals(stringBaseDataEntity3.getData(), "1")) {
                            titleBar.removeAction(printAction);
                        } else {
                            titleBar.addRightAction(printAction);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        titleBar.addRightAction(printAction);
                    }
                });
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it at once, so a fresh one
     * replaces it; a null field is filled on first use the same way.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports entry to the monitor with this class name and the launching intent's
        // "key_refer_url" extra, or null when there is no intent.
        Monitor.onMonitorEnter(this, "com.quarinex.lsgc.order.activity.LSOrderAutoPrintActivity", "com.quarinex.lsgc.order.activity.LSOrderAutoPrintActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null);
    }
}
