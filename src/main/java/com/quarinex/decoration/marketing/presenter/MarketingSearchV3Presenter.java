/*
 * Builds the tab list for a search screen with an in-store products tab and, for some accounts, a
 * service items tab. setBundle must run first: it keeps the bundle that each tab's fragment
 * receives as arguments and may turn the service tab off. getPosterTemplateList then creates the
 * fragments and adds the service tab only when the session's business type is "2" and showService
 * is true. The resulting list goes to the view, and errors are shown as a message.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.decoration.marketing.activity.MarketingSearchV2Fragment;
import com.quarinex.decoration.marketing.activity.QuerySalableMarketingListFragment;
import com.quarinex.decoration.marketing.model.ServiceTypeItem;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MarketingSearchV3Presenter extends BSBasePresenterImpl<MarketingSearchV3Contract.View>
        implements MarketingSearchV3Contract.PosterTemplatePresenter {

    private Bundle arguments;
    /**
     * Defaults to true, so unless the bundle overrides it the service tab depends only on the
     * business type.
     */
    private boolean showService = true;

    @Override
    @SuppressLint("CheckResult")
    public void getPosterTemplateList() {
        List<ServiceTypeItem> posterTemplateItems = new ArrayList<>();
        ServiceTypeItem serviceItem;
        ServiceTypeItem activityItem;
        serviceItem = new ServiceTypeItem("店内商品");

        Fragment marketingSearchV2Fragment = new MarketingSearchV2Fragment();
        // Both tab fragments receive the bundle stored by setBundle, so it must be set before this
        // method runs.
        marketingSearchV2Fragment.setArguments(arguments);
        serviceItem.setFragment(marketingSearchV2Fragment);


        activityItem = new ServiceTypeItem("服务项目");
        marketingSearchV2Fragment = new MarketingSearchV2Fragment();
        activityItem.setFragment(marketingSearchV2Fragment);
        // The service tab's fragment is set last to a QuerySalableMarketingListFragment with the
        // same arguments.
        Fragment querySalableMarketingListFragment = new QuerySalableMarketingListFragment();
        querySalableMarketingListFragment.setArguments(arguments);
        activityItem.setFragment(querySalableMarketingListFragment);

        // No scheduler is applied, so the list is built and delivered synchronously on the calling
        // thread.
        Observable.just(LoginSessionCache.getInstance().getBusinessType())
                .map(new Function<String, List<ServiceTypeItem>>() {
                    @Override
                    public List<ServiceTypeItem> apply(String businessType) throws Exception {
                        posterTemplateItems.add(serviceItem);
                        if ("2".equals(businessType) && showService) {
                            posterTemplateItems.add(activityItem);
                        }
                        return posterTemplateItems;
                    }
                })
                .subscribe(
                        new Consumer<List<ServiceTypeItem>>() {
                            @Override
                            public void accept(List<ServiceTypeItem> serviceTypeItems) throws Exception {
                                if (serviceTypeItems != null && !serviceTypeItems.isEmpty()) {
                                    getView().showServiceTypes(serviceTypeItems);
                                } else {
                                    getView().showMessage("暂无内容");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are shown only while the view is attached.
                                if (isViewAttached()) {
                                    String msg = throwable.getMessage();
                                    getView().showMessage(msg);
                                }
                            }
                        });
    }

    /**
     * The bundle is used directly, so callers must pass a non-null one; it also becomes the
     * fragments' arguments.
     */
    public void setBundle(Bundle bundle) {
        this.arguments = bundle;
        if (bundle.containsKey("showService")) {
            showService = bundle.getBoolean("showService");
        }
    }
}
