/*
 * Concrete CMS adapter that keeps its models in its own list, refilled from the parsed data's list
 * each time data is set. It uses the base class's creation and binding for both normal and sticky
 * holders. A raw response string is parsed off the main thread with RxJava and passed to
 * setCmsData on the main thread. A pending parse is disposed when a new response arrives or when
 * the adapter is detached.
 */
package com.quarinex.template.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.internal.Internal;
import com.quarinex.template.activity.CmsData;
import com.quarinex.template.activity.CmsDataParser2;
import com.quarinex.template.activity.view.CmsViewListener;
import com.quarinex.template.model.CmsModel;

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
     * Replaced in full in onDataChanged and read by getItem and getItemCount.
     */
    private List<CmsModel> items = new ArrayList<>();
    private final Object lock = new Object();

    public Cms4Adapter(Context context, CmsViewListener listener, ViewGroup rootView) {
        this(context, listener, rootView, 0);

    }

    public Cms4Adapter(Context context, CmsViewListener listener, ViewGroup rootView, int offsetY) {
        super(context, listener, rootView, offsetY);
    }

    @Override
    public CmsModel getItem(int position) {
        // An out-of-range position, including -1, gives null instead of an exception. For example,
        // with three items getItem(3) returns null.
        return (position >= 0 && position < getItemCount()) ? items.get(position) : null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindCmsViewHolder(holder, position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCmsViewHolder(parent, viewType);
    }


    @Override
    public int getItemViewType(int position) {
        // The view type comes from the model itself, and onCreateViewHolder passes it to the
        // factory.
        return getItem(position).getViewType();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateStickyViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCmsViewHolder(parent, viewType);
    }

    @Override
    public void onBindStickyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindCmsViewHolder(holder, position);
    }

    /**
     * A null cmsData keeps the previous items but still notifies the RecyclerView. The clear and
     * refill run under the lock so that a concurrent call to this method cannot interleave with
     * them.
     */
    @Override
    public void onDataChanged(CmsData cmsData) {
        if (cmsData != null) {
            synchronized (lock) {
                items.clear();
                items.addAll(cmsData.getList());
            }
        }
        notifyDataSetChanged();
    }

    private Disposable disposable;

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops a parse that is still in flight so its result is not applied after the adapter is
        // detached.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The response is parsed on the io scheduler and applied on the main thread. Each call
     * disposes the previous subscription, so only the latest one can apply its data.
     */
    public void setResponseData(final String cmsRes) {

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The source emits the raw string once and never completes. Because of subscribeOn, the
        // parse in map runs on the io scheduler.
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext(cmsRes);
            }
        }).subscribeOn(Schedulers.io()).map(new Function<String, CmsData>() {
            @Override
            public CmsData apply(String s) throws Exception {
                return CmsDataParser2.parse(cmsRes);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CmsData>() {
            @Override
            public void accept(CmsData cmsData) throws Exception {
                setCmsData(cmsData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A parse failure reaches this consumer on the main thread. A toast is shown only
                // if one is configured, and the current items stay as they were.
                if (Internal.getInstance().getToast() != null) {
                    Internal.getInstance().getToast().show(context, "数据异常~");
                }
            }
        });

    }
}
