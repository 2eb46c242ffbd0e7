/*
 * Wraps the list of US index component stocks as one payload.
 */
package com.sina.ggt.httpprovider.data

data class UsIndexComponentData(val data: List<UsIndexComponent>)
