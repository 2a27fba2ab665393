/*
 * Maps seventeen command strings to classes in a HashMap that loadInto creates on demand and
 * kwFindValueByCmd reads with a single get. Sixteen distinct classes are reached, since two
 * commands share one target. Lookups require loadInto to have run, and unknown or differently
 * cased commands return null.
 */
package com.quarinex.android.annotation.routes;

import com.quarinex.router.facade.template.IRouteRoot;
import com.telvivio.furniture.activity.CommentMyActivity;
import com.telvivio.furniture.activity.FurniturePunchClockActivity;
import com.telvivio.furniture.activity.FurnitureTruckCommentActivity;
import com.telvivio.furniture.activity.OrderToShopActivity;
import com.telvivio.furniture.fragment.FurnitureDeliverInstallFragment;
import com.telvivio.furniture.fragment.FurnitureFollowMemberFragment;
import com.telvivio.furniture.fragment.FurnitureMeasureRoomFragment;
import com.telvivio.furniture.fragment.FurnitureNewerExitMemberFragment;
import com.telvivio.furniture.fragment.FurniturePunchClockSuccessFragment;
import com.telvivio.furniture.fragment.FurnitureTabType8Fragment;
import com.telvivio.furniture.fragment.FurnitureTaskType6Fragment;
import com.telvivio.furniture.fragment.FurnitureTaskType7Fragment;
import com.telvivio.furniture.fragment.MemberScanCodeTask9Fragment;
import com.telvivio.furniture.fragment.OfflineAfterSalesOrderFragment;
import com.telvivio.furniture.fragment.PendingCallFragment;
import com.telvivio.furniture.fragment.ReservationCustomFragment;

import java.util.HashMap;
import java.util.Map;

import app.router.api.CommandClassResolver;

public class KW$$KRoute$$module_furniture implements IRouteRoot,CommandClassResolver{

    /**
     * Null until loadInto runs, and no other code here assigns it.
     */
    private Map<String, Class> routes;

    @Override
    public Class kwFindValueByCmd(String command) {
        return routes.get(command);
    }

    @Override
    public void loadInto() {
        if (routes == null) {
            routes = new HashMap<>();
        }

        routes.put("furnituredeliverinstallfragment", FurnitureDeliverInstallFragment.class);
        // furnitureexitmemberfragment and furniturenewermemberfragment both resolve to
        // FurnitureNewerExitMemberFragment, so the returned Class alone does not show which of the
        // two commands was used.
        routes.put("furnitureexitmemberfragment", FurnitureNewerExitMemberFragment.class);
        routes.put("furnituremeasureroomfragment", FurnitureMeasureRoomFragment.class);
        routes.put("furniturenewermemberfragment", FurnitureNewerExitMemberFragment.class);
        routes.put("memberscancodefragment", MemberScanCodeTask9Fragment.class);
        routes.put("mycomment", CommentMyActivity.class);
        routes.put("offlineaftersalesorderfragment", OfflineAfterSalesOrderFragment.class);
        // ordertoshop here is a different key from ordertomyshop in the businessbase table.
        routes.put("ordertoshop", OrderToShopActivity.class);
        routes.put("pendingcallfragment", PendingCallFragment.class);
        routes.put("punchclock", FurniturePunchClockActivity.class);
        routes.put("punchclocksuccess", FurniturePunchClockSuccessFragment.class);
        // The tabtasktype keys are matched as whole strings. tabtasktype5 gives
        // FurnitureTabType8Fragment, tabtasktype6 and tabtasktype7 give their Task classes, and
        // tabtasktype8 gives null.
        routes.put("tabtasktype5", FurnitureTabType8Fragment.class);
        routes.put("tabtasktype6", FurnitureTaskType6Fragment.class);
        routes.put("tabtasktype7", FurnitureTaskType7Fragment.class);
        routes.put("truckcomment", FurnitureTruckCommentActivity.class);
        routes.put("workbenchfollowmemberfragment", FurnitureFollowMemberFragment.class);
        // The capital R is part of the key, so yzlreservationfragment returns null while
        // yzlReservationfragment returns ReservationCustomFragment.
        routes.put("yzlReservationfragment", ReservationCustomFragment.class);
    }
}
