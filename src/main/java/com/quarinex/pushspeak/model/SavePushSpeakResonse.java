/*
 * Plain bean whose fields are read and written only through its getters and setters; result stays
 * null until set.
 */
package com.quarinex.pushspeak.model;

import com.quarinex.component.base.KidProguardBean;

import java.util.List;

/**
 * Answer of saving the arrive status: per message the rows updated (1 when saved).
 */
public class SavePushSpeakResonse implements KidProguardBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Pairs one message's send id with its rowCount.
     */
    public static class ResultBean implements KidProguardBean {
        private String msgSendId;
        /**
         * Stays 0 when never set.
         */
        private int rowCount;

        public String getMsgSendId() {
            return msgSendId;
        }

        public void setMsgSendId(String msgSendId) {
            this.msgSendId = msgSendId;
        }

        public int getRowCount() {
            return rowCount;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }
    }
}
