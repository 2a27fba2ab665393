/*
 * Declares, with no implementation, what an implementing class gives a screen: a MutableLiveData
 * of UiEvent, RxJava transformers that keep the stream's element type, a Throwable consumer built
 * from a fallback message, and hooks for loading, toasts and login.
 */
package action

import androidx.lifecycle.MutableLiveData
import com.quarinex.basic.network.bean.ExBaseEntity
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import mvvm.UiEvent

/**
 * Handles request results for a screen: thread switching, loading, toasts and re-login, reported
 * to the screen through actionLiveData.
 */
interface ResultHandler {

    val actionLiveData: MutableLiveData<UiEvent>

    /**
     * Both transformer families have three overloads each, taking nothing, a Boolean or a loading
     * message, and all map an Observable of T to an Observable of T.
     */
    fun <T : ExBaseEntity> handleEverythingResult(): ObservableTransformer<T, T>

    fun <T : ExBaseEntity> handleEverythingResult(showLoading: Boolean): ObservableTransformer<T, T>

    fun <T : ExBaseEntity> handleEverythingResult(loadingMessage: String): ObservableTransformer<T, T>

    fun <T : ExBaseEntity> handleOnlyNetworkResult(): ObservableTransformer<T, T>

    fun <T : ExBaseEntity> handleOnlyNetworkResult(showLoading: Boolean): ObservableTransformer<T, T>

    fun <T : ExBaseEntity> handleOnlyNetworkResult(loadingMessage: String): ObservableTransformer<T, T>

    fun handleThrowableConsumer(defaultErrorInfo: String?): Consumer<Throwable>

    fun showLoadingProgress(loadingMessage: String?)

    fun hideLoadingProgress()

    fun showToast(message: String?)

    fun reLogin()

    fun notifyLoginSuccess()
}
