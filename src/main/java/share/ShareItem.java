/*
 * Share channel that adds nothing to PosterDialogChannel, only forwarding its type, share type and
 * string provider.
 */
package share;

import com.quarinex.component.share.ShareManager;
import com.quarinex.kwmoduleshare.impl.PosterDialogChannel;

public class ShareItem extends PosterDialogChannel{
    public ShareItem(String type, int share_type, ShareManager.ShareInfoProvider channelStrings) {
        super(type, share_type, channelStrings);
    }
}
