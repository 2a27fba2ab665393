/*
 * Holds the templates returned in one response; the list is null until set, and the getter returns
 * the same list.
 */
package com.quarinex.decoration.theme.model;

import com.quarinex.component.base.KidProguardBean;

import java.util.ArrayList;

public class DecorationTemplatesResponse implements KidProguardBean {
    private ArrayList<DecorationTemplatesInfo> templates;

    public ArrayList<DecorationTemplatesInfo> getTemplates() {
        return templates;
    }

    public void setTemplates(ArrayList<DecorationTemplatesInfo> templates) {
        this.templates = templates;
    }
}
