/*
 * Counts outstanding requests for a higher-than-usual capture resolution and signals the outside
 * world only when that count goes from 0 to 1 and back from 1 to 0. incrementRefCount and
 * decrementRefCount share one static counter and lock on it, so each change and its side effect
 * happen together. Whether the signal is a marker file under a fixed folder or a system property
 * set to "1" and then "0" depends on s_bUsingVantageLibrary, read at each transition. When the
 * platform check is false at class load, both methods do nothing.
 */
package com.jaltatia.clientservices.media.capture;

import com.jaltatia.clientservices.media.Logger;
import com.jaltatia.clientservices.media.MediaServicesInstance;
import com.jaltatia.clientservices.media.Utils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/** For Vantage only.
* This class creates and deletes the file specialresolution.txt, or sets a system property,
* while a higher resolution than usual has been requested.
* */
class SpecialResolutionFileManager
{
    private static final Logger mLog = Logger.getInstance(CameraCapturer.class);
    private static final AtomicInteger s_refcount = new AtomicInteger(); // static and thread safe
    private static final boolean s_bEnabled = MediaServicesInstance.IsVantagePlatform2(); // enabled only on Vantage platform 2
    /**
     * Only ever set to true; no method clears it, so call setUsingVantageLibrary before the first
     * increment so that the matching decrement undoes the same kind of signal.
     */
    private static boolean s_bUsingVantageLibrary = false;

    // Use this setter for the VantageCapturer.
    static public void setUsingVantageLibrary()
    {
        s_bUsingVantageLibrary = true;
    }

    static public boolean getUsingVantageLibrary()
    {
        return s_bUsingVantageLibrary;
    }

    // Static helpers only.
    private SpecialResolutionFileManager()
    {

    }

    static public void incrementRefCount()
    {
        mLog.logI("incrementRefCount", "enabled{0}", s_bEnabled);
        if (s_bEnabled)
        {
            synchronized (s_refcount)
            {
                // Calls must be paired: two increments give 1 then 2 and act only at 1, and the
                // second decrement (1 to 0) undoes it; an unmatched decrement leaves -1, and the
                // next increment reaches only 0 and does nothing.
                int count = s_refcount.incrementAndGet();
                mLog.logI("incrementRefCount", "refcount={0}", count);
                if (count == 1)
                {
                    if (s_bUsingVantageLibrary)
                    {
                        createFile(getFolder(), getFileName());
                    }
                    else
                    {
                        setDoNotRotateProperty("1");
                    }
                }
            }
        }
    }

    static public void decrementRefCount()
    {
        if (s_bEnabled)
        {
            synchronized (s_refcount)
            {
                int count = s_refcount.decrementAndGet();
                mLog.logI("decrementRefCount", "refcount={0}", count);
                if (count == 0)
                {
                    if (s_bUsingVantageLibrary)
                    {
                        deleteFile(getFolder(), getFileName());
                    }
                    else
                    {
                        setDoNotRotateProperty("0");
                    }
                }
            }
        }
    }

    static private String getFolder()
    {
        return "/tmp/camhal";
    }

    static private String getFileName()
    {
        return "specialresolution.txt";
    }

    static private void setDoNotRotateProperty(String value)
    {
        String key = "jaltatia.camera.video_effects";
        mLog.logI("setProperty", "Setting: {0} = {1}", key, value);
        Utils.setSystemProperty(key, value);
    }

    static private void createFile(String folderName, String fileName)
    {
        String fullName = folderName + "/" + fileName;
        mLog.logI("createFile", "Creating: {0}", fullName);
        try
        {
            File folder = new File(folderName);
            // A false second argument grants each permission to all users, not just the owner; the
            // boolean results of mkdirs and the setters are ignored, so only an IOException from
            // createNewFile is logged.
            folder.mkdirs();
            folder.setReadable(true, false);
            folder.setWritable(true, false);
            folder.setExecutable(true, false);

            File file = new File(folder, fileName);
            // If the file already exists, createNewFile leaves it in place and the permissions
            // below are applied again.
            file.createNewFile();
            file.setReadable(true, false);
            file.setWritable(true, false);
            file.setExecutable(true, false);

            mLog.logI("createFile","Created: {0}", fullName);
        }
        catch (IOException e)
        {
            mLog.logE("createFile", "Could not create file {0}", fullName, e);
        }
    }

    static private void deleteFile(String folderName, String fileName)
    {
        String fullName = folderName + "/" + fileName;
        try
        {
            File file = new File(fullName);
            // A missing file is skipped without logging, and the result of delete is not checked.
            if (file.exists())
            {
                mLog.logI("deleteFile","Deleting: {0}", fullName);
                file.delete();
                mLog.logI("deleteFile","Deleted: {0}", fullName);
            }
        }
        catch(Exception e)
        {
            mLog.logE("deleteFile", "Could not delete file {0}", fullName, e);
        }
    }
}
