/*
 * Builds a fixed editor form for a text bar with colours and an expiry time, and writes the form
 * back into the template JSON. modules reads text and expireTime from data.data.item, and
 * background and text colours from data.style.container and data.style.time. It adds header,
 * colour, text and time models to the list in display order and keeps the editable ones in fields.
 * handle reads those fields back and writes each value to the same path, creating missing objects
 * through child. modules must run before handle, which uses the model fields and cmsData without
 * null checks.
 */
package com.quarinex.decoration.logic;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.view.DrawableImageSpan;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ChooseColorModel;
import com.quarinex.decoration.editer.model.ChooseTimeModel;
import com.quarinex.decoration.editer.model.CommonTipsModel;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.EditTextSingleLineModel;
import com.quarinex.decoration.editer.model.ItemDivider2Model;
import com.quarinex.decoration.editer.model.ItemDividerModel;
import com.quarinex.decoration.editer.model.LabelHeaderModel;
import com.quarinex.template.CmsUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Cms20005Logic extends AbsLogic {
    /**
     * Single-line field bound to data.data.item.text.
     */
    private EditTextSingleLineModel itemTextModel;
    private ChooseColorModel containerBgChooseColorModel;
    /**
     * Holds the expiry time; handle saves it under data.data.item.expireTime.
     */
    private ChooseTimeModel endTimeModel;
    private LabelHeaderModel containerLabelHeaderModel;
    private ChooseColorModel containerTextChooseColorModel;
    private ChooseColorModel timeBgChooseColorModel;
    private LabelHeaderModel timeLabelHeaderMode;
    private ChooseColorModel timeTextChooseColorModel;
    private List<Object> modules;

    /**
     * Template JSON given to modules; handle changes this same object in place and returns it.
     */
    private JSONObject cmsData;
    /**
     * Shared by modules for parsing and handle for formatting, so a saved time always uses
     * slashes; it follows the device's default locale and time zone.
     */
    public SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    @Override
    public void addText() {

    }

    @Override
    public void addImage(String type) {
        super.addImage(type);
        // This form has no image model, so the unchanged list is sent again.
        send(rebuildModules());
    }

    @Override
    public void delete(EditTextModel editImageModel) {

    }

    @Override
    public Object handle() {

        try {
            // Each put overwrites only its own key; other keys in item, container and time are
            // kept.
            String text = itemTextModel.getText();
            child(child(child(cmsData, "data"), "data"), "item").put("text", text);

            String backgroundColor = containerBgChooseColorModel.getColor();
            child(child(child(cmsData, "data"), "style"), "container").put("backgroundColor", backgroundColor);

            String textColor = containerTextChooseColorModel.getColor();
            child(child(child(cmsData, "data"), "style"), "container").put("color", textColor);

            String timebackgroundColor = timeBgChooseColorModel.getColor();
            child(child(child(cmsData, "data"), "style"), "time").put("backgroundColor", timebackgroundColor);

            String timetextColor = timeTextChooseColorModel.getColor();
            child(child(child(cmsData, "data"), "style"), "time").put("color", timetextColor);

            // A cleared end time is saved as an empty string rather than removing the key; modules
            // then treats that value as no time.
            Date endTime = endTimeModel.getTime();
            if (endTime == null) {
                child(child(child(cmsData, "data"), "data"), "item").put("expireTime", "");
            } else {
                String time = DATE_FORMAT.format(endTime);
                child(child(child(cmsData, "data"), "data"), "item").put("expireTime", time);
            }

            notifyPayTypeListLoaded.Logger2.log("" + cmsData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cmsData;
    }

    /** The object under key, put there empty first when the template data lacks it. */
    private static JSONObject child(JSONObject parent, String key) throws JSONException {
        // optJSONObject returns null both when the key is absent and when it holds something other
        // than an object; in the second case that value is replaced by an empty object.
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    @Override
    public List modules(JSONObject cmsData) {
        this.cmsData = cmsData;
        modules = new ArrayList();

        // Despite the names, style here holds data.data and tyle holds data.style.
        JSONObject jsonObject = cmsData.optJSONObject("data");

        JSONObject style = null;
        if (jsonObject != null) {
            style = jsonObject.optJSONObject("data");
        }

        JSONObject item = null;
        if (style != null) {
            item = style.optJSONObject("item");
        }

        JSONObject tyle = null;
        if (jsonObject != null) {
            tyle = jsonObject.optJSONObject("style");
        }


        JSONObject container = null;
        JSONObject time = null;
        if (tyle != null) {
            container = tyle.optJSONObject("container");
            time = tyle.optJSONObject("time");
        }

        // The order of adds is the on-screen order. The top and bottom background drawables
        // bracket each section, ItemDividerModel separates its rows, and ItemDivider2Model closes
        // the first section.
        containerLabelHeaderModel = new LabelHeaderModel();
        containerLabelHeaderModel.setLable("");
        modules.add(containerLabelHeaderModel);

        containerBgChooseColorModel = new ChooseColorModel();
        containerBgChooseColorModel.setBackgroudColor(R.drawable.decoration_rect_white_top);
        containerBgChooseColorModel.setLabel("");
        if (container != null) {
            // An absent key passes an empty string to convertColorHex; without a container object
            // the picker keeps its default.
            containerBgChooseColorModel.setColor(CmsUtil.convertColorHex(container.optString("backgroundColor")));
        }
        modules.add(containerBgChooseColorModel);
        modules.add(new ItemDividerModel());

        containerTextChooseColorModel = new ChooseColorModel();
        containerTextChooseColorModel.setLabel("");
        if (container != null) {
            containerTextChooseColorModel.setColor(CmsUtil.convertColorHex(container.optString("color")));
        }
        modules.add(containerTextChooseColorModel);
        modules.add(new ItemDividerModel());

        itemTextModel = new EditTextSingleLineModel();
        itemTextModel.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
        // One line is enforced here as well as by the single-line model type.
        itemTextModel.setMaxLine(1);
        itemTextModel.setLabel("");

        if (item != null) {
            itemTextModel.setText(item.optString("text"));
        }

        modules.add(itemTextModel);
        ItemDivider2Model model = new ItemDivider2Model();
        modules.add(model);

        timeLabelHeaderMode = new LabelHeaderModel();
        timeLabelHeaderMode.setLable("");
        modules.add(timeLabelHeaderMode);

        timeBgChooseColorModel = new ChooseColorModel();
        timeBgChooseColorModel.setBackgroudColor(R.drawable.decoration_rect_white_top);
        timeBgChooseColorModel.setLabel("");
        if (time != null) {
            timeBgChooseColorModel.setColor(CmsUtil.convertColorHex(time.optString("backgroundColor")));
        }
        modules.add(timeBgChooseColorModel);
        modules.add(new ItemDividerModel());

        timeTextChooseColorModel = new ChooseColorModel();
        timeTextChooseColorModel.setLabel("");
        if (time != null) {
            timeTextChooseColorModel.setColor(CmsUtil.convertColorHex(time.optString("color")));
        }
        modules.add(timeTextChooseColorModel);
        modules.add(new ItemDividerModel());

        endTimeModel = new ChooseTimeModel();
        endTimeModel.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
        // The label ends in an asterisk; the image span below draws a drawable over that last
        // character.
        String string = "\u63d0\u793a\u8fc7\u671f\u65e5\u671f  *";
        SpannableString spannableString = new SpannableString(string);
        // Not applied to this label; it is reused below to colour the tip's leading asterisk.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        Drawable drawable = ContextCompat.getDrawable(UVBaseApplication.instance.getApplicationContext(), R.drawable.decoration_circle_red);
        // Bounds must be set before wrapping, because an image span sizes itself from the
        // drawable's bounds and would otherwise draw nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        DrawableImageSpan imageSpan = new DrawableImageSpan(drawable);
        // Spans only the final character: for a string of length n the range is n-1 to n.
        spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        endTimeModel.setLabel(spannableString);

        if (item != null) {
            String expireTime = item.optString("expireTime");
            if (!TextUtils.isEmpty(expireTime)) {

                try {
                    // A value stored with dashes, as yyyy-MM-dd HH:mm:ss, becomes yyyy/MM/dd
                    // HH:mm:ss to match DATE_FORMAT; a value that still fails to parse is logged
                    // and the time stays unset.
                    String time1 = expireTime.replaceAll("-", "/");
                    Date date = DATE_FORMAT.parse(time1);
                    endTimeModel.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }
        modules.add(endTimeModel);

        CommonTipsModel model1 = new CommonTipsModel();
        String s1 = "* \u5982\u679c\u7ed3\u675f\u65f6\u95f4\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4\u5219\u9875\u9762\u4e0d\u663e\u793a";
        SpannableString spannableString1 = new SpannableString(s1);
        // Offsets 0 to 1 colour only the leading asterisk red.
        spannableString1.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        model1.setTips(spannableString1);
        modules.add(model1);

        return modules;
    }

    @Override
    public List rebuildModules() {
        // Models are never added or removed after modules, so the original list is returned as is.
        return modules;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getTemplteId() {
        return "20005";
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // No item decoration: spacing comes from the divider models instead.
        return null;
    }
}
