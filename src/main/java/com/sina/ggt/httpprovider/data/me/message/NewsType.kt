/*
 * Annotation for fields, functions and parameters, with five Int constants, 0 to 4, in its
 * companion.
 */
package com.sina.ggt.httpprovider.data.me.message

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * SOURCE retention keeps it out of compiled class files.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class NewsType {
    companion object {
        const val TEXT = 0
        const val TEXT_IMAGE = 1
        const val AUDIO = 2
        const val VIDEO = 3
        const val RICH_TEXT = 4
    }
}
