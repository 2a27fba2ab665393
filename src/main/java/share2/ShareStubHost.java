/*
 * Receives the share parameters and a title stream; as a BehaviorSubject, the stream replays its
 * latest title to new subscribers.
 */
package share2;

import io.reactivex.subjects.BehaviorSubject;

import share3.ShareParamBox;

public interface ShareStubHost {

    void bindTitleSubject(BehaviorSubject<String> titleSubject);

    void setShareParamBox(ShareParamBox box);
}
