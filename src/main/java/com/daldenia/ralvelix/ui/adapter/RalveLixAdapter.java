/*
 * Renders a feed as a RecyclerView whose rows are picked by each model's type() code. The fragment
 * passes in a model list through setItemList and then notifies. onCreateViewHolder maps each type
 * code to one holder class. Each holder's bind checks and casts the model, then hands its data to
 * a custom layout. The FragmentManager given to the constructor is passed on to the activity and
 * share-tab layouts. SpacesItemDecoration spaces rows by holder class, not by position, so any
 * position a holder lands in gets the same gap.
 */
package com.daldenia.ralvelix.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.router.Router;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixBaseModel;
import com.daldenia.ralvelix.model.RalveLixCategoryRecModel;
import com.daldenia.ralvelix.model.RalveLixMenuModel;
import com.daldenia.ralvelix.model.RalveLixRecActivityModel;
import com.daldenia.ralvelix.model.RalveLixRecShareListModel;
import com.daldenia.ralvelix.model.RalveLixRecShareTitleModel;
import com.daldenia.ralvelix.ui.view.RalveLixCategoryLayout;
import com.daldenia.ralvelix.ui.view.RalveLixMenuLayout;
import com.daldenia.ralvelix.ui.view.RalveLixRecommendActivityLayout;
import com.daldenia.ralvelix.ui.view.RecommendShareListLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RalveLixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once in the constructor and handed by RecActivityViewHolder and TabItemViewHolder to
     * their layouts' setItems, so those layouts get the manager the fragment supplied.
     */
    private FragmentManager fragmentManager;
    /**
     * Null until setItemList runs; getItemCount counts null as zero, so nothing is shown or bound
     * before the first result arrives.
     */
    private List<RalveLixBaseModel> items;

    public RalveLixAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type() is the view type, so it must be one of the codes
        // onCreateViewHolder handles (1 to 6) for the row to get a holder.
        return items.get(position).type();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder built in onCreateViewHolder extends AbsItemViewHolder, so each row reaches
        // its subclass's bind through this one call; the check only guards the cast.
        if (holder instanceof AbsItemViewHolder) {
            AbsItemViewHolder vh = (AbsItemViewHolder) holder;
            vh.bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        // Type codes map to holders as 1 menu, 2 category, 3 activity list, 4 activity title, 5
        // share title, 6 share tabs. Codes 1, 2, 3 and 6 build their views in code, while 4 and 5
        // inflate XML with attachToRoot false because RecyclerView attaches the item view itself.
        if (viewType == 1) {
            RalveLixMenuLayout itemLayout = new RalveLixMenuLayout(parent.getContext());
            holder = new MenuItemViewHolder(itemLayout);
        } else if (viewType == 2) {
            RalveLixCategoryLayout itemLayout = new RalveLixCategoryLayout(parent.getContext());
            holder = new CategoryItemViewHolder(itemLayout);
        } else if (viewType == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sdeer_view_recommend_activity_title, parent, false);
            holder = new RecActivityTitleViewHolder(view);
        } else if (viewType == 3) {
            RalveLixRecommendActivityLayout recommend = new RalveLixRecommendActivityLayout(parent.getContext());
            holder = new RecActivityViewHolder(recommend);
        } else if (viewType == 5) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sdeer_item_recommend_share_title, parent, false);
            holder = new RecShareTitleViewHolder(view);
        } else if (viewType == 6) {
            RecommendShareListLayout recommendShare = new RecommendShareListLayout(parent.getContext());
            holder = new TabItemViewHolder(recommendShare);
        }
        return holder;
    }

    /**
     * Keeps the given list reference and does not notify, so the caller must call
     * notifyDataSetChanged afterwards, as the fragment's setCmsResult does.
     */
    public void setItemList(List<RalveLixBaseModel> items) {
        this.items = items;
    }

    /**
     * Base holder with an empty bind, so onBindViewHolder can bind any row with one call and
     * subclasses override only what they show.
     */
    public class AbsItemViewHolder extends RecyclerView.ViewHolder {

        public AbsItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(RalveLixBaseModel model) {

        }
    }

    public class MenuItemViewHolder extends AbsItemViewHolder {

        public MenuItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RalveLixBaseModel model) {
            // Both checks must pass before anything is set. A model of another class, or an item
            // view not built as RalveLixMenuLayout, makes bind do nothing.
            if (model instanceof RalveLixMenuModel) {
                if (itemView instanceof RalveLixMenuLayout) {
                    RalveLixMenuModel menuModel = (RalveLixMenuModel) model;
                    RalveLixMenuLayout layout = (RalveLixMenuLayout) itemView;
                    layout.setItems(menuModel.getShortcutEntry());
                }

            }
        }
    }

    public class CategoryItemViewHolder extends AbsItemViewHolder {
        public CategoryItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RalveLixBaseModel model) {
            if (model instanceof RalveLixCategoryRecModel) {
                if (itemView instanceof RalveLixCategoryLayout) {
                    RalveLixCategoryRecModel categoryRecModel = (RalveLixCategoryRecModel) model;
                    RalveLixCategoryLayout layout = (RalveLixCategoryLayout) itemView;
                    layout.setItems(categoryRecModel.getCategoryRec());
                }
            }
        }
    }

    public class RecActivityTitleViewHolder extends AbsItemViewHolder {

        public RecActivityTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The title row comes entirely from its inflated layout, so there is no per-model data to
         * bind.
         */
        @Override
        public void bind(RalveLixBaseModel model) {

        }

    }

    public class RecActivityViewHolder extends AbsItemViewHolder {

        public RecActivityViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RalveLixBaseModel model) {
            if (model instanceof RalveLixRecActivityModel) {
                if (itemView instanceof RalveLixRecommendActivityLayout) {
                    RalveLixRecommendActivityLayout layout = (RalveLixRecommendActivityLayout) itemView;
                    RalveLixRecActivityModel recActivityModel = (RalveLixRecActivityModel) model;
                    // Unlike the menu and category layouts, this one also receives the adapter's
                    // fragmentManager along with the model's list.
                    layout.setItems(fragmentManager, recActivityModel.getRecActivity());
                }
            }
        }
    }

    public class RecShareTitleViewHolder extends AbsItemViewHolder {

        public RecShareTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final RalveLixBaseModel model) {
            if (model instanceof RalveLixRecShareTitleModel) {
                // The listener is reattached on every bind, replacing the one from whatever model
                // the recycled view held before, so a click always follows the current model's
                // link.
                itemView.setOnClickListener((view) -> openLink(model, view));
            }
        }

        private void openLink(final RalveLixBaseModel model, View view) {
            // The unchecked cast holds because openLink is reached only from the listener that
            // bind attaches after its instanceof check.
            Router.getInstance().build(((RalveLixRecShareTitleModel) model).getLink()).navigation(itemView.getContext());
        }
    }

    public class TabItemViewHolder extends AbsItemViewHolder {

        public TabItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RalveLixBaseModel model) {
            if (model instanceof RalveLixRecShareListModel) {
                if (itemView instanceof RecommendShareListLayout) {
                    RalveLixRecShareListModel shareListModel = (RalveLixRecShareListModel) model;
                    RecommendShareListLayout layout = (RecommendShareListLayout) itemView;
                    layout.setItems(fragmentManager, shareListModel.getTab());
                }
            }
        }
    }

    /**
     * Top gaps depend on holder class: 13dp above the menu row, 12dp above the category row, 10dp
     * above either title row, and none above the others. DensityUtil.dip2px converts each gap from
     * dp to pixels for the current display.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, @NotNull View view,
                RecyclerView parent, @NotNull RecyclerView.State state) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder instanceof MenuItemViewHolder) {
                outRect.top = DensityUtil.dip2px(parent.getContext(), 13.0f);
            } else if (holder instanceof CategoryItemViewHolder) {
                outRect.top = DensityUtil.dip2px(parent.getContext(), 12.0f);
            } else if (holder instanceof RecActivityTitleViewHolder || holder instanceof RecShareTitleViewHolder) {
                outRect.top = DensityUtil.dip2px(parent.getContext(), 10.0f);
            } else {
                outRect.top = 0;
            }
        }
    }
}
