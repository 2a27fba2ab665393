@file:JvmName("FragmentRouteTable")

package app.workbench.section

/**
 * tasktype → Fragment 名称映射。
 */
fun fragmentNames(): Map<String, String> = mapOf(
    "-1" to "writeofforderfragment",
    "-2" to "pendingreplylistfragment",
    "-3" to "ordertostorefragment",
    "-4" to "managelistfragment",
    "-5" to "pendingcallfragment",
    "-6" to "yzlReservationfragment",
    "-7" to "offlineaftersalesorderfragment",

    "1" to "furnituremeasureroomfragment",
    "2" to "furnituredeliverinstallfragment",
    "3" to "furniturenewermemberfragment",
    "4" to "workbenchfollowmemberfragment",
    "5" to "tabtasktype5",
    "6" to "tabtasktype6",
    "7" to "tabtasktype7",
    "8" to "furnitureexitmemberfragment",
    "9" to "memberscancodefragment"
)
