/*
 * Binds the message box screen layout, msg_box_layout, exposing its list view, title container and
 * title bar as typed fields and holding a MsgBoxViewModel variable. The static inflate overloads
 * build the views from that layout, and the bind overloads wrap an already inflated view.
 * Overloads without a component use DataBindingUtil's default component. The subclass supplies the
 * views and implements setVm, which triggers the list updates.
 */
package com.quarinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.im.R;
import com.quarinex.im.mvvm.viewmodel.MsgBoxViewModel;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2;

public abstract class MsgBoxLayoutBinding extends ViewDataBinding {

  @NonNull public final BBSRecyclerView2 recyclerView;

  @NonNull public final FrameLayout flTitleLayout;

  @NonNull public final TitleBarLayout titleBar;

  /**
   * The subclass's setVm sets this field and also schedules a rebind; getVm reads it back.
   */
  @Bindable public MsgBoxViewModel mVm;

  public MsgBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBSRecyclerView2 recyclerView, FrameLayout flTitleLayout, TitleBarLayout titleBar) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 2, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.flTitleLayout = flTitleLayout;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable MsgBoxViewModel vm);

  @Nullable
  public MsgBoxViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MsgBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.msg_box_layout, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static MsgBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.msg_box_layout, null, false,
        component);
  }

  public static MsgBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated public static MsgBoxLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is created for the msg_box_layout id, so the cast assumes view is that layout's
    // root.
    return (MsgBoxLayoutBinding) bind(component, view, R.layout.msg_box_layout);
  }
}
