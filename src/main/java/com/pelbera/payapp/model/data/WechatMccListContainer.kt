package com.pelbera.payapp.model.data

import java.util.ArrayList

/**
 * 문자열 리스트를 WechatMcc 로 변환하는 parser 역할을 해줄 class
 */
data class WechatMccListContainer (
    // 각 항목: 한국 카테 코드|카테 타이틀|MCC 코드
    var list: ArrayList<ArrayList<String>> = ArrayList()
) {

    /**
     * Returns one WechatMcc per row in list order; an empty list gives an empty result.
     */
    fun getWechatMccList(): ArrayList<WechatMcc>{
        val mccList = ArrayList<WechatMcc>()
        val mccListSize = list.size
        for(i in 0..mccListSize-1){
            mccList.add(getWechatMcc(i))
        }

        return mccList
    }

    /**
     * Each row needs at least three entries; a shorter row or bad index throws
     * IndexOutOfBoundsException.
     */
    fun getWechatMcc(index: Int): WechatMcc{
        return WechatMcc(
            koCateCode   = list[index][0],
            title        = list[index][1],
            mccCode      = list[index][2]
        )
    }

}
