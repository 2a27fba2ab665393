/*
 * Builds the editable bottom-navigation entries for a template and writes the chosen ones back
 * into its JSON. init fetches navigation links from the server and, on success, stores them,
 * rebuilds the rows through modules with the saved data, sends them and notifies the listener.
 * modules creates default ChooseIconModel rows from the links, filter combines them with the
 * entries stored under data.data.list into a new list, and modules then assigns row backgrounds.
 * handle serialises the checked rows into data.data.list, relying on the data object and row list
 * that modules left in fields.
 */
package com.quarinex.decoration.logic;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ChooseIconModel;
import com.quarinex.decoration.editer.model.DecorationNaviLinkResponse;

import api.ApiPaths;
import decorationapi.DecorationApi;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import log.Logger2;
import network.ServiceFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cms31033Logic extends AbsLogic {

    /**
     * Null until the request in init succeeds, and loadDefault returns no rows until then.
     */
    private List<DecorationNaviLinkResponse.ListBean> navLinkList;

    public Cms31033Logic() {
        decorationApi = ServiceFactory.createService(DecorationApi.class);
    }


    private DecorationApi decorationApi;
    private JSONObject data;
    private List<ChooseIconModel> modules;

    @Override
    public String getTitle() {
        return "个人中心-底部导航";
    }


    /**
     * Collects, synchronously and in order, the rows whose check flag is set; handle writes only
     * these.
     */
    private List<ChooseIconModel> getChoose() {
        return Observable.fromIterable(modules).filter(new Predicate<ChooseIconModel>() {
            @Override
            public boolean test(@NonNull ChooseIconModel chooseIconModel) throws Exception {
                return chooseIconModel.isCheck();
            }
        }).toList().blockingGet();

    }

    @Override
    public void init() {

        decorationApi.getNaviLinks(ApiPaths.NAVI_LINK, "")
                .compose(presenter.<BaseDataEntity3<DecorationNaviLinkResponse>>handleEverythingResult())
                .map(new Function<BaseDataEntity3<DecorationNaviLinkResponse>, DecorationNaviLinkResponse>() {
                    @Override
                    public DecorationNaviLinkResponse apply(BaseDataEntity3<DecorationNaviLinkResponse> decorationNaviLinkResponseBaseDataEntity3) throws Exception {
                        return decorationNaviLinkResponseBaseDataEntity3.getData();
                    }
                })
                .subscribe(new Consumer<DecorationNaviLinkResponse>() {
                    @Override
                    public void accept(@NonNull DecorationNaviLinkResponse decorationNaviLinkResponse) throws Exception {
                        // Stored before modules runs because loadDefault reads it.
                        navLinkList = decorationNaviLinkResponse.getList();
                        send(modules(data));//网络数据回来后重新合并展示


                        if (listener != null) {
                            listener.onDataLoaded();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the page shows its error state and a toast with the exception
                        // message.
                        presenter.getView().getStateLayout().showError();
                        presenter.getView().showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Makes one row per fetched link with its icon, title and link. The second setLink replaces
     * the first, so the row keeps the real link.
     */
    public List<ChooseIconModel> loadDefault() {
        List<ChooseIconModel> models = new ArrayList<>();
        if (navLinkList == null) {//网络数据还没回来
            return models;
        }
        for (DecorationNaviLinkResponse.ListBean bean : navLinkList) {
            ChooseIconModel model1 = new ChooseIconModel();
            model1.setIcon(bean.getIcon());
            model1.setLink(bean.getLink());
            model1.setLink(bean.getRealLink());
            model1.setTitle(bean.getTitle());
            models.add(model1);
        }
        return models;
    }

    @Override
    public List modules(JSONObject data) {
        this.data = data;

        List<ChooseIconModel> models = loadDefault();

        modules = filter(data, models);

        // With three rows the first gets the top shape, the last gets the bottom shape and the
        // middle keeps its own. A single row ends with decoration_rect_white3, the last
        // assignment.
        int j = 0;
        while (j < modules.size()) {

            final ChooseIconModel model = modules.get(j);

            if (j == 0) {
                model.setBackgroudColor(R.drawable.decoration_rect_white_top);
            }
            if (j == modules.size() - 1) {
                model.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
            }
            if (modules.size() == 1) {
                model.setBackgroudColor(R.drawable.decoration_rect_white3);
            }
            j++;
        }

        return modules;
    }

    @Override
    public List rebuildModules() {
        return modules;
    }


    /**
     * Returns a new list: the rows of current in their order, then the stored entries that current
     * lacks. remote is parsed from the same JSON array, so an index in remote is also the index of
     * the raw object in array.
     */
    private List<ChooseIconModel> filter(JSONObject temp, final List<ChooseIconModel> current) {


        try {
            final JSONArray array = temp.getJSONObject("data")
                    .getJSONObject("data")
                    .getJSONArray("list");
            Type listType = new TypeToken<List<ChooseIconModel>>() {
            }.getType();
            Gson gson = new Gson();
            final List<ChooseIconModel> remote = gson.fromJson(array.toString(), listType);
            final List<ChooseIconModel> modules = Observable.fromIterable(current).map(new Function<ChooseIconModel, ChooseIconModel>() {
                @Override
                public ChooseIconModel apply(@NonNull ChooseIconModel chooseIconModel) throws Exception {

                    // indexOf depends on ChooseIconModel equality. A match attaches the stored raw
                    // object and checks the row. A row missing from the stored list keeps its
                    // check flag and gets an empty object, so handle can still put fields into it.
                    int index = remote.indexOf(chooseIconModel);

                    if (index != -1) {
                        chooseIconModel.setCheck(remote.contains(chooseIconModel));
                        chooseIconModel.setData(array.optJSONObject(index));
                    } else {
                        chooseIconModel.setData(new JSONObject());
                    }

                    return chooseIconModel;
                }
            }).toList().blockingGet();

            // Stored entries that current does not contain are appended as checked rows with their
            // raw JSON.
            List<ChooseIconModel> modules2 = Observable.fromIterable(remote).filter(new Predicate<ChooseIconModel>() {
                @Override
                public boolean test(@NonNull ChooseIconModel chooseIconModel) throws Exception {
                    return !current.contains(chooseIconModel);
                }
            }).map(new Function<ChooseIconModel, ChooseIconModel>() {
                       @Override
                       public ChooseIconModel apply(@NonNull ChooseIconModel chooseIconModel) throws Exception {
                           int index = remote.indexOf(chooseIconModel);
                           chooseIconModel.setCheck(true);
                           chooseIconModel.setData(array.optJSONObject(index));
                           return chooseIconModel;
                       }
                   }
            ).toList().blockingGet();
            // For example, defaults A and B with stored entries B and C give A with an empty
            // object, then B checked with array item 0, then C checked with array item 1.
            List<ChooseIconModel> models = new ArrayList<>();
            if (modules != null) {
                models.addAll(modules);
            }
            if (modules2 != null) {
                models.addAll(modules2);
            }
            return models;

        } catch (JSONException e) {
            // If data.data.list is missing, current is returned unchanged, with no data object
            // attached to its rows.
            e.printStackTrace();
        }
        return current;

    }

    /**
     * Writes icon, title, desc and link into each checked row's own data object, then replaces
     * data.data.list with these objects in order and returns the same data object.
     */
    @Override
    public JSONObject handle() {
        try {

            JSONArray finalArray = new JSONArray();
            for (ChooseIconModel module : getChoose()) {
                JSONObject object = module.getData();

                object.put("icon", module.getIcon());
                object.put("title", module.getTitle());
                object.put("desc", module.getDesc());
                object.put("link", module.getLink());

                finalArray.put(object);
            }
            data.getJSONObject("data")
                    .getJSONObject("data")
                    .put("list", finalArray);

            Logger2.log("" + data.toString());
        } catch (JSONException e) {
            // If data.data is missing, the error is printed and data is returned without the new
            // list.
            e.printStackTrace();
        }

        return data;

    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
