package com.soltetec.newstar.module.newlive.model

/**
 * The event the live room's introduction posts with the number of its (first) teacher.
 */
class TagModel(val teacherNo: String)
