/*
 * Runs the splash ad sequence. getAdData fetches the ad config, picks the first image whose time
 * window matches, tags the ad view with its link and passes the image address to downloadAdImage.
 * That method fetches the file and hands it to displayAdImage, which fades the image in and then
 * starts the skip countdown. Failures and timeouts in the fetch, download and image load all fall
 * back to navigateHome(true), which leaves for the main or login screen. The skipSeconds field is
 * shared: getAdData overwrites it with the server's showTime before startCountdown reads it.
 */
package com.quarinex.main.splash.presenter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.main.splash.model.SplashAdModel;

import api.ApiPaths;
import com.bumptech.glide.request.target.CustomTarget;
import network.ServiceFactory;
import service.AdService;
import config.AppConfig;
import utils.DateUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashPresenter extends BSBasePresenterImpl<SplashContract.View> implements SplashContract.Presenter {

    private AdService adService;
    /**
     * Countdown length in seconds, replaced by the response's showTime once an ad is selected.
     */
    private int skipSeconds = 3;

    public SplashPresenter() {
        adService = ServiceFactory.createService(AdService.class);
    }


    /**
     * Ticks once a second, starting at once. intervalRange emits 0 through seconds, so with 3 it
     * emits 0, 1, 2, 3, and the label shows 3S, 2S, 1S and then blank. Completion follows the last
     * tick and goes home. A showTime of 0 gives a single tick of 0 and leaves almost at once.
     */
    private void startCountdown() {
        // Copies the field into a final local that the anonymous consumer captures for computing
        // the remaining seconds.
        final long seconds = skipSeconds;
        addDisposable(Flowable.intervalRange(0L, seconds + 1, 0L,
                1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks that arrive after the view detaches are dropped, and showing the
                        // skip layout here keeps it hidden until the first tick.
                        if (isViewAttached()) {
                            getView().setSkipVisibility(View.VISIBLE);
                            getView().setSkipText((int) (seconds - aLong));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        navigateHome(true);
                    }
                })
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) throws Exception {
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }));
    }

    private void navigateHome(boolean delay) {
        navigateHomeDelayed(delay);
    }

    /**
     * A true flag navigates at once. A false flag waits for two ticks, at 0 s and 1 s, so
     * navigation comes about one second later; every call in this class passes true.
     */
    private void navigateHomeDelayed(boolean delay) {
        if (!isViewAttached()) {
            return;
        }
        if (delay) {
            navigateAfterSplash(false);
        } else {
            Flowable.intervalRange(0L, 2, 0, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            navigateAfterSplash(false);
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                                   @Override
                                   public void accept(Long aLong) throws Exception {
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                }
                            });
        }
    }

    /**
     * A null file skips straight to navigation. Otherwise Glide decodes the file, and the
     * countdown starts only after the image is on screen, so a slow decode does not eat into the
     * ad time.
     */
    private void displayAdImage(File file) {
        if (file == null) {
            // 广告图文件不存在时直接跳转
            navigateHome(true);
        } else {
            CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Fades from transparent to opaque over 1000 ms, and fill-after keeps the
                    // image opaque once the animation ends.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration(1000);
                    alphaAnimation.setFillEnabled(true);
                    alphaAnimation.setFillAfter(true);

                    getView().getAdImage().setVisibility(View.VISIBLE);
                    getView().getAdImage().setImageDrawable(drawable);
                    getView().getAdImage().startAnimation(alphaAnimation);
                    startCountdown();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A decode failure leaves without showing the ad or starting a countdown.
                    navigateHome(true);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
            RequestBuilder<Drawable> request = Glide.with(getView().provideContext())
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            request.into(target);
        }
    }

    @SuppressLint("CheckResult")
    private void downloadAdImage(String curAdImageUrl) {
        Observable.just(curAdImageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull String url) throws Exception {
                        if (TextUtils.isEmpty(url)) {
                            navigateHome(true);
                            return false;
                        } else {
                            return true;
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(@io.reactivex.annotations.NonNull String url) throws Exception {
                        // Blocks the io thread on Glide's download future. A failed download makes
                        // get throw, which reaches the error consumer.
                        Observable<File> fileObservable = Observable.just(Glide.with(getView().provideContext().getApplicationContext()).download(url).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
                        return fileObservable;
                    }
                })
                .timeout(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<File>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull File file) throws Exception {
                        if (file == null) {
                            navigateHome(true);
                            return false;
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                               @Override
                               public void accept(File file) throws Exception {
                                   displayAdImage(file);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                navigateHome(true);
                            }
                        });
    }

    /**
     * Holds the subscription of the ad config request, captured in getAdData's onSubscribe
     * consumer.
     */
    private Disposable adDisposable;

    /**
     * Nothing happens once the view is detached. false routes by login state and true goes to the
     * guide.
     */
    private void navigateAfterSplash(boolean navigateToGuide) {
        if (!isViewAttached()) {
            return;
        }
        if (!navigateToGuide) {
            getView().navigateToMainOrLogin();
        } else {
            getView().navigateToGuide();
        }
    }

    @Override
    public void skipToMain() {
        navigateHome(true);
    }


    @Override
    public void onAdClicked() {
        // The tag is present only after getAdData selected an ad, so tapping before that, or when
        // no ad was chosen, does nothing.
        if (isViewAttached() && getView().getAdImage() != null && getView().getAdImage().getTag() != null) {
            navigateHome(true);
            getView().navigateToRoute((String) getView().getAdImage().getTag());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void getAdData() {
        // A non-empty value for the config key overrides the built-in splash ad path.
        String url = AppConfig.getString("cms_splashAd");
        if (TextUtils.isEmpty(url)) {
            url = ApiPaths.SPLASH_AD_URL;
        }
        adService.getSplashAd(url)
                .subscribeOn(Schedulers.io())
                .timeout(2000, TimeUnit.MILLISECONDS)
                .flatMap(new Function<SplashAdModel, ObservableSource<SplashAdModel.DataBean.ShanImageBean>>() {
                    @Override
                    public ObservableSource<SplashAdModel.DataBean.ShanImageBean> apply(@io.reactivex.annotations.NonNull SplashAdModel splashAdModel) throws Exception {
                        SplashAdModel.DataBean data = splashAdModel.getData();
                        // Missing data, a null or empty image list, or an open flag of "false" all
                        // end in the same error and go home.
                        if ((data == null) || (data.getShan_image() == null) || data.getShan_image().isEmpty() || TextUtils.equals("false", data.getOpen())) {
                            return Observable.error(new Exception("没有开启广告"));
                        }
                        skipSeconds = data.getShowTime();
                        List<SplashAdModel.DataBean.ShanImageBean> shanImageList = data.getShan_image();
                        SplashAdModel.DataBean.ShanImageBean shanImage = null;
                        // 取第一个处于投放时间段内的广告
                        for (SplashAdModel.DataBean.ShanImageBean bean : shanImageList) {
                            if (bean == null) {
                                continue;
                            }
                            String currentDate = DateUtils.getCurrentDate();
                            // Both checks are strict string comparisons: an image is chosen when
                            // its start is empty or sorts before the current date string, and its
                            // end is empty or sorts after it. A start equal to the current string
                            // does not qualify.
                            boolean dateNotStarted = TextUtils.isEmpty(bean.getStartTime()) || bean.getStartTime().compareTo(currentDate) < 0;
                            boolean dateFinished = TextUtils.isEmpty(bean.getEndTime()) || bean.getEndTime().compareTo(currentDate) > 0;
                            if (dateNotStarted && dateFinished) {
                                shanImage = bean;
                                break;
                            }
                        }
                        // If no entry qualifies, or every entry is null, the chain errors and goes
                        // home.
                        if (shanImage == null) {
                            return Observable.error(new Exception("没有开启广告"));
                        }
                        return Observable.just(shanImage);
                    }
                })
                .map(new Function<SplashAdModel.DataBean.ShanImageBean, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull SplashAdModel.DataBean.ShanImageBean bean) throws Exception {
                        if (isViewAttached()) {
                            // The link is stored on the view before the image loads, so a tap
                            // during the fade already has a route.
                            getView().getAdImage().setTag(bean.getLink());
                        }
                        return bean.getImage();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String adImageUrl) throws Exception {
                                   // Disposes the config request's own handle, which was captured
                                   // when this subscription started.
                                   if (adDisposable != null) {
                                       adDisposable.dispose();
                                   }
                                   downloadAdImage(adImageUrl);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A config error, timeout or missing ad leaves at once with no
                                // countdown.
                                navigateHome(true);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }, new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                adDisposable = disposable;
                            }
                        });

    }

    @Override
    public void onCreate() {
        if (isViewAttached()) {
            // Keeps the skip control hidden until the countdown's first tick shows it.
            getView().setSkipVisibility(View.GONE);
        }
    }

    @Override
    public void startAdFlow() {
        // The ad flow starts with the config fetch; everything later is chained from its
        // callbacks.
        getAdData();
    }
}
