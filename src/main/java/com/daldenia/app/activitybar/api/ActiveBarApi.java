package com.daldenia.app.activitybar.api;

import com.daldenia.app.activitybar.model.ActiveListInfo;
import com.daldenia.app.activitybar.model.ActiveMenuBean;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.net.host.HostUrls;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Activity bar lists on the app host: the activity templates and the "create by hand" menu.
 */
public interface ActiveBarApi {

    String TEMPLATE_LIST = HostUrls.BaseHosts.appHost + "api/marketing/activityTemplateList";
    String MENU_LIST = HostUrls.BaseHosts.appHost + "api/marketing/activityMenuList";

    @GET
    Observable<BaseDataEntity3<List<ActiveListInfo>>> getTemplates(@Url String url);

    @GET
    Observable<BaseDataEntity3<List<ActiveMenuBean>>> getMenus(@Url String url);
}
