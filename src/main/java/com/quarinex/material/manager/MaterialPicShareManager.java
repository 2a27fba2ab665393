/*
 * Runs one material share. From the product content it picks what to download by share type,
 * resolves the goods model, downloads every file into the device gallery, copies the title to the
 * clipboard and opens the matching share dialog. Callers get an instance from newInstance,
 * configure it through the chained setters, call share, and may call cancel to stop it.
 * loadGoodsModel feeds downloadAll, which runs downloadFile for each item and gathers the results
 * into one list for the subscriber in share. Progress and outcome reach the caller only through
 * ShareListener, and goods models are shared across instances through the CacheManager singleton.
 */
package com.quarinex.material.manager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.component.base.KidBaseActivity;
import androidx.fragment.app.DialogFragment;
import com.quarinex.component.file.FileCopyUtils;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.material.R;
import com.quarinex.material.dialog.MaterialProductShareMoreDialog;
import com.quarinex.material.dialog.MaterialProductShareVideoDialog;
import com.quarinex.material.dialog.MaterialProductSingleShareDialog;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.MaterialPicContent;
import com.quarinex.material.model.MaterialProductContent;
import com.quarinex.material.model.MaterialVideoContent;
import com.quarinex.material.model.Product;
import com.quarinex.material.model.ProductDetail;

import album.media.AlbumIntentUtils;
import material.api.MaterialApi2;
import constants.MaterialUrls;
import download.DownloadListener2;
import transfer.DownloadInfo2;
import network.ServiceFactory;
import toast.ToastUtils2;
import app.util2.MaterialPathUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class MaterialPicShareManager {
    /**
     * Fragment tag used both to show the share dialog and to check whether one is already on
     * screen.
     */
    private static final String SHARE_FRAGMENT_TAG = "tag_material_fragment_share";
    /**
     * Error message used as a marker: loadGoodsModel throws it when the product lookup returns no
     * products, and the error handler in share matches it to call onFallback instead of reporting
     * failure.
     */
    public static final String PRODUCT_EMPTY_ERROR = "product_empty";

    private MaterialPicShareManager() {

    }

    /**
     * Number of times downloadFile resubscribes to a failed download before giving up; 0 means a
     * single attempt.
     */
    public int retryCount = 0;
    /**
     * When set, loadGoodsModel returns it directly; share overwrites it with whatever model the
     * lookup resolves.
     */
    public MaterialGoodsModel goodsModel;
    public MaterialProductContent productContent;
    public String extraText;
    /**
     * Optional image URL that is appended as an extra item in morePic shares only.
     */
    private String extraImage;
    /**
     * Key into the cached goods-model map and the id sent in the product lookup request.
     */
    private String productId;
    public Context context;
    public ShareListener listener;
    /**
     * Selects what share downloads and how progress is reported: a percentage for singlePic and
     * vidoe, a done/total count for morePic.
     */
    public ShareType shareType;
    public Disposable shareDisposable;
    private Disposable loadDisposable;

    public enum ShareType {
        singlePic, morePic, vidoe
    }

    /**
     * Each share runs on its own instance, because the fields hold per-share state set through the
     * chained setters.
     */
    public static MaterialPicShareManager newInstance() {
        return new MaterialPicShareManager();
    }

    /**
     * Callbacks for one share: onStarted once with the initial progress text, onProgress during
     * downloads, then onFinished on success, onFallback when no goods model or product is
     * available, or onResult(false) on other failures.
     */
    public interface ShareListener {
        void onResult(boolean success);

        void onFallback(MaterialPicShareManager.ShareType shareType);

        void onStarted(String progress);

        void onProgress(String progress);

        void onFinished();
    }

    /**
     * Disposes any running share so its callbacks no longer fire; share calls this first, so
     * starting a new share on the same instance stops the previous one.
     */
    public void cancel() {
        if (shareDisposable != null && !shareDisposable.isDisposed()) {
            shareDisposable.dispose();
        }
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    /**
     * Carries one file through downloadFile: sourceUrl and fileType go in, and localPath comes out
     * as the gallery path, or stays empty when the download failed.
     */
    public static class DownloadResult {
        public enum FileType {
            PHOTO,
            VIDEO
        }

        public String localPath;
        public FileType fileType;
        public boolean downloaded;
        public String sourceUrl;
    }

    /**
     * Resolves the goods model in three steps: the goodsModel field if set, then the shared cache
     * map, then two chained requests. The first request gets the product list by productId and the
     * second gets the product detail by the first product's goods_sku; the result is stored in the
     * cache.
     */
    private Observable<MaterialGoodsModel> loadGoodsModel() {
        // goods models are cached by product id
        CacheModel cacheModel = CacheManager.getInstance().get("key_material_product_id");
        if (cacheModel == null) {
            cacheModel = new CacheModel();
            cacheModel.data = new HashMap<String, MaterialGoodsModel>();
            CacheManager.getInstance().put("key_material_product_id", cacheModel);
        }
        final HashMap<String, MaterialGoodsModel> it = (HashMap<String, MaterialGoodsModel>) cacheModel.data;
        MaterialGoodsModel cacheGoodsModel = goodsModel;
        if (cacheGoodsModel != null) {
            return Observable.just(cacheGoodsModel);
        }
        if (it.containsKey(productId)) {
            return Observable.just(it.get(productId));
        }
        return ServiceFactory.createService(MaterialApi2.class).getMaterialProducts(MaterialUrls.MATERIAL_PRODUCT_URL, productId)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseDataEntity3<ArrayList<Product>>, ObservableSource<BaseDataEntity4<ProductDetail>>>() {
                    @Override
                    public ObservableSource<BaseDataEntity4<ProductDetail>> apply(BaseDataEntity3<ArrayList<Product>> listBaseDataEntity3) throws Exception {
                        if (listBaseDataEntity3 != null && listBaseDataEntity3.isSuccessful()
                                && listBaseDataEntity3.getData() != null && !listBaseDataEntity3.getData().isEmpty()) {
                            // Only the first product's goods_sku is used; a successful response
                            // with an empty list reaches the empty-product branch.
                            return ServiceFactory.createService(MaterialApi2.class).getProductDetail(MaterialUrls.PRODUCT_DETAIL_URL, listBaseDataEntity3.getData().get(0).goods_sku);
                        } else {
                            // An empty or missing product list throws the marker message so that
                            // share falls back; any other unsuccessful response throws a generic
                            // failure message.
                            if (listBaseDataEntity3.getData() == null || listBaseDataEntity3.getData().isEmpty()) {
                                throw new RuntimeException(PRODUCT_EMPTY_ERROR);
                            }
                            throw new RuntimeException("获取素材对应商品失败");
                        }
                    }
                })
                .flatMap(new Function<BaseDataEntity4<ProductDetail>, ObservableSource<MaterialGoodsModel>>() {
                    @Override
                    public ObservableSource<MaterialGoodsModel> apply(BaseDataEntity4<ProductDetail> productDetailBaseDataEntity4) throws Exception {
                        // Only a detail response that has both content and a result counts. The
                        // model is cached under productId before it is emitted, so the next share
                        // of the same product skips both requests.
                        if (productDetailBaseDataEntity4 != null && productDetailBaseDataEntity4.getContent() != null && productDetailBaseDataEntity4.getContent().result != null) {
                            MaterialGoodsModel model = productDetailBaseDataEntity4.getContent().result;
                            it.put(productId, model);
                            return Observable.just(model);
                        } else {
                            throw new RuntimeException("获取商品详情失败");
                        }
                    }
                });
    }

    /**
     * Wraps the callback-based download manager in an Observable that emits the given result once.
     * Because of onErrorReturn it never errors, so one failed file does not stop the other
     * downloads in downloadAll.
     */
    public Observable<DownloadResult> downloadFile(DownloadResult downloadResult) {
        return Observable.create(new ObservableOnSubscribe<DownloadResult>() {
            @Override
            public void subscribe(final ObservableEmitter<DownloadResult> emitter) throws Exception {
                // The target path comes from the source URL and the file type; any file already
                // there is deleted first so an old copy is not taken for the new download.
                String localPath;
                if (downloadResult.fileType == DownloadResult.FileType.VIDEO) {
                    localPath = MaterialPathUtil.getVideoPath(context, downloadResult.sourceUrl, false);
                } else {
                    localPath = MaterialPathUtil.getImagePath(context, downloadResult.sourceUrl, false);
                }
                try {
                    FileCopyUtils.deleteFile(localPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String savedPath = localPath;
                KWFileUpDownloadApi.getInstance().getDownloadManager().download(
                        KWFileType.PHOTO,
                        downloadResult.sourceUrl,
                        localPath,
                        new DownloadListener2() {
                            @Override
                            public void onDownloadStarted(String url) {

                            }

                            @Override
                            public void onDownloadProgress(String url, long fileSize, long downloadedSize, int progress) {
                                // Per-file percentages are forwarded only for single-file shares,
                                // because morePic reports done/total counts from downloadAll
                                // instead. Example: progress 45 becomes "45%".
                                if (shareType != ShareType.morePic) {
                                    if (listener != null) {
                                        listener.onProgress(progress + "%");
                                    }
                                }
                            }

                            @Override
                            public void onDownloadSucceed(String url, DownloadInfo2 result) {
                                // The path reported by the manager is used when present. Otherwise
                                // localPath keeps its previous value, which is empty for a new
                                // result, so the later checks treat the file as failed.
                                if (result != null && !TextUtils.isEmpty(result.filePath)) {
                                    downloadResult.localPath = result.filePath;
                                }
                                downloadResult.downloaded = true;
                                emitter.onNext(downloadResult);
                                emitter.onComplete();
                            }

                            @Override
                            public void onDownloadFailed(String url, DownloadInfo2 info2, String msg) {
                                // A failed download removes any partial file before signalling the
                                // error, which can trigger a retry.
                                try {
                                    FileCopyUtils.deleteFile(savedPath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                emitter.onError(new Exception(msg));
                            }

                            @Override
                            public void onDownloadCanceled(String s) {

                            }
                        }
                );
            }
        }).observeOn(Schedulers.io()).retry(retryCount)
                .onErrorReturn(new Function<Throwable, DownloadResult>() {
                    @Override
                    public DownloadResult apply(Throwable throwable) throws Exception {
                        // Once retries run out, the error is swallowed and the result is emitted
                        // unchanged, with downloaded false and no localPath; the subscriber in
                        // share then sees the empty path and shows the download-failure toast.
                        return downloadResult;
                    }
                })
                .doOnNext(new Consumer<DownloadResult>() {
                    @Override
                    public void accept(DownloadResult downloadResult) throws Exception {
                        // Failed downloads skip the gallery step.
                        if (TextUtils.isEmpty(downloadResult.localPath)) {
                            return;
                        }
                        // Photos and videos are copied into the gallery by different helpers, and
                        // the system is told about the new media. The downloaded copy is marked
                        // for deletion when the JVM exits, and localPath is replaced by the
                        // gallery path that share passes to the dialog.
                        if (downloadResult.fileType == DownloadResult.FileType.PHOTO) {
                            File file = new File(downloadResult.localPath);

                            String savePath = AlbumIntentUtils.saveFile(context, file);
                            KWUriFileUtils.notifyImageSaved(context, savePath);
                            file.deleteOnExit();
                            downloadResult.localPath = savePath;
                        } else if (downloadResult.fileType == DownloadResult.FileType.VIDEO) {
                            File file = new File(downloadResult.localPath);
                            String savePath = AlbumIntentUtils.saveFileToGallery(context, file);
                            KWUriFileUtils.notifyVideoSaved(context, savePath);
                            file.deleteOnExit();
                            downloadResult.localPath = savePath;
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<DownloadResult>() {
                    @Override
                    public void accept(DownloadResult downloadResult) throws Exception {
                        if (shareType != ShareType.singlePic) {
                        }
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Must be set before share: the context resolves download paths, saves to the gallery, shows
     * toasts, reaches the clipboard and, when it is a KidBaseActivity, hosts the dialog.
     */
    public MaterialPicShareManager setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * productContent supplies the files and the title; a non-null goodsModel lets loadGoodsModel
     * skip its lookup.
     */
    public MaterialPicShareManager setProduct(String productId, MaterialProductContent productContent, MaterialGoodsModel goodsModel) {
        this.productId = productId;
        this.productContent = productContent;
        this.goodsModel = goodsModel;
        return this;
    }

    public MaterialPicShareManager setListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public MaterialPicShareManager setExtraImage(String extraImage) {
        this.extraImage = extraImage;
        return this;
    }

    public MaterialPicShareManager setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public MaterialPicShareManager setShareType(ShareType shareType) {
        this.shareType = shareType;
        return this;
    }

    public MaterialPicShareManager setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    // Downloads the material files, copies the title to the clipboard and shows the share dialog.
    public void share() {
        // With a listener set, a missing goods model ends the share here with onFallback, before
        // anything is downloaded.
        if (goodsModel == null && listener != null) {
            listener.onFallback(shareType);
            return;
        }
        // Reads as "no content, or neither images nor a video URL"; such content reports failure
        // without starting any download.
        if (productContent == null || (productContent.images == null || productContent.images.isEmpty()) && (productContent.video == null || TextUtils.isEmpty(productContent.video.url))) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }
        cancel();
        final List<MaterialContent> materials = new ArrayList<>();
        // Builds the download list: singlePic takes only the first image, morePic takes every
        // image plus extraImage, and any other type takes the video. Example: three images and an
        // extra image give "0/4" as the start text.
        if (shareType == ShareType.singlePic) {
            // singlePic needs at least one image; content with only a video reports failure.
            if (productContent.images == null || productContent.images.isEmpty()) {
                if (listener != null) {
                    listener.onResult(false);
                }
                return;
            }
            materials.add(productContent.images.get(0));
            if (listener != null) {
                listener.onStarted("0%");
            }
        } else if (shareType == ShareType.morePic) {
            materials.addAll(productContent.images);
            if (!TextUtils.isEmpty(extraImage)) {
                final MaterialPicContent content = new MaterialPicContent();
                content.image = extraImage;
                materials.add(content);
            }
            if (listener != null) {
                listener.onStarted("0/" + materials.size());
            }
        } else {
            materials.add(productContent.video);
            if (listener != null) {
                listener.onStarted("0%");
            }
        }

        // The goods model is resolved before any file is downloaded, so a failed lookup reaches
        // the error handler below with nothing downloaded.
        shareDisposable = loadGoodsModel().flatMap(new Function<MaterialGoodsModel, ObservableSource<List<DownloadResult>>>() {
            @Override
            public ObservableSource<List<DownloadResult>> apply(MaterialGoodsModel materialGoodsModel) throws Exception {
                // Stored on the instance so the dialog step below can read the name and price.
                goodsModel = materialGoodsModel;
                return downloadAll(materials);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MaterialPicShareManager.DownloadResult>>() {
                    @Override
                    public void accept(List<MaterialPicShareManager.DownloadResult> downloadResults) throws Exception {
                        // Any result without a local path means that file failed. One toast is
                        // shown, but the share still finishes and opens the dialog with what was
                        // saved.
                        boolean shareError = false;
                        for (MaterialPicShareManager.DownloadResult downloadResult : downloadResults) {
                            if (TextUtils.isEmpty(downloadResult.localPath)) {
                                shareError = true;
                                break;
                            }
                        }
                        if (shareError) {
                            ToastUtils2.showToastRes(context, R.string.material_download_fail);
                        }
                        if (listener != null) {
                            listener.onFinished();
                        }
                        // The title goes to the clipboard as plain text so the user can paste it
                        // alongside the shared media.
                        if (!TextUtils.isEmpty(productContent.title)) {
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Label", productContent.title);
                            cmb.setPrimaryClip(clipData);
                        }
                        // The dialog needs the fragment manager of a KidBaseActivity. An existing
                        // fragment under the tag means a dialog is already showing, so no second
                        // one is added.
                        if (context instanceof KidBaseActivity) {
                            FragmentManager fragmentManager = ((KidBaseActivity) context).getSupportFragmentManager();
                            Fragment fragment = fragmentManager.findFragmentByTag(SHARE_FRAGMENT_TAG);
                            if (fragment == null) {
                                DialogFragment dialogFragment;
                                if (shareType == ShareType.singlePic) {
                                    // Without a goods model the dialog gets an empty name and the
                                    // price "0".
                                    final String goodsName = goodsModel != null ? goodsModel.getSkuName() : "";
                                    final String skuPrice = goodsModel != null ? goodsModel.getPromotionPrice() : "0";
                                    String sharePic = downloadResults.size() > 0 ? downloadResults.get(0).localPath : "";
                                    String qrCodePic = "";
                                    if (downloadResults.size() > 1) {
                                        qrCodePic = downloadResults.get(1).localPath;
                                        if (TextUtils.isEmpty(qrCodePic)) {
                                            qrCodePic = downloadResults.get(1).sourceUrl;
                                        }
                                    }
                                    dialogFragment = MaterialProductSingleShareDialog.newInstance(goodsName, skuPrice, "", qrCodePic, sharePic);
                                } else if (shareType == ShareType.morePic) {
                                    dialogFragment = MaterialProductShareMoreDialog.newInstance(productContent.desc);
                                } else {
                                    dialogFragment = MaterialProductShareVideoDialog.newInstance();
                                }
                                dialogFragment.show(fragmentManager, SHARE_FRAGMENT_TAG);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Messages are compared as text, so only the marker thrown by
                        // loadGoodsModel for an empty product list falls back. Every other error
                        // shows its message and reports onResult(false).
                        if (TextUtils.equals(throwable.getMessage(), PRODUCT_EMPTY_ERROR)) {
                            if (listener != null) {
                                listener.onFallback(shareType);
                            }
                        } else {
                            ToastUtils2.showMessage(context, throwable.getMessage());
                            if (listener != null) {
                                listener.onResult(false);
                            }
                        }
                    }
                });
    }

    /**
     * Downloads each material and gathers the results into one list that is emitted after all of
     * them end. flatMap runs the downloads concurrently, so the list follows completion order, not
     * material order. Each failed item still adds its result, because downloadFile never errors.
     */
    private Observable<List<DownloadResult>> downloadAll(final List<MaterialContent> materials) {
        return Observable.fromIterable(materials).observeOn(Schedulers.io()).flatMap(new Function<MaterialContent, io.reactivex.ObservableSource<MaterialPicShareManager.DownloadResult>>() {
            @Override
            public io.reactivex.ObservableSource<DownloadResult> apply(MaterialContent content) throws Exception {
                final DownloadResult result = new DownloadResult();
                // Only picture and video contents set a URL and file type; any other content goes
                // to downloadFile with both unset.
                if (content instanceof MaterialPicContent) {
                    result.sourceUrl = ((MaterialPicContent) content).image;
                    result.fileType = DownloadResult.FileType.PHOTO;
                } else if (content instanceof MaterialVideoContent) {
                    result.sourceUrl = ((MaterialVideoContent) content).url;
                    result.fileType = DownloadResult.FileType.VIDEO;
                }
                return downloadFile(result);
            }
        }).observeOn(AndroidSchedulers.mainThread()).collect(new Callable<List<DownloadResult>>() {
            @Override
            public List<DownloadResult> call() throws Exception {
                // A new list is made for each subscription, so repeated shares do not mix results.
                return new ArrayList<>();
            }
        }, new BiConsumer<List<DownloadResult>, DownloadResult>() {
            @Override
            public void accept(List<DownloadResult> downloadResults, DownloadResult downloadResult) throws Exception {
                downloadResults.add(downloadResult);
                // morePic progress counts finished files against the total. Example: when the
                // second of four files finishes, the text is "2/4".
                if (shareType == ShareType.morePic) {
                    if (listener != null) {
                        listener.onProgress(downloadResults.size() + "/" + materials.size());
                    }
                }
            }
        }).toObservable().defaultIfEmpty(new ArrayList<>());

    }
}
