package com.sina.ggt.httpprovider.data.event

/**
 * Posted on the EventBus when the floating live video window is to close.
 */
class FloatLiveVideoEvent
