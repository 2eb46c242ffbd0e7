/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.soltetec.newstar.provider.event;

public class ResetEvent {

}
