/*
 * Static helpers for numeric text input and local files: a watcher that normalises leading zeros
 * in EditText fields, recursive deletion, a digit counter, a flat file listing and a
 * directory-creation step. The only shared state is the precompiled digit pattern. deleteDirectory
 * empties a tree by calling itself and deleteFile, then removes the tree's root.
 */
package com.telvivio.model_offline_check.fileUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import offlinecheck.CountPlanCache;

public class CommonUtils {
    private static Pattern DIGIT_PATTERN = Pattern.compile("\\d");

    public static void addLeadingZeroWatcher(final EditText... editTexts) {
        for (final EditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString();
                    // A leading dot gets a zero in front: ".5" becomes "0.5", and the cursor goes
                    // to index 3, after the whole text.
                    if (text.startsWith(".")) {
                        editText.setText("0" + text);
                        editText.setSelection(text.length() + 1);
                        return;
                    }
                    boolean startsWithZero = text.startsWith("0") || text.startsWith("0-");
                    // Drops one leading zero unless a decimal point follows it: "05" becomes "5"
                    // and "0-3" becomes "-3". setText fires this watcher again, so "007" ends up
                    // as "7".
                    if (text.length() > 1 && startsWithZero && !text.startsWith("0.")) {
                        editText.setText(text.substring(1));
                        return;
                    }
                    if (text.length() == 1) {
                        editText.setSelection(1);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });
        }
    }

    /**
     * Removes every child except ones named YJHtml.zip and stops at the first failure, then
     * deletes the directory itself. A kept YJHtml.zip leaves the directory non-empty, so its own
     * delete fails and the method returns false.
     */
    public static boolean deleteDirectory(String path) {
        String separator = File.separator;
        if (!path.endsWith(separator)) {
            path = path + separator;
        }
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            boolean success = true;
            for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                if (!listFiles[i].getName().equals("YJHtml.zip")) {
                    if (listFiles[i].isFile()) {
                        success = deleteFile(listFiles[i].getAbsolutePath());
                    } else {
                        success = deleteDirectory(listFiles[i].getAbsolutePath());
                    }
                    if (!success) {
                        break;
                    }
                }
            }
            if (!success) {
                return false;
            }
            if (file.delete()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Directories and missing paths return false, and nothing is touched.
        if (!file.isFile() || !file.exists()) {
            return false;
        }
        file.delete();
        return true;
    }

    /**
     * "a1b22" gives 3, and null gives 0.
     */
    public static int countDigits(String text) {
        if (text == null) {
            return 0;
        }
        Matcher matcher = DIGIT_PATTERN.matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * Only regular files directly inside the path are returned. A missing path or a non-directory
     * gives an empty list.
     */
    public static List<File> listFiles(String path) {
        List<File> fileList = new ArrayList<>();
        String separator = File.separator;
        if (!path.endsWith(separator)) {
            path = path + separator;
        }
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            for (File child : file.listFiles()) {
                if (child.isFile()) {
                    fileList.add(child);
                }
            }
        }
        return fileList;
    }

    /**
     * When mkdirs returns false, for example because the path already exists, it tries to create
     * an ordinary file there instead. The return value is always CountPlanCache.dbDirPath, not the
     * given path.
     */
    public static String ensureDirectory(String path) throws IOException {
        File file = new File(path);
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        return CountPlanCache.dbDirPath;
    }
}
