package com.quarinex.lsgc.ui.h5.handler;

import java.util.List;

/**
 * One label sent by H5 for the Bluetooth label printer: its printer commands, with a %s for each
 * picture, and the pictures to fill in.
 */
public class LabelPrintModel {

    private String printContent;
    private List<PictureInfo> pictureInfoList;

    public String getPrintContent() {
        return printContent;
    }

    public List<PictureInfo> getPictureInfoList() {
        return pictureInfoList;
    }

    /**
     * A picture on the label: its image URL, size and position.
     */
    public static class PictureInfo {
        private String content;
        private int width;
        private int height;
        private String x;
        private String y;

        public String getContent() {
            return content;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }
    }
}
