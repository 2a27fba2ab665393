/*
 * Builds a checklist of shortcut icons by merging two sources: the default links fetched from the
 * server in init(), and the entries already saved in the CMS JSON at data.data.list. modules()
 * stores the JSON and merges what it holds with whatever network list has arrived so far. When the
 * fetch succeeds, modules() runs again on the stored JSON and the result is sent. handle() writes
 * only the checked icons back as the new saved list.
 */
package com.quarinex.decoration.logic;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ChooseIconModel;
import com.quarinex.decoration.editer.model.DecorationShortCutLinkResponse;

import createReturnOrder.DecorationApi;
import constants.ApiPaths;
import network.ServiceFactory;
import notifyPayTypeListLoaded.Logger2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 逻辑分析：
 * 从api获取默认内容，从cmsData内获取保存好的内容，两者合并后展示。
 * 保存时只写回勾选的内容。
 */
public class Cms20013Logic extends AbsLogic {
    private DecorationApi decorationApi;
    /**
     * Holds the merged result of the last modules() call. getChoose() and handle() read from it.
     */
    private List<ChooseIconModel> modules;

    /**
     * Stays null until init() succeeds. loadDefault() uses this null to tell that the server data
     * has not arrived yet.
     */
    private List<DecorationShortCutLinkResponse.LinksBean> shortCutLinkList;//来自网络的数据

    /**
     * The CMS JSON from the last modules() call. init() reuses it when re-merging, and handle()
     * writes into it.
     */
    private JSONObject data;

    public Cms20013Logic() {
        // The API service is created once per logic instance and used only by init().
        decorationApi = ServiceFactory.createService(DecorationApi.class);
    }

    /**
     * 合并从网络获取的内容和cmsData内保存的内容
     */
    private List<ChooseIconModel> filter(JSONObject cmsData, List<ChooseIconModel> networkList) {
        try {
            // getJSONObject/getJSONArray throw if any level is missing. That sends control to the
            // fallback after the catch, which returns the network list unchanged apart from empty
            // data.
            final JSONArray innerList = cmsData.getJSONObject("data").getJSONObject("data").getJSONArray("list");//cmsData里面保存的list
            Type listType = new TypeToken<List<ChooseIconModel>>() {
            }.getType();
            // The saved JSON array is turned into models with Gson so that saved entries can be
            // compared with network entries.
            final List<ChooseIconModel> myListTemp = new Gson().fromJson(innerList.toString(), listType);
            List<ChooseIconModel> filtered = Observable.fromIterable(networkList).map(new Function<ChooseIconModel, ChooseIconModel>() {
                //网络有数据，我的列表就有，如果没有表示新增了
                @Override
                public ChooseIconModel apply(ChooseIconModel item) throws Exception {
                    // Matching uses ChooseIconModel's equals through indexOf. The matching index
                    // is also the position of that entry's raw JSON in innerList.
                    int index = myListTemp.indexOf(item);
                    if (index != -1) {
                        boolean contain = myListTemp.contains(item);
                        // A network entry found in the saved list is marked checked. Its saved
                        // JSON is attached so that extra keys survive when handle() saves.
                        item.setCheck(contain);
                        item.setData(innerList.optJSONObject(index));//不管是否勾选
                    } else {
                        // Network entries that were never saved get an empty JSON object, because
                        // handle() calls put on getData() without checking it.
                        item.setData(new JSONObject());//此步安全检查
                    }
                    return item;
                }
            }).toList().blockingGet();
            // Saved entries that no longer appear in the network list are kept, marked checked,
            // and appended after the network entries.
            List<ChooseIconModel> filteredCms = Observable.fromIterable(myListTemp).filter(new Predicate<ChooseIconModel>() {
                @Override
                public boolean test(ChooseIconModel chooseIconModel) throws Exception {
                    return !networkList.contains(chooseIconModel);
                }
            }).map(new Function<ChooseIconModel, ChooseIconModel>() {
                //我的列表有，网络没有，新增了这个内容
                @Override
                public ChooseIconModel apply(ChooseIconModel item) throws Exception {
                    int index = myListTemp.indexOf(item);
                    item.setCheck(true);
                    item.setData(innerList.optJSONObject(index));
                    return item;
                }
            }).toList().blockingGet();
            // Example: network gives A, B and the saved list is [B, C]. The result is A (empty
            // data), B (checked, saved index 0), C (checked, saved index 1).
            List<ChooseIconModel> result = new ArrayList<>();
            if (filtered != null) {
                result.addAll(filtered);
            }
            if (filteredCms != null) {
                result.addAll(filteredCms);
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (ChooseIconModel item : networkList) {
            // On this path the entries are returned with empty data and no change to their check
            // state.
            item.setData(new JSONObject());//还没有保存的list，同样给空数据
        }
        return networkList;
    }

    private List<ChooseIconModel> getChoose() {
        // blockingGet() makes this filter run synchronously over the in-memory list, keeping only
        // the rows the user left checked.
        return Observable.fromIterable(modules).filter(new Predicate<ChooseIconModel>() {
            @Override
            public boolean test(ChooseIconModel chooseIconModel) throws Exception {
                return chooseIconModel.isCheck();
            }
        }).toList().blockingGet();
    }

    @Override
    public void init() {
        // Fetches the default shortcut links. On success it stores them and re-merges with the
        // JSON from the last modules() call. On failure it shows the error state and a toast with
        // the error message.
        decorationApi.getShortCutLinks(ApiPaths.SHORT_CUT_LINK_URL, "").compose(presenter.<BaseDataEntity3<DecorationShortCutLinkResponse>>handleEverythingResult())
                .map(new Function<BaseDataEntity3<DecorationShortCutLinkResponse>, DecorationShortCutLinkResponse>() {
                    @Override
                    public DecorationShortCutLinkResponse apply(BaseDataEntity3<DecorationShortCutLinkResponse> decorationShortCutLinkResponseBaseDataEntity3) throws Exception {
                        // The wrapper is unwrapped here, so the subscriber receives only the
                        // response body.
                        return decorationShortCutLinkResponseBaseDataEntity3.getData();
                    }
                }).subscribe(new Consumer<DecorationShortCutLinkResponse>() {
            @Override
            public void accept(DecorationShortCutLinkResponse decorationShortCutLinkResponse) throws Exception {
                shortCutLinkList = decorationShortCutLinkResponse.getLinks();
                // Before this point loadDefault() was empty, so the first modules() call showed
                // only saved entries. Now the network entries are merged in as well.
                send(modules(data));//网络数据回来后重新合并展示
                if (listener != null) {
                    listener.onDataLoaded();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                presenter.getView().getStateLayout().showError();
                presenter.getView().showToast(throwable.getMessage());
            }
        });
    }

    public List<ChooseIconModel> loadDefault() {
        List<ChooseIconModel> result = new ArrayList<>();
        // An empty list here makes filter() treat every saved entry as saved-only, so all saved
        // entries still appear, checked.
        if (shortCutLinkList == null) {//网络数据还没回来
            return result;
        }
        for (DecorationShortCutLinkResponse.LinksBean item : shortCutLinkList) {
            ChooseIconModel temp = new ChooseIconModel();
            temp.setTitle(item.getName());
            temp.setIcon(item.getIcon());
            // The link copied from the network item is the one handle() will later save under
            // "link".
            temp.setLink(item.getRealLink());
            result.add(temp);
        }
        return result;
    }

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        List<ChooseIconModel> networkList = loadDefault();
        // The merged list replaces modules, so any check state from earlier rows is dropped.
        modules = filter(data, networkList);
        // Sets the card shape. For three rows, index 0 gets the top drawable, index 2 gets the
        // bottom one, and index 1 keeps its default.
        for (int i = 0; i < modules.size(); i++) {
            ChooseIconModel item = modules.get(i);
            if (i == 0) {
                item.setBackgroudColor(R.drawable.decoration_rect_white_top);
            }
            if (i == modules.size() - 1) {
                item.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
            }
            // A single row first gets top, then bottom, and finally this standalone drawable,
            // because this check runs last.
            if (modules.size() == 1) {
                item.setBackgroudColor(R.drawable.decoration_rect_white3);
            }
        }
        return modules;
    }

    @Override
    public List rebuildModules() {
        return modules;
    }

    @Override
    public JSONObject handle() {
        try {
            // Builds a new array and replaces data.data.list with it, so unchecked entries are
            // removed from the saved JSON.
            JSONArray arr = new JSONArray();
            List<ChooseIconModel> list = getChoose();
            for (ChooseIconModel item : list) {
                // Reuses each row's attached JSON object, so keys other than title, icon and link
                // are kept, while those three are overwritten.
                JSONObject localData = item.getData();
                localData.put("title", item.getTitle());
                localData.put("icon", item.getIcon());
                localData.put("link", item.getLink());
                arr.put(localData);
            }
            // Needs data.data to exist. If it is missing, the JSONException is caught and data is
            // returned without the new list.
            data.getJSONObject("data").getJSONObject("data").put("list", arr);
            Logger2.log("" + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
