/*
 * Reads one module out of the page JSON cached under a key passed in the intent, then lists the
 * layout choices its marketing logic offers and highlights the chosen one. A tap changes the
 * chosen layout both on this screen and in the logic. Saving lets the logic apply the layout,
 * writes the whole page JSON back under the same key and posts that key. Missing extras,
 * unreadable JSON, a module that cannot be found, or a logic that is not a CmsMarketingLogic close
 * the screen with an error toast.
 */
package com.quarinex.decoration.editer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.logic.CmsMarketingLogic;
import com.quarinex.decoration.logic.ILogic;

import org.json.JSONObject;

import java.util.List;

import annotations.Route;
import app.shared.PrefsUtil;
import decoration.model.CmsDataKeyHolder;
import decoration.registry.LogicRegistry;
import json.JsonSettingParser;

/**
 * Chooses the layout of a marketing module (route "decoration_marketing_edit"). The module is read
 * from the cached page JSON like in the module editor (extras "decoration_edit_module_id",
 * "decoration_edit_module_item_id", "decoration_edit_logic_data_key"); the module's marketing logic
 * lists the layouts, takes the chosen one and writes it into the module on save.
 */
@Route(path = "decoration_marketing_edit")
public class DecorationMarketingEditActivity extends BSBaseActivity {

    /** One layout choice: id, label and the module's current layout. */
    public static class MenuItem {
        private final String id;
        private final String name;
        private final String layout;

        public MenuItem(String id, String name, String layout) {
            this.id = id;
            this.name = name;
            this.layout = layout;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLayout() {
            return layout;
        }

        /**
         * Compares the id with the layout given to the constructor. The screen itself highlights
         * rows by comparing ids with its own chosen value instead.
         */
        public boolean isSelected() {
            return TextUtils.equals(id, layout);
        }
    }

    /** A layout choice of the product-pool modules. */
    public static class LayoutItem extends MenuItem {
        public LayoutItem(String id, String name, String layout) {
            super(id, name, layout);
        }
    }

    private CmsMarketingLogic logic;
    /**
     * The whole page tree, kept so save can store it back under dataKey.
     */
    private JSONObject pageJson;
    private String dataKey;
    /**
     * Id of the highlighted layout. It starts as the module's data.style.layout, or as an empty
     * string when data or style is missing.
     */
    private String chosen;
    private LinearLayout itemsLayout;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_marketing_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarLayout titleBar = findViewById(R.id.title_bar);
        TitleBarUtils.initTitleBar(titleBar, this, "选择样式", null, true);
        itemsLayout = findViewById(R.id.ll_items);
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        Bundle extras = getIntent().getExtras();
        String moduleId = extras == null ? null : extras.getString("decoration_edit_module_id");
        String itemId = extras == null ? null : extras.getString("decoration_edit_module_item_id");
        dataKey = extras == null ? null : extras.getString("decoration_edit_logic_data_key");
        JSONObject module = null;
        try {
            // A parse or lookup exception is swallowed here and leaves module null, which the
            // check below turns into the error path.
            pageJson = new JSONObject(PrefsUtil.getString5(dataKey));
            module = new JsonSettingParser().findContent(itemId, pageJson);
        } catch (Exception ignored) {
        }
        ILogic created = LogicRegistry.createMarketingLogic(moduleId);
        // Both checks must pass before the cast. Returning early leaves logic null, which is why
        // save guards against it.
        if (module == null || !(created instanceof CmsMarketingLogic)) {
            showToast("数据解析错误");
            finishActivity();
            return;
        }
        logic = (CmsMarketingLogic) created;
        // The logic must have the module before showItems asks it for the choices.
        logic.setData(module);
        JSONObject data = module.optJSONObject("data");
        JSONObject style = data == null ? null : data.optJSONObject("style");
        chosen = style == null ? "" : style.optString("layout");
        showItems();
    }

    private void showItems() {
        itemsLayout.removeAllViews();
        // Every call rebuilds all rows, so a tap just re-runs this method to move the highlight.
        List<MenuItem> items = logic.showItems(chosen);
        for (MenuItem item : items) {
            TextView view = new TextView(this);
            view.setPadding(40, 30, 40, 30);
            // the logics name no style: the row shows the style's id
            view.setText(TextUtils.isEmpty(item.getName()) ? "样式 " + item.getId() : item.getName());
            // The highlight follows chosen, which tracks taps: after tapping the row with id "2",
            // that row gets the selected colour and every other row the plain one.
            boolean selected = TextUtils.equals(item.getId(), chosen);
            view.setTextColor(selected ? Color.parseColor("#FF3A00") : Color.parseColor("#333333"));
            view.setOnClickListener(v -> {
                chosen = item.getId();
                logic.setLayout(chosen);
                showItems();
            });
            itemsLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void save() {
        // The save listener is wired before onCreate can bail out, so a tap on that path does
        // nothing.
        if (logic == null) {
            return;
        }
        // Order matters here. The final layout is handed to the logic and handleMarket runs before
        // pageJson is serialized, so the stored string is taken after both have run.
        logic.setLayout(chosen);
        logic.handleMarket();
        // The page JSON goes back under the key it was read from, then that key is posted in a
        // CmsDataKeyHolder for listeners to pick up.
        PrefsUtil.putString4(dataKey, pageJson.toString());
        CmsDataKeyHolder holder = new CmsDataKeyHolder();
        holder.setCmsDataKey(dataKey);
        EventBusHelper.post(holder);
        finishActivity();
    }

    @Override
    public ExBasePresenter createPresenter() {
        // This screen has no presenter; the work is done by this activity and the logic.
        return null;
    }
}
