/*
 * Builds the editor rows for a cover section from a JSON config and writes the edited values back
 * into that same JSON. modules(data) must run first: it stores the data, takes a string snapshot,
 * reads title_desc, pools and style, and creates the title, subtitle and cover-image models, plus
 * a background image and a placeholder when style.layout is "4". The image listeners swap between
 * add and edit models and then re-send the list from rebuildModules(). handle() copies the model
 * values into the held JSON object in place, and hasModifyUnSave() compares that object against
 * the snapshot.
 */
package com.quarinex.decoration.logic;

import listener.ImageListener;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.CMS31001CoverImageModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.EditTextSingleLineModel;
import com.quarinex.decoration.editer.model.ImagePlaceHolderModel;
import com.quarinex.decoration.editer.model.ItemDivider2Model;

import java.util.ArrayList;
import java.util.List;

import log.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cms31202CoverLogic extends AbsLogic {

    /**
     * Set by modules() from style.layout; it decides whether the background-image rows are built,
     * shown and written back.
     */
    public boolean isLayout4 = false;//样式4编辑不同

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * Created by modules() and then cleared and refilled by rebuildModules(), so the view always
     * receives this one list instance.
     */
    private List<Object> modules;   //modules
    private JSONObject data;
    /**
     * Snapshot taken in modules() before any edit; hasModifyUnSave() compares the live JSON
     * against it.
     */
    private String oldDataInJson;   //原始数据

    /**
     * modules() fixes these at 750 and 280, and setAspectRatio() copies them into every add and
     * edit image model.
     */
    private int aspectX;    //图片宽高比
    private int aspectY;

    //////////////////////////////////////////////////样式1

    //标题、副标题编辑框
    private EditTextSingleLineModel titleEditTextSingleLineModel;
    private EditTextSingleLineModel titleDescEditTextSingleLineModel;

    //头图编辑和新增类
    private CMS31001CoverImageModel editImageModel;//编辑
    /**
     * When editImageModel is null there is no cover, and rebuildModules() shows this add row in
     * its place.
     */
    private AddImageModel addImageModel;//新增
    private ImageListener coverImageListener;//新增监听，样式1与样式4编辑不同

    //////////////////////////////////////////////////样式4

    //头图编辑和新增类
    private CMS31001CoverImageModel editImageModel_layout4;//编辑
    private AddImageModel addImageModel_layout4;//新增

    /**
     * Created only in the layout-4 branch of modules(), so it stays null for other layouts.
     */
    private ImagePlaceHolderModel imagePlaceHolderModel_layout4;    //提示文案

    private ImageListener backgroudImageListener; //新增监听，样式1与样式4编辑不同


    /**
     * Rebuilds the row order from the current model fields without rereading the JSON: title,
     * subtitle, divider, cover (edit model if set, otherwise add model), divider, then for layout
     * 4 the background row, placeholder and divider. The image listeners and the add methods call
     * it so that a row swaps after an image is picked or deleted. The list must already exist, so
     * modules() has to run first.
     */
    @Override
    public List rebuildModules() {
        if (modules != null) {
            modules.clear();
        }
        modules.add(titleEditTextSingleLineModel);
        modules.add(titleDescEditTextSingleLineModel);
        modules.add(new ItemDivider2Model());
        if (editImageModel != null) {
            modules.add(editImageModel);
        } else {
            modules.add(addImageModel);
        }
        modules.add(new ItemDivider2Model());

        // Non-layout-4 stops after the cover divider, the same cut-off that modules() uses.
        if (!isLayout4) {
            return modules;
        }
        if (editImageModel_layout4 != null) {
            modules.add(editImageModel_layout4);
        } else {
            modules.add(addImageModel_layout4);
        }
        if (imagePlaceHolderModel_layout4 != null) {
            modules.add(imagePlaceHolderModel_layout4);
            modules.add(new ItemDivider2Model());
        }
        return modules;
    }

    @Override
    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public void setAspectRatio(BaseEditModel model) {
        model.setAspectX(aspectX);
        model.setAspectY(aspectY);
    }

    @Override
    public void delete(EditTextModel model) {

    }

    @Override
    public void addText() {

    }


    /**
     * If the models were never built (setData alone does not build them), they are first built
     * from the stored data. The title is then checked before the subtitle, and the first empty
     * field shows its own hint as a toast and returns false.
     */
    public boolean checkInputDataIsValid() {
        if (titleEditTextSingleLineModel == null) {
            modules(data);
        }
        if (TextUtils.isEmpty(titleEditTextSingleLineModel.getText())) {
            presenter.getView().showToast(titleEditTextSingleLineModel.getHint());
            return false;
        }
        if (TextUtils.isEmpty(titleDescEditTextSingleLineModel.getText())) {
            presenter.getView().showToast(titleDescEditTextSingleLineModel.getHint());
            return false;
        }
        return true;
    }


    @Override
    public Object handle() {
        try {
            if (editImageModel == null && addImageModel == null) {
                return null;
            }
            JSONObject data_data = null;
            JSONObject data_style = null;
            JSONObject dataContent = data.optJSONObject("data");
            if (dataContent != null) {
                data_data = dataContent.optJSONObject("data");
                data_style = dataContent.optJSONObject("style");
            }

            JSONObject pools = null;
            JSONObject title_desc = null;
            if (data_data != null) {
                pools = data_data.optJSONObject("pools");
                title_desc = data_data.optJSONObject("title_desc");
            }

            //封装 标题、副本题
            if (title_desc == null) {
                title_desc = new JSONObject();
                data_data.put("title_desc", title_desc);
            }
            // putOpt does nothing when the value is null, so a null text leaves the stored key as
            // it was.
            title_desc.putOpt("title", titleEditTextSingleLineModel.getText());
            title_desc.putOpt("desc", titleDescEditTextSingleLineModel.getText());

            //封装 头图信息
            String cover = "";
            String coverLink = "";
            if (editImageModel != null) {
                cover = editImageModel.getImage();
                coverLink = editImageModel.getLink();
            }
            if (pools != null) {
                pools.putOpt("cover", cover);
                pools.putOpt("coverLink", coverLink);
            } else {
                // When there is no pools object, a full pools object is added with empty fields
                // and an empty products array, but only if data_data exists.
                if (data_data != null) {
                    //组装一个新的数据
                    JSONObject newPools = new JSONObject();
                    newPools.putOpt("endTime", "");
                    newPools.putOpt("startTime", "");
                    newPools.putOpt("coverLink", coverLink);
                    newPools.putOpt("cover", cover);
                    newPools.putOpt("corner", "");
                    newPools.putOpt("link", "");
                    newPools.putOpt("name", "");
                    newPools.putOpt("max", "");
                    newPools.putOpt("store_id", "");
                    newPools.putOpt("", "");
                    newPools.putOpt("products", new JSONArray());
                    data_data.put("pools", newPools);
                }
            }

            //封装 背景图信息，当是样式4的时候
            JSONObject container = null;  //样式4的背景图片
            if (data_style != null) {
                container = data_style.optJSONObject("container");
            }
            // Adds an empty container when style has none, so a layout-4 background has somewhere
            // to be written.
            if (container == null && data_style != null) {
                container = new JSONObject();
                data_style.putOpt("container", container);
            }
            // The background is written only when an image has been set for layout 4.
            if (isLayout4) {
                if (editImageModel_layout4 != null) {
                    container.putOpt("backgroundImage", editImageModel_layout4.getImage());
                }
            }

            Logger2.log("" + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public boolean hasModifyUnSave() {
        // With no snapshot (modules() never ran) or no data, nothing counts as modified.
        if (oldDataInJson == null || data == null) {
            return false;
        }
        // Compares the whole serialized JSON. Because handle() mutates data in place, any value it
        // changes makes the strings differ.
        return !oldDataInJson.equals(data.toString());
    }

    /**
     * Entry point that resets all state and builds the rows. Example: style {"layout":"4"} with no
     * background image gives 8 rows: title, subtitle, divider, cover, divider, add-background,
     * placeholder and divider. Any other layout gives the first 5.
     */
    @Override
    public List modules(JSONObject data) {
        this.data = data;
        oldDataInJson = data.toString();
        modules = new ArrayList<>();
        aspectX = 750;
        aspectY = 280;


        JSONObject data_data = null;
        JSONObject data_style = null;
        JSONObject dataContent = data.optJSONObject("data");
        if (dataContent != null) {
            data_data = dataContent.optJSONObject("data");
            data_style = dataContent.optJSONObject("style");
        }

        JSONObject pools = null;
        JSONObject title_desc = null;
        if (data_data != null) {
            pools = data_data.optJSONObject("pools");
            title_desc = data_data.optJSONObject("title_desc");
        }

        // optString turns a numeric layout of 4 into "4", so both the string and the number match.
        isLayout4 = data_style != null && TextUtils.equals("4", data_style.optString("layout"));

        // 构造model   标题
        titleEditTextSingleLineModel = new EditTextSingleLineModel();
        titleEditTextSingleLineModel.setBackgroudColor(R.drawable.decoration_rect_white_top);
        titleEditTextSingleLineModel.setLabel("");
        titleEditTextSingleLineModel.setHint("请输入主标题文案");
        titleEditTextSingleLineModel.setInputLimitTips("");
        // The main title is limited to 5 characters, and the subtitle below to 6.
        InputFilter[] filters = {new InputFilter.LengthFilter(5)};  //设置最大输入长度
        titleEditTextSingleLineModel.setInputFilters(filters);
        if (title_desc != null) {
            titleEditTextSingleLineModel.setText(title_desc.optString("title"));
        }

        // 构造model   子标题
        titleDescEditTextSingleLineModel = new EditTextSingleLineModel();
        titleDescEditTextSingleLineModel.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
        titleDescEditTextSingleLineModel.setLabel("");
        titleDescEditTextSingleLineModel.setHint("请输入副标题文案");
        titleDescEditTextSingleLineModel.setInputLimitTips("");
        InputFilter[] filters2 = {new InputFilter.LengthFilter(6)};  //设置最大输入长度
        titleDescEditTextSingleLineModel.setInputFilters(filters2);
        if (title_desc != null) {
            titleDescEditTextSingleLineModel.setText(title_desc.optString("desc"));
        }

        modules.add(titleEditTextSingleLineModel);
        modules.add(titleDescEditTextSingleLineModel);

        modules.add(new ItemDivider2Model());

        //样式1的头图

        //图片编辑、新增 监听
        coverImageListener = new ImageListener() {
            @Override
            public void onDelete(EditImageModel editImageModel) {
                Cms31202CoverLogic.this.editImageModel = null;
                send(rebuildModules());
            }

            @Override
            public void onImageSelected(String url) {
                addCoverImage(url);
            }
        };


        //构造头图
        String cover = "";
        String coverLink = "";
        if (pools != null) {
            cover = pools.optString("cover");
            coverLink = pools.optString("coverLink");
        }

        // Always built, even when a cover exists, so rebuildModules() can fall back to it after a
        // delete.
        addImageModel = new AddImageModel();
        addImageModel.setListener(coverImageListener);
        // The text is empty, so the red span covers zero characters.
        SpannableString tips = new SpannableString("");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        tips.setSpan(span, 0, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addImageModel.setTips(tips);
        addImageModel.setTemplateId(getTemplteId());
        setAspectRatio(addImageModel);

        // optString returns "" for a missing key, so an absent or empty cover picks the add row.
        if (TextUtils.isEmpty(cover)) {
            modules.add(addImageModel);
        } else {
            editImageModel = new CMS31001CoverImageModel();
            editImageModel.setListener(coverImageListener);
            editImageModel.setRadius(DensityUtil.dip2px(UVBaseApplication.instance.getApplicationContext(), 6.0F));
            editImageModel.setTips("头图参考尺寸：750*80");
            editImageModel.setImage(cover);
            editImageModel.setLink(coverLink);
            editImageModel.setOmissible(true);
            editImageModel.setLinkEditable(true);
            editImageModel.setTemplateId(getTemplteId());

            setAspectRatio(editImageModel);

            modules.add(editImageModel);
        }
        modules.add(new ItemDivider2Model());

        //样式4的背景图片

        String backgroudImage = "";
        JSONObject container = null;
        if (data_style != null) {
            container = data_style.optJSONObject("container");
        }
        if (container != null) {
            backgroudImage = container.optString("backgroundImage");//背景图
        }

        // Created before the layout check, so it exists for every layout even though only layout 4
        // uses it.
        backgroudImageListener = new ImageListener() {
            @Override
            public void onDelete(EditImageModel editImageModel) {
                Cms31202CoverLogic.this.editImageModel_layout4 = null;
                send(rebuildModules());
            }

            @Override
            public void onImageSelected(String url) {
                addBackgroudImage(url);
            }
        };
        // Other layouts return here and leave the layout-4 models unset.
        if (!isLayout4) {
            return modules;
        }

        addImageModel_layout4 = new AddImageModel();
        addImageModel_layout4.setListener(backgroudImageListener);
        addImageModel_layout4.setTitle("");
        SpannableString tips2 = new SpannableString("");
        tips2.setSpan(new ForegroundColorSpan(Color.RED), 0, tips2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addImageModel_layout4.setTips(tips2);
        addImageModel_layout4.setTemplateId(getTemplteId());
        setAspectRatio(addImageModel_layout4);


        // An empty or missing backgroundImage shows the add row. Otherwise an edit model is built
        // from the stored URL.
        if (TextUtils.isEmpty(backgroudImage)) {
            modules.add(addImageModel_layout4);
        } else {
            editImageModel_layout4 = new CMS31001CoverImageModel();
            editImageModel_layout4.setListener(backgroudImageListener);
            editImageModel_layout4.setRadius(DensityUtil.dip2px(UVBaseApplication.instance.getApplicationContext(), 6.0F));
            editImageModel_layout4.setTips("");//背景图没有文案提示
            editImageModel_layout4.setImage(backgroudImage);
            editImageModel_layout4.setOmissible(true);
            // Link editing is off because handle() writes only the background image and no link.
            editImageModel_layout4.setLinkEditable(false);//不需要跳转
            editImageModel_layout4.setTemplateId(getTemplteId());

            setAspectRatio(editImageModel_layout4);

            modules.add(editImageModel_layout4);
        }

        //提示尺寸
        imagePlaceHolderModel_layout4  = new ImagePlaceHolderModel();
        imagePlaceHolderModel_layout4.setPlaceHolder(R.drawable.decoration_icon_31202_cover_tips);
        modules.add(imagePlaceHolderModel_layout4);

        modules.add(new ItemDivider2Model());

        return modules;
    }

    @Override
    public String getTemplteId() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }


    //更新头图
    public void addCoverImage(String url) {
        // Replaces any existing cover model with a new one for the URL. It gets empty JSON data,
        // so no previous link carries over. The list is then rebuilt and sent with
        // sendForceUpdate.
        editImageModel = new CMS31001CoverImageModel(url);
        editImageModel.setRadius(DensityUtil.dip2px(UVBaseApplication.instance.getApplicationContext(), 6.0F));
        editImageModel.setTips("头图参考尺寸：750*80");
        editImageModel.setData(new JSONObject());
        editImageModel.setOmissible(true);
        editImageModel.setLinkEditable(true);
        editImageModel.setTemplateId(getTemplteId());

        setAspectRatio(editImageModel);
        sendForceUpdate(rebuildModules());
    }

    //更新背景图
    public void addBackgroudImage(String url) {
        // Replaces the background model for layout 4 in the same way as addCoverImage(), with no
        // tips and link editing turned off.
        editImageModel_layout4 = new CMS31001CoverImageModel(url);
        editImageModel_layout4.setRadius(DensityUtil.dip2px(UVBaseApplication.instance.getApplicationContext(), 6.0F));
        editImageModel_layout4.setTips("");
        editImageModel_layout4.setData(new JSONObject());
        editImageModel_layout4.setOmissible(true);
        editImageModel_layout4.setLinkEditable(false);//不需要跳转
        editImageModel_layout4.setTemplateId(getTemplteId());

        setAspectRatio(editImageModel_layout4);
        sendForceUpdate(rebuildModules());
    }

}
