/*
 * Edits a template with one title text and one line colour. modules reads data.data.title.text and
 * data.style.line.color into a single-line text model and a colour picker, placed under a header
 * with a divider between them. handle writes both values back into the same JSON object and
 * returns it. The model list is fixed once modules has run, so rebuildModules returns it unchanged
 * and addImage only resends it.
 */
package com.quarinex.decoration.logic;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ChooseColorModel;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.EditTextSingleLineModel;
import com.quarinex.decoration.editer.model.ItemDividerModel;
import com.quarinex.decoration.editer.model.LabelHeaderModel;
import com.quarinex.template.CmsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Cms20010Logic extends AbsLogic {

    private ChooseColorModel colorModel;
    private LabelHeaderModel infoLabelHeaderModel;
    private List<Object> modules;

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    private EditTextSingleLineModel editTextAreaModel;
    /**
     * Template JSON from modules; handle changes it in place and returns it.
     */
    private JSONObject cmsData;

    @Override
    public void addText() {

    }

    @Override
    public void addImage(String type) {
        // This form has no image model; the parent handles the type and the unchanged list is
        // resent.
        super.addImage(type);

        send(rebuildModules());
    }



    @Override
    public void delete(EditTextModel editImageModel) {

    }

    @Override
    public Object handle() {

        try {
            // Unlike the other templates, no missing objects are created here, so data.data.title
            // and data.style.line must already exist in the template JSON.
            String text = editTextAreaModel.getText();

            cmsData.optJSONObject("data").optJSONObject("data").optJSONObject("title").put("text", text);


            String color = colorModel.getColor();

            cmsData.optJSONObject("data").optJSONObject("style").optJSONObject("line").put("color", color);
            notifyPayTypeListLoaded.Logger2.log("" + cmsData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cmsData;
    }


    @Override
    public List modules(JSONObject cmsData) {
        // The model fields set below are what handle later reads, so modules must run before
        // handle.
        this.cmsData = cmsData;
        modules = new ArrayList();


        {
            infoLabelHeaderModel = new LabelHeaderModel();
            infoLabelHeaderModel.setLable("");
            modules.add(infoLabelHeaderModel);
        }
        // Declared outside the block so the colour section below can use the line object found
        // while parsing.
        JSONObject line = null;
        {
            editTextAreaModel = new EditTextSingleLineModel();
            editTextAreaModel.setBackgroudColor(R.drawable.decoration_rect_white_top);
            editTextAreaModel.setLabel("");
            editTextAreaModel.setHint("\u8bf7\u8f93\u5165\u8f85\u52a9\u7ebf\u6587\u6848");
            editTextAreaModel.setMaxLine(1);

            // Despite the names, style holds data.data and item holds data.style.
            JSONObject jsonObject = cmsData.optJSONObject("data");
            JSONObject style = null;
            JSONObject item = null;
            JSONObject title = null;

            if (jsonObject != null) {
                style = jsonObject.optJSONObject("data");
            }

            if (style != null) {
                title = style.optJSONObject("title");
            }

            if (jsonObject != null) {
                item = jsonObject.optJSONObject("style");
            }

            if (item != null) {
                line = item.optJSONObject("line");
            }

            // Without a title object the field starts empty and shows the hint.
            if (title != null) {
                editTextAreaModel.setText(title.optString("text"));
            }
            modules.add(editTextAreaModel);

            modules.add(new ItemDividerModel());
        }

        {
            colorModel = new ChooseColorModel();
            colorModel.setLabel("");
            colorModel.setBackgroudColor(R.drawable.decoration_rect_white_bottom);

            // Without a stored line object the picker keeps its default colour.
            if(line!=null)
            colorModel.setColor(CmsUtil.convertColorHex(line.optString("color")));

            modules.add(colorModel);
        }
        return modules;
    }

    @Override
    public List rebuildModules() {
        // Models are never added or removed after modules, so the same list is returned.
        return modules;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getTemplteId() {
        return "20010";
    }


}
