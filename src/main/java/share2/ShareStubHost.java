package share2;

import io.reactivex.subjects.BehaviorSubject;

import shareparams.ShareParamBox;

/**
 * Receives a title subject and share content for an image share.
 */
public interface ShareStubHost {

    void bindTitleSubject(BehaviorSubject<String> titleSubject);

    void setShareContent(ShareParamBox box);
}
