/*
 * Share channel for the WeChat circle timeline over ShareFileItem, with default icon and title and
 * a timeline scene.
 */
package share;

import com.quarinex.component.share.ShareManager;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.impl.ShareFileItem;

public class WeChatCircleShareItem extends ShareFileItem {

    public WeChatCircleShareItem(String type, int share_type, ShareManager.ShareInfoProvider channelStrings) {
        super(type, share_type, channelStrings);

    }

    @Override
    public int getIcon() {
        // A non-positive id from the base class counts as unset and is replaced by the default
        // resource; getTitle follows the same rule.
        int icon = super.getIcon();
        return icon > 0 ? icon : R.drawable.share_icon_wechat_circle;
    }

    @Override
    public int getTitle() {
        int title = super.getTitle();
        return title > 0 ? title : R.string.share_share_weichat_circle;
    }

    @Override
    public String getChannel() {
        return "6";//微信朋友圈
    }

    @Override
    public boolean isTimelineScene() {
        return true;
    }
}
