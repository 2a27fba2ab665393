/*
 * Shows one material full-screen and lets the user confirm it. startDetail packs the Material
 * under "KEY_MATERIAL". initData reads it together with "key_provide_id", sets the title to the
 * material's name (or the default page title) and adds the material's own view to the container.
 * Confirm posts a MaterialEvent carrying provideId and the material, then closes.
 * MaterialCategoryActivity answers that event when the id matches its own. No presenter is used.
 */
package com.quarinex.material.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.quarinex.material.R2;
import com.quarinex.material.event.MaterialEvent;
import com.quarinex.material.model.Material;
import com.quarinex.material.view.MaterialView;
import com.quarinex.monitor.Monitor;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import constants.MaterialUrls;

import material.api.MaterialApi2;

import network.ServiceFactory;

import annotations.Route;

@Route(path = "resourse_shop_detail")
public class MaterialDetailActivity extends BSBaseActivity {

   @BindView(R2.id.tbl_title)
   public TitleBarLayout mTitleBarLayout;
   @BindView(R2.id.fl_container)
   public FrameLayout mContainerView;

   private Material material;
   /**
    * Defaults to 0 when the "key_provide_id" extra is absent. It goes into the posted event so
    * that only the matching listener reacts.
    */
   private int provideId;

   public static void startDetail(Context context, Material material) {
      Intent intent = new Intent(context, MaterialDetailActivity.class);
      intent.putExtra("KEY_MATERIAL", material);
      context.startActivity(intent);
   }

   @Override
   public int getLayoutId() {
      return R.layout.material_detail_activity;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The bound title bar is used right after super.onCreate, so the view bindings must be in
      // place by then.
      TitleBarUtils.initTitleBar(mTitleBarLayout, MaterialDetailActivity.this, getString(R.string.page_material_detail), true);
      StatusBarUtils.setStatusBarStyle(MaterialDetailActivity.this, mTitleBarLayout, R.drawable.bzui_titlebar_background, true);
      initData();
   }

   private void initData() {
      Parcelable parcelable = getIntent().getParcelableExtra("KEY_MATERIAL");
      provideId = getIntent().getIntExtra("key_provide_id", 0);
      // A missing or non-Material extra leaves material null and the container empty. Confirm then
      // does nothing.
      if (parcelable != null && parcelable instanceof Material) {
         material = (Material) parcelable;
         // An empty or null name falls back to the default detail page title.
         mTitleBarLayout.setTitle(TextUtils.isEmpty(material.name) ? getString(R.string.page_material_detail) : material.name);
         // The material decides which view class displays it. That view is then filled and added
         // to the container.
         MaterialView materialView = material.getMaterialView(MaterialDetailActivity.this);
         materialView.setMaterial(material);
         mContainerView.addView(materialView);
      }
   }

   @OnClick(R2.id.btn_confirm)
   public void onClickConfirm(View view) {
      if (material == null) {
         return;
      }
      // Posted on the event bus instead of returned as an activity result. The category screen
      // relays it to its own caller.
      EventBusHelper.post(new MaterialEvent(provideId, material));
      finish();
   }

   @Override
   public ExBasePresenter createPresenter() {
      // Returning null means this screen has no presenter.
      return null;
   }

   private void requestDetail() {
      ServiceFactory.createService(MaterialApi2.class).updateProductStatus(MaterialUrls.UPDATE_PRODUCT_STATUS, material.product_id, LoginSessionCache.getInstance().getPlatformNum())
              .compose(bindToLifecycle())
              .observeOn(Schedulers.io())
              .subscribeOn(Schedulers.io())
              .subscribe(new Consumer<BaseDataEntity3>() {
                 @Override
                 public void accept(BaseDataEntity3 baseDataEntity) throws Exception {

                 }
              }, new Consumer<Throwable>() {
                 @Override
                 public void accept(Throwable throwable) throws Exception {

                 }
              });
   }
   @Override
   public void onResume() {
      super.onResume();
      // The caller URL extra is read only when there is an intent and goes into the onResume
      // monitor call.
      String $callerPkg = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
      Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialDetailActivity", "com.quarinex.material.activity.MaterialDetailActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, $callerPkg);
   }
}
