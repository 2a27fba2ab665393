package cn.zenvavan.pos.sdk.impl;

import cn.shellinfo.wall.remote.ParamMap;
import cn.zenvavan.pos.sdk.callback.ParamCallback;

/**
 * Requests of the CPU card check (DeviceApi.startCpuCardOperation): CMD_54 asks the server for a
 * random value (CpuCardCallback), CMD_55 verifies the card's answer (CardIdCallback), then request
 * 31 reports the card id.
 */
final class NfcImpl {

    private NfcImpl() {
    }

    static void sendRequest(OperationServiceImpl owner, int command, ParamMap params, ParamCallback callback) {
        owner.invokeAsync(command, params, callback);
    }

    /** One CPU card check on the operation service. */
    static final class CpuCardHandler {
        final OperationServiceImpl owner;

        CpuCardHandler(OperationServiceImpl owner) {
            this.owner = owner;
        }

        /** Ends the check: the error goes to the caller's callback under "error". */
        static void notifyError(CpuCardHandler handler, String errorMsg, ParamCallback callback) {
            if (callback != null) {
                callback.onResult(new ParamMap(new Object[]{"error", errorMsg}));
            }
        }

        static void sendVerifyRequest(CpuCardHandler handler, ParamMap params, ParamCallback callback) {
            sendRequest(handler.owner, OperationServiceImpl.CMD_55, params, callback);
        }
    }
}
