/*
 * Declares LiveRoomConstants, an empty class with no members.
 */
package com.soltetec.newstar.liveroom.constants

class LiveRoomConstants
