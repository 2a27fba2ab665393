/*
 * Models an image list module with three int settings (toppx, centerpx, bottompx) beside its image
 * links; it is valid only when the info list exists and is non-empty.
 */
package com.quarinex.template.model;

import java.io.Serializable;
import java.util.ArrayList;

import module.ModuleTag;

@ModuleTag(moduleId = "10002")
public class CmsModel10002 extends CmsBaseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    @Override
    public boolean isValid() {
        // The checks run left to right, so getInfo().size() runs only once info is known to be
        // non-null; an empty list fails.
        return data != null && data.getInfo() != null && data.getInfo().size() > 0;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Each of the three starts at -1, not 0, and keeps -1 until its setter is called.
         */
        private int toppx = -1;
        private int centerpx = -1;
        private int bottompx = -1;

        private ArrayList<CmsImageLink> info;

        public int getBottompx() {
            return bottompx;
        }

        public int getCenterpx() {
            return centerpx;
        }

        public ArrayList<CmsImageLink> getInfo() {
            return info;
        }

        public int getToppx() {
            return toppx;
        }

        public void setBottompx(int bottompx) {
            this.bottompx = bottompx;
        }

        public void setCenterpx(int centerpx) {
            this.centerpx = centerpx;
        }

        public void setInfo(ArrayList<CmsImageLink> info) {
            this.info = info;
        }

        public void setToppx(int toppx) {
            this.toppx = toppx;
        }

    }

}
