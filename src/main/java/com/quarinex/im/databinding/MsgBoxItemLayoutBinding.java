/*
 * Binds the views of the msg_box_item_layout layout to typed fields and holds one LSMessage
 * variable for a single row. The static inflate overloads build the view tree from that layout and
 * return the binding. The bind overloads wrap a view that is already inflated. Overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass supplies the view
 * references through the constructor and implements setVm.
 */
package com.quarinex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.squareview.SquareImageView;
import com.quarinex.im.R;
import com.quarinex.im.model.LSMessage;
import com.quarinex.im.view.SquareTextView;

public abstract class MsgBoxItemLayoutBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, so a binding keeps pointing at the
   * same view instances for its whole lifetime.
   */
  @NonNull public final View bottomLine;

  @NonNull public final RelativeLayout contentLayout;

  @NonNull public final SquareImageView imgAvatar;

  @NonNull public final RelativeLayout rlFirstLine;

  @NonNull public final TypeFaceTextView tvContent;

  @NonNull public final TypeFaceTextView tvDate;

  @NonNull public final TypeFaceTextView tvName;

  @NonNull public final SquareTextView tvUnreadCount;

  /**
   * The subclass's setVm writes this field and getVm reads it; nothing in this class observes it.
   */
  @Bindable public LSMessage mVm;

  public MsgBoxItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RelativeLayout contentLayout, SquareImageView imgAvatar,
      RelativeLayout rlFirstLine, TypeFaceTextView tvContent, TypeFaceTextView tvDate,
      TypeFaceTextView tvName, SquareTextView tvUnreadCount) {
    // _localFieldCount is the number of observable fields the base class tracks; the row subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.imgAvatar = imgAvatar;
    this.rlFirstLine = rlFirstLine;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvUnreadCount = tvUnreadCount;
  }

  public abstract void setVm(@Nullable LSMessage vm);

  @Nullable
  public LSMessage getVm() {
    return mVm;
  }

  @NonNull
  public static MsgBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.msg_box_item_layout and adds it to root only when
    // attachToRoot is true; otherwise root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.msg_box_item_layout, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgBoxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the root stays unattached, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.msg_box_item_layout, null, false,
        component);
  }

  public static MsgBoxItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated public static MsgBoxItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is created for the msg_box_item_layout id, so the cast assumes view is the root
    // of that layout.
    return (MsgBoxItemLayoutBinding) bind(component, view, R.layout.msg_box_item_layout);
  }
}
