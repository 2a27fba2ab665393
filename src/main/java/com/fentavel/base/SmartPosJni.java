/*
 * Exposes the functions of the native SmartPosJni library to Java: the static block loads the
 * library when the class initialises, and each native method is bound to it. getJni builds the
 * single shared instance and hands it to a new JniBinder through a setJni method that it looks up
 * by reflection. The only other Java bodies, recvBluetoothData and sendBluetoothData, move data
 * through the BluetoothManager held in a static field. They turn received strings into bytes with
 * HexUtils.hexToBytes, and turn outgoing bytes into strings with HexUtils.bytesToHex.
 */
package com.fentavel.base;

import com.fentavel.sdk.bluetooth.BluetoothManager;

import jni.JniBinder;

import app.util3.DebugLog;
import pinpad.HexUtils;

public class SmartPosJni
{
  /**
   * Created lazily by ensureInstance and null until then; getJni, the only caller shown, passes
   * this object to JniBinder.setJni.
   */
  private static SmartPosJni instance = null;
  /**
   * Fetched during class initialisation, and because static initialisers run in textual order,
   * this call runs before the static block at the bottom loads the native library; both Bluetooth
   * methods share this one manager.
   */
  private static BluetoothManager bluetooth = BluetoothManager.getInstance();

  /**
   * Private, so the only instance comes from ensureInstance.
   */
  private SmartPosJni()
  {
  }

  /**
   * Double-checked creation: the outer null test skips the lock once the instance exists, and the
   * second test under the class lock stops two threads that both saw null from each building their
   * own object.
   */
  private static void ensureInstance() {
    if (instance == null)
      synchronized (SmartPosJni.class)
      {
        if (instance == null) {
          instance = new SmartPosJni();
        }
      }
  }

  /**
   * Native, like every method below without a body; the implementation comes from the library
   * loaded in the static block, and if that library cannot be loaded, class initialisation fails
   * before any of these can be called.
   */
  public native void sdkShowLog(int flag);

  /**
   * Its only effect is that a fresh JniBinder receives the singleton; each call makes another
   * JniBinder but passes the same SmartPosJni instance. Any failure in the reflective steps, such
   * as no public setJni(SmartPosJni) or no usable no-argument constructor, is printed and
   * swallowed, so callers get no signal that binding failed.
   */
  public static void getJni()
  {
    // Must run first so that instance is non-null when it is passed to setJni.
    ensureInstance();
    try {
      // Class.newInstance needs an accessible no-argument constructor; anything it throws is
      // handled by the catch below.
      JniBinder p = JniBinder.class.newInstance();
      // Looks the method up by name and by the exact parameter type SmartPosJni, then invokes it
      // on the new binder with the singleton as its one argument.
      JniBinder.class.getMethod("setJni", new Class[] { SmartPosJni.class }).invoke(p, new Object[] { instance });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public native int sdkSysInit();

  public native int sdkSysGetTimer();

  public native int sdkSysGetTimerEnd(int paramInt1, int paramInt2);

  public native int sdkSysPowerOn();
  public native int sdkSysPowerOff();

  public native int sdkSysSetLed(byte paramByte1, byte paramByte2);

  public native int sdkSysDelayMs(int paramInt);

  public native int sdkSysBeep(int paramInt1, int paramInt2);

  public native int sdkSysDonwLoadSn(byte[] paramArrayOfByte);

  public native int sdkSysReadBaseSDKVer(byte[] paramArrayOfByte);

  public native int sdkSysGetSn(byte[] paramArrayOfByte);

  public native int sdkSysFirmwareVer(byte[] paramArrayOfByte);

  public native int sdkSysInitialize(byte paramByte);

  public native int sdkSysGetCustomerSn(byte[] version);

  public native int sdkSysSetCustomerSn(byte[] customerSn);

  public native int sdkCheckDataT();

  public native int sdkRequestUnLock(byte[] paramArrayOfByte);

  public native int sdkUnLock(int paramInt, byte[] paramArrayOfByte);

  public native int sdkCheckData();

  public native int sdkSysRandom(byte[] paramArrayOfByte, byte paramByte);

  public native int sdkDebugHexMsg(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int paramInt);

  public native int sdkPrnStatus();

  public native int sdkPrnPaperForward(int paramInt);

  public native int sdkPrnSetFontSize(int paramInt);

  public native int sdkPrnSetRowGap(int paramInt);

  public native int sdkPrnSetSpeed(byte paramByte);

  public native int sdkPrnSetAlign(byte paramByte);

  public native int sdkPrnStr(byte[] paramArrayOfByte);

  public native int sdkPrnBitmap(byte[] paramArrayOfByte, int paramInt);

  public native int sdkPadInputPin(byte paramByte1, byte paramByte2, int paramInt, byte paramByte3);

  public native int sdkPadEncryptData(int paramInt1, byte paramByte, int paramInt2, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2);

  public native int sdkPadMac(int paramInt1, byte paramByte, byte[] paramArrayOfByte1, int paramInt2, byte[] paramArrayOfByte2);

  public native int sdkPadUpWorkKey(int paramInt1, byte[] paramArrayOfByte1, byte paramByte1, byte[] paramArrayOfByte2, byte paramByte2, byte[] paramArrayOfByte3, byte paramByte3);

  public native int sdkSle4428Init(byte paramByte);

  public native int sdkSle4428VerifyKey(byte paramByte, byte[] paramArrayOfByte);

  public native int sdkSle4428ReadData(byte paramByte, int paramInt1, int paramInt2, byte[] paramArrayOfByte);

  public native int sdkSle4428WriteData(byte paramByte, int paramInt1, int paramInt2, byte[] paramArrayOfByte);

  public native int sdkSle4428ReadPerso(byte paramByte, int paramInt1, int paramInt2, byte[] paramArrayOfByte);

  public native int sdkSle4428WriteDataWithPerso(byte paramByte, int paramInt1, int paramInt2, byte[] paramArrayOfByte);

  public native int sdkSle4428ReadErrCounterAndKey(byte paramByte, byte[] paramArrayOfByte);

  public native int sdkSle4428ChangeKey(byte paramByte, byte[] paramArrayOfByte);

  public native int sdkSle4442Init(byte paramByte);

  public native int sdkSle4442ReadData(byte paramByte1, byte paramByte2, byte paramByte3, byte[] paramArrayOfByte);

  public native int sdkSle4442WriteData(byte paramByte1, byte paramByte2, byte paramByte3, byte[] paramArrayOfByte);

  public native int sdkSle4442ReadPerso(byte paramByte, byte[] paramArrayOfByte);

  public native int sdkSle4442WritePerso(byte paramByte1, byte paramByte2, byte paramByte3, byte[] paramArrayOfByte);

  public native int sdkSle4442VerifyKey(byte paramByte, byte[] paramArrayOfByte);

  public native int sdkSle4442ReadErrCounterAndKey(byte paramByte, byte[] paramArrayOfByte);

  public native int sdkSle4442ChangeKey(byte paramByte, byte[] paramArrayOfByte);

  public native int sdkMagIfBrush();

  public native void sdkMagClose();

  public native int sdkMagClearData();

  public native int sdkMagOpen();

  public native int sdkMagReadEncryptData(byte[] first, byte[] second, byte[] third, byte[] forth, byte[] fifth, byte[] sixth, byte mode, byte key_index);

  public native int sdkMagParseData(byte[] first, byte[] second, byte[] third, byte[] forth, byte[] fifth);

  public native int sdkMagReadData(byte[] first, byte[] second, byte[] third, byte[] forth, byte[] fifth, byte[] sixth);

  public native int sdkMifSetFelicaTime(int paramInt);

  public native int sdkSearchCard(byte paramByte1, byte paramByte2, byte paramByte3, byte[] paramArrayOfByte);

  public native int sdkCardType(byte[] paramArrayOfByte);

  public native int sdkMifVerifyKey(byte paramByte1, byte paramByte2, byte[] paramArrayOfByte, byte paramByte3);

  public native int sdkGetDeviceInfo(byte[] return_sn, byte[] return_data);

  public native int sdkMifReadBlock(byte mode, byte[] block);

  public native int sdkMifWriteBlock(byte mode, byte[] block);

  public native int sdkIccReset(byte paramByte, byte[] paramArrayOfByte, int[] paramArrayOfInt);

  public native int sdkIccExchangeAPDU(byte paramByte1, byte[] paramArrayOfByte1, int paramInt1, byte[] paramArrayOfByte2, int[] paramArrayOfInt);

  public native int sdkIccPowerDown(byte paramByte);

  public native int sdkIccGetStatus(byte paramByte);

  public native int sdkIccResetT(byte paramByte, byte[] paramArrayOfByte, int[] paramArrayOfInt);

  public native int sdkIccExchangeAPDUT(byte paramByte1, byte[] paramArrayOfByte1, int paramInt1, byte[] paramArrayOfByte2, int[] paramArrayOfInt);
  
  public native int sdkIccResetExt(byte paramByte1, byte paramByte2, int paramInt1, byte[] paramArrayOfByte1, int[] paramArrayOfInt);
  
  public native int sdkIccResetExtT(byte paramByte1, byte paramByte2, int paramInt1, byte[] paramArrayOfByte1, int[] paramArrayOfInt);

  public native int sdkIccGetStatusT(byte paramByte);

  public native int sdkIccPowerDownT(byte paramByte);

  public native int DeviceShakeHandT();

  public native int sdkFingerOpen();

  public native int sdkFingerClose();

  public native int sdkFingerSend(byte[] paramArrayOfByte, int paramInt);

  public native int sdkFingerRecv(byte[] paramArrayOfByte, int paramInt1, int paramInt2);

  public native int sdkExternalPortSend(int paramInt, byte[] paramArrayOfByte);

  public native int sdkExternalPortRcv(int[] paramArrayOfInt, byte[] paramArrayOfByte);

  public native int sdkSetExternalPort(byte paramByte, int paramInt, byte[] paramArrayOfByte);

  public native int sdkUpdateClock(byte[] second);

  public native int sdkEmvPro(byte mode, int src_len, byte[] src_data, byte mode2);

  public native int sdkSetTags(byte paramByte, byte[] paramArrayOfByte);

  public native int sdkGetTagValue(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3);

  public native int sdkGet55Filed(byte paramByte, int[] paramArrayOfInt, byte[] paramArrayOfByte);

  public native int sdkGetCardNo(byte paramByte, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2);

  public native int sdkGetTrack(byte paramByte, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2);

  public native int sdkLCDAmount(int paramInt);

  public native int sdkLCDBitmapShow(byte paramByte1, byte paramByte2, int paramInt, byte[] paramArrayOfByte);

  public native int sdkLCDMainScreen();
  public native int sdkLCDQRCodeShow(int qrCodeWidth, int argbImageWidth, byte[] imgData);

  public native int sdkGetPubEncData(byte[] buffer);

  public native int sdkIDCardUid(byte[] uid);

  public native int sdkRfSearchCard(byte paramByte, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3, byte[] paramArrayOfByte4, byte[] paramArrayOfByte5);

  public native int sdkRfMoveCard();

  public native int sdkRfCpuReset(int[] return_len, byte[] return_data);

  public native int sdkRfExchangeAPDU(byte[] src_data, int src_len, byte[] return_data, int[] return_len);

  public native int sdkRfPowerOn();
  public native int sdkRfPowerDown();

  public native int sdkMfPlusSwitchLevel(byte src_len, byte[] src_data);

  public native int sdkMfPlusFirstAuthen(byte[] fileno, byte[] data);

  public native int sdkMfPlusL3Read(byte[] src_data, byte src_len, byte[] return_data);

  public native int sdkMfPlusL3Write(byte[] dest_data, byte dest_len, byte[] return_data);

  public native int sdkMfPlusWritePerso(byte[] return_data);

  public native int sdkMfPlusCommitPerso();

  public native int sdkBluePri(int return_len, byte[] return_data);

  public native int sdkGetDevName(byte[] return_data);

  public native int sdkCancelSearch();

  public native int sdkPedInputPin(byte first, byte[] second, byte third, int forth, byte[] fifth);
  public native int sdkUpdataSdkKey(byte paramByte, byte[] paramArrayOfByte);
  public native int sdkUpdataDevKey(byte paramByte, byte[] paramArrayOfByte);
  public native int sdkPedOfflinePlaintextPin(byte CardBlock3DesFlag, byte[] PanBlcok);
  public native int sdkPedOfflineCiperPin(byte CardBlock3DesFlag, byte[] PanBlcok, byte[] RandBlock, int RandLen, byte[] cardPKey);
  public native int sdkSetDeviceInfo(byte[] sn_buf, int sn_len);
  public native int sdkPadShowPINRandNum(byte[] paramArrayOfByte);
  public native int sdkPadSetPINIndex(byte[] paramArrayOfByte, byte paramByte);
  public native int sdkPadSetAlgorithmMode(byte paramByte);
  public native int sdkPadClose();
  public native int sdkPadUpMastKey(int key_len, byte[] key, byte checkie);
  public native int sdkPadUpEncryptKey(int key_len, byte[] key, byte nFun, byte nKey);
  public native int sdkPadUpEncrypedMastKey(int key_len, byte[] key, byte yn_ras, byte nKey);
  public native int sdkPadRandom(byte[] buf);
  public native int sdkPadEncryptTrackData(int paramInt1, byte paramByte1, byte[] paramArrayOfByte1, byte paramByte2, byte[] paramArrayOfByte2);
  public native int sdkPadSM4Encrypt(byte paramByte, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2);

  public native int sdkLoadType();

  public native int sdkLoadTypeT();

  public native int sdkLoadSize(int paramInt);

  public native int sdkLoadSizeT(int paramInt);

  public native int sdkLoadData(int paramInt, byte[] paramArrayOfByte);

  public native int sdkLoadDataT(int paramInt, byte[] paramArrayOfByte);

  public native int sdkJumpBoot();
  public native int sdkJumpBootT();
  public native int sdkGetSpStatus(byte[] paramArrayOfByte);
  public native int sdkReadPubKey(int[] paramArrayOfInt, byte[] paramArrayOfByte);
  public native int sdkDownLoadPubKey(int paramInt, byte[] paramArrayOfByte);
  public native int sdkDownLoadKey(int paramInt, byte[] paramArrayOfByte);

  /**
   * Reads one string from the shared BluetoothManager and returns the bytes HexUtils.hexToBytes
   * makes of it. It returns null either when receive gives null or when receive or the conversion
   * throws, and a caller cannot tell these two cases apart from the result.
   */
  public byte[] recvBluetoothData(int len)
  {
    DebugLog.logDebugTagged("Debug", "sdkOnBluetoothRecv");
    byte[] res = null;
    String recv_data = "";
    try {
      recv_data = bluetooth.receive();
      // Checked before conversion, so a null read returns null instead of being passed to
      // hexToBytes.
      if (recv_data == null) {
        return null;
      }

      res = HexUtils.hexToBytes(recv_data);
      return res;
    } catch (Exception e) {
      e.printStackTrace();
    }return null;
  }

  /**
   * Returns 0 only when bluetooth.send reports true for the string form of data; a false result or
   * any exception from the conversion or the send gives -1.
   */
  public int sendBluetoothData(byte[] data)
  {
    DebugLog.logDebugTagged("Debug", "in sdkOnBluetoothSend");
    String mSendData = "";
    try {
      // The bytes are sent in string form, as produced by HexUtils.bytesToHex.
      mSendData = HexUtils.bytesToHex(data);
      if (bluetooth.send(mSendData)) {
        return 0;
      }
    } catch (Exception e) {
      // Printed and swallowed; execution continues to return -1.
      e.printStackTrace();
    }return -1;
  }

  /**
   * Runs once when the class initialises, after the static fields above, and binds every native
   * method declared here to the SmartPosJni library found on the library path.
   */
  static
  {
    System.loadLibrary("SmartPosJni");
  }
}
