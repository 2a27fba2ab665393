package com.quarinex.decoration.logic;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.ChooseHrefModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditImageModel.Mode;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.PoolItem31205Model;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationEditPresenter;

import org.json.JSONObject;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the module editors: holds the presenter and listener, the data key, the "modified"
 * flag that every edit sets, and the two module-list streams the editor screen listens to (a
 * normal refresh and a forced one). Subclasses build the edit models of one CMS module type
 * (modules), rebuild them after edits (rebuildModules) and write them back (handle).
 */
public abstract class AbsLogic implements ILogic<Object> {

    /** Told when the commit button should change and when the module data has been loaded. */
    public interface LogicListener {
        void onCommitEnableChanged(boolean enable);

        void updateCommitEnable(boolean enable);

        void onDataLoaded();

        void onLoaded();
    }

    protected DecorationEditPresenter presenter;
    protected LogicListener listener;
    private String dataKey;
    private String title;
    /** Set by every add, edit and delete; cleared only by a new logic instance. */
    protected boolean modified;
    private final PublishSubject<List> modulesSubject = PublishSubject.create();
    private final PublishSubject<List> forceUpdateSubject = PublishSubject.create();

    @Override
    public void setData(JSONObject data) {
    }

    @Override
    public void addText() {
        modified = true;
    }

    @Override
    public void addImage(String image) {
        modified = true;
    }

    @Override
    public void editImage(EditImageModel model) {
        modified = true;
    }

    @Override
    public void setAspectRatio(BaseEditModel model) {
    }

    @Override
    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    @Override
    public String getDataKey() {
        return dataKey;
    }

    @Override
    public void addProducts(List products) {
        modified = true;
    }

    @Override
    public void unCheckAll(ChooseHrefModel model) {
    }

    @Override
    public void check(ProductInfo productInfo) {
        modified = true;
    }

    @Override
    public void unCheck(ProductInfo productInfo) {
        modified = true;
    }

    @Override
    public String getTemplteId() {
        return "";
    }

    @Override
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean hasModifyUnSave() {
        return modified;
    }

    /** False: the presenter commits the result of handle(); true: the logic has committed itself. */
    @Override
    public boolean handleCommit() {
        return false;
    }

    @Override
    public void setPresenter(DecorationEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DecorationEditPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void delete(EditTextModel model) {
        modified = true;
    }

    @Override
    public void delete(EditImageModel model) {
        modified = true;
    }

    @Override
    public void delete(PoolItem31203Model model) {
        modified = true;
    }

    @Override
    public void delete(PoolItem31205Model model) {
        modified = true;
    }

    @Override
    public void add31203PoolItem() {
        modified = true;
    }

    @Override
    public void add31205PoolItem() {
        modified = true;
    }

    @Override
    public void onResume() {
    }

    @Override
    public boolean isCommitEnable() {
        return true;
    }

    @Override
    public void switchModuleId(String moduleId) {
    }

    @Override
    public void setListener(LogicListener listener) {
        this.listener = listener;
    }

    @Override
    public LogicListener getListener() {
        return listener;
    }

    /** Whether the module may be edited; the editors that restrict it override this. */
    public boolean checkAllowEdit() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void init() {
    }

    @Override
    public Observable<List> toObserverable() {
        return modulesSubject;
    }

    @Override
    public Observable<List> toForceUpdateObserverable() {
        return forceUpdateSubject;
    }

    @Override
    public void send(List modules) {
        if (modules != null) {
            modulesSubject.onNext(modules);
        }
    }

    @Override
    public void sendForceUpdate(List modules) {
        if (modules != null) {
            forceUpdateSubject.onNext(modules);
        }
    }

    /** Height of the module's container from its style ("height"), 0 when it has none. */
    protected int containerHeight;

    protected void calculateContainerHeight(JSONObject data) {
        JSONObject inner = data == null ? null : data.optJSONObject("data");
        JSONObject style = inner == null ? null : inner.optJSONObject("style");
        containerHeight = style == null ? 0 : style.optInt("height", 0);
    }

    /** With a container height every image takes that height; without one, its own ratio. */
    protected void calculateRatio(List<EditImageModel> models) {
        if (models == null) {
            return;
        }
        for (EditImageModel model : models) {
            if (containerHeight > 0) {
                model.setContainerHeight(containerHeight);
                model.setMode(Mode.STYLE_HIGHT);
            } else {
                model.setMode(Mode.RATIO);
            }
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /** Subclasses close the editor here when their data leaves nothing to edit. */
    @Override
    public void finishActivityIfNeed() {
    }
}
