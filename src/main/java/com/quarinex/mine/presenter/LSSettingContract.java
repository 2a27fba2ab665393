/*
 * Contract for a settings screen: the presenter logs out and reads or writes an integer switch
 * state, which the view displays or refreshes.
 */
package com.quarinex.mine.presenter;

import com.quarinex.common.base.BSBaseView;

public interface LSSettingContract {
    interface Presenter {
        void logout();
        void getSwitchState();
        void setSwitchState(int state);
    }

    interface View extends BSBaseView{
        void showSwitchState(int state);
        void refreshSwitch();
    }
}
