/*
 * Rx mapping step that narrows a reply's item list to items this customer may buy whose package
 * type is supported. The narrowed list is written back into the same entity, which is then
 * returned. Filtering runs in two passes: first by salable flag and member status, then by package
 * type.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.model.CMSBaseDataEntity
import com.quarinex.pos.model.VirtualServiceSalableListModel
import io.reactivex.functions.Function

internal class SaleableItemFilter(private val isMember: Boolean) : Function<CMSBaseDataEntity<ArrayList<VirtualServiceSalableListModel>>, CMSBaseDataEntity<ArrayList<VirtualServiceSalableListModel>>>{

    override fun apply(it: CMSBaseDataEntity<ArrayList<VirtualServiceSalableListModel>>): CMSBaseDataEntity<ArrayList<VirtualServiceSalableListModel>> {

        // temp starts empty, so a null data list becomes an empty list rather than staying null.
        val temp = ArrayList<VirtualServiceSalableListModel>()
        val data = it.data

        data?.let {
            val temp1 =  ArrayList<VirtualServiceSalableListModel>()

            temp1.let {

                // salable "1" is always kept, salable "2" only for members
                for (item in data) {
                    if (item.salable == "1" ||
                            (item.salable == "2" && isMember)) {
                        it.add(item)
                    }
                }

                // keep only the supported package types
                for (item in temp1) {
                    // Any other package type, null included, is dropped. For example, items with
                    // pkgType "0", "3" and "9" keep only "0" and "9".
                    when(item.pkgType){
                        "0", "1", "2", "4", "9" -> {
                            temp.add(item)
                        }
                    }
                }
            }
        }

        // The input entity is changed in place and returned, not copied.
        it.data = temp

        return it
    }
}
