// Stand-in for the UC client SDK's native libraries (libavayaclientservices and the media libraries,
// not in the tree) together with the SIP/communications server they talk to. Where the libraries are
// absent (runs under Robolectric), the SDK's native methods come here (see the test shadows in
// com.jaltatia.clientservices.standin), and the answers go back through the SDK's own Java callbacks,
// posted to the main looper as the native callback thread would deliver them.
// What the server does is told by the run: accounts that may sign in and how each dialled number answers,
// as system properties or through the static setters below. Nothing told, nothing accepted.
//   sip.standin.accounts = user:password[,user:password...]   accounts the server registers
//   sip.standin.numbers  = number:answer|reject|busy[,...]     how a dialled number answers (else 404)
package com.jaltatia.clientservices.standin;

import android.os.Handler;
import android.os.Looper;

import com.jaltatia.clientservices.call.Call;
import com.jaltatia.clientservices.call.CallEndReason;
import com.jaltatia.clientservices.call.CallError;
import com.jaltatia.clientservices.call.CallService;
import com.jaltatia.clientservices.client.Client;
import com.jaltatia.clientservices.client.CreateUserCompletionHandler;
import com.jaltatia.clientservices.client.PlatformServices;
import com.jaltatia.clientservices.client.UserCreatedFailureReason;
import com.jaltatia.clientservices.common.SignalingServer;
import com.jaltatia.clientservices.user.User;
import com.jaltatia.clientservices.user.UserConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class SipServerStandIn {

    /** How a dialled number answers. */
    public enum Answer { ANSWER, REJECT, BUSY }

    private static final Map<String, String> accounts = new HashMap<>();
    private static final Map<String, Answer> numbers = new HashMap<>();
    private static final AtomicLong handles = new AtomicLong();

    private static final Map<User, UserConfiguration> users = new HashMap<>();
    private static final Map<User, CallService> callServices = new HashMap<>();
    private static final Map<CallService, User> owners = new HashMap<>();
    private static final Map<Integer, Call> calls = new HashMap<>();
    private static final Map<Call, CallService> callOwners = new HashMap<>();
    private static final Map<Call, String> remotes = new HashMap<>();
    private static final List<User> registered = new ArrayList<>();
    private static final Map<User, Long> refreshAlarms = new HashMap<>();
    private static int nextCallId = 1;
    private static PlatformServices platformServices;

    /** Registration refresh interval: the SIP stack re-registers through a platform alarm. */
    private static final long REFRESH_MS = 3600 * 1000L;

    private SipServerStandIn() {
    }

    // ---- what the run tells the server ----

    public static synchronized void account(String userId, String password) {
        accounts.put(userId, password);
    }

    public static synchronized void number(String number, Answer answer) {
        numbers.put(number, answer);
    }

    /** Forgets what the run told and every user and call. */
    public static synchronized void reset() {
        accounts.clear();
        numbers.clear();
        users.clear();
        callServices.clear();
        owners.clear();
        calls.clear();
        callOwners.clear();
        remotes.clear();
        registered.clear();
        refreshAlarms.clear();
    }

    private static String password(String userId) {
        if (accounts.containsKey(userId)) return accounts.get(userId);
        for (String entry : System.getProperty("sip.standin.accounts", "").split(",")) {
            int i = entry.indexOf(':');
            if (i > 0 && entry.substring(0, i).trim().equals(userId)) return entry.substring(i + 1).trim();
        }
        return null;
    }

    private static Answer answerOf(String number) {
        if (numbers.containsKey(number)) return numbers.get(number);
        for (String entry : System.getProperty("sip.standin.numbers", "").split(",")) {
            int i = entry.indexOf(':');
            if (i > 0 && entry.substring(0, i).trim().equals(number)) {
                return Answer.valueOf(entry.substring(i + 1).trim().toUpperCase());
            }
        }
        return null;
    }

    // ---- the server calling the signed-in user, and the far end hanging up ----

    /** The server rings the registered user with the given id from the given number; returns the call id, or -1. */
    public static synchronized int ring(String userId, String fromNumber) {
        for (User user : registered) {
            if (userId.equals(users.get(user).getUserId())) {
                CallService service = callServices.get(user);
                Call call = newCall(service, true, fromNumber);
                // The incoming call reaches the user at once, with no ringing period on the server
                // side, and stays in the call table until accept, deny, end or delete is called on
                // it.
                post(service, "onIncomingCallReceived", call);
                return call.getCallId();
            }
        }
        return -1;
    }

    /** The far end hangs up the call. */
    public static synchronized void hangUpRemote(int callId) {
        Call call = calls.get(callId);
        if (call != null) post(call, "onCallEnded", CallEndReason.CALL_ENDED_REMOTELY);
    }

    // ---- Client ----

    /** The platform services (alarms, wake locks) the SIP stack's timers run on. */
    public static synchronized void setPlatformServices(PlatformServices services) {
        platformServices = services;
    }

    public static synchronized void createUser(Client client, UserConfiguration configuration, CreateUserCompletionHandler handler) {
        UserCreatedFailureReason reason = null;
        if (configuration.getSignalingServer() == null) {
            reason = UserCreatedFailureReason.SIP_SERVER_LIST_EMPTY;
        } else if (empty(configuration.getUserId())) {
            reason = UserCreatedFailureReason.SIP_INVALID_USER_ID;
        } else if (empty(configuration.getDomain())) {
            reason = UserCreatedFailureReason.SIP_INVALID_DOMAIN;
        }
        if (reason != null) {
            post(client, "onCreateUserFailed", reason, handler);
            return;
        }
        User user = new User();
        attach(user);
        CallService service = new CallService();
        attach(service);
        users.put(user, configuration);
        callServices.put(user, service);
        owners.put(service, user);
        post(client, "onUserCreated", user);
        post(client, "onCreateUserSuccess", user, handler);
    }

    public static synchronized void removeUser(Client client, User user) {
        if (users.remove(user) == null) return;
        registered.remove(user);
        owners.remove(callServices.remove(user));
        post(client, "onUserRemoved", user);
    }

    public static synchronized void shutdown(Client client, boolean notify) {
        if (notify) post(client, "onShutdown");
    }

    // ---- User: sign-in is the SIP registration ----

    public static synchronized CallService callService(User user) {
        return callServices.get(user);
    }

    public static synchronized void start(User user) {
        UserConfiguration configuration = users.get(user);
        if (configuration == null) return;
        SignalingServer server = configuration.getSignalingServer();
        post(user, "onUserRegistrationInProgress", server);
        // the stack arms its refresh (or retry) timer for the registration
        if (platformServices != null && !refreshAlarms.containsKey(user)) {
            refreshAlarms.put(user, platformServices.setAlarm(REFRESH_MS));
        }
        String password = password(configuration.getUserId());
        // Sign-in succeeds only when the run told this user id with exactly this password,
        // compared in plain text; a SIP registrar normally challenges first with 401, but here
        // there is no challenge round trip, and a wrong or untold account fails at once with 403,
        // so with nothing told every registration fails.
        if (password != null && password.equals(configuration.getPassword())) {
            if (!registered.contains(user)) registered.add(user);
            post(user, "onUserRegistrationSuccessful", server);
        } else {
            registered.remove(user);
            post(user, "onUserRegistrationFailed", server, new Exception("403 Forbidden"));
        }
    }

    public static synchronized void stop(User user) {
        UserConfiguration configuration = users.get(user);
        if (configuration == null) return;
        SignalingServer server = configuration.getSignalingServer();
        registered.remove(user);
        Long alarm = refreshAlarms.remove(user);
        if (alarm != null && platformServices != null) platformServices.cancelAlarm(alarm);
        post(user, "onUserUnregistrationInProgress", server);
        // Unregistration here never fails and never waits on a server: the three callbacks are
        // queued back to back, after the user has already left the registered list and its refresh
        // alarm has been cancelled.
        post(user, "onUserUnregistrationSuccessful", server);
        post(user, "onUserUnregistrationComplete");
    }

    // ---- CallService ----

    public static synchronized Call createCall(CallService service) {
        if (!owners.containsKey(service)) return null;
        Call call = newCall(service, false, null);
        post(service, "onCallCreated", call);
        return call;
    }

    public static synchronized Call getCall(CallService service, int callId) {
        Call call = calls.get(callId);
        return call != null && callOwners.get(call) == service ? call : null;
    }

    private static Call newCall(CallService service, boolean incoming, String remote) {
        try {
            Constructor<?> c = Class.forName("com.jaltatia.clientservices.call.CallImpl").getDeclaredConstructor(boolean.class);
            c.setAccessible(true);
            Call call = (Call) c.newInstance(incoming);
            attach(call);
            int id = nextCallId++;
            calls.put(id, call);
            callOwners.put(call, service);
            ids.put(call, id);
            if (remote != null) remotes.put(call, remote);
            return call;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Map<Call, Integer> ids = new HashMap<>();

    // ---- Call ----

    public static synchronized int callId(Call call) {
        Integer id = ids.get(call);
        return id == null ? 0 : id;
    }

    public static synchronized String remoteAddress(Call call) {
        return remotes.get(call);
    }

    public static synchronized void setRemoteAddress(Call call, String address) {
        remotes.put(call, address);
    }

    /** Dials the call's remote address; the number answers as the run told. */
    public static synchronized void startCall(Call call) {
        User user = owners.get(callOwners.get(call));
        if (user == null || !registered.contains(user)) {
            post(call, "onCallFailed", CallError.CALL_STATE_MISMATCH, 0, "not registered");
            return;
        }
        // Unlike a real far end, no time passes between outcomes, because every callback below is
        // queued on the main looper in one go. An ANSWER number is established as soon as the
        // queue runs, BUSY ends with 486, REJECT alerts and then ends with 603, and an untold
        // number ends with 404.
        post(call, "onCallStarted");
        Answer answer = answerOf(remotes.get(call));
        if (answer == null) {
            post(call, "onCallFailed", CallError.NOT_FOUND, 404, "Not Found");
            post(call, "onCallEnded", CallEndReason.CALL_ENDED_REMOTELY);
        } else if (answer == Answer.BUSY) {
            post(call, "onCallFailed", CallError.BUSY, 486, "Busy Here");
            post(call, "onCallEnded", CallEndReason.CALL_ENDED_REMOTELY);
        } else if (answer == Answer.REJECT) {
            post(call, "onCallRemoteAlerting", true);
            post(call, "onCallFailed", CallError.REJECTED, 603, "Decline");
            post(call, "onCallEnded", CallEndReason.CALL_ENDED_REMOTELY);
        } else {
            post(call, "onCallRemoteAlerting", true);
            post(call, "onCallEstablished");
        }
    }

    /** Answers an incoming call. */
    public static synchronized void accept(Call call) {
        if (calls.containsValue(call)) post(call, "onCallEstablished");
    }

    /** Turns an incoming call away. */
    public static synchronized void deny(Call call) {
        if (!calls.containsValue(call)) return;
        post(call, "onCallDenied");
        post(call, "onCallEnded", CallEndReason.CALL_ENDED_LOCALLY);
    }

    public static synchronized void end(Call call) {
        if (calls.containsValue(call)) post(call, "onCallEnded", CallEndReason.CALL_ENDED_LOCALLY);
    }

    public static synchronized void muteAudio(Call call, boolean mute) {
        post(call, "onCallAudioMuteStatusChanged", mute);
    }

    public static synchronized void setVideoMode(Call call, Object videoMode) {
        post(call, "onCallVideoModeSet", videoMode);
    }

    /** The native call is released: the call is gone from the server and its service. */
    public static synchronized void delete(Call call) {
        Integer id = ids.remove(call);
        if (id != null) calls.remove(id);
        remotes.remove(call);
        CallService service = callOwners.remove(call);
        setStorage(call, 0L);
        if (service != null) post(service, "onCallRemoved", call);
    }

    // ---- plumbing: the native side sets the storage handle and calls the Java callbacks ----

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static void attach(Object target) {
        setStorage(target, handles.incrementAndGet());
    }

    private static void setStorage(Object target, long value) {
        try {
            Field f = target.getClass().getDeclaredField("mNativeStorage");
            f.setAccessible(true);
            f.setLong(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(final Object target, final String callback, final Object... args) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                invoke(target, callback, args);
            }
        });
    }

    private static void invoke(Object target, String callback, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(callback) && m.getParameterTypes().length == args.length) {
                    try {
                        m.setAccessible(true);
                        m.invoke(target, args);
                        return;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new IllegalStateException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("no callback " + callback + " on " + target.getClass());
    }
}
