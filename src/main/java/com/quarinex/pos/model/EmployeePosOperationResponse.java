/*
 * Nests a result object holding a list of operations, each pairing a name with an operKey; reading
 * goes through getResult, then getOpertion, then each entry's fields. No field has an initializer,
 * so result and the operation list stay null until set, and callers walking this chain must allow
 * for null at each level.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class EmployeePosOperationResponse implements BaseModel, Serializable {


    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements BaseModel {
        private List<OpertionBean> opertion;

        public List<OpertionBean> getOpertion() {
            return opertion;
        }

        public void setOpertion(List<OpertionBean> opertion) {
            this.opertion = opertion;
        }

        public static class OpertionBean implements BaseModel{
            private String name;
            private String operKey;

            public String getName() {
                return name;
            }

            public String getOperKey() {
                return operKey;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOperKey(String operKey) {
                this.operKey = operKey;
            }
        }
    }
}
