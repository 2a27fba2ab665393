/*
 * Shows Bxh promotions that the host supplies through IBxhPromotionCallBack. The page data source
 * asks the callback for the BxhPromotion data, turns it into list items and delivers the whole
 * list in one onSuccess call. Enabled promotions come first, then a do-not-use row, then a title
 * row and the unavailable promotions. A click on an item view reads three tags and sends the
 * resulting PromotionInfo back through the same callback, so setCallBack must be called before
 * loading or clicking has any effect.
 */
package com.quarinex.appcashier.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.adapter.BxhPromotionAdapter;
import com.quarinex.appcashier.model.BxhDisablePromotionModel;
import com.quarinex.appcashier.model.BxhDisablePromotionTitleModel;
import com.quarinex.appcashier.model.BxhEnablePromotionModel;
import com.quarinex.appcashier.model.BxhPromotionDoNotUseModel;
import com.quarinex.appcashier.model.CashierRespModel;
import com.quarinex.appcashier.model.PromotionInfo;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.base.ItemListFragment;
import com.quarinex.component.base.PageDataSource;
import com.quarinex.component.base.LoadCallback;

import cashier.CashierItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bxh活动列表
 */
public class BxhPromotionFragment extends ItemListFragment<CashierItem> implements View.OnClickListener {

    /**
     * While this is null, nothing is loaded and clicks are ignored.
     */
    public IBxhPromotionCallBack mCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ItemAdapter<CashierItem> createAdapter() {
        // Hands this fragment, a View.OnClickListener, to the adapter; onClick then expects the
        // promotion tags on the clicked views.
        return new BxhPromotionAdapter(getActivity(), this);
    }

    @Override
    public PageDataSource<CashierItem> createService() {
        return new PageDataSource<CashierItem>() {
            @Override
            public void getPageData(int offset, int limit, LoadCallback<CashierItem> callback) {
                // With no callback set, onSuccess is never called, so the load callback gets no
                // result at all.
                if (mCallBack != null) {
                    // Offset and limit are ignored; the full list is rebuilt on every call and
                    // passed with zeros as the first two arguments.
                    callback.onSuccess(0, 0, createModels(mCallBack.getBxhPromotion()));
                }
            }
        };
    }

    /**
     * Returns an empty list for null input, and also when both the enable and unable lists are
     * null or empty.
     */
    private List<CashierItem> createModels(CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion bxhPromotion) {
        List<CashierItem> items = new ArrayList<>();
        if (bxhPromotion == null) {
            return items;
        }
        // The do-not-use row is added only when at least one enabled promotion exists; for
        // example, two enabled promotions give three items before the disabled section.
        if (bxhPromotion.getEnableList() != null && bxhPromotion.getEnableList().size() > 0) {
            for (CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion.PromotionModel promotionModel : bxhPromotion.getEnableList()) {
                BxhEnablePromotionModel model = new BxhEnablePromotionModel();
                model.setPromotionCode(promotionModel.getPromotionCode());
                model.setType(promotionModel.getType());
                model.setTitleLabel(promotionModel.getTitleLabel());
                model.setTimeLabel(promotionModel.getTimeLabel());
                model.setPromotionDescLabel(promotionModel.getPromotionDescLabel());
                // The selected state is copied from the response, so the adapter can mark the
                // promotion already chosen.
                model.setSelected(promotionModel.isBxhPromotionSelected());
                items.add(model);
            }
            // 暂不选择活动
            items.add(new BxhPromotionDoNotUseModel());
        }
        // The title row appears only when at least one unavailable promotion exists; these items
        // carry an unable reason but no selected flag.
        if (bxhPromotion.getUnableList() != null && bxhPromotion.getUnableList().size() > 0) {
            // 不可用活动Title
            items.add(new BxhDisablePromotionTitleModel());
            for (CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion.PromotionModel promotionModel : bxhPromotion.getUnableList()) {
                BxhDisablePromotionModel model = new BxhDisablePromotionModel();
                model.setPromotionCode(promotionModel.getPromotionCode());
                model.setType(promotionModel.getType());
                model.setTitleLabel(promotionModel.getTitleLabel());
                model.setTimeLabel(promotionModel.getTimeLabel());
                model.setPromotionDescLabel(promotionModel.getPromotionDescLabel());
                model.setUnableReason(promotionModel.getUnableReason());
                items.add(model);
            }
        }
        return items;
    }

    public void setCallBack(IBxhPromotionCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onClick(View view) {
        // Views missing any of the three tags are ignored by the null check below.
        Object code = view.getTag(R.id.tag_promotion_code);
        Object type = view.getTag(R.id.tag_promotion_type);
        Object flag = view.getTag(R.id.tag_promotion_flag);
        if (code == null || type == null || flag == null) {
            return;
        }
        // The casts assume each tag is a String; a tag of any other type throws ClassCastException
        // here.
        String cfs = (String) code;
        String cfst = (String) type;
        String cfsf = (String) flag;
        if (mCallBack != null) {
            // Passes the three strings to Utils.kwGetBxhPromotionCfs and forwards the
            // PromotionInfo it returns to the host.
            mCallBack.selectItemCallBack(Utils.kwGetBxhPromotionCfs(cfs, cfst, cfsf));
        }
    }

    /**
     * The host implements this to provide the promotion data and to receive the user's choice.
     */
    public interface IBxhPromotionCallBack {

        /**
         * 获取BxhPromotion实例
         */
        CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion getBxhPromotion();

        /**
         * 选中回调
         */
        void selectItemCallBack(PromotionInfo promotionInfo);
    }

}
