/*
 * Holds a dialog list entry's title and value; the one-string constructor uses the text for both.
 */
package com.pelbera.payapp.model.data.embed

class DialogListData {
    var title: String?
    var `val`: Any?

    constructor(titleAndVal: String) {
        title = titleAndVal
        `val` = titleAndVal
    }

    constructor(title: String, `val`: Any?) {
        this.title = title
        this.`val` = `val`
    }
}
