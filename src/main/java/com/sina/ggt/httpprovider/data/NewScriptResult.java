/*
 * Extends Result and adds the scriptList of NewUserScript entries.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class NewScriptResult extends Result {

    public List<NewUserScript> scriptList;
}
