package com.sina.ggt.httpprovider.data.live;

/** Definitions (qualities) of a recorded video (no caller reads its fields yet). */
public class BjyDefination {
}
