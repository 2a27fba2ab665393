/*
 * Permission listener that, once access is granted, shows a loading dialog through the product
 * view and saves the mini code to the album. It then shares the material pictures for its share
 * type, passing on whether the save succeeded. Denial and cancel do nothing.
 */
package com.quarinex.material.view;

import com.quarinex.common.dialog.BaseLoadingDialog;
import com.quarinex.component.util.PermissionRequest;
import com.quarinex.material.manager.MaterialPicShareManager;

class ShareCallback implements PermissionRequest.PermissionResultListener  {

    private final MaterialProductView productView;
    private final MaterialPicShareManager.ShareType shareType;

    public ShareCallback(MaterialProductView productView, MaterialPicShareManager.ShareType shareType) {
        this.productView = productView;

        this.shareType = shareType;
    }

    @Override
    public void onGranted() {

        final BaseLoadingDialog dialog = MaterialProductView.accessShowLoadingDialog(productView); //显示loading的弹窗

        // Sharing runs inside the save callback, so it starts only after saving ends. The same
        // dialog is handed to both steps. Returning null satisfies the callback's return type.
        MaterialProductView.accessSaveMiniCodeToAlbum(productView, dialog, success -> {
            MaterialProductView.accessShareMaterialPics(productView, shareType, dialog, (Boolean) success);
            return null;
        });

    }

    @Override
    public void onDenied() {

    }

    @Override
    public void onCancel() {

    }


}
