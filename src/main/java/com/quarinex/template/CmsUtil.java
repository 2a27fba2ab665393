/*
 * Static helpers for CMS template rendering: reading two numbers from a size suffix such as
 * "_750x300" at the end of an image URL, turning colour text (#rgb, #rrggbb, #aarrggbb, rgba(...),
 * bare hex) into Android colour ints or normalised hex strings, scaling design values to pixels,
 * parsing dates, building report strings and chunking lists into rows. The only shared state is
 * the two pattern strings read by parse. Most helpers catch exceptions and return a fallback (0,
 * the input, the default colour or the current time) rather than throw.
 */
package com.quarinex.template;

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
     * Matches rgba( r, g, b, a ) with optional spaces: groups 1-3 must be digit runs, and group 4
     * takes everything up to the closing parenthesis.
     */
    public static String rgbaPattern = "rgba\\s*\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*([^\\)]+)\\)";
    /**
     * Any string starting with '#' followed by at least one character; parse returns such strings
     * unchanged without checking their length or digits.
     */
    public static String hexPattern = "#.+";

    /**
     * Reads the suffix after the last underscore and returns first/second when hFlag is true,
     * second/first otherwise; e.g. "pic_750x300" gives 2.5 or 0.4. The suffix must end the string,
     * so "pic_750x300.jpg" fails on "300.jpg" and returns 0. A zero number yields Infinity or NaN,
     * since float division does not throw.
     */
    public static float calculateRatio(String url, boolean hFlag) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        int index = url.lastIndexOf("_");
        if (index == -1) {
            return 0;
        }
        float ratio = 0;
        try {
            String[] vhs = url.substring(index + 1).split("[xX]");
            if (vhs.length != 2) {
                return 0;
            }
            float h = Float.valueOf(vhs[0]);
            float v = Float.valueOf(vhs[1]);
            if (hFlag) {
                ratio = h / v;
            } else {
                ratio = v / h;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ratio;
    }

    /**
     * Same suffix parsing as calculateRatio, but returns the two raw numbers; {0, 0} means no size
     * was found. Only the URI path is searched, so a query string after the name does not hide the
     * suffix; if the URL is not a valid URI, the whole string is searched instead.
     */
    public static float[] calculateWH(String url) {
        float[] vhs = new float[2];
        if (TextUtils.isEmpty(url)) {
            return vhs;
        }
        try {
            URI uri = new URI(url);
            url = uri.getPath();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        int index = url.lastIndexOf("_");
        if (index == -1) {
            return vhs;
        }
        try {
            String[] vh = url.substring(index + 1).split("[xX]");
            if (vh.length != 2) {
                return vhs;
            }
            // If the second number fails to parse, vhs[0] keeps its value while vhs[1] stays 0.
            vhs[0] = Float.valueOf(vh[0]);
            vhs[1] = Float.valueOf(vh[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vhs;
    }


    /**
     * Parses defaultColor first and delegates to the int overload, which catches its own errors;
     * this catch is reached only when defaultColor itself cannot be parsed, giving #333333.
     */
    public static int convertColor(String color, @NonNull String defaultColor) {
        try {
            return convertColor(color, Color.parseColor(defaultColor));
        } catch (Exception e) {
            return Color.parseColor("#333333");
        }
    }

    /**
     * Normalises colour text without building a colour int: "#abc" becomes "#aabbcc", 7- and
     * 9-character hex is lowercased and kept, any other '#' length becomes an empty string,
     * "rgba(...)" goes through parse, and anything else gets a '#' prefix. Null or empty input is
     * returned as is.
     */
    public static String convertColorHex(String color) {
        try {
            if (TextUtils.isEmpty(color)) {
                return color;
            }
            String lowerColor = color.toLowerCase();
            String rcolor = "";
            if (lowerColor.charAt(0) == '#') {
                if (lowerColor.length() == 4) {
                    rcolor = rcolor.concat("#")
                            .concat(String.valueOf(lowerColor.charAt(1))).concat(String.valueOf(lowerColor.charAt(1)))
                            .concat(String.valueOf(lowerColor.charAt(2))).concat(String.valueOf(lowerColor.charAt(2)))
                            .concat(String.valueOf(lowerColor.charAt(3))).concat(String.valueOf(lowerColor.charAt(3)));
                } else if (lowerColor.length() == 7 || lowerColor.length() == 9) {
                    rcolor = lowerColor;
                }
            } else if (lowerColor.startsWith("rgba")) {
                // The original-case string is passed, so an upper-case "RGBA(...)" fails the
                // case-sensitive pattern in parse and comes back unchanged.
                rcolor = parse(color);
            } else {
                // Uses the original, not lowercased, text, so "FF0000" becomes "#FF0000".
                rcolor = "#" + color;
            }
            return rcolor;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    /**
     * Halves val with rounding via convertSp before handing it to DensityUtil.sp2px; convertPx
     * below does the same with dip2px.
     */
    public static int convertPaintPx(Context context, int val) {
        return DensityUtil.sp2px(context, convertSp(val));
    }

    public static int convertPx(Context context, int val) {
        return DensityUtil.dip2px(context, convertSp(val));
    }

    /**
     * Parses "yyyy/MM/dd HH:mm"; any parse failure yields the current time instead of null. A new
     * formatter is built per call, so no formatter state is shared between callers.
     */
    public static Date getDateFromString(String data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        Date date = null;
        try {
            date = format.parse(data);
        } catch (Exception ex) {
            return new Date();
        }
        return date;
    }

    /**
     * Uses the application context's WindowManager and its default display.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Joins the ids as prevSpm-pageID_moduleID_itemID_contentId, plus _suffix when given. Dashes
     * and underscores are stripped from pageID and contentId, which keeps those values from adding
     * separators of their own; moduleID and itemID are not stripped. Empty parts leave their
     * separators: ("a", "p-1", "m", "3", "c_9", null) gives "a-p1_m_3_c9", and all-empty input
     * gives "___".
     */
    public static String getReportParams(String prevSpm, String pageID, String moduleID,
                                         String itemID, String contentId, String suffix) {
        if (!TextUtils.isEmpty(pageID)) {
            pageID = pageID.replaceAll("[-_]", "");
        }

        if (!TextUtils.isEmpty(contentId)) {
            contentId = contentId.replaceAll("[-_]", "");
        }

        String params = "";
        params = params.concat(TextUtils.isEmpty(prevSpm) ? "" : prevSpm);
        params = params.concat(TextUtils.isEmpty(pageID) ? ""
                : "-".concat(TextUtils.isEmpty(pageID) ? "" : pageID));
        params = params.concat("_");
        params = params.concat(TextUtils.isEmpty(moduleID) ? "" : moduleID);
        params = params.concat("_");
        params = params.concat(TextUtils.isEmpty(itemID) ? "" : itemID);
        params = params.concat("_");
        params = params.concat(TextUtils.isEmpty(contentId) ? "" : contentId);
        if (!TextUtils.isEmpty(suffix)) {
            params = params.concat("_").concat(suffix);
        }

        return params;
    }

    /**
     * Halves with round-half-up for non-negative input: 15 gives 8, 14 gives 7.
     */
    public static int convertSp(int val) {
        return (int) (val / 2f + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Returns '#'-prefixed input unchanged; otherwise turns "rgba(255, 0, 16, 0.5)" into
     * "#ff0010", dropping the alpha. Input matching neither form is returned unchanged, and a null
     * color throws NullPointerException.
     */
    public static String parse(String color) {
        if (color.matches(hexPattern)) {
            return color;
        }
        Pattern pattern = Pattern.compile(rgbaPattern);
        Matcher matcher = pattern.matcher(color);
        if (matcher != null && matcher.matches()) {
            // The pattern fixes groupCount at 4, so every full match reaches the formatting.
            if (matcher.groupCount() == 4) {
                int red = Integer.parseInt(matcher.group(1));
                int green = Integer.parseInt(matcher.group(2));
                int blue = Integer.parseInt(matcher.group(3));
                color = String.format("#%02x%02x%02x", red, green, blue);
            }
        }
        return color;
    }

    /**
     * Cuts data into consecutive rows of spanCount items, with the last row holding the remainder:
     * five items with spanCount 2 give [[1,2],[3,4],[5]]. Null, empty input or spanCount 0 returns
     * an empty list; the zero check also keeps the modulo below from dividing by zero.
     */
    public static <T> List<List<T>> splitList(List<T> data, int spanCount) {
        List<List<T>> result = new ArrayList<>();
        if (data == null || data.isEmpty() || spanCount == 0) {
            return result;
        }
        int size = data.size();
        List<T> tmp = null;
        for (int i = 0; i < size; i++) {
            // A new row starts at every multiple of spanCount, and i = 0 always starts one, so tmp
            // is set before its first use.
            if (i % spanCount == 0) {
                tmp = new ArrayList<>();
                result.add(tmp);
            }
            tmp.add(data.get(i));
        }
        return result;
    }


    /**
     * Turns colour text into a colour int, returning defaultColor for empty input, unparseable
     * text or an rgba string without exactly four parts. Three-digit hex is expanded first, so
     * "#abc" parses as "#aabbcc".
     */
    public static int convertColor(String color, @ColorInt int defaultColor) {
        try {
            if (TextUtils.isEmpty(color)) {
                return defaultColor;
            }
            String lowerColor = color.toLowerCase();
            String rcolor = "";
            if (lowerColor.charAt(0) == '#') {
                if (lowerColor.length() == 4) {
                    rcolor = rcolor.concat("#")
                            .concat(String.valueOf(lowerColor.charAt(1))).concat(String.valueOf(lowerColor.charAt(1)))
                            .concat(String.valueOf(lowerColor.charAt(2))).concat(String.valueOf(lowerColor.charAt(2)))
                            .concat(String.valueOf(lowerColor.charAt(3))).concat(String.valueOf(lowerColor.charAt(3)));
                } else if (lowerColor.length() == 7 || lowerColor.length() == 9) {
                    rcolor = lowerColor;
                }
                // For '#' strings of other lengths rcolor is still empty, so parseColor throws and
                // the catch returns defaultColor.
                return Color.parseColor(rcolor);
            } else if (lowerColor.startsWith("rgba")) {
                // Strips "rgba", the parentheses and the spaces, then splits on commas, so
                // "rgba(255, 0, 0, 0.5)" becomes {"255", "0", "0", "0.5"}.
                String[] rgba = lowerColor.replace("rgba", "").replace("(", "").replace(")", "").replace(" ", "").split(",");
                if (rgba.length == 4) {
                    // Alpha is scaled from 0-1 to 0-255 and rounded: 0.5 gives (int)(127.5 + 0.5)
                    // = 128, and values above 1 are capped at 255.
                    int alpha = (int) (Float.parseFloat(rgba[3]) * 255 + 0.5f);
                    return Color.argb(alpha > 255 ? 255 : alpha, Integer.parseInt(rgba[0]), Integer.parseInt(rgba[1]), Integer.parseInt(rgba[2]));
                }
            } else {
                // Bare hex such as "ff0000" gets a '#' prefix; an invalid value throws and falls
                // back to defaultColor.
                return Color.parseColor("#" + color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultColor;
    }
}
