/*
 * Category tree depths, where value is the level number from 1 (large) to 3 (small).
 */
package com.pelbera.payapp.model.type

enum class CategoryLevelDepthType (val value : Int){
    LARGE(1),
    MEDIUM(2),
    SMALL(3)
}
