/*
 * Callbacks for showing loading progress, forcing re-login and supplying a Context.
 */
package login;

import android.content.Context;

/**
 * 可显示加载进度并支持重新登录的View
 */

public interface LoadingView {
    void showLoadingProgress();

    void hideLoadingProgress();

    void reLogin();

    Context getContext();

}
