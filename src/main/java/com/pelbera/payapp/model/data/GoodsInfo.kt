/*
 * Describes a product with a won price, a dollar price and lists of discounted prices in each
 * currency, and JSON aliases let other key names fill the same fields. The secondary constructors
 * set one currency's price together with the matching CurrencyUnitType. When the count or image is
 * left out, the count defaults to 1 and the image to an empty string. The helper methods turn the
 * discount lists into a comma-separated display string or a semicolon-joined string.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.lib.StrLib
import com.pelbera.payapp.model.type.CurrencyUnitType

import java.io.Serializable
import java.util.ArrayList

// 상품 정보
@JsonIgnoreProperties(ignoreUnknown = true)
open class GoodsInfo : Serializable {

    @field:JsonAlias("no")
    var goodNo: String = ""
    var goodCnt: Int? = null

    @field:JsonAlias("goodsName")
    var goodName: String? = null
    @field:JsonAlias("goodsPrice")
    open var goodPrice: Int = 0        // 원화
    var goodPriceUsd: Float = 0.0f  // 달러화

    // 할인 공급가 (원화)
    var disGoodPriceArr: ArrayList<Int> = ArrayList<Int>()

    // 할인 공급가 (달러화)
    var disGoodPriceUsdArr: ArrayList<Float> = ArrayList<Float>()

    var currencyUnitType: CurrencyUnitType? = null

    // 상품이미지 정보
    @field:JsonAlias("goodsImage")
    var goodImage: String? = null

    var isChecked: Boolean = false

    /**
     * This constructor leaves currencyUnitType and goodCnt null and all prices at zero.
     */
    constructor()

    // 외화
    constructor(goodName: String, goodPriceUsd: Float, goodNo: String) : this(goodName, goodPriceUsd, "", goodNo)

    constructor(goodName: String, goodPriceUsd: Float, goodImage: String, goodNo: String) : this(goodName, 1, goodPriceUsd, goodImage, goodNo)

    /**
     * Only goodPriceUsd is set here, so goodPrice stays 0 for a dollar product.
     */
    constructor(goodName: String, goodCnt: Int, goodPriceUsd: Float, goodImage: String, goodNo: String) {
        this.goodImage = goodImage
        this.goodName = goodName
        this.goodPriceUsd = goodPriceUsd
        this.goodNo = goodNo
        this.currencyUnitType = CurrencyUnitType.USD
        this.goodCnt = goodCnt
    }

    // 원화
    constructor(goodName: String, goodPrice: Int, goodNo: String) : this(goodName, goodPrice, "", goodNo)

    constructor(goodName: String, goodPrice: Int, goodImage: String, goodNo: String) : this(goodName, 1, goodPrice, goodImage, goodNo)

    /**
     * Only goodPrice is set here, so goodPriceUsd stays 0.0 for a won product.
     */
    constructor(goodName: String, goodCnt: Int, goodPrice: Int, goodImage: String, goodNo: String) {
        this.goodImage = goodImage
        this.goodName = goodName
        this.goodPrice = goodPrice
        this.goodNo = goodNo
        this.currencyUnitType = CurrencyUnitType.KRW
        this.goodCnt = goodCnt
    }

    /**
     * Each discount is formatted with StrLib.makeMoneyType, and a separator is added only once the
     * string is non-empty. An empty list returns "".
     */
    fun getDisGoodPriceStr(): String {
        var str : String = ""
        for (i in disGoodPriceArr) {
            if (str.length > 0)
                str += ", "

            str += StrLib.makeMoneyType(i.toString())
        }
        return str
    }

    fun getDisGoodPriceUsdStr(): String {
        var str : String = ""
        for (i in disGoodPriceUsdArr) {
            if (str.length > 0)
                str += ", "

            // Each value is first cut to two decimals, so 3.5 becomes "3.50" before money
            // formatting.
            str += StrLib.makeMoneyType(String.format("%.2f", i))
        }
        return str
    }

    // 할인원화 목록을 ";"로 연결
    fun getGoodPriceSemicolon(): String {
        var ret : String? = ""
        var _ret : String? = ""

        // Every value gets a trailing ";". For example, [1000, 2000] builds "1000;2000;".
        for (item in this.disGoodPriceArr) {
            _ret += item.toString() + ";"
        }

        // The last character is dropped only when something was appended, so "1000;2000;" becomes
        // "1000;2000" and an empty list returns "".
        if (_ret!!.length > 0) {
            ret = _ret.substring(0, _ret.length - 1)
        }

        return ret!!
    }
}
