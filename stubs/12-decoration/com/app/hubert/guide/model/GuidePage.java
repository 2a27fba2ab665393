// Stand-in for NewbieGuide's GuidePage (not served): one guide page, given by a layout shown over
// a dimmed background.
package com.app.hubert.guide.model;

public class GuidePage {

    private int layoutRes;
    private int backgroundColor = 0xB3000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickableIds) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
