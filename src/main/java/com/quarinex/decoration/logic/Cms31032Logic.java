/*
 * Edits the four fixed order-entry icons of a template, stored as icon1 to icon4 under
 * data.data.icons. modules reads those keys, creating an empty icons object when none exists, and
 * builds one always-checked row per key with a placeholder drawable and no switch. The four row
 * objects are kept in fields as well as in the returned list. handle writes each row's current
 * icon back under its key in the same template JSON, so modules must run first.
 */
package com.quarinex.decoration.logic;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.ChooseMenuModel;
import com.quarinex.decoration.editer.model.DecorationShortCutLinkResponse;

import decorationapi.DecorationApi;
import log.Logger2;
import network.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Cms31032Logic extends AbsLogic {


    private List<DecorationShortCutLinkResponse.LinksBean> shortCutLinkList;


    public Cms31032Logic() {
        decorationApi = ServiceFactory.createService(DecorationApi.class);
    }

    private DecorationApi decorationApi;
    private JSONObject data;
    private List<ChooseMenuModel> modules;

    @Override
    public String getTitle() {
        return "个人中心-订单入口(标准)";
    }

    @Override
    public String getTemplteId() {
        return "31032";
    }


    /**
     * Each call replaces the cached list and all four icon rows with fresh objects built from
     * data.
     */
    @Override
    public List modules(JSONObject data) {
        this.data = data;
        modules = new ArrayList<>();

        if (Build.BRAND.contains("") || Build.MODEL.contains("") || Build.MANUFACTURER.contains("")) {
            aspectX = 9998;
            aspectY = 9999;

        } else {
            aspectX = 1;
            aspectY = 1;
        }
        List<ChooseMenuModel> menuModels = new ArrayList<>();

        // optJSONObject returns null instead of throwing for a missing key, so each level is
        // checked before the next lookup.
        JSONObject dataObject = data.optJSONObject("data");

        JSONObject dataObject1 = null;

        if (dataObject != null) {
            dataObject1 = dataObject.optJSONObject("data");
        }
        JSONObject iconObject = null;
        if (dataObject1 != null) {
            iconObject = dataObject1.optJSONObject("icons");
        }

        // A missing icons object is created with empty values and stored on data.data, so handle
        // later finds it there and the rows start with empty icons.
        if (iconObject == null) {
            iconObject = new JSONObject();
            try {
                iconObject.putOpt("startTime", "");
                iconObject.putOpt("endTime", "");
                iconObject.putOpt("icon1", "");
                iconObject.putOpt("icon2", "");
                iconObject.putOpt("icon3", "");
                iconObject.putOpt("icon4", "");
                dataObject1.putOpt("icons", iconObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        // optString yields an empty string for a missing key. The placeholder drawable, empty
        // title, fixed check and hidden switch are set the same way for all four rows, and
        // setAspectRatio relies on the aspect values set above.
        icon1 = new ChooseMenuModel();
        icon1.setIcon(iconObject.optString("icon1"));
        icon1.setPlaceHolder(R.drawable.cms_icon_dfk);
        icon1.setTitle("");
        icon1.setCheck(true);
        icon1.setShowSwitch(false);

        setAspectRatio(icon1);
        icon2 = new ChooseMenuModel();
        icon2.setIcon(iconObject.optString("icon2"));
        icon2.setPlaceHolder(R.drawable.cms_icon_dps);
        icon2.setTitle("");
        icon2.setCheck(true);
        icon2.setShowSwitch(false);
        setAspectRatio(icon2);
        icon3 = new ChooseMenuModel();
        icon3.setIcon(iconObject.optString("icon3"));
        icon3.setPlaceHolder(R.drawable.cms_icon_psz);
        icon3.setTitle("");
        icon3.setCheck(true);
        icon3.setShowSwitch(false);
        setAspectRatio(icon3);
        icon4 = new ChooseMenuModel();
        icon4.setIcon(iconObject.optString("icon4"));
        icon4.setPlaceHolder(R.drawable.cms_icon_sh);
        icon4.setTitle("");
        icon4.setCheck(true);
        icon4.setShowSwitch(false);
        setAspectRatio(icon4);


        int i = 0;
        while (i < menuModels.size()) {

            final ChooseMenuModel model = menuModels.get(i);

            if (i == 0) {
                model.setBackgroudColor(R.drawable.decoration_rect_white_top);
            }
            if (i == menuModels.size() - 1) {
                model.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
            }
            if (menuModels.size() == 1) {
                model.setBackgroudColor(R.drawable.decoration_rect_white3);
            }
            i++;
        }


        // The list order, icon1 to icon4, matches the keys that handle writes back.
        modules.add(icon1);
        modules.add(icon2);
        modules.add(icon3);
        modules.add(icon4);

        return modules;
    }

    /**
     * Set in modules before the rows are built, then copied onto each row by setAspectRatio.
     */
    private int aspectX;
    private int aspectY;

    @Override
    public List rebuildModules() {
        return modules;
    }

    @Override
    public void setAspectRatio(BaseEditModel model) {
        model.setAspectX(aspectX);

        model.setAspectY(aspectY);
    }

    /**
     * These are the same instances as in the modules list, so icon changes made through the list
     * are what handle reads.
     */
    private ChooseMenuModel icon1;
    private ChooseMenuModel icon2;
    private ChooseMenuModel icon3;
    private ChooseMenuModel icon4;

    /**
     * Puts each row's current icon into data.data.icons under its own key and returns the same
     * data object. On a JSONException the error is printed and any puts already made are kept.
     */
    @Override
    public JSONObject handle() {

        try {

            data.getJSONObject("data")
                    .getJSONObject("data").optJSONObject("icons").put("icon1", icon1.getIcon());
            data.getJSONObject("data")
                    .getJSONObject("data").optJSONObject("icons").put("icon2", icon2.getIcon());
            data.getJSONObject("data")
                    .getJSONObject("data").optJSONObject("icons").put("icon3", icon3.getIcon());
            data.getJSONObject("data")
                    .getJSONObject("data").optJSONObject("icons").put("icon4", icon4.getIcon());

            Logger2.log("" + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
