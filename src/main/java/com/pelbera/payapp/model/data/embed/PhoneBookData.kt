package com.pelbera.payapp.model.data.embed

/**
 * One phone-book entry in the contact picker, with whether it is ticked.
 */
class PhoneBookData {
    var name: String? = null
    var phoneNo: String? = null
    var isChecked: Boolean = false
}
