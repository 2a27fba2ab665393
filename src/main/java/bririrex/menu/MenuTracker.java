/*
 * Declares a contract for loading menu data reactively by store mode and id, tracking models,
 * counting marks and exposing a mutable enable flag.
 */
package bririrex.menu;

import androidx.lifecycle.MutableLiveData;

import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.component.function.bririrex.model.MenuData;

import io.reactivex.Observable;

public interface MenuTracker {

  Observable<MenuData> loadMenus(String storeMode, String storeId);

  void reset();

  int getMarkCount();

  void track(BririRexModel model);

  MutableLiveData<Boolean> getTrackEnabled();
}
