/*
 * Describes one share target: its int icon and title, its channel name, an availability check for
 * a context, and the share action itself.
 */
package share2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import share3.ShareParamBox;

public interface ShareChannel {
    int getIcon();
    int getTitle();
    String getChannel();
    boolean isAvailable(Context context);
    boolean share(Fragment fragment, ShareParamBox box, String title, ShareCallback shareCallback);
}
