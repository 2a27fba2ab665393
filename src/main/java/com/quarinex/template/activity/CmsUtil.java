/*
 * Static helpers used while rendering blocks. They read a width and height encoded as a _WxH
 * suffix on image URLs, and turn color text in #rgb, #rrggbb, #aarrggbb, bare hex or rgba(...)
 * form into hex text or color ints with a fallback. They also halve design sizes before density
 * conversion, read screen metrics, build report-parameter strings and split lists into chunks. The
 * color helpers test in the same order: a leading #, then an rgba prefix, then bare hex.
 */
package com.quarinex.template.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.quarinex.component.util.DensityUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CmsUtil {

    /**
     * Reads the text after the last underscore as WxH, e.g. a path ending in _750x300 gives 2.5
     * with scaleWidth and 0.4 without. Trailing text such as a file extension makes the number
     * parse fail and returns 0, and a zero side gives infinity or NaN because the division is on
     * floats.
     */
    public static float calculateRatio(String urlPath, boolean scaleWidth) {//#根据原图上附加宽高尾缀获取宽高比例数据
        if (TextUtils.isEmpty(urlPath))
            return 0;
        int index = urlPath.lastIndexOf("_");
        if (index == -1)
            return 0;
        try {
            String value = urlPath.substring(index + 1);
            String[] args = value.split("[xX]");
            if (args.length != 2)
                return 0;
            float width = Float.valueOf(args[0]);
            float height = Float.valueOf(args[1]);
            return scaleWidth ? width / height : height / width;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static float[] calculateWH(String urlPath) {//#根据原图上附加宽高尾缀获取宽高数据
        float[] data = new float[2];
        if (TextUtils.isEmpty(urlPath))
            return data;
        try {
            // Reduces a full URL to its path so a query or fragment after the suffix does not
            // break the parse; if the text is not valid URI syntax, the raw string is scanned
            // instead.
            URI uri = new URI(urlPath);
            urlPath = uri.getPath();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        int index = urlPath.lastIndexOf("_");
        if (index == -1)
            return data;
        try {
            String value = urlPath.substring(index + 1);
            String[] args = value.split("[xX]");
            if (args.length != 2)
                return data;
            data[0] = Float.valueOf(args[0]);
            data[1] = Float.valueOf(args[1]);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    /**
     * The int overload already catches its own errors and returns its fallback, so this catch
     * fires only when colorOrg itself cannot be parsed, giving #333333.
     */
    public static int convertColor(String raw, @NonNull String colorOrg) {
        try {
            return convertColor(raw, Color.parseColor(colorOrg));
        } catch (Exception e) {
            return Color.parseColor("#333333");
        }
    }

    /**
     * Returns hex text rather than an int: "#abc" becomes "#aabbcc", seven- or nine-character hex
     * is lowercased, any other # length yields an empty string, rgba input loses its alpha through
     * parse, and other text gets a # prefix, so "ff0000" becomes "#ff0000".
     */
    public static String convertColorHex(String raw) {
        try {
            String result = "";
            if (TextUtils.isEmpty(raw))
                return raw;
            String lowerRaw = raw.toLowerCase();
            if (lowerRaw.charAt(0) == '#') {
                int length = lowerRaw.length();
                if (length == 4) {
                    result += "#" + lowerRaw.charAt(1) + lowerRaw.charAt(1) + lowerRaw.charAt(2) + lowerRaw.charAt(2) + lowerRaw.charAt(3) + lowerRaw.charAt(3);
                } else if (length == 7 || length == 9) {
                    result = lowerRaw;
                }
            } else if (lowerRaw.startsWith("rgba")) {
                result = CmsUtil.parse(raw);
            } else {//对一些特殊情况如alpha:1, 颜色并未生效
                result = "#" + raw;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return raw;
        }
    }

    public static int convertPaintPx(Context context, int px) {
        // Halves the value, rounding half up, e.g. 15 becomes 8, before the sp conversion;
        // convertPx and convertSp halve the same way.
        int height = (int) (px / 2.0F + 0.5F);
        return DensityUtil.sp2px(context, height);//#画笔尺寸取整后换算
    }

    public static int convertPx(Context context, int px) {
        int height = (int) (px / 2.0F + 0.5F);
        return DensityUtil.dip2px(context, height);//#对px取整，丢弃高精度浮点部分
    }

    public static int convertSp(int px) {
        int height = (int) (px / 2.0F + 0.5F);
        return height;//#取整
    }

    public static Date getDateFromString(String timeValue) {
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared;
        // null or unparseable text falls back to the current time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        Date date;
        try {
            date = simpleDateFormat.parse(timeValue);
        } catch (Exception e) {
            date = new Date();
        }
        return date;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * Removes hyphens and underscores from sid and model_id, then joins page_id, "-" plus sid when
     * present, three "_" fields for moduleId, positionId and model_id that appear even when empty,
     * and "_" plus type when given. For example "p1", "a-b", "1005", "2", "" and null give
     * "p1-ab_1005_2_".
     */
    public static String getReportParams(String page_id, String sid, String moduleId,
                                         String positionId, String model_id, String type) {//#拼接埋点曝光上报参数数据
        if (!TextUtils.isEmpty(sid)) {
            sid = sid.replaceAll("[-_]", "");
        }
        if (!TextUtils.isEmpty(model_id)) {
            model_id = model_id.replaceAll("[-_]", "");
        }
        String ret = "";
        ret += TextUtils.isEmpty(page_id) ? "" : page_id;
        ret += TextUtils.isEmpty(sid) ? "" : ("-" + (TextUtils.isEmpty(sid) ? "" : sid));
        ret += "_" + (TextUtils.isEmpty(moduleId) ? "" : moduleId);
        ret += "_" + (TextUtils.isEmpty(positionId) ? "" : positionId);
        ret += "_" + (TextUtils.isEmpty(model_id) ? "" : model_id);
        ret += TextUtils.isEmpty(type) ? "" : ("_" + type);
        return ret;
    }

    public static int getScreenHeight(Context context) {//#获取屏幕高度，单位为px
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {//#获取屏幕宽度，单位为px
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.widthPixels;
    }

    public static String RGBA_PATTERN = "rgba\\s*\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*([^\\)]+)\\)";
    public static String HEX_PATTERN = "#.+";

    /**
     * Anything starting with # is returned untouched; a fully matching rgba(r, g, b, a) becomes
     * lowercase #rrggbb with the alpha dropped, e.g. "rgba(255, 0, 0, 0.5)" gives "#ff0000"; any
     * other text is returned as it is.
     */
    public static String parse(String colorString) {
        // 1. 判断是否为hex颜色值
        if (colorString.matches(HEX_PATTERN)) {
            return colorString;
        }
        // 2. 匹配rgba颜色值
        Pattern pattern = Pattern.compile(RGBA_PATTERN);
        Matcher matcher = pattern.matcher(colorString);
        if (matcher != null && matcher.matches()) {
            int groupCount = matcher.groupCount();
            if (groupCount != 4) {
                return colorString;
            }
            int r = Integer.parseInt(matcher.group(1));
            int g = Integer.parseInt(matcher.group(2));
            int b = Integer.parseInt(matcher.group(3));
            return String.format("#%02x%02x%02x", r, g, b);
        }
        return colorString;
    }

    /**
     * Returns colorOrg for empty input or any parse failure. Nine-character hex is read by
     * Color.parseColor as #AARRGGBB, and other # lengths become " ", which fails to parse and
     * falls back. For rgba, the alpha is scaled to 0–255, rounded half up and capped, e.g. 0.5
     * gives 128; anything other than four parts returns colorOrg.
     */
    public static int convertColor(String raw, @ColorInt int colorOrg) {//#生成其它需要独立设置默认字体颜色
        try {
            if (TextUtils.isEmpty(raw))
                return colorOrg;
            String lowerRaw = raw.toLowerCase();
            if (lowerRaw.charAt(0) == '#') {
                String result;
                int length = lowerRaw.length();
                if (length == 4) {
                    result = "#" + lowerRaw.charAt(1) + lowerRaw.charAt(1) + lowerRaw.charAt(2) + lowerRaw.charAt(2) + lowerRaw.charAt(3) + lowerRaw.charAt(3);
                } else if (length == 7 || length == 9) {
                    result = lowerRaw;
                } else
                    result = " ";
                return Color.parseColor(result);
            } else if (lowerRaw.startsWith("rgba")) {
                String[] rgba = lowerRaw.replace("rgba", "").replace("(", "").replace(")", "").replace(" ", "").split(",");
                if (rgba.length == 4) {
                    int data = (int) (Float.parseFloat(rgba[3]) * 255 + 0.5f);
                    return Color.argb(data > 255 ? 255 : data, Integer.parseInt(rgba[0]),
                            Integer.parseInt(rgba[1]), Integer.parseInt(rgba[2]));
                } else {
                    return colorOrg;
                }
            } else {
                return Color.parseColor("#" + raw);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colorOrg;

    }

    /**
     * Cuts the list into consecutive chunks of split items, with the last possibly shorter: five
     * items with split 2 give [a, b], [c, d], [e]. Null, empty input or a split of 0 gives an
     * empty outer list.
     */
    public static <T> List<List<T>> splitList(List<T> datas, int split) {
        List<List<T>> result = new ArrayList<>();
        if (datas == null || datas.isEmpty() || split == 0) {
            return result;
        }
        int size = datas.size();
        List<T> item = null;
        for (int i = 0; i < size; i++) {
            if (i % split == 0) {
                item = new ArrayList<>();
                result.add(item);
            }
            item.add(datas.get(i));
        }
        return result;
    }

}
