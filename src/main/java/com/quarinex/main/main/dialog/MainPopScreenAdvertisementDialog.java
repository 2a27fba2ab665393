/*
 * Shows one pop-up advertisement from a MainPopScreenTask in a frameless, full-screen dialog. The
 * task comes from the fragment arguments, written by newInstance and read in onCreate, or later
 * from updateTask, and the dialog dismisses itself when there is no task. Once the views are
 * bound, loadAdvertisement hides the close button, loads the task image and shows the close button
 * again when the load ends or after two seconds. Tapping the image opens the task link and tapping
 * the close view just dismisses.
 */
package com.quarinex.main.main.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.quarinex.common.R;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.main.main.model.MainPopScreenTask;
import com.quarinex.router.Router;
import com.quarinex.component.imageloader.ImageLoadListener;
import com.daldenia.component.util.image.ImageLoader2;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MainPopScreenAdvertisementDialog extends KidDialogFragment {

    /**
     * Argument key used both by newInstance to store the task and by onCreate to read it back.
     */
    public static final String KEY_TASK = "key_task";
    /**
     * Null until onViewCreated binds it, which is why loadAdvertisement checks both views before
     * use.
     */
    private ImageView imageView;
    private View closeView;
    /**
     * Set from the arguments in onCreate or replaced by updateTask; null means nothing to show.
     */
    private MainPopScreenTask task;

    private void dismissIfNoTask() {
        if (task == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Storing the task as a Parcelable argument lets the fragment system recreate the dialog with
     * the same task after a configuration change.
     */
    public static MainPopScreenAdvertisementDialog newInstance(MainPopScreenTask task) {
        MainPopScreenAdvertisementDialog fragment = new MainPopScreenAdvertisementDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_TASK, task);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadAdvertisement() {
        // Reached from onViewCreated and updateTask; a missing task or a view not yet bound ends
        // in dismissal instead of a load.
        if (task == null || imageView == null || closeView == null) {
            dismissAllowingStateLoss();
            return;
        }
        closeView.setVisibility(View.GONE);
        ImageLoader2.loadImage(null,
            task.image,
            imageView,
            ScreenUtil.getScreenWidth(),
            0,
            android.R.color.transparent,
            new ImageLoadListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view) {
                    // A default icon replaces the failed image so the dialog is not left blank,
                    // and the close button appears so the user can leave.
                    imageView.setImageResource(R.drawable.ls_default_icon);
                    closeView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // A completed load with no bitmap keeps the view's current content but still
                    // reveals the close button.
                    if (loadedImage != null) {
                        imageView.setImageBitmap(loadedImage);
                    }
                    closeView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        // show the close button after two seconds even if the image is still loading
        Observable.just(1)
            .delay(2, TimeUnit.SECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Integer>() {
                // The delayed item itself is ignored; the close button is shown by the completion
                // action below.
                @Override
                public void accept(Integer integer) throws Exception {

                }
            }, new Consumer<Throwable>() {
                // Supplying an error consumer keeps timer errors from reaching RxJava's global
                // error handler.
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }, new Action() {
                @Override
                public void run() throws Exception {
                    closeView.setVisibility(View.VISIBLE);
                }
            });
    }

    /**
     * Runs from onStart, when the dialog's window exists, and stretches the window to match the
     * screen in both directions.
     */
    private void adjustWindowSize() {

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * A hosting MainActivity is told the task name first; for any other host only the navigation
     * and dismissal happen.
     */
    public void onAdClick() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).sendStoreName(task.name);
        }
        Router.getInstance().build(task.link).navigation(getContext());
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the frameless style and its
        // animation theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.Theme_LS_Dialog_Anim_Up_Down);
        task = getArguments().getParcelable(KEY_TASK);
        dismissIfNoTask();
    }

    @Nullable
    @Override
    public View onCreateView(
        LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(com.quarinex.main.R.layout.main_pop_sreen_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustWindowSize();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = (ImageView) view.findViewById(com.quarinex.main.R.id.image);
        closeView = view.findViewById(com.quarinex.main.R.id.img_close);

        // For a 1080-pixel-wide screen the image is capped at 900 wide and 1080 tall and kept at
        // least 900 wide.
        int screenWidth = ScreenUtil.getScreenWidth();
        imageView.setMaxWidth((int) (screenWidth * 5.0f / 6.0f));
        imageView.setMaxHeight(screenWidth);
        imageView.setMinimumWidth((int) (screenWidth * 5.0f / 6.0f));
        loadAdvertisement();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClick();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Swaps in a new task and reloads the image; a null task, or a call before onViewCreated, ends
     * in dismissal instead of a load.
     */
    public void updateTask(MainPopScreenTask task) {
        this.task = task;
        dismissIfNoTask();
        loadAdvertisement();
    }
}
