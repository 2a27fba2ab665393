/*
 * Links one saved CMS block, keyed by its JSON path data.data.info and data.style.container, to a
 * fixed list of editor rows. modules() reads the message, link, text colour, background colour and
 * bottom margin into editor models, and keeps those models in fields. handle() later reads the
 * same models back and writes their values into the same cmsData object. modules() must therefore
 * run before handle(), because handle() uses the models and the cmsData reference that modules()
 * stores.
 */
package com.quarinex.decoration.logic;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.AddLinkModel;
import com.quarinex.decoration.editer.model.ChooseColorModel;
import com.quarinex.decoration.editer.model.ChooseMarginModel;
import com.quarinex.decoration.editer.model.EditTextAreaModel;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.ItemDivider2Model;
import com.quarinex.decoration.editer.model.ItemDividerModel;
import com.quarinex.decoration.editer.model.LabelHeaderModel;
import com.quarinex.template.CmsUtil;

import notifyPayTypeListLoaded.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Cms20012Logic extends AbsLogic {

    /**
     * Row order as built by modules(): info header, message area, divider, link, divider2, style
     * header, background colour, divider, text colour, divider, margin.
     */
    private List<Object> modules;
    private JSONObject cmsData;
    /**
     * The editor models are kept as fields so that handle() can read back what the user changed in
     * the rows built by modules().
     */
    private EditTextAreaModel editTextAreaModel;
    private AddLinkModel addLinkModel;
    private ChooseColorModel textChooseColorModel;
    private ChooseColorModel bgChooseColorModel;
    private ChooseMarginModel chooseMarginModel;
    private LabelHeaderModel infoLabelHeaderModel;
    private LabelHeaderModel styleLabelHeaderMode;

    @Override
    public String getTemplteId() {
        return "20012";
    }

    @Override
    public Object handle() {
        // Each value is put at the same JSON path that modules() reads it from. Because of this,
        // loading and then saving with no edits gives back the same keys.
        try {
            String compText = editTextAreaModel.getText();
            // This chain expects data.data.info to exist already. modules() copes with a missing
            // level, but this write does not.
            cmsData.optJSONObject("data").optJSONObject("data").optJSONObject("info").put("message", compText);
            String link = addLinkModel.getLink();
            cmsData.optJSONObject("data").optJSONObject("data").optJSONObject("info").put("link", link);
            String color = textChooseColorModel.getColor();
            // Text colour, background colour and margin all go into data.style.container under the
            // keys color, backgroundColor and bottom.
            cmsData.optJSONObject("data").optJSONObject("style").optJSONObject("container").put("color", color);
            String backgroundColor = bgChooseColorModel.getColor();
            cmsData.optJSONObject("data").optJSONObject("style").optJSONObject("container").put("backgroundColor", backgroundColor);
            // The margin is written back as the string the margin model holds, the same type that
            // modules() reads with optString.
            String margin = chooseMarginModel.getMargin();
            cmsData.optJSONObject("data").optJSONObject("style").optJSONObject("container").put("bottom", margin);
            Logger2.log("" + cmsData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the cmsData object that was passed to modules(), changed in place. If a
        // JSONException occurs, any puts that ran before it stay applied.
        return cmsData;
    }

    @Override
    public List modules(JSONObject cmsData) {
        // Keeps the caller's object rather than a copy, so the later writes in handle() land in
        // this same JSONObject.
        this.cmsData = cmsData;
        // A fresh list on every call, so calling modules() again replaces all rows and models
        // instead of adding to them.
        modules = new ArrayList<>();
        infoLabelHeaderModel = new LabelHeaderModel();
        infoLabelHeaderModel.setLable("");
        styleLabelHeaderMode = new LabelHeaderModel();
        styleLabelHeaderMode.setLable("");
        modules.add(infoLabelHeaderModel);
        editTextAreaModel = new EditTextAreaModel();
        // The message row takes the top-rounded drawable and the link row takes the bottom-rounded
        // one, so together they look like one card.
        editTextAreaModel.setBackgroudColor(R.drawable.decoration_rect_white_top);
        editTextAreaModel.setLabel("");
        // The message input is limited to two lines.
        editTextAreaModel.setMaxLine(2);
        addLinkModel = new AddLinkModel();
        addLinkModel.setLabel("");
        addLinkModel.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
        // Each level is looked up null-safely. If data, data.data or info is missing, the message
        // and link keep their defaults and the rows are still added.
        JSONObject data = cmsData.optJSONObject("data");
        JSONObject dataInner = data == null ? null : data.optJSONObject("data");
        JSONObject info = dataInner == null ? null : dataInner.optJSONObject("info");
        JSONObject style = data == null ? null : data.optJSONObject("style");
        if (info != null) {
            editTextAreaModel.setText(info.optString("message"));
            addLinkModel.setLink(info.optString("link"));
        }
        modules.add(editTextAreaModel);
        modules.add(new ItemDividerModel());
        modules.add(addLinkModel);
        modules.add(new ItemDivider2Model());
        modules.add(styleLabelHeaderMode);
        bgChooseColorModel = new ChooseColorModel();
        bgChooseColorModel.setLabel("");
        bgChooseColorModel.setBackgroudColor(R.drawable.decoration_rect_white_top);
        textChooseColorModel = new ChooseColorModel();
        textChooseColorModel.setLabel("");
        chooseMarginModel = new ChooseMarginModel();
        chooseMarginModel.setLabel("");
        chooseMarginModel.setHint("");
        chooseMarginModel.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
        // Style values are read only when data.style.container exists. Otherwise the colour and
        // margin models keep their defaults.
        JSONObject container = style == null ? null : style.optJSONObject("container");
        if (container != null) {
            // Colours go through CmsUtil.convertColorHex when loaded, but handle() writes
            // getColor() back without converting it.
            bgChooseColorModel.setColor(CmsUtil.convertColorHex(container.optString("backgroundColor")));
            textChooseColorModel.setColor(CmsUtil.convertColorHex(container.optString("color")));
            chooseMarginModel.setMargin(container.optString("bottom"));
        }
        modules.add(bgChooseColorModel);
        modules.add(new ItemDividerModel());
        modules.add(textChooseColorModel);
        modules.add(new ItemDividerModel());
        modules.add(chooseMarginModel);
        return modules;
    }

    @Override
    public List rebuildModules() {
        // Returns the same list instance that modules() built, without rebuilding it, because this
        // layout never changes its rows.
        return modules;
    }

    @Override
    public void addImage(String image) {
        // After the base class handles the image, the unchanged row list is sent again through
        // send().
        super.addImage(image);
        List list = rebuildModules();
        send(list);
    }

    @Override
    public void addText() {
    }

    @Override
    public void delete(EditTextModel model) {

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
