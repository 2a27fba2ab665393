/*
 * Saves the share entity's image bytes as a JPEG once storage permission is granted. share asks
 * PermissionHelper for storage access. On a grant, saveImage decodes and writes the bytes on the
 * io thread, then shows a success or failure toast on the main thread. The sheet is dismissed only
 * after a successful save.
 */
package com.quarinex.kwmoduleshare.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.file.ImageSaveUtils;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.helper.PermissionHelper;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import share2.ShareCallback;
import share3.ShareParamBox;

public class SaveImageChannel extends BaseShareChannel {
    public SaveImageChannel(ShareManager.ShareInfoProvider provider) {
        super(provider);
    }

    @Override
    public boolean share(final Fragment fragment, final ShareParamBox box, String subChannel, final ShareCallback callback) {

        // requireContext throws if the fragment has no context. A denied permission is ignored,
        // and the sheet stays open.
        PermissionHelper.INSTANCE.requestPermissions(fragment.requireContext(), new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                saveImage(fragment, box.getShareEntity(), callback);
            }

            @Override
            public void onDenied() {
            }
        }, "STORAGE");

        // Returns true immediately. The save itself happens later, in the grant callback.
        return true;
    }

    @SuppressLint("CheckResult")
    private void saveImage(final Fragment fragment, final ShareEntity shareEntity, final ShareCallback callback) {
        // Only an attached KidDialogFragment can save, because the lifecycle binding below needs
        // that type.
        if (!fragment.isAdded() || !(fragment instanceof KidDialogFragment)) {
            return;
        }
        // The chain is bound to the fragment's lifecycle, so results that arrive after that
        // binding ends produce no toast.
        Observable.just(shareEntity).map(new Function<ShareEntity, Boolean>() {
            @Override
            public Boolean apply(ShareEntity entity) throws Exception {
                // Decoding and writing run on the io thread; null image bytes throw and go to the
                // error handler, which shows the failure toast.
                String imagePath = ImageSaveUtils.saveJpeg(fragment.getContext()
                        , BitmapFactory.decodeByteArray(entity.getImageBytes(), 0, entity.getImageBytes().length)
                );
                // An empty or null path from saveJpeg counts as a failure and maps to false.
                return !TextUtils.isEmpty(imagePath);
            }
        })
                .compose(((KidDialogFragment) fragment).bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) {
                        // The toast needs an attached fragment to load its string, but dismissal
                        // on success happens regardless.
                        if (fragment.isAdded()) {
                            Context context = fragment.getContext();
                            ShareUtils.showToast(context, fragment.getString(success ? R.string.share_save_success : R.string.share_save_fail));
                        }

                        // A false result shows the failure toast and leaves the sheet open.
                        if (success) {
                            callback.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors show the failure toast and never dismiss the sheet.
                        if (fragment.isAdded()) {
                            ShareUtils.showToast(fragment.getContext(), fragment.getString(R.string.share_save_fail));
                        }
                    }
                });
    }

    @Override
    public int getIcon() {
        int icon = super.getIcon();
        return icon <= 0 ? R.drawable.share_icon_save : icon;
    }

    @Override
    public int getTitle() {
        int title = super.getTitle();
        return title <= 0 ? R.string.share_share_save : title;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public String getChannel() {
        return "9";
    }
}
