package calsator;
import com.google.protobuf.GeneratedMessageV3;

public final class Fsquote {

  /**
   * <pre>
   *行情消息
   * </pre>
   */
  public  static final class FsDyna extends
      GeneratedMessageV3 implements
      FsDynaOrBuilder {

    /**
     * Field-by-field value equality for a message with optional (proto2-style) fields. Two
     * messages are equal only when every field has the same presence and, where present, the same
     * value, and their unknown fields also match. Any change here should be mirrored in hashCode,
     * since equal messages must hash alike.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // For an object that is not an FsDyna, the decision passes to the superclass instead of
      // returning false, so equality with other message types follows the base message rules.
      if (!(obj instanceof FsDyna)) {
        return super.equals(obj);
      }
      FsDyna other = (FsDyna) obj;

      // The running flag is combined with && at each step, so once one field differs the remaining
      // getters and comparisons are skipped.
      boolean result = true;
      // Presence is compared before the value. A field that is unset on one side and explicitly
      // set to its default on the other still makes the messages unequal, even though both getters
      // return the same default.
      result = result && (hasID() == other.hasID());
      if (hasID()) {
        result = result && (getID()
            == other.getID());
      }
      result = result && (hasTradingDay() == other.hasTradingDay());
      if (hasTradingDay()) {
        // String-valued fields are compared with equals(), not ==, so two separately decoded
        // messages with the same text still match.
        result = result && getTradingDay()
            .equals(other.getTradingDay());
      }
      result = result && (hasInstrumentID() == other.hasInstrumentID());
      if (hasInstrumentID()) {
        result = result && getInstrumentID()
            .equals(other.getInstrumentID());
      }
      result = result && (hasExchangeID() == other.hasExchangeID());
      if (hasExchangeID()) {
        result = result && getExchangeID()
            .equals(other.getExchangeID());
      }
      result = result && (hasExchangeInstID() == other.hasExchangeInstID());
      if (hasExchangeInstID()) {
        result = result && getExchangeInstID()
            .equals(other.getExchangeInstID());
      }
      result = result && (hasLastPrice() == other.hasLastPrice());
      if (hasLastPrice()) {
        // Doubles are compared through doubleToLongBits rather than ==. Two NaN prices therefore
        // count as equal, which keeps equals reflexive. Meanwhile 0.0 and -0.0 count as different,
        // because their bit patterns differ even though 0.0 == -0.0 is true in Java.
        result = result && (
            java.lang.Double.doubleToLongBits(getLastPrice())
            == java.lang.Double.doubleToLongBits(
                other.getLastPrice()));
      }
      result = result && (hasPreSettlementPrice() == other.hasPreSettlementPrice());
      if (hasPreSettlementPrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getPreSettlementPrice())
            == java.lang.Double.doubleToLongBits(
                other.getPreSettlementPrice()));
      }
      result = result && (hasPreClosePrice() == other.hasPreClosePrice());
      if (hasPreClosePrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getPreClosePrice())
            == java.lang.Double.doubleToLongBits(
                other.getPreClosePrice()));
      }
      result = result && (hasPreOpenInterest() == other.hasPreOpenInterest());
      if (hasPreOpenInterest()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getPreOpenInterest())
            == java.lang.Double.doubleToLongBits(
                other.getPreOpenInterest()));
      }
      result = result && (hasOpenPrice() == other.hasOpenPrice());
      if (hasOpenPrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getOpenPrice())
            == java.lang.Double.doubleToLongBits(
                other.getOpenPrice()));
      }
      result = result && (hasHighestPrice() == other.hasHighestPrice());
      if (hasHighestPrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getHighestPrice())
            == java.lang.Double.doubleToLongBits(
                other.getHighestPrice()));
      }
      result = result && (hasLowestPrice() == other.hasLowestPrice());
      if (hasLowestPrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getLowestPrice())
            == java.lang.Double.doubleToLongBits(
                other.getLowestPrice()));
      }
      // Volume is compared with == directly, unlike the price fields. That is exact for integral
      // types but would not give the NaN handling above if the field were ever a floating type.
      result = result && (hasVolume() == other.hasVolume());
      if (hasVolume()) {
        result = result && (getVolume()
            == other.getVolume());
      }
      result = result && (hasTurnover() == other.hasTurnover());
      if (hasTurnover()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getTurnover())
            == java.lang.Double.doubleToLongBits(
                other.getTurnover()));
      }
      result = result && (hasOpenInterest() == other.hasOpenInterest());
      if (hasOpenInterest()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getOpenInterest())
            == java.lang.Double.doubleToLongBits(
                other.getOpenInterest()));
      }
      result = result && (hasClosePrice() == other.hasClosePrice());
      if (hasClosePrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getClosePrice())
            == java.lang.Double.doubleToLongBits(
                other.getClosePrice()));
      }
      result = result && (hasSettlementPrice() == other.hasSettlementPrice());
      if (hasSettlementPrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getSettlementPrice())
            == java.lang.Double.doubleToLongBits(
                other.getSettlementPrice()));
      }
      result = result && (hasUpperLimitPrice() == other.hasUpperLimitPrice());
      if (hasUpperLimitPrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getUpperLimitPrice())
            == java.lang.Double.doubleToLongBits(
                other.getUpperLimitPrice()));
      }
      result = result && (hasLowerLimitPrice() == other.hasLowerLimitPrice());
      if (hasLowerLimitPrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getLowerLimitPrice())
            == java.lang.Double.doubleToLongBits(
                other.getLowerLimitPrice()));
      }
      result = result && (hasPreDelta() == other.hasPreDelta());
      if (hasPreDelta()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getPreDelta())
            == java.lang.Double.doubleToLongBits(
                other.getPreDelta()));
      }
      result = result && (hasCurrDelta() == other.hasCurrDelta());
      if (hasCurrDelta()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getCurrDelta())
            == java.lang.Double.doubleToLongBits(
                other.getCurrDelta()));
      }
      result = result && (hasUpdateTime() == other.hasUpdateTime());
      if (hasUpdateTime()) {
        result = result && getUpdateTime()
            .equals(other.getUpdateTime());
      }
      result = result && (hasUpdateMillisec() == other.hasUpdateMillisec());
      if (hasUpdateMillisec()) {
        result = result && (getUpdateMillisec()
            == other.getUpdateMillisec());
      }
      // The order book levels run from 1 to 10, with BidPrice, BidVolume, AskPrice and AskVolume
      // at each level. Levels 6 to 10 are compared after AveragePrice, ReceiveDateTime and
      // ActionDay, not directly after level 5. Each level is checked independently, so a message
      // that sets only level 1 equals another only if that other also leaves levels 2 to 10 unset.
      result = result && (hasBidPrice1() == other.hasBidPrice1());
      if (hasBidPrice1()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice1())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice1()));
      }
      result = result && (hasBidVolume1() == other.hasBidVolume1());
      if (hasBidVolume1()) {
        result = result && (getBidVolume1()
            == other.getBidVolume1());
      }
      result = result && (hasAskPrice1() == other.hasAskPrice1());
      if (hasAskPrice1()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice1())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice1()));
      }
      result = result && (hasAskVolume1() == other.hasAskVolume1());
      if (hasAskVolume1()) {
        result = result && (getAskVolume1()
            == other.getAskVolume1());
      }
      result = result && (hasBidPrice2() == other.hasBidPrice2());
      if (hasBidPrice2()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice2())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice2()));
      }
      result = result && (hasBidVolume2() == other.hasBidVolume2());
      if (hasBidVolume2()) {
        result = result && (getBidVolume2()
            == other.getBidVolume2());
      }
      result = result && (hasAskPrice2() == other.hasAskPrice2());
      if (hasAskPrice2()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice2())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice2()));
      }
      result = result && (hasAskVolume2() == other.hasAskVolume2());
      if (hasAskVolume2()) {
        result = result && (getAskVolume2()
            == other.getAskVolume2());
      }
      result = result && (hasBidPrice3() == other.hasBidPrice3());
      if (hasBidPrice3()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice3())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice3()));
      }
      result = result && (hasBidVolume3() == other.hasBidVolume3());
      if (hasBidVolume3()) {
        result = result && (getBidVolume3()
            == other.getBidVolume3());
      }
      result = result && (hasAskPrice3() == other.hasAskPrice3());
      if (hasAskPrice3()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice3())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice3()));
      }
      result = result && (hasAskVolume3() == other.hasAskVolume3());
      if (hasAskVolume3()) {
        result = result && (getAskVolume3()
            == other.getAskVolume3());
      }
      result = result && (hasBidPrice4() == other.hasBidPrice4());
      if (hasBidPrice4()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice4())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice4()));
      }
      result = result && (hasBidVolume4() == other.hasBidVolume4());
      if (hasBidVolume4()) {
        result = result && (getBidVolume4()
            == other.getBidVolume4());
      }
      result = result && (hasAskPrice4() == other.hasAskPrice4());
      if (hasAskPrice4()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice4())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice4()));
      }
      result = result && (hasAskVolume4() == other.hasAskVolume4());
      if (hasAskVolume4()) {
        result = result && (getAskVolume4()
            == other.getAskVolume4());
      }
      result = result && (hasBidPrice5() == other.hasBidPrice5());
      if (hasBidPrice5()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice5())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice5()));
      }
      result = result && (hasBidVolume5() == other.hasBidVolume5());
      if (hasBidVolume5()) {
        result = result && (getBidVolume5()
            == other.getBidVolume5());
      }
      result = result && (hasAskPrice5() == other.hasAskPrice5());
      if (hasAskPrice5()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice5())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice5()));
      }
      result = result && (hasAskVolume5() == other.hasAskVolume5());
      if (hasAskVolume5()) {
        result = result && (getAskVolume5()
            == other.getAskVolume5());
      }
      result = result && (hasAveragePrice() == other.hasAveragePrice());
      if (hasAveragePrice()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAveragePrice())
            == java.lang.Double.doubleToLongBits(
                other.getAveragePrice()));
      }
      // ReceiveDateTime is compared by value with ==, so it must be a primitive. Two messages
      // carrying the same quote but received at different times are therefore not equal.
      result = result && (hasReceiveDateTime() == other.hasReceiveDateTime());
      if (hasReceiveDateTime()) {
        result = result && (getReceiveDateTime()
            == other.getReceiveDateTime());
      }
      result = result && (hasActionDay() == other.hasActionDay());
      if (hasActionDay()) {
        result = result && getActionDay()
            .equals(other.getActionDay());
      }
      result = result && (hasBidPrice6() == other.hasBidPrice6());
      if (hasBidPrice6()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice6())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice6()));
      }
      result = result && (hasBidVolume6() == other.hasBidVolume6());
      if (hasBidVolume6()) {
        result = result && (getBidVolume6()
            == other.getBidVolume6());
      }
      result = result && (hasAskPrice6() == other.hasAskPrice6());
      if (hasAskPrice6()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice6())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice6()));
      }
      result = result && (hasAskVolume6() == other.hasAskVolume6());
      if (hasAskVolume6()) {
        result = result && (getAskVolume6()
            == other.getAskVolume6());
      }
      result = result && (hasBidPrice7() == other.hasBidPrice7());
      if (hasBidPrice7()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice7())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice7()));
      }
      result = result && (hasBidVolume7() == other.hasBidVolume7());
      if (hasBidVolume7()) {
        result = result && (getBidVolume7()
            == other.getBidVolume7());
      }
      result = result && (hasAskPrice7() == other.hasAskPrice7());
      if (hasAskPrice7()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice7())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice7()));
      }
      result = result && (hasAskVolume7() == other.hasAskVolume7());
      if (hasAskVolume7()) {
        result = result && (getAskVolume7()
            == other.getAskVolume7());
      }
      result = result && (hasBidPrice8() == other.hasBidPrice8());
      if (hasBidPrice8()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice8())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice8()));
      }
      result = result && (hasBidVolume8() == other.hasBidVolume8());
      if (hasBidVolume8()) {
        result = result && (getBidVolume8()
            == other.getBidVolume8());
      }
      result = result && (hasAskPrice8() == other.hasAskPrice8());
      if (hasAskPrice8()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice8())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice8()));
      }
      result = result && (hasAskVolume8() == other.hasAskVolume8());
      if (hasAskVolume8()) {
        result = result && (getAskVolume8()
            == other.getAskVolume8());
      }
      result = result && (hasBidPrice9() == other.hasBidPrice9());
      if (hasBidPrice9()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice9())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice9()));
      }
      result = result && (hasBidVolume9() == other.hasBidVolume9());
      if (hasBidVolume9()) {
        result = result && (getBidVolume9()
            == other.getBidVolume9());
      }
      result = result && (hasAskPrice9() == other.hasAskPrice9());
      if (hasAskPrice9()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice9())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice9()));
      }
      result = result && (hasAskVolume9() == other.hasAskVolume9());
      if (hasAskVolume9()) {
        result = result && (getAskVolume9()
            == other.getAskVolume9());
      }
      result = result && (hasBidPrice10() == other.hasBidPrice10());
      if (hasBidPrice10()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getBidPrice10())
            == java.lang.Double.doubleToLongBits(
                other.getBidPrice10()));
      }
      result = result && (hasBidVolume10() == other.hasBidVolume10());
      if (hasBidVolume10()) {
        result = result && (getBidVolume10()
            == other.getBidVolume10());
      }
      result = result && (hasAskPrice10() == other.hasAskPrice10());
      if (hasAskPrice10()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getAskPrice10())
            == java.lang.Double.doubleToLongBits(
                other.getAskPrice10()));
      }
      result = result && (hasAskVolume10() == other.hasAskVolume10());
      if (hasAskVolume10()) {
        result = result && (getAskVolume10()
            == other.getAskVolume10());
      }
      // Fields that were not recognised when parsing are part of equality too. Two messages with
      // identical known fields but different unrecognised data compare as unequal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

  }
}
