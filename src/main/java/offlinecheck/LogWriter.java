/*
 * Appends a text to log.txt inside ThbLogs/<DateUtils.formatDate of now> under OfflineLogger's
 * disk cache directory, then calls OfflineLogger.cleanThbLogs. Nothing is written unless external
 * storage is mounted, and any exception is printed and then dropped.
 */
package offlinecheck;

import android.os.Environment;

import com.telvivio.model_offline_check.util.OfflineLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import app.money.DateUtils;

public class LogWriter {

    /**
     * 把日志写入文件
     */
    public static void writeLog(String cont) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 存储器未挂载时不写日志
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 检测SD卡状态
            try {
                String filePath = null;
                filePath = OfflineLogger.getDiskCacheDir()
                        + File.separator + "ThbLogs" + File.separator
                        + DateUtils.formatDate(new Date().getTime()) + File.separator;
                File f = new File(filePath);
                if (!f.exists()) {
                    f.mkdirs();
                }
                // Checks again after mkdirs, so a folder that could not be created skips the write
                // but still reaches the cleanup call.
                if (f.exists() || f.mkdirs()) {
                    File crashFile = new File(f, "log.txt");
                    FileOutputStream fos = new FileOutputStream(crashFile, true); // 追加的方式写入文件
                    try {
                        // getBytes uses the platform default charset, and no line break is added,
                        // so callers must include their own separators.
                        fos.write(cont
                                .getBytes());
                    } finally {
                        fos.close();
                    }
                }
                OfflineLogger.getInstance().cleanThbLogs();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
