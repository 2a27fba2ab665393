/*
 * Defines how the store-picking screen and its presenter talk to each other. The presenter holds a
 * city, a district and a store selection taken from one loaded tree, and exposes the list for each
 * level. It tells the view through a single callback whenever any level changes.
 */
package com.quarinex.setstore.presenter;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.setstore.model.AuthStoreModel;

import java.util.List;

public interface ChoseStoreContract {
    /**
     * There is only one callback, so after each change the view has to read every list and
     * selection again from the presenter.
     */
    interface View extends BSBaseView {
        //选择由变化时回调
        void onSelectionChanged();
    }

    /**
     * The lists depend on the level above them, so asking for districts or stores only makes sense
     * once the parent level is chosen.
     */
    interface Presenter extends BSBasePresenter<View> {
        //选择一个商圈
        void selectDistrict(AuthStoreModel.ResultBean.DistrictListBean item);

        //设置无需选择门店模式
        void setNoStoreMode(boolean noStoreMode);

        //发送快捷菜单或界面选择发生完毕事件
        void sendStoreEvent(String title, String controlbit);

        //获取已选城市
        AuthStoreModel.ResultBean getChoseCity();

        //获取已选商圈
        AuthStoreModel.ResultBean.DistrictListBean getChoseDistrict();

        //获取已选门店
        AuthStoreModel.ResultBean.DistrictListBean.StoreListBean getChoseStores();

        //获取城市列表
        List<AuthStoreModel.ResultBean> getCitys();

        //获取商圈列表
        List<AuthStoreModel.ResultBean.DistrictListBean> getDistrict();

        //获取门店列表
        List<AuthStoreModel.ResultBean.DistrictListBean.StoreListBean> getStores();

        //选择一个城市
        void selectCity(AuthStoreModel.ResultBean item);

        //加载
        void loadAuthStores(String type);

        //选择一个门店
        void selectStore(AuthStoreModel.ResultBean.DistrictListBean.StoreListBean storesBean);

        //保存已经选中的城市、商圈、门店
        void saveChoseStore();
    }
}
