/*
 * Holds one country entry that Jackson parses from JSON, skipping unknown keys; every field is
 * nullable and defaults to null.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Country (
    var img: String? = null,
    //国名
    var name: String? = null,
    //接收国家
    var recvCountry: String? = null,
    //国家 コード
    var vcCode: String? = null,
    //国名 英語
    var name_en: String? = null)
{
    /**
     * Sets only name, recvCountry and vcCode; img and name_en stay null.
     */
    constructor(name: String, recvCountry: String, vcCode: String): this(null, name, recvCountry, vcCode, null)
}
