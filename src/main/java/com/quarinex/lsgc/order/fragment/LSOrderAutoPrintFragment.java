/*
 * Shared base for the order list fragments: it inflates one layout and adds a header that prompts
 * for printer setup. The header is shown only when the printer is a Bluetooth type and no
 * Bluetooth address is stored. That check runs on resume and whenever the fragment becomes visible
 * to the user, and tapping the header opens the printer settings route. Subclasses register their
 * RxJava subscriptions through addDisposable so they are all disposed together when the fragment
 * is destroyed.
 */
package com.quarinex.lsgc.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quarinex.lsgc.order.R;
import com.quarinex.lsgc.order.base.RecyclerCommonNoTitleFragment;
import com.quarinex.printer.base.model.OrderListBean;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.router.Router;
import printer.util.PreferenceStore;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 自动打印父类
 */
public abstract class LSOrderAutoPrintFragment extends RecyclerCommonNoTitleFragment<OrderListBean> {

    /**
     * Assigned in onViewCreated; onResume and setUserVisibleHint check isAdded before touching it.
     */
    public LinearLayout headerLayout;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_print_recycler_notitle;
    }

    /**
     * 用与区分是什么状态的订单
     */
    public abstract int getType();

    /**
     * Created lazily by addDisposable and disposed in onDestroy; it stays null if nothing ever
     * subscribed.
     */
    public CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            // 判断没有连接，显示提示
            if (PrinterFactory.isBlueDevice() && TextUtils.isEmpty(PreferenceStore.getBluetoothAddress())) {
                headerLayout.setVisibility(View.VISIBLE);
            } else {
                headerLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerLayout = view.findViewById(R.id.ll_header);
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("printersetting").navigation(context);
            }
        });

        emptyViewLayout3.setEmptyImageRes(R.mipmap.ls_empty_list);
    }

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // created after disposal instead of being reused.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the fragment is attached, when onViewCreated has
        // not yet assigned headerLayout.
        if (!isAdded()) {
            return;
        }
        if (isVisibleToUser) {
            // 判断没有连接，显示提示
            if (PrinterFactory.isBlueDevice() && TextUtils.isEmpty(PreferenceStore.getBluetoothAddress())) {
                headerLayout.setVisibility(View.VISIBLE);
            } else {
                headerLayout.setVisibility(View.GONE);
            }
        }
    }
}
