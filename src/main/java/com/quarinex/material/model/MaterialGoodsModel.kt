/*
 * Holds one material item's product, price, live room and article fields as nullable strings, plus
 * a promotion list. It is Parcelable, so it can be passed between Android components. The Parcel
 * constructor reads the 25 string fields in exactly the order writeToParcel writes them. The three
 * count fields substitute "0" when they are empty. Any field added, removed or reordered must
 * change both methods in step.
 */
package com.quarinex.material.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import base.BaseModel

class MaterialGoodsModel : BaseModel, Parcelable {
    var skuId: String? = null
    var productId: String? = null
    var contentSubType: String? = null
    var cover: String? = null
    var onlineTitle: String? = null
    var skuName: String? = null
    var salePrice: String? = null
    var promotionPrice: String? = null
    var itemPmPriceName: String? = null
    var shareCount: String? = null
    get() { return if (TextUtils.isEmpty(field)) "0" else field }
    var inviteNewerCount: String? = null
    get() { return if (TextUtils.isEmpty(field)) "0" else field }
    var scanCount: String? = null
    get() { return if (TextUtils.isEmpty(field)) "0" else field }
    var erpCode:String? = null
    var brandId:String? = null
    var categoryId:String? = null
    var roomId:String? = null
    var roomName:String? = null
    var title:String? = null
    var liveStartTime:String? = null
    var liveState:String? = null
    var articleId:String? = null
    var columnId:String? = null
    var liveImage:String? = null
    var articleImg:String? = null
    var productImg:String? = null

    /**
     * Not written to or read from the parcel, so a copy rebuilt from a Parcel always has a null
     * promotion list.
     */
    var promotionList: List<MaterialGoodsPromotionModel>? = null

    constructor()

    /**
     * Order must match writeToParcel field for field, because Parcel reads values by position, not
     * by name.
     */
    constructor(parcel: Parcel) : this() {
        skuId = parcel.readString()
        productId = parcel.readString()
        contentSubType = parcel.readString()
        cover = parcel.readString()
        onlineTitle = parcel.readString()
        skuName = parcel.readString()
        salePrice = parcel.readString()
        promotionPrice = parcel.readString()
        itemPmPriceName = parcel.readString()
        shareCount = parcel.readString()
        inviteNewerCount = parcel.readString()
        scanCount = parcel.readString()
        erpCode = parcel.readString()
        brandId = parcel.readString()
        categoryId = parcel.readString()
        roomId = parcel.readString()
        roomName = parcel.readString()
        title = parcel.readString()
        liveStartTime = parcel.readString()
        liveState = parcel.readString()
        articleId = parcel.readString()
        columnId = parcel.readString()
        liveImage = parcel.readString()
        articleImg = parcel.readString()
        productImg = parcel.readString()

    }

    /**
     * Reads go through the getters, so an unset shareCount is written as "0" and is read back as
     * "0" rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        parcel.writeString(productId)
        parcel.writeString(contentSubType)
        parcel.writeString(cover)
        parcel.writeString(onlineTitle)
        parcel.writeString(skuName)
        parcel.writeString(salePrice)
        parcel.writeString(promotionPrice)
        parcel.writeString(itemPmPriceName)
        parcel.writeString(shareCount)
        parcel.writeString(inviteNewerCount)
        parcel.writeString(scanCount)
        parcel.writeString(erpCode)
        parcel.writeString(brandId)
        parcel.writeString(categoryId)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(title)
        parcel.writeString(liveStartTime)
        parcel.writeString(liveState)
        parcel.writeString(articleId)
        parcel.writeString(columnId)
        parcel.writeString(liveImage)
        parcel.writeString(articleImg)
        parcel.writeString(productImg)
    }

    /**
     * Returns 0 because the parcel holds only strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up to rebuild
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<MaterialGoodsModel> {
        override fun createFromParcel(parcel: Parcel): MaterialGoodsModel {
            return MaterialGoodsModel(parcel)
        }

        override fun newArray(size: Int): Array<MaterialGoodsModel?> {
            return arrayOfNulls(size)
        }
    }


}
