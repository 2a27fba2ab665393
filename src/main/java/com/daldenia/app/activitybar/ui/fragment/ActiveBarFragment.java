/*
 * Shows the activity templates in a two-column grid, backed by a list the fragment owns. initView
 * sets up the grid and asks the presenter for templates. showTemplates replaces the held list and
 * redraws it, while showError shows a toast and keeps whatever rows were already there. Tapping a
 * row passes its template to the presenter's openTemplate. After each result, the empty label is
 * shown only if the held list is empty.
 */
package com.daldenia.app.activitybar.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldenia.app.activitybar.R;
import com.daldenia.app.activitybar.model.ActiveListInfo;
import com.daldenia.app.activitybar.mvp.ActiveBarContract;
import com.daldenia.app.activitybar.mvp.ActiveBarPresenter;
import com.quarinex.common.base.BSBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板创建: the activity templates in two columns; a template picked opens its preview.
 */
public class ActiveBarFragment extends BSBaseFragment<ActiveBarContract.View, ActiveBarPresenter> implements ActiveBarContract.View {

    /**
     * The adapter has no list of its own and reads this field directly. The field is final, so
     * loads clear and refill it instead of replacing the reference.
     */
    private final List<ActiveListInfo> templates = new ArrayList<>();
    private TemplateAdapter adapter;
    private TextView emptyView;

    @Override
    public ActiveBarPresenter createPresenter() {
        return new ActiveBarPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_active_bar;
    }

    @Override
    public void initView(@Nullable View rootView) {
        super.initView(rootView);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_content);
        emptyView = rootView.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter and the empty label must be set before loadTemplates runs, because
        // showTemplates and showError use both of them.
        recyclerView.setAdapter(adapter = new TemplateAdapter());
        mPresenter.loadTemplates();
    }

    @Override
    public void showTemplates(List<ActiveListInfo> list) {
        templates.clear();
        templates.addAll(list);
        // The whole list may have changed, so every row is redrawn rather than a range.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        showToast(message);
        // Rows from an earlier load stay after a failure, so the empty label appears only if
        // nothing has loaded yet.
        emptyView.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateHolder> {

        @NonNull
        @Override
        public TemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view is not attached here (attachToRoot is false) because RecyclerView attaches
            // the row itself.
            return new TemplateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_template, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TemplateHolder holder, int position) {
            // The template is captured per bind, so a recycled holder's click listener is replaced
            // and opens the template now shown in that row.
            final ActiveListInfo info = templates.get(position);
            holder.title.setText(info.getTitle());
            Glide.with(holder.cover.getContext()).load(info.getTemplate_img()).into(holder.cover);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.openTemplate(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return templates.size();
        }

        public class TemplateHolder extends RecyclerView.ViewHolder {
            private final ImageView cover;
            private final TextView title;

            public TemplateHolder(@NonNull View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_cover);
                title = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
