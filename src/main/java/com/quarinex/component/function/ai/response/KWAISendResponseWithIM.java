/*
 * Response model that adds a content object to the inherited status fields; the content's result
 * is a list of untyped key-value maps.
 */
package com.quarinex.component.function.ai.response;

import model.BaseModel;

import java.util.List;
import java.util.Map;

public class KWAISendResponseWithIM extends KWAIRespModel implements BaseModel {

    private ContectObj content;

    public ContectObj getContent() {
        return content;
    }

    public void setContent(ContectObj content) {
        this.content = content;
    }

    public static class ContectObj implements BaseModel {
        /**
         * Keys and values are plain Object, so callers must cast each entry they read.
         */
        private List<Map<Object,Object>> result;

        public List<Map<Object, Object>> getResult() {
            return result;
        }

        public void setResult(List<Map<Object, Object>> result) {
            this.result = result;
        }
    }
}
