/*
 * Static entry points that open the material module's screens and dialogs. Three starters open a
 * picker activity with an optional pid and pass a ResultReceiver under key_finisher; when the
 * activity sends back a Material under KEY_MATERIAL, the caller's MaterialSelectListener receives
 * it. openMaterialEdit picks one of two edit routes by comparing the material's platform id with
 * the logged-in platform number. The preview and relevance starters only pass data along and
 * expect nothing back.
 */
package com.quarinex.material.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.material.activity.MaterialCategoryActivity;
import com.quarinex.material.activity.MaterialProductCategoryActivity;
import com.quarinex.material.activity.MaterialProductPreviewActivity;
import com.quarinex.material.activity.MaterialProudctPicListActivity;
import com.quarinex.material.activity.MaterialRelevanceProductActivity;
import com.quarinex.material.dialog.MaterialPosterBgDialog;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.Product;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

public class MaterialApi {

    /**
     * Returns the poster background dialog typed as a plain DialogFragment, so callers only need
     * to show it.
     */
    public static DialogFragment createPosterBgDialog(String pid, String imageSrc, MaterialPosterBgDialog.PosterBgCallback callback) {
        return MaterialPosterBgDialog.newInstance(pid, imageSrc, callback);
    }

    /**
     * Opens the category picker. The listener runs once for each result that carries a Material;
     * results without one are ignored.
     */
    public static void startCategoryActivity(Context context, String pid, MaterialSelectListener listener) {
        Intent intent = new Intent(context, MaterialCategoryActivity.class);
        // A null or empty pid is left out, so the activity sees no key_pid extra rather than an
        // empty value.
        if (!TextUtils.isEmpty(pid)) {
            intent.putExtra("key_pid", pid);
        }
        // With a null Handler, onReceiveResult runs on whichever thread delivers the result, not
        // necessarily the main thread, so a listener that touches views must switch threads
        // itself.
        ResultReceiver resultReceiver = new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                Parcelable material = resultData.getParcelable("KEY_MATERIAL");
                if (material != null && material instanceof Material) {
                    listener.onMaterialSelected(((Material) material));
                }
            }
        };
        // ResultReceiver is Parcelable, so it can travel inside the Intent and lets the started
        // activity report back without startActivityForResult.
        intent.putExtra("key_finisher", resultReceiver);
        context.startActivity(intent);
    }

    /**
     * 进入素材编辑页
     */

    public static void openMaterialEdit(Context context, Material materialSource, MaterialGoodsModel product) {
        Bundle bundle = new Bundle();
        boolean isJumpPreview = false;
        if (materialSource != null) {
            bundle.putParcelable("KEY_MATERIAL", materialSource);
            // TextUtils.equals counts two nulls as equal, so a material with no platform_id,
            // checked against a session with no platform number, still opens the standard edit
            // page.
            isJumpPreview = !TextUtils.equals(materialSource.platform_id, LoginSessionCache.getInstance().getPlatformNum());
        }
        if (product != null) {
            bundle.putParcelable("key_product", product);
        }
        bundle.putBoolean("key_is_jump_preview", isJumpPreview);
        if (product != null) {
            bundle.putString("salePrice", product.getSalePrice());
        }
        if (product != null) {
            bundle.putString("itemPmPriceName", product.getItemPmPriceName());
        }
        if (isJumpPreview) {
            // These route strings are the same values as CMD.PRODUCT_PLATEFORM_MATERIAL_EDIT and
            // CMD.PRODUCT_MATERIAL_EDIT.
            Router.getInstance().build("product_plateform_material_edit")
                    .with(bundle).navigation(context);
        } else {
            Router.getInstance().build("product_material_edit")
                    .with(bundle).navigation(context);
        }
    }

    /**
     * Same result contract as startCategoryActivity, but opens the product picture list.
     */
    public static void startPicListActivity(Context context, String pid, MaterialSelectListener listener) {
        Intent intent = new Intent(context, MaterialProudctPicListActivity.class);
        if (!TextUtils.isEmpty(pid)) {
            intent.putExtra("key_pid", pid);
        }
        ResultReceiver resultReceiver = new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                Parcelable material = resultData.getParcelable("KEY_MATERIAL");
                if (material != null && material instanceof Material) {
                    listener.onMaterialSelected(((Material) material));
                }
            }
        };
        intent.putExtra("key_finisher", resultReceiver);
        context.startActivity(intent);
    }


    /**
     * Either argument may be omitted; the preview activity receives whichever of the material and
     * the id is present.
     */
    public static void startPreviewActivity(Context context, Material material, String id) {
        Intent intent = new Intent(context, MaterialProductPreviewActivity.class);
        if (material != null) {
            intent.putExtra("KEY_MATERIAL", material);
        }
        if (!TextUtils.isEmpty(id)) {
            intent.putExtra("key_material_id", id);
        }
        context.startActivity(intent);
    }

    public static void startRelevanceProductActivity(Context context, List<Product> products) {
        Intent intent = new Intent(context, MaterialRelevanceProductActivity.class);
        // The cast needs products to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException here.
        intent.putParcelableArrayListExtra("key_product_list", (ArrayList<? extends Parcelable>) products);
        context.startActivity(intent);
    }

    /**
     * Same result contract as startCategoryActivity, but opens the product category picker.
     */
    public static void startProductCategoryActivity(Context context, String pid, MaterialSelectListener listener) {
        Intent intent = new Intent(context, MaterialProductCategoryActivity.class);
        if (!TextUtils.isEmpty(pid)) {
            intent.putExtra("key_pid", pid);
        }
        ResultReceiver resultReceiver = new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                Parcelable material = resultData.getParcelable("KEY_MATERIAL");
                if (material != null && material instanceof Material) {
                    listener.onMaterialSelected(((Material) material));
                }
            }
        };
        intent.putExtra("key_finisher", resultReceiver);
        context.startActivity(intent);
    }

    /**
     * Receives the Material a picker sends back, on the thread that delivered the result.
     */
    public interface MaterialSelectListener {
        void onMaterialSelected(Material material);
    }

}
