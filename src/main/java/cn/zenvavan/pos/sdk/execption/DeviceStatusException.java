package cn.zenvavan.pos.sdk.execption;

/**
 * The terminal service is missing or failed; unchecked, so managers can be created where the
 * device is absent and report the failure instead.
 */
public class DeviceStatusException extends RuntimeException {

    public DeviceStatusException(String message) {
        super(message);
    }
}
