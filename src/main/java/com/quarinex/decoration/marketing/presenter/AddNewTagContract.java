/*
 * Contract between the add-tag screen and its presenter: the view supplies the tag, and the
 * presenter submits it.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.marketing.model.AddNewTag;

public interface AddNewTagContract {

    interface View extends BSBaseView{

        AddNewTag getNewTag();

    }

    interface Presenter {

        /**
         * 提交
         */
        void commit();
    }
}
