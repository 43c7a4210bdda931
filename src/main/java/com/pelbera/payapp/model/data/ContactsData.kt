package com.pelbera.payapp.model.data

/**
 * The buyer's name and phone number of a payment request; both start empty.
 */
data class ContactsData(
    var name: String = "",
    var phone: String = ""
)
