/*
 * Variant of the share menu that frames the channel buttons with a caller-supplied header and
 * footer fragment, added as children when the view is bound. A header hides the share-to title; a
 * footer hides the standard cancel view and shows this layout's own cancel button instead, which
 * is hidden when there is no footer. The header and footer have to be set before the view is
 * created, as create does before unpacking the box.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quarinex.kwmoduleshare.R;

import java.util.List;

import share2.ShareChannel;

import share3.ShareParamBox;

/**
 * 开屏
 */
public class KwShareOpenFragment extends KwShareFragment {
    private static final String HEADER_TAG = "tag_fragment_share_header";
    private static final String FOOTER_TAG = "tag_fragment_share_footer";

    private Fragment headerFragment;
    private Fragment footerFragment;

    public static KwShareOpenFragment create(ShareParamBox bundle) {
        KwShareOpenFragment fragment = new KwShareOpenFragment();
        fragment.setFragmentHeader(bundle.getFragmentHeader());
        fragment.setFragmentFooter(bundle.getFragmentFooter());
        fragment.setShareParamBox(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same full-width root as the base, but inflating the open-screen layout that has the
        // header and footer containers.
        View view = inflater.inflate(R.layout.share_fragment_open, container, true);
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return view;
    }

    @Override
    public void bindShareViews(View view, List<ShareChannel> channels, int size) {
        // The passed size is replaced with 40dp icons.
        super.bindShareViews(view, channels, getResources().getDimensionPixelSize(R.dimen.share_40dp));
        addChildFragment(headerFragment, R.id.share_fl_header, HEADER_TAG);
        addChildFragment(footerFragment, R.id.share_fl_footer, FOOTER_TAG);

        if (headerFragment != null) {
            view.findViewById(R.id.share_tv_share_to).setVisibility(View.GONE);
        }
        // Exactly one cancel view stays visible: the base one without a footer, this layout's own
        // one with a footer; both close the menu.
        if (footerFragment != null) {
            view.findViewById(R.id.share_tv_share_cancel).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.tv_share_open_cancel).setVisibility(View.GONE);
        }
        // The listener is set even while the view is hidden; it is looked up without a null check,
        // so the layout has to contain it.
        view.findViewById(R.id.tv_share_open_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Uses add rather than replace, and skips when the fragment is null or a child with the tag
     * already exists, so a rebuilt view does not stack a second copy.
     */
    private void addChildFragment(Fragment fragment, int containerViewId, String tag) {
        if (fragment == null)
            return;
        Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(tag);
        if (fragmentByTag != null)
            return;
        getChildFragmentManager().beginTransaction()
                .add(containerViewId, fragment, tag)
                .commitAllowingStateLoss();
    }

    public void setFragmentHeader(Fragment fragmentHeader) {
        this.headerFragment = fragmentHeader;
    }

    public void setFragmentFooter(Fragment fragmentFooter) {
        this.footerFragment = fragmentFooter;
    }
}
