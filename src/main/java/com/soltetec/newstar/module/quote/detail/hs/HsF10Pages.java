/*
 * Holds two helpers for the F10 detail pages. nameAndCode builds the title line, so a stock named
 * X with symbol 600000 reads X(600000) and a null stock reads empty. eiBody wraps the market code
 * in a JSON request body.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import com.lorneza.data.Stock;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** What the F10 "more" pages share: their title line and the {"Ei": market code} body of their requests, as the F10 page and fund flow fill it. */
final class HsF10Pages {

    private HsF10Pages() {
    }

    static String nameAndCode(Stock stock) {
        return stock == null ? "" : stock.name + "(" + stock.symbol + ")";
    }

    static RequestBody eiBody(Stock stock) {
        JSONObject json = new JSONObject();
        try {
            // In org.json, putting a null value removes the key, so a null stock or market code
            // sends {}.
            json.put("Ei", stock == null ? null : stock.getMarketCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }
}
