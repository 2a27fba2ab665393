/*
 * Wraps a single Reward whose rewardRate is stored as a string, so callers must parse it before
 * any arithmetic. result stays null until setResult.
 */
package com.quarinex.decoration.marketing.model;

import common.BaseModel;

public class GoodsRewardResponse implements BaseModel {

    private Reward result;

    public Reward getResult() {
        return result;
    }

    public void setResult(Reward result) {
        this.result = result;
    }

    public static class Reward implements BaseModel {

        private String rewardRate;

        public String getRewardRate() {
            return rewardRate;
        }

        public void setRewardRate(String rewardRate) {
            this.rewardRate = rewardRate;
        }
    }
}
