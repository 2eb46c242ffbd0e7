package com.sina.ggt.httpprovider.data;

/** Online users of a live room (no caller reads its fields yet). */
public class OnlineUserResult {
}
