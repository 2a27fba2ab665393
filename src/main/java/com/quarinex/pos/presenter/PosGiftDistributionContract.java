/*
 * Contract for the gift distribution screen: a refreshable list view, a presenter listing gift
 * rules that is given rules with the goods' name, code, type and member info to show, or a message
 * by remark type, and a listener told which rule changed at which position.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosGiftSaleResponse;

import java.util.List;

public interface PosGiftDistributionContract {

    interface View extends BaseRecyclerRefreshContact.View {

    }

    interface GiftDistributionPresenter extends BaseRecyclerRefreshContact.Presenter<PosGiftSaleResponse.ResultBean
            .RuleListBean> {

        void showGiftRules(List<PosGiftSaleResponse.ResultBean.RuleListBean> ruleListBeans,
                           String goodsName,String goodsCode, String goodsType,MemberLoginInfo memberLoginInfo);

        void showGiftMessage(String remarkType, String message);
    }

    interface RuleSelectListener {

        void onRuleChanged(PosGiftSaleResponse.ResultBean.RuleListBean ruleBean,int position);
    }
}
