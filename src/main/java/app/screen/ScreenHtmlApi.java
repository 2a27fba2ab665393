/*
 * A single Retrofit GET that fetches an LSGetHtmlModel from an address the caller supplies.
 */
package app.screen;

import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.screen.model.LSGetHtmlModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ScreenHtmlApi {
    @GET Observable<BaseDataEntity<LSGetHtmlModel>> getHtml(@Url String url);
}
