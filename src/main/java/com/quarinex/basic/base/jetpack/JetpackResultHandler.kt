/*
 * Wraps RxJava request streams so that threading, the loading indicator, login expiry and error
 * toasts are handled in one place, and reports each UI action as an ActionEvent on actionLiveData
 * for the screen to observe. The handleEverythingResult and handleOnlyNetworkResult overloads
 * build transformers through createLoadingTransformer or createNetworkTransformer. Both call
 * applyResultHandling and differ only in whether unsuccessful results become KResultException.
 * Errors that reach the subscriber are shown by the consumer from handleThrowableConsumer, which
 * goes through showError.
 */
package com.quarinex.basic.base.jetpack

import mvvm.UiEvent as ActionEvent
import action.ResultHandler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.quarinex.basic.base.jetpack.livedata.UnStickyMutableLiveData
import com.quarinex.basic.base.mvp.PresenterLifecycle
import com.quarinex.basic.network.bean.ExBaseEntity
import com.quarinex.basic.network.exception.KLoginExpiresException
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.utils.runOnMainThread
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 请求结果处理基类，通过actionLiveData通知界面显示加载框、提示和重新登录
 */
abstract class JetpackResultHandler : ResultHandler, PresenterLifecycle{

    /**
     * Single channel for every UI action this handler emits; each show, hide, toast and login
     * method below sets it with its own event code.
     */
    override val actionLiveData: MutableLiveData<ActionEvent> = UnStickyMutableLiveData()

    /**
     * Turns an unsuccessful ExBaseEntity into an error. An exception thrown from a doOnNext
     * consumer makes RxJava end the stream with onError, so the KResultException reaches the
     * doOnError below and the subscriber's error consumer. With handleOnlyNetworkResult true,
     * every item passes.
     */
    internal class ResultCheckConsumer<T : ExBaseEntity>(
            private val handleOnlyNetworkResult: Boolean
    ) :
            Consumer<T> {
        @Throws(Exception::class)
        override fun accept(t: T) {
            //不是只处理网络结果并且返回值不成功时，抛出结果异常
            if (!t.isSuccessful && !handleOnlyNetworkResult) {
                throw KResultException(t.code, t.message)
            }
        }
    }

    /**
     * Handed to subscribers by handleThrowableConsumer; forwards each non-null throwable to
     * resultHandler.showError with defaultErrorInfo as the fallback text.
     */
    internal class ErrorConsumer(
            val resultHandler: JetpackResultHandler,
            val defaultErrorInfo: String?
    ) :
            Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable?) {
            if (throwable != null) {
                ErrorHandlerFunction(this).invoke(throwable)
            }
        }

        internal class ErrorHandlerFunction(private val consumer: ErrorConsumer) :Function1<Throwable,Unit>{
            override fun invoke(p1: Throwable,) = consumer.resultHandler.showError(p1, consumer.defaultErrorInfo)
        }
    }

    /**
     * 统一处理线程切换、加载框、登录过期和错误
     */
    open fun <T: ExBaseEntity> applyResultHandling(upstream: Observable<T>,
                                                   showLoading: Boolean,
                                                   loadingMessage: String,
                                                   handleOnlyNetworkResult: Boolean): Observable<T> {
        // Operator order matters. The first subscribeOn runs the source on the io scheduler, while
        // the later subscribeOn moves subscription to the main thread, so doOnSubscribe shows the
        // indicator there. observeOn puts every callback below on the main thread. Per item, the
        // indicator is hidden first, then an expired login triggers reLogin, then the result check
        // may throw. That error passes through doOnError, which hides the indicator and calls
        // reLogin only for KLoginExpiresException. Toasting is left to the subscriber's consumer.
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //出错时交给网络层的转换器处理
                .onErrorResumeNext(com.quarinex.basic.network.transformer.ResponseTransformer.ErrorResumeFunction())
                .doOnSubscribe {
                    if (showLoading) {
                        showLoadingProgress(loadingMessage)
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Runs for every item, so on a multi-item stream the indicator is hidden after
                    // the first one.
                    if (showLoading) {
                        hideLoadingProgress()
                    }
                }
                .doOnNext {t ->
                    if (t.isExpireLogin) {//如果过期了，重新登录
                        reLogin()
                    }
                }
                .doOnNext(ResultCheckConsumer(handleOnlyNetworkResult))
                .doOnError { t: Throwable? ->
                    t!!.printStackTrace()
                    if (showLoading) {
                        hideLoadingProgress()
                    }
                    if (t is KLoginExpiresException) {
                        reLogin()
                    }
                }
    }

    /**
     * 会校验返回结果的转换器
     */
    open fun <T: ExBaseEntity>createLoadingTransformer(
        showLoading: Boolean, loadingMessage: String): ObservableTransformer<T, T> {
        // Same pipeline as createNetworkTransformer, but with the result check on, so unsuccessful
        // results become errors.
        return object: ObservableTransformer<T,T> {
            override fun apply(upstream: Observable<T>): ObservableSource<T> {
                return applyResultHandling(upstream, showLoading, loadingMessage, false)
            }
        }
    }

    /**
     * 只处理网络结果、不校验返回结果的转换器
     */
    open fun <T: ExBaseEntity> createNetworkTransformer(showLoading: Boolean,
                                                        loadingMessage: String): ObservableTransformer<T, T> {
        return object: ObservableTransformer<T,T>  {
            override fun apply(upstream: Observable<T>): ObservableSource<T> {
                return applyResultHandling(upstream, showLoading, loadingMessage, true)
            }
        }
    }

    open fun showError(
        throwable: Throwable,
        defaultErrorInfo: String?
    ) {
        // Hides the indicator even if it was never shown, then toasts the throwable's message.
        // When the message is null or empty it falls back to defaultErrorInfo; for example, a null
        // message with default "Network error" toasts "Network error".
        hideLoadingProgress()
        showToast(if (TextUtils.isEmpty(throwable.message)) defaultErrorInfo else throwable.message)
    }

    override fun <T : ExBaseEntity> handleEverythingResult(): ObservableTransformer<T, T> {
        // Defaults to showing the loading indicator with an empty message.
        return handleEverythingResult(true)
    }

    override fun <T : ExBaseEntity> handleOnlyNetworkResult(): ObservableTransformer<T, T> {
        // Also shows the indicator by default.
        return handleOnlyNetworkResult(true)
    }

    override fun handleThrowableConsumer(defaultErrorInfo: String?): Consumer<Throwable> {
        return ErrorConsumer(this, defaultErrorInfo)
    }

    override fun hideLoadingProgress() {
        // LiveData.setValue must be called on the main thread, which is why each of these posts
        // goes through runOnMainThread.
        runOnMainThread { actionLiveData!!.value = ActionEvent(2) }
    }

    override fun reLogin() {
        runOnMainThread { actionLiveData!!.value = ActionEvent(4) }
    }

    override fun showLoadingProgress(loadingMessage: String?) {
        runOnMainThread { actionLiveData!!.value = ActionEvent(1, loadingMessage) }
    }

    override fun showToast(message: String?) {
        runOnMainThread { actionLiveData!!.value = ActionEvent(3, message) }
    }

    override fun notifyLoginSuccess() {
        runOnMainThread { actionLiveData!!.value = ActionEvent(5) }
    }

    override fun <T : ExBaseEntity> handleEverythingResult(showLoading: Boolean): ObservableTransformer<T, T> {
        // Uses an empty loading message; showLoading alone decides whether the indicator appears.
        return createLoadingTransformer(showLoading, "")
    }

    /**
     * Supplying a message always turns the indicator on; this overload cannot take a message
     * together with showLoading false.
     */
    override fun <T : ExBaseEntity> handleOnlyNetworkResult(loadingMessage: String): ObservableTransformer<T, T> {
        // This overload passes true for handleOnlyNetworkResult through createNetworkTransformer,
        // so results are not checked for success.
        return createNetworkTransformer(true, loadingMessage)
    }

    /**
     * Checked counterpart of the overload above, so showLoading is fixed to true here as well.
     */
    override fun <T : ExBaseEntity> handleEverythingResult(loadingMessage: String): ObservableTransformer<T, T> {
        return createLoadingTransformer(true, loadingMessage)
    }

    override fun <T : ExBaseEntity> handleOnlyNetworkResult(showLoading: Boolean): ObservableTransformer<T, T> {
        // This overload uses createNetworkTransformer, which skips the result check.
        return createNetworkTransformer(showLoading, "")
    }

    override fun addDisposable(subscription: Disposable?) {

    }

    override fun unDisposable() {

    }




}
