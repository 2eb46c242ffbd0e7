/*
 * Declares an empty type with no fields or behaviour.
 */
package com.sina.ggt.httpprovider.data.stockbar

class Replay {
}
