/*
 * Extends GoodsInfo with constructors that default the count to 1 and the image to an empty
 * string, and with a sign flag that can flip the reported goodPrice. Overloads taking an Int price
 * or a Float USD price forward to the matching GoodsInfo constructors.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TempGoodsInfo : GoodsInfo {

    //GoodsInfo()
    constructor() : super()

    //GoodsInfo(goodName, goodCnt, goodPriceUsd, goodImage, goodNo)
    constructor(goodName: String, goodCnt: Int, goodPriceUsd: Float, goodImage: String, goodNo: String) : super(goodName, goodCnt, goodPriceUsd, goodImage, goodNo)

    //GoodsInfo(goodName, goodCnt, goodPrice, goodImage, goodNo)
    constructor(goodName: String, goodCnt: Int, goodPrice: Int, goodImage: String, goodNo: String) : super(goodName, goodCnt, goodPrice, goodImage, goodNo)

    //GoodsInfo(goodName, 1, goodPrice, "", goodNo)
    constructor(goodName: String, goodPrice: Int, goodNo: String) : this(goodName, goodPrice, "", goodNo)

    //GoodsInfo(goodName, 1, goodPrice, goodImage, goodNo)
    constructor(goodName: String, goodPrice: Int, goodImage: String, goodNo: String) : this(goodName, 1, goodPrice, goodImage, goodNo)

    //GoodsInfo(goodName, 1, goodPriceUsd, "", goodNo)
    constructor(goodName: String, goodPriceUsd: Float, goodNo: String) : this(goodName, goodPriceUsd, "", goodNo)

    //GoodsInfo(goodName, 1, goodPriceUsd, goodImage, goodNo)
    constructor(goodName: String, goodPriceUsd: Float, goodImage: String, goodNo: String) : this(goodName, 1, goodPriceUsd, goodImage, goodNo)


    /**
     * Nullable: only true keeps a non-negative price as stored, so false or null both negate it.
     */
    var isNaturalNum: Boolean? = true

    override var goodPrice: Int = 0
        get() {
            // Negative stored values are returned unchanged, whatever isNaturalNum holds.
            if (field < 0) {
                return field
            }

            // Example: a stored 500 with isNaturalNum false reads as -500, while a stored -500
            // reads as -500 either way.
            return if (isNaturalNum == true)
                field
            else 0-field
        }
        set(value) {
            field = value
        }
}
