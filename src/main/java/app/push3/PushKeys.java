/*
 * String keys for push-related values such as app name, user id, device id, tokens and flags.
 * KEY_PUSH_THIRD_TOKEN serves PushPrefs as a prefix: a brand number is appended to form one key
 * per brand.
 */
package app.push3;

public interface PushKeys {

    String KEY_PUSH_APPNAME = "key_push_appname";
    String KEY_PUSH_APPALIAS = "key_push_appalias";
    String KEY_PUSH_UID = "key_push_uid";
    String KEY_PUSH_DEVICEID = "key_push_deviceid";
    String KEY_PUSH_ICON = "key_push_icon";
    String KEY_PUSH_CONTENT = "key_push_content";
    String KEY_PUSH_INTENT = "key_push_intent";
    String KEY_PUSH_HTTPS = "key_push_https";
    String KEY_PUSH_DEBUG = "key_push_debug";
    String KEY_PUSH_CLICK = "key_push_click";
    String KEY_PUSH_CHANNEL = "key_push_channel";
    String KEY_BUSINESS_KEY = "key_business_key";
    String KEY_PUSH_THIRD_TOKEN = "key_push_third_token";
    String KEY_PUSH_THIRD_TOKEN_TYPES = "key_push_third_token_types";
    String KEY_PUSH_VOIP_TOKEN="key_push_voip_token";
}
