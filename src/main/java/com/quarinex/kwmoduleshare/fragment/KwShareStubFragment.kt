/*
 * Embeds the host fragment from the share param box into this stub's container and routes share
 * keys from that host to share channels. onCreate fills a lazily created map from string keys to
 * the channels this fragment holds. initViews queues a child-fragment replace that runs once the
 * lifecycle is started. onActivityCreated gives a ShareStubHost host a BehaviorSubject, and each
 * key it emits that has a channel makes that channel share on the main thread. A small view cache
 * keyed by view id is kept alongside and cleared in onDestroyView.
 */
package com.quarinex.kwmoduleshare.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.quarinex.kwmoduleshare.R
import com.quarinex.kwmoduleshare.impl.CopyUrlChannel
import com.quarinex.kwmoduleshare.impl.LongImageChannel
import com.quarinex.kwmoduleshare.impl.PosterDialogChannel
import com.quarinex.kwmoduleshare.impl.QqChannel
import com.quarinex.kwmoduleshare.impl.SaveImageChannel
import com.quarinex.kwmoduleshare.impl.SaveVideoChannel
import com.quarinex.kwmoduleshare.impl.ShareFileItem
import com.quarinex.kwmoduleshare.impl.ShareSinaWeibo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import share2.ShareChannel
import share2.ShareStubHost
import dispatch.DispatcherProvider
import share.WeChatCircleShareItem
import share3.ShareParamBox

class KwShareStubFragment : KwShareFragment() {
    /**
     * Created on the first getCachedView call. It is cleared, not nulled, when the view is
     * destroyed.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The map is built by MapFactory on the first getHandlers call. Keys are share-key strings.
     */
    private val handlerMapLazy = lazy(MapFactory)

    companion object Factory {
        private const val TAG_FRAGMENT = "tag_fragment_real"

        // The param box is set before the instance is returned, so it is in place before any
        // lifecycle callback.
        fun newInstance(shareParamBox: ShareParamBox) =
            KwShareStubFragment().also {
                it.setShareParamBox(shareParamBox)
            }
    }

    /**
     * Logs the error that ends the key subscription. After this, the subscription receives no more
     * keys.
     */
    private object ErrorConsumer : Consumer<Throwable?> {
        override fun accept(t: Throwable?) {
            Log.e("KwShareStubFragment", "share key handling failed", t)
        }
    }

    private object MapFactory : Function0<MutableMap<String, ShareChannel>> {
        override fun invoke(): MutableMap<String, ShareChannel> {
            return mutableMapOf()
        }
    }

    /**
     * If the launched coroutine fails, for example while handing over the param box, the replace
     * is still committed. The child is then shown anyway.
     */
    private inner class ExceptionHandler constructor(
        key: CoroutineExceptionHandler.Key,
        private val containerId: Int,
        private val fragment: Fragment
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            childFragmentManager.beginTransaction().replace(containerId, fragment, TAG_FRAGMENT).commitAllowingStateLoss()
        }
    }

    @SuppressLint("CheckResult")
    private fun replaceContent(fragment: Fragment?, id: Int) {
        // There is nothing to embed without a fragment or a share entity.
        if (fragment == null || null == shareEntity) {
            return
        }

        val tag = TAG_FRAGMENT

        // Stops early if the child manager already holds a fragment under the child's tag.
        val existsTag = childFragmentManager.findFragmentByTag(tag)
        if (null != existsTag) {
            return
        }

        // Passing the handler key makes the coroutine machinery use this element as its exception
        // handler.
        val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key, id, fragment)

        // whenStarted runs the block only while the lifecycle is at least STARTED and suspends it
        // below that.
        lifecycleScope.launch(exceptionHandler) {
            whenStarted {
                if (fragment is ShareStubHost) {
                    // The param box is handed over off the main thread, before the replace is
                    // queued.
                    withContext(DispatcherProvider.getDefault()) {
                        fragment.setShareParamBox(shareParamBox)
                    }
                }

                // commitAllowingStateLoss lets the replace go through even after the state has
                // been saved.
                childFragmentManager.beginTransaction().replace(id, fragment, TAG_FRAGMENT).commitAllowingStateLoss()
            }
        }
    }

    // Registers each known channel under its share key
    private fun registerHandlers() {
        channels?.forEach {
            // A null channel list registers nothing, and types not listed are ignored. If two
            // channels share a class, the later one overwrites the key. For example,
            // CopyUrlChannel is stored under "8".
            when (it) {
                is CopyUrlChannel -> getHandlers()["8"] = it
                is LongImageChannel -> getHandlers()["10"] = it
                is PosterDialogChannel -> getHandlers()["2"] = it
                is QqChannel -> getHandlers()["3"] = it
                is WeChatCircleShareItem -> getHandlers()["6"] = it
                is ShareFileItem -> getHandlers()["5"] = it
                is SaveImageChannel -> getHandlers()["9"] = it
                is ShareSinaWeibo -> getHandlers()["7"] = it
                is SaveVideoChannel -> getHandlers()["13"] = it
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeShareHandler() {
        // Key routing exists only for a host that implements ShareStubHost.
        if (shareParamBox.fragmentSelf is ShareStubHost) {
            // A BehaviorSubject replays its latest key to the subscriber below. A key emitted
            // right after binding is therefore not lost.
            val subject = BehaviorSubject.create<String>()
            (shareParamBox.fragmentSelf as ShareStubHost).bindTitleSubject(subject)

            subject
                .filter { getHandlers()[it] != null }
                .map { getHandlers().getValue(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        it?.share(
                            this@KwShareStubFragment, shareParamBox, shareKey, this@KwShareStubFragment
                        )
                    }, ErrorConsumer
                )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onCreate has registered the handlers, so early keys find their channels.
        subscribeShareHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerHandlers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.share_fragment_stub, container, true)
        // The minimum width is set to the full display width in pixels.
        rootView.minimumWidth = resources.displayMetrics.widthPixels
        return rootView
    }

    override fun initViews(view: View) {
        // The host fragment goes into share_fl_container.
        replaceContent(shareParamBox.fragmentSelf, R.id.share_fl_container)
    }

    private fun getHandlers() = handlerMapLazy.value

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun getCachedView(id: Int): View? {
        val cache: HashMap<Int, View?> = viewCache ?: HashMap<Int, View?>().also {
            viewCache = it
        }

        // A hit returns the cached view. Otherwise the view is looked up and stored. With no view
        // hierarchy, null is returned and nothing is cached.
        return cache[id] ?: (view ?: return null).findViewById<View?>(id).also {
            cache[id] = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops views from the destroyed hierarchy, so getCachedView cannot return stale
        // ones.
        clearViewCache()
    }
}
