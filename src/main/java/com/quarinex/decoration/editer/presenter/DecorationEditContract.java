/*
 * Declares both sides of the module editor. EditItemCallback is how edit rows report adds, checks,
 * deletes, image edits and chosen links. View is the editor screen. Every View method has a
 * default that does nothing or returns null, so a screen overrides only what it uses.
 * DecorationEditPresenter implements the callback by forwarding each call to the module's logic.
 */
package com.quarinex.decoration.editer.presenter;

public interface DecorationEditContract {

    interface EditItemCallback {

        /** Edits made in the module editor's rows, handed on to the module's logic. */
        void addText();
        void addImage(String image);
        void add31203PoolItem();
        void add31205PoolItem();
        void check(com.quarinex.decoration.editer.model.ProductInfo productInfo);
        void unCheck(com.quarinex.decoration.editer.model.ProductInfo productInfo);
        void unCheckAll(com.quarinex.decoration.editer.model.ChooseHrefModel model);
        void delete(com.quarinex.decoration.editer.model.EditTextModel model);
        void delete(com.quarinex.decoration.editer.model.EditImageModel model);
        void delete(com.quarinex.decoration.editer.model.PoolItem31203Model model);
        void delete(com.quarinex.decoration.editer.model.PoolItem31205Model model);
        void editImage(com.quarinex.decoration.editer.model.EditImageModel model);
        /**
         * The four link methods take the same event, and the presenter routes all four to one
         * handler.
         */
        void handleAction(event.ChooseMarketEvent event);
        void handleEvent(event.ChooseMarketEvent event);
        void onChooseMarket(event.ChooseMarketEvent event);
        void onChooseMarketEvent(event.ChooseMarketEvent event);
    }

    interface View extends com.quarinex.common.base.BSBaseView {

        /**
         * The presenter passes the link taken from the event as the second argument, or an empty
         * string when the event carries none.
         */
        default void dispatchEditEvent(event.ChooseMarketEvent ev, String type) {}

        /**
         * The getters default to null, so callers must check for null unless the screen overrides
         * them.
         */
        default com.quarinex.decoration.editer.activity.DecorationEditActivity.EditAdapter getAdapter() { return null; }

        default android.view.View getDecorView() { return null; }

        default androidx.recyclerview.widget.RecyclerView getRecyclerView() { return null; }

        default com.quarinex.basic.view.empty.StateLayout2 getStateLayout() { return null; }

        default void notifyDataSetChanged() {}

        default void onItemMoved(int fromPosition, int toPosition) {}

        default void onPoolItemUpdated(com.quarinex.decoration.editer.model.PoolItem31203Model item31203PoolModel) {}

        default void refreshData() {}

        /**
         * Receives each list of edit rows the logic builds or publishes.
         */
        default void setAdapter(java.util.List<Object> list) {}

        default void setCurrentColroView(app.decoration.callback2.ColorChangeListener view) {}

        default void setCurrentTimeView(app.decoration.callback2.DateSelectListener listener) {}

        default void setIEditView(app.decoration.callback2.ActivityResultListener editView) {}

        default void setListener(app.live.callback.EditListener listener) {}

        default void setOnPicReadyListener(com.quarinex.decoration.utils.SharePicUploader.UploadView view) {}

        default void setPaddingTop(int paddingTop) {}

        /**
         * Driven by the logic's commit-enable state, both at load time and through the logic
         * listener.
         */
        default void setSaveEnabled(boolean enabled) {}

        default void setTitle(String title) {}

        default void setiGarnoRexItemView(app.decoration.callback2.PoolItemListener view) {}

        default void showPageTypeChooser(java.util.List<com.quarinex.decoration.live.model.PageItemModel> list) {}

        default void moveItem(int p0, int p1) {}

        default void notifyDataChanged() {}

        default void onGarnoRexCreated(com.quarinex.decoration.editer.model.PoolItem31203Model p0) {}

        default void onImageUpdated() {}

        default void onItemStateChanged() {}

        /**
         * Defaults to null, but showExitConfirmDialog reads resources from it, so an editor screen
         * that shows that dialog must override it.
         */
        default android.content.Context provideContext() { return null; }

        default void refresh() {}
    }
}
