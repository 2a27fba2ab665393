package share2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import shareparams.ShareParamBox;

/**
 * One share target; share returns whether the channel accepted the request.
 */
public interface ShareChannel {
    int getIcon();
    int getTitle();
    String getChannel();
    boolean isInstalled(Context context);
    boolean share(Fragment fragment, ShareParamBox box, String title, ShareCallback shareCallback);
}
