package com.lorneza.app.stock.protobuf.quote;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

public final class DynaOuterClass {

    /**
     * Immutable quote snapshot. Its equals and hashCode must stay in step: any field added to one
     * needs the same presence check and the same value form in the other.
     */
    public static final class Dyna extends GeneratedMessageV3 implements DynaOrBuilder {
        private int orderDirection_;
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Anything that is not a Dyna is left to the superclass comparison rather than
            // answered false here.
            if (!(obj instanceof Dyna)) {
                return super.equals(obj);
            }
            Dyna other = (Dyna) obj;

            boolean result = true;
            // Presence is checked before value. A field left unset and a field set explicitly to
            // its default value make the messages unequal, even though both getters return the
            // same number.
            result = result && (hasTradingDay() == other.hasTradingDay());
            if (hasTradingDay()) {
                result = result && (getTradingDay()
                        == other.getTradingDay());
            }
            result = result && (hasTime() == other.hasTime());
            if (hasTime()) {
                result = result && (getTime()
                        == other.getTime());
            }
            result = result && (hasHighestPrice() == other.hasHighestPrice());
            if (hasHighestPrice()) {
                // Doubles are compared by their bit patterns, not with ==. So NaN equals NaN,
                // while 0.0 and -0.0 are unequal. hashCode uses the same doubleToLongBits form, so
                // equal messages always hash alike.
                result = result && (Double.doubleToLongBits(getHighestPrice())
                        == Double.doubleToLongBits(other.getHighestPrice()));
            }
            result = result && (hasLowestPrice() == other.hasLowestPrice());
            if (hasLowestPrice()) {
                result = result && (Double.doubleToLongBits(getLowestPrice())
                        == Double.doubleToLongBits(other.getLowestPrice()));
            }
            result = result && (hasLastPrice() == other.hasLastPrice());
            if (hasLastPrice()) {
                result = result && (Double.doubleToLongBits(getLastPrice())
                        == Double.doubleToLongBits(other.getLastPrice()));
            }
            result = result && (hasVolume() == other.hasVolume());
            if (hasVolume()) {
                result = result && (getVolume()
                        == other.getVolume());
            }
            result = result && (hasAmount() == other.hasAmount());
            if (hasAmount()) {
                result = result && (Double.doubleToLongBits(getAmount())
                        == Double.doubleToLongBits(other.getAmount()));
            }
            result = result && (hasTickCount() == other.hasTickCount());
            if (hasTickCount()) {
                result = result && (getTickCount()
                        == other.getTickCount());
            }
            // Repeated fields have no presence flag, so only list contents and order matter. Two
            // empty lists are equal.
            result = result && getBuyPriceList()
                    .equals(other.getBuyPriceList());
            result = result && getBuyVolumeList()
                    .equals(other.getBuyVolumeList());
            result = result && getSellPriceList()
                    .equals(other.getSellPriceList());
            result = result && getSellVolumeList()
                    .equals(other.getSellVolumeList());
            result = result && (hasAveragePrice() == other.hasAveragePrice());
            if (hasAveragePrice()) {
                result = result && (Double.doubleToLongBits(getAveragePrice())
                        == Double.doubleToLongBits(other.getAveragePrice()));
            }
            result = result && (hasWk52High() == other.hasWk52High());
            if (hasWk52High()) {
                result = result && (Double.doubleToLongBits(getWk52High())
                        == Double.doubleToLongBits(other.getWk52High()));
            }
            result = result && (hasWk52Low() == other.hasWk52Low());
            if (hasWk52Low()) {
                result = result && (Double.doubleToLongBits(getWk52Low())
                        == Double.doubleToLongBits(other.getWk52Low()));
            }
            result = result && (hasPERatio() == other.hasPERatio());
            if (hasPERatio()) {
                result = result && (Double.doubleToLongBits(getPERatio())
                        == Double.doubleToLongBits(other.getPERatio()));
            }
            result = result && (hasOrderDirection() == other.hasOrderDirection());
            if (hasOrderDirection()) {
                // Compares the stored int directly rather than through a getter, so two raw values
                // that might map to the same enum constant still count as different. Line 298
                // hashes the same raw int to match.
                result = result && (orderDirection_ == other.orderDirection_);
            }
            result = result && (hasClosePrice() == other.hasClosePrice());
            if (hasClosePrice()) {
                result = result && (Double.doubleToLongBits(getClosePrice())
                        == Double.doubleToLongBits(other.getClosePrice()));
            }
            result = result && (hasBidPrice() == other.hasBidPrice());
            if (hasBidPrice()) {
                result = result && (Double.doubleToLongBits(getBidPrice())
                        == Double.doubleToLongBits(other.getBidPrice()));
            }
            result = result && (hasAskPrice() == other.hasAskPrice());
            if (hasAskPrice()) {
                result = result && (Double.doubleToLongBits(getAskPrice())
                        == Double.doubleToLongBits(other.getAskPrice()));
            }
            result = result && (hasTurnoverRate() == other.hasTurnoverRate());
            if (hasTurnoverRate()) {
                result = result && (Double.doubleToLongBits(getTurnoverRate())
                        == Double.doubleToLongBits(other.getTurnoverRate()));
            }
            result = result && (hasSA() == other.hasSA());
            if (hasSA()) {
                result = result && (Double.doubleToLongBits(getSA())
                        == Double.doubleToLongBits(other.getSA()));
            }
            result = result && (hasLimitUp() == other.hasLimitUp());
            if (hasLimitUp()) {
                result = result && (Double.doubleToLongBits(getLimitUp())
                        == Double.doubleToLongBits(other.getLimitUp()));
            }
            result = result && (hasLimitDown() == other.hasLimitDown());
            if (hasLimitDown()) {
                result = result && (Double.doubleToLongBits(getLimitDown())
                        == Double.doubleToLongBits(other.getLimitDown()));
            }
            result = result && (hasCirStock() == other.hasCirStock());
            if (hasCirStock()) {
                result = result && (Double.doubleToLongBits(getCirStock())
                        == Double.doubleToLongBits(other.getCirStock()));
            }
            result = result && (hasTotStock() == other.hasTotStock());
            if (hasTotStock()) {
                result = result && (Double.doubleToLongBits(getTotStock())
                        == Double.doubleToLongBits(other.getTotStock()));
            }
            result = result && (hasCirVal() == other.hasCirVal());
            if (hasCirVal()) {
                result = result && (Double.doubleToLongBits(getCirVal())
                        == Double.doubleToLongBits(other.getCirVal()));
            }
            result = result && (hasTotVal() == other.hasTotVal());
            if (hasTotVal()) {
                result = result && (Double.doubleToLongBits(getTotVal())
                        == Double.doubleToLongBits(other.getTotVal()));
            }
            result = result && (hasNAV() == other.hasNAV());
            if (hasNAV()) {
                result = result && (Double.doubleToLongBits(getNAV())
                        == Double.doubleToLongBits(other.getNAV()));
            }
            result = result && (hasRatio() == other.hasRatio());
            if (hasRatio()) {
                result = result && (Double.doubleToLongBits(getRatio())
                        == Double.doubleToLongBits(other.getRatio()));
            }
            result = result && (hasCommittee() == other.hasCommittee());
            if (hasCommittee()) {
                result = result && (Double.doubleToLongBits(getCommittee())
                        == Double.doubleToLongBits(other.getCommittee()));
            }
            result = result && (hasPES() == other.hasPES());
            if (hasPES()) {
                result = result && (Double.doubleToLongBits(getPES())
                        == Double.doubleToLongBits(other.getPES()));
            }
            result = result && (hasWP() == other.hasWP());
            if (hasWP()) {
                result = result && (Double.doubleToLongBits(getWP())
                        == Double.doubleToLongBits(other.getWP()));
            }
            result = result && (hasNP() == other.hasNP());
            if (hasNP()) {
                result = result && (Double.doubleToLongBits(getNP())
                        == Double.doubleToLongBits(other.getNP()));
            }
            result = result && (hasZ() == other.hasZ());
            if (hasZ()) {
                result = result && (Double.doubleToLongBits(getZ())
                        == Double.doubleToLongBits(other.getZ()));
            }
            result = result && (hasD() == other.hasD());
            if (hasD()) {
                result = result && (Double.doubleToLongBits(getD())
                        == Double.doubleToLongBits(other.getD()));
            }
            result = result && (hasP() == other.hasP());
            if (hasP()) {
                result = result && (Double.doubleToLongBits(getP())
                        == Double.doubleToLongBits(other.getP()));
            }
            result = result && (hasTradeVol() == other.hasTradeVol());
            if (hasTradeVol()) {
                result = result && (getTradeVol()
                        == other.getTradeVol());
            }
            result = result && (hasLastTradeVol() == other.hasLastTradeVol());
            if (hasLastTradeVol()) {
                result = result && (getLastTradeVol()
                        == other.getLastTradeVol());
            }
            result = result && (hasSectorSortData() == other.hasSectorSortData());
            if (hasSectorSortData()) {
                // Nested message: this comparison recurses into that message's own equals,
                // including its unknown fields.
                result = result && getSectorSortData()
                        .equals(other.getSectorSortData());
            }
            // Unknown fields count too. Two messages with identical known fields but different
            // unrecognized data read from the wire are unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Zero means "not yet computed". A message whose real hash is 0 is rehashed on every
            // call, which is still correct, just not cached. Caching is sound only because the
            // message does not change after it is built.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each present field mixes in its proto field number, then its value
            int hash = 779;
            // Mixing in the descriptor keeps messages of different types with matching field
            // values from sharing hashes by construction.
            hash = hash + getDescriptorForType().hashCode();
            if (hasTradingDay()) {
                // Worked example: with only tradingDay = 5 set, hash = 53 * (37 * (779 + d) + 1) +
                // 5 before the unknown-field step, where d is the descriptor hash.
                // Internal.hashLong(5) is 5, because it XORs the high and low 32 bits.
                hash = (37 * hash) + 1;
                // Ints wrap on overflow here. That is expected, and only consistency with equals
                // matters.
                hash = (53 * hash) + Internal.hashLong(
                        getTradingDay());
            }
            if (hasTime()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(
                        getTime());
            }
            if (hasHighestPrice()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getHighestPrice()));
            }
            if (hasLowestPrice()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLowestPrice()));
            }
            if (hasLastPrice()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLastPrice()));
            }
            if (hasVolume()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + Internal.hashLong(
                        getVolume());
            }
            if (hasAmount()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getAmount()));
            }
            if (hasTickCount()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashLong(
                        getTickCount());
            }
            // An empty list is skipped, which matches equals, where all empty lists are equal. The
            // added numbers 9, 14, 19 and 24 are the field numbers, not counts.
            if (getBuyPriceCount() > 0) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getBuyPriceList().hashCode();
            }
            if (getBuyVolumeCount() > 0) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getBuyVolumeList().hashCode();
            }
            if (getSellPriceCount() > 0) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + getSellPriceList().hashCode();
            }
            if (getSellVolumeCount() > 0) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + getSellVolumeList().hashCode();
            }
            if (hasAveragePrice()) {
                hash = (37 * hash) + 29;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getAveragePrice()));
            }
            if (hasWk52High()) {
                hash = (37 * hash) + 32;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getWk52High()));
            }
            if (hasWk52Low()) {
                hash = (37 * hash) + 33;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getWk52Low()));
            }
            if (hasPERatio()) {
                hash = (37 * hash) + 34;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPERatio()));
            }
            // Uses the raw stored int, the same value equals compares on line 91.
            if (hasOrderDirection()) {
                hash = (37 * hash) + 35;
                hash = (53 * hash) + orderDirection_;
            }
            if (hasClosePrice()) {
                hash = (37 * hash) + 36;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getClosePrice()));
            }
            if (hasBidPrice()) {
                hash = (37 * hash) + 37;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getBidPrice()));
            }
            if (hasAskPrice()) {
                hash = (37 * hash) + 38;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getAskPrice()));
            }
            if (hasTurnoverRate()) {
                hash = (37 * hash) + 39;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getTurnoverRate()));
            }
            if (hasSA()) {
                hash = (37 * hash) + 40;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getSA()));
            }
            if (hasLimitUp()) {
                hash = (37 * hash) + 41;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLimitUp()));
            }
            if (hasLimitDown()) {
                hash = (37 * hash) + 42;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLimitDown()));
            }
            if (hasCirStock()) {
                hash = (37 * hash) + 43;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getCirStock()));
            }
            if (hasTotStock()) {
                hash = (37 * hash) + 44;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getTotStock()));
            }
            if (hasCirVal()) {
                hash = (37 * hash) + 45;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getCirVal()));
            }
            if (hasTotVal()) {
                hash = (37 * hash) + 46;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getTotVal()));
            }
            if (hasNAV()) {
                hash = (37 * hash) + 47;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getNAV()));
            }
            if (hasRatio()) {
                hash = (37 * hash) + 48;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getRatio()));
            }
            if (hasCommittee()) {
                hash = (37 * hash) + 49;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getCommittee()));
            }
            if (hasPES()) {
                hash = (37 * hash) + 50;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPES()));
            }
            if (hasWP()) {
                hash = (37 * hash) + 51;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getWP()));
            }
            if (hasNP()) {
                hash = (37 * hash) + 52;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getNP()));
            }
            if (hasZ()) {
                hash = (37 * hash) + 53;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getZ()));
            }
            if (hasD()) {
                hash = (37 * hash) + 54;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getD()));
            }
            if (hasP()) {
                hash = (37 * hash) + 55;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getP()));
            }
            if (hasTradeVol()) {
                hash = (37 * hash) + 56;
                hash = (53 * hash) + Internal.hashLong(
                        getTradeVol());
            }
            if (hasLastTradeVol()) {
                hash = (37 * hash) + 57;
                hash = (53 * hash) + Internal.hashLong(
                        getLastTradeVol());
            }
            if (hasSectorSortData()) {
                hash = (37 * hash) + 58;
                // Delegates to the nested message's hashCode, which matches the recursive equals
                // on line 205.
                hash = (53 * hash) + getSectorSortData().hashCode();
            }
            // Unknown fields are mixed in last with a different multiplier, mirroring their
            // inclusion in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            // Stored for the zero-sentinel check at the top. Nothing else clears this cache, so
            // the fields must not change after the first call.
            memoizedHashCode = hash;
            return hash;
        }
    }

}
