/*
 * Contract between the decoration editor and each template's logic object. A logic takes module
 * JSON through setData and modules, exposes a list of display models, and reacts to edits of text,
 * images, product selection and pool items. It reports its state through isCommitEnable,
 * hasModifyUnSave and the listener. Display updates travel through send and sendForceUpdate, and
 * the view can observe them via toObserverable and toForceUpdateObserverable. handleCommit starts
 * the save, and R is the type returned by handle().
 */
package com.quarinex.decoration.logic;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.ChooseHrefModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.PoolItem31205Model;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationEditPresenter;

import base.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface ILogic<R> extends BaseModel {
    List modules(JSONObject p0);

    void addText();

    void addImage(String p0);

    void editImage(EditImageModel p0);

    void setAspectRatio(BaseEditModel p0);

    void setDataKey(String p0);

    void addProducts(List p0);

    void unCheckAll(ChooseHrefModel p0);

    void check(ProductInfo p0);

    void unCheck(ProductInfo p0);

    String getDataKey();

    String getTemplteId();

    String getTitle();

    boolean hasModifyUnSave();

    boolean handleCommit();

    void setPresenter(DecorationEditPresenter p0);

    DecorationEditPresenter getPresenter();

    void delete(EditTextModel p0);

    void delete(EditImageModel p0);

    void onResume();

    boolean isCommitEnable();

    void switchModuleId(String p0);

    void setListener(AbsLogic.LogicListener p0);

    AbsLogic.LogicListener getListener();

    /**
     * Returns the display list recomputed after an edit without rereading module JSON;
     * CmsEdit31202Logic returns its existing list with the footer refreshed.
     */
    List rebuildModules();

    boolean isLongPressDragEnabled();

    void init();

    Observable<List> toObserverable();

    Observable<List> toForceUpdateObserverable();

    void sendForceUpdate(List p0);

    RecyclerView.ItemDecoration getItemDecoration();

    void finishActivityIfNeed();

    void delete(PoolItem31203Model p0);

    void add31203PoolItem();

    void delete(PoolItem31205Model p0);

    void add31205PoolItem();

    /**
     * Implementations decide the result: CmsEdit31202Logic logs its modules and returns null, and
     * UnSupportLogic returns an empty string.
     */
    R handle();

    void send(List p0);

    void setData(JSONObject p0);
}
