/*
 * Builds the comment endpoint URL by appending a fixed path to the shared app host.
 */
package comment;

import com.quarinex.common.net.host.HostUrls;

public class CommentUrls {

    public static final String commentUrl = HostUrls.BaseHosts.appHost + "cmt/v1/module/emp/comment";
}
