/*
 * Concrete adapter that keeps a list of CmsModel rows filled from a CmsData. setResponseData
 * parses a raw response with CmsDataParser2 on an io thread and hands the result to setCmsData on
 * the main thread, whose onDataChanged copies the data's list into the rows and refreshes the
 * whole list. Normal and sticky holders are created and bound the same way. A pending parse is
 * disposed when a new response arrives or the adapter is detached.
 */
package com.quarinex.template.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.internal.Internal;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsViewListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class Cms4Adapter extends AbstractCms4Adapter {

    /**
     * Cleared and refilled in place rather than reassigned.
     */
    private List<CmsModel> items = new ArrayList<>();
    /**
     * Held only while onDataChanged clears and refills the rows.
     */
    private final Object lock = new Object();
    /**
     * Subscription of the latest setResponseData call; null until the first call.
     */
    private Disposable responseDisposable;

    public Cms4Adapter(Context context, CmsViewListener cmsViewListener, ViewGroup view) {
        super(context, cmsViewListener, view);
    }

    public Cms4Adapter(Context context, CmsViewListener cmsViewListener, ViewGroup view, int statusBarHeight) {
        super(context, cmsViewListener, view, statusBarHeight);
    }

    @Override
    public CmsModel getItem(int position) {
        // Out-of-range positions give null instead of throwing, e.g. position 3 with 3 rows.
        if (position >= 0 && position < getItemCount()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        CmsModel model = getItem(position);
        // getViewType is called directly, so the position must be within range.
        return model.getViewType();
    }

    @Override
    public void onBindStickyViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Positions map one-to-one to rows; no header offset is applied.
        int realPosition = position;
        bindCmsViewHolder(viewHolder, realPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int realPosition = position;
        bindCmsViewHolder(viewHolder, realPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateStickyViewHolder(@NonNull ViewGroup parent, int viewType) {
       return createCmsViewHolder(parent, viewType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCmsViewHolder(parent, viewType);
    }

    @Override
    public void onDataChanged(CmsData cmsData) {
        // A null cmsData keeps the current rows but still refreshes the list.
        if (cmsData != null) {
            synchronized (lock) {
                items.clear();
                items.addAll(cmsData.getList());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops a pending parse so its result is not applied after detach.
        if (responseDisposable != null && !responseDisposable.isDisposed()) {
            responseDisposable.dispose();
        }
    }

    /**
     * Each call disposes the previous subscription, so only the latest one can apply its data.
     */
    public void setResponseData(String responseData){
        if (responseDisposable != null && !responseDisposable.isDisposed()) {
            responseDisposable.dispose();
        }
        // subscribeOn puts emission and parsing on an io thread; observeOn delivers the parsed
        // data to setCmsData on the main thread, where adapter notifications run.
        responseDisposable=  Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(responseData);
            }
        }).subscribeOn(Schedulers.io()).map(new Function<String, CmsData>() {
            @Override
            public CmsData apply(String s) throws Exception {
                // Parses the captured responseData; it is the same string as s.
                return CmsDataParser2.parse(responseData);
            }
        } ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CmsData>() {
            @Override
            public void accept(CmsData cmsData) throws Exception {
                setCmsData(cmsData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors reaching this consumer show a toast only when Internal supplies one;
                // otherwise nothing is shown.
                if (Internal.getInstance().getToast() != null) {
                    String message = "数据异常~";
                    Internal.getInstance().getToast().showToast(context, message);
                }
            }
        });
    }
}
