/*
 * Declares a fluent builder that configures a share action. Each with or set method returns a
 * ShareBuilder so settings chain, and the chain ends in share, which returns nothing, or in
 * showDialog or observeResult, which return an Observable of integers. Nested callback interfaces
 * let callers supply content as an Observable built from a key map, receive key/value pairs, and
 * map a channel id to a title and icon. The deprecated handler adjusts text and signals completion
 * through a PublishSubject. The string constants are key names and type codes, and the int
 * constants are channel types.
 */
package com.quarinex.component.share;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public interface ShareBuilder {
    /**
     * 获取数据回调
     */
    interface ShareContentProvider {
        /**
         * Returns the content as an Observable of strings built from the supplied key map.
         */
        Observable<String> provideContent(Map<String, String> keys);
    }

    /**
     * 核对数据回调
     */
    interface KeyValueCallback {
        void onKeyValue(String s, String v);
    }

    /**
     * 判断是否需要展示的回调
     */
    interface ShareItemProvider {
        /**
         * Maps a channel id to the ShareItem that holds its title and icon resource ids.
         */
        ShareItem provideItem(String channelId);
    }

    @Deprecated
    interface ShareHandler {
        String buildText(boolean isWechat, String text);

        /**
         * ShareSignals.complete is a matching helper: it emits true on the subject and then
         * completes it.
         */
        void complete(Context context, PublishSubject<Boolean> publishSubject);
    }

    ShareBuilder withSceneId(String sceneId);;

    ShareBuilder withCategoryId(String categoryId);;

    ShareBuilder withSkuId(String skuid);;

    ShareBuilder withProductName(String productName);;

    ShareBuilder withPromotion(String promotionName);;

    ShareBuilder withPriceName(String priceName);;

    ShareBuilder withUrl(String url);

    ShareBuilder withVideoUrl(String videoUrl);

    ShareBuilder withVideoBytes(byte[] byteImage);

    ShareBuilder withImageUrl(String imageUrl);;

    /**
     * Takes a boxed Boolean, so null is a possible argument and is distinct from false.
     */
    ShareBuilder withCopyFlag(Boolean showCopy);

    ShareBuilder withH5Flag(String flag);

    ShareBuilder withImageBytes(byte[] byteImage);

    /**
     * Like withShareEarn, withTimeline and the other no-argument calls below, this takes no value
     * and can only switch a setting on in the chain.
     */
    ShareBuilder withPoster();

    ShareBuilder withPosterTitle(String posterTitle);

    ShareBuilder withParamCallback(KeyValueCallback callback);

    ShareBuilder withLink(String url);

    ShareBuilder withLinkType(String linkType);

    ShareBuilder withShareEarn();

    ShareBuilder withShareKey(String shareKey);

    ShareBuilder withRkEmpId(String empId);

    ShareBuilder withRkActivityId(String activityId);

    ShareBuilder withLinkFragment(Fragment fragment);

    /**
     * Takes a whole Bundle at once, while the with methods each take a single value.
     */
    ShareBuilder setExtras(Bundle extras);

    ShareBuilder withContentProvider(ShareContentProvider contentProvider);

    ShareBuilder withItemProvider(ShareItemProvider itemProvider);

    ShareBuilder withHandler(ShareHandler handler);

    /**
     * 针对来源的渠道
     */
    ShareBuilder withChannelType(int type);

    /**
     * Deprecated; both this and observeResult return the outcome as an Observable of integers.
     */
    @Deprecated
    Observable<Integer> showDialog(FragmentManager manager);
    void share(final Context context);

    Observable<Integer> observeResult(Context context);

    /**
     * This and the next three methods have the same signature, taking a Fragment and returning the
     * builder, so only the name tells a caller which one to use.
     */
    ShareBuilder attachFragment(Fragment fragment);

    ShareBuilder toFragment(Fragment fragment);

    ShareBuilder fromFragment(Fragment fragment);

    ShareBuilder withParentFragment(Fragment fragment);

    ShareBuilder withTimeline();

    ShareBuilder withSecondType();

    ShareBuilder withWechatCircle();

    ShareBuilder withDefaults();

    ShareBuilder withHideUser();
    ShareBuilder setTitle(String title);

    ShareBuilder withoutChannel();

    /**
     * 指定需要隐藏的channel
     */
    ShareBuilder withHideUserList(String hideUserList);

    String SCENE_ID = "share_key_scene_id";
    String CATEGORY_ID = "share_key_category_id";
    String SKU_ID = "share_key_sku_id";
    String PRODUCT_NAME = "share_key_product_name";
    String PROMOTION_LABEL = "share_promotion_label";
    String PRODUCT_PRICE = "share_key_product_price";
    String PRICE_LABEL = "share_price_label";
    String PRICE_NAME = "share_key_product_price_name";
    String PROMOTION_TYPE = "share_key_product_promotion_type";
    String URL = "url";
    String IS_H5 = "share_is_h5";
    String H5_OPEN = "h5open";
    String IS_BACKGROUND = "isBackground";
    String COPY_FLAG = "share_copy_flag";
    String VIDEO_URL = "share_video_url";

    String IMAGE_URL = "share_key_image_url";
    String IMAGE_URLS = "share_key_image_url_multiple";
    String IM_INFO = "share_key_im_info";
    String POSTER_FIRST_IN_CIRCLE = "share_poster_first_when_wechat_circle";
    String LINK_ID = "share_key_link_id";
    String LINK = "share_key_link";
    String TITLE = "share_key_title";
    String LINK_TYPE = "share_key_link_type";
    String SECOND_TYPE = "share_key_second_type";
    String SHARE_EARN_INFO = "key_share_share_earn_info";
    String SHARE_EARN_TIME_INFO = "key_share_share_earn_time_info";
    String SHARE_KEY = "key_share_share_key";
    String RKHY_TYPE = "key_share_rkhy_type";
    String RK_EMP_ID = "key_share_rk_emp_id";
    String RK_ACTIVITY_ID = "key_share_rk_activity_id";
    String RECOMMEND_FROM_RK = "key_share_recommend_from_rk";
    String RK_ONLY_LINK = "key_share_rk_only_link";
    String H5_WIPE_FLAG = "key_share_h5_wipe_flag";
    String H5_PROGRAM_MARK = "key_share_h5_program_mark";

    String SERVER_PARAMS = "server_params";
    String AUTH_APP_LIST_URL="key_auth_app_list_url";

    /**
     * 隐藏部分分享渠道用户
     */
    String HIDE_USER = "share_key_hide_user";

    /**
     * Type codes are strings of decimal digits, not ints, and the set skips 1 and 4.
     */
    String TYPE_CODE_0 = "0";

    String TYPE_CODE_2 = "2";
    String TYPE_CODE_3 = "3";
    String TYPE_CODE_5 = "5";
    String TYPE_CODE_6 = "6";
    String TYPE_CODE_7 = "7";
    String TYPE_CODE_8 = "8";
    String TYPE_CODE_9 = "9";
    String TYPE_CODE_10 = "10";
    String TYPE_CODE_11 = "11";
    String TYPE_CODE_12 = "12";
    String TYPE_CODE_13 = "13";
    String TYPE_CODE_14 = "14";
    String TYPE_CODE_15 = "15";
    String TYPE_CODE_16 = "16";
    String TYPE_CODE_17 = "17";

    /**
     * Channel types are ints, matching the int parameter of withChannelType.
     */
    int CHANNEL_TYPE_1 = 1;
    int CHANNEL_TYPE_2 = 2;
    int CHANNEL_TYPE_3 = 3;
}
