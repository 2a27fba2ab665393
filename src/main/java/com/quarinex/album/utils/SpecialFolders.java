/*
 * Recognizes well-known album folders by exact name plus a path fragment found in the folder's
 * cover image path, tags each match with a display label as its nickname, and keeps at most one
 * folder per name. A caller feeds every folder through addIfSpecial and keeps the rejected ones as
 * ordinary folders. It then calls getSpecialDirs to get the recognized ones in the fixed order of
 * the rule list. The rule list is static and shared, while the collected folders belong to one
 * instance.
 */
package com.quarinex.album.utils;

import android.text.TextUtils;

import app.album.folder.PhotoFolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SpecialFolders {
    /**
     * 微信文件夹规则*
     */
    public static final String WEIXIN_FOLDER = "WeiXin";
    public static final String WEIXIN_LABEL = "微信";
    public static final String WEIXIN_LOWER_FOLDER = "weixin";
    /**
     * 相机文件夹规则*
     */
    public static final String CAMERA_FOLDER = "Camera";
    public static final String CAMERA_LABEL = "相机";
    public static final String DCIM_FOLDER = "DCIM";
    public static final String DCIM_LABEL = "相机";
    /**
     * 截图文件夹规则*
     */
    public static final String SCREENSHOTS_FOLDER = "Screenshots";
    public static final String SCREENSHOTS_LABEL = "截屏";
    /**
     * QQ文件夹规则*
     */
    public static final String QQ_FOLDER = "QQ";
    /**
     * Rule order fixes the output order of getSpecialDirs; every rule name is distinct, so a
     * folder name matches at most one rule.
     */
    private static List<SpecialDir> SPECIAL_DIR_RULES = new ArrayList<>();

    static {
        SPECIAL_DIR_RULES.add(new SpecialDir(WEIXIN_FOLDER, WEIXIN_LABEL, "/Pictures/WeiXin/"));
        SPECIAL_DIR_RULES.add(new SpecialDir(WEIXIN_LOWER_FOLDER, WEIXIN_LABEL, "/micromsg/weixin/"));
        SPECIAL_DIR_RULES.add(new SpecialDir(CAMERA_FOLDER, CAMERA_LABEL, "/DCIM/Camera/"));
        SPECIAL_DIR_RULES.add(new SpecialDir(DCIM_FOLDER, DCIM_LABEL, "/DCIM/"));
        SPECIAL_DIR_RULES.add(new SpecialDir(SCREENSHOTS_FOLDER, SCREENSHOTS_LABEL, "/DCIM/Screenshots/"));
        SPECIAL_DIR_RULES.add(new SpecialDir(QQ_FOLDER, QQ_FOLDER, "/Pictures/QQ/"));
    }

    /**
     * Recognized folders keyed by folder name; this key is what blocks a second folder of the same
     * name.
     */
    private LinkedHashMap<String, PhotoFolder> folders = new LinkedHashMap<>();

    /**
     * Returns true only when both the name and the path fragment match. A later folder with the
     * same name is not added and returns false, so the caller keeps it as an ordinary folder and
     * the earlier one stays in the output.
     */
    public boolean addIfSpecial(String folderName, PhotoFolder folder) {
        if (folderName != null && folder != null) {
            for (SpecialDir specialDir : SPECIAL_DIR_RULES) {
                // The name match is exact and case-sensitive, which is why the two WeiXin
                // spellings need separate rules. For example, a folder named "Camera" whose cover
                // path contains "/DCIM/Camera/" matches, but one named "camera" does not.
                if (TextUtils.equals(folderName, specialDir.name)) {
                    String imagePath = folder.imagePath;
                    if (imagePath != null && imagePath.contains(specialDir.pathPart)) {
                        if (folders.containsKey(folderName)) {
                            return false;
                        }
                        // The label is written onto the caller's folder object itself.
                        folder.nickname = specialDir.label;
                        folders.put(folderName, folder);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public List<PhotoFolder> getSpecialDirs() {
        List<PhotoFolder> result = new ArrayList<>();
        // Walks the rules, not the map, so output follows rule order; for example, if Screenshots
        // was found before Camera, Camera still comes first.
        for (SpecialDir dir : SPECIAL_DIR_RULES) {
            PhotoFolder folder = folders.get(dir.name);
            if (folder != null) {
                result.add(folder);
            }
        }
        return result;
    }

    public static class SpecialDir {
        public String name;
        public String label;
        public String pathPart;

        public SpecialDir(String name, String label, String pathPart) {
            this.name = name;
            this.label = label;
            this.pathPart = pathPart;
        }
    }
}
