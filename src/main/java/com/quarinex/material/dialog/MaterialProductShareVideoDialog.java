/*
 * Bottom sheet with the same share-or-launch button and close button as the text share sheet, but
 * it takes no arguments. With the session's share flag set, a tap opens the internal share flow
 * with an empty title and description and leaves this sheet open. Otherwise it tries to launch an
 * external app's launcher activity and shows a toast if that fails.
 */
package com.quarinex.material.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quarinex.common.dialog.BaseBottomSheetDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.internal.Internal;
import com.quarinex.material.R;

public class MaterialProductShareVideoDialog extends BaseBottomSheetDialog {

    public static MaterialProductShareVideoDialog newInstance() {
        return new MaterialProductShareVideoDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_product_share_video;
    }

    @Override
    public void bindData(Bundle bundle) {

    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        TextView weChat = view.findViewById(R.id.tv_material_share_wechat);
        // The flag is read here only for the label; the tap reads it again.
        if(LoginSessionCache.getInstance().isWeWorkShare()){
            weChat.setText("打开企业微信");
        }
        weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A host that is not a KidBaseActivity makes the tap a no-op.
                if (getContext() instanceof KidBaseActivity) {
                    KidBaseActivity activity = (KidBaseActivity) getContext();
                    if(LoginSessionCache.getInstance().isWeWorkShare()){
                        //分享
                        Internal.getInstance().getShare()
                                .setTitle("")
                                .setDesc("")
                                .setChannel("17")
                                .build()
                                .show(activity.getSupportFragmentManager())
                                .subscribe();
                    }else{
                        // The explicit component fails to resolve when that app is absent; the
                        // exception is caught and a toast shown instead.
                        try {
                            Intent authIntent = new Intent(Intent.ACTION_MAIN);
                            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            authIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                            authIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            authIntent.setComponent(componentName);
                            activity.startActivity(authIntent);
                        } catch (Exception e) {
                            Toast.makeText(activity, R.string.material_share_open_wechat_not_install, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        view.findViewById(R.id.iv_material_share_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes even if the host's state has already been saved.
                MaterialProductShareVideoDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
