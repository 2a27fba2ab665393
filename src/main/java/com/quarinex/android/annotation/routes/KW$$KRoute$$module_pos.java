/*
 * Builds the point-of-sale module's command-key table and answers lookups from it; the entries
 * cover checkout, payment, coupons, gifts, batches, returns, settings and the voms virtual-service
 * classes. loadInto creates the map on its first call and puts all 52 pairs. kwFindValueByCmd then
 * reads the map with an exact string match. The lookup depends on loadInto having run on the same
 * instance, since the map starts out null.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.pos.activity.PosCashierPaymentActivity;
import com.quarinex.pos.activity.PosCashierPaymentChangeActivity;
import com.quarinex.pos.activity.PosGiftDistributionActivity;
import com.quarinex.pos.activity.PosMarketCouponActivity;
import com.quarinex.pos.activity.PosNormalReturnChoiceMultipleBatchActivity;
import com.quarinex.pos.activity.PosNormalReturnChoiceProductActivity;
import com.quarinex.pos.activity.PosNormalReturnChoiceSingleBatchActivity;
import com.quarinex.pos.activity.PosNormalReturnSettingBatchActivity;
import com.quarinex.pos.activity.PosPresetGoodsActivity;
import com.quarinex.pos.activity.PosProductReturnCashierActivity;
import com.quarinex.pos.activity.PosProductSaleActivity;
import com.quarinex.pos.activity.PosProductSaleCashierActivity;
import com.quarinex.pos.activity.PosProductSuitVariousSpecificationActivity;
import com.quarinex.pos.activity.PosProductVariousSpecificationActivity;
import com.quarinex.pos.activity.PosSelectGoodsActivity;
import com.quarinex.pos.activity.PosViolationOrderActivity;
import com.quarinex.pos.activity.voms.PosVSCashierActivity;
import com.quarinex.pos.activity.voms.PosVSCashierReturnActivity;
import com.quarinex.pos.activity.voms.PosVSRechargeActivity;
import com.quarinex.pos.activity.voms.PosVSRechargeSelectActivity;
import com.quarinex.pos.activity.voms.PosVSReturnActivity;
import com.quarinex.pos.activity.voms.PosVSReturnSelectActivity;
import com.quarinex.pos.activity.voms.PosVSSaleActivity;
import com.quarinex.pos.activity.voms.PosVSSaleAllActivity;
import com.quarinex.pos.ui.possetting.activity.PosSetting1FragmentActivity;
import com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSelectActivity;
import com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSettingActivity;
import com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment;
import com.quarinex.pos.ui.returnbatch.PosBatchInputActivity;
import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_pos implements IRouteRoot, CommandClassResolver {

    /**
     * Holds raw Class values. The map is assigned only inside loadInto's null check and is not
     * replaced after that, so every lookup sees the same instance.
     */
    private Map<String, Class> routes;

    @Override
    public void loadInto() {
        // Skipping creation when the map exists makes loadInto repeatable: a second call
        // overwrites each key with the same class and leaves 52 entries.
        if (routes == null) {
            routes = new HashMap<>();
        }
        // Classes are written either through an import or by full package name. Both forms give
        // the same Class literal, so the choice does not affect lookups.
        routes.put("entitycard", com.quarinex.pos.ui.card.PosEntityCardActivity.class);
        routes.put("afterverification", com.quarinex.pos.activity.PosWriteOffActivity.class);
        routes.put("verificationdetail", com.quarinex.pos.activity.PosWriteOffDetailActivity.class);
        routes.put("choicecoupon", com.quarinex.pos.activity.PosChoiceCouponActivity.class);
        routes.put("choicestore", com.quarinex.pos.ui.possetting.activity.PosChoiceStoreActivity.class);
        routes.put("customer", com.quarinex.pos.activity.PosChoiceConsumerActivity.class);
        routes.put("promotionrule", com.quarinex.pos.activity.PosChoicePromotionRuleActivity.class);
        routes.put("giftselect", com.quarinex.pos.activity.PosSelectGiftActivity.class);
        routes.put("giftselectgradient", com.quarinex.pos.activity.PosSelectGiftGradientActivity.class);
        // "card" and "entitycard" are separate keys. Lookup never matches on a prefix or suffix,
        // so "card" yields only PosStoreValueCardActivity.
        routes.put("card", com.quarinex.pos.ui.card.PosStoreValueCardActivity.class);
        routes.put("recharge", com.quarinex.pos.activity.PosRechargeActivity.class);
        // This key, like "saleCombinationBatch" and "saleCommonBatch", contains capitals, and
        // HashMap matching is case-sensitive, so "rechargedetail" returns null.
        routes.put("rechargeDetail", com.quarinex.pos.activity.PosRechargeDetailActivity.class);
        // Single products and combinations have their own keys. "goodsinglesselect" and
        // "goodcombinationsselect" pick validity-period classes, while the two sale batch keys
        // pick batch classes from the same salebatch package.
        routes.put("goodsinglesselect", com.quarinex.pos.ui.salebatch.activity.PosSingleValidityPeriodActivity.class);
        routes.put("goodcombinationsselect", com.quarinex.pos.ui.salebatch.activity.PosCombinationValidityPeriodActivity.class);
        routes.put("saleCombinationBatch", com.quarinex.pos.ui.salebatch.activity.PosCombinationBatchActivity.class);
        routes.put("saleCommonBatch", com.quarinex.pos.ui.salebatch.activity.PosCommonBatchActivity.class);
        routes.put("batchinput", PosBatchInputActivity.class);
        routes.put("scheduleorder", com.quarinex.pos.activity.PosScheduleOrderActivity.class);
        routes.put("productcashier", PosProductSaleCashierActivity.class);
        routes.put("poscashierpayment", PosCashierPaymentActivity.class);
        routes.put("poscashierpaymentchange", PosCashierPaymentChangeActivity.class);
        routes.put("goodsselect", PosSelectGoodsActivity.class);
        routes.put("posproductsale", PosProductSaleActivity.class);
        routes.put("pospresetgoods", PosPresetGoodsActivity.class);
        routes.put("violationorder", PosViolationOrderActivity.class);
        routes.put("goodgiftdistributionsselect", PosGiftDistributionActivity.class);
        // The two settings keys resolve to different classes: "posnewsetting" to
        // PosSetting1FragmentActivity and "pos_setting_new" to PosSetting1Fragment.
        routes.put("posnewsetting", PosSetting1FragmentActivity.class);
        routes.put("pos_setting_new", PosSetting1Fragment.class);
        routes.put("postickettemplateselect", PosTicketTemplateSelectActivity.class);
        routes.put("pos_template_setting", PosTicketTemplateSettingActivity.class);
        // Return keys split into entries prefixed "orderreturn" and entries prefixed
        // "normalreturn". Each prefix has its own choice-product, setting-batch and multiple-batch
        // classes, and only the normal group has a single-batch entry.
        routes.put("goodsreturn", PosProductReturnCashierActivity.class);
        routes.put("posproductreturn", com.quarinex.pos.ui.returngoods.PosProductReturnActivity.class);
        routes.put("orderreturnchoiceproduct", com.quarinex.pos.ui.returngoodsselect.PosOrderReturnChoiceProductActivity.class);
        routes.put("orderreturnsettingbatch", com.quarinex.pos.activity.PosOrderReturnSettingBatchActivity.class);
        routes.put("orderreturnchoicemultiplebatch", com.quarinex.pos.activity.PosOrderReturnChoiceMultipleBatchActivity.class);
        routes.put("posorderrefundgiftrule", com.quarinex.pos.ui.returngift.PosOrderGiftActivity.class);
        routes.put("normalreturnchoiceproduct", PosNormalReturnChoiceProductActivity.class);
        routes.put("normalreturnsettingbatch", PosNormalReturnSettingBatchActivity.class);
        routes.put("normalreturnchoicemultiplebatch", PosNormalReturnChoiceMultipleBatchActivity.class);
        routes.put("normalreturnchoicesinglebatch", PosNormalReturnChoiceSingleBatchActivity.class);
        routes.put("posproductsuitvariousspecification", PosProductSuitVariousSpecificationActivity.class);
        routes.put("posproductvariousspecification", PosProductVariousSpecificationActivity.class);
        routes.put("posmarketcoupon", PosMarketCouponActivity.class);
        routes.put("posproductwithholding", com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity.class);
        // Each posvirtualservice key resolves to a class imported from the voms package.
        // "posallvirtualservicesale" differs only by its inner "all" and maps to
        // PosVSSaleAllActivity rather than PosVSSaleActivity.
        routes.put("posvirtualserviceselectreturnsale", PosVSReturnSelectActivity.class);
        routes.put("posvirtualservicerecharge", PosVSRechargeActivity.class);
        routes.put("posvirtualservicerechargeselect", PosVSRechargeSelectActivity.class);
        routes.put("posvirtualservicesale", PosVSSaleActivity.class);
        routes.put("posvirtualservicereturn", PosVSReturnActivity.class);
        routes.put("posvirtualservicecashier", PosVSCashierActivity.class);
        routes.put("posvirtualservicecashierreturn", PosVSCashierReturnActivity.class);
        routes.put("posallvirtualservicesale", PosVSSaleAllActivity.class);
    }

    @Override
    public Class kwFindValueByCmd(String key) {
        // Returns the class for an exact key, or null when the key is absent. A null key also
        // returns null, since none is put.
        return routes.get(key);
    }
}
