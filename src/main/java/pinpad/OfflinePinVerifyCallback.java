package pinpad;

import com.landicorp.pinpad.OfflinePinVerifyResult;

/**
 * 核对读卡器PIN回调
 */
public interface OfflinePinVerifyCallback {

    /**
     * @param voie 离线pin验证信息
     * */
    int onVerifyResult(final OfflinePinVerifyResult voie);
}
