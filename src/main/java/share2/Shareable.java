/*
 * A share source that accepts share parameters and also loads image bytes per channel.
 */
package share2;

import share3.ShareParamBox;

public interface Shareable extends ImageSource {

    void setShareContent(ShareParamBox box);

}
