/*
 * Describes one material item: identifying fields, display text, counters, and a content_type code
 * with a raw content string. getMaterialContent and getMaterialView pass content_type (and
 * content) to factory objects to get a typed content object and a view, so both depend on those
 * factories accepting the stored type code. The Parcelable code writes the fields in a fixed
 * sequence, and the Parcel constructor reads them back in that same sequence.
 */
package com.quarinex.material.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.quarinex.material.model.factory.MaterialContentFactory;
import com.quarinex.material.view.MaterialView;

import model.BaseModel;

import material.registry.DefaultMaterialViewFactory;

public class Material implements BaseModel, Parcelable {

    public String product_id;
    public String category_id;
    public String name;
    public String intro;
    public String sketch;
    public String price;

    public int content_type;
    public String platform_id;
    public String content;
    public String cover;
    public int browse_count;

    public int use_count;
    public long update_time;
    public int showtap;
    public String miniProgramCodeUrl;
    public int miniProgramUrlStatus;
    public String shareCount;
    public String scanCount;
    public String inviteNewerCount;

    /**
     * Passes the type code and the raw content string to the content factory; the concrete class
     * of the result is decided there, not here.
     */
    public MaterialContent getMaterialContent() {
        return MaterialContentFactory.getInstance().createContent(content_type, content);
    }

    /**
     * Picks a view from content_type alone; the content string is not consulted.
     */
    public MaterialView getMaterialView(Context context) {
        return DefaultMaterialViewFactory.getInstance().createView(context, content_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // miniProgramUrlStatus is not part of the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read in the Parcel constructor at the same position and
        // of the same type. Adding or moving a field on one side only shifts every later value,
        // for example an int being read where a string was written.
        dest.writeString(this.product_id);
        dest.writeString(this.category_id);
        dest.writeString(this.name);
        dest.writeString(this.intro);
        dest.writeString(this.sketch);
        dest.writeString(this.price);
        dest.writeInt(this.content_type);
        dest.writeString(this.platform_id);
        dest.writeString(this.content);
        dest.writeString(this.cover);
        dest.writeInt(this.browse_count);
        dest.writeInt(this.use_count);
        dest.writeLong(this.update_time);
        dest.writeInt(this.showtap);
        dest.writeString(this.miniProgramCodeUrl);
        dest.writeString(this.shareCount);
        dest.writeString(this.scanCount);
        dest.writeString(this.inviteNewerCount);
    }

    public Material() {
    }

    /**
     * A Material rebuilt here always has miniProgramUrlStatus at 0, because nothing is read into
     * it.
     */
    public Material(Parcel in) {
        this.product_id = in.readString();
        this.category_id = in.readString();
        this.name = in.readString();
        this.intro = in.readString();
        this.sketch = in.readString();
        this.price = in.readString();
        this.content_type = in.readInt();
        this.platform_id = in.readString();
        this.content = in.readString();
        this.cover = in.readString();
        this.browse_count = in.readInt();
        this.use_count = in.readInt();
        this.update_time = in.readLong();
        this.showtap = in.readInt();
        this.miniProgramCodeUrl = in.readString();
        this.shareCount = in.readString();
        this.scanCount = in.readString();
        this.inviteNewerCount = in.readString();

    }

    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel source) {
            return new Material(source);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
}
