/*
 * Declares the contract between the normal-return screen and its presenter. Presenter covers
 * product search, the return cart, member and salesperson selection, order loading, system
 * parameters and submitting or cancelling a return. View receives lists, prices, bill and order
 * numbers, cart states and messages. Neither side is implemented here.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.PosBaseProductModel;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.model.SystemParamsInfo;

import java.util.ArrayList;

public interface PosNormalReturnContract {

    /**
     * Quantities and page indexes are passed as strings, except isWeighted and state, which are
     * ints.
     */
    interface Presenter {

        void queryProduct(String productkey, String pageindex);

        void addProductToCart(String goodsno, int isWeighted, String amount);

        void queryStockInfo(String skuId, String amount);

        void queryMember(String keyWord);

        void addProduct(QueryGoodsResponse.ProductsBean.RowsBean goodsInfo);

        void updateCartItem(String skuId, String quantity);

        void setSaleMan(String uid, boolean isDelete);

        void loadOrder(String orderNo);

        void submitReturn();

        void cancelReturn();

        void removeProduct(String cartId);

        /**
         * changeQuantityWithPrice takes the same arguments, so callers choose between the two by
         * which update they need.
         */
        void changeQuantity(int state, boolean point, QueryShopCarResponse.SkuListBean skuListBean, String reasonCode, String reasonName);

        void getSysParams();

        void getSystemParams();

        void setIdentityCheck(boolean isIdentityCheck);

        void removeSku(QueryShopCarResponse.SkuListBean item);

        void selectProduct(QueryGoodsResponse.ProductsBean.RowsBean goodsInfo);

        void changeQuantityWithPrice(int state, boolean point, QueryShopCarResponse.SkuListBean skuListBean, String reasonCode, String reasonName);

        void setMustInput(boolean isMust);

        void loadBillDetail(String orderNo);

    }

    /**
     * Extends BSBaseView, so implementers also supply the base view calls such as toasts and
     * progress.
     */
    interface View extends BSBaseView {

        void showProductList(String text, ArrayList<PosBaseProductModel> productList);

        void showProductListWithCount(String keyWord,int goodsReturnCount,ArrayList<PosBaseProductModel> productList);

        void showWarning(String message);

        void showSearchResult(String message);

        void showTip(String message);

        void showReturnProducts(String orderNo, ArrayList<PosBaseProductModel> productList);

        void showGiftProducts(String orderNo, ArrayList<PosBaseProductModel> productList);

        void showSuccessMessage(String result);

        void showErrorMessage(String result);

        void finishReturn();

        void showPrice(String total);

        void showBillNumber(String number);

        void showOrderNumber(String orderNo);

        void getProductDiscountSuccess();

        void showCartDetail(QueryShopCarResponse response);

        void showShopCart(QueryShopCarResponse response);

        void showEmptyCart();

        void refreshView();

        void showMemberName(String userName);

        void showCellPhone(String cellPhone);

        void showSystemParams(ArrayList<SystemParamsInfo> params);

        void showBillDetailSuccess();

        void onRefreshComplete();

        /**
         * The only View method here that returns a value, so the presenter can ask the screen
         * before acting.
         */
        boolean isShowSaleManDialog();

        void hideDialog();

        void clearCart();
    }
}
