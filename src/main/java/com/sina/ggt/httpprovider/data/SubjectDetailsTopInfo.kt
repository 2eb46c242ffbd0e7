/*
 * Plain holder of code, name, image URL and introduction, all defaulting to empty strings.
 */
package com.sina.ggt.httpprovider.data

class SubjectDetailsTopInfo(
    var code: String = "",
    var name: String = "",
    var imageUrl: String = "",
    var introduction: String = ""
)
