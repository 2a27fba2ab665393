/*
 * Mutable bag of parameters for one share operation: the entity to share, the channel list, extra
 * string parameters, an app code, a key provider, five fragment slots and a PublishSubject for
 * Integer results. The two provider callbacks are public fields assigned directly. Every other
 * field goes through a plain getter and setter that stores the reference as given, with no copying
 * or validation. Nothing here links one field to another, so the code that reads the box decides
 * which fields it needs.
 */
package share3;

import androidx.fragment.app.Fragment;

import com.quarinex.component.share.ShareBuilder;
import com.quarinex.component.share.ShareManager;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

import share2.ShareChannel;

public class ShareParamBox {

    /**
     * Public and assigned directly, unlike the other fields; each stays null until a caller sets
     * it.
     */
    public ShareBuilder.KeyValueCallback primaryProvider;
    public ShareBuilder.ShareHandler secondaryProvider;

    private ShareEntity shareEntity;
    /**
     * A PublishSubject replays nothing, so only subscribers attached before a result is emitted
     * receive it.
     */
    private PublishSubject<Integer> resultSubject;
    private ShareManager.KeyProvider keyProvider;

    /**
     * Stored by reference, so changes the caller later makes to the map show through here.
     */
    private Map<String, String> externalParams;
    private List<ShareChannel> channels;

    /**
     * Each fragment slot is set on its own, and any of them may be left null.
     */
    private Fragment selfFragment;
    private Fragment posterFragment;
    private Fragment headerFragment;
    private Fragment footerFragment;
    private Fragment extraFragment;
    private String appCode;

    public String getAppCode() {
        return appCode;
    }

    public List<ShareChannel> getChannels() {
        return channels;
    }

    public Map<String, String> getExternalParams() {
        return externalParams;
    }

    public Fragment getFragmentExtra() {
        return extraFragment;
    }

    public Fragment getFragmentFooter() {
        return footerFragment;
    }

    public Fragment getFragmentHeader() {
        return headerFragment;
    }

    public Fragment getFragmentPoster() {
        return posterFragment;
    }

    public Fragment getFragmentSelf() {
        return selfFragment;
    }

    public ShareManager.KeyProvider getKeyProvider() {
        return keyProvider;
    }

    public PublishSubject<Integer> getResultSubject() {
        return resultSubject;
    }

    public ShareEntity getShareEntity() {
        return shareEntity;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setChannels(List<ShareChannel> channels) {
        this.channels = channels;
    }

    public void setExternalParams(Map<String, String> externalParams) {
        this.externalParams = externalParams;
    }

    public void setFragmentExtra(Fragment extraFragment) {
        this.extraFragment = extraFragment;
    }

    public void setFragmentFooter(Fragment footerFragment) {
        this.footerFragment = footerFragment;
    }

    public void setFragmentHeader(Fragment headerFragment) {
        this.headerFragment = headerFragment;
    }

    public void setFragmentPoster(Fragment posterFragment) {
        this.posterFragment = posterFragment;
    }

    public void setFragmentSelf(Fragment selfFragment) {
        this.selfFragment = selfFragment;
    }

    public void setKeyProvider(ShareManager.KeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    public void setResultSubject(PublishSubject<Integer> resultSubject) {
        this.resultSubject = resultSubject;
    }

    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }
}
