/*
 * Runs one background loop that fetches pending push messages from the server, speaks them one at
 * a time, and reports each spoken message's arrive status back. The singleton's three
 * AtomicBoolean flags gate the loop: it acts only when started, not paused and not already
 * speaking. When the queue is empty it fetches on the loop thread itself and enqueues the new
 * models. Otherwise it polls one model and hands it to SpeakHandler; on success it records the id
 * in failedOrders and posts that whole list to the arrive-status endpoint. The speaking flag is
 * cleared only by the speech failure callback or by the report's outcome, so the next item waits
 * until reporting finishes.
 */
package com.quarinex.pushspeak.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.utils.LSMediaPlayerUtils;
import com.quarinex.pushspeak.PushSpeakUtils;
import com.quarinex.pushspeak.model.PushResponse;
import com.quarinex.pushspeak.model.PushSpeakModel;
import com.quarinex.pushspeak.model.SavePushSpeakResonse;
import com.quarinex.pushspeak.service.PushSpeakApi;
import com.quarinex.pushspeak.service.PushSpeakTimeMonitor;
import com.quarinex.pushspeak.service.PushSpeakUrl;
import com.daldenia.printer.service.RetryDelay;
import com.quarinex.pushspeak.service.SpeakRequestTimeMonitor;
import com.quarinex.pushspeak.speaker.SpeakHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpRetryException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import network.ServiceFactory;

import config.AppConfig;

public class SpeakManager implements ISpeakManager {

    /**
     * Created once by doSpeak and kept so shutdown can set its interrupt flag.
     */
    private SpeakRunnable mSpeakRunnable;

    /**
     * Nulled by shutdown so that a later start builds a fresh thread instead of reusing this one.
     */
    private Thread mSpeakThread;
    /**
     * 请求的发送失败的订单记录
     */
    private List<String> failedOrders = new ArrayList<>();

    private PushSpeakApi speakApi;

    private ISpeakQueue<PushSpeakModel> speakQueue;

    /**
     * Set by startSpeak and cleared by shutdown; the loop does nothing while it is false.
     */
    private AtomicBoolean startSpeak;

    /**
     * Set by pauseSpeak and cleared by start or shutdown; while true the loop idles but the thread
     * keeps running.
     */
    private AtomicBoolean pauseSpeak;

    /**
     * True from the moment an item is polled until its speech fails or its arrive report ends, so
     * only one item is in flight at a time.
     */
    private AtomicBoolean speaking;

    /**
     * 新的播报订单获取的接口
     */
    private Observable<BaseDataEntity4<PushResponse>> createObservable() {
        // tenantId and receiver fall back to empty strings when there is no login info, so the
        // request is still sent, just without a user.
        Map<String, String> map = new HashMap<>();
        map.put("appCode", AppConfig.getConfigValue("build_appCode"));
        map.put("tenantId",
                LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        map.put("receiver",
                LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getEmpId() : "");
        map.put("channelTypeCode", "push");
        map.put("arriveStatus", "0");
        return speakApi.queryRecentMsgList(PushSpeakUrl.URL_GET_RECENT_MSG_LIST, map);
    }

    public static class SpeakManagerHandler {
        /**
         * Holder-class idiom: the JVM creates INSTANCE when getInstance first touches
         * SpeakManagerHandler, giving one lazily built shared manager.
         */
        public static SpeakManager INSTANCE = new SpeakManager();
    }

    public static SpeakManager getInstance() {
        return SpeakManagerHandler.INSTANCE;
    }

    private SpeakManager() {
        this.failedOrders = new ArrayList<>();
        this.speakApi = ServiceFactory.createService(PushSpeakApi.class);
        this.speakQueue = new SpeakQueue();
        this.startSpeak = new AtomicBoolean(false);
        this.pauseSpeak = new AtomicBoolean(false);
        this.speaking = new AtomicBoolean(false);
    }

    /**
     * 开始播报，开启后台轮询线程
     */
    private synchronized void doSpeak() {
        // Synchronized together with shutdown, so a start and a shutdown cannot interleave;
        // repeated starts reuse the running thread.
        if (mSpeakThread == null) {
            mSpeakRunnable = new SpeakRunnable();
            mSpeakThread = new Thread(mSpeakRunnable);
            mSpeakThread.start();
        }
    }

    @Override
    public ISpeakQueue<PushSpeakModel> getPrintQueue() {
        // Returns the live queue the loop polls from, not a copy.
        return speakQueue;
    }

    @Override
    public boolean isEnableSpeak() {
        // For example, started=true and paused=true gives false, which also lets
        // requestNotPrintData fetch even when the queue has items.
        return startSpeak.get() && !pauseSpeak.get();
    }

    /**
     * 播报线程
     */
    public class SpeakRunnable implements Runnable {

        /**
         * Read by the loop and by the fetch pipeline; once set, the loop exits after its current
         * pass and fetched items are no longer enqueued.
         */
        public boolean interrupt = false;
        /**
         * 当前订单
         */
        public PushSpeakModel currentSpeakModel;

        /**
         * Replaced by a new PushSpeakTimeMonitor for every spoken item, and read later by the
         * report callbacks for that item.
         */
        public IPushSpeakReprotListener timeListener;

        private SpeakRunnable() {
        }

        @Override
        public void run() {
            while (!interrupt) {
                // Loops straight back without waiting while the manager is stopped, paused or busy
                // with an item.
                if (!startSpeak.get() || speaking.get() || pauseSpeak.get()) {
                    continue;
                }
                if (!speakQueue.isEmpty()) {
                    speak();
                    continue;
                }
                // Runs only when the queue is empty; because the fetch pipeline uses the
                // trampoline scheduler, this call returns only after the fetch and its retries
                // end.
                autoRequest();
            }
        }

        private void autoRequest() {
            requestNotPrintData(new SpeakRequestTimeMonitor());
        }

        /**
         * 上报已播报条目的到达状态
         */
        @SuppressLint("CheckResult")
        private void reportPrintState(String ids) {
            // The ids argument is used only for timing; the request body is built from
            // failedOrders itself.
            timeListener.reportStart(ids);
            Map<String, String> map = new HashMap<>();
            map.put("tenantId",
                    LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            map.put("receiver",
                    LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getEmpId() : "");
            map.put("channelTypeCode", "push");
            map.put("status",
                    "1");
            // Sends every pending id, not only the current one, so ids left over from earlier
            // failed reports are retried here too.
            map.put("msgSendIds", JSON.toJSONString(failedOrders));
            speakApi.saveArriveStatus(PushSpeakUrl.URL_SAVE_ARRIVE_STATUS, map)
                    .flatMap(new Function<BaseDataEntity4<SavePushSpeakResonse>, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(@NonNull BaseDataEntity4<SavePushSpeakResonse> entity) throws Exception {
                            // Runs once per attempt, including each attempt that the retryWhen
                            // below triggers.
                            timeListener.reportRetryCount();
                            if (entity != null && entity.isSuccessful() && entity.getContent() != null && entity.getContent().getResult() != null) {
                                List<SavePushSpeakResonse.ResultBean> resultSet = entity.getContent().getResult();
                                for (int i = 0; i < resultSet.size(); ++i) {
                                    // An id is dropped only when its result row reports rowCount
                                    // 1. Example: pending [a,b] with results {a,1} and {b,0}
                                    // leaves [b] and emits false.
                                    if (resultSet.get(i).getRowCount() == 1 && failedOrders.contains(resultSet.get(i).getMsgSendId())) {
                                        failedOrders.remove(failedOrders.indexOf(resultSet.get(i).getMsgSendId()));
                                    }
                                }
                                return Observable.just(failedOrders.isEmpty());
                            }
                            // An unsuccessful or empty response becomes an error so that
                            // RetryDelay(3, 2000) resubscribes and sends the report again.
                            return Observable.error(new HttpRetryException(null, 0));
                        }
                    }).retryWhen(new RetryDelay(3, 2000))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // Confirmed ids were removed above; ids the server did not confirm
                            // stay pending for the next report.
                            if (aBoolean) {
                                failedOrders.clear();
                            }
                            timeListener.reportSuccess();
                            // Clearing this lets the loop thread take the next queued item.
                            speaking.set(false);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Keeps the current id pending after retries run out, so the next
                            // report sends it again.
                            if (!failedOrders.contains(currentSpeakModel.getMsgSendId())) {
                                failedOrders.add(currentSpeakModel.getMsgSendId());
                            }
                            timeListener.reportFailed();
                            speaking.set(false);
                        }
                    });
        }

        /**
         * 请求没有播报的条目
         */
        @SuppressLint("CheckResult")
        private void requestNotPrintData(final ISpeakRequestTimeListener listener) {
            if (listener != null) {
                listener.requestStart();
            }
            // Passed to retryWhen below; every empty or failed fetch resubscribes from the filter,
            // so the interrupt check and the queue check are redone on each attempt.
            RetryDelay mRetryDelay = new RetryDelay(Integer.MAX_VALUE, 30000);
            //首先用empty过滤 不需要去拉取订单的场景
            Observable.just("")
                    .filter(new Predicate<String>() {
                        @Override
                        public boolean test(String o) throws Exception {

                            // Stops a fetch that was scheduled before shutdown.
                            if (interrupt) {
                                return false;
                            }
                            if (speakQueue.isEmpty()) {
                                return true;
                            }
                            // Reached only when the queue has items: fetch anyway if speaking is
                            // not enabled, skip the request if it is.
                            return !isEnableSpeak();
                        }
                    }).flatMap(new Function<String, ObservableSource<BaseDataEntity4<PushResponse>>>() {
                @Override
                public ObservableSource<BaseDataEntity4<PushResponse>> apply(@NonNull String s) throws Exception {
                    return createObservable();
                }
            }).subscribeOn(Schedulers.trampoline())
                    .observeOn(Schedulers.trampoline())
                    .flatMap(new Function<BaseDataEntity4<PushResponse>, ObservableSource<List<PushSpeakModel>>>() {
                        @Override
                        public ObservableSource<List<PushSpeakModel>> apply(@NonNull BaseDataEntity4<PushResponse> entity) throws Exception {
                            if (listener != null) {
                                // Called after every response, including the empty ones that lead
                                // to a retry.
                                listener.requestEnd();
                            }
                            if (entity != null && entity.isSuccessful() && entity.getContent() != null && entity.getContent().getResult() != null && entity.getContent().getResult().size() > 0) {
                                List<PushSpeakModel> list = new ArrayList<>();
                                List<PushResponse.ResultBean> beanList = entity.getContent().getResult();
                                for (PushResponse.ResultBean bean : beanList) {
                                    // Models that jsonToPushSpeakModel returns as null are
                                    // skipped; if none are left, the empty list is turned into an
                                    // error so it is retried, not enqueued.
                                    PushSpeakModel pushSpeakModel = PushSpeakUtils.jsonToPushSpeakModel(bean.getContent(), bean.getMsgSendId());
                                    if (pushSpeakModel != null) {
                                        list.add(pushSpeakModel);
                                    }
                                }
                                if (list.isEmpty()) {
                                    return Observable.error(new HttpRetryException(null, 0));
                                }
                                return Observable.just(list);
                            }
                            return Observable.error(new HttpRetryException(null, 0));
                        }
                    }).retryWhen(mRetryDelay)
                    .map(new Function<List<PushSpeakModel>, List<PushSpeakModel>>() {
                        @Override
                        public List<PushSpeakModel> apply(@NonNull List<PushSpeakModel> printModelList) throws Exception {
                            if (printModelList.isEmpty()) {
                                return printModelList;
                            }
                            if (interrupt) {
                                return printModelList;
                            }
                            Iterator<PushSpeakModel> iterator = printModelList.iterator();
                            while (iterator.hasNext()) {
                                PushSpeakModel model = iterator.next();
                                // Drops items whose arrive status is still pending, so an item
                                // that was spoken but not yet confirmed is not spoken twice.
                                if (failedOrders.contains(model.getMsgSendId())) {
                                    iterator.remove();
                                }
                            }
                            if (!interrupt) {
                                // The interrupt check is repeated here because shutdown can happen
                                // while the request is in flight, and the queue it clears must
                                // stay empty.
                                speakQueue.addAll(printModelList);
                            }
                            if (listener != null && !interrupt) {
                                listener.requestResult(printModelList);
                            }
                            return printModelList;
                        }
                    })
                    .map(new Function<List<PushSpeakModel>, Boolean>() {
                        @Override
                        public Boolean apply(@NonNull List<PushSpeakModel> printModelList) throws Exception {
                            // Only the side effects above matter; the list itself is discarded.
                            return true;
                        }
                    })
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }

        private void speak() {
            // Returns null when the queue is empty, and the loop simply tries again on its next
            // pass.
            currentSpeakModel = speakQueue.poll();
            if (currentSpeakModel == null) {
                return;
            }
            // Set before speaking starts so the loop does not poll a second item while this one is
            // playing or being reported.
            speaking.set(true);
            timeListener = new PushSpeakTimeMonitor();
            if (currentSpeakModel.isNeedNotify()) {
                PushSpeakUtils.notifyMessage(UVBaseApplication.instance.getApplicationContext(), currentSpeakModel);
            }
            // Speaker choice: if the asset "<sound>.mp3" exists, the media speaker plays it;
            // otherwise the XUNFEI speaker is used.
            timeListener.speakStart();
            //执行播报的业务的 需要一个Hander
            SpeakHandler
                    .getInstance()
                    .setContent(currentSpeakModel)
                    //如果有对应的音频文件 那么用media speaker的方式
                    .setSpeaker(LSMediaPlayerUtils.assetExists(UVBaseApplication.instance.getApplicationContext(), currentSpeakModel.getSound() + ".mp3")
                            ? SpeakHandler.SpeakerType.MEDIA_SPEAKER
                            : SpeakHandler.SpeakerType.XUNFEI_SPEAKER)
                    .speak(new ISpeakResultCallBack() {
                        @Override
                        public void fail() {
                            timeListener.speakFailed("播放失败");
                            speaking.set(false);
                            // Putting the model back at the head means the next loop pass speaks
                            // the same item again before any other queued item.
                            speakQueue.addFirst(currentSpeakModel);
                        }

                        @Override
                        public void success() {
                            timeListener.speakSuccess();
                            // speaking stays true here; it is cleared only when reportPrintState
                            // finishes, whether that report succeeds or fails.
                            failedOrders.add(currentSpeakModel.getMsgSendId());
                            reportPrintState(new Gson().toJson(failedOrders));
                        }
                    })
            ;
        }


        public void interrupt() {
            this.interrupt = true;
        }
    }

    private void internalStartSPeak() {
        startSpeak.set(true);
        pauseSpeak.set(false);
        doSpeak();
    }

    private void startService() {
        Context appContext = UVBaseApplication.instance.getApplicationContext();
        Intent intent = new Intent();
        // The implicit action is limited to the package read from build_applicationId so the
        // intent can only reach that app.
        intent.setAction("com.quarinex.pushspeak.service.PushSpeakService");
        intent.setPackage(AppConfig.getConfigValue("build_applicationId"));

        // From API 26, starting a background service needs startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.startForegroundService(intent);
        } else {
            appContext.startService(intent);
        }
    }

    private void stopService() {
        Context appContext = UVBaseApplication.instance.getApplicationContext();
        Intent intent = new Intent();
        intent.setAction("com.quarinex.pushspeak.service.PushSpeakService");
        intent.setPackage(AppConfig.getConfigValue("build_applicationId"));
        appContext.stopService(intent);
    }

    @Override
    public void pauseSpeak() {
        // Pausing before any start does nothing, so startSpeak is the only way to leave the
        // initial stopped state.
        if (!startSpeak.get()) {
            return;
        }
        stopService();
        pauseSpeak.set(true);
    }

    @Override
    public synchronized void shutdown() {
        startSpeak.set(false);
        pauseSpeak.set(false);
        speaking.set(false);
        // Queued items are dropped, but failedOrders is left as it is, so pending ids are still
        // sent in the next report after a restart.
        speakQueue.clean();
        if (mSpeakRunnable != null) {
            // The thread finishes its current pass and then exits; it is not joined here.
            mSpeakRunnable.interrupt();
        }
        mSpeakThread = null;
    }

    @Override
    public void startSpeak() {
        internalStartSPeak();
    }

}
