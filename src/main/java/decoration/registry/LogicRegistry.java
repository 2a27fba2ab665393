/*
 * Static registry that maps module keys to ILogic classes, titles, visibility, edit pages, size
 * hints, a flag and marketing logic classes, all filled once by the static initializer. The
 * int-taking lookups turn the type into its decimal string, so text keys such as AddLink or
 * 31200-tag can only be reached through the String-keyed methods. The create methods build a new
 * instance on each call through a public no-argument constructor and fall back to UnSupportLogic.
 * Every map and the current store id are public mutable statics shared by all callers.
 */
package decoration.registry;

import android.text.TextUtils;

import com.quarinex.decoration.logic.AddLinkLogic;
import com.quarinex.decoration.logic.Cms1000000Logic;
import com.quarinex.decoration.logic.Cms1000001Logic;
import com.quarinex.decoration.logic.Cms20001Logic;
import com.quarinex.decoration.logic.Cms20003Logic;
import com.quarinex.decoration.logic.Cms20004Logic;
import com.quarinex.decoration.logic.Cms20005Logic;
import com.quarinex.decoration.logic.Cms20006Logic;
import com.quarinex.decoration.logic.Cms20010Logic;
import com.quarinex.decoration.logic.Cms20012Logic;
import com.quarinex.decoration.logic.Cms20013Logic;
import com.quarinex.decoration.logic.Cms31001Logic;
import com.quarinex.decoration.logic.Cms31031Logic;
import com.quarinex.decoration.logic.Cms31032Logic;
import com.quarinex.decoration.logic.Cms31033Logic;
import com.quarinex.decoration.logic.Cms31035Logic;
import com.quarinex.decoration.logic.Cms31200BannerLogic;
import com.quarinex.decoration.logic.Cms31200BroadcastLogic;
import com.quarinex.decoration.logic.Cms31200Logic;
import com.quarinex.decoration.logic.Cms31200TagLogic;
import com.quarinex.decoration.logic.Cms31201Logic;
import com.quarinex.decoration.logic.Cms31202Logic;
import com.quarinex.decoration.logic.Cms31203Logic;
import com.quarinex.decoration.logic.Cms31205Logic;
import com.quarinex.decoration.logic.Cms31206Logic;
import com.quarinex.decoration.logic.Cms31207Logic;
import com.quarinex.decoration.logic.Cms36008Logic;
import com.quarinex.decoration.logic.Cms36020Logic;
import com.quarinex.decoration.logic.Cms36021Logic;
import com.quarinex.decoration.logic.CmsEdit31202Logic;
import com.quarinex.decoration.logic.ILogic;
import com.quarinex.decoration.logic.UnSupportLogic;

import java.util.HashMap;
import java.util.Map;

/**
 * 装修模块注册器，支持没有 Logic 类的条目。
 */
public class LogicRegistry {

    /**
     * Filled only when register gets a non-null class, so a key can have a title but no logic
     * class; for example 31034 has a title, yet hasLogic(31034) is false.
     */
    public static Map<String, Class<? extends ILogic>> logicClasses = new HashMap<>();
    public static Map<String, String> titles = new HashMap<>();
    public static Map<String, Boolean> visibleFlags = new HashMap<>();
    public static Map<String, Boolean> flags = new HashMap<>();
    public static Map<String, String> editPages = new HashMap<>();
    public static Map<String, String> marketingEditPages = new HashMap<>();
    public static Map<String, String> sizeHints = new HashMap<>();
    public static Map<String, Class<? extends ILogic>> marketingLogicClasses = new HashMap<>();
    /**
     * Global store id shared by every caller; the setter stores whatever it is given, including
     * null.
     */
    public static String currentStoreId = "";

    public static boolean hasLogic(int code) {
        // The int becomes its decimal string, so 31001 matches "31001", while keys such as
        // "AddLink" or "31200-tag" can never match here.
        return logicClasses.containsKey(code + "");
    }

    public static boolean hasMarketingLogic(int code) {
        return marketingLogicClasses.containsKey(code + "");
    }

    /**
     * 获取模块类型的中文名称
     */
    public static String getTitle(int moduleType) {
        String key = moduleType + "";
        // An unknown type such as 99999 yields an empty string rather than null.
        return titles.containsKey(key) ? titles.get(key) : "";
    }

    public static ILogic createMarketingLogic(String key) {
        // Concatenating with "" turns a null key into the text "null", so the lookup misses and
        // returns UnSupportLogic instead of throwing.
        Class<? extends ILogic> clz = marketingLogicClasses.get(key + "");
        if (clz == null) {
            return new UnSupportLogic();
        }
        try {
            // Needs a public no-argument constructor; a missing constructor or one that throws is
            // caught, the stack trace is printed, and execution falls through to the
            // UnSupportLogic return.
            return clz.getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new UnSupportLogic();
    }

    public static String getEditPage(int type) {
        String typeStr = type + "";
        // Falls back to "decoration_edit" for unregistered types; for example 31001 gives
        // "decoration_product_pool_edit", while 20001 gives "decoration_edit".
        if (editPages.containsKey(typeStr)) {
            return editPages.get(typeStr);
        } else {
            return "decoration_edit";
        }
    }

    public static String getEditPageByKey(String editKey) {
        // Same lookup as getEditPage but with a raw key, which is the only way to reach
        // "edit-31202" and get its content page.
        if (editPages.containsKey(editKey)) {
            return editPages.get(editKey);
        } else {
            return "decoration_edit";
        }
    }

    public static String getMarketingEditPage(int type) {
        String typeStr = type + "";
        // Returns an empty string when no marketing edit page is registered; the five registered
        // types all share one page.
        return marketingEditPages.containsKey(typeStr) ? marketingEditPages.get(typeStr) : "";
    }

    public static ILogic createLogic(String key) {
        // A key registered with a null class, such as "31034", ends up here as UnSupportLogic, the
        // same as an unknown key.
        Class<? extends ILogic> clz = logicClasses.get(key + "");
        if (clz == null) {
            return new UnSupportLogic();
        }
        try {
            return clz.getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new UnSupportLogic();
    }

    public static String getSizeHint(int moduleType) {
        String typeStr = moduleType + "";
        // Returns null, not an empty string, for types without a hint; only five types have one.
        if (sizeHints.containsKey(typeStr)) {
            return sizeHints.get(typeStr);
        } else {
            return null;
        }
    }

    public static boolean isFlagged(int type) {
        // Only 31202 is set, so every other type reads as false.
        if (flags.containsKey(type + "")) {
            return flags.get(type + "");
        } else {
            return false;
        }
    }

    public static boolean isVisible(int moduleType) {
        String key = moduleType + "";
        // Visibility defaults to true; only 31041 and 1000000 are hidden, even though both also
        // have titles.
        if (visibleFlags.containsKey(key)) {
            return visibleFlags.get(key);
        }
        return true;
    }

    public static void register(String key, String title, Class depClass) {
        // A null class keeps the entry title-only, and a null or empty title is skipped;
        // registering the same key again overwrites the earlier values.
        if (depClass != null) {
            logicClasses.put(key, depClass);
        }

        if (!TextUtils.isEmpty(title)) {
            titles.put(key, title);
        }
    }

    // 关于当前门店
    public static String getCurrentStoreId() {
        return currentStoreId;
    }

    public static void setCurrentStoreId(String id) {
        currentStoreId = id;
    }

    static {

        // Runs once, when the class is first initialized, so every static lookup above already
        // sees these entries.
        register("20001", "图片列表", Cms20001Logic.class);
        register("20003", "轮播banner", Cms20003Logic.class);
        register("20006", "广播", Cms20006Logic.class);
        register("20013", "快捷入口(ICON)", Cms20013Logic.class);
        register("AddLink", "添加跳转", AddLinkLogic.class);
        register("31032", "个人中心-订单入口(标准)", Cms31032Logic.class);
        register("31033", "个人中心-底部导航", Cms31033Logic.class);
        register("31034", "个人中心-头部", null);
        register("31035", "到店页-头部", Cms31035Logic.class);
        register("31045", "收费会员", null);

        // 到店页-标题栏
        register("1000000", "到店页-标题栏", Cms1000000Logic.class);
        register("1000001", "页面背景", Cms1000001Logic.class);

        register("36002", "营销工具-砍价", null);
        register("36003", "营销工具-拼团", null);
        register("36005", "营销工具-抽奖", null);
        register("36006", "营销工具-报名", null);
        register("36007", "营销工具-优惠券", null);
        register("36008", "营销工具-秒杀", null);
        register("36009", "服务卡券", null);
        register("36020", "营销工具-特卖", null);
        register("36021", "营销工具-预售", null);

        register("31031", "个人中心-订单入口(自定义)", Cms31031Logic.class);
        register("30002", "优惠券", null);
        register("31001", "商品池", Cms31001Logic.class);
        register("20008", "富文本", null);
        register("20004", "浮标", Cms20004Logic.class);
        register("20005", "倒计时", Cms20005Logic.class);
        register("20010", "辅助线", Cms20010Logic.class);
        register("20012", "底部消息", Cms20012Logic.class);
        register("20007", "浮动导航", null);
        register("31039", "用户信息", null);
        register("31040", "店长在线", null);
        register("31041", "门店信息", null);
        register("31036", "到店页-小导航", null);

        // The suffixed 31200 keys are separate entries with their own logic classes, and only the
        // String-keyed methods can reach them.
        register("31200", "顶部卡片",  Cms31200Logic.class);
        register("31200-broadcast", "公告", Cms31200BroadcastLogic.class);
        register("31200-banner", "轮播banner", Cms31200BannerLogic.class);
        register("31200-tag", "门店介绍", Cms31200TagLogic.class);

        register("31203", "图片栏目", Cms31203Logic.class);
        register("31205", "分类", Cms31205Logic.class);
        register("31206", "底部浮动导航", Cms31206Logic.class);
        register("31201", "聚合栏目", Cms31201Logic.class);
        register("31202", "聚合商品池", Cms31202Logic.class);
        // A distinct key from "31202", with its own logic class and its own edit page below.
        register("edit-31202", "聚合商品池", CmsEdit31202Logic.class);
        register("31207", "购物车", Cms31207Logic.class);

        // Hides these types from isVisible; every other type stays visible by default.
        visibleFlags.put("31041", false);
        visibleFlags.put("1000000", false);
        // edit page
        editPages.put("31001", "decoration_product_pool_edit");
        editPages.put("31202", "decoration_product_pool_edit_31202");
        editPages.put("edit-31202", "decoration_product_pool_edit_31202_content");
        editPages.put("1000000", "instoretitle");
        // size hint
        sizeHints.put("20001", "（参考尺寸750x300）");
        sizeHints.put("20004", "（参考尺寸128x128 居页面左下方）");
        sizeHints.put("20003", "（参考尺寸750x300）");
        sizeHints.put("20013", "（参考尺寸90x90）");
        sizeHints.put("31035", "（参考尺寸1125x545）");
        // 营销编辑
        marketingEditPages.put("36008", "decoration_marketing_edit");
        marketingEditPages.put("36020", "decoration_marketing_edit");
        marketingEditPages.put("36021", "decoration_marketing_edit");
        marketingEditPages.put("31001", "decoration_marketing_edit");
        marketingEditPages.put("31202", "decoration_marketing_edit");

        // 31001 and 31202 map to the same classes as in logicClasses, so either create method
        // gives a new instance of the same type.
        marketingLogicClasses.put("36008", Cms36008Logic.class);
        marketingLogicClasses.put("36020", Cms36020Logic.class);
        marketingLogicClasses.put("36021", Cms36021Logic.class);
        marketingLogicClasses.put("31001", Cms31001Logic.class);
        marketingLogicClasses.put("31202", Cms31202Logic.class);

        // Only entry in flags, so isFlagged is true for 31202 alone.
        flags.put("31202", true);
    }


}
