package service;

import com.quarinex.main.splash.model.SplashAdModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The splash advertisement (a published CMS json).
 */
public interface AdService {

    @GET
    Observable<SplashAdModel> getSplashAd(@Url String url);
}
