/*
 * Places the component list payload inside a generic Result wrapper.
 */
package com.sina.ggt.httpprovider.data

data class UsIndexComponentResult(val result: Result<UsIndexComponentData>)
