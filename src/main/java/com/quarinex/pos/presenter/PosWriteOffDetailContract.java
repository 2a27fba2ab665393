/*
 * Defines the contract for a package detail screen, where item rows are checked or unchecked, the
 * selection is validated, and the updated package is returned to the view. The presenter also
 * exposes the package, its type and its name to the view and listener.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.PosWriteOffModel;

public interface PosWriteOffDetailContract {

    interface View extends BaseRecyclerRefreshContact.View {
        /**
         * Receives the whole package, including its selected flag, once validation passes.
         */
        void setResultInfo(PosWriteOffModel.UsableListBean bundle);
    }

    interface WriteOffDetailPresenter extends BaseRecyclerRefreshContact.Presenter<PosWriteOffModel.UsableListBean.ItemListBean> {

        void setBundle(PosWriteOffModel.UsableListBean bundle);

        /**
         * Validates the current row selection and, only when every check passes, updates it.
         */
        void validateSubmit();

        void updateSelection();

        PosWriteOffModel.UsableListBean getUsableListBean();

        String getPkgType();

        String getName();

        void onPrintResult(String result ,String message);
    }

    interface WriteOffDetailListener {

        void onItemChecked(PosWriteOffModel.UsableListBean.ItemListBean item);

        void onItemUnchecked(PosWriteOffModel.UsableListBean.ItemListBean item);

        /**
         * Exposes the package type, so row handling can depend on it.
         */
        String getPkgType();
    }
}
