/*
 * Loads the member page by combining three requests. One is an opportunity list for the logged-in
 * user's code, one is member operations data, and one is the menu items for memberId, turned into
 * shortcut entries. Observable.zip merges them into a CombinedResult on an io thread. The main
 * thread then turns that result into a MemberOpsSection and hands it, with the opportunity info,
 * to the view. Each source maps its own errors to an empty value, so a single failed request still
 * yields a page. loadRules fetches rules details the same way, and openMemberPage routes to the
 * search page with the view's context.
 */
package com.quarinex.workbench.presenter;

import android.annotation.SuppressLint;

import com.dralezo.bririrex.MenuTrackerImpl;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.net.bean.AppBean4Cms;
import com.quarinex.component.function.bririrex.model.DailyToolMenu;
import com.quarinex.component.function.bririrex.model.MenuData;
import com.quarinex.component.function.net.KidException;
import com.quarinex.router.Router;
import com.quarinex.workbench.contract.SdeerMemberContract;
import com.quarinex.workbench.model.MemberOpsResponse;
import com.quarinex.workbench.model.OpportunityInfoListResponse;
import com.quarinex.workbench.model.OpportunityResultResponse;
import com.quarinex.workbench.model.RulesDetailsModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.workbench.section.MemberOpsSection;

import app.workbench.api.OpportunityApi;

import network.ServiceFactory;

import opportunity.url.OpportunityUrls;

public class SdeerMemberPresenter extends BSBasePresenterImpl<SdeerMemberContract.View> implements SdeerMemberContract.Presenter {

    private final OpportunityApi apiService;
    /**
     * Passed to loadMenus, together with "retailapp", to select which menus become shortcut
     * entries.
     */
    private String memberId;

    public SdeerMemberPresenter(String memberId) {
        this.memberId = memberId;
        apiService = ServiceFactory.createService(OpportunityApi.class);
    }

    /**
     * Always sets refresh to true. A null model gives a state with only refresh set. The
     * background is set when bgimage is present, and items are set only when the list is
     * non-empty.
     */
    private MemberOpsSection buildPageState(MemberOpsResponse soulWordModel) {
        MemberOpsSection pageState = new MemberOpsSection();
        if (soulWordModel == null) {
            pageState.setRefresh(true);
            return pageState;
        }
        MemberOpsResponse.BgImage bgImage = soulWordModel.getBgimage();
        if (bgImage != null) {
            pageState.setBgImage(bgImage.getImage());
        }
        List<MemberOpsResponse.ShortcutEntryBean> list = soulWordModel.getShortcutEntry();
        if (list == null || list.isEmpty()) {
            pageState.setRefresh(true);
            return pageState;
        }
        pageState.setItems(list);
        pageState.setRefresh(true);
        return pageState;
    }

    /**
     * Inner holder that the zip function returns and the success consumer unpacks.
     */
    public class CombinedResult {
        public OpportunityInfoListResponse opportunityInfo;
        public MemberOpsResponse memberOps;
    }

    @SuppressLint("CheckResult")
    public void loadMemberData() {

        // Needs cached login info, because getLsLoginInfoModel() is dereferenced. An error becomes
        // an empty BaseAppEntity so zip still gets a value.
        Observable o1 = apiService.getOpportunityResult(OpportunityUrls.OPPORTUNITY_LIST_URL,
                LoginSessionCache.getInstance().getLsLoginInfoModel().getCode()).onErrorReturn(throwable -> new BaseAppEntity());
        // Goes through handleEverythingResult(false) first. Any error, including one raised there,
        // becomes an empty AppBean4Cms.
        Observable o2 = apiService.getMemberOpsInfo(OpportunityUrls.MEMBER_OPS_URL).compose(handleEverythingResult(false)).onErrorReturn(throwable -> new AppBean4Cms());

        MenuTrackerImpl manager = MenuTrackerImpl.Companion.getInstance();
        Observable<MenuData> observable = manager.loadMenus(memberId, "retailapp");

        // Flattens the menu groups into shortcut entries and skips null groups, groups with no
        // items, and null items. For example, groups with 3, 0 and 2 items give 5 entries. Empty
        // or null data throws KidException, which onErrorReturn below turns into an empty list.
        Observable o3 = observable.map(menuData -> {
            List<DailyToolMenu> data = menuData.getData();
            if (data == null || data.isEmpty()) {
                throw new KidException();
            }
            List<Object> shortcutEntry = new ArrayList<>();
            for (DailyToolMenu dailyToolMenu : data) {
                if (dailyToolMenu==null||dailyToolMenu.getItems() == null || dailyToolMenu.getItems().isEmpty()){
                    continue;
                }
                for (DailyToolMenu.DailyToolItem o : dailyToolMenu.getItems()) {
                    if (o == null){
                        continue;
                    }
                    MemberOpsResponse.ShortcutEntryBean d = new MemberOpsResponse.ShortcutEntryBean();
                    d.setLimitId(o.getLimitId());
                    d.setIcon(o.getImageUrl());
                    d.setLink(o.getLink());
                    d.setTitle(o.getResName());
                    shortcutEntry.add(d);
                }
            }
            return shortcutEntry;
        }).onErrorReturn(throwable -> new ArrayList<>());


        // zip emits once each source has one value. Because every source recovers from its own
        // errors, the error consumer only sees exceptions thrown in this function or later.
        Observable.zip(o1, o2, o3, (BaseAppEntity opportunityResultResponse, AppBean4Cms memberOpsResponse, List memberOpsEntry) -> {
            CombinedResult result = new CombinedResult();

            // Process opportunityResult
            OpportunityResultResponse response = (OpportunityResultResponse) opportunityResultResponse.getContent();
            // Null content leaves opportunityInfo null, and that null reaches showMemberOverview.
            if (response != null) {
                result.opportunityInfo = response.getResult();
            }

            // Process memberOpsInfo
            MemberOpsResponse data = (MemberOpsResponse) memberOpsResponse.getData();
            // A missing data object is replaced by a new one so the menu-derived entries have
            // somewhere to go. This means memberOps is never null here.
            if (data == null) {
                data = new MemberOpsResponse();
                memberOpsResponse.setData(data);
            }
            // Shortcut entries from the operations reply are always replaced by the list built
            // from menus, which is empty if the menu request failed.
            data.setShortcutEntry(memberOpsEntry);
            result.memberOps = data;

            return result;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CombinedResult>() {
                    @Override
                    public void accept(CombinedResult combinedResult) throws Exception {
                        // Runs on the main thread because of observeOn, so the view can be updated
                        // directly.
                        MemberOpsSection pageState = buildPageState(combinedResult.memberOps);
                        getView().showMemberOverview(combinedResult.opportunityInfo, pageState);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The same message goes both to showError and to a toast.
                        getView().showError(throwable.getMessage());
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    public void loadRules() {
        // A failed request becomes an empty BaseDataEntity3, so showRules receives that entity's
        // data instead of the error path running.
        apiService.getRulesDetails(OpportunityUrls.OPPORTUNITY_JSON_URL).onErrorReturn(throwable -> new BaseDataEntity3<>())
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<BaseDataEntity3<RulesDetailsModel>>() {
                    @Override
                    public void accept(BaseDataEntity3<RulesDetailsModel> result) throws Exception {
                        getView().showRules(result.getData());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError(throwable.getMessage());
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void openMemberPage() {
        // Needs an attached view, because provideContext() is called on getView().
        Router.getInstance().build(OpportunityUrls.SEARCH_URL).navigation(getView().provideContext());
    }
}
