/*
 * Carries an image URL plus masked and unmasked content URLs, all empty by default.
 */
package com.sina.ggt.httpprovider.data.wechat

class QrCodeAndUrl(
    var imageUrl: String? = "",
    var newsContentUrlNoMask: String? = "",
    var newsContentUrl: String? = "",
)
