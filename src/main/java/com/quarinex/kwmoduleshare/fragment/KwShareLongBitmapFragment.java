/*
 * Full-screen variant of the share menu that hosts a supplied child fragment above the channel
 * buttons. When that child implements ImageSource, each tap first asks it for image bytes for the
 * chosen channel and puts them into the entity before the base prepare and share steps run. Key
 * fetching is switched off: fetchShareKey always errors, so prepareEntity goes on with its
 * fallback key and never updates shareKey.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quarinex.component.function.net.KidException;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import share2.ShareChannel;
import share2.ImageSource;

import share3.ShareParamBox;

/**
 * 底部带页面长截图
 */
public class KwShareLongBitmapFragment extends KwShareFragment {
    private static final String EXTRA_TAG = "tag_fragment_share_extra";

    /**
     * Child shown in share_fl_container and, if it implements ImageSource, the image provider; set
     * in setShareParamBox.
     */
    private Fragment extraFragment;

    public static KwShareLongBitmapFragment newInstance(ShareParamBox bundle) {
        KwShareLongBitmapFragment fragment = new KwShareLongBitmapFragment();
        fragment.setShareParamBox(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so this full-screen style replaces the bottom style set
        // there.
        setStyle(STYLE_NORMAL, R.style.ShareTheme_Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment_long_bitmap, container, true);
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return view;
    }

    @Override
    public void bindShareViews(View view, List<ShareChannel> channels, int size) {
        // Ignores the passed size and uses 40dp icons; the close button is looked up without a
        // null check, so this layout has to contain it.
        super.bindShareViews(view, channels, getResources().getDimensionPixelSize(R.dimen.share_40dp));
        replaceChildFragment(extraFragment, R.id.share_fl_container, EXTRA_TAG);
        view.findViewById(R.id.share_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void notifyResult(ShareChannel channel) {
        super.notifyResult(channel);
    }

    /**
     * Skips when there is no child or one is already attached under the tag, for example after the
     * view is rebuilt, so the child is not placed twice.
     */
    private void replaceChildFragment(Fragment fragment, int containerViewId, String tag) {
        if (fragment == null)
            return;
        Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(tag);
        if (fragmentByTag != null)
            return;
        getChildFragmentManager().beginTransaction()
                .replace(containerViewId, fragment, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public Observable<ShareEntity> transformEntity(final ShareChannel channel, final ShareEntity entity) {
        // Bytes are requested per channel id, so the child can render per target; the same entity
        // object is updated and passed on.
        if (extraFragment instanceof ImageSource) {
            return ((ImageSource) extraFragment)
                    .loadImageBytes(channel.getChannel())
                    .map(new Function<byte[], ShareEntity>() {
                        @Override
                        public ShareEntity apply(byte[] bytes) {
                            entity.setImageBytes(bytes);
                            return entity;
                        }
                    });
        }
        return super.transformEntity(channel, entity);
    }

    @Override
    public Observable<String> fetchShareKey() {
        // The error is turned into the fallback key by prepareEntity, so this menu never asks a
        // provider or the repository for a key.
        return Observable.error(new KidException());
    }

    @Override
    public void setShareParamBox(ShareParamBox shareParamBox) {
        // Reads the extra fragment after the base fields are set.
        super.setShareParamBox(shareParamBox);
        this.extraFragment = shareParamBox.getFragmentExtra();
    }
}
