/*
 * Turns instrument codes into the exact strings the quotation socket subscribes to, adding a
 * prefix or suffix per data source, and registers them through newSubscription. newSubscription
 * subscribes the array on the shared QuotationSocket and returns a Subscription holding that same
 * array, so its unsubscribe later removes exactly those codes.
 */
package com.nortevio.ngt.quotation.socket;

import com.nortevio.ngt.quotation.data.QuotationType;

/**
 * Quotation Subscription的构造器
 */
public class SubscriptionFactory {

    /**
     * Codes starting "sh000" or "sz399" count as INDEX, e.g. "sz399001"; anything else, e.g.
     * "sh600000", is INDIVIDUAL; a null code throws NullPointerException.
     */
    private static QuotationType typeOf(final String marketCode) {
        if(marketCode.startsWith("sh000") || marketCode.startsWith("sz399")){
            return QuotationType.INDEX;
        } else {
            return QuotationType.INDIVIDUAL;
        }
    }

    /**
     * 订阅内部数据源类型的行情数据
     *
     * @param instruments 要订阅品种的代码
     */
    public static Subscription subscribeUsr(String... instruments) {
        // A null array throws NullPointerException at length; an empty one yields a Subscription
        // that subscribed nothing.
        String[] codes = new String[instruments.length];
        // 内部行情的数据源需要在instruments码前面加上前缀 "usr_"
        for (int i = 0; i < instruments.length; i++) {
            codes[i] = "usr_" + instruments[i];
        }
        return newSubscription(codes);
    }

    /**
     * 订阅港股行情数据
     * @param instruments 要订阅的港股品种代码
     */
    public static Subscription subscribeHk(String... instruments) {
        String[] codes = new String[instruments.length];
        // 港股行情需要在instruments码前面加上前缀 "rt_hk"
        for (int i = 0; i < instruments.length; i++) {
            codes[i] = "rt_hk" + instruments[i];
        }
        return newSubscription(codes);
    }

    public static Subscription subscribeCode(final String instrument) {
        if (typeOf(instrument) == QuotationType.INDIVIDUAL) {
            // An individual code expands to four codes, e.g. "sh600000" gives sh600000,
            // sh600000_i, ml_sh600000 and dpmf_sh600000; an index gets three, with _zdp instead of
            // _i and no dpmf_.
            return newSubscription(instrument, instrument + "_i", "ml_" + instrument, "dpmf_" + instrument);
        }
        return newSubscription(instrument, instrument + "_zdp", "ml_" + instrument);
    }

    /**
     * 订阅行情, 代码前加上前缀 "s_"
     *
     * @param instruments 品种代码
     */
    public static Subscription subscribeS(String... instruments) {
        return newSubscription(toSinaCodes(instruments));
    }


    /**
     * 按原样订阅品种代码
     *
     * @param instruments 要订阅品种的代码
     */
    public static Subscription subscribeIndividualPairs(String... instruments) {
        return newSubscription(plainCodes(instruments));
    }

    public static Subscription newSubscription(String... codes) {
        Subscription subscription = new Subscription();
        // Null or empty codes leave the Subscription without codes, so its unsubscribe does
        // nothing.
        if (codes != null && codes.length > 0) {
            subscription.setCodes(codes);
            QuotationSocket.getInstance().subscribe(codes);
        }
        return subscription;
    }


    private static String[] plainCodes(String... instruments) {
        return expandCodes(false, instruments);
    }

    /**
     * Returns null for null or empty input, which newSubscription treats as nothing to subscribe.
     * With zdp each code takes two slots, e.g. [a, b] becomes [a, a_i, b, b_i]; plainCodes passes
     * false, giving a plain copy.
     */
    private static String[] expandCodes(boolean zdp, String... instruments) {
        if (instruments == null || instruments.length == 0) {
            return null;
        }
        String[] expand = new String[zdp ? instruments.length * 2 : instruments.length];
        for (int i = 0; i < instruments.length; i++) {
            if (zdp) {
                expand[i * 2] = instruments[i];
                expand[i * 2 + 1] = instruments[i] + "_i";
            } else {
                expand[i] = instruments[i];
            }
        }
        return expand;
    }

    private static String[] toSinaCodes(String... instruments) {
        return expandSinaCodes(false, instruments);
    }

    private static String[] expandSinaCodes(boolean zdp, String... instruments) {
        if (instruments == null || instruments.length == 0) {
            return null;
        }
        // Only the first slot of each pair gets "s_": with zdp, "sh600000" becomes s_sh600000 and
        // sh600000_i.
        String[] expand = new String[zdp ? instruments.length * 2 : instruments.length];
        for (int i = 0; i < instruments.length; i++) {
            if (zdp) {
                expand[i * 2] = "s_" + instruments[i];
                expand[i * 2 + 1] = instruments[i] + "_i";
            } else {
                expand[i] = "s_" + instruments[i];
            }
        }
        return expand;
    }
}
