/*
 * Empty interface with no members, so implementers provide nothing.
 */
package com.nortevio.quotation;

public interface INoproguard {
}
