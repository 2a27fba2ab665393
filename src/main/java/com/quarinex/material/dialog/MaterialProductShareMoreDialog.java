/*
 * Bottom sheet with a share button and a close button, holding a text passed in through
 * newInstance. initArguments reads that text into shareContent, and initView relabels the button
 * when the session's share flag is set. On a tap with the flag set, the text goes out through the
 * internal share flow as both title and description and the sheet closes. Otherwise the sheet
 * tries to launch an external app's launcher activity and stays open.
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

public class MaterialProductShareMoreDialog extends BaseBottomSheetDialog {

    public static final String SHARE_CONTENT_KEY = "SHARE_CONTENT";

    /**
     * Null when the arguments or the key are missing; used as both title and description of the
     * share.
     */
    public String shareContent;

    public static MaterialProductShareMoreDialog newInstance(String shareContent) {
        MaterialProductShareMoreDialog dialog = new MaterialProductShareMoreDialog();
        Bundle bundle = new Bundle();
        bundle.putString(SHARE_CONTENT_KEY, shareContent);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_product_share_more;
    }

    @Override
    public void bindData(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        final TextView weChat = view.findViewById(R.id.tv_material_share_wechat);
        // The flag is checked here for the label and again on tap, so the tap follows the flag's
        // value at that moment.
        if(LoginSessionCache.getInstance().isWeWorkShare()){
            weChat.setText("打开企业微信");
        }
        weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens if the dialog is not hosted by a KidBaseActivity, since the
                // share sheet needs its fragment manager.
                if (getContext() instanceof KidBaseActivity) {
                    KidBaseActivity activity = (KidBaseActivity) getContext();
                    if(LoginSessionCache.getInstance().isWeWorkShare()){
                        //分享
                        Internal.getInstance().getShare()
                                .setTitle(shareContent)
                                .setDesc(shareContent)
                                .setChannel("17")
                                .build()
                                .show(activity.getSupportFragmentManager())
                                .subscribe();
                        // dismissAllowingStateLoss avoids the exception dismiss would throw after
                        // the host's state has been saved.
                        MaterialProductShareMoreDialog.this.dismissAllowingStateLoss();
                    }else{
                        // Launching an explicit component throws when that app is not installed,
                        // and the catch turns this into a toast. NEW_TASK starts the app in its
                        // own task.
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
                MaterialProductShareMoreDialog.this.dismissAllowingStateLoss();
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

    @Override
    public void initArguments(Bundle bundle) {
        Bundle args = getArguments();
        if (args != null){
            shareContent = args.getString(SHARE_CONTENT_KEY);
        }
    }
}
