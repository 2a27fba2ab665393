/*
 * Turns an incoming push JSON string into an optional vibration followed by spoken playback of its
 * content. handlePushJson parses the text into a PushPayload and keeps only type "1" messages with
 * non-empty content. It passes their fields to speakPushContent, which can also be called
 * directly. That method first asks the shared PushHolder.pushHandler whether speaking is enabled
 * for the given sound and appInfo. Both entry points catch every Throwable and only log it, so
 * callers never see an exception.
 */
package push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.ai.AlertUtils;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.component.util.StringUtils;

import app.push2.PushHolder;

public class PushNotifier {
    private static void playContent(Context context, String content) {
    }

    private static void releaseSpeech(Context context) {
    }

    /**
     * Each early return is silent: a null context, a null payload, a type other than "1"
     * (including a missing type) or empty content. The two log lines run before the null check, so
     * anything they throw is caught below rather than passed to the caller.
     */
    public static void handlePushJson(Context context, String jsonContent) {
        try {
            LogUtil2.info("" + StringUtils.getProcessNameByPid(context));
            LogUtil2.info("" + jsonContent);

            // 处理null指针
            if (context == null) {
                return;
            }

            PushPayload payload = JSON.parseObject(jsonContent, PushPayload.class);
            if (payload == null) {
                return;
            }
            if (!TextUtils.equals(payload.getType(), "1")) {
                return;
            }
            String content = payload.getContent();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            speakPushContent(context, content, payload.getIsShaking(), payload.getSound(), payload.getAppInfo());
        } catch (Throwable e) {
            LogUtil2.error("uuuuuuuuuuuuuu kwPushSpeackJsonContent error", e);
        }
    }

    /**
     * Vibrates only when isShaking is exactly "1"; a null or other value skips the vibration, and
     * playback still follows whenever the handler allows it.
     */
    public static void speakPushContent(Context context, String content, String isShaking, String sound, String appInfo) {
        try {
            if (PushHolder.pushHandler.enablePushSpeak(sound, appInfo)) {
                // 震动区分
                if ("1".equals(isShaking)) {
                    AlertUtils.vibrateAsync(context, 500L);
                }
                playContent(context, content);
            } else {
                LogUtil2.info("kid push speack id not enable");
            }
        } catch (Throwable e) {
            LogUtil2.error("kid SpeechSynthesizer:", e);
        }
    }

    /**
     * String-only bean filled by fastjson through its setters; type and isShaking hold flag
     * strings that are compared against "1".
     */
    public static class PushPayload {
        private String type;
        private String content;
        private String isShaking;
        private String sound;
        private String appInfo;

        public String getAppInfo() {
            return appInfo;
        }

        public String getContent() {
            return content;
        }

        public String getIsShaking() {
            return isShaking;
        }

        public String getSound() {
            return sound;
        }

        public String getType() {
            return type;
        }

        public void setAppInfo(String appInfo) {
            this.appInfo = appInfo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsShaking(String isShaking) {
            this.isShaking = isShaking;
        }

        public void setSound(String sound) {
            this.sound = sound;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
