/*
 * Stateless helpers used across modules for null-safe strings, cache and config keys, url query
 * editing, money formatting, toasts, view visibility, image loading, the process name and bitmap
 * encoding or saving. Most methods turn null or failing input into a harmless default ("", the
 * unchanged url, false or an empty array) instead of throwing. The url getters all go through
 * getUrlParam, addQueryParam checks with it before appending through the appendParam overloads,
 * and setUrlParam rebuilds the query with Uri.Builder.
 */
package com.quarinex.component.util;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;

/**
 * String, url, toast and bitmap helpers shared by the modules.
 */
public class StringUtils {

    public static String safeString(String s) {
        return s == null ? "" : s;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    public static String toSafeString(String s) {
        return s == null ? "" : s;
    }

    /** Trimmed text, "" for null. */
    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }

    /** Cache key of a url or name: everything but letters and digits becomes '_'. */
    public static String formatKey(String key) {
        return key == null ? "" : key.replaceAll("[^A-Za-z0-9]", "_");
    }

    /** Key prefix of a config name: the part before its first '.', or the whole name. */
    public static String getKeyPrefix(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.indexOf('.');
        // For example, "home.banner.v2" gives "home", and a name with no dot is returned whole.
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String getUrlParam(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            // Uri decodes the value, and a missing key gives null, which becomes "". Opaque uris
            // such as "mailto:x" make getQueryParameter throw, and the catch answers that with "".
            return safeString(Uri.parse(url).getQueryParameter(key));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUrlParamValue(String url, String key) {
        return getUrlParam(url, key);
    }

    public static String getQueryParam(String url, String key) {
        return getUrlParam(url, key);
    }

    /** The url with key set to value (replaced where present). */
    public static String setUrlParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        try {
            Uri uri = Uri.parse(url);
            // The query is cleared and rebuilt with the names in the order they first appear;
            // buildUpon keeps the fragment.
            Uri.Builder builder = uri.buildUpon().clearQuery();
            boolean set = false;
            for (String name : uri.getQueryParameterNames()) {
                // Every occurrence of the key collapses into one pair at its first position: for
                // "a=1&k=2&b=3&k=4", setting k to 9 gives "a=1&k=9&b=3".
                if (name.equals(key)) {
                    if (!set) {
                        builder.appendQueryParameter(key, value);
                        set = true;
                    }
                } else {
                    for (String v : uri.getQueryParameters(name)) {
                        builder.appendQueryParameter(name, v);
                    }
                }
            }
            if (!set) {
                builder.appendQueryParameter(key, value);
            }
            return builder.build().toString();
        } catch (Exception e) {
            return url;
        }
    }

    /** The url with key=value appended unless the key is there already. */
    public static String addQueryParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        if (!TextUtils.isEmpty(getUrlParam(url, key))) {
            return url;
        }
        return appendParam(url, key, value);
    }

    public static String appendParam(String url, String key, String value) {
        if (url == null) {
            return null;
        }
        String pair;
        try {
            // Only the value is form-encoded, so a space becomes '+'; the key goes in as given,
            // and a null value gives "key=".
            pair = key + "=" + URLEncoder.encode(safeString(value), "UTF-8");
        } catch (Exception e) {
            pair = key + "=" + safeString(value);
        }
        return appendParam(url, pair);
    }

    /** The url with a bare query item appended. */
    public static String appendParam(String url, String item) {
        if (url == null) {
            return null;
        }
        // The query item must go before any fragment, so the fragment is split off and put back
        // after it.
        int hash = url.indexOf('#');
        String fragment = hash < 0 ? "" : url.substring(hash);
        String base = hash < 0 ? url : url.substring(0, hash);
        // No separator is added after a trailing '?' or '&', '&' is used inside an existing query
        // and '?' otherwise: "p#top" with "x=1" gives "p?x=1#top", and "p?y=2" gives "p?y=2&x=1".
        String sep = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + sep + item + fragment;
    }

    public static String formatUrl(String url) {
        if (url == null) {
            return "";
        }
        // A protocol-relative url such as "//host/a.png" gets the https scheme; any other url is
        // returned unchanged.
        return url.startsWith("//") ? "https:" + url : url;
    }

    /** Last path segment of a url without its extension. */
    public static String fileNameOf(String url) {
        String name = toFileName(url);
        int dot = name.lastIndexOf('.');
        // The check dot > 0 keeps names that start with a dot whole: ".../photo.v2.png?x=1" gives
        // "photo.v2", while ".env" stays ".env".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Last path segment of a url or path, without query. */
    public static String toFileName(String path) {
        if (path == null) {
            return "";
        }
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public static String toCookieValue(String value) {
        if (value == null) {
            return "";
        }
        try {
            // Form encoding escapes ';', '=' and spaces, writing a space as '+'.
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    /** Fen to yuan, e.g. 1250 -> "12.5". */
    public static String getUnitYuan(long fen) {
        // Dividing by 100 always ends exactly, so no rounding mode is needed. 1250 gives 12.5;
        // stripTrailingZeros would show 100 as 1E+2, and toPlainString prints it as "100".
        return new BigDecimal(fen).divide(new BigDecimal(100)).stripTrailingZeros().toPlainString();
    }

    public static String getUnitYuan(int fen) {
        return getUnitYuan((long) fen);
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from holding on to an activity; an empty message
        // shows nothing.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        // An unknown resource id makes getString throw, and that is not caught here.
        showToast(context, context.getString(resId));
    }

    public static void showToastRes(Context context, int resId) {
        showToast(context, resId);
    }

    public static void setViewHidden(View view, boolean hidden) {
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden view takes no layout space.
            view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    public static void loadImage(Context context, String url, ImageView iv) {
        if (context == null || iv == null) {
            return;
        }
        // With an Activity context, Glide ties the request to that activity's lifecycle.
        Glide.with(context).load(url).into(iv);
    }

    public static String getProcessName(Context context) {
        // API 28 gives the process name directly; older versions look it up by pid.
        if (Build.VERSION.SDK_INT >= 28) {
            return android.app.Application.getProcessName();
        }
        return getProcessNameByPid(context);
    }

    public static String getProcessNameByPid(Context context) {
        if (context == null) {
            return "";
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    // The running process list is matched against this pid, and "" is returned
                    // when the service, the list or a match is missing.
                    return info.processName;
                }
            }
        }
        return "";
    }

    /** PNG bytes of the bitmap, recycled afterwards when asked. */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        return compress(bitmap, Bitmap.CompressFormat.PNG, needRecycle);
    }

    public static byte[] bitmapToJpegBytes(Bitmap bitmap, boolean needRecycle) {
        return compress(bitmap, Bitmap.CompressFormat.JPEG, needRecycle);
    }

    private static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format, boolean needRecycle) {
        if (bitmap == null) {
            // Null input gives an empty array, never null, so callers can always read its length.
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 is the maximum for JPEG, and PNG ignores it because it is lossless.
        bitmap.compress(format, 100, out);
        if (needRecycle) {
            // Recycling happens after the encode, so the caller must not draw or reuse a bitmap it
            // asked to recycle.
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /** Saves the bitmap as a JPEG into the pictures album; true when written. */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        try {
            // From API 29 the image goes through MediaStore into the Pictures folder given by
            // RELATIVE_PATH, and this branch returns whatever happens; earlier versions write a
            // file directly into the public Pictures directory.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                OutputStream out = context.getContentResolver().openOutputStream(uri);
                if (out == null) {
                    return false;
                }
                try {
                    return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    out.close();
                }
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File file = new File(dir, name);
            FileOutputStream out = new FileOutputStream(file);
            boolean written;
            try {
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            // A failed encode deletes the partial file, so no broken image is left in the album.
            if (!written) {
                file.delete();
                return false;
            }
            // The media scan registers the new file so gallery apps list it; with a null callback
            // the result is not awaited.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
