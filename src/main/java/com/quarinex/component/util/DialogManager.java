/*
 * Shows and dismisses DialogFragments by tag through one FragmentManager, with an optional
 * deferring mode. While deferring, shows and dismisses are only queued. flushPending turns
 * deferring off, replays the queued shows and then the queued dismisses, and empties both queues.
 * Outside deferring, each call acts on the fragment manager at once, and after release every
 * immediate call does nothing because the manager is gone.
 */
package com.quarinex.component.util;

import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarinex.component.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dialog的管理工具类，支持deferred机制
 */
public class DialogManager {

    private static final String LOADING_TAG = "loading_tag";

    private FragmentManager fragmentManager;
    /**
     * Queued shows keyed by tag; the first dialog queued for a tag is kept and later ones for the
     * same tag are dropped.
     */
    private Map<String, DialogFragment> dialogs = new HashMap<>(1);
    /**
     * Queued dismiss tags, kept without duplicates and replayed in insertion order.
     */
    private List<String> pendingDismissTags = new ArrayList<>(1);
    private boolean deferring;

    public DialogManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
    /**
     * 释放DialogManager资源
     */
    public void release() {
        dialogs.clear();
        pendingDismissTags.clear();
        this.fragmentManager = null;
    }

    /**
     * 开启dialog的显示管理的defer
     */
    public void beginDeferring() {
        deferring = true;
    }
    /**
     * 刷新dialog管理
     */
    public void flushPending() {
        if (deferring) {
            // Deferring must be cleared before replay, or showDialog and dismissDialog would just
            // requeue into the collections being iterated.
            deferring = false;
            // Because this is a HashMap, queued shows replay in no fixed order. Dismisses run
            // after all shows, so a tag that was both shown and dismissed while deferring ends up
            // dismissed.
            for (Map.Entry<String, DialogFragment> entry : dialogs.entrySet()) {
                showDialog(entry.getValue(), entry.getKey());
            }
            for (int i = 0; i < pendingDismissTags.size(); i++) {
                dismissDialog(pendingDismissTags.get(i));
            }
        }
        // Called while not deferring, flushPending only drops anything still queued.
        if (!deferring) {
            dialogs.clear();
            pendingDismissTags.clear();
        }
    }

    /**
     * 判断对应的dialog是否正在显示
     * @param tag dialog tag
     */
    public boolean isDialogShowing(String tag) {
        boolean isShowing = false;
        if (!TextUtils.isEmpty(tag)) {
            // Shown dialogs are found through the fragment manager; pending ones are not shown yet.
            Fragment fragment = fragmentManager != null ? fragmentManager.findFragmentByTag(tag) : null;
            DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
            if (dialogFragment != null && dialogFragment.getDialog() != null) {
                isShowing = dialogFragment.getDialog().isShowing();
            }
        }
        return isShowing;
    }

    /**
     * 显示dialog
     * @param dialogFragment dialog对象
     * @param tag dialog tag
     */
    public void showDialog(DialogFragment dialogFragment, String tag) {
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalArgumentException("showDialog dialogFragment tag can not be null");
        }
        if (deferring) {
            if (!dialogs.containsKey(tag)) {
                dialogs.put(tag, dialogFragment);
            }
        } else {
            if (fragmentManager != null && dialogFragment != null) {
                // An existing fragment under the same tag is removed first so that the tag maps to
                // one dialog.
                Fragment localFragment = fragmentManager.findFragmentByTag(tag);
                if (localFragment != null) {
                    FragmentTransaction localTransaction = fragmentManager.beginTransaction();
                    localTransaction.remove(localFragment);
                    localTransaction.commitAllowingStateLoss();
                }
                dialogFragment.show(fragmentManager, tag);
                // Running pending transactions now makes the new dialog findable by tag, so
                // isDialogShowing and dismissDialog see it straight away.
                fragmentManager.executePendingTransactions();
            }
        }

    }

    /**
     * 销毁对象的dialog
     * @param tag dialog tag
     */
    public void dismissDialog(String tag) {
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalArgumentException("dismissDialog dialogFragment tag can not be null");
        }
        if (deferring) {
            if (!pendingDismissTags.contains(tag)) {
                pendingDismissTags.add(tag);
            }
        } else {
            if (fragmentManager != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    // The cast assumes the tag belongs to a DialogFragment; any exception,
                    // including a failed cast, is printed and swallowed.
                    try {
                        ((DialogFragment) fragment).dismiss();
                        FragmentTransaction localTransaction = fragmentManager.beginTransaction();
                        localTransaction.remove(fragment);
                        localTransaction.commitAllowingStateLoss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 显示等待dialog
     */
    public void showLoadingDialog() {
        showCancelableLoadingDialog(true);
    }


    /**
     * 显示loading dialog
     * @param cancelable 设置弹窗是否可以被 Back 键或者触摸外部取消;
     */
    public void showCancelableLoadingDialog(boolean cancelable) {
        // A new loading dialog is built on every call, and showDialog then replaces any dialog
        // already under the shared tag.
        DialogFragment fragment = new LoadingDialog();
        fragment.setCancelable(cancelable);
        showDialog(fragment, LOADING_TAG);
    }

    /**
     * 销毁loading dialog
     */
    public void dismissLoadingDialog() {
        dismissDialog(LOADING_TAG);
    }

}
