/*
 * Builds the editable list of shortcut menu entries for one page template and writes the user's
 * choices back into that template's JSON. init requests the shortcut links from the server; on
 * success it stores them, calls modules with the saved data, pushes the result through send and
 * notifies the listener. modules turns the links into default ChooseMenuModel rows, and filter
 * merges them with the entries already stored under data.data.list. handle later writes the
 * checked rows back into that same list. The template JSON, the merged rows and the aspect values
 * are instance state shared by these calls, so modules must have run before handle or
 * rebuildModules.
 */
package com.quarinex.decoration.logic;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.ChooseMenuModel;
import com.quarinex.decoration.editer.model.DecorationShortCutLinkResponse;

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

public class Cms31031Logic extends AbsLogic {


    /**
     * Set by modules before any row is built, then copied onto each row by setAspectRatio.
     */
    private int aspectX;
    private int aspectY;

    /**
     * Stays null until the request in init succeeds, and loadDefault returns an empty list until
     * then.
     */
    private List<DecorationShortCutLinkResponse.LinksBean> shortCutLinkList;


    /**
     * Returns the rows of modules whose check flag is set, in list order, collected synchronously;
     * handle serialises only these.
     */
    private List<ChooseMenuModel> getChoose() {
        return Observable.fromIterable(modules).filter(new Predicate<ChooseMenuModel>() {
            @Override
            public boolean test(@NonNull ChooseMenuModel chooseMenuModel) throws Exception {
                return chooseMenuModel.isCheck();
            }
        }).toList().blockingGet();

    }

    @Override
    public void init() {
        decorationApi.getShortCutLinks(ApiPaths.SHORT_CUT_LINK, "")
                .compose(presenter.<BaseDataEntity3<DecorationShortCutLinkResponse>>handleEverythingResult())
                .map(new Function<BaseDataEntity3<DecorationShortCutLinkResponse>, DecorationShortCutLinkResponse>() {
                    @Override
                    public DecorationShortCutLinkResponse apply(BaseDataEntity3<DecorationShortCutLinkResponse> decorationNaviLinkResponseBaseDataEntity3) throws Exception {
                        return decorationNaviLinkResponseBaseDataEntity3.getData();
                    }
                })
                .subscribe(new Consumer<DecorationShortCutLinkResponse>() {
                    @Override
                    public void accept(@NonNull DecorationShortCutLinkResponse decorationShortCutLinkResponse) throws Exception {
                        // Stored before calling modules because modules reads it through
                        // loadDefault to build the default rows.
                        shortCutLinkList = decorationShortCutLinkResponse.getLinks();
                        send(modules(data));//网络数据回来后重新合并展示
                        if (listener != null) {
                            listener.onDataLoaded();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the page switches to its error state and the exception
                        // message is shown as a toast; the links stay null.
                        presenter.getView().getStateLayout().showError();
                        presenter.getView().showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Makes one row per fetched link, using its name as the title, its icon, and its real link,
     * which filter later matches on. For example, three fetched links give three rows that carry
     * the current aspect values.
     */
    public List<ChooseMenuModel> loadDefault() {
        List<ChooseMenuModel> models = new ArrayList<>();
        if (shortCutLinkList == null) {//网络数据还没回来
            return models;
        }
        for (DecorationShortCutLinkResponse.LinksBean bean : shortCutLinkList) {
            ChooseMenuModel model = new ChooseMenuModel();
            model.setTitle(bean.getName());
            model.setIcon(bean.getIcon());
            model.setLink(bean.getRealLink());
            setAspectRatio(model);
            models.add(model);
        }
        return models;
    }

    public Cms31031Logic() {
        decorationApi = ServiceFactory.createService(DecorationApi.class);
    }


    private DecorationApi decorationApi;
    private JSONObject data;
    private List<ChooseMenuModel> modules;

    @Override
    public String getTitle() {
        return "个人中心-订单入口(自定义)";
    }

    @Override
    public String getTemplteId() {
        return "31031";
    }


    /**
     * Saves the template JSON for handle, sets the aspect values, rebuilds the default rows and
     * merges them with the stored list; the result is cached for rebuildModules.
     */
    @Override
    public List modules(JSONObject data) {
        this.data = data;

        // The aspect values must be set here, before loadDefault, because each default row copies
        // them when it is created.
        if (Build.BRAND.contains("") || Build.MODEL.contains("") || Build.MANUFACTURER.contains("")) {
            aspectX = 9998;
            aspectY = 9999;

        } else {
            aspectX = 1;
            aspectY = 1;
        }
        List<ChooseMenuModel> menuModels = loadDefault();

        modules = filter(data, menuModels);

        return modules;
    }

    @Override
    public List rebuildModules() {
        return modules;
    }

    @Override
    public void setAspectRatio(BaseEditModel model) {
        model.setAspectX(aspectX);

        model.setAspectY(aspectY);
    }

    /**
     * Merges the stored list into current in place and returns it. remote is parsed from the same
     * JSON array, so a row's position in remote is also the position of its raw object in array.
     */
    private List<ChooseMenuModel> filter(JSONObject temp, final List<ChooseMenuModel> current) {

        try {
            final JSONArray array = temp.getJSONObject("data")
                    .getJSONObject("data")
                    .getJSONArray("list");
            Type listType = new TypeToken<List<ChooseMenuModel>>() {
            }.getType();
            Gson gson = new Gson();
            final List<ChooseMenuModel> remote = gson.fromJson(array.toString(), listType);


            int i = 0;
            while (i < current.size()) {

                try {

                    final ChooseMenuModel module = current.get(i);

                    // Finds the first stored entry whose link equals this default row's link.
                    final ChooseMenuModel blockingFirst = Observable.fromIterable(remote).filter(new Predicate<ChooseMenuModel>() {
                        @Override
                        public boolean test(@NonNull ChooseMenuModel chooseMenuModel) throws Exception {
                            return module.getLink().equals(
                                    chooseMenuModel.getLink());
                        }
                    }).blockingFirst();


                    if (blockingFirst != null) {
                        module.setIcon(blockingFirst.getIcon());
                        module.setCheck(true);
                        // Attaches the matched raw JSON object so that handle keeps its other
                        // fields when it rewrites the list.
                        module.setData(array.optJSONObject(remote.indexOf(blockingFirst)));
                    } else {
                        module.setCheck(false);
                    }

                } catch (Exception e) {

                    // A failure for one row, including blockingFirst finding no stored entry with
                    // the same link, is logged and the loop continues with the next row.
                    Logger2.error("filter error", e);
                }


                i++;
            }

            List<ChooseMenuModel> modules2 = null;

            // Stored entries that current does not contain, by ChooseMenuModel equality, are
            // appended as checked rows with their raw JSON object.
            modules2 = Observable.fromIterable(remote).filter(new Predicate<ChooseMenuModel>() {
                @Override
                public boolean test(@NonNull ChooseMenuModel chooseMenuModel) throws Exception {
                    return !current.contains(chooseMenuModel);
                }
            }).map(new Function<ChooseMenuModel, ChooseMenuModel>() {
                @Override
                public ChooseMenuModel apply(@NonNull ChooseMenuModel chooseMenuModel) throws Exception {
                    int index = remote.indexOf(chooseMenuModel);
                    chooseMenuModel.setCheck(true);
                    chooseMenuModel.setData(array.optJSONObject(index));
                    return chooseMenuModel;
                }
            }).toList().blockingGet();


            if (modules2 != null) {
                current.addAll(modules2);
            }

            // Picks a background for each row. With three rows the first gets the top shape, the
            // last gets the bottom shape and the middle gets none. With one row all three checks
            // hit, so the last assignment, decoration_rect_white3, wins.
            int j = 0;
            while (j < current.size()) {

                final ChooseMenuModel model = current.get(j);

                if (j == 0) {
                    model.setBackgroudColor(R.drawable.decoration_rect_white_top);
                }
                if (j == current.size() - 1) {
                    model.setBackgroudColor(R.drawable.decoration_rect_white_bottom);
                }
                if (current.size() == 1) {
                    model.setBackgroudColor(R.drawable.decoration_rect_white3);
                }
                j++;
            }
            return current;

        } catch (JSONException e) {
            // When data.data.list is missing, current is returned as loadDefault built it, with no
            // merge and no backgrounds.
            e.printStackTrace();
        }

        return current;

    }


    /**
     * Rebuilds data.data.list from the checked rows only. Each row's stored object is reused so
     * its extra fields survive, and title, icon and link are overwritten; rows without stored data
     * get a new object. It returns the same data object it edited.
     */
    @Override
    public JSONObject handle() {

        try {

            JSONArray finalArray = new JSONArray();

            for (ChooseMenuModel module : getChoose()) {
                JSONObject temp = module.getData();
                if (temp == null) {
                    temp = new JSONObject();
                }
                temp.put("title", module.getTitle());
                temp.put("icon", module.getIcon());
                temp.put("link", module.getLink());
                finalArray.put(temp);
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
