/*
 * Order reply carrying tradeId and chargeId strings, which match the data object in the sample.
 */
package com.sina.ggt.httpprovider.data;

public class OrderResult {

    /**
     * {"data":{"chargeId":"123456","tradeId":"89DF6A0E5BB03419E0530202000A02D2"},"e":0,"v":"1.0.0"}
     */

    public String tradeId;

    public String chargeId;


}
