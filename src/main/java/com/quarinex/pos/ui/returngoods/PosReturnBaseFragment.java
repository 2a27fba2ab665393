/*
 * Base class for return-goods fragments, which run work behind the hosting activity's shop check
 * and expose their current items through getList.
 */
package com.quarinex.pos.ui.returngoods;

import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PosReturnBaseFragment<V extends BSBaseView, P extends BSBasePresenter<V>> extends BSBaseFragment<V, P> {

    /**
     * Casts getActivity(), so the fragment must be attached to a PosProductReturnActivity.
     */
    public void delegateToActivity(final Function0<Unit> afterCheck) {
        ((PosProductReturnActivity) getActivity()).runWithShopCheck(afterCheck);
    }

    public abstract <T> List<T> getList();
}
