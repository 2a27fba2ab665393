/*
 * Lists the pages of a decoration template taken from the "info" extra; tapping a row opens the
 * CMS editor route with the same template and the tapped row's index. The activity finishes at
 * once if the template or its page list is missing, which lets the adapter read the pages without
 * null checks.
 */
package com.quarinex.decoration.theme.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;
import com.quarinex.router.Router;

import annotations.Route;

/**
 * Chooses the page of a template to decorate (route "decoration_choice", opened by the decoration
 * home with the template as "info"): a tap opens the CMS page editor on that page.
 */
@Route(path = "decoration_choice")
public class DecorationChoiceListNewActivity extends KidBaseActivity {

    /**
     * Set once in onCreate and then shared by the adapter and openPage.
     */
    private DecorationTemplatesInfo templatesInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.decoration_activity_choice_list);
        templatesInfo = (DecorationTemplatesInfo) getIntent().getSerializableExtra("info");
        // The return after finish is needed to stop the rest of onCreate; without it, later lines
        // would use a null template.
        if (templatesInfo == null || templatesInfo.getPages() == null) {
            finish();
            return;
        }
        TitleBarUtils.initTitleBar((TitleBarLayout) findViewById(R.id.title_bar), this, templatesInfo.getName(), true);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PageAdapter());
    }

    private void openPage(int position) {
        // The index is sent under the key "postion", spelled exactly as the editor reads it back;
        // changing the spelling on only one side makes the editor fall back to page 0.
        Router.getInstance().build("decoration_cms_edit")
                .withSerializable("info", templatesInfo)
                .withInt("postion", position)
                .navigation(this);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.decoration_choice_page_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.name)).setText(templatesInfo.getPages().get(position).getName());
            // The position is read at click time rather than bind time, so the correct page opens
            // even after the list shifts. It can be NO_POSITION (-1) while a layout is pending.
            holder.itemView.setOnClickListener(v -> openPage(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // The row count follows the size of the page list, so an empty list shows no rows.
            return templatesInfo.getPages().size();
        }
    }
}
