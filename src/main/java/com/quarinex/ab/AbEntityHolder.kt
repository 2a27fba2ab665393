/*
 * Keeps in abList only the entries of a list that pass the predicate. A null input list sets
 * abList to null.
 */
package com.quarinex.ab

class AbEntityHolder {

    var abList: List<KWABModel>? = null

    fun filter(
        abEntityList: List<KWABModel>?, predicate: (KWABModel) -> Boolean,
    ) {
        // Any exception skips the assignment, so abList keeps its earlier contents.
        try {
            abList = abEntityList?.let { list ->
                ArrayList<KWABModel>().also { filteredList ->
                    list.forEach { item ->
                        if (predicate(item)) {
                            filteredList.add(item)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
