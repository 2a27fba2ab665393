/*
 * File categories with display labels, plus the integer code used for each.
 */
package com.quarinex.fileupdownload.file;

public enum  KWFileType {
    UN_KNOW("未知文件类型"),
    PHOTO("图片"),
    VIDEO("视频"),
    AUDIO("语音");

    public String fileType;
    KWFileType(String type){
        this.fileType = type;
    }

    /**
     * PHOTO gives 1 and VIDEO gives 2; AUDIO, UN_KNOW and null all fall through to 3.
     */
    public static int getFileTypeIntValue(KWFileType fileType) {
        int type;
        if (fileType == KWFileType.PHOTO) {
            type = 1;
        }else if(fileType == KWFileType.VIDEO){
            type = 2;
        }else{
            type = 3;
        }
        return type;
    }

    public String getFileType() {
        return fileType;
    }
}
