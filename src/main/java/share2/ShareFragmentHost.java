/*
 * Supplies two fragments for sharing: one Shareable, the other a ShareStubHost.
 */
package share2;

import androidx.fragment.app.Fragment;

public interface ShareFragmentHost {
    <T extends Fragment & Shareable> T getShareFragment();

    <T extends Fragment & ShareStubHost> T getShareImageFragment();
}
