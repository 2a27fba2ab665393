/*
 * Talks to a fingerprint module over native send and receive calls, using hex-string frames made
 * of head ef01, address ffffffff, packet type, two-byte length, data and a two-byte sum check.
 * Public methods build one command frame each and either send it at once, returning a
 * FingerprintResult, or queue it on a single-thread executor so queued commands run one after
 * another. sendCommands sends each frame, reads the reply and hands it to buildResponse, which
 * chooses the parsing by instruction byte and notifies registered listeners. Shared fields tie
 * steps together: the last store index and flash value, and image chunks collected over 40 packet
 * replies after a successful identify.
 */
package com.fentavel.sdk.fingerprint;

import android.util.Log;

import com.fentavel.base.SmartPosJni;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fingerprint.device.FingerprintListener;
import fingerprint.device.FingerprintResult;
import pinpad.HexUtils;
import app.util3.DebugLog;

/**
 * 指纹模块管理器。 用于连接、断开、与指纹模块的通讯和业务流程的执行 设计为 单 例
 */
public class FingerprintManager {

    private final static String TAG = "Fingerprint";// 设置指纹的log 的tag
    private static FingerprintManager instance;
    /**
     * Listeners are notified in registration order on whichever thread runs the command.
     */
    private List<FingerprintListener> fpassPosListenerList = new ArrayList<>();
    /**
     * Hex of the latest reply; cleared before each receive, so it holds one reply at a time.
     */
    private StringBuffer sbResponse = new StringBuffer();

    /**
     * Counts image packet replies; the image is delivered when the count reaches fpTotal.
     */
    private int fpCount = 0;
    private int fpTotal = 40;
    private StringBuffer sbImgdata = new StringBuffer();
    /**
     * Index reported to listeners; set from outgoing store (0x73) and match-level (0x74) frames
     * and from the 0x75 reply.
     */
    private int mUpCharBufferA = 0;

    /**
     * Flash value from the last store frame; the progress total reported for a store is 3 minus
     * this.
     */
    private int mStoreFlash = 0;
    private static SmartPosJni smartPosJni;

    private final ExecutorService service;

    private FingerprintManager() {
        // One worker thread, so queued commands run in submission order.
        service = Executors.newSingleThreadExecutor();
    }

    /**
     * Double-checked creation of one shared instance; the handle argument replaces the static one
     * on every call, even when the instance already exists.
     */
    public static FingerprintManager getInstance(SmartPosJni smartPosJni1) {
        smartPosJni = smartPosJni1;
        if (instance == null)
            synchronized (FingerprintManager.class) {
                if (instance == null) {
                    instance = new FingerprintManager();
                }
            }
        return instance;
    }


    public int openDevice() {
        return smartPosJni.sdkFingerOpen();

    }

    public int closeDevice() {
        return smartPosJni.sdkFingerClose();
    }

    public static FingerprintResult sendCommandsFromTask(FingerprintManager fingerPos, String[] commands, int type) {
        return fingerPos.sendCommands(commands, type);
    }


    public void addListener(FingerprintListener listener) {
        fpassPosListenerList.add(listener);
    }

    public void clearListeners() {
        fpassPosListenerList.clear();
    }

    public void removeListener(FingerprintListener listener) {
        if (fpassPosListenerList.contains(listener)) {
            fpassPosListenerList.remove(listener);
        }
    }

    /**
     * Two hex characters for 0 to 255, e.g. 10 gives 0a; callers keep values in that range for the
     * field to occupy one byte of the frame.
     */
    private String toHexByte(int i) {
        if (i < 16)
            return "0" + Integer.toHexString(i);
        else
            return Integer.toHexString(i);
    }

    // 比16进制前面小的时候补0
    private String toLengthHex(int length) {
        int lengthLength = 4;
        String hex = Integer.toHexString(length);
        int size = hex.length();
        StringBuilder builder = new StringBuilder();
        // Longer than four characters keeps only the leading four, so 0x12345 becomes 1234, while
        // 3 is padded to 0003.
        if (size > lengthLength)
            hex = hex.substring(0, 4);
        else {
            for (int i = 0; i < lengthLength - size; i++) {
                builder.append("0");
            }
            builder.append(hex);
            hex = builder.toString();
        }

        return hex;
    }

    /**
     * Sums type, length and data byte by byte and writes the sum as at least four hex characters:
     * type 01, length 0003 and data 78 sum to 0x7c, giving 007c.
     */
    private String computeChecksum(String code, String length, String data) {
        String s = code + length + data;
        int sum = 0;
        for (int i = 0; i < s.length(); i = i + 2) {
            sum = sum + Integer.parseInt(s.substring(i, i + 2), 16);
        }
        String checkSum = Integer.toHexString(sum);
        int size = checkSum.length();
        StringBuilder builder = new StringBuilder();
        int checkSumLength = 4;
        for (int i = 0; i < checkSumLength - size; i++) {
            builder.append("0");
        }
        builder.append(checkSum);
        checkSum = builder.toString();
        return checkSum;

    }

    /**
     * The length field counts data plus the two checksum bytes, so the data spans (length − 2) × 2
     * characters from offset 18; a short reply or checksum mismatch yields an empty string.
     */
    private String parseData(String hex) {
        if (null != hex && hex.length() > 22) {
            String checksum = hex.substring(hex.length() - 4);
            String code = hex.substring(12, 14);
            String length = hex.substring(14, 18);
            int dataLen = (Integer.parseInt(length, 16) - 2) * 2;
            String data = hex.substring(18, 18 + dataLen);
            if (checksum.equalsIgnoreCase(computeChecksum(code, length, data))) {
                return data;
            }
        }
        return "";
    }

    /**
     * Same check as parseData, but keeps the packet type in front of the data.
     */
    private String parseDataWithHeader(String hex) {
        if (null != hex && hex.length() > 22) {
            String checksum = hex.substring(hex.length() - 4);
            String code = hex.substring(12, 14);
            String length = hex.substring(14, 18);
            int dataLen = (Integer.parseInt(length, 16) - 2) * 2;
            String data = hex.substring(18, 18 + dataLen);
            if (checksum.equalsIgnoreCase(computeChecksum(code, length, data))) {
                return code + data;
            }
        }
        return "";
    }

    private String buildCommand(String data) {
        return buildCommandWithType("01", data);
    }

    private String buildCommandWithType(String type, String data) {
        String address = "ffffffff";
        return buildFrame(address, type, data);
    }

    private String buildFrame(String address, String type, String data) {
        StringBuffer builder = new StringBuffer();
        String head = "ef01";
        builder.append(head).append(address).append(type);
        // Length covers the data bytes plus two checksum bytes: data 78 gives 0003, making the
        // frame ef01ffffffff01000378007c.
        String length = toLengthHex(data.length() / 2 + 2);
        builder.append(length).append(data).append(computeChecksum(type, length, data));
        return builder.toString();
    }

    /**
     * Data after its first byte, the reply status, hence length − 3 bytes starting at character
     * 20; null for replies of 22 characters or fewer.
     */
    private String extractPayload(String hex) {
        if (hex != null && hex.length() > 22) {
            String length = hex.substring(14, 18);
            int dataLen = (Integer.parseInt(length, 16) - 3) * 2;
            String data = hex.substring(20, 20 + dataLen);
            return data;
        }
        return null;
    }

    /**
     * Turns the payload of a 0x1e reply into the positions of its set bits, starting from bit 0 of
     * the first byte.
     */
    private List<Integer> parseFingerprintList(String hex) {
        List<Integer> list = new ArrayList<>();
        byte[] bytes = HexUtils.hexToBytes(extractPayload(hex));
        if (bytes == null) {
            return list;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Bits 0 to 7 of each byte are checked. Index = 8 × byte +
            // bit, so 0x05 in byte 1 gives 8 and 10.
            for (int j = 0; j < 8; j++) {
                int temp = ((bytes[i] >> j) & 1);
                if (temp == 1) {
                    int pos = 8 * i + j;
                    list.add(pos);
                }
            }
        }

        return list;
    }

    /**
     * Finds the last frame head in the reply and returns everything from its data start to just
     * before the checksum, status byte included; null when no frame head is present.
     */
    private String extractData(String hex) {
        if (hex.contains("ef01ffffffff")) {
            int start = hex.lastIndexOf("ef01ffffffff") + 12;
            int checkSumLen = 4;
            // 跳过包标识(2)和长度(4)
            String data = hex.substring(start + 2 + 4, hex.length() - checkSumLen);
            return data;
        } else
            return null;
    }

    // 计算回码中code 枚举
    private final synchronized FingerprintResult sendCommands(String[] command, int type) {
        // Code 25 is returned when nothing replaces it, for example with an empty command array or
        // after an exception.
        FingerprintResult result = new FingerprintResult(25, (byte[]) null);
        try {
            byte[] recv = null;
            // Receive buffer size by mode: 2350 bytes for image packets (type 1), 20 for type 0,
            // 500 for the rest.
            if (type == 1) {
                recv = new byte[2350];
            } else if (type == 0) {
                recv = new byte[20];
            } else {
                recv = new byte[500];
            }
            int cmdCount = 0;
            for (String s : command) {
                cmdCount++;
                DebugLog.logDebugTagged(TAG, "Fingerprint send cmd => " + s);

                byte[] bytesRead = HexUtils.hexToBytes(s);
                // Byte 9 is the instruction code, after 2 head, 4 address, 1 type and 2 length
                // bytes; store and match-level frames save their arguments here for the reply
                // callbacks.
                if (bytesRead[9] == 115) {
                    mUpCharBufferA = bytesRead[12];
                    mStoreFlash = bytesRead[11];
                }
                if (bytesRead[9] == 116) {
                    mUpCharBufferA = bytesRead[10];
                }

                int iRet = sendData(bytesRead, bytesRead.length);
                DebugLog.logDebugTagged(TAG, "Fingerprint send iRet = " + iRet);
                sbResponse.setLength(0);

                // Waits up to 3000 ms for the reply, after the previous one was cleared above.
                iRet = receiveData(recv, recv.length, 3000);
                DebugLog.logDebugTagged(TAG, "Fingerprint recv iRet[" + cmdCount + "] = " + iRet);
                DebugLog.logDebugTagged(TAG, "Fingerprint recv <= " + HexUtils.bytesToHex(recv));

                if (iRet > 0) {
                    int pos = recv.length;
                    // Only 500-byte buffers are trimmed to the frame's own length; 20- and
                    // 2350-byte buffers are copied whole.
                    if (pos == 500) {
                        pos = findFrameLength(recv);
                    }
                    byte[] data = new byte[pos];
                    System.arraycopy(recv, 0, data, 0, pos);
                    sbResponse.append(HexUtils.bytesToHex(data));
                }

                // The result of the last command in the array is the one returned.
                if (cmdCount <= command.length) {
                    String hexData = sbResponse.toString();
                    result = buildResponse(iRet, bytesRead[9], hexData);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "Send data fail: " + e.getMessage());
            // An image download failure reaches listeners as code 25 with no image.
            if (type == 1) {
                notifyImageReady(25, null);
            }
        }
        return result;
    }


    /**
     * Byte length of the last frame in the buffer: bytes up to its length field, plus the two
     * length bytes, plus the length value. A frame at offset 0 with length 3 gives 7 + 2 + 3 = 12
     * bytes; -1 when there is no frame head.
     */
    private int findFrameLength(byte[] recv) {
        String hex = HexUtils.bytesToHex(recv);
        if (!hex.contains("ef01ffffffff")) {
            return -1;
        }
        int address = hex.lastIndexOf("ef01ffffffff") + 12 + 2;
        String length = hex.substring(address, address + 4);
        int len = Integer.parseInt(length, 16);
        return address / 2 + 2 + len;
    }

    /**
     * Returns the reply's first data byte, its status; negative receive codes pass through
     * unchanged, and replies of 22 characters or fewer give 25.
     */
    private int getDataLength(int code, String hex) {
        if (code < 0) {
            return code;
        }
        if (hex != null && hex.length() > 22) {
            return Integer.parseInt(hex.substring(18, 20), 16);

        } else {
            return 25;
        }
    }

    /**
     * parseIndex, parseCurrentIndex and parseSize all read the two bytes after the status byte and
     * differ only in their default for a short reply: 0, -1 and 0.
     */
    private int parseIndex(String hex) {
        if (hex != null && hex.length() > 22) {
            return Integer.parseInt(hex.substring(20, 24), 16);
        } else {
            return 0;
        }
    }

    private int parseCurrentIndex(String hex) {
        if (hex != null && hex.length() > 22) {
            return Integer.parseInt(hex.substring(20, 24), 16);
        } else {
            return -1;
        }
    }

    /**
     * Reads the two bytes that follow the ones parseIndex reads.
     */
    private int parseTotal(String hex) {
        if (hex != null && hex.length() > 22) {
            return Integer.parseInt(hex.substring(24, 28), 16);
        } else {
            return 0;
        }
    }

    private int parseSize(String hex) {
        if (hex != null && hex.length() > 22) {
            return Integer.parseInt(hex.substring(20, 24), 16);
        } else {
            return 0;
        }
    }

    private void notifyProgress(int code, int index, int total) {
        for (FingerprintListener listener : fpassPosListenerList) {
            listener.onEvent(code, index, total);
        }
    }

    public void notifyImageReady(int code, byte[] image) {
        for (FingerprintListener listener : fpassPosListenerList) {
            listener.onImageCaptured(code, image);
        }
    }

    public void notifyTemplateData(int code, byte[] template) {
        for (FingerprintListener listener : fpassPosListenerList) {
            listener.onTemplateReady(code, template);
        }
    }

    public void notifyMatchData(int code, byte[] template) {
        for (FingerprintListener listener : fpassPosListenerList) {
            listener.onFeatureData(code, template);
        }
    }

    /**
     * A zero code reports the stored index and the given value through onResult; any other code
     * goes to onProgress alone.
     */
    public void notifyOperationResult(int code, int index) {
        for (FingerprintListener listener : fpassPosListenerList) {
            if (code == 0) {
                listener.onResult(mUpCharBufferA, index);
            } else {
                listener.onProgress(code);
            }
        }
    }


    /**
     * 发送 0x1e 指令，结果中包含按位解析出的编号列表
     */
    public FingerprintResult getFeatures() {
        // Data 1e00 is the 0x1e instruction with a zero argument, sent on the calling thread.
        String command = buildCommand(toHexByte(30) + "00");
        return sendCommandsSync(new String[]{command});
    }


    private FingerprintResult buildResponse(int iRet, byte cmd, String hex) {
        FingerprintResult result = new FingerprintResult(25);
        byte[] temp = new byte[0];
        List<Integer> fingerprintList = new ArrayList<>();
        // Cases are instruction codes in decimal: 120 and 121 are 0x78 and 0x79, 98 is 0x62, 30 is
        // 0x1e, 113 to 118 are 0x71 to 0x76, and 10 is 0x0a.
        switch (cmd) {
            case 120:
            case 121:
                iRet = getDataLength(iRet, hex);
                result = new FingerprintResult(iRet);
                break;
            case 98:
                iRet = getDataLength(iRet, hex);
                temp = HexUtils.hexToBytes(extractData(hex));
                result = new FingerprintResult(iRet, temp);
                notifyMatchData(iRet, temp);
                break;
            case 30:
                iRet = getDataLength(iRet, hex);
                fingerprintList = parseFingerprintList(hex);
                result = new FingerprintResult(iRet, fingerprintList);

                break;
            case 117:
                // get params
                mUpCharBufferA = parseCurrentIndex(hex); // use by callback

                iRet = getDataLength(iRet, hex);
                int count = parseTotal(hex);
                result = new FingerprintResult(iRet, mUpCharBufferA, count, temp);
                notifyOperationResult(iRet, count);
                break;

            case 113:
                iRet = getDataLength(iRet, hex);
                // A successful identify queues the 40 image packet requests; a failure goes
                // straight to onImageCaptured.
                if (iRet == 0) {
                    startImageDownload();
                } else {
                    notifyImageReady(iRet, null);
                }
                result = new FingerprintResult(iRet);
                break;

            case 114:
                iRet = getDataLength(iRet, hex);
                temp = HexUtils.hexToBytes(extractData(hex));
                result = new FingerprintResult(iRet, temp);
                notifyTemplateData(iRet, temp);
                break;

            case 115:
                iRet = getDataLength(iRet, hex);
                // With a flash value of 1 in the store frame, the total reported is 3 − 1 = 2.
                result = new FingerprintResult(iRet, mUpCharBufferA, 3 - mStoreFlash, temp);
                notifyProgress(iRet, mUpCharBufferA, 3 - mStoreFlash);
                break;

            case 116:
                iRet = getDataLength(iRet, hex);
                result = new FingerprintResult(iRet, mUpCharBufferA, parseSize(hex), temp);
                notifyOperationResult(iRet, mUpCharBufferA);
                break;

            case 118:
                iRet = getDataLength(iRet, hex);
                int total = parseIndex(hex);
                result = new FingerprintResult(iRet, total, 0, temp);
                break;

            case 10:
                // Each image packet reply contributes characters 18 to 4626, i.e. 2304 bytes;
                // after 40 packets the 92160 collected bytes go to onImageCaptured.
                fpCount++;
                String img = hex.substring(18, 4626);
                DebugLog.logDebugTagged(TAG, "fpCount: " + fpCount);
                if (fpCount == fpTotal) {
                    sbImgdata.append(img);
                    temp = HexUtils.hexToBytes(sbImgdata.toString());
                    result = new FingerprintResult(0, temp);
                    notifyImageReady(0, temp);
                } else {
                    sbImgdata.append(img);
                }

                break;

            default:
                break;
        }
        return result;
    }

    /**
     * 开启一个任务线程，向指纹模块发送指令
     */
    private void executeCommands(final String[] commands) {
        // Queued on the executor with the 20-byte receive buffer; returns before the command is
        // sent.
        executeCommandsAsync(commands, 0);
    }

    private void executeCommandsAsync(final String[] commands, final int type) {
        service.execute(new Runnable() {
            @Override
            public void run() {
                sendCommandsFromTask(FingerprintManager.this, commands, type);
            }
        });
    }

    /**
     * 阻塞执行指令
     */
    private FingerprintResult sendCommandsSync(String[] commands) {
        // Runs on the caller's thread; since sendCommands is synchronized, this waits while an
        // executor task is inside it.
        return sendCommandsWithMode(commands, 0);
    }

    private FingerprintResult sendCommandsWithMode(String[] commands, int type) {
        return sendCommands(commands, type);
    }

    /**
     * Returns the native receive result; sendCommands treats any value above 0 as a reply.
     */
    public int receiveData(byte[] recv, int len, int timeoutMsec) {
        return smartPosJni.sdkFingerRecv(recv, len, timeoutMsec);
    }

    public int sendData(byte[] dataToSend, int len) {
        return smartPosJni.sdkFingerSend(dataToSend, len);
    }



    public void identifyFinger(int timeout) {
        // Instruction 0x71 with the timeout scaled by 5, so timeout 10 gives data 710032.
        String command = buildCommand(toHexByte(113) + "00" + toHexByte(timeout * 5));
        executeCommands(new String[]{command});
    }

    /**
     * Resets the image collection and queues requests for packet indices 00 to 27 hex (0 to 39) in
     * image mode. When called from a reply on the executor thread, they run after the current task
     * ends.
     */
    private void startImageDownload() {
        sbImgdata.setLength(0);
        fpCount = 0;
        String[] commands = new String[fpTotal];
        for (int i = 0; i < fpTotal; i++) {
            commands[i] = buildDataPacket(toHexByte(i));
        }
        getInstance(smartPosJni).executeCommandsAsync(commands, 1);
    }

    /**
     * Builds a 0x0a 02 frame and only logs and returns it.
     */
    private String uploadImage() {
        String code = toHexByte(10) + "02";
        String command = getInstance(smartPosJni).buildCommand(code);
        DebugLog.logDebugTagged(TAG, "mPosFingerprintUploadImg:" + command);
        return command;
    }

    private String buildDataPacket(String hex) {
        String code = toHexByte(10) + "04" + hex;
        return getInstance(smartPosJni).buildCommand(code);
    }

    public void uploadTemplate(int timeout) {

        // Queued with the 500-byte buffer so the reply can carry template data to onTemplateReady.
        String code = toHexByte(114) + toHexByte(timeout * 5);
        String command = getInstance(smartPosJni).buildCommand(code);
        executeCommandsAsync(new String[]{command}, -1);
    }


    /**
     * 获取设备信息
     */
    public FingerprintResult getDeviceInfo() {
        String code = toHexByte(120);
        String command = getInstance(smartPosJni).buildCommand(code);
        return getInstance(smartPosJni).sendCommandsSync(new String[]{command});
    }

    public FingerprintResult downloadTemplate(int tplBufferId, int tplId) {
        // Instruction 0x77 with buffer id, a zero byte and template id, sent on the calling
        // thread.
        String sendCmd = "77" + toHexByte(tplBufferId) + "00" + toHexByte(tplId);
        String command = getInstance(smartPosJni).buildCommand(sendCmd);
        return getInstance(smartPosJni).sendCommandsSync(new String[]{command});
    }

    public FingerprintResult checkFinger(int timeout) {
        // Unlike the other timeouts here, this one is sent unscaled.
        String sendCmd = "79" + "00" + toHexByte(timeout);
        String command = getInstance(smartPosJni).buildCommand(sendCmd);
        return getInstance(smartPosJni).sendCommandsSync(new String[]{command});

    }

    public FingerprintResult queryFingerprintInfo() {
        String code = toHexByte(118);
        String command = getInstance(smartPosJni).buildCommand(code);
        return getInstance(smartPosJni).sendCommandsSync(new String[]{command});
    }

    public void storeTemplate(int tplIndex, int storeFlash, int timeMs) {
        // After instruction 0x73 come timeout × 5, flash flag and template index, which
        // sendCommands reads back as frame bytes 10, 11 and 12.
        String code = toHexByte(115) + toHexByte(timeMs * 5) + toHexByte(storeFlash)
                + toHexByte(tplIndex);
        String command = getInstance(smartPosJni).buildCommand(code);

        getInstance(smartPosJni).executeCommands(new String[]{command});

    }


    public void setMatchLevel(int level, int timeout) {
        // Level comes first so sendCommands saves it from byte 10 as the index reported back.
        String code = toHexByte(116) + toHexByte(level) + toHexByte(timeout * 5);
        String command = getInstance(smartPosJni).buildCommand(code);
        getInstance(smartPosJni).executeCommands(new String[]{command});
    }

    public void setCaptureTimeout(int waitTime) {
        // Instruction 0x75; its reply sets the index field from the two bytes after the status.
        String code = toHexByte(117) + toHexByte(waitTime * 5);
        String command = getInstance(smartPosJni).buildCommand(code);
        getInstance(smartPosJni).executeCommands(new String[]{command});
    }

    public void uploadImageData(int timeout) {
        // Instruction 0x62, queued with the 500-byte buffer; the reply data goes to onFeatureData.
        String code = toHexByte(98) + toHexByte(timeout * 5);
        String command = getInstance(smartPosJni).buildCommand(code);
        getInstance(smartPosJni).executeCommandsAsync(new String[]{command}, -1);
    }
}
