/*
 * Contract for a view that shows and hides loading progress and is also an InterceptorProvider.
 */
package ui;

import com.quarinex.component.interceptor.Interceptor;

public interface LoadingView extends Interceptor.InterceptorProvider {
    void showLoadingProgress();

    void hideLoadingProgress();
}
