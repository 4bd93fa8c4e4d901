/*
 * Orders packs by ascending pck; the unshuffled discover list uses it.
 */
package com.fenlero.data.repository

import com.fenlero.model.data.Pack

class PacksByPckComparator : Comparator<Pack> {
    override fun compare(a: Pack, b: Pack): Int = compareValues(a.pck, b.pck)
}
