/*
 * Drives the add-menu screen. It loads the user's menu and the menu catalogue over the network,
 * lets the user add and remove entries while editing, then posts the chosen ids. The myMenuList
 * inside cmsModel is the working list, and most methods change it in place, while backupMenus
 * keeps the last confirmed copy for cancelEdit. While the list has fewer than eight real entries,
 * its last element is a MenuChildModel flagged with setTjk(true), which the counting, icon and
 * submit code skip. Most methods return early until loadCmsData has stored a model.
 */
package com.quarinex.home.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.event.LSMenuAddEvent;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.home.model.LSCmsModel;
import com.quarinex.home.model.MenuChildModel;
import com.quarinex.home.model.MenuParentModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import network.ServiceFactory;
import constants.EventConstants;
import api.ApiPaths;
import homeapi.HomeApi;

public class LSAddMenuPresenter extends BSBasePresenterImpl<LSAddMenuContract.View> implements LSAddMenuContract.Presenter {

    /**
     * Stays null until loadCmsData succeeds; the guards in most methods depend on this.
     */
    private LSCmsModel cmsModel;
    /**
     * The catalogue is filled by loadParentMenus and handed to the adapter by reference through
     * getAdapterList, so check flags set by syncCheckState show up once the view is notified.
     */
    private List<MenuParentModel> parentMenus = new ArrayList<>();
    /**
     * Snapshot filled by trimMenus and resetMenus and copied back by cancelEdit; it holds the same
     * MenuChildModel objects as the working list, not copies.
     */
    private List<MenuChildModel> backupMenus = new ArrayList<>();
    /**
     * True outside editing. startEditing clears it, resetMenus and cancelEdit set it again, and
     * cancelEdit uses it to choose between going back and reverting.
     */
    private boolean normalMode = true;
    private LSAddMenuPresenter self = this;
    private HomeApi apiService = ServiceFactory.createService(HomeApi.class);
    /**
     * These static accessors let the anonymous subscribers in loadCmsData and loadParentMenus
     * reach this instance's fields.
     */
    public static LSAddMenuPresenter getSelf(LSAddMenuPresenter presenter) {
        return presenter.self;
    }

    public static LSCmsModel setCmsModel(LSAddMenuPresenter presenter, LSCmsModel model) {
        presenter.cmsModel = model;
        return model;
    }

    public static List getParentMenus(LSAddMenuPresenter presenter) {
        return presenter.parentMenus;
    }

    @Override
    public void checkMenuOverflow() {
        // The size includes the trailing flagged entry, so five real entries plus that entry (size
        // 6) already show the tip.
        if (cmsModel != null && cmsModel.getMyMenuList().size() > 5) {
            getView().showOverflowTip();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadCmsData() {
        // filter throws KResultException for an unsuccessful result, and RxJava then routes it to
        // the error consumer instead of the success consumer.
        apiService.fetchCmsContent(ApiPaths.CMS_CONTENT)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity<LSCmsModel>>() {
                    @Override
                    public boolean test(BaseDataEntity<LSCmsModel> result) throws Exception {
                        if (!result.isSuccessful()) {
                            throw new KResultException(result.getCode(), result.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<LSCmsModel>>() {
                    @Override
                    public void accept(BaseDataEntity<LSCmsModel> result) throws Exception {
                        // The model is stored before the calls below because they read cmsModel.
                        // trimMenus runs first so the trailing flagged entry and the backup exist
                        // before icons and the count are computed.
                        setCmsModel(getSelf(LSAddMenuPresenter.this), result.getData());
                        trimMenus();
                        refreshIcons();
                        checkMenuOverflow();
                        getView().showCmsData(result.getData());
                    }
                }, handleThrowableConsumer("请求失败"));
    }

    /**
     * Every child's flag is cleared first and then set if its id equals any id in myMenuList, so
     * removed entries end up unchecked. TextUtils.equals also treats two null ids as equal.
     */
    @Override
    public void syncCheckState() {
        if (cmsModel != null) {
            for (MenuParentModel item : parentMenus) {
                for (MenuChildModel submenu : item.getChildren()) {
                    submenu.setMyCheck(false);
                    for (MenuChildModel mySubmenu : cmsModel.getMyMenuList()) {
                        if (TextUtils.equals(mySubmenu.getId(), submenu.getId())) {
                            submenu.setMyCheck(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void resetMenus() {
        // The snapshot is taken before submitting, so a later cancelEdit reverts to this confirmed
        // list even if the request fails.
        if (cmsModel != null) {
            getView().hideEditState();
            normalMode = true;
            backupMenus.clear();
            backupMenus.addAll(cmsModel.getMyMenuList());
            refreshIcons();
            getAddIconInfo();
        }
    }

    @Override
    public void refreshIcons() {
        if (cmsModel != null) {
            getView().clearMenuIcons();
            for (int j = 0; j < cmsModel.getMyMenuList().size(); j++) {
                // Only indices 0 to 4 that are not flagged get an icon, so at most five icons
                // show. Every unflagged entry is also marked checked.
                if (j <= 4 && !cmsModel.getMyMenuList().get(j).isTjk()) {
                    getView().showMenuIcon(cmsModel.getMyMenuList().get(j).getIconUrl());
                }
                if (!cmsModel.getMyMenuList().get(j).isTjk()) {
                    cmsModel.getMyMenuList().get(j).setMyCheck(true);
                    cmsModel.getMyMenuList().get(j).setTjk(false);
                }
            }
            getCountMenuNum();
        }
    }

    @Override
    public List<MenuParentModel> getAdapterList() {
        return parentMenus;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getAddIconInfo() {
        if (cmsModel != null) {
            Map<String, String> maps = new HashMap<>();
            // Ids of unflagged entries are joined with a trailing comma; for ids "3" and "7" this
            // builds "3,7,".
            String menuIds = "";
            for (Iterator iterator = cmsModel.getMyMenuList().iterator(); iterator.hasNext();) {
                Object menu = iterator.next();

                if (!((MenuChildModel) menu).isTjk()) {
                    menuIds += ((MenuChildModel) menu).getId() + ",";
                }
            }
            // The substring drops that last comma, giving "3,7", and an empty list sends an empty
            // string.
            maps.put("menuIds", !TextUtils.isEmpty(menuIds) ? menuIds.substring(0, menuIds.length() - 1) : "");
            apiService.submitStringForm(ApiPaths.EDIT_MENU, maps)
                    .compose(handleEverythingResult())
                    .filter(new Predicate<BaseDataEntity<String>>() {
                        @Override
                        public boolean test(BaseDataEntity<String> baseDataEntity) throws Exception {
                            if (!baseDataEntity.isSuccessful()) {
                                throw new KResultException(baseDataEntity.getCode(), baseDataEntity.getMessage());
                            }
                            return true;
                        }
                    })
                    .subscribe(new Consumer<BaseDataEntity<String>>() {
                        @Override
                        public void accept(BaseDataEntity<String> baseDataEntity) throws Exception {
                            getView().showToast(baseDataEntity.getMsg());
                            EventBusHelper.post(new LSMenuAddEvent(EventConstants.MENU_ADD));
                        }
                    }, handleThrowableConsumer("编辑菜单失败"));
        }
    }

    @Override
    public void getCountMenuNum() {
        if (cmsModel != null) {
            // The trailing flagged entry is left out of the count. For four real entries plus the
            // flag, size 5 gives "(4/8)" and GONE; for the flag alone it gives "(0/8)" and
            // VISIBLE.
            if (cmsModel.getMyMenuList().size() > 0 && cmsModel.getMyMenuList().get(cmsModel.getMyMenuList().size() - 1).isTjk()) {
                getView().setMenuTitle("我的应用  (" + (cmsModel.getMyMenuList().size() - 1) + "/8)", cmsModel.getMyMenuList().size() - 1 > 0 ? View.GONE : View.VISIBLE);
            } else {
                getView().setMenuTitle("我的应用  (" + (cmsModel.getMyMenuList().size()) + "/8)", cmsModel.getMyMenuList().size() > 0 ? View.GONE : View.VISIBLE);
            }
        }

    }

    @Override
    public void onMenuItemClick(int parentPosition, int childPosition, boolean isAdd) {
        // With isAdd false, nothing in the list changes and the child's link is opened instead.
        if (cmsModel == null) {
            return;
        }

        if (isAdd) {
            // The trailing flag is removed first so the limit of 8 counts only real entries. For
            // example, 7 real entries plus the flag become 7, the new item makes 8, and no flag is
            // appended again.
            if (cmsModel.getMyMenuList().size() > 0 && cmsModel.getMyMenuList().get(cmsModel.getMyMenuList().size() - 1).isTjk()) {
                cmsModel.getMyMenuList().remove(cmsModel.getMyMenuList().size() - 1);

            }
            // This return happens after the flag was removed and before the view is told of any
            // change.
            if (cmsModel.getMyMenuList().size() >= 8) {
                return;
            }
            MenuChildModel item = parentMenus.get(parentPosition).getChildren().get(childPosition);
            // An item already checked is not added twice, but the flagged entry is still put back
            // below.
            if (!item.isMyCheck()) {
                item.setMyCheck(true);
                cmsModel.getMyMenuList().add(item);
            }
            if (cmsModel.getMyMenuList().size() < 8) {
                MenuChildModel mMenuModel = new MenuChildModel();
                mMenuModel.setTjk(true);
                cmsModel.getMyMenuList().add(mMenuModel);
            }

            getView().setMenuContent(cmsModel.getMyMenuList());
            getView().notifyMenuChanged();

            getCountMenuNum();
        } else {
            getView().openMenuLink(parentMenus.get(parentPosition).getChildren().get(childPosition).getLinkUrl());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadParentMenus() {
        apiService.fetchMenuParents(ApiPaths.MENU_PARENTS)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity<List<MenuParentModel>>>() {
                    @Override
                    public boolean test(BaseDataEntity<List<MenuParentModel>> result) throws Exception {
                        // A null data list is handled as a failure, just like an unsuccessful
                        // result.
                        if (!result.isSuccessful() || result.getData() == null) {
                            throw new KResultException(result.getCode(), result.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<List<MenuParentModel>>>() {
                    @Override
                    public void accept(BaseDataEntity<List<MenuParentModel>> result) throws Exception {
                        // The loaded parents are appended to the existing list, which is never
                        // cleared here.
                        getParentMenus(LSAddMenuPresenter.this).addAll(result.getData());
                        getView().notifyParentMenusChanged();
                    }
                }, handleThrowableConsumer("获取菜单列表失败"));
    }

    @Override
    public void removeMenu(int position) {
        if (cmsModel != null) {
            // position indexes myMenuList directly, and List.remove throws
            // IndexOutOfBoundsException when it is out of range.
            cmsModel.getMyMenuList().remove(position);
            // Whenever the list has no flagged last entry, including when it is empty, a new
            // flagged entry is appended. For example, removing one of 8 real entries leaves 7 real
            // entries plus the flag.
            if (cmsModel.getMyMenuList().size() > 0) {
                if (!cmsModel.getMyMenuList().get(cmsModel.getMyMenuList().size() - 1).isTjk()) {
                    MenuChildModel mMenuModel = new MenuChildModel();
                    mMenuModel.setTjk(true);
                    cmsModel.getMyMenuList().add(mMenuModel);
                }
            } else {
                MenuChildModel mMenuModel = new MenuChildModel();
                mMenuModel.setTjk(true);
                cmsModel.getMyMenuList().add(mMenuModel);

            }
            getView().setMenuContent(cmsModel.getMyMenuList());
            syncCheckState();
            getView().notifyMenuChanged();
            getCountMenuNum();
        }
    }

    @Override
    public void startEditing() {
        if (cmsModel != null) {
            // Check flags are synced before the list is shown so the catalogue matches myMenuList
            // when editing starts.
            syncCheckState();
            normalMode = false;
            getView().showEditMenus(cmsModel.getMyMenuList());
        }
    }

    @Override
    public void cancelEdit() {
        if (normalMode) {
            getView().onBackRequested();
        } else {
            if (cmsModel != null) {
                getView().hideEditState();
                normalMode = true;
                // The working list is cleared and refilled instead of replaced, so the view, which
                // holds this same list object, sees the restored entries.
                cmsModel.getMyMenuList().clear();
                cmsModel.getMyMenuList().addAll(backupMenus);
                getView().setMenuContent(cmsModel.getMyMenuList());
                syncCheckState();
                getView().notifyMenuChanged();
                getCountMenuNum();
            }
        }
    }

    @Override
    public void trimMenus() {
        if (cmsModel != null) {
            // Ten entries are cut to the first eight, with no flag added. Five entries get a flag
            // appended (six in all), and all six are backed up, so cancelEdit restores the flag as
            // well.
            if (cmsModel.getMyMenuList().size() >= 8) {
                backupMenus.addAll(cmsModel.getMyMenuList().subList(0, 8));
                cmsModel.getMyMenuList().clear();
                cmsModel.getMyMenuList().addAll(backupMenus);
            } else {
                MenuChildModel mMenuModel = new MenuChildModel();
                mMenuModel.setTjk(true);
                cmsModel.getMyMenuList().add(mMenuModel);
                backupMenus.addAll(cmsModel.getMyMenuList());
            }
        }
    }
}
