/*
 * Packs the parameters for opening a product detail screen into an Android Bundle for routing, and
 * unpacks them on arrival. These are product and entity identifiers, a channel, source information
 * and the showSpec flag. Chained setters let a caller build the model in one expression before
 * calling toBundle. fromBundle returns a new model without changing the one it is called on. No
 * field is validated or required on either side.
 */
package com.quarinex.appcashier.model.router;

import android.os.Bundle;

import com.quarinex.component.router.RouterParams2;

/**
 * 进入商品详情去路由model
 *
 */
public class EnterProductModel implements RouterParams2<EnterProductModel> {

    /**
     * skuid
     */
    private String skuid;
    /**
     * channelid, entityid, fromEntityId, sourceId and sourceType are free-form strings. None is
     * checked, and any of them may be null, which toBundle stores as null.
     */
    private String channelid;

    private String entityid;

    private String fromEntityId;

    private String sourceId;
    private String sourceType;
    /**
     * Written with putBoolean. A Bundle without this key reads back false, so leaving the flag
     * unset and setting it to false arrive the same way.
     */
    private boolean showSpec;


    public String getChannelid() {
        return channelid;
    }

    public String getEntityid() {
        return entityid;
    }

    public String getFromEntityId() {
        return fromEntityId;
    }

    public String getSkuid() {
        return skuid;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public boolean isShowSpec() {
        return showSpec;
    }

    public EnterProductModel setChannelid(String channelid) {
        this.channelid = channelid;
        return this;
    }

    public EnterProductModel setEntityid(String entityid) {
        this.entityid = entityid;
        return this;
    }

    public EnterProductModel setFromEntityId(String fromEntityId) {
        this.fromEntityId = fromEntityId;
        return this;
    }

    public EnterProductModel setShowSpec(boolean showSpec) {
        this.showSpec = showSpec;
        return this;
    }

    public EnterProductModel setSkuid(String skuid) {
        this.skuid = skuid;
        return this;
    }

    public EnterProductModel setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public EnterProductModel setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    @Override
    public Bundle toBundle() {
        Bundle args = new Bundle();
        // skuid goes out under the string held by KEY_SKUID, which differs from the field's name.
        // Other readers must use the constant, not the field name.
        args.putString(KEY.KEY_SKUID, skuid);
        args.putString(KEY.KEY_ENTITYID, entityid);
        args.putString(KEY.KEY_CHANNELID, channelid);
        args.putString(KEY.KEY_FROMENTITYID, fromEntityId);
        args.putString(KEY.KEY_SOURCE_ID, sourceId);
        args.putString(KEY.KEY_SOURCE_TYPE, sourceType);
        args.putBoolean(KEY.KEY_SHOW_SPEC, showSpec);
        return args;
    }

    @Override
    public EnterProductModel fromBundle(Bundle bundle) {
        // Missing keys are tolerated: strings become null and showSpec becomes false, so a partly
        // filled Bundle still yields a model.
        EnterProductModel model = new EnterProductModel();
        model.setSkuid(bundle.getString(KEY.KEY_SKUID));
        model.setEntityid(bundle.getString(KEY.KEY_ENTITYID));
        model.setChannelid(bundle.getString(KEY.KEY_CHANNELID));
        model.setFromEntityId(bundle.getString(KEY.KEY_FROMENTITYID));
        model.setSourceId(bundle.getString(KEY.KEY_SOURCE_ID));
        model.setSourceType(bundle.getString(KEY.KEY_SOURCE_TYPE));
        model.setShowSpec(bundle.getBoolean(KEY.KEY_SHOW_SPEC));
        return model;
    }

    /**
     * Lookup names shared by both directions. Changing any value without updating every reader
     * makes that field silently arrive as null or false.
     */
    public interface KEY {
        String KEY_SKUID = "product_id";
        String KEY_ENTITYID = "entity_id";
        String KEY_CHANNELID = "channel_id";
        String KEY_FROMENTITYID = "from_entity_id";
        String KEY_SOURCE_ID = "source_id";
        String KEY_SOURCE_TYPE = "source_type";
        String KEY_SHOW_SPEC = "show_spec";
        }
}
