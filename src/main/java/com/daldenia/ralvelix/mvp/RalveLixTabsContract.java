/*
 * Contract for a paged list tab. The presenter loads one kind of list per page number, and the
 * view shows items of type T or an error message and supplies its own item decoration and fragment
 * type.
 */
package com.daldenia.ralvelix.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.base.BSBaseView;

import java.util.List;

public interface RalveLixTabsContract {

    /**
     * T is the element type of the lists that showItems receives.
     */
    interface View<T> extends BSBaseView {
        void showItems(List<T> response);

        void showError(String msg);

        RecyclerView.ItemDecoration getDividerItemDecoration();

        String getItemFragmentType();
    }

    interface Presenter {

        void loadActivities(int page);

        void loadRuleList(int page);

        void clearRuleList(int page);

        void loadMaterials(int page);

        void clearMaterialList(int page);

        void loadColumnItems(int page, String columnId);

    }

}
