/*
 * Plain mutable holder for one page of list content and its paging flags.
 */
package com.pelbera.payapp.ui.CustomObject.Model

open class Slice<T> {
    var content: List<T>? = null
    var hasContent = false
    var first = false
    var last = false
    var hasPrevious = false
    var number = 0
    var numberOfElements = 0
    var size = 0
}
