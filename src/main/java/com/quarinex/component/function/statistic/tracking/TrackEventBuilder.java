package com.quarinex.component.function.statistic.tracking;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one tracking record (app, page, block, business type, grid row and column, start or end
 * time, report type, message id and extra text); build() gives the record as the JSON text that
 * IKWTrackClient.reportData sends as it is.
 */
public class TrackEventBuilder {
    private final Map<String, Object> record = new LinkedHashMap<>();

    public TrackEventBuilder setAppCode(String appCode) {
        record.put("appcode", appCode);
        return this;
    }

    public TrackEventBuilder setPageId(String pageId) {
        record.put("pageid", pageId);
        return this;
    }

    public TrackEventBuilder setExtra(String extra) {
        record.put("data", extra);
        return this;
    }

    public TrackEventBuilder setBlockId(String blockId) {
        record.put("blockid", blockId);
        return this;
    }

    public TrackEventBuilder setStartTime(String startTime) {
        record.put("starttime", startTime);
        return this;
    }

    public TrackEventBuilder setEndTime(String endTime) {
        record.put("endtime", endTime);
        return this;
    }

    public TrackEventBuilder setBusinessType(String businessType) {
        record.put("biztype", businessType);
        return this;
    }

    public TrackEventBuilder setRow(int row) {
        record.put("row", row);
        return this;
    }

    public TrackEventBuilder setColumn(int column) {
        record.put("column", column);
        return this;
    }

    public TrackEventBuilder setReportType(int reportType) {
        record.put("reporttype", reportType);
        return this;
    }

    public TrackEventBuilder setMsgId(String msgId) {
        record.put("msgId", msgId);
        return this;
    }

    public String build() {
        return JSON.toJSONString(record);
    }
}
