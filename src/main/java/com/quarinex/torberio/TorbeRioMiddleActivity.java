/*
 * Short-lived activity that receives a deep link as a "lmLinkProperties" extra, hands its target
 * URL to the manager's callback, resets the SDK session and finishes at once. The target comes
 * from the "view_url" control parameter. Its own "scheme" query value, or "http" when absent,
 * replaces any scheme other than http or https. The static helpers read query values, either
 * through Uri parsing or with a case-insensitive regex that URL-decodes the match.
 */
package com.quarinex.torberio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.util.StringUtils;
import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.util.LinkProperties;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TorbeRioMiddleActivity extends KidBaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent != null) {
      // With no link properties nothing is delivered, and the activity still finishes.
      LinkProperties linkProperties = intent.getParcelableExtra("lmLinkProperties");
      if (null != linkProperties) {
        HashMap<String, String> controlMap = linkProperties.getControlParams();
        String view_url = controlMap.get("view_url");
        if (!TextUtils.isEmpty(view_url)) {
          String scheme = getQueryParam(view_url, "scheme");
          // An empty or missing scheme parameter falls back to "http".
          if (TextUtils.isEmpty(scheme)){
            scheme = "http";
          }
          String linkedUri = applyScheme(view_url, scheme);
          if (TorbeRioManager.getInstance().getCallback() != null) {
            TorbeRioManager.getInstance().getCallback().onLinkOpened(this, linkedUri);
          }
          String trackerInfo = controlMap.get("tracker_info");
          handleTrackerInfo(trackerInfo);
        }
        // Runs even when view_url is empty, so a link with no target still clears its session and
        // turns immediate delivery off until the next qualifying resume.
        LinkedME.getInstance().setImmediate(false);
        LinkedME.getInstance().clearSessionParams();
      }
    }
    // Called on every path, so the activity never stays on screen.
    finish();
  }

  public static String applyScheme(String oriUrl, String scheme) {
    if (TextUtils.isEmpty(oriUrl)) {
      return oriUrl;
    }
    Uri oriUri = Uri.parse(oriUrl);
    String oriScheme = oriUri.getScheme();
    if (!TextUtils.equals(oriScheme, "http") && !TextUtils.equals(oriScheme, "https")) {
      String schemeSpecificPart = oriUri.getEncodedSchemeSpecificPart();
      String fragment = oriUri.getEncodedFragment();
      StringBuilder newUrl = new StringBuilder();
      newUrl.append(scheme);
      newUrl.append(":");
      newUrl.append(schemeSpecificPart);
      if (!TextUtils.isEmpty(fragment)) {
        newUrl.append("#");
        newUrl.append(fragment);
      }
      return newUrl.toString();
    }
    return oriUrl;
  }

  /**
   * Returns "" rather than null when the URL or key is empty, the key is absent, or parsing
   * throws. getQueryParameter decodes the value.
   */
  public static String getQueryParam(String url, String key) {
    String oriParamValue = "";
    try {
      if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
        Uri oriUri = Uri.parse(url);
        oriParamValue = StringUtils.emptyIfNull(oriUri.getQueryParameter(key));
      } else {
        oriParamValue = StringUtils.emptyIfNull("");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return oriParamValue;
  }

  /**
   * Takes the first match of key=value, ignoring case, where the value stops at & or #, then
   * URL-decodes it as UTF-8. For example, key "b" on "a=1&B=x%20y" yields "x y". With no match the
   * result is "".
   */
  public static String findUrlParam(String url, String key) {
    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
      String              v   = "";
      Pattern             r   = Pattern.compile("(" + key + "=([^&#]*))", Pattern.CASE_INSENSITIVE);
      Matcher             m   = r.matcher(url);
      if (m.find()) {
        v = m.group(2);
        try {
          v = URLDecoder.decode(v, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
      }
      return v;
    } else {
      return StringUtils.emptyIfNull(null);
    }
  }

  private void handleTrackerInfo(String trackerInfo){

  }
}
