/*
 * Contract for a voice call service: log in with user info, optionally with a login model, log
 * out, and start or hang up a call. requestPermission takes a flag for showing a dialog and a
 * no-argument function to run next. Login results and connection status are exposed as LiveData
 * that observers can watch.
 */
package voicecall;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.quarinex.component.function.bririrex.VoiceCallUserInfo;
import com.quarinex.component.function.voicecallh5.VoiceCallLoginModel;
import com.quarinex.component.function.voicecallh5.VoiceConnectStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface VoiceCallManager {

    void login(Context context,VoiceCallUserInfo userInfo);

    void loginWithModel(Context context, VoiceCallUserInfo userInfo, VoiceCallLoginModel model);

    void logout();

    void startCall();
    void hangUp();

    void requestPermission(boolean hasDialog, Function0<Unit> next);

    MutableLiveData<VoiceCallLoginModel> getVoiceCallLogin();

    MutableLiveData<VoiceConnectStatus> getVoiceCallStateObserve();
}
