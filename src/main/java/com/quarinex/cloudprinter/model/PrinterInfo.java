/*
 * Plain bean grouping a device id, a password, a chosen brand model and a Bluetooth address
 * string. No field is checked or derived; each stays null until its setter runs.
 */
package com.quarinex.cloudprinter.model;

import com.quarinex.component.base.KidProguardBean;

public class PrinterInfo implements KidProguardBean {
    private String deviceId; // 设备id
    private String passwd; // 密码
    /**
     * Same model type that CloudBrandListDialog hands to its listener, kept as the given object.
     */
    private EvlaTraBrandModel brandModel;
    private String bluetoothAddress;

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public EvlaTraBrandModel getBrandModel() {
        return brandModel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setBrandModel(EvlaTraBrandModel brandModel) {
        this.brandModel = brandModel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
