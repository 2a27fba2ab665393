/*
 * Saves, compiles and publishes decoration template pages against a remote page service, and
 * reports each outcome to the attached view. A single-page save is a chain of callbacks:
 * fetchSchemaAndLoad, replaceSchemaPoolIds, importSchemaData, uploadSchema, compileTemplate, then
 * publishAfterCompile, with each step started from the previous step's success handler.
 * saveTemplate and deleteTemplate instead build one DecorationPrepareModel per page in pageModels
 * and start every page's requests at once. pendingSaveCount and then pendingPublishCount count
 * finished pages against the list size to decide when the next stage may start. Before import,
 * pool ids inside component data can be swapped for ids returned by a pool query. After
 * publishing, sku pool ids and column counts gathered from the page body are sent as decorator
 * info.
 */
package com.quarinex.decoration.theme.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BApiDataEntity2;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.decoration.theme.model.DecorationPrepareModel;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;
import com.quarinex.decoration.theme.model.DecorationUpdateThemeInfo;
import com.quarinex.decoration.theme.model.SaveDecorationReqeust;
import com.quarinex.decoration.theme.model.SaveDecoratorInfoEntity;
import com.quarinex.decoration.utils.JsonMerger;
import com.quarinex.basic.network.transformer.ErrorResumeTransformer;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;

import api.DecorationApi;
import codec.StringCodec;
import editapi.DecorationEditApi;
import effect.EffectTypes;
import log.Logger2;
import model.BaseModel;
import network.ServiceFactory;
import paths.ApiPaths;
import app.shared.PrefsUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DecorationEditPresenter extends BSBasePresenterImpl<DecorationEditContract.View> implements DecorationEditContract.EditPresenterActions {

    /**
     * Both service clients are created once per presenter. decorationApi carries the page, schema,
     * import, compile, publish and decorator calls; editApi is used only for the pool query that
     * maps old pool ids to new ones.
     */
    private DecorationApi decorationApi = ServiceFactory.createService(DecorationApi.class);
    private DecorationEditApi editApi = ServiceFactory.createService(DecorationEditApi.class);

    /**
     * Holds one model per page of the current multi-page batch, in page order. Its size is the
     * target that checkSaveComplete and checkPublishComplete count up to, so it must not change
     * while a batch is running. saveTemplate and deleteTemplate clear it and refill it.
     */
    public ArrayList<DecorationPrepareModel> pageModels = new ArrayList<>();
    /**
     * Number of pages in the current batch whose load or import has finished, whether it succeeded
     * or failed. It is reset to zero when a batch starts, and onAllSaved runs when it equals
     * pageModels.size().
     */
    private int pendingSaveCount;
    /**
     * siteId and pageId are set only through updateTemplateName. publishTemplate and
     * saveTemplateName do nothing while either one is null or empty.
     */
    private String siteId;
    private String pageId;
    /**
     * Holds the subpath of the current save. With a _schema suffix it is the PrefsUtil key of the
     * stored schema, and without the suffix it is the key of the stored edit data. loadCmsPage
     * compares it with each page's spKey to decide which page gets those edits merged in.
     */
    private String effectSubpath;
    /**
     * Holds the template of the current operation. wrapKeywords, replaceNewGarnoRexId and
     * publishAfterCompile read its id, so it must be set before they run; saveTemplatePage,
     * saveTemplate and deleteTemplate set it before starting any request.
     */
    public DecorationTemplatesInfo templatesInfo;
    /**
     * Lists the effectSubpath values whose CMS page data has already had its pool ids rewritten.
     * Entries are only added, never removed, in this class.
     */
    private List<String> replacedIds = new ArrayList<>();
    /**
     * Holds the page of the single-page save, set by saveTemplatePage. publishAfterCompile reads
     * its address when it records decorator info.
     */
    public DecorationTemplatesInfo.TemplatePageInfo pageInfo;
    /**
     * Plays the role of pendingSaveCount for the compile-and-publish stage. Each page adds one
     * when its compile fails or its publish finishes, either way.
     */
    private int pendingPublishCount;

    @Override
    public void saveTemplatePage(DecorationTemplatesInfo templatesInfo,
            DecorationTemplatesInfo.TemplatePageInfo info,
            String effectSubpath,
            String siteId,
            String pageId) {
        // The fields are stored before the chain starts because later steps (replaceSchemaPoolIds,
        // wrapKeywords, publishAfterCompile) read them instead of receiving them as arguments.
        // siteId and pageId are passed down the chain and are not stored.
        this.effectSubpath = effectSubpath;
        this.templatesInfo = templatesInfo;
        this.pageInfo = info;
        fetchSchemaAndLoad(effectSubpath, siteId, pageId);
    }

    /**
     * Loads one page for the batch started by deleteTemplate. The raw page body is kept as the
     * model's newBody, and saveDecoratorInfo reads it later without fetching again because these
     * models are not switch-template models. A page counts as a success only when the parsed
     * CmsData has page info, which also supplies the site and page ids that compileAndPublish
     * builds its URLs from. Success, missing page info and request error each report to
     * checkSaveComplete.
     */
    @SuppressLint("CheckResult")
    private void loadPageTemplate(DecorationTemplatesInfo.TemplatePageInfo info, DecorationPrepareModel model) {
        String trueAddress = info.getTrueAddress(true);
        model.setUrl(trueAddress);
        model.setEffect_subpath(info.getEffect_subpath());
        // The request, the body read and the parsing all run on the io scheduler, because
        // observeOn comes only after both map steps. Only the result handlers, which touch the
        // shared counters, run on the main thread.
        decorationApi.fetchPage(trueAddress, LoginSessionCache.getInstance().getPlatformNum())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorResumeTransformer.ErrorResume())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel respModel) throws Exception {
                        return respModel.getBody().string();
                    }
                }).map(new Function<String, CmsData>() {
            @Override
            public CmsData apply(String s) throws Exception {
                // The body is stored before parsing, so the model keeps it even when the page
                // turns out to have no page info.
                model.setNewBody(s);
                return CmsDataParser2.parse(s);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CmsData>() {
                    @Override
                    public void accept(CmsData info) throws Exception {
                        if (info.getPageInfoEntity() != null) {
                            model.setSiteId(info.getPageInfoEntity().getSiteId());
                            model.setPageId(info.getPageInfoEntity().getPageId());
                            model.setSuccess(true);
                            checkSaveComplete();
                        } else {
                            model.setSuccess(false);
                            checkSaveComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        model.setSuccess(false);
                        checkSaveComplete();
                    }
                });
    }

    /**
     * Sends the name-publish request for the site and page stored by updateTemplateName. The
     * request is skipped when either id is null or empty, and both the reply and any error are
     * ignored.
     */
    @Override
    @SuppressLint("CheckResult")
    public void publishTemplate() {
        if (!TextUtils.isEmpty(siteId) && !TextUtils.isEmpty(pageId)) {
            decorationApi.publishTemplateName(ApiPaths.NAME_PUBLISH_PATH, siteId, pageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseDataEntity3>() {
                        @Override
                        public void accept(BaseDataEntity3 data) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

    /**
     * Uses the same guard and ignored reply as publishTemplate, but against the name-save path. It
     * is called only from onAllPublished after every page of a batch has published, so
     * updateTemplateName must have supplied the ids by then or nothing is sent.
     */
    @SuppressLint("CheckResult")
    private void saveTemplateName() {
        if (!TextUtils.isEmpty(siteId) && !TextUtils.isEmpty(pageId)) {
            decorationApi.updateTemplateName(ApiPaths.NAME_SAVE_PATH, siteId, pageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseDataEntity3>() {
                        @Override
                        public void accept(BaseDataEntity3 data) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

    /**
     * Turns a page data address into the address stored as the decorator url. First a query that
     * starts with _platform_num is cut off to the end, then a trailing .json becomes .html. For
     * example, p/home.json?_platform_num=7 becomes p/home.json and then p/home.html. If the query
     * starts with another parameter it stays, and the .json is then not at the end, so it stays
     * too.
     */
    private String toHtmlUrl(String url) {
        // A null or empty url is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url.replaceAll("\\?_platform_num=.+$", "").replaceAll("\\.json$", ".html");
    }

    /**
     * Counts one finished page. Because the check is for equality, onAllSaved fires once per
     * batch, on the report that brings the count up to the list size. With three pages, the third
     * report triggers it, whatever order the pages finish in.
     */
    private void checkSaveComplete() {
        pendingSaveCount++;
        if (pendingSaveCount == pageModels.size()) {
            onAllSaved();
        }
    }

    /**
     * Compiling and publishing start only if every page is marked successful. One failed page
     * stops the whole batch: no page is published, and the view shows a fixed message.
     */
    private void onAllSaved() {
        boolean allSuccess = true;
        for (int i = 0; i < pageModels.size(); i++) {
            if (!pageModels.get(i).isSuccess()) {
                allSuccess = false;
            }
        }
        if (allSuccess) {
            compileAndPublishAll(pageModels);
        } else {
            getView().showMessage("数据提交失败");
        }
    }

    /**
     * Works like checkSaveComplete, but for the publish stage. onAllPublished runs on the report
     * that brings pendingPublishCount up to the number of pages.
     */
    private void checkPublishComplete() {
        pendingPublishCount++;
        if (pendingPublishCount == pageModels.size()) {
            onAllPublished();
        }
    }

    /**
     * Full success hides the loading state and then saves the template name. If any page failed to
     * publish, showSaveError is shown and hideLoading is not called here.
     */
    private void onAllPublished() {
        boolean allSuccess = true;
        for (int i = 0; i < pageModels.size(); i++) {
            if (!pageModels.get(i).isPublishSuccess()) {
                allSuccess = false;
            }
        }
        if (allSuccess) {
            getView().hideLoading();
            saveTemplateName();
        } else {
            getView().showSaveError("数据发布失败");
        }
    }

    /**
     * Starts every page's compile request without waiting for the others. Replies arrive in any
     * order, which is why completion is counted rather than chained.
     */
    private void compileAndPublishAll(ArrayList<DecorationPrepareModel> list) {
        for (int i = 0; i < list.size(); i++) {
            compileAndPublish(list.get(i));
        }
    }

    /**
     * Compiles and then publishes one page of a batch, using the site and page ids taken from that
     * page's loaded data. A failed compile marks the page and counts it at once. A successful
     * compile hands off to publishPageModel, which does the counting, so each page is counted in
     * only one place.
     */
    @SuppressLint("CheckResult")
    public void compileAndPublish(DecorationPrepareModel model) {
        String url = ApiPaths.BASE_PATH + model.getSiteId() + "/" + model.getPageId() + "/compile";
        decorationApi.compilePage(url)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3>() {
                               @Override
                               public void accept(BaseDataEntity3 result) throws Exception {
                                   if (result.isSuccessful()) {
                                       publishPageModel(model);
                                   } else {
                                       model.setPublishSuccess(false);
                                       checkPublishComplete();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The failure is recorded and counted only while a view is
                                // attached. Otherwise this page is not counted, and the batch does
                                // not reach onAllPublished.
                                if (isViewAttached()) {
                                    model.setPublishSuccess(false);
                                    checkPublishComplete();
                                }
                            }
                        });
    }

    /**
     * Publishes one compiled page. On success the decorator-info save is started first, and then
     * the page is marked and counted. That save runs on its own, and its result does not change
     * publishSuccess.
     */
    @SuppressLint("CheckResult")
    public void publishPageModel(DecorationPrepareModel model) {
        String url = ApiPaths.BASE_PATH + model.getSiteId() + "/" + model.getPageId() + "/publish";
        decorationApi.publishPage(url)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3>() {
                               @Override
                               public void accept(BaseDataEntity3 result) throws Exception {
                                   if (result.isSuccessful()) {
                                       saveDecoratorInfo(model);
                                       model.setPublishSuccess(true);
                                       checkPublishComplete();
                                   } else {
                                       model.setPublishSuccess(false);
                                       checkPublishComplete();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    model.setPublishSuccess(false);
                                    checkPublishComplete();
                                }
                            }
                        });
    }

    /**
     * spKey is set to the page's own subpath. loadCmsPage compares it with the batch's
     * effectSubpath, so only the matching page gets the stored edits merged into its schema.
     */
    private void initPageModel(DecorationTemplatesInfo.TemplatePageInfo pageInfo, DecorationPrepareModel model) {
        model.setSpKey(pageInfo.getEffect_subpath());
        model.setEffect_subpath(pageInfo.getEffect_subpath());
        loadPageSchema(pageInfo, model);
    }

    /**
     * First step for each page in saveTemplate: fetch the page schema. Code "0" keeps the raw
     * response on the model and moves on to loadCmsPage. Code "1024" asks the view to log in
     * again. Any other code, an unparsable reply or a request error marks the page failed and
     * counts it.
     */
    @SuppressLint("CheckResult")
    private void loadPageSchema(DecorationTemplatesInfo.TemplatePageInfo pageInfo, DecorationPrepareModel model) {
        // The schema address is BASE_PATH followed by the site id, a slash and the page id, with
        // no suffix. The compile, publish, data and importschema calls add their own suffix to the
        // same prefix.
        String url = ApiPaths.BASE_PATH + pageInfo.getSiteId() + "/" + pageInfo.getPageId();
        decorationApi.fetchSchema(url, LoginSessionCache.getInstance().getPlatformNum())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorResumeTransformer.ErrorResume())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel respModel) throws Exception {
                        return respModel.getBody().string();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String schema) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(schema);
                            // getString throws when the reply has no code field, which lands in
                            // the catch below and fails the page. A numeric code 0 also matches,
                            // because getString returns it as text.
                            String code = jsonObject.getString("code");
                            if (TextUtils.equals("0", code)) {
                                model.setDataSchema(schema);
                                // fetch CMS data of the page
                                loadCmsPage(pageInfo, model);
                            } else if (TextUtils.equals("1024", code)) {
                                getView().reLogin();
                            } else {
                                model.setSuccess(false);
                                checkSaveComplete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            model.setSuccess(false);
                            checkSaveComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            model.setSuccess(false);
                            checkSaveComplete();
                        }
                    }
                });
    }

    /**
     * Fetches the page's CMS data to learn its site and page ids, which the importschema, compile
     * and publish URLs for this model need. Only those ids and the address are kept on the model;
     * the parsed data itself is dropped.
     */
    @SuppressLint("CheckResult")
    private void loadCmsPage(DecorationTemplatesInfo.TemplatePageInfo pageInfo, DecorationPrepareModel model) {
        // The same address becomes the model's url. fetchNewBody later fetches the page again from
        // this url when decorator info is saved.
        String trueAddress = pageInfo.getTrueAddress(true);
        model.setUrl(trueAddress);
        decorationApi.fetchPage(trueAddress, LoginSessionCache.getInstance().getPlatformNum())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorResumeTransformer.ErrorResume())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel respModel) throws Exception {
                        return respModel.getBody().string();
                    }
                }).map(new Function<String, CmsData>() {
            @Override
            public CmsData apply(String s) throws Exception {
                // Parsing runs on the io scheduler, before the switch to the main thread.
                return CmsDataParser2.parse(s);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CmsData>() {
                    @Override
                    public void accept(CmsData info) throws Exception {
                        if (info.getPageInfoEntity() != null) {
                            model.setSiteId(info.getPageInfoEntity().getSiteId());
                            model.setPageId(info.getPageInfoEntity().getPageId());
                            // The subpath is passed only when it equals this page's spKey, so
                            // applySchema merges stored edits for that one page. Every other page
                            // gets an empty key and is imported from its schema alone.
                            applySchema(pageInfo, model, TextUtils.equals(effectSubpath, model.getSpKey()) ? effectSubpath : "");
                        } else {
                            model.setSuccess(false);
                            checkSaveComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        model.setSuccess(false);
                        checkSaveComplete();
                    }
                });
    }

    /**
     * Builds the body to import. With a key, the stored edits from PrefsUtil are merged into the
     * schema before normalizing; without one, only the schema is normalized. The result is kept as
     * newBody, parsed, and passed through the pool-id replacement. Both its success and its error
     * continue to notifyPayTypeListLoaded, so a failed pool query still imports the page.
     */
    private void applySchema(DecorationTemplatesInfo.TemplatePageInfo pageInfo, final DecorationPrepareModel model, String currentSpKey) {
        try {
            String newBody;
            if (!TextUtils.isEmpty(currentSpKey)) {
                // The stored edits are read under the subpath itself, the same key
                // replaceSchemaPoolIds merges from in the single-page flow.
                newBody = JsonMerger.merge(model.getDataSchema(), PrefsUtil.getString5(currentSpKey));
                newBody = StringCodec.normalize(newBody);
            } else {
                newBody = StringCodec.normalize(model.getDataSchema());
            }
            model.setNewBody(newBody);

            final JSONObject root = new JSONObject(newBody);
            replaceNewGarnoRexId(root, currentSpKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<JSONObject>() {
                        @Override
                        public void accept(JSONObject result) throws Exception {
                            onSchemaReplaced(model, result);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onSchemaReplaceError(root, model, throwable);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * replaceNewGarnoRexId emits the same root object it was given, changed in place, so the
     * object received here is the root built in applySchema.
     */
    private void onSchemaReplaced(DecorationPrepareModel model, JSONObject root) throws Exception {
        notifyPayTypeListLoaded(root, model);
    }

    /**
     * The error is logged, and the page continues with root as it stood; no query result was
     * applied on this path.
     */
    private void onSchemaReplaceError(JSONObject root, DecorationPrepareModel model, Throwable throwable) throws Exception {
        Logger2.error("handlePage", throwable);
        notifyPayTypeListLoaded(root, model);
    }

    /**
     * Builds the importschema request from the processed root: dataSchema is copied from
     * data.dataSchema, and data comes from data.data after wrapKeywords has added the template
     * keywords to it. importPageSchema then decides the page's success. The else branch fails and
     * counts the page when either part is null.
     */
    private void notifyPayTypeListLoaded(JSONObject root, DecorationPrepareModel model) throws JSONException {
        JSONObject req = new JSONObject();
        JSONArray dataSchemaArray = null;
        if (root.getJSONObject("data") != null) {
            dataSchemaArray = root.getJSONObject("data").getJSONArray("dataSchema");
        }
        JSONObject data = null;
        if (root.getJSONObject("data") != null) {
            data = root.getJSONObject("data").getJSONObject("data");
        }
        if (dataSchemaArray != null && data != null) {
            req.put("dataSchema", root.getJSONObject("data").getJSONArray("dataSchema"));
            req.put("data", wrapKeywords(root.getJSONObject("data").getJSONObject("data")));
            importPageSchema(req, model);
        } else {
            model.setSuccess(false);
            checkSaveComplete();
        }
    }

    /**
     * Starts a multi-page save. The counters and pageModels are reset first because both checks
     * compare against the list size, and leftover entries or counts from an earlier batch would
     * make that comparison wrong.
     */
    @Override
    public void saveTemplate(String effectSubpath, DecorationTemplatesInfo decorationTemplatesInfo) {
        this.templatesInfo = decorationTemplatesInfo;
        pendingSaveCount = 0;
        pendingPublishCount = 0;
        this.effectSubpath = effectSubpath;
        pageModels.clear();

        for (int i = 0; i < decorationTemplatesInfo.getPages().size(); i++) {
            // Each model gets the template id and the switch-template flag. With that flag,
            // saveDecoratorInfo fetches the page body from the model's url before parsing it.
            DecorationPrepareModel model = new DecorationPrepareModel();
            pageModels.add(model);
            model.setTemplateId(decorationTemplatesInfo.getId());
            model.setSwitchTemplate(true);
            // Every entry of getPages() must be a TemplatePageInfo; any other type throws
            // ClassCastException here.
            DecorationTemplatesInfo.TemplatePageInfo pageInfo = (DecorationTemplatesInfo.TemplatePageInfo) decorationTemplatesInfo.getPages().get(i);
            initPageModel(pageInfo, model);
        }
    }

    /**
     * Last step of the single-page save. After a successful publish it starts the decorator-info
     * record for the page and reports success to the view at once, without waiting for that record
     * to be saved. A reply that is not successful, or a request error, goes to showSaveError.
     */
    @SuppressLint("CheckResult")
    public void publishAfterCompile(String siteId, String pageId) {
        String url = ApiPaths.BASE_PATH + siteId + "/" + pageId + "/publish";
        decorationApi.publishPage(url)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3>() {
                               @Override
                               public void accept(BaseDataEntity3 result) throws Exception {
                                   if (result.isSuccessful()) {
                                       //保存模板信息
                                       DecorationPrepareModel model = new DecorationPrepareModel();
                                       model.setSwitchTemplate(true);
                                       model.setTemplateId(templatesInfo.getId());
                                       model.setEffect_subpath(effectSubpath);
                                       // The page address is requested with true only when the
                                       // template id equals the id stored under current_id in
                                       // PrefsUtil, and with false otherwise.
                                       boolean replaced = TextUtils.equals(templatesInfo.getId(), PrefsUtil.getString5("current_id"));
                                       model.setUrl(pageInfo.getTrueAddress(replaced));
                                       saveDecoratorInfo(model);
                                       getView().onSaveSuccess();
                                   } else {
                                       getView().showSaveError(result.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().showSaveError(throwable.getMessage());
                                }
                            }
                        });
    }

    /**
     * Only stores the ids. No request is sent until publishTemplate or saveTemplateName uses them.
     */
    @Override
    public void updateTemplateName(String siteId, String pageId) {
        this.siteId = siteId;
        this.pageId = pageId;
    }

    /**
     * Compile step of the single-page save, reached after the schema import succeeded. Success
     * moves on to publishAfterCompile with the same ids; a reply that is not successful shows the
     * server's message, and a request error shows its message.
     */
    @SuppressLint("CheckResult")
    public void compileTemplate(final String siteId, final String pageId) {
        String url = ApiPaths.BASE_PATH + siteId + "/" + pageId + "/compile";
        decorationApi.compilePage(url)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3>() {
                               @Override
                               public void accept(BaseDataEntity3 result) throws Exception {
                                   if (result.isSuccessful()) {
                                       publishAfterCompile(siteId, pageId);
                                   } else {
                                       getView().showSaveError(result.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().showSaveError(throwable.getMessage());
                                }
                            }
                        });
    }

    /**
     * Sends theme data to the page's data path. When the reply is successful,
     * publishThemeAfterUpdate publishes the page and passes effectSubpath on to the view. A reply
     * that is not successful ends the chain here, and a request error goes to showUpdateError.
     */
    @Override
    @SuppressLint("CheckResult")
    public void updateTheme(final String effectSubpath, DecorationUpdateThemeInfo updateThemeInfo, final String siteId, final String pageId) {
        String url = ApiPaths.BASE_PATH + siteId + "/" + pageId + "/data";
        decorationApi.updateThemeData(url, updateThemeInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity3>() {
                    @Override
                    public void accept(BaseDataEntity3 result) throws Exception {
                        try {
                            if (result.isSuccessful()) {
                                publishThemeAfterUpdate(effectSubpath, siteId, pageId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().showUpdateError(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Publishes a page after a theme update. The templateId parameter receives the effectSubpath
     * given to updateTheme and is passed to the view's showPublishError when the publish succeeds.
     * A failed publish or a request error goes to showUpdateError.
     */
    @SuppressLint("CheckResult")
    public void publishThemeAfterUpdate(final String templateId, String siteId, String pageId) {
        String url = ApiPaths.BASE_PATH + siteId + "/" + pageId + "/publish";
        decorationApi.publishPage(url)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3>() {
                               @Override
                               public void accept(BaseDataEntity3 result) throws Exception {
                                   if (result.isSuccessful()) {
                                       getView().showPublishError(templateId);
                                   } else {
                                       getView().showUpdateError(result.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().showUpdateError(throwable.getMessage());
                                }
                            }
                        });
    }

    /**
     * Fetches the page schema for the single-page save. On code "0" the raw reply is stored in
     * PrefsUtil under effectSubpath plus _schema (home becomes home_schema), and
     * replaceSchemaPoolIds reads it back from there. That stored copy is the only way the schema
     * passes between the two steps.
     */
    @SuppressLint("CheckResult")
    public void fetchSchemaAndLoad(final String effectSubpath, final String siteId, final String pageId) {
        String url = ApiPaths.BASE_PATH + siteId + "/" + pageId;
        decorationApi.fetchSchema(url, LoginSessionCache.getInstance().getPlatformNum())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorResumeTransformer.ErrorResume())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel respModel) throws Exception {
                        return respModel.getBody().string();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            if (TextUtils.equals("0", code)) {
                                PrefsUtil.putString4(effectSubpath + "_schema", s);
                                replaceSchemaPoolIds(siteId, pageId);
                            } else if (TextUtils.equals("1024", code)) {
                                getView().reLogin();
                            } else {
                                getView().showSaveError("数据解析错误");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            getView().showSaveError("数据解析错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().showSaveError(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Posts the import request as JSON to the page's importschema path. Code "0" continues to
     * compileTemplate, code "1024" asks the view to log in again, and any other code or an
     * unparsable reply shows a fixed message.
     */
    @SuppressLint("CheckResult")
    public void uploadSchema(JSONObject jsonObject, final String siteId, final String pageId) {
        String url = ApiPaths.BASE_PATH + siteId + "/" + pageId + "/importschema";
        // When the media type names no charset, OkHttp's RequestBody.create(MediaType, String)
        // encodes the text as UTF-8 and adds that charset to the content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        decorationApi.importSchema(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel respModel) throws Exception {
                        return respModel.getBody().string();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            if (TextUtils.equals("0", code)) {
                                compileTemplate(siteId, pageId);
                            } else if (TextUtils.equals("1024", code)) {
                                getView().reLogin();
                            } else {
                                getView().showSaveError("提交失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            getView().showSaveError("提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().showSaveError(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Batch counterpart of uploadSchema. It posts to the importschema path of the model's own site
     * and page, and on code "0" it only marks the page successful and counts it. Compiling waits
     * until every page has reported.
     */
    @SuppressLint("CheckResult")
    public void importPageSchema(JSONObject jsonObject, final DecorationPrepareModel model) {
        String url = ApiPaths.BASE_PATH + model.getSiteId() + "/" + model.getPageId() + "/importschema";
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        decorationApi.importSchema(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel respModel) throws Exception {
                        return respModel.getBody().string();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            if (TextUtils.equals("0", code)) {
                                model.setSuccess(true);
                                checkSaveComplete();
                            } else if (TextUtils.equals("1024", code)) {
                                getView().reLogin();
                            } else {
                                model.setSuccess(false);
                                checkSaveComplete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            model.setSuccess(false);
                            checkSaveComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        model.setSuccess(false);
                        checkSaveComplete();
                    }
                });
    }

    /**
     * Reads the stored schema and the stored edit data for effectSubpath from PrefsUtil, merges
     * them with JsonMerger, and rewrites pool ids before import. If the replacement fails, the
     * merged schema object is imported anyway, so a failed pool query does not stop the save.
     */
    private void replaceSchemaPoolIds(final String siteId, final String pageId) {
        try {
            String dataSchema = PrefsUtil.getString5(effectSubpath + "_schema");
            String newBody = JsonMerger.merge(dataSchema, PrefsUtil.getString5(effectSubpath));
            final JSONObject schemaJson = new JSONObject(newBody);
            replaceNewGarnoRexId(schemaJson, effectSubpath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<JSONObject>() {
                        @Override
                        public void accept(JSONObject result) throws Exception {
                            importSchemaData(result, siteId, pageId);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger2.error("replaceNewGarnoRexId", throwable);
                            try {
                                importSchemaData(schemaJson, siteId, pageId);
                            } catch (JSONException e) {
                                getView().showSaveError("数据解析错误");
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
            getView().showSaveError("数据解析错误");
        }
    }

    /**
     * Builds the same request shape as notifyPayTypeListLoaded, but without null checks.
     * getJSONObject and getJSONArray throw JSONException when data, dataSchema or data.data is
     * missing, and that exception goes back to the caller.
     */
    private void importSchemaData(JSONObject dataSchema, String siteId, String pageId) throws JSONException {
        JSONObject req = new JSONObject();
        req.put("dataSchema", dataSchema.getJSONObject("data").getJSONArray("dataSchema"));
        req.put("data", wrapKeywords(dataSchema.getJSONObject("data").getJSONObject("data")));
        uploadSchema(req, siteId, pageId);
    }

    /**
     * Adds a keywords entry to the given data object in place and returns that same object. The
     * entry has dataType custom and a one-element data array whose value is the template id as
     * JSON text, not a nested object: for id t9 the value is the string {"templateId":"t9"}. Any
     * existing keywords entry is replaced by put.
     */
    private JSONObject wrapKeywords(JSONObject data) throws JSONException {
        JSONObject keyWords = new JSONObject();
        keyWords.put("dataType", "custom");
        JSONArray jsonArray = new JSONArray();
        JSONObject tmpl = new JSONObject();
        tmpl.put("templateId", templatesInfo.getId());
        JSONObject val = new JSONObject();
        val.put("value", tmpl.toString());
        jsonArray.put(val);
        keyWords.put("data", jsonArray);
        data.put("keywords", keyWords);
        return data;
    }

    /**
     * Carries a page model from the background chain in saveDecoratorInfo to
     * saveDecoratorInfoImpl. skuPoolIdList is always created empty there, and
     * saveDecoratorInfoImpl collects ids into a list of its own.
     */
    public class Data implements BaseModel {
        public DecorationPrepareModel info;
        public List<String> skuPoolIdList;
    }

    /**
     * Records decorator info only for pages whose subpath maps to type code "0" in EffectTypes;
     * for any other code it returns at once. Switch-template models have their body fetched again
     * from their url first, and other models use the newBody they already carry. Errors are
     * logged, and shown as update errors while the view is attached.
     */
    private void saveDecoratorInfo(final DecorationPrepareModel info) {
        if (!"0".equals(EffectTypes.toCode(info.getEffect_subpath()))) {
            return;
        }

        Observable<DecorationPrepareModel> decoratorObservable = info.isSwitchTemplate() ?
                fetchNewBody(info) : Observable.just(info);
        decoratorObservable.map(new Function<DecorationPrepareModel, Data>() {
                    @Override
                    public Data apply(DecorationPrepareModel info) throws Exception {
                        Data data = new Data();
                        data.info = info;
                        data.skuPoolIdList = new ArrayList<>();
                        return data;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Data>() {
                               @Override
                               public void accept(Data data) throws Exception {
                                   saveDecoratorInfoImpl(data);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger2.error("saveDecoratorInfo", throwable);
                                if (isViewAttached()) {
                                    getView().showUpdateError(throwable.getMessage());
                                }
                            }
                        });
    }

    /**
     * Fetches the page at the model's url, stores the raw body as newBody, and emits the same
     * model. The url must already be set: saveTemplate pages get it in loadCmsPage, and the
     * single-page flow sets it in publishAfterCompile.
     */
    private Observable<DecorationPrepareModel> fetchNewBody(final DecorationPrepareModel info) {
        return decorationApi.fetchPage(info.getUrl(),
                LoginSessionCache.getInstance().getPlatformNum())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorResumeTransformer.ErrorResume())
                .map(new Function<KWKeepRespModel, String>() {
                    @Override
                    public String apply(KWKeepRespModel respModel) throws Exception {
                        return respModel.getBody().string();
                    }
                })
                .map(new Function<String, DecorationPrepareModel>() {
                    @Override
                    public DecorationPrepareModel apply(String s) throws Exception {
                        info.setNewBody(s);
                        return info;
                    }
                });
    }

    /**
     * Parses newBody, walks each entry of data.content, and collects pool ids according to the
     * entry's meta code. Code 31203 and 31201 entries also add column counts. Entries that are not
     * objects or have no meta are skipped, and codes not listed add nothing. If the body does not
     * parse, the exception is logged and the request below is still sent with whatever ids were
     * collected.
     */
    private void saveDecoratorInfoImpl(Data data) {
        //获取 mtenantId, type, templateId, html, skuPoolIdList, columnCount
        DecorationPrepareModel info = data.info;
        List<String> skuPoolIdList = new ArrayList<>();
        SaveDecorationReqeust.ContentBean content = new SaveDecorationReqeust.ContentBean();

        try {
            JSONObject rawData = new JSONObject(info.getNewBody()).optJSONObject("data");
            JSONArray contents = null;
            if (rawData != null) {
                contents = rawData.optJSONArray("content");
            }
            if (contents != null && contents.length() > 0) {
                for (int i = 0, len = contents.length(); i < len; i++) {
                    JSONObject itemObj = contents.optJSONObject(i);
                    if (itemObj == null) {
                        continue;
                    }
                    JSONObject metaObj = itemObj.optJSONObject("meta");
                    if (metaObj == null) {
                        continue;
                    }
                    // Each code selects the collector that matches the shape of that component's
                    // data. For example, 31001 reads a pools array, while 31202 reads a single
                    // pools object.
                    if ("31001".equals(metaObj.optString("code"))) {
                        collectPoolsArrayIds(itemObj.optJSONObject("data"), skuPoolIdList);
                    } else if ("31202".equals(metaObj.optString("code"))) {
                        collectPoolsObjectId(itemObj.optJSONObject("data"), skuPoolIdList);
                    } else if ("31203".equals(metaObj.optString("code"))) {
                        collectListItemIds(itemObj.optJSONObject("data"), skuPoolIdList, content);
                    } else if ("31206".equals(metaObj.optString("code"))) {
                        collectTabObjectIds(itemObj.optJSONObject("data"), skuPoolIdList);
                    } else if ("31205".equals(metaObj.optString("code"))) {
                        collectListArrayIds(itemObj.optJSONObject("data"), skuPoolIdList);
                    } else if ("31201".equals(metaObj.optString("code"))) {
                        JSONObject dataObj = itemObj.optJSONObject("data");
                        collectPoolListArrayIds(dataObj, skuPoolIdList);
                        countEnabledModules(dataObj, content);
                    }
                }
            }
        } catch (JSONException e) {
            Logger2.error("saveDecoratorInfoImpl", e);
        }

        // type comes from the same EffectTypes mapping that saveDecoratorInfo checks, so on that
        // path it is "0" here.
        String mtenantId = LoginSessionCache.getInstance().getPlatformNum();
        String templateId = info.getTemplateId();
        String type = EffectTypes.toCode(info.getEffect_subpath());
        String html = toHtmlUrl(info.getUrl());

        SaveDecorationReqeust request = new SaveDecorationReqeust();
        request.setMtenantId(mtenantId);
        request.setType(type);
        request.setTemplateId(templateId);
        // The collected ids are copied into a new list before they go into the request's content.
        content.setSkuPoolIdList(new ArrayList<>(skuPoolIdList));
        request.setContent(content);
        request.setDecoratorName("");
        request.setDecoratorUrl(html);

        decorationApi.saveDecorator(ApiPaths.SAVE_DECORATOR_PATH, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SaveDecoratorInfoEntity>() {
                               @Override
                               public void accept(SaveDecoratorInfoEntity entity) throws Exception {
                                   try {
                                       // The reply's success flag does not change any state here;
                                       // only a request error reaches the view.
                                       entity.isSuccessful();
                                   } catch (Exception e) {
                                       Logger2.error("saveDecoratorInfoImpl", e);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger2.error("saveDecoratorInfoImpl", throwable);
                                if (isViewAttached()) {
                                    getView().showUpdateError(throwable.getMessage());
                                }
                            }
                        });
    }

    /**
     * Reads ids from the array at data.pools inside the component data, in array order. Empty ids
     * are skipped and duplicates are kept. For pools [{id:a},{id:""},{id:b}] it appends a and b.
     */
    private void collectPoolsArrayIds(JSONObject rioData, List<String> skuPoolIdList) {
        JSONObject data = null;
        if (rioData != null) {
            data = rioData.optJSONObject("data");
        }
        if (data != null) {
            JSONArray pools = data.optJSONArray("pools");
            for (int i = 0, len = pools.length(); i < len; i++) {
                JSONObject pool = pools.optJSONObject(i);
                String id = pool.optString("id");
                if (!TextUtils.isEmpty(id)) {
                    Logger2.info("pool id=" + id);
                    skuPoolIdList.add(id);
                }
            }
        }
    }

    /**
     * Single-object variant: pools is an object here, so at most one id is appended.
     */
    private void collectPoolsObjectId(JSONObject rioData, List<String> skuPoolIdList) {
        JSONObject data = null;
        if (rioData != null) {
            data = rioData.optJSONObject("data");
        }
        if (data == null) {
            return;
        }

        JSONObject pool = data.optJSONObject("pools");
        String id = "";
        if (pool != null) {
            id = pool.optString("id");
        }
        if (!TextUtils.isEmpty(id)) {
            Logger2.info("pool id=" + id);
            skuPoolIdList.add(id);
        }
    }

    /**
     * Reads the id field of each data.list entry, skipping empty ones.
     */
    private void collectListArrayIds(JSONObject rioData, List<String> skuPoolIdList) {
        JSONObject data = null;
        if (rioData != null) {
            data = rioData.optJSONObject("data");
        }
        if (data != null) {
            JSONArray list = data.optJSONArray("list");
            for (int i = 0, len = list.length(); i < len; i++) {
                JSONObject listItem = list.optJSONObject(i);
                String id = listItem.optString("id");
                if (!TextUtils.isEmpty(id)) {
                    Logger2.info("pool id=" + id);
                    skuPoolIdList.add(id);
                }
            }
        }
    }

    /**
     * Runs collectListItemIds with no content bean, so only ids are gathered and no columns are
     * counted.
     */
    private void collectContentBeanIds(JSONObject rioData, List<String> skuPoolIdList) {
        collectListItemIds(rioData, skuPoolIdList, null);
    }

    /**
     * Reads the poolid field of each data.list entry. When content is given, every entry adds a
     * column, even one with an empty poolid: three entries with one empty poolid give two ids and
     * three columns.
     */
    private void collectListItemIds(JSONObject rioData, List<String> skuPoolIdList, SaveDecorationReqeust.ContentBean content) {
        JSONObject data = null;
        if (rioData != null) {
            data = rioData.optJSONObject("data");
        }
        if (data != null) {
            JSONArray list = data.optJSONArray("list");
            for (int i = 0, len = list.length(); i < len; i++) {
                JSONObject listItem = list.optJSONObject(i);
                String id = listItem.optString("poolid");
                if (!TextUtils.isEmpty(id)) {
                    Logger2.info("pool id=" + id);
                    skuPoolIdList.add(id);
                }
                if (content != null) {
                    content.addColumnCount();
                }
            }
        }
    }

    /**
     * Reads ids from data.poolList. A missing poolList gives a length of zero, so nothing is
     * added.
     */
    private void collectPoolListArrayIds(JSONObject rioList, List<String> skuPoolIdList) {
        JSONObject data = null;
        if (rioList != null) {
            data = rioList.optJSONObject("data");
        }
        if (data != null) {
            JSONArray poolList = data.optJSONArray("poolList");
            for (int i = 0, len = poolList == null ? 0 : poolList.length(); i < len; i++) {
                JSONObject pool = poolList.optJSONObject(i);
                String id = pool.optString("id");
                if (!TextUtils.isEmpty(id)) {
                    Logger2.info("pool id=" + id);
                    skuPoolIdList.add(id);
                }
            }
        }
    }

    /**
     * Takes the ids of the tab1 and tab4 objects under data, in that order. A missing object or an
     * empty id is skipped, and no other tab is read.
     */
    private void collectTabObjectIds(JSONObject rioData, List<String> skuPoolIdList) {
        JSONObject data = null;
        if (rioData != null) {
            data = rioData.optJSONObject("data");
        }
        if (data != null) {
            JSONObject tab1 = data.optJSONObject("tab1");
            String id = "";
            if (tab1 != null) {
                id = tab1.optString("id");
            }
            if (!TextUtils.isEmpty(id)) {
                Logger2.info("pool id=" + id);
                skuPoolIdList.add(id);
            }

            JSONObject tab4 = data.optJSONObject("tab4");
            id = "";
            if (tab4 != null) {
                id = tab4.optString("id");
            }
            if (!TextUtils.isEmpty(id)) {
                Logger2.info("pool id=" + id);
                skuPoolIdList.add(id);
            }
        }
    }

    /**
     * Each entry counts only when its _enable flag is true; a missing flag counts as false.
     * A missing poolList or picList adds nothing.
     */
    private void countEnabledModules(JSONObject rioList, SaveDecorationReqeust.ContentBean content) {
        // Only column counts are added here. The pool ids of the same component come from
        // collectPoolListArrayIds, which saveDecoratorInfoImpl calls just before this.
        JSONObject data = null;
        if (rioList != null) {
            data = rioList.optJSONObject("data");
        }
        if (data != null) {
            JSONArray poolList = data.optJSONArray("poolList");
            JSONArray picList = data.optJSONArray("picList");
            JSONObject serviceObj = data.optJSONObject("module_service");
            JSONObject mmzObj = data.optJSONObject("module_mmz");

            // Example: poolList with two of three entries enabled, picList with one enabled
            // picture, module_service enabled and module_mmz missing add 2 + 1 + 1 = 4 columns.
            for (int i = 0, len = poolList == null ? 0 : poolList.length(); i < len; i++) {
                JSONObject pool = poolList.optJSONObject(i);
                if (pool != null && pool.optBoolean("_enable")) {
                    content.addColumnCount();
                }
            }
            for (int i = 0, len = picList == null ? 0 : picList.length(); i < len; i++) {
                JSONObject pic = picList.optJSONObject(i);
                if (pic != null && pic.optBoolean("_enable")) {
                    content.addColumnCount();
                }
            }
            if (serviceObj != null && serviceObj.optBoolean("_enable")) {
                content.addColumnCount();
            }
            if (mmzObj != null && mmzObj.optBoolean("_enable")) {
                content.addColumnCount();
            }
        }
    }

    /**
     * The schema-side collectors read from children.data.children.<field>.data, a deeper path than
     * the CMS-data collectors use. This one takes only the first pools entry, and adds
     * componentPool to the list only when that entry has an id.
     */
    public void collectChildPoolsIds(JSONObject rioData, ComponentPool componentPool, List<ComponentPool> list) {
        JSONArray pools = rioData.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("pools").optJSONArray("data");
        if (pools.length() > 0) {
            String id = pools.optJSONObject(0).optString("id");
            if (!TextUtils.isEmpty(id)) {
                componentPool.poolIds.add(id);
                list.add(componentPool);
            }
        }
    }

    /**
     * Adds every non-empty poolid from the list data array. componentPool is added whenever the
     * array is non-empty, even if no poolid was found, so such a component adds no ids to the
     * later query.
     */
    public void collectChildListPoolIds(JSONObject rioList, ComponentPool componentPool, List<ComponentPool> list) {
        JSONArray data = rioList.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("list").optJSONArray("data");
        if (data.length() > 0) {
            for (int i = 0, len = data.length(); i < len; i++) {
                JSONObject listItem = data.optJSONObject(i);
                String id = listItem.optString("poolid");
                if (!TextUtils.isEmpty(id)) {
                    componentPool.poolIds.add(id);
                }
            }
            list.add(componentPool);
        }
    }

    /**
     * Follows the same walk as collectChildListPoolIds, but reads the id field of each list entry.
     */
    public void collectChildListIdsById(JSONObject rioList, ComponentPool componentPool, List<ComponentPool> list) {
        JSONArray data = rioList.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("list").optJSONArray("data");
        if (data.length() > 0) {
            for (int i = 0, len = data.length(); i < len; i++) {
                JSONObject listItem = data.optJSONObject(i);
                String id = listItem.optString("id");
                if (!TextUtils.isEmpty(id)) {
                    componentPool.poolIds.add(id);
                }
            }
            list.add(componentPool);
        }
    }

    /**
     * Follows the same pattern for the poolList data array, reading id from each entry.
     */
    public void collectChildPoolListIds(JSONObject rioList, ComponentPool componentPool, List<ComponentPool> list) {
        JSONArray poolList = rioList.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("poolList").optJSONArray("data");
        if (poolList.length() > 0) {
            for (int i = 0, len = poolList.length(); i < len; i++) {
                JSONObject pool = poolList.optJSONObject(i);
                String id = pool.optString("id");
                if (!TextUtils.isEmpty(id)) {
                    componentPool.poolIds.add(id);
                }
            }
            list.add(componentPool);
        }
    }

    /**
     * Takes the first entry of tab1 and then of tab4. Unlike the other child collectors, it adds
     * the pool to the list even when neither entry had an id.
     */
    public void collectChildTabIds(JSONObject rioData, ComponentPool pool, List<ComponentPool> list) {
        JSONArray tab1 = rioData.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("tab1").optJSONArray("data");
        if (tab1.length() > 0) {
            JSONObject t = tab1.optJSONObject(0);
            String id = t.optString("id");
            if (!TextUtils.isEmpty(id)) {
                pool.poolIds.add(id);
            }
        }
        JSONArray tab4 = rioData.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("tab4").optJSONArray("data");
        if (tab4.length() > 0) {
            JSONObject t = tab4.optJSONObject(0);
            String id = t.optString("id");
            if (!TextUtils.isEmpty(id)) {
                pool.poolIds.add(id);
            }
        }
        list.add(pool);
    }

    /**
     * Every replace method follows one rule: an id found as a key in the query map is set to the
     * mapped value, a mapped value of -1 makes it an empty string, and ids missing from the map
     * stay as they are. With the map {A: B, C: -1}, the ids A, C and D become B, empty and D. This
     * one applies the rule to the id of each data.list entry.
     */
    private void replaceListArrayIds(JSONObject poolsData, Map<String, String> queryCommodities) throws JSONException {
        JSONObject listData = null;
        if (poolsData != null) {
            listData = poolsData.optJSONObject("data");
        }
        if (listData != null) {
            JSONArray poolList = listData.optJSONArray("list");
            for (int i = 0, len = poolList.length(); i < len; i++) {
                JSONObject pool = poolList.optJSONObject(i);
                String id = pool.optString("id");
                if (!TextUtils.isEmpty(id)) {
                    Logger2.info("pool id=" + id);
                    if (queryCommodities.containsKey(id)) {
                        String poolId = queryCommodities.get(id);
                        if (TextUtils.equals("-1", poolId)) {
                            pool.put("id", "");
                        } else {
                            pool.put("id", poolId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the rule to the id of each data.poolList entry, matching what
     * collectPoolListArrayIds read.
     */
    private void replacePoolListIds(JSONObject poolsData, Map<String, String> queryCommodities) throws JSONException {
        JSONObject listData = null;
        if (poolsData != null) {
            listData = poolsData.optJSONObject("data");
        }
        if (listData != null) {
            JSONArray poolList = listData.optJSONArray("poolList");
            for (int i = 0, len = poolList.length(); i < len; i++) {
                JSONObject pool = poolList.optJSONObject(i);
                String id = pool.optString("id");
                if (!TextUtils.isEmpty(id)) {
                    Logger2.info("pool id=" + id);
                    if (queryCommodities.containsKey(id)) {
                        String poolId = queryCommodities.get(id);
                        if (TextUtils.equals("-1", poolId)) {
                            pool.put("id", "");
                        } else {
                            pool.put("id", poolId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the rule to the poolid field of each data.list entry, the field collectListItemIds
     * read.
     */
    private void replacePoolListArrayIds(JSONObject poolsData, Map<String, String> queryCommodities) throws JSONException {
        JSONObject listData = null;
        if (poolsData != null) {
            listData = poolsData.optJSONObject("data");
        }
        if (listData != null) {
            JSONArray poolList = listData.optJSONArray("list");
            for (int i = 0, len = poolList.length(); i < len; i++) {
                JSONObject pool = poolList.optJSONObject(i);
                String id = pool.optString("poolid");
                if (!TextUtils.isEmpty(id)) {
                    Logger2.info("pool id=" + id);
                    if (queryCommodities.containsKey(id)) {
                        String poolId = queryCommodities.get(id);
                        if (TextUtils.equals("-1", poolId)) {
                            pool.put("poolid", "");
                        } else {
                            pool.put("poolid", poolId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the rule to the id of the single data.pools object.
     */
    private void replacePoolsDataId(JSONObject poolsData, Map<String, String> queryCommodities) throws JSONException {
        JSONObject listData = null;
        if (poolsData != null) {
            listData = poolsData.optJSONObject("data");
        }
        if (listData != null) {
            JSONObject pool = listData.optJSONObject("pools");
            String id = "";
            if (pool != null) {
                id = pool.optString("id");
            }
            if (!TextUtils.isEmpty(id)) {
                Logger2.info("pool id=" + id);
                if (queryCommodities.containsKey(id)) {
                    String poolId = queryCommodities.get(id);
                    if (TextUtils.equals("-1", poolId)) {
                        pool.put("id", "");
                    } else {
                        pool.put("id", poolId);
                    }
                }
            }
        }
    }

    /**
     * Schema-side replacement for poolList: rewrites id in every entry of the child data array.
     */
    public void replacePoolListChildIds(JSONObject componentJson, Map<String, String> result) throws JSONException {
        JSONArray poolList = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("poolList").optJSONArray("data");
        if (poolList.length() > 0) {
            JSONArray pools = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("poolList").optJSONArray("data");
            for (int i = 0; i < pools.length(); i++) {
                JSONObject pool = pools.optJSONObject(i);
                String id = pool.optString("id");
                if (result.containsKey(id)) {
                    String poolId = result.get(id);
                    if (TextUtils.equals("-1", poolId)) {
                        pool.put("id", "");
                    } else {
                        pool.put("id", poolId);
                    }
                }
            }
        }
    }

    /**
     * Rewrites only the first pools entry, the one collectChildPoolsIds read.
     */
    public void replacePoolsChildId(JSONObject componentJson, Map<String, String> result) throws JSONException {
        JSONArray pools = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("pools").optJSONArray("data");
        if (pools.length() > 0) {
            JSONObject pool = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("pools").optJSONArray("data").optJSONObject(0);
            String id = pool.optString("id");
            if (result.containsKey(id)) {
                String poolId = result.get(id);
                if (TextUtils.equals("-1", poolId)) {
                    pool.put("id", "");
                } else {
                    pool.put("id", poolId);
                }
            }
        }
    }

    /**
     * Rewrites poolid in each list entry, the field collectChildListPoolIds gathered.
     */
    public void replaceListChildPoolIds(JSONObject componentJson, Map<String, String> result) throws JSONException {
        JSONArray data = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("list").optJSONArray("data");
        if (data.length() > 0) {
            JSONArray list = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("list").optJSONArray("data");
            for (int i = 0; i < list.length(); i++) {
                JSONObject pool = list.optJSONObject(i);
                String id = pool.optString("poolid");
                if (result.containsKey(id)) {
                    String poolId = result.get(id);
                    if (TextUtils.equals("-1", poolId)) {
                        pool.put("poolid", "");
                    } else {
                        pool.put("poolid", poolId);
                    }
                }
            }
        }
    }

    /**
     * Rewrites id in each list entry, the field collectChildListIdsById gathered.
     */
    public void replaceListChildIds(JSONObject componentJson, Map<String, String> result) throws JSONException {
        JSONArray data = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("list").optJSONArray("data");
        if (data.length() > 0) {
            JSONArray list = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("list").optJSONArray("data");
            for (int i = 0; i < list.length(); i++) {
                JSONObject pool = list.optJSONObject(i);
                String id = pool.optString("id");
                if (result.containsKey(id)) {
                    String poolId = result.get(id);
                    if (TextUtils.equals("-1", poolId)) {
                        pool.put("id", "");
                    } else {
                        pool.put("id", poolId);
                    }
                }
            }
        }
    }

    /**
     * Applies the rule to the tab1 object's id and then to the tab4 object's id, in the same order
     * as collectTabObjectIds.
     */
    private void replaceTabIds(JSONObject poolsData, Map<String, String> queryCommodities) throws JSONException {
        JSONObject listData = null;
        if (poolsData != null) {
            listData = poolsData.optJSONObject("data");
        }
        if (listData != null) {
            JSONObject pool = listData.optJSONObject("tab1");
            String id = "";
            if (pool != null) {
                id = pool.optString("id");
            }
            if (!TextUtils.isEmpty(id)) {
                Logger2.info("pool id=" + id);
                if (queryCommodities.containsKey(id)) {
                    String poolId = queryCommodities.get(id);
                    if (TextUtils.equals("-1", poolId)) {
                        pool.put("id", "");
                    } else {
                        pool.put("id", poolId);
                    }
                }
            }
            pool = listData.optJSONObject("tab4");
            id = "";
            if (pool != null) {
                id = pool.optString("id");
            }
            if (!TextUtils.isEmpty(id)) {
                Logger2.info("pool id=" + id);
                if (queryCommodities.containsKey(id)) {
                    String poolId = queryCommodities.get(id);
                    if (TextUtils.equals("-1", poolId)) {
                        pool.put("id", "");
                    } else {
                        pool.put("id", poolId);
                    }
                }
            }
        }
    }

    /**
     * Rewrites the first entry of tab1 and of tab4, the entries collectChildTabIds gathered.
     */
    public void replaceTabChildIds(JSONObject componentJson, Map<String, String> result) throws JSONException {
        JSONArray pools = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("tab1").optJSONArray("data");
        if (pools.length() > 0) {
            JSONObject pool = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("tab1").optJSONArray("data").optJSONObject(0);
            String id = pool.optString("id");
            if (result.containsKey(id)) {
                String poolId = result.get(id);
                if (TextUtils.equals("-1", poolId)) {
                    pool.put("id", "");
                } else {
                    pool.put("id", poolId);
                }
            }
        }
        JSONArray _pools = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("tab4").optJSONArray("data");
        if (_pools.length() > 0) {
            JSONObject pool = componentJson.optJSONObject("children").optJSONObject("data").optJSONObject("children").optJSONObject("tab4").optJSONArray("data").optJSONObject(0);
            String id = pool.optString("id");
            if (result.containsKey(id)) {
                String poolId = result.get(id);
                if (TextUtils.equals("-1", poolId)) {
                    pool.put("id", "");
                } else {
                    pool.put("id", poolId);
                }
            }
        }
    }

    /**
     * Rewrites pool ids in a schema-shaped root by way of the pool query, and emits the same root
     * object, changed in place. No query is made when the template is the one stored under
     * current_id, or when effectSubpath is already in replacedIds. Components are found among the
     * children of the last dataSchema entry by meta code. Their values are read from
     * data.data.content.children, an object keyed by each component's meta _id.
     */
    private Observable<JSONObject> replaceNewGarnoRexId(JSONObject root, String effectSubpath) {
        if (TextUtils.equals(templatesInfo.getId(), PrefsUtil.getString5("current_id"))) {
            Logger2.info("replaceNewGarnoRexId 无需替换");
            return Observable.just(root);
        } else {
            // replacedIds is only filled by replaceNewGarnoRexIdInCMSData. Once a subpath has
            // been processed there, it is skipped here too, so the same ids are not mapped twice.
            if (replacedIds.contains(effectSubpath)) {
                Logger2.info("replaceNewGarnoRexId 已替换内容，无需替换" + effectSubpath);
                return Observable.just(root);
            }
            Logger2.info("replaceNewGarnoRexId");
            Logger2.info("替换前:" + root);
            JSONObject data = root.optJSONObject("data");
            JSONArray dataSchema = data.optJSONArray("dataSchema");
            // Only the last dataSchema entry is searched for components.
            JSONObject schema = dataSchema.optJSONObject(dataSchema.length() - 1);
            JSONArray children = schema.optJSONArray("children");
            List<String> codes = new ArrayList<>();
            List<ComponentPool> components = new ArrayList<ComponentPool>();
            List<ComponentPool> componentPools = new ArrayList<ComponentPool>();
            codes.add("31202");
            codes.add("31203");
            codes.add("31206");
            codes.add("31205");
            codes.add("31201");
            // Each child must have a meta object. Its _id is the key used below to find the
            // component's values.
            for (int i = 0; i < children.length(); i++) {
                JSONObject item = children.optJSONObject(i);
                String code = item.optJSONObject("meta").optString("code");
                if (codes.contains(code)) {
                    String id = item.optJSONObject("meta").optString("_id");
                    ComponentPool componentPool = new ComponentPool();
                    componentPool.componentId = id;
                    componentPool.componentCode = code;
                    components.add(componentPool);
                }
            }
            JSONObject dt = data.optJSONObject("data");
            JSONObject content = dt.optJSONObject("content");
            JSONObject children2 = content.optJSONObject("children");
            // A component whose id has no entry in the content children is skipped.
            for (ComponentPool pool : components) {
                if (children2.has(pool.componentId)) {
                    JSONObject item = children2.optJSONObject(pool.componentId);
                    if ("31202".equals(pool.componentCode)) {
                        collectChildPoolsIds(item, pool, componentPools);
                    }
                    if ("31203".equals(pool.componentCode)) {
                        collectChildListPoolIds(item, pool, componentPools);
                    }
                    if ("31206".equals(pool.componentCode)) {
                        collectChildTabIds(item, pool, componentPools);
                    }
                    if ("31205".equals(pool.componentCode)) {
                        collectChildListIdsById(item, pool, componentPools);
                    }
                    if ("31201".equals(pool.componentCode)) {
                        collectChildPoolListIds(item, pool, componentPools);
                    }
                }
            }
            Logger2.info("NEW POOL ID:" + componentPools);
            // When no component was collected, the root is returned without a query.
            // componentPools can still hold list components with no ids, so the joined string
            // below can be empty while a query is still made.
            if (componentPools.isEmpty()) {
                return Observable.just(root);
            }
            StringBuilder builder = new StringBuilder();
            List<String> ids = new ArrayList<>();
            for (ComponentPool componentPool : componentPools) {
                if (!componentPool.poolIds.isEmpty()) {
                    ids.addAll(componentPool.poolIds);
                }
            }
            for (String id : ids) {
                builder.append(id).append(",");
            }
            // Ids are joined with commas in component order, and duplicates stay. For ids a and b
            // the builder holds a,b, with a trailing comma, and removing that comma gives a,b.
            String poolId = builder.toString().replaceAll(",$", "").replaceAll("^,", "");
            return editApi.queryPools(ApiPaths.POOL_QUERY_PATH,
                    poolId,
                    LoginSessionCache.getInstance().getPlatformNum())
                    .map(new Function<BApiDataEntity2<Map<String, String>>, JSONObject>() {
                        @Override
                        public JSONObject apply(BApiDataEntity2<Map<String, String>> entity) throws Exception {
                            // A reply without data leaves the root unchanged.
                            if (entity.getData() == null) {
                                return root;
                            }
                            Map<String, String> queryCommodities = entity.getData();
                            // The returned map is applied to each component with the replace
                            // method for its code. A mapped id is rewritten in every component
                            // that holds it.
                            for (ComponentPool componentPool : componentPools) {
                                if (children2.has(componentPool.componentId)) {
                                    JSONObject item = children2.optJSONObject(componentPool.componentId);
                                    if ("31202".equals(componentPool.componentCode)) {
                                        replacePoolsChildId(item, queryCommodities);
                                    }
                                    if ("31203".equals(componentPool.componentCode)) {
                                        replaceListChildPoolIds(item, queryCommodities);
                                    }
                                    if ("31206".equals(componentPool.componentCode)) {
                                        replaceTabChildIds(item, queryCommodities);
                                    }
                                    if ("31205".equals(componentPool.componentCode)) {
                                        replaceListChildIds(item, queryCommodities);
                                    }
                                    if ("31201".equals(componentPool.componentCode)) {
                                        replacePoolListChildIds(item, queryCommodities);
                                    }
                                }
                            }
                            Logger2.info("替换后:" + root);
                            return root;
                        }
                    });
        }
    }

    /**
     * Same replacement as replaceNewGarnoRexId, but on CMS page data, where components sit in
     * data.content as an array with meta and data side by side. It has no "current_id" check. On
     * success it records effectSubpath in replacedIds, which makes the schema-side replacement
     * skip that subpath later.
     */
    public Observable<JSONObject> replaceNewGarnoRexIdInCMSData(JSONObject root, String effectSubpath) {
        // The root must contain data.content as an array, and each non-null item must have a meta
        // object, because both are read without null checks.
        Logger2.info("replaceNewGarnoRexIdInCMSData");
        Logger2.info("替换前:" + root);
        JSONArray content = root.optJSONObject("data").optJSONArray("content");
        List<ComponentPool> components = new ArrayList<ComponentPool>();
        for (int i = 0; i < content.length(); i++) {
            JSONObject item = content.optJSONObject(i);
            // Each matching item gets its own ComponentPool, filled by the CMS-data collector for
            // its code. componentCode stays unset on this path, so the replacement below matches
            // on the item's meta code instead.
            if (item != null && "31202".equals(item.optJSONObject("meta").optString("code"))) {
                String id = item.optJSONObject("meta").optString("_id");
                ComponentPool componentPool = new ComponentPool();
                componentPool.componentId = id;
                collectPoolsObjectId(item.optJSONObject("data"), componentPool.poolIds);
                components.add(componentPool);
            }
            if (item != null && "31203".equals(item.optJSONObject("meta").optString("code"))) {
                String id = item.optJSONObject("meta").optString("_id");
                ComponentPool componentPool = new ComponentPool();
                componentPool.componentId = id;
                collectContentBeanIds(item.optJSONObject("data"), componentPool.poolIds);
                components.add(componentPool);
            }
            if (item != null && "31206".equals(item.optJSONObject("meta").optString("code"))) {
                String id = item.optJSONObject("meta").optString("_id");
                ComponentPool componentPool = new ComponentPool();
                componentPool.componentId = id;
                collectTabObjectIds(item.optJSONObject("data"), componentPool.poolIds);
                components.add(componentPool);
            }
            if (item != null && "31205".equals(item.optJSONObject("meta").optString("code"))) {
                String id = item.optJSONObject("meta").optString("_id");
                ComponentPool componentPool = new ComponentPool();
                componentPool.componentId = id;
                collectListArrayIds(item.optJSONObject("data"), componentPool.poolIds);
                components.add(componentPool);
            }
            if (item != null && "31201".equals(item.optJSONObject("meta").optString("code"))) {
                String id = item.optJSONObject("meta").optString("_id");
                ComponentPool componentPool = new ComponentPool();
                componentPool.componentId = id;
                collectPoolListArrayIds(item.optJSONObject("data"), componentPool.poolIds);
                components.add(componentPool);
            }
        }
        Logger2.info("NEW POOL ID:" + components);
        StringBuilder builder = new StringBuilder();
        List<String> ids = new ArrayList<>();
        for (ComponentPool componentPool : components) {
            if (!componentPool.poolIds.isEmpty()) {
                ids.addAll(componentPool.poolIds);
            }
        }
        for (String id : ids) {
            builder.append(id).append(",");
        }
        // Unlike the schema-side method, a component is kept here even when it yielded no ids, so
        // the query runs whenever any matching component exists.
        if (components.isEmpty()) {
            return Observable.just(root);
        }
        String poolId = builder.toString().replaceAll(",$", "").replaceAll("^,", "");
        return editApi.queryPools(ApiPaths.POOL_QUERY_PATH,
                poolId,
                LoginSessionCache.getInstance().getPlatformNum())
                .map(new Function<BApiDataEntity2<Map<String, String>>, JSONObject>() {
                    @Override
                    public JSONObject apply(BApiDataEntity2<Map<String, String>> entity) throws Exception {
                        if (entity.getData() == null) {
                            return root;
                        }
                        Map<String, String> queryCommodities = entity.getData();
                        for (ComponentPool componentPool : components) {
                            // For each collected component, every content item is checked again,
                            // and only items with the same _id and a matching code are rewritten.
                            for (int i = 0; i < content.length(); i++) {
                                JSONObject item = content.optJSONObject(i);
                                String componentId = item.optJSONObject("meta").optString("_id");
                                String code = item.optJSONObject("meta").optString("code");
                                if (componentId.equals(componentPool.componentId) && "31202".equals(code)) {
                                    replacePoolsDataId(item.optJSONObject("data"), queryCommodities);
                                }
                                if (componentId.equals(componentPool.componentId) && "31203".equals(code)) {
                                    replacePoolListArrayIds(item.optJSONObject("data"), queryCommodities);
                                }
                                if (componentId.equals(componentPool.componentId) && "31206".equals(code)) {
                                    replaceTabIds(item.optJSONObject("data"), queryCommodities);
                                }
                                if (componentId.equals(componentPool.componentId) && "31205".equals(code)) {
                                    replaceListArrayIds(item.optJSONObject("data"), queryCommodities);
                                }
                                if (componentId.equals(componentPool.componentId) && "31201".equals(code)) {
                                    replacePoolListIds(item.optJSONObject("data"), queryCommodities);
                                }
                            }
                        }
                        Logger2.info("替换后:" + root);
                        Logger2.info("替换:" + effectSubpath);
                        // The subpath is added only after the reply carried data; a reply without
                        // data returns earlier and leaves replacedIds unchanged.
                        replacedIds.add(effectSubpath);
                        return root;
                    }
                });
    }

    /**
     * Describes one component whose pool ids go into the pool query. poolIds is a raw list that
     * the collectors fill with String ids; componentCode is set only on the schema-side path.
     */
    public class ComponentPool {
        public String componentId;
        public List poolIds = new ArrayList();
        public String componentCode;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Reloads every page of the given template and, once all pages have loaded with page info,
     * compiles and publishes them using the same counters as saveTemplate; no schema is imported.
     * These models are not switch-template models, so their loaded body is used directly for
     * decorator info.
     */
    @Override
    public void deleteTemplate(DecorationTemplatesInfo templatesInfo) {
        this.templatesInfo = templatesInfo;
        pendingSaveCount = 0;
        pendingPublishCount = 0;
        pageModels.clear();

        for (int i = 0; i < templatesInfo.getPages().size(); i++) {
            DecorationPrepareModel model = new DecorationPrepareModel();
            model.setTemplateId(templatesInfo.getId());
            pageModels.add(model);
            DecorationTemplatesInfo.TemplatePageInfo pageInfo = (DecorationTemplatesInfo.TemplatePageInfo) templatesInfo.getPages().get(i);
            loadPageTemplate(pageInfo, model);
        }
    }

    /**
     * Overwrites the file with the compact JSON text, encoded with the platform default charset.
     * An IOException is printed and not passed on.
     */
    private void writeJsonToFile(JSONObject root, File jsonFile) {
        try {
            FileOutputStream fos = new FileOutputStream(jsonFile);
            fos.write(root.toString().getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
