/*
 * Small static helpers: a fixed theme switch, a local IPv4 lookup, a phone number check, a market
 * status text and two quotation list calculations. getIpAddress wraps getLocalIpAddress and turns
 * any exception into an empty string. The other methods read only their arguments.
 */
package com.soltetec.newstar.support.utils;

import com.lorneza.StockTextFormatter;
import com.lorneza.data.Stock;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device and display switches that pages read.
 */
public class DeviceInfoUtils {

    /**
     * Whether the H5 pages open in their dark theme (NavigationUrls adds "dark" to the themed
     * urls). This build has only the light theme.
     */
    public static boolean isFeatureEnabled() {
        return false;
    }

    /**
     * The first IPv4 address of a network interface other than loopback; empty when there is none.
     */
    public static String getLocalIpAddress() throws Exception {
        // Interfaces are walked in the order the system lists them, and the first matching address
        // wins.
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        return "";
    }

    /** This device's IPv4 address (getLocalIpAddress); empty when it can't be read. */
    public static String getIpAddress(android.content.Context context) {
        try {
            return getLocalIpAddress();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static boolean isValidPhoneNumber(String phone) {
        // matches needs the whole string to fit: 13812345678 passes, while 12812345678 and any
        // 12-digit number fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * The market status line of a quotation, from the status code its info carries (the codes
     * StockTextFormatter.formatTradeStatus reads); empty until the info has come.
     */
    public static String getMarketStatusText(Quotation quotation, QuotationInfo info) {
        if (info == null) {
            return "";
        }
        // The formatter gets a fresh Stock that carries only the status, so its other fields stay
        // at their defaults.
        Stock stock = new Stock();
        stock.status = info.status;
        return StockTextFormatter.formatTradeStatus(stock);
    }

    /** The change in percent from a pick price to the price now; 0 without a pick price. */
    public static float calcChangePercent(float selectPrice, float now) {
        // A pick price of 10 and a price now of 11 give 10; a price now of 9 gives -10.
        return selectPrice == 0 ? 0 : (now - selectPrice) / selectPrice * 100;
    }

    /** The index of the quotation of the same market code in the list, -1 when it is not there. */
    public static int indexOfQuotation(java.util.List<Quotation> quotations, Quotation quotation) {
        // A null list skips the loop and gives -1; market codes are matched ignoring case.
        for (int i = 0; quotations != null && i < quotations.size(); i++) {
            if (quotations.get(i).getMarketCode().equalsIgnoreCase(quotation.getMarketCode())) {
                return i;
            }
        }
        return -1;
    }
}
