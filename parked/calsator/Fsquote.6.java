package calsator;
import com.google.protobuf.Descriptors;

/**
 * Holder for the FsDyna message type; the descriptor below is shared by every message and builder
 * of that type.
 */
public final class Fsquote {
    /**
     * Returned by the builder's getDescriptorForType, so it must be assigned before any builder is
     * used.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            fsDynaDescriptor;

    /**
     * Immutable snapshot built by FsDyna.Builder. It holds 66 fields: identifiers, day-level
     * prices, and ten bid/ask price-and-volume levels. Each field has one presence bit spread
     * across bitField0_, bitField1_ and bitField2_.
     */
    public static final class FsDyna extends
            com.google.protobuf.GeneratedMessageV3 implements FsDynaOrBuilder {
        /**
         * Field values are written only by Builder.buildPartial, which assigns them straight onto
         * a freshly constructed instance.
         */
        private long iD_;
        /**
         * Text fields are typed Object rather than String and marked volatile. Their accessors are
         * not shown, so do not assume a particular runtime class beyond what the builder assigns.
         */
        private volatile java.lang.Object tradingDay_;
        private volatile java.lang.Object instrumentID_;
        private volatile java.lang.Object exchangeID_;
        private volatile java.lang.Object exchangeInstID_;
        private double lastPrice_;
        private double preSettlementPrice_;
        private double preClosePrice_;
        private double preOpenInterest_;
        private double openPrice_;
        private double highestPrice_;
        private double lowestPrice_;
        private long volume_;
        private double turnover_;
        private double openInterest_;
        private double closePrice_;
        private double settlementPrice_;
        private double upperLimitPrice_;
        private double lowerLimitPrice_;
        private double preDelta_;
        private double currDelta_;
        private volatile java.lang.Object updateTime_;
        private long updateMillisec_;
        private double bidPrice1_;
        private long bidVolume1_;
        private double askPrice1_;
        private long askVolume1_;
        private double bidPrice2_;
        private long bidVolume2_;
        private double askPrice2_;
        private long askVolume2_;
        private double bidPrice3_;
        private long bidVolume3_;
        private double askPrice3_;
        private long askVolume3_;
        private double bidPrice4_;
        private long bidVolume4_;
        private double askPrice4_;
        private long askVolume4_;
        private double bidPrice5_;
        private long bidVolume5_;
        private double askPrice5_;
        private long askVolume5_;
        private double averagePrice_;
        private long receiveDateTime_;
        private volatile java.lang.Object actionDay_;
        private double bidPrice6_;
        private long bidVolume6_;
        private double askPrice6_;
        private long askVolume6_;
        private double bidPrice7_;
        private long bidVolume7_;
        private double askPrice7_;
        private long askVolume7_;
        private double bidPrice8_;
        private long bidVolume8_;
        private double askPrice8_;
        private long askVolume8_;
        private double bidPrice9_;
        private long bidVolume9_;
        private double askPrice9_;
        private long askVolume9_;
        private double bidPrice10_;
        private long bidVolume10_;
        private double askPrice10_;
        private long askVolume10_;
        /**
         * Presence bits for the 66 fields. Field number k (0-based, in declaration order) lives in
         * word k / 32 at bit 1 << (k % 32). For example, bidPrice3_ is field 31, so it uses
         * bitField0_ 0x80000000. bidVolume3_ is field 32, so it uses bitField1_ 0x00000001.
         * askVolume10_ is field 65, so it uses bitField2_ 0x00000002. Only the low two bits of
         * bitField2_ are ever used.
         */
        private int bitField2_;
        private int bitField1_;
        private int bitField0_;

        /**
         * Mutable staging area for an FsDyna. It mirrors every message field and its own three
         * presence words. A builder is not meant to be shared across threads, which is why its
         * text fields are not volatile.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                FsDynaOrBuilder {

            /**
             * Resets every field to its type default and clears its presence bit, so a cleared
             * builder builds a message equal to the default instance. When adding a field, add
             * both its reset and its bit clear here. Otherwise a stale value or bit survives a
             * clear().
             */
            @Override
            public Builder clear() {
                // Let the base builder reset its own state first; the field resets that follow
                // only touch this class's storage.
                super.clear();
                iD_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                tradingDay_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                instrumentID_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                exchangeID_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                exchangeInstID_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                lastPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000020);
                preSettlementPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000040);
                preClosePrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000080);
                preOpenInterest_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000100);
                openPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000200);
                highestPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000400);
                lowestPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000800);
                volume_ = 0L;
                bitField0_ = (bitField0_ & ~0x00001000);
                turnover_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00002000);
                openInterest_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00004000);
                closePrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00008000);
                settlementPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00010000);
                upperLimitPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00020000);
                lowerLimitPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00040000);
                preDelta_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00080000);
                currDelta_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00100000);
                updateTime_ = "";
                bitField0_ = (bitField0_ & ~0x00200000);
                updateMillisec_ = 0L;
                bitField0_ = (bitField0_ & ~0x00400000);
                bidPrice1_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00800000);
                bidVolume1_ = 0L;
                bitField0_ = (bitField0_ & ~0x01000000);
                askPrice1_ = 0.0;
                bitField0_ = (bitField0_ & ~0x02000000);
                askVolume1_ = 0L;
                bitField0_ = (bitField0_ & ~0x04000000);
                bidPrice2_ = 0.0;
                bitField0_ = (bitField0_ & ~0x08000000);
                bidVolume2_ = 0L;
                bitField0_ = (bitField0_ & ~0x10000000);
                askPrice2_ = 0.0;
                bitField0_ = (bitField0_ & ~0x20000000);
                askVolume2_ = 0L;
                bitField0_ = (bitField0_ & ~0x40000000);
                bidPrice3_ = 0.0;
                // Last bit of the first word: field 31 fills bitField0_, so the next field moves
                // to bitField1_.
                bitField0_ = (bitField0_ & ~0x80000000);
                bidVolume3_ = 0L;
                // Field 32 starts the second presence word at bit 0.
                bitField1_ = (bitField1_ & ~0x00000001);
                askPrice3_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00000002);
                askVolume3_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000004);
                bidPrice4_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00000008);
                bidVolume4_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000010);
                askPrice4_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00000020);
                askVolume4_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000040);
                bidPrice5_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00000080);
                bidVolume5_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000100);
                askPrice5_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00000200);
                askVolume5_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000400);
                averagePrice_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00000800);
                receiveDateTime_ = 0L;
                bitField1_ = (bitField1_ & ~0x00001000);
                actionDay_ = "";
                bitField1_ = (bitField1_ & ~0x00002000);
                bidPrice6_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00004000);
                bidVolume6_ = 0L;
                bitField1_ = (bitField1_ & ~0x00008000);
                askPrice6_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00010000);
                askVolume6_ = 0L;
                bitField1_ = (bitField1_ & ~0x00020000);
                bidPrice7_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00040000);
                bidVolume7_ = 0L;
                bitField1_ = (bitField1_ & ~0x00080000);
                askPrice7_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00100000);
                askVolume7_ = 0L;
                bitField1_ = (bitField1_ & ~0x00200000);
                bidPrice8_ = 0.0;
                bitField1_ = (bitField1_ & ~0x00400000);
                bidVolume8_ = 0L;
                bitField1_ = (bitField1_ & ~0x00800000);
                askPrice8_ = 0.0;
                bitField1_ = (bitField1_ & ~0x01000000);
                askVolume8_ = 0L;
                bitField1_ = (bitField1_ & ~0x02000000);
                bidPrice9_ = 0.0;
                bitField1_ = (bitField1_ & ~0x04000000);
                bidVolume9_ = 0L;
                bitField1_ = (bitField1_ & ~0x08000000);
                askPrice9_ = 0.0;
                bitField1_ = (bitField1_ & ~0x10000000);
                askVolume9_ = 0L;
                bitField1_ = (bitField1_ & ~0x20000000);
                bidPrice10_ = 0.0;
                bitField1_ = (bitField1_ & ~0x40000000);
                bidVolume10_ = 0L;
                bitField1_ = (bitField1_ & ~0x80000000);
                askPrice10_ = 0.0;
                // Fields 64 and 65 spill into a third word. Any field added after askVolume10_
                // would take bitField2_ 0x00000004.
                bitField2_ = (bitField2_ & ~0x00000001);
                askVolume10_ = 0L;
                bitField2_ = (bitField2_ & ~0x00000002);
                return this;
            }

            /**
             * Same descriptor object as the message class uses, so reflection over a builder and
             * over its built message agree.
             */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return fsDynaDescriptor;
            }

            /**
             * Prototype used by the base builder when it needs an empty FsDyna of this type.
             */
            @Override
            public FsDyna getDefaultInstanceForType() {
                return FsDyna.getDefaultInstance();
            }

            /**
             * Strict build. It builds first, then rejects the result if isInitialized reports
             * false. The exception carries the partial message so the caller can see what was set.
             */
            @Override
            public FsDyna build() {
                FsDyna result = buildPartial();
                // The check runs on the built message, not on the builder, so it reflects exactly
                // the values that were copied.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder into a new message without validating it. Every value is copied
             * whether or not its presence bit is set, so an unset field carries its default.
             * Presence bits are translated one by one into the result's own words.
             */
            @Override
            public FsDyna buildPartial() {
                // A fresh instance per call. Later builder changes do not alter messages already
                // returned, because scalar fields are copied by value and text fields by
                // reference.
                FsDyna result = new FsDyna(this);
                // Snapshot the builder's words into locals so the translation below reads a stable
                // source while building up the target words.
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int from_bitField2_ = bitField2_;
                // Target words start at zero, so a field only reports presence in the result if
                // its bit was set in the builder.
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                int to_bitField2_ = 0;
                // Each check copies one bit to the same position in the same word. Builder and
                // message share the layout described on bitField0_ of FsDyna. Changing a mask in
                // one place and not the other would make presence report the wrong field.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Value copy sits outside the bit check on purpose: unset fields still hold their
                // cleared default, so copying them is harmless.
                result.iD_ = iD_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.tradingDay_ = tradingDay_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.instrumentID_ = instrumentID_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.exchangeID_ = exchangeID_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.exchangeInstID_ = exchangeInstID_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.lastPrice_ = lastPrice_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.preSettlementPrice_ = preSettlementPrice_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.preClosePrice_ = preClosePrice_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.preOpenInterest_ = preOpenInterest_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.openPrice_ = openPrice_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.highestPrice_ = highestPrice_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.lowestPrice_ = lowestPrice_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.volume_ = volume_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.turnover_ = turnover_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.openInterest_ = openInterest_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.closePrice_ = closePrice_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.settlementPrice_ = settlementPrice_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.upperLimitPrice_ = upperLimitPrice_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.lowerLimitPrice_ = lowerLimitPrice_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.preDelta_ = preDelta_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.currDelta_ = currDelta_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.updateTime_ = updateTime_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.updateMillisec_ = updateMillisec_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.bidPrice1_ = bidPrice1_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.bidVolume1_ = bidVolume1_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.askPrice1_ = askPrice1_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.askVolume1_ = askVolume1_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.bidPrice2_ = bidPrice2_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.bidVolume2_ = bidVolume2_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.askPrice2_ = askPrice2_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.askVolume2_ = askVolume2_;
                // 0x80000000 is the sign bit of an int. The equality test still works because both
                // sides are the same negative value.
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.bidPrice3_ = bidPrice3_;
                // Translation switches from bitField0_ to bitField1_ here, at field 32, matching
                // the split in clear().
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.bidVolume3_ = bidVolume3_;
                if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.askPrice3_ = askPrice3_;
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.askVolume3_ = askVolume3_;
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField1_ |= 0x00000008;
                }
                result.bidPrice4_ = bidPrice4_;
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000010;
                }
                result.bidVolume4_ = bidVolume4_;
                if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
                    to_bitField1_ |= 0x00000020;
                }
                result.askPrice4_ = askPrice4_;
                if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
                    to_bitField1_ |= 0x00000040;
                }
                result.askVolume4_ = askVolume4_;
                if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
                    to_bitField1_ |= 0x00000080;
                }
                result.bidPrice5_ = bidPrice5_;
                if (((from_bitField1_ & 0x00000100) == 0x00000100)) {
                    to_bitField1_ |= 0x00000100;
                }
                result.bidVolume5_ = bidVolume5_;
                if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
                    to_bitField1_ |= 0x00000200;
                }
                result.askPrice5_ = askPrice5_;
                if (((from_bitField1_ & 0x00000400) == 0x00000400)) {
                    to_bitField1_ |= 0x00000400;
                }
                result.askVolume5_ = askVolume5_;
                if (((from_bitField1_ & 0x00000800) == 0x00000800)) {
                    to_bitField1_ |= 0x00000800;
                }
                result.averagePrice_ = averagePrice_;
                if (((from_bitField1_ & 0x00001000) == 0x00001000)) {
                    to_bitField1_ |= 0x00001000;
                }
                result.receiveDateTime_ = receiveDateTime_;
                if (((from_bitField1_ & 0x00002000) == 0x00002000)) {
                    to_bitField1_ |= 0x00002000;
                }
                result.actionDay_ = actionDay_;
                if (((from_bitField1_ & 0x00004000) == 0x00004000)) {
                    to_bitField1_ |= 0x00004000;
                }
                result.bidPrice6_ = bidPrice6_;
                if (((from_bitField1_ & 0x00008000) == 0x00008000)) {
                    to_bitField1_ |= 0x00008000;
                }
                result.bidVolume6_ = bidVolume6_;
                if (((from_bitField1_ & 0x00010000) == 0x00010000)) {
                    to_bitField1_ |= 0x00010000;
                }
                result.askPrice6_ = askPrice6_;
                if (((from_bitField1_ & 0x00020000) == 0x00020000)) {
                    to_bitField1_ |= 0x00020000;
                }
                result.askVolume6_ = askVolume6_;
                if (((from_bitField1_ & 0x00040000) == 0x00040000)) {
                    to_bitField1_ |= 0x00040000;
                }
                result.bidPrice7_ = bidPrice7_;
                if (((from_bitField1_ & 0x00080000) == 0x00080000)) {
                    to_bitField1_ |= 0x00080000;
                }
                result.bidVolume7_ = bidVolume7_;
                if (((from_bitField1_ & 0x00100000) == 0x00100000)) {
                    to_bitField1_ |= 0x00100000;
                }
                result.askPrice7_ = askPrice7_;
                if (((from_bitField1_ & 0x00200000) == 0x00200000)) {
                    to_bitField1_ |= 0x00200000;
                }
                result.askVolume7_ = askVolume7_;
                if (((from_bitField1_ & 0x00400000) == 0x00400000)) {
                    to_bitField1_ |= 0x00400000;
                }
                result.bidPrice8_ = bidPrice8_;
                if (((from_bitField1_ & 0x00800000) == 0x00800000)) {
                    to_bitField1_ |= 0x00800000;
                }
                result.bidVolume8_ = bidVolume8_;
                if (((from_bitField1_ & 0x01000000) == 0x01000000)) {
                    to_bitField1_ |= 0x01000000;
                }
                result.askPrice8_ = askPrice8_;
                if (((from_bitField1_ & 0x02000000) == 0x02000000)) {
                    to_bitField1_ |= 0x02000000;
                }
                result.askVolume8_ = askVolume8_;
                if (((from_bitField1_ & 0x04000000) == 0x04000000)) {
                    to_bitField1_ |= 0x04000000;
                }
                result.bidPrice9_ = bidPrice9_;
                if (((from_bitField1_ & 0x08000000) == 0x08000000)) {
                    to_bitField1_ |= 0x08000000;
                }
                result.bidVolume9_ = bidVolume9_;
                if (((from_bitField1_ & 0x10000000) == 0x10000000)) {
                    to_bitField1_ |= 0x10000000;
                }
                result.askPrice9_ = askPrice9_;
                if (((from_bitField1_ & 0x20000000) == 0x20000000)) {
                    to_bitField1_ |= 0x20000000;
                }
                result.askVolume9_ = askVolume9_;
                if (((from_bitField1_ & 0x40000000) == 0x40000000)) {
                    to_bitField1_ |= 0x40000000;
                }
                result.bidPrice10_ = bidPrice10_;
                if (((from_bitField1_ & 0x80000000) == 0x80000000)) {
                    to_bitField1_ |= 0x80000000;
                }
                result.bidVolume10_ = bidVolume10_;
                if (((from_bitField2_ & 0x00000001) == 0x00000001)) {
                    to_bitField2_ |= 0x00000001;
                }
                result.askPrice10_ = askPrice10_;
                if (((from_bitField2_ & 0x00000002) == 0x00000002)) {
                    to_bitField2_ |= 0x00000002;
                }
                result.askVolume10_ = askVolume10_;
                // Presence words are stored only after all values are copied. The result is
                // complete before onBuilt runs.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                result.bitField2_ = to_bitField2_;
                // Notifies the base builder that a message was produced from it, before handing
                // the result back.
                onBuilt();
                return result;
            }

            /**
             * Builder presence words use the same field-to-bit layout as the message's words.
             */
            private int bitField0_;
            private int bitField1_;
            private int bitField2_;

            private long iD_;

            /**
             * Text fields start as the empty string rather than null, the same value clear()
             * restores.
             */
            private java.lang.Object tradingDay_ = "";

            private java.lang.Object instrumentID_ = "";

            private java.lang.Object exchangeID_ = "";

            private java.lang.Object exchangeInstID_ = "";

            private double lastPrice_;

            private double preSettlementPrice_;

            private double preClosePrice_;

            private double preOpenInterest_;

            private double openPrice_;

            private double highestPrice_;

            private double lowestPrice_;

            private long volume_;

            private double turnover_;

            private double openInterest_;

            private double closePrice_;

            private double settlementPrice_;

            private double upperLimitPrice_;

            private double lowerLimitPrice_;

            private double preDelta_;

            private double currDelta_;

            private java.lang.Object updateTime_ = "";

            private long updateMillisec_;

            private double bidPrice1_;

            private long bidVolume1_;

            private double askPrice1_;

            private long askVolume1_;

            private double bidPrice2_;

            private long bidVolume2_;

            private double askPrice2_;

            private long askVolume2_;

            private double bidPrice3_;

            private long bidVolume3_;

            private double askPrice3_;

            private long askVolume3_;

            private double bidPrice4_;

            private long bidVolume4_;

            private double askPrice4_;

            private long askVolume4_;

            private double bidPrice5_;

            private long bidVolume5_;

            private double askPrice5_;

            private long askVolume5_;

            private double averagePrice_;

            private long receiveDateTime_;

            private java.lang.Object actionDay_ = "";

            private double bidPrice6_;

            private long bidVolume6_;

            private double askPrice6_;

            private long askVolume6_;

            private double bidPrice7_;

            private long bidVolume7_;

            private double askPrice7_;

            private long askVolume7_;

            private double bidPrice8_;

            private long bidVolume8_;

            private double askPrice8_;

            private long askVolume8_;

            private double bidPrice9_;

            private long bidVolume9_;

            private double askPrice9_;

            private long askVolume9_;

            private double bidPrice10_;

            private long bidVolume10_;

            private double askPrice10_;

            private long askVolume10_;
        }
    }


}
