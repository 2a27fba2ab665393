/*
 * Binds PosterDefineSelfActivity's view fields to views found by id under a root view and sends
 * clicks on the save view to the activity's save method; unbind clears those fields and the
 * listener again.
 */
package com.quarinex.decoration.poster.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import click.ViewClickListener;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.view.PosterScaleButtonView;
import com.quarinex.decoration.view.PosterTranslationView;

public class PosterDefineSelfActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already cleared.
   */
  private PosterDefineSelfActivity activity;

  /**
   * Kept so unbind can detach the click listener from the save view.
   */
  private View view2532;

  @UiThread
  public PosterDefineSelfActivity_ViewBinding(PosterDefineSelfActivity target) {
    // Given only the activity, its window's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterDefineSelfActivity_ViewBinding(final PosterDefineSelfActivity target, View source) {
    this.activity = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain all eight views.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
    target.ivBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_image, "field 'ivBgImage'", ImageView.class);
    target.ivZoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'ivZoom'", ImageView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.ivMiniProgressCode = Utils.findRequiredViewAsType(source, R.id.iv_mini_progress_code, "field 'ivMiniProgressCode'", ImageView.class);
    target.clDefineMaterial = Utils.findRequiredViewAsType(source, R.id.cl_define_material, "field 'clDefineMaterial'", ConstraintLayout.class);
    target.scaleBtnView = Utils.findRequiredViewAsType(source, R.id.scale_btn_view, "field 'scaleBtnView'", PosterScaleButtonView.class);
    target.translationView = Utils.findRequiredViewAsType(source, R.id.translation_view, "field 'translationView'", PosterTranslationView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    view2532 = view;
    // Clicks pass through ViewClickListener.doClick, which calls save on the activity.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterDefineSelfActivity target = this.activity;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.titleBarLayout = null;
    target.ivBgImage = null;
    target.ivZoom = null;
    target.ivMove = null;
    target.ivMiniProgressCode = null;
    target.clDefineMaterial = null;
    target.scaleBtnView = null;
    target.translationView = null;

    // Removing the listener drops its captured reference to the activity.
    view2532.setOnClickListener(null);
    view2532 = null;
  }
}
