/*
 * Builds the largest command table here: 56 command strings mapped to classes from the editer,
 * live, marketing, poster and theme packages. loadInto creates the HashMap if absent and puts
 * every pair, and kwFindValueByCmd answers a command with a single map get. The map is the only
 * state, so loadInto must run before any lookup, and a command outside the table returns null.
 * Several commands come in copy, create and modify sets for the same kind of promotion.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.decoration.editer.activity.DecorationMarketingEditActivity;
import com.quarinex.decoration.editer.activity.DecorationProductAddActivity;
import com.quarinex.decoration.editer.activity.DecorationProductAddActivity2;
import com.quarinex.decoration.editer.activity.DecorationGarnoRexEdit31202Activity;
import com.quarinex.decoration.editer.activity.DecorationGarnoRexEdit31202ContentActivity;
import com.quarinex.decoration.editer.activity.DecorationGarnoRexEditActivity;
import com.quarinex.decoration.editer.activity.DecorationProductToogleSaleStatectivity;
import com.quarinex.decoration.editer.activity.DecorationSearchGarnoRexActivity;
import com.quarinex.decoration.editer.activity.DecorationTitleEditActivity;
import com.quarinex.decoration.live.activity.LiveDecorationActivity;
import com.quarinex.decoration.marketing.activity.AddNewTagActivity;
import com.quarinex.decoration.marketing.activity.AddPrizeActivity;
import com.quarinex.decoration.marketing.activity.AddRuleActivity;
import com.quarinex.decoration.marketing.activity.AddSingleRuleActivity;
import com.quarinex.decoration.marketing.activity.AddVoteOptionActivity;
import com.quarinex.decoration.marketing.activity.AdvanceSaleActivity;
import com.quarinex.decoration.marketing.activity.AdvanceSaleCopyActivity;
import com.quarinex.decoration.marketing.activity.AdvanceSaleEditActivity;
import com.quarinex.decoration.marketing.activity.BargainActivity;
import com.quarinex.decoration.marketing.activity.BargainEditActivity;
import com.quarinex.decoration.marketing.activity.CopyBargainActivity;
import com.quarinex.decoration.marketing.activity.CopyBuyingActivity;
import com.quarinex.decoration.marketing.activity.CreatCouponActivity;
import com.quarinex.decoration.marketing.activity.DescEditActivity;
import com.quarinex.decoration.marketing.activity.GroupBuyingActivity;
import com.quarinex.decoration.marketing.activity.GroupBuyingDetailsPreviewActivity;
import com.quarinex.decoration.marketing.activity.GroupBuyingEditActivity;
import com.quarinex.decoration.marketing.activity.JoinGroupGuideActivity;
import com.quarinex.decoration.marketing.activity.KWProductActivity;
import com.quarinex.decoration.marketing.activity.MarketingSearchActivity;
import com.quarinex.decoration.marketing.activity.MarketingSearchV3Activity;
import com.quarinex.decoration.marketing.activity.PreChoiceProductActivity;
import com.quarinex.decoration.marketing.activity.RecommendDataActivity;
import com.quarinex.decoration.marketing.activity.SecKillActivity;
import com.quarinex.decoration.marketing.activity.SecKillActivity2;
import com.quarinex.decoration.marketing.activity.SecKillCopyActivity;
import com.quarinex.decoration.marketing.activity.SelectCouponActivity;
import com.quarinex.decoration.marketing.activity.SpecsActivity;
import com.quarinex.decoration.marketing.activity.SpecsActivityForAdvanceSale;
import com.quarinex.decoration.marketing.activity.TagListActivity;
import com.quarinex.decoration.marketing.activity.TeMaiActivity;
import com.quarinex.decoration.marketing.activity.TeMaiCopyActivity;
import com.quarinex.decoration.marketing.activity.TeMaiEditActivity;
import com.quarinex.decoration.marketing.activity.VoteActivity;
import com.quarinex.decoration.marketing.activity.VoteEditActivity;
import com.quarinex.decoration.poster.activity.H5PosterActivity;
import com.quarinex.decoration.poster.activity.PosterCategoryActivity;
import com.quarinex.decoration.poster.activity.PosterCreateActivity;
import com.quarinex.decoration.poster.activity.PosterDefineSelfActivity;
import com.quarinex.decoration.poster.activity.PosterShareActivity;
import com.quarinex.decoration.theme.activity.DecorationChoiceListNewActivity;
import com.quarinex.decoration.theme.activity.DecorationEditActivity;
import com.quarinex.decoration.theme.activity.DecorationHomeActivity;
import com.quarinex.decoration.theme.activity.DecorationPreviewActivity;
import com.quarinex.decoration.theme.activity.DecorationSinglePerviewActivity;
import com.quarinex.router.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_decoration implements IRouteRoot,CommandClassResolver{

    /**
     * Stays null until the first loadInto call. kwFindValueByCmd reads it directly, so calling it
     * earlier throws NullPointerException.
     */
    private Map<String, Class> routes;

    @Override
    public Class kwFindValueByCmd(String command) {
        // Keys are exact and case-sensitive: "poolView" returns DecorationSearchGarnoRexActivity,
        // while "poolview" returns null.
        return routes.get(command);
    }

    @Override
    public void loadInto() {
        // Reusing an existing map means repeated loadInto calls neither discard entries nor
        // duplicate them. A put on a present key replaces its value with the same class.
        if (routes == null) {
            routes = new HashMap<>();
        }

        // The puts run in ASCII order of key, with "_" sorting before letters, as in "add_new_tag"
        // before "addoption". Order has no effect on HashMap lookups, but a key put twice would
        // keep only its later class.
        routes.put("add_new_tag", AddNewTagActivity.class);
        routes.put("addoption", AddVoteOptionActivity.class);
        routes.put("addprize", AddPrizeActivity.class);
        routes.put("addrule", AddRuleActivity.class);
        routes.put("addsinglerule", AddSingleRuleActivity.class);
        // Each promotion kind has copy, create and modify commands. For bargain, copybargain gives
        // CopyBargainActivity, create_bargain gives BargainActivity and modifybargain gives
        // BargainEditActivity. The create keys mix underscore and plain spellings, so callers must
        // use them exactly.
        routes.put("copybargain", CopyBargainActivity.class);
        routes.put("copygroupbuy", CopyBuyingActivity.class);
        routes.put("copypresell", AdvanceSaleCopyActivity.class);
        routes.put("copyseckill", SecKillCopyActivity.class);
        routes.put("copytemai", TeMaiCopyActivity.class);
        routes.put("create_bargain", BargainActivity.class);
        routes.put("create_group_buying", GroupBuyingActivity.class);
        routes.put("createcoupon", CreatCouponActivity.class);
        routes.put("createpresell", AdvanceSaleActivity.class);
        routes.put("createseckill", SecKillActivity.class);
        // createseckill and createseckillgroup resolve to two separate classes, SecKillActivity
        // and SecKillActivity2.
        routes.put("createseckillgroup", SecKillActivity2.class);
        routes.put("createtemai", TeMaiActivity.class);
        routes.put("createvote", VoteActivity.class);
        // The "2" suffix is part of the key: decoration_add_product2 gives
        // DecorationProductAddActivity2, not the first add class.
        routes.put("decoration_add_product", DecorationProductAddActivity.class);
        routes.put("decoration_add_product2", DecorationProductAddActivity2.class);
        routes.put("decoration_choice", DecorationChoiceListNewActivity.class);
        // These cms keys resolve to the theme package's DecorationEditActivity, the one imported
        // by its simple name.
        routes.put("decoration_cms_edit", DecorationEditActivity.class);
        routes.put("decoration_cms_preview", DecorationPreviewActivity.class);
        routes.put("decoration_cms_single_preview", DecorationSinglePerviewActivity.class);
        // Written fully qualified because the simple name DecorationEditActivity already refers to
        // the theme-package import. This key therefore reaches a different class from
        // decoration_cms_edit.
        routes.put("decoration_edit", com.quarinex.decoration.editer.activity.DecorationEditActivity.class);
        routes.put("decoration_home", DecorationHomeActivity.class);
        routes.put("decoration_marketing_edit", DecorationMarketingEditActivity.class);
        routes.put("decoration_pintuan_details_preview", GroupBuyingDetailsPreviewActivity.class);
        routes.put("decoration_product_pool_edit", DecorationGarnoRexEditActivity.class);
        // The two 31202 keys extend decoration_product_pool_edit and map to their own classes, so
        // each suffix must be spelled out in full.
        routes.put("decoration_product_pool_edit_31202", DecorationGarnoRexEdit31202Activity.class);
        routes.put("decoration_product_pool_edit_31202_content", DecorationGarnoRexEdit31202ContentActivity.class);
        // decoration_search_product_v2 maps to MarketingSearchV3Activity, so the key suffix and
        // the class suffix differ.
        routes.put("decoration_search_product", MarketingSearchActivity.class);
        routes.put("decoration_search_product_v2", MarketingSearchV3Activity.class);
        routes.put("decoration_toggle_sale_stat", DecorationProductToogleSaleStatectivity.class);
        routes.put("desc_edit", DescEditActivity.class);
        routes.put("instoretitle", DecorationTitleEditActivity.class);
        routes.put("join_group_guide", JoinGroupGuideActivity.class);
        routes.put("kwproduct", KWProductActivity.class);
        routes.put("livedecoration", LiveDecorationActivity.class);
        routes.put("markettoolcouponlist", SelectCouponActivity.class);
        routes.put("modifybargain", BargainEditActivity.class);
        routes.put("modifygroupbuy", GroupBuyingEditActivity.class);
        routes.put("modifypresell", AdvanceSaleEditActivity.class);
        routes.put("modifytemai", TeMaiEditActivity.class);
        routes.put("modifyvote", VoteEditActivity.class);
        // The only key in this table with an upper-case letter, so a lower-case lookup misses it.
        routes.put("poolView", DecorationSearchGarnoRexActivity.class);
        // posteredit gives PosterCreateActivity and posteredith5 gives H5PosterActivity: two keys
        // sharing a prefix but naming different classes.
        routes.put("poster_define_self", PosterDefineSelfActivity.class);
        routes.put("posteredit", PosterCreateActivity.class);
        routes.put("posteredith5", H5PosterActivity.class);
        routes.put("posterlist", PosterCategoryActivity.class);
        routes.put("posterpreview", PosterShareActivity.class);
        routes.put("prechoiceproduct", PreChoiceProductActivity.class);
        routes.put("recommend_data", RecommendDataActivity.class);
        routes.put("specschoice", SpecsActivity.class);
        routes.put("specschoiceadvancdsale", SpecsActivityForAdvanceSale.class);
        // Ends the table. Adding a route means one more put here and an import for its class.
        routes.put("tag_list", TagListActivity.class);
    }
}
