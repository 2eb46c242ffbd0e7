/*
 * Declares an empty class with no members or behavior.
 */
package com.soltetec.newstar.module.message.event

class Placeholder
