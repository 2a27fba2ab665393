package app.ralvelix.api;

import com.quarinex.common.model.BApiDataEntity4;
import com.quarinex.common.model.BaseDataEntity7;
import com.quarinex.common.net.bean.AppBean4Cms;
import com.quarinex.common.net.bean.AppBean4Online;
import com.quarinex.common.net.bean.AppBeanContent4BApi;
import com.daldenia.component.network.bean.AppGenericDataListBean;
import com.daldenia.ralvelix.http.bean.RalveLixListBean;
import com.daldenia.ralvelix.http.bean.RalveLixResultBean;
import com.daldenia.ralvelix.model.OnlineMaterialGoodsModel;
import com.daldenia.ralvelix.model.RalveLixCmsModel;
import com.daldenia.ralvelix.model.RalveLixGoodsPoolModel;
import com.daldenia.ralvelix.model.RalveLixHotArticlesModel;
import com.daldenia.ralvelix.model.RalveLixHotWearModel;
import com.daldenia.ralvelix.model.RalveLixSeckillModel;
import com.daldenia.ralvelix.model.RalveLixShareProfitsModel;
import com.daldenia.ralvelix.model.OnlinePosterStyleModel;
import com.daldenia.ralvelix.model.SecondKillLimitDetail;
import com.daldenia.ralvelix.model.StoredValueCardBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * @Description 线上运营Api
 */
public interface RalveLixApi {

    /**
     * 海报样式
     */
    @GET
    Observable<AppBean4Cms<OnlinePosterStyleModel>> fetchPosterStyles(@Url String url);

    /**
     * 物料商品详情
     */
    @FormUrlEncoded
    @POST
    Observable<BaseDataEntity7<List<OnlineMaterialGoodsModel>>> postMaterialGoods(@Url String url, @FieldMap Map<String,String> params);

    /**
     * CMS配置
     */
    @GET
    Observable<AppBean4Cms<RalveLixCmsModel>> fetchCmsModel(@Url String url);

    /**
     * 商品池
     */
    @FormUrlEncoded
    @POST
    Observable<BApiDataEntity4<List<RalveLixGoodsPoolModel>>> postGoodsPool(@Url String url, @FieldMap Map<String,String> params);

    /**
     * 热门穿搭列表
     */
    @GET
    Observable<AppGenericDataListBean<RalveLixHotWearModel>> fetchHotWearList(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 共享利润列表
     */
    @GET
    Observable<AppBeanContent4BApi<RalveLixResultBean<RalveLixListBean<RalveLixShareProfitsModel>>>> fetchShareProfits(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 储值卡信息
     */
    @GET
    Observable<AppBeanContent4BApi<StoredValueCardBean>> fetchStoredValueCard(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 秒杀列表
     */
    @GET
    Observable<AppBean4Online<RalveLixListBean<RalveLixSeckillModel>>> fetchSeckillList(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 热门文章列表
     */
    @GET
    Observable<AppGenericDataListBean<RalveLixHotArticlesModel>> fetchHotArticles(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 下载文件流
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadStream(@Url String url);

    /**
     * 秒杀限购详情
     */
    @GET
    Observable<AppGenericDataListBean<SecondKillLimitDetail>> fetchSecondKillLimits(@Url String url, @QueryMap Map<String, Object> params);

}
