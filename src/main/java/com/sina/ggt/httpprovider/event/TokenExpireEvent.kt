/*
 * Marker event with no data, posted when a response shows an expired token.
 */
package com.sina.ggt.httpprovider.event

class TokenExpireEvent
