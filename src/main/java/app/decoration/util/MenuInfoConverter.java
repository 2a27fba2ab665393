package app.decoration.util;

import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.decoration.marketing.model.SendCouponTypeInfo;

import java.util.ArrayList;

/**
 * Turns coupon types and plain strings into menu entries of BaseMenuDialog and back.
 */
public class MenuInfoConverter {

    /** One entry per coupon type: name = tag, id = tag number, selected as the type is. */
    public static ArrayList<BaseMenuInfo> couponTypesToMenus(ArrayList<SendCouponTypeInfo> types) {
        ArrayList<BaseMenuInfo> menus = new ArrayList<>();
        if (types == null) {
            return menus;
        }
        for (SendCouponTypeInfo type : types) {
            BaseMenuInfo menu = new BaseMenuInfo();
            menu.setName(type.getTag());
            menu.setId(String.valueOf(type.getTagnum()));
            menu.setSelect(type.isSelect());
            menus.add(menu);
        }
        return menus;
    }

    public static SendCouponTypeInfo menuToCouponType(BaseMenuInfo menu) {
        SendCouponTypeInfo type = new SendCouponTypeInfo();
        type.setTag(menu.getName());
        try {
            type.setTagnum(Integer.parseInt(menu.getId()));
        } catch (NumberFormatException e) {
            type.setTagnum(0);
        }
        type.setSelect(true);
        return type;
    }

    /** One entry per string, the id being its position. */
    public static ArrayList<BaseMenuInfo> stringsToMenus(ArrayList<String> names) {
        ArrayList<BaseMenuInfo> menus = new ArrayList<>();
        if (names == null) {
            return menus;
        }
        for (int i = 0; i < names.size(); i++) {
            BaseMenuInfo menu = new BaseMenuInfo();
            menu.setName(names.get(i));
            menu.setId(String.valueOf(i));
            menus.add(menu);
        }
        return menus;
    }

    public static String menuToName(BaseMenuInfo menu) {
        return menu == null ? "" : menu.getName();
    }
}
