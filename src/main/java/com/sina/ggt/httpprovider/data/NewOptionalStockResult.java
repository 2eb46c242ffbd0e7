/*
 * Extends Result and adds the datas list of NewOptionalStock entries.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class NewOptionalStockResult extends Result {

    public List<NewOptionalStock> datas;
}
