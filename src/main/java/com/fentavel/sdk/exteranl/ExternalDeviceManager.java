/*
 * Drives an external device through the native SmartPosJni handle, both polling an IC card slot on
 * a background thread and pushing firmware to the device. getInstance hands out one shared
 * instance and also swaps in the handle for every later call. Card search shares three volatile
 * flags between the caller and the polling thread. searchIccCard waits until any earlier poll has
 * cleared searching, then starts a thread that polls every 10 ms until a card, a timeout or
 * stopSearch ends it. Firmware updates run synchronously as a fixed chain of native steps, each
 * reporting its own error code on failure.
 */
package com.fentavel.sdk.exteranl;

import android.util.Log;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.ConnectTypeEnum;
import com.fentavel.sdk.SdkConfig;
import com.fentavel.sdk.SdkConfig.UpdateListener;
import com.fentavel.sdk.card.CardReaderTypeEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import callback.CardSearchCallback;
import card.CardInfo;
import reader.IccCardReader;
import app.util3.DebugLog;

public class ExternalDeviceManager {
    private static ExternalDeviceManager instance;
    private IccCardReader iccCardReader;
    /**
     * Loop condition of the polling thread; cleared by a found card, a timeout or stopSearch, and
     * set again by each new search.
     */
    private volatile boolean running = true;
    /**
     * True while a polling thread may still be running; a new searchIccCard spins until it drops
     * to false.
     */
    private volatile boolean searching = false;
    /**
     * Cleared by stopSearch so that a searchIccCard still waiting for an earlier poll returns
     * without starting a thread.
     */
    private volatile boolean searchEnabled = true;
    /**
     * Static, so the handle passed to the latest getInstance call is the one used by getICCCard
     * and every firmware step.
     */
    private static SmartPosJni smartPosJni;

    private ExternalDeviceManager() {
    }

    public void stopSearch() {
        // Clearing both flags ends a running poll after its current pass and cancels a search
        // still waiting at its start.
        searchEnabled = false;
        running = false;
        DebugLog.logDebug("关闭循环");
    }




    /**
     * Acts on the reader fetched by the most recent searchIccCard, since only that method assigns
     * iccCardReader.
     */
    public void setCardSlot(byte slot) {
        iccCardReader.setSlot(slot);
    }

    public IccCardReader getICCCard() {
        return IccCardReader.getInstance(smartPosJni);
    }

    /**
     * Double-checked creation of one shared instance; the handle is stored before the check, so it
     * takes effect even when the instance already exists.
     */
    public static ExternalDeviceManager getInstance(SmartPosJni smartPosJni1) {
        smartPosJni = smartPosJni1;
        if (instance == null)
            synchronized (ExternalDeviceManager.class) {
                if (instance == null) {
                    instance = new ExternalDeviceManager();
                }
            }
        return instance;
    }

    public void searchIccCard(final byte slot, final int timeoutMs, final CardSearchCallback callback) {
        // Start time for the timeout check made on each pass; timeoutMs 0 disables it, while 5000
        // makes the first pass at least 5000 ms later report -1003.
        final Long startTime = System.currentTimeMillis();
        iccCardReader = getICCCard();
        iccCardReader.setCardType(true);
        // Set before waiting, so only a stopSearch arriving during the wait below cancels this
        // search.
        searchEnabled = true;
        // 等待上一次寻卡结束
        while (searching){
            if(!searching){
                break;
            }
        }
        // Reached once the previous polling thread has cleared searching.
        running = true;
        if (!searchEnabled)
            return;
        // Marked before the thread starts so a following call waits even if this thread has not
        // run yet.
        searching = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    while (running) {
                        try {
                            // Paces polling at roughly one searchCard call per 10 ms.
                            Thread.sleep(10);
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                        long endTime = System.currentTimeMillis();
                        if (timeoutMs != 0 && (endTime - startTime >= timeoutMs)) {
                            running = false;
                            DebugLog.logDebug("寻卡超时");
                            callback.onError(-1003);
                        }
                        CardInfo cardinfo = new CardInfo();
                        int intret = iccCardReader.searchCard(slot);
                        if (intret != 0) {
                            // -1203 is reported as a card status on the ICC slot, and polling
                            // carries on.
                            if (intret == -1203) {
                                callback.onCardStatus(CardReaderTypeEnum.ICC_CARD, true);
                            }
                            // searching is reset here when polling ends after a failed search;
                            // it is also reset when the loop exits or a card is found.
                            if (!running) {
                                searching = false;
                            }
                            continue;
                        }
                        DebugLog.logDebug("ic卡寻卡成功");
                        running = false;
                        cardinfo.setCardExistslot(CardReaderTypeEnum.ICC_CARD);
                        cardinfo.setCardSlot(slot);
                        // Cleared before onCardFound so that a search started from inside the
                        // callback, on this same thread, does not spin forever waiting on it.
                        searching = false;
                        callback.onCardFound(cardinfo);
                        return;
                    }
                    // Reached when the loop ends through a timeout or stopSearch.
                    searching = false;

                }
            }

            ;
        }).start();
    }


    /**
     * 升级文件
     */
    public void updateFirmware(final File file, UpdateListener updateListener) {
        // A missing file reports -1 with the exception message; an opened stream is closed by the
        // finally block in updateFirmwareFromStream.
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            updateFirmwareFromStream(inputStream, updateListener);
        } catch (FileNotFoundException e) {
            updateListener.onError(-1, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 通过流升级固件
     */

    public void updateFirmwareFromStream(final InputStream inputStream, UpdateListener updateListener) {

        // Each native step returns 0 on success; any other value goes to onError with the step's
        // name and the update stops. The finally block closes the stream on every exit from this
        // try, early returns included.
        try {
        int jumpBootCode = smartPosJni.sdkJumpBootT();//跳转进入引
        if (jumpBootCode != 0) {
            updateListener.onError(jumpBootCode, "JumpBoot");
            return;
        }
        // Pauses 200 ms after the boot jump before the handshake on every connection type except
        // Bluetooth.
        if (SdkConfig.getConnectType() != ConnectTypeEnum.BLUETOOTH) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        int shakeHandCode = smartPosJni.DeviceShakeHandT();//执行握手
        if (shakeHandCode != 0) {
            updateListener.onError(shakeHandCode, "ShakeHand");
            return;
        }
        int loadTypeCode = smartPosJni.sdkLoadTypeT();//执行切换文件类型
        if (loadTypeCode != 0) {
            updateListener.onError(loadTypeCode, "LoadType");
            return;
        }
            // available() serves as the total size sent to sdkLoadSizeT and as the progress
            // denominator; 0 is treated as a missing file.
            int available = inputStream.available(); //获取文件大小
            DebugLog.logDebugTagged("Update firmware", "File size:  " + available);
            if (available == 0) {
                Log.e("Update firmware", "This file does not exist");
                updateListener.onError(-1, "File does not exist");
                return;
            }
            int loadSizeCode = smartPosJni.sdkLoadSizeT(available);
            if (loadSizeCode != 0) {
                updateListener.onError(loadSizeCode, "LoadSize");
                return;
            }

            int iSend = 0;
            // Sends reads of up to 1024 bytes and reports the running total: a 2500-byte file goes
            // out as 1024, 1024 and 452, with progress 1024, 2048 and 2500 of 2500.
            byte[] buffer = new byte[1024];//开辟存储空间
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                int loadDataCode = smartPosJni.sdkLoadDataT(length, buffer);

                DebugLog.logDebugTagged("Update firmware", "send len:  " + length);
                if (loadDataCode != 0) {
                    updateListener.onError(loadDataCode, "LodaData");
                    return;
                }
                iSend += length;
                updateListener.onProgress(iSend, available);
            }
        } catch (IOException e) {
            updateListener.onError(-1, e.getMessage());
            e.printStackTrace();
            return;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The final check runs after the stream is closed and only when every chunk was accepted.
        int checkDataCode = smartPosJni.sdkCheckDataT();
        if (checkDataCode != 0) {
            updateListener.onError(checkDataCode, "CheckData");
            return;
        }
        updateListener.onSuccess();

    }


}
