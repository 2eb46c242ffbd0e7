/*
 * Turns one protobuf quote tick into a display record for the tick-by-tick list: a local HH:mm:ss
 * time, a price rounded to the contract's decimal places, the volume and a text label for the
 * open/close code. Callers create a Builder, pass the contract's static data through
 * withStaticData, and then call build once per tick. The static data must be set before build,
 * because build reads its price decimal count. Without it, build throws a NullPointerException.
 */
package com.soltetec.newstar.module.contact.detail.tickdetail.data;

import com.nortevio.support.core.utils.DecimalUtils;
import com.quarinex.Contract.model.ContractStaticData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import com.lorneza.app.stock.protobuf.quote.TickOuterClass;

/**
 * 逐笔数据
 */

public class TickDetailData {
    /**
     * Codes for the tick property field, numbered 0 to 6. getState maps each one to its Chinese
     * label.
     */
    private static final int THOST_FTDC_OF_Open = 0;
    private static final int THOST_FTDC_OF_Close = 1;
    private static final int THOST_FTDC_OF_ForceClose = 2;
    private static final int THOST_FTDC_OF_CloseToday = 3;
    private static final int THOST_FTDC_OF_CloseYesterday = 4;
    private static final int THOST_FTDC_OF_ForceOff = 5;
    private static final int THOST_FTDC_OF_LocalForceClose = 6;


    /**
     * The tick time is multiplied by this to give epoch milliseconds, which is what
     * DateFormat.format expects when it is given a Number.
     */
    private static final long THOUSAND = 1000L;

    public String getTickTime() {
        return tickTime;
    }

    public void setTickTime(String tickTime) {
        this.tickTime = tickTime;
    }

    public double getPricePosition() {
        return pricePosition;
    }

    public void setPricePosition(double pricePosition) {
        this.pricePosition = pricePosition;
    }

    public long getNewHand() {
        return newHand;
    }

    public void setNewHand(long newHand) {
        this.newHand = newHand;
    }

    public long getIncrease() {
        return increase;
    }

    public void setIncrease(long increase) {
        this.increase = increase;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * 成交时间
     */
    private String tickTime;
    /**
     * 成交价（位）
     */
    private double pricePosition;
    /**
     * 成交量（总量）
     */
    private long newHand;
    /**
     * 成交量（增加量）
     */
    private long increase;
    /**
     * 开平仓类型
     */
    private String state;

    /**
     * The builder keeps one SimpleDateFormat, which is not thread-safe, so one Builder should not
     * build on several threads at once. Times are formatted in the device's default time zone.
     */
    public static class Builder {
        public static final String TIME_PATTERN = "HH:mm:ss";
        private ContractStaticData staticData;
        private DateFormat formatter = new SimpleDateFormat(TIME_PATTERN);

        public Builder withStaticData(ContractStaticData staticData) {
            this.staticData = staticData;
            return this;
        }

        /**
         * The price goes through DecimalUtils.toScaledString with the contract's decimal count and
         * is parsed back into a double. Both newHand and increase get the same tick volume. The
         * property is narrowed from long to int before the label lookup.
         */
        public TickDetailData build(TickOuterClass.Tick tick) {
            TickDetailData entity = new TickDetailData();
            entity.setTickTime(formatter.format(tick.getTime() * THOUSAND));
            entity.setPricePosition(Double.valueOf(DecimalUtils.toScaledString(tick.getPrice(), staticData.getPriceDecimalBitNum())));
            entity.setNewHand(tick.getVolume());
            entity.setIncrease(tick.getVolume());
            entity.setState(getState((int) tick.getProperty()));
            return entity;
        }
    }


    /**
     * Any code outside 0 to 6 gives an empty label rather than an error.
     */
    private static String getState(int property) {
        switch (property) {
            case THOST_FTDC_OF_Open:
                return "开仓";
            case THOST_FTDC_OF_Close:
                return "平仓";
            case THOST_FTDC_OF_ForceClose:
                return "强平";
            case THOST_FTDC_OF_CloseToday:
                return "平今";
            case THOST_FTDC_OF_CloseYesterday:
                return "平昨";
            case THOST_FTDC_OF_ForceOff:
                return "强减";
            case THOST_FTDC_OF_LocalForceClose:
                return "本地强平";
            default:
                return "";
        }
    }

    /**
     * The three fields are joined with no separator. For example, "09:30:01", 3512.0 and 5 give
     * "09:30:013512.05". Two ticks in the same second with the same price and volume therefore get
     * the same id.
     */
    public String getUniqueId() {
        return tickTime + pricePosition + newHand;
    }
}
