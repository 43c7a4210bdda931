/*
 * Sources a banner image can be chosen from, each with a Korean label.
 */
package com.pelbera.payapp.model.type

enum class BannerSelectType (val value : String){
    PICTURE("사진 촬영"),
    ALBUM("앨범에서 사진 선택"),
    DEFAULT("기본 배너 선택");
}
