/*
 * Presenter for a tag picker list. It loads tags from the server, marks those whose names match
 * the tags passed in through the bundle, adds an AddTagItem at the end and hands the list to the
 * refresh callback. Selection state lives on the TagItem objects held by the view's adapter, and
 * isSelectionFull and commit read it back from there. commit posts the chosen names and
 * descriptions as a ChooseTagEvent and closes the screen. setBundle must supply selectedTags
 * before a load, because loadTags iterates over it.
 */
package com.quarinex.decoration.marketing.presenter;

import android.os.Bundle;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.marketing.activity.TagListActivity;
import com.quarinex.decoration.marketing.event.ChooseTagEvent;
import com.quarinex.decoration.marketing.model.AddTagItem;
import com.quarinex.decoration.marketing.model.TagDataBean;
import com.quarinex.decoration.marketing.model.TagItem;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import decoration.marketing.api.MarketingApi;
import callback.DataCallback;
import constant.ApiUrls;
import network.ServiceFactory;

public class TagListPresenter extends BaseRecyclerRefreshPresenter<TagListContract.View, Object> implements TagListContract.Presenter {

    private MarketingApi marketingApi = ServiceFactory.createService(MarketingApi.class);
    /**
     * Set only by setBundle from the "tag_data" extra, and read in loadTags to preselect matching
     * tags.
     */
    public ArrayList<TagDataBean> selectedTags;

    @Override
    public boolean isEnableLoadMore() {
        // Tags come in one request, so paging is turned off.
        return false;
    }

    @Override
    public boolean isSelectionFull() {
        // The view must return a TagListActivity.TagAdapter, or this cast throws
        // ClassCastException.
        List<Object> dataList = ((TagListActivity.TagAdapter) getView().getRecyclerAdapter()).getDataList();
        List<TagDataBean> result = new ArrayList<>();
        for (Object object : dataList) {
            if (object instanceof TagItem) {
                TagItem item = (TagItem) object;
                if (!item.isSelected()) {
                    continue;
                }
                TagDataBean bean = new TagDataBean();
                bean.setTag_name(item.getTag_name());
                bean.setTag_desc(item.getTag_desc());
                result.add(bean);
            }
        }
        // Only selected TagItem entries are counted, and the AddTagItem entry is skipped. With ten
        // or more selected the selection counts as full.
        return result.size() >= 10;
    }

    @Override
    public void loadTags(final DataCallback<Object> callback) {
        marketingApi.getTagList(ApiUrls.TAG_LIST_URL)
                .compose(handleEverythingResult())
                .map(new Function<BaseDataEntity3<List<TagItem>>, List<TagItem>>() {
                    @Override
                    public List<TagItem> apply(BaseDataEntity3<List<TagItem>> entity) throws Exception {
                        // Null data becomes an empty list, because RxJava 2 rejects null values.
                        // The list then still gets its AddTagItem entry.
                        if (entity.getData() == null) {
                            return new ArrayList<>();
                        }
                        return entity.getData();
                    }
                })
                .map(new Function<List<TagItem>, List<TagItem>>() {
                    @Override
                    public List<TagItem> apply(List<TagItem> items) throws Exception {
                        // Tags are matched by exact tag_name. Each preselected name marks every
                        // item that has that name. A null selectedTags throws here and the
                        // callback's onFail receives the message.
                        for (TagDataBean dataBean : selectedTags) {
                            for (int index = 0; index < items.size(); index++) {
                                TagItem tagItem = items.get(index);
                                if (dataBean.getTag_name().equals(tagItem.getTag_name())) {
                                    tagItem.setSelected(true);
                                }
                            }
                        }
                        return items;
                    }
                })
                .subscribe(new Consumer<List<TagItem>>() {
                    @Override
                    public void accept(List<TagItem> items) throws Exception {
                        // Progress is hidden only on success. The error path only forwards the
                        // message to the callback.
                        getView().hideLoadingProgress();
                        List<Object> list = new ArrayList<>();
                        list.addAll(items);
                        // Added last, so the list always ends with the add entry, even when the
                        // server returns no tags.
                        list.add(new AddTagItem());
                        callback.onSuccess(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void commit() {
        // Only selected TagItem entries go into the result, and only their name and description
        // are copied. The event is posted before the activity finishes.
        List<Object> dataList = ((TagListActivity.TagAdapter) getView().getRecyclerAdapter()).getDataList();
        List<TagDataBean> result = new ArrayList<>();
        for (Object object : dataList) {
            if (object instanceof TagItem) {
                TagItem item = (TagItem) object;
                if (!item.isSelected()) {
                    continue;
                }
                TagDataBean bean = new TagDataBean();
                bean.setTag_name(item.getTag_name());
                bean.setTag_desc(item.getTag_desc());
                result.add(bean);
            }
        }
        ChooseTagEvent event = new ChooseTagEvent();
        event.setResultList(result);
        EventBusHelper.post(event);
        getView().finishActivity();
    }

    @Override
    public void onLoadMore(DataCallback callback) {
        // Load more is disabled above, but if it is triggered it reloads the whole list.
        loadTags(callback);
    }

    @Override
    public void onRefresh(DataCallback callback) {
        loadTags(callback);
    }

    @Override
    public void deleteTag(TagItem item) {
        marketingApi.deleteTag(ApiUrls.DELETE_TAG_URL, item.getTag_name())
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseDataEntity3>() {
                    @Override
                    public void accept(BaseDataEntity3 entity) throws Exception {
                        if (entity.isSuccessful()) {
                            // After a successful delete the list is reloaded through the base
                            // refresh. An unsuccessful result changes nothing on screen.
                            onRefresh();
                        }
                    }
                }, handleThrowableConsumer(""));
    }

    public void setBundle(Bundle bundle) {
        // If the bundle or its key is missing, the current selectedTags is kept.
        if (bundle != null && bundle.containsKey("tag_data")) {
            selectedTags = bundle.getParcelableArrayList("tag_data");
        }
    }

}
