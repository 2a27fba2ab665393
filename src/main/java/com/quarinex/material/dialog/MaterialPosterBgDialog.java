/*
 * Shows a bottom sheet that fetches a component's materials, lists them in a horizontal row and
 * lets the user pick one as a poster background. newInstance packs the component id, the current
 * image URL and a ResultReceiver wrapping the caller's PosterBgCallback into the arguments.
 * initArguments reads them back before bindData starts loadMaterials. Taps, confirm and close all
 * go through sendResult, which puts a status code, plus the Material for a tap, into a Bundle that
 * the receiver turns into the matching callback. selectedIndex is shared by the dialog and its
 * inner adapter: it starts at -1, may be preset from the image URL, and gates confirmation.
 */
package com.quarinex.material.dialog;

import material.registry.DefaultMaterialViewFactory;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.common.decoration.CommonItemDecoration;
import com.quarinex.common.dialog.BaseBottomSheetDialog;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.material.R;
import com.quarinex.material.adapter.BaseMaterialContentRecyclerAdapter;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.quarinex.material.model.MaterialPosterContent;
import com.quarinex.material.model.Materials;
import com.quarinex.material.view.MaterialView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.List;

import constants.ComponentConstants;

import toast.ToastUtils2;

import material.api.MaterialApi2;

import network.ServiceFactory;

import util.DensityUtil;

import retrofit2.HttpException;

public class MaterialPosterBgDialog extends BaseBottomSheetDialog {

    /**
     * Status codes carried under "key_status" from sendResult to the receiver built in
     * newInstance; 0 is not used, so a Bundle without the key matches no case.
     */
    public static final int STATUS_SELECTED  = 1;
    public static final int STATUS_CLOSED    = 2;
    public static final int STATUS_CONFIRMED = 3;

    private RecyclerView recyclerView;
    private StateLayout  stateLayout;
    private TextView     emptyMessageView;
    private String          componentId;
    private String          imageUrl;
    /**
     * Position of the chosen row, or -1 while nothing is chosen; confirmSelection refuses to
     * finish at -1.
     */
    private int             selectedIndex = -1;
    /**
     * Receiver taken from the arguments; null if they held none, in which case sendResult does
     * nothing.
     */
    private ResultReceiver  finisher;

    /**
     * Fetches the list on an IO thread and handles it on the main thread, showing the loading
     * state on subscribe. bindUntilEvent ends the stream when the fragment reaches DESTROY, so no
     * UI callback runs on a destroyed view. Also called again when the empty view is tapped.
     */
    private void loadMaterials() {
        ServiceFactory.createService(MaterialApi2.class)
                .getComponentMaterials(ComponentConstants.COMPONENT_MATERIALS_URL, componentId)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        stateLayout.setVisibility(View.VISIBLE);
                        stateLayout.showLoading();
                    }
                })
                .subscribe(new Consumer<BaseDataEntity3<Materials>>() {
                    @Override
                    public void accept(BaseDataEntity3<Materials> response) throws Exception {
                        // Only a successful response with a non-empty list is shown; a null
                        // response, a failed response and an empty list all fall through to the
                        // throw.
                        if (response != null && response.isSuccessful() && response.data != null && response.data.materials != null && !response.data
                                .materials.isEmpty()) {
                            stateLayout.setVisibility(View.GONE);
                            setupRecyclerView(response.data.materials);
                            return;
                        }
                        // RxJava2 routes an exception thrown inside the success consumer to the
                        // error consumer, so an empty result ends on the empty screen with the
                        // second message rather than crashing.
                        throw new RuntimeException("数据为空");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // HTTP and connection failures get the reload message; anything else,
                        // including the empty-data exception above, gets the other message.
                        if (throwable instanceof HttpException || throwable instanceof ConnectException) {
                            emptyMessageView.setText("数据开小差了，刷新一下重新加载");
                        } else {
                            emptyMessageView.setText("没有找到可以用的背景图片哦~");
                        }
                        stateLayout.showEmpty();
                    }
                });
    }

    /**
     * Preselects the row whose poster image URL equals imageUrl, so a background the caller
     * already uses shows as checked. For example, if imageUrl matches the third item,
     * selectedIndex becomes 2 and the loop stops at that first match. If imageUrl is empty, the
     * list is null or nothing matches, selectedIndex keeps its previous value.
     */
    private void updateSelectedIndex(List<Material> materials) {
        if (!TextUtils.isEmpty(imageUrl) && materials != null) {
            for (int index = 0; index < materials.size(); index++) {
                MaterialContent content = materials.get(index)
                        .getMaterialContent();
                // Only poster contents that carry an image can match; other content types are
                // skipped.
                if (content != null && content instanceof MaterialPosterContent) {
                    MaterialPosterContent materialPosterContent = (MaterialPosterContent) content;
                    if (materialPosterContent.image != null) {
                        MaterialPicContent materialPicContent = materialPosterContent.image;
                        if (TextUtils.equals(imageUrl, materialPicContent.image)) {
                            selectedIndex = index;
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * The index is computed before setAdapter so the first bind already draws the checkmark at the
     * preset position.
     */
    private void setupRecyclerView(List<Material> materials) {
        updateSelectedIndex(materials);
        AbsAdapter adapter = new BgMaterialAdapter(getContext());
        adapter.addAll(materials);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Horizontal 15dp divider, painted white, between items.
        recyclerView.addItemDecoration(
                new CommonItemDecoration(getActivity(), RecyclerView.HORIZONTAL, DensityUtil.dp2px(15.0F), getResources().getColor(android.R.color.white)));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The id and URL keys are only put into the arguments when those strings are non-empty, so
     * initArguments reads null for them otherwise.
     */
    public static MaterialPosterBgDialog newInstance(String componentId, String imageUrl, MaterialPosterBgDialog.PosterBgCallback callback) {
        MaterialPosterBgDialog fragment = new MaterialPosterBgDialog();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(componentId)) {
            bundle.putString("key_component_id", componentId);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            bundle.putString("key_image", imageUrl);
        }
        // With a null Handler, onReceiveResult runs on the thread that calls send, here the main
        // thread from the click handlers. The callback is captured by this anonymous receiver, so
        // a null callback makes every result a no-op.
        bundle.putParcelable("key_finisher", new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                if (callback != null) {
                    int status = resultData.getInt("key_status");
                    switch (status) {
                        case STATUS_SELECTED:
                            // Only STATUS_SELECTED carries a material, and it is forwarded only
                            // when the parcelable really is a Material.
                            Parcelable material = resultData.getParcelable("KEY_MATERIAL");
                            if (material != null && material instanceof Material) {
                                callback.onMaterialSelected((Material) material);
                            }
                            break;
                        case STATUS_CLOSED:
                            callback.onClose();
                            break;
                        case STATUS_CONFIRMED:
                            callback.onConfirm();
                            break;
                    }
                }
            }
        });
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The receiver ignores the result code 1; the status in the Bundle decides the callback. A
     * null material leaves KEY_MATERIAL out.
     */
    public void sendResult(int status, Material material) {
        if (finisher != null) {
            Bundle result = new Bundle();
            if(material!=null) {
                result.putParcelable("KEY_MATERIAL",material);
            }
            result.putInt("key_status", status);
            finisher.send(1, result);
        }
    }

    /**
     * Reports the close before dismissing, so the caller hears about it while the dialog still
     * exists.
     */
    public void closeDialog() {
        sendResult(STATUS_CLOSED,null);
        dismiss();
    }

    @Override
    public void bindData(Bundle bundle) {
        loadMaterials();
    }

    /**
     * Confirmation is refused with a toast until a row is chosen, either by a tap or by the URL
     * preset. No material is sent here: the caller got it from the earlier STATUS_SELECTED, and a
     * selection made only by the preset sends none.
     */
    public void confirmSelection(){
        if(selectedIndex == -1){
            ToastUtils2.showToast(getContext(),"请选择背景");
            return;
        }
        sendResult(STATUS_CONFIRMED,null);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_poster_bg_dialog;
    }

    /**
     * Tapping the state layout's empty view retries the load; the close and confirm icons map to
     * closeDialog and confirmSelection.
     */
    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        stateLayout = view.findViewById(R.id.st_state_layout);
        View emptyView = stateLayout.findViewById(R.id.ll_empty);
        emptyMessageView = stateLayout.findViewById(R.id.tv_empty_message);
        if (emptyView != null) {
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMaterials();
                }
            });
        }
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        view.findViewById(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stops a tap outside the sheet from dismissing it, so by touch the sheet only closes
        // through close or confirm.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public interface PosterBgCallback {
        void onMaterialSelected(Material material);

        void onClose();

        void onConfirm();
    }

    /**
     * Reads from getArguments() rather than the bundle passed in; keys that newInstance left out
     * come back null.
     */
    @Override
    public void initArguments(Bundle bundle) {
        Bundle intentBundle = getArguments();
        componentId = intentBundle.getString("key_component_id");
        imageUrl = intentBundle.getString("key_image");
        Parcelable parcelable = intentBundle.getParcelable("key_finisher");
        if (parcelable != null && parcelable instanceof ResultReceiver) {
            finisher = (ResultReceiver) parcelable;
        }
    }

    /**
     * Non-static inner class, so it can read and change the dialog's selectedIndex and use its
     * recyclerView.
     */
    public class BgMaterialAdapter extends BaseMaterialContentRecyclerAdapter {

        private final LayoutInflater inflater;

        public BgMaterialAdapter(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            Object object = getDataList().get(position);
            if (holder instanceof RecyclerViewHolder && object instanceof Material) {
                RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
                final View container = viewHolder.findView(R.id.container);
                // The container's first child is the view added in onCreateViewHolder, which must
                // be a MaterialView for this cast to hold.
                MaterialView materialView = (MaterialView) ((FrameLayout) container).getChildAt(0);
                final Material material = (Material) object;
                materialView.setMaterial(material);

                View selectedView = viewHolder.findView(R.id.iv_selected);
                // Only the row at selectedIndex shows the checkmark.
                selectedView.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row that is already chosen does nothing, so no duplicate
                        // STATUS_SELECTED is sent.
                        if (selectedIndex == position) {
                            return;
                        }
                        selectedIndex = position;
                        selectMaterial(material);
                        // Rebinds every row so the previous checkmark is hidden and the new one
                        // shown.
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each item inflates its own layout and then holds the view built for viewType inside
            // R.id.container, sized to content width and full height.
            View view = inflater.inflate(R.layout.material_poster_bg_item, parent, false);
            FrameLayout container = view.findViewById(R.id.container);
            // builds the material view that matches the item's view type
            ViewGroup viewGroup = DefaultMaterialViewFactory.getInstance().createView(recyclerView.getContext(), viewType);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
            viewGroup.setLayoutParams(params);
            container.addView(viewGroup);
            return new RecyclerViewHolder(recyclerView.getContext(), view);
        }
    }

    /**
     * Reports a tap to the caller at once; confirming later only sends the status.
     */
    public void selectMaterial(Material material) {
        sendResult(STATUS_SELECTED,material);
    }
}
