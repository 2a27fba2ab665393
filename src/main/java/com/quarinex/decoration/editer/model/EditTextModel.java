/*
 * Holds an editable text entry: its text, a link, a hint and a JSONObject of data.
 */
package com.quarinex.decoration.editer.model;

public class EditTextModel {
    private String link;
    private String text;
    private org.json.JSONObject data;
    private String hint;

    public EditTextModel(String p0) {
    }

    public EditTextModel() {
    }

    public org.json.JSONObject getData() {
        return data;
    }

    /**
     * hint has a getter but no setter in this class.
     */
    public String getHint() {
        return hint;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    /**
     * Stores the given JSONObject reference rather than a copy.
     */
    public void setData(org.json.JSONObject p0) {
        this.data = p0;
    }

    public void setLink(String p0) {
        this.link = p0;
    }

    public void setText(String p0) {
        this.text = p0;
    }
}
