/*
 * The native operations that H5 pages can call. Most take the calling Context and a Bundle of
 * arguments from the page; onActivityBarBuildSuccess takes only a Context, and refreshPage takes a
 * single Object. Five methods return a String as their direct answer: checkPrinter,
 * jsCanExecuteNativeSyncHandle, getLocalUserInfo, getNetWorkState and getPrinterWidth. The rest
 * return nothing to the caller.
 */
package com.quarinex.lsgc.ui.h5.handler;

import android.content.Context;
import android.os.Bundle;

/**
 * The native methods the H5 pages of the app call through the JS bridge.
 */
public interface ILSJSMethod {

    void playAudio(Context context, Bundle bundle);

    void print(Context context, Bundle bundle);

    void printString(Context context, Bundle bundle);

    String checkPrinter(Context context, Bundle bundle);

    void printLabel(Context context, Bundle bundle);

    void printLabelByBluetooth(Context context, Bundle bundle);

    String jsCanExecuteNativeSyncHandle(Context context, Bundle bundle);

    String getLocalUserInfo(Context context, Bundle bundle);

    void controlSoftKeyboard(Context context, Bundle bundle);

    String getNetWorkState(Context context, Bundle bundle);

    void chooseMarketItem(Context context, Bundle bundle);

    void updateCookie(Context context, Bundle bundle);

    void updateCookies(Context context, Bundle bundle);

    void getAppRichData(Context context, Bundle bundle);

    void biConfigStoreTitleView(Context context, Bundle bundle);

    void goRechEditorWithResult(Context context, Bundle bundle);

    void richTextNotify(Context context, Bundle bundle);

    void goHome(Context context, Bundle bundle);

    void getH5PosterData(Context context, Bundle bundle);

    void saveImageWithCallBackH5Api(Context context, Bundle bundle);

    String getPrinterWidth(Context context, Bundle bundle);

    void addScanResult(Context context, Bundle bundle);

    void getPosterH5QCode(Context context, Bundle bundle);

    void hideFeedback(Context context, Bundle bundle);

    /**
     * Receives only a Context, with no Bundle of arguments.
     */
    void onActivityBarBuildSuccess(Context context);

    /**
     * The only member that takes an untyped Object and no Context.
     */
    void refreshPage(Object params);

    void goToComment(Context context, Bundle bundle);

    void openCallView(Context context, Bundle bundle);
}
