/*
 * Extends the shared Result envelope with a list of user scripts.
 */
package com.sina.ggt.httpprovider.data.live;

import com.sina.ggt.httpprovider.data.NewUserScript;
import com.sina.ggt.httpprovider.data.Result;

import java.util.List;

public class NewScriptResult extends Result {
    /**
     * 用户预设脚本或盘子消息
     */
    public List<NewUserScript> scriptList;

}
