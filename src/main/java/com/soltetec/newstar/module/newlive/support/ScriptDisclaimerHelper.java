/*
 * Lazily created singleton that reads a stored disclaimer string through MmkvPreferenceUtils under
 * a fixed store name and key, and returns an empty string when nothing is stored.
 */
package com.soltetec.newstar.module.newlive.support;

import com.nortevio.ytxemotionkeyboard.util.StringUtils;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;

public class ScriptDisclaimerHelper {
  private static String prefsName = "LocalSaveMsgHelp";
  private static ScriptDisclaimerHelper instance;

  private String disclaimerKey = "key_script_disclaimer";

  private ScriptDisclaimerHelper() {

  }

  public static ScriptDisclaimerHelper getInstance() {
    // Checked again inside the lock, so two threads that both pass the first check create only one
    // instance.
    if (instance == null) {
      synchronized (ScriptDisclaimerHelper.class) {
        if (instance == null) {
          instance = new ScriptDisclaimerHelper();
        }
      }
    }
    return instance;
  }

  public String getDisclaimer() {
    String disclaimer = MmkvPreferenceUtils.getString(prefsName, disclaimerKey);
    if (StringUtils.isEmpty(disclaimer)) {
      return "";
    }
    return disclaimer;
  }
}
