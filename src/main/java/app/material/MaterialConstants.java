/*
 * Constants for material screens: a request code, the type codes, and for each type an int id, a
 * label and two background drawable ids.
 */
package app.material;

import com.quarinex.material.R;

public interface MaterialConstants {
    interface MaterialRequestCodes {
        int materialRequestCode = 1001;
    }

    interface MaterialTypeCodes {
        /**
         * The string codes line up with the int ids in MaterialTypes: "1" and 1 for decoration,
         * "2" and 2 for sell, "3" and 3 for poster.
         */
        String typeOne = "1";//装修
        String typeTwo = "2";//卖货
        String typeThree = "3";//海报
    }

    interface MaterialTypes {
        int sellId = 2;
        String sellLabel = "卖货";
        int decorationId = 1;
        String decorationLabel = "装修";
        int posterId = 3;
        String posterLabel = "海报";
        int homeSellBgRes = R.drawable.material_home_sell_and_material_type_bg;
        int sellBgRes = R.drawable.material_sell_and_material_type_bg;
        int homeDecorationBgRes = R.drawable.material_home_decoration_type_bg;
        int decorationBgRes = R.drawable.material_decoration_type_bg;
        int homePosterBgRes = R.drawable.material_home_poster_type_bg;
        int posterBgRes = R.drawable.material_poster_type_bg;
    }
}
