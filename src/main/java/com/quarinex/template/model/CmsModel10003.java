/*
 * Models an image list module with a rate string beside its image links; it is valid only when the
 * info list is present and has at least one entry.
 */
package com.quarinex.template.model;

import java.io.Serializable;
import java.util.ArrayList;

import module.ModuleTag;

@ModuleTag(moduleId = "10003")
public class CmsModel10003 extends CmsBaseModel {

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
        private String rate;
        private ArrayList<CmsImageLink> info;

        public ArrayList<CmsImageLink> getInfo() {
            return info;
        }

        public float getRate() {
            // Same fallback as CmsModel10001: a null or unparseable rate prints the stack trace
            // and gives 0.5f, while "2" gives 2.0f.
            try {
                return Float.valueOf(rate);
            } catch (Exception e) {
                e.printStackTrace();
                return 0.5f;
            }
        }

        public void setInfo(ArrayList<CmsImageLink> info) {
            this.info = info;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
