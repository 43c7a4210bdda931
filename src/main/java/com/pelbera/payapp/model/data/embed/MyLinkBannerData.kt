/*
 * Pairs a string key with a banner URL; both are non-null and mutable.
 */
package com.pelbera.payapp.model.data.embed

class MyLinkBannerData(var key: String, var bannerUrl: String)
