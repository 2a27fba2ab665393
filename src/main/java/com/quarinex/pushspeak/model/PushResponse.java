package com.quarinex.pushspeak.model;

import com.quarinex.component.base.KidProguardBean;

import java.util.List;

/**
 * Answer of the recent message list: the messages still to be spoken.
 */
public class PushResponse implements KidProguardBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One message: its send id and its JSON content.
     */
    public static class ResultBean implements KidProguardBean {
        private String msgSendId;
        private String content;

        public String getMsgSendId() {
            return msgSendId;
        }

        public void setMsgSendId(String msgSendId) {
            this.msgSendId = msgSendId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
