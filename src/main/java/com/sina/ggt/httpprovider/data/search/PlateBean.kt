/*
 * Holds one plate entry from a search response as nullable strings naming its exchange and
 * instrument.
 */
package com.sina.ggt.httpprovider.data.search

class PlateBean {
    /**
     * ExchangeName : 上交所
     * InstrumentID : 000901
     * InstrumentName : 上证央企
     */

    var ExchangeID: String? = null
    var ExchangeName: String? = null
    var InstrumentID: String? = null
    var InstrumentName: String? = null
}
