/*
 * Immutable pair of ints built through the nested Builder. The setters chain, and build copies the
 * builder's current values, so later builder changes leave an event that is already built
 * unchanged. Any value not set stays 0.
 */
package com.quarinex.component.riskcontrol;

/**
 * 1.vid: 行为监测点id
 * 2.vt: 触发事件类型
 */
public class RiskControlEvent {
    private int vid;
    private int vt;

    private RiskControlEvent(Builder builder) {
        vid = builder.vid;
        vt = builder.vt;
    }

    public static final class Builder {
        private int vid;
        private int vt;

        public Builder() {
        }

        public RiskControlEvent build() {
            return new RiskControlEvent(this);
        }

        public Builder setVid(int val) {
            vid = val;
            return this;
        }

        public Builder setVt(int val) {
            vt = val;
            return this;
        }
    }

    public int getVid() {
        return vid;
    }

    public int getVt() {
        return vt;
    }
}
