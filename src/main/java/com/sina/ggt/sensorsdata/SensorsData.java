/*
 * Mutable holder that pairs an event name with its JSON properties.
 */
package com.sina.ggt.sensorsdata;

import org.json.JSONObject;

public class SensorsData {
  public JSONObject jsonObject;
  public String eventName;
}
