/*
 * Declares a public class with no fields or methods of its own.
 */
package com.soltetec.newstar.module.contact;

public class ContactUtils {
}
