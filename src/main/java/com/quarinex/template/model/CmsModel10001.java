/*
 * Models an image list module whose data holds image links, an indicator string and a rate string;
 * it is valid only when the info list exists and is non-empty.
 */
package com.quarinex.template.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "10001")
public class CmsModel10001 extends CmsBaseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    @Override
    public boolean isValid() {
        return data != null && data.getInfo() != null && data.getInfo().size() > 0;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        private String indicator;

        private String rate;
        private ArrayList<CmsImageLink> info;

        public String getIndicator() {
            return indicator;
        }

        public List<CmsImageLink> getInfo() {
            return info;
        }

        public float getRate() {
            // Float.valueOf throws a NullPointerException on a null rate and a
            // NumberFormatException on text such as "abc"; both are caught and give 0.5f, while
            // "0.75" gives 0.75f.
            try {
                return Float.valueOf(rate);
            } catch (Exception e) {
                e.printStackTrace();
                return 0.5f;
            }
        }

        public void setIndicator(String indicator) {
            this.indicator = indicator;
        }

        public void setInfo(ArrayList<CmsImageLink> info) {
            this.info = info;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

    }


}
