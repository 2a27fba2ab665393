/*
 * Reads the details of one item to be shared from the launching intent. It then asks for a share
 * key and the mini-program account name at the same time, and builds share links that carry the
 * key. After initData fills the public fields, callers may change them with the setters, then
 * subscribe to fetchShareInfo and pass the returned key to buildWebShareUrl, buildMiniProgramPath
 * or buildNativeShareUrl. The shareType field picks both the request body in requestShareKey and
 * the type-specific keys added by buildShareQuery, so the two branch chains must stay in step when
 * a type is added.
 */
package com.quarinex.common.share;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quarinex.common.authapp.AuthAppModel;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.common.share.sharekey.ShareKeyResponse;
import com.quarinex.common.share.sharekey.ShareKeyService;
import com.quarinex.component.function.net.KidException;
import com.daldenia.component.util.UrlUtils;
import app.config6.AppInfo;
import authapi.AuthAppApi;
import config.AppConfig;
import network.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

/**
 * The generic view and presenter types go to the base activity unchanged; this class adds only
 * share state and link or request helpers on top of it.
 */
public abstract class ShareBaseActivity<V extends BSBaseView, P extends BSBasePresenter<V>> extends BSBaseActivity<V, P> {

    /**
     * These are display and routing values copied from intent extras. initData turns each missing
     * string extra into "", so link building never sees null from them unless a setter later
     * stores null.
     */
    public String headPicUrl;
    public String picUrl;
    public String name;
    public String desc;
    public String price;
    public String originalPrice;
    public String activeId;
    public String activeUrl;
    public String articleId;
    public String columnId;
    public String skuId;
    public String spuId;
    public String token;
    public String trackParam;
    /**
     * Selects the share variant. Values 0 to 8 have branches in both builders; any other value
     * adds no type-specific query keys and sends a null bizCode.
     */
    public int shareType;
    public String stkId;
    public String materialId;
    public String materialType;
    public String entityId;
    public String src;
    public String roomId;
    public String liveState;
    public String liveTime;
    /**
     * Both stay 0 unless the matching extra is a non-empty digit string.
     */
    public long startTime;
    public long time;
    public String businessTag;

    /**
     * Set by the fetchShareInfo combiner only when both responses pass their checks; it is null
     * until then.
     */
    public String shareKeyResult;

    @Override
    public void initData(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.initData(arguments, savedInstanceState);

        // The extra may arrive as a string or an int. An all-digit string wins, so "5" gives 5,
        // while "abc" or a missing string falls back to the int extra, which defaults to 3.
        String shareType = getIntent().getStringExtra("shareType");

        if (!TextUtils.isEmpty(shareType) && TextUtils.isDigitsOnly(shareType)) {

            this.shareType = Integer.valueOf(shareType);

        } else {
            this.shareType = getIntent().getIntExtra("shareType", 3);
        }

        picUrl = emptyIfNull(getIntent().getStringExtra("picUrl"));
        desc = emptyIfNull(getIntent().getStringExtra("desc"));

        String timeStr = getIntent().getStringExtra("time");

        // isDigitsOnly rejects a sign, so "-1" is ignored and the field keeps its previous value.
        if (!TextUtils.isEmpty(timeStr) && TextUtils.isDigitsOnly(timeStr)) {
            time = Long.valueOf(timeStr);
        }

        String startTimeStr = getIntent().getStringExtra("startTime");

        if (!TextUtils.isEmpty(startTimeStr) && TextUtils.isDigitsOnly(startTimeStr)) {
            startTime = Long.valueOf(startTimeStr);
        }

        headPicUrl = emptyIfNull(getIntent().getStringExtra("headPicUrl"));
        name = emptyIfNull(getIntent().getStringExtra("name"));
        price = emptyIfNull(getIntent().getStringExtra("price"));
        originalPrice = emptyIfNull(getIntent().getStringExtra("originalPrice"));
        activeId = emptyIfNull(getIntent().getStringExtra("activeId"));
        activeUrl = emptyIfNull(getIntent().getStringExtra("activeUrl"));
        articleId = emptyIfNull(getIntent().getStringExtra("articleId"));
        columnId = emptyIfNull(getIntent().getStringExtra("columnId"));
        // Intent keys differ from the field names here (lowercase "skuid" and "stkid", underscored
        // "material_id"), so senders must use these exact keys.
        skuId = emptyIfNull(getIntent().getStringExtra("skuid"));
        spuId = emptyIfNull(getIntent().getStringExtra("spuid"));
        token = emptyIfNull(getIntent().getStringExtra("token"));
        trackParam = emptyIfNull(getIntent().getStringExtra("trackParam"));
        stkId = emptyIfNull(getIntent().getStringExtra("stkid"));
        materialId = emptyIfNull(getIntent().getStringExtra("material_id"));
        materialType = emptyIfNull(getIntent().getStringExtra("material_type"));
        entityId = emptyIfNull(getIntent().getStringExtra("entity_id"));
        src = emptyIfNull(getIntent().getStringExtra("src"));
        roomId = emptyIfNull(getIntent().getStringExtra("roomId"));
        liveState = emptyIfNull(getIntent().getStringExtra("liveState"));
        liveTime = emptyIfNull(getIntent().getStringExtra("liveTime"));
        businessTag = emptyIfNull(getIntent().getStringExtra("_business_tag"));

    }

    /**
     * Returns "" for both null and "", and otherwise returns the input itself.
     */
    public String emptyIfNull(String displayData) {
        return TextUtils.isEmpty(displayData) ? "" : displayData;
    }

    public String buildWebShareUrl(String shareKey, String marketActivity, String category) {
        return new StringBuffer(String.format("https://%s", AppConfig.getValue("build_appHost"))).
                append("?").
                append(buildShareQuery(shareKey, marketActivity, category)).toString();
    }

    /**
     * Builds a relative page path with the same query, for use as the mini-program page target.
     */
    public String buildMiniProgramPath(String shareKey, String marketActivity, String category) {
        StringBuffer path = new StringBuffer();
        path.append("/pages/index/index.html");
        path.append("?");
        path.append(buildShareQuery(shareKey, marketActivity, category));
        return path.toString();
    }

    /**
     * 请求分享凭证key
     */
    @SuppressLint("CheckResult")
    public Observable<Pair<String, String>> fetchShareInfo(String marketActivity, String category) {

        // zip waits for one item from each request and combines them. If either request errors or
        // the combiner throws, subscribers get onError instead of a Pair.
        return Observable.zip(requestShareKey(marketActivity, category), fetchAuthApp(), new BiFunction<BaseAppEntity<ShareKeyResponse>, AuthAppModel, Pair<String, String>>() {
            @Override
            @NonNull
            public Pair<String, String> apply(@NonNull BaseAppEntity<ShareKeyResponse> shareKeyResponse, @NonNull AuthAppModel authAppModel) throws Exception {

                ShareKeyResponse content = shareKeyResponse.getContent();
                // A missing or empty key, or an empty account list, becomes a KidException with a
                // user-facing message and code 1.
                if (content == null || TextUtils.isEmpty(content.getResult())) {
                    throw new KidException("获取分享人信息失败，请重试", 1);
                }
                if (authAppModel == null || authAppModel.getData() == null || authAppModel.getData().isEmpty() || TextUtils.isEmpty(authAppModel.getData().get(0).getUserName())) {
                    throw new KidException("获取小程序id失败，请重试", 1);
                }
                // The key is cached on the activity before returning. The Pair holds the key first
                // and the account user name second.
                shareKeyResult = content.getResult();
                return new Pair<>(content.getResult(), authAppModel.getData().get(0).getUserName());
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Appends the same query to the wxacodeV4Url host constant.
     */
    public String buildNativeShareUrl(String shareKey, String activityId, String category) {
        StringBuffer sb = new StringBuffer();
        sb.append(HostUrls.wxacodeV4Url);
        sb.append("?");
        sb.append(buildShareQuery(shareKey, activityId, category));
        return sb.toString();
    }

    /*
     * @param shareKey 分享密钥
     * @param marketActivity 营销活动
     * @param category 营销活动类型
     * */
    private String buildShareQuery(String shareKey, String marketActivity, String category) {
        // Empty arguments fall back to the material fields from the intent. requestShareKey
        // applies the same fallback, so the key request and the link use matching values.
        if (TextUtils.isEmpty(marketActivity)) {
            marketActivity = materialId;
        }

        if (TextUtils.isEmpty(category)) {
            category = materialType;
        }

        StringBuffer sb = new StringBuffer();
        // Every share type shares these leading keys: platform number, share key, resolved store
        // code, share time and the sharer's login code.
        sb.append("_platform_num").append("=").append(LoginSessionCache.getInstance().getPlatformNum());
        sb.append("&");
        sb.append("bsharekey").append("=").append(shareKey);
        sb.append("&");
        sb.append("entityid").append("=").append(AppInfo.resolveStoreCode(entityId));
        sb.append("&");
        // Whole seconds: 1700000000123 ms becomes 1700000000.
        sb.append("sharetime").append("=" + System.currentTimeMillis() / 1000);
        sb.append("&");
        sb.append("sharessouserid").append("=" + LoginSessionCache.getInstance().getLsLoginInfoModel().getCode());
        sb.append("&");
        // ruleId and sourceid both take the market activity. When it is empty after the fallback,
        // they are still added with an empty value, while markettool and marketactivity below are
        // skipped.
        sb.append("ruleId").append("=" + marketActivity);
        sb.append("&");
        sb.append("sourceid").append("=" + marketActivity);
        sb.append("&");
        sb.append("category").append("=" + category);

        if (!TextUtils.isEmpty(marketActivity)) {
            sb.append("&");
            sb.append("markettool").append("=" + "100010");
            sb.append("&");
            sb.append("marketactivity").append("=" + marketActivity);
        }

        // Values here are appended without encoding except for shareType 2, shareType 4 and the
        // whole-link case of shareType 0; a value containing '&' or '=' will split into extra query keys.
        if (this.shareType == 0) {

            // When the activity link has no cmd, the share goes through the generic activity page.
            // The link's own src parameter is reused if present; otherwise the entire link is
            // encoded as src. Example: a link whose query is only src=abc yields
            // cmd=activity&src=abc.
            if (TextUtils.isEmpty(UrlUtils.getQueryParam(activeUrl, "cmd"))) {

                String src = UrlUtils.getQueryParam(activeUrl, "src");

                if (TextUtils.isEmpty(src)) {
                    src = Uri.encode(activeUrl);
                }

                sb.append("&");
                sb.append("cmd").append("=").append("activity");
                sb.append("&");
                sb.append("src").append("=").append(src);

            } else {

                // A link that already has a cmd is forwarded parameter by parameter. Any key
                // already written above, such as category, then appears twice.
                Map<String, String> queryParams = UrlUtils.getQueryParams(activeUrl);

                for (String key : queryParams.keySet()) {
                    sb.append("&");
                    sb.append(key).append("=").append(queryParams.get(key));
                }

            }

        } else if (this.shareType == 1) {
            sb.append("&");
            sb.append("cmd").append("=").append("seckillDetail");
            sb.append("&");
            sb.append("token").append("=").append(token);

        } else if (shareType == 2) {
            sb.append("&");
            sb.append("cmd").append("=").append("h5page");
            sb.append("&");
            // The article URL is encoded as a single value, so its own & separators stay inside
            // src. This branch also adds a second sourceid entry with the same value.
            sb.append("src").append("=").append(Uri.encode("https://minih5.shop.example/common/m/module/articles-m/detail?articleId=" + articleId + "&columnId=" + columnId +
                    "&" + "_business_tag" + "=" + LoginSessionCache.getInstance().getBusinessTag() + "&miniShare=1&shareType=article"));
            sb.append("&");
            sb.append("sourceid").append("=").append(marketActivity);

        } else if (3 == shareType) {

            sb.append("&");
            sb.append("cmd").append("=").append("kwproduct");
            sb.append("&");
            sb.append("skuid").append("=").append(skuId);
            sb.append("&");
            sb.append("spuid").append("=").append(spuId);
            sb.append("&");
            // Types 3 and 6 produce the same query; type 5 differs only by leaving out isshare=1.
            sb.append("isshare").append("=").append("1");

        } else if (4 == shareType) {

            sb.append("&");
            sb.append("cmd").append("=h5Page");
            sb.append("&");
            sb.append("src").append("=");
            // The inner page URL, carrying stkId, the platform number and the resolved store code,
            // is encoded into one src value.
            sb.append(Uri.encode("https://minih5.shop.example/common/m/module/service/qianbao?wxatype=2&validity=1" + "&stkid=" + stkId + "&_platform_num=" + LoginSessionCache.getInstance().getPlatformNum() + "&entityid=" + AppInfo.resolveStoreCode(entityId)));

        } else if (shareType == 5) {

            sb.append("&");
            sb.append("cmd").append("=").append("kwproduct");
            sb.append("&");
            sb.append("skuid").append("=").append(skuId);
            sb.append("&");
            sb.append("spuid").append("=").append(spuId);

        } else if (6 == shareType) {
            sb.append("&");
            sb.append("cmd").append("=").append("kwproduct");
            sb.append("&");
            sb.append("skuid").append("=").append(skuId);
            sb.append("&");
            sb.append("spuid").append("=").append(spuId);
            sb.append("&");
            sb.append("isshare").append("=").append("1");

        } else if (7 == shareType) {

            sb.append("&");
            sb.append("cmd").append("=").append("h5Page");
            sb.append("&");
            sb.append("src").append("=");
            // Type 7 appends the src extra exactly as received, so any encoding has to be done by
            // the sender.
            sb.append(src);

        } else if (8 == shareType) {
            sb.append("&");
            sb.append("cmd").append("=").append("liveRoom");
            sb.append("&");
            // Only the room id is added for type 8; liveState and liveTime are not put into the
            // query.
            sb.append("roomId").append("=").append(roomId);
        }

        return sb.toString();
    }


    /**
     * 请求分享凭证key
     */
    private Observable<BaseAppEntity<ShareKeyResponse>> requestShareKey(String marketActivity, String category) {

        // Stays null for an unlisted shareType, which is then sent with an empty params map.
        String bizCode = null;

        if (TextUtils.isEmpty(marketActivity)) {
            marketActivity = materialId;
        }

        if (TextUtils.isEmpty(category)) {
            category = materialType;
        }

        Map<String, Object> params = new HashMap<>();

        if (shareType == 1) {
            bizCode = "0008";

            // The user id is sent as a Long when it parses, so "12345" goes as 12345L; otherwise
            // the original string is sent.
            try {
                params.put("uid", Long.valueOf(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId()));
            } catch (Exception e) {
                params.put("uid", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
            }

            params.put("channel", "1");
            params.put("markettool", 10);

            // The activity id is included only when the intent or setArticleId supplied a
            // non-empty value.
            if (!TextUtils.isEmpty(activeId)) {
                params.put("marketactivity", activeId);
            }

        } else if (shareType == 0) {
            bizCode = "0008";
            params.put("uid", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
            params.put("type", 11);

            if (!TextUtils.isEmpty(activeId)) {
                params.put("id", activeId);
            }
        } else if (shareType == 2) {
            // Types 2, 6 and 8 send ruleId and sourceid with the same fallback-resolved market
            // activity, mirroring the link query.
            bizCode = "0014";
            params.put("id", articleId);
            params.put("ruleId", marketActivity);
            params.put("category", category);
            params.put("sourceid", marketActivity);

        } else if (3 == shareType) {
            bizCode = "0013";
            params.put("uid", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
            params.put("SKUID", skuId);

        } else if (4 == shareType) {
            bizCode = "0003";

        } else if (5 == shareType) {

            bizCode = "0013";
            params.put("uid", LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
            params.put("SKUID", skuId);

        } else if (6 == shareType) {

            bizCode = "0002";
            params.put("skuId", skuId);
            params.put("ruleId", marketActivity);
            params.put("category", category);
            params.put("sourceid", marketActivity);

        } else if (7 == shareType) {

            bizCode = "0003";

        } else if (8 == shareType) {

            bizCode = "0001";
            params.put("roomId", roomId);
            params.put("ruleId", marketActivity);
            params.put("category", category);
            params.put("sourceid", marketActivity);
        }

        // A new ShareKeyService is built on each call. The returned Observable is not subscribed
        // here; fetchShareInfo's zip subscribes to it.
        return new ShareKeyService().requestShareKey(bizCode, params);
    }

    /**
     * 请求小程序key
     */
    @SuppressLint("CheckResult")
    private Observable<AuthAppModel> fetchAuthApp() {
        // Only the platform number is sent. fetchShareInfo reads the user name of the first entry
        // in the reply.
        Map<String, String> params = new HashMap<>();
        params.put("_platform_num", LoginSessionCache.getInstance().getPlatformNum());
        return ServiceFactory.createService(AuthAppApi.class).queryAuthApp(HostUrls.miniProgramAppInfoUrl, params);
    }


    /**
     * The setters affect only later build or fetch calls, because those methods read the fields
     * when they run.
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * This stores into activeId, which requestShareKey sends for types 0 and 1; articleId is left
     * unchanged.
     */
    public void setArticleId(String activeId) {
        this.activeId = activeId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
