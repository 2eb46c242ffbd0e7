/*
 * Declares an empty marker class with no state or behaviour.
 */
package com.soltetec.newstar.module.search.tab

class SearchTabDefault
