package com.telvivio.model_offline_check.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.quarinex.basic.app.UVBaseApplication;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import fileutil.FileUtil;

public class OfflineLogger   {
    private static OfflineLogger instance = new OfflineLogger();

    private OfflineLogger() {

    }

    /**
     * Returns true only if the path ends up as a directory; an existing plain file with that name
     * gives false.
     */
    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

    /**
     * Returns true only if the path ends up as a regular file; an existing directory with that
     * name gives false.
     */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void deleteExpiredLogs(String dirPath) {
        File file = new File(dirPath);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles can return null on an I/O error even for a directory, which would throw
            // here.
            for (File childFile : children) {
                String child = childFile.getName();
                if (isExpired(child)) {//是否过期
                    //删除过期日志
                    OfflineLogger.getInstance().writeLog("删除日志文件：" + child);
                    // dirPath must end with a separator, since the child name is appended
                    // directly; cleanThbLogs builds it that way.
                    FileUtil.deleteFile(dirPath + child);

                }

            }

        }
    }

    public static boolean isFileExisting(File file) {
        return file != null && file.exists();
    }

    private File createLogFile(String makeFilePath, String RootDirectoryName) throws Exception {
        //建立文件夹
        ensureRootDirectory(makeFilePath);
        Log.i("error:===", "makeFilePath==" + makeFilePath);
        File fileName = new File(makeFilePath + RootDirectoryName);//新建文件操作类

        if (!fileName.exists()) {
            fileName.createNewFile();//如果文件不存在，则新建该文件

        }
        return fileName;

    }

    public static String getDiskCacheDir() {
        String cachePath = null;
        Context context = UVBaseApplication.instance.getApplicationContext();

        // External app storage is used when mounted or built in; otherwise, or when it returns
        // null, the internal files directory is the fallback.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (externalFilesDir != null){
                cachePath= externalFilesDir.getPath();
            }

        }
        if (cachePath == null) {
            cachePath = context.getFilesDir().getPath();
        }
        return cachePath;
    }

    public static OfflineLogger getInstance() {
        return instance;
    }

    private void ensureRootDirectory(String dirPath) throws Exception {
        File fileRoot = new File(dirPath);
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }
        // listFiles returns null if the folder could not be created, and this line then throws,
        // which writeLog catches and prints.
        Log.i("error:===", "makeRootDirectory==" + fileRoot.listFiles().length);
    }

    /**
     * 判断时间是不是大于一周
     */
    public boolean isExpired(String child) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar c = Calendar.getInstance();

        // 7天前
        c.add(Calendar.DAY_OF_MONTH, -7);
        Date currentDate = c.getTime();

        // 判断文件名中的日期是否早于7天前
        boolean isBefore = false;
        try {
            // File names are parsed as yyyy-MM-dd; a name that does not start with such a date
            // throws ParseException and counts as not expired, so it is kept.
            isBefore = sdf.parse(child).before(currentDate);
        } catch (ParseException e) {
        }
        return isBefore;
    }
    public String logDir = null;
    public String thbLogDir = null;
    public void cleanThbLogs() {//清理ThbLogs目录下的过期日志
        thbLogDir = getDiskCacheDir() + File.separator + "ThbLogs" + File.separator;
        File logDirFile = new File(thbLogDir);
        if (logDirFile.exists()) {//文件存在
            deleteExpiredLogs(thbLogDir);
        }
    }
    public  String logFileName = null;//文件名字
    public void writeLog(String info)  {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            logFileName = sdf.format(date) + "_log.txt";
            //把log,txt创建到log文件夹下
            logDir = Environment.getExternalStorageDirectory() + "/Zizhu/" + sdf.format(date) + "/log/";
            createLogFile(logDir, logFileName);
            String filePath = logDir + logFileName;//当天日志文件的完整路径
            String line = sdf1.format(date) + ":  " + info + "\r\n";
            File file = new File(filePath);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + filePath);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            RandomAccessFile mm = null;
            // Mode "rwd" writes content synchronously to the device on every call, and seeking to
            // the current length makes each write an append.
            mm = new RandomAccessFile(file, "rwd");
            try {
                mm.seek(file.length());
                // getBytes uses the platform default charset, so Chinese text is encoded that way.
                mm.write(line.getBytes());
            } finally {
                mm.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
