package com.lorneza.app.stock.protobuf.quote;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class DynaOuterClass {
    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_quote_Dyna_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_quote_Dyna_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_quote_Mmp_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_quote_Mmp_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_quote_SectorSort_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_quote_SectorSort_fieldAccessorTable;

    static {
        // Serialized form of the file descriptor for quote/dyna.proto, holding the messages Dyna,
        // Mmp and SectorSort and the enum TypeOrderDirection; it must stay byte-exact to the
        // schema the field accessors below expect.
        String[] descriptorData = {
                "\n\020quote/dyna.proto\022\005quote\032\026quote/insts" +
                        "tatus.proto\"\354\005\n\004Dyna\022\022\n\nTradingDay\030\001 \001(" +
                        "\003\022\014\n\004Time\030\002 \001(\003\022\024\n\014HighestPrice\030\003 \001(\001\022\023" +
                        "\n\013LowestPrice\030\004 \001(\001\022\021\n\tLastPrice\030\005 \001(\001\022" +
                        "\016\n\006Volume\030\006 \001(\003\022\016\n\006Amount\030\007 \001(\001\022\021\n\tTickC" +
                        "ount\030\010 \001(\003\022\020\n\010BuyPrice\030\t \003(\001\022\021\n\tBuyVolu" +
                        "me\030\016 \003(\003\022\021\n\tSellPrice\030\023 \003(\001\022\022\n\nSellVolum" +
                        "e\030\030 \003(\003\022\024\n\014AveragePrice\030\035 \001(\001\022\020\n\010Wk52Hig" +
                        "h\030  \001(\001\022\017\n\007Wk52Low\030! \001(\001\022\017\n\007PERatio\030\" \001(" +
                        "\001\0221\n\016OrderDirection\030# \001(\0162\031.quote.TypeOrd" +
                        "erDirection\022\022\n\nClosePrice\030$ \001(\001\022\020\n\010BidPri" +
                        "ce\030% \001(\001\022\020\n\010AskPrice\030& \001(\001\022\024\n\014TurnoverRat" +
                        "e\030\' \001(\001\022\n\n\002SA\030( \001(\001\022\017\n\007LimitUp\030) \001(\001\022\021\n\tL" +
                        "imitDown\030* \001(\001\022\020\n\010CirStock\030+ \001(\001\022\020\n\010TotSto" +
                        "ck\030, \001(\001\022\016\n\006CirVal\030- \001(\001\022\016\n\006TotVal\030. \001(\001\022\013" +
                        "\n\003NAV\030/ \001(\001\022\r\n\005Ratio\0300 \001(\001\022\021\n\tCommittee\0301 " +
                        "\001(\001\022\013\n\003PES\0302 \001(\001\022\n\n\002WP\0303 \001(\001\022\n\n\002NP\0304 \001(\001\022\t\n\001" +
                        "Z\0305 \001(\001\022\t\n\001D\0306 \001(\001\022\t\n\001P\0307 \001(\001\022\020\n\010TradeVo" +
                        "l\0308 \001(\003\022\024\n\014LastTradeVol\0309 \001(\003\022)\n\016SectorS" +
                        "ortData\030: \001(\0132\021.quote.SectorSort\"s\n\003Mmp\022" +
                        "\022\n\nTradingDay\030\001 \001(\003\022\014\n\004Time\030\002 \001(\003\022\020\n\010Buy" +
                        "Price\030\t \003(\001\022\021\n\tBuyVolume\030\016 \003(\003\022\021\n\tSellPri" +
                        "ce\030\023 \003(\001\022\022\n\nSellVolume\030\030 \003(\003\"\226\002\n\nSectorS" +
                        "ort\022\023\n\013MaxUpInstru\030\001 \001(\t\022\024\n\014MaxUpExchang" +
                        "\030\002 \001(\t\022\022\n\nMaxUpValue\030\003 \001(\001\022\025\n\rMaxDownInst" +
                        "ru\030\004 \001(\t\022\026\n\016MaxDownExchang\030\005 \001(\t\022\024\n\014MaxDo" +
                        "wnValue\030\006 \001(\001\022\r\n\005MaxUp\030\007 \001(\001\022\017\n\007MaxDown\030\010" +
                        " \001(\001\022\027\n\017MaxUpInstruName\030\t \001(\t\022\031\n\021MaxDown" +
                        "InstruName\030\n \001(\t\022\026\n\016MaxUpLastPrice\030\013 \001(\001" +
                        "\022\030\n\020MaxDownLastPrice\030\014 \001(\001*D\n\022TypeOrderD" +
                        "irection\022\014\n\010Order_In\020\001\022\r\n\tOrder_Out\020\002\022\021\n\r" +
                        "Order_Neutral\020\003B#\n!com.lorneza.app.stock.pr" +
                        "otobuf.quote"
        };
        // The library calls this back with the built descriptor; returning null means the file
        // registers no extensions.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor descriptor) {
                fileDescriptor = descriptor;
                return null;
            }
        };
        // The descriptor for quote/inststatus.proto is passed as a dependency because Dyna's
        // OrderDirection field refers to the enum quote.TypeOrderDirection defined there.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{
                com.lorneza.app.stock.protobuf.quote.Inststatus.getFileDescriptor(),
        }, assigner);
        // Message types are fetched by index in declaration order: 0 is Dyna, 1 is Mmp, 2 is
        // SectorSort. Reordering the messages in the schema changes these indexes.
        internal_static_quote_Dyna_descriptor =
                getFileDescriptor().getMessageTypes().get(0);
        // The name list must match the Dyna field names in declaration order; reflection maps each
        // entry to the getX and hasX methods of the same name.
        internal_static_quote_Dyna_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_quote_Dyna_descriptor,
                new String[]{"TradingDay", "Time", "HighestPrice", "LowestPrice", "LastPrice", "Volume", "Amount", "TickCount", "BuyPrice", "BuyVolume", "SellPrice", "SellVolume", "AveragePrice", "Wk52High", "Wk52Low", "PERatio", "OrderDirection", "ClosePrice", "BidPrice", "AskPrice", "TurnoverRate", "SA", "LimitUp", "LimitDown", "CirStock", "TotStock", "CirVal", "TotVal", "NAV", "Ratio", "Committee", "PES", "WP", "NP", "Z", "D", "P", "TradeVol", "LastTradeVol", "SectorSortData",});
        internal_static_quote_Mmp_descriptor =
                getFileDescriptor().getMessageTypes().get(1);
        // Mmp carries the same trading day, time and buy and sell price and volume arrays as Dyna,
        // with the same field numbers.
        internal_static_quote_Mmp_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_quote_Mmp_descriptor,
                new String[]{"TradingDay", "Time", "BuyPrice", "BuyVolume", "SellPrice", "SellVolume",});
        internal_static_quote_SectorSort_descriptor =
                getFileDescriptor().getMessageTypes().get(2);
        // The names must follow SectorSort field order 1 to 12, the same order used by the parser
        // cases and the presence bits.
        internal_static_quote_SectorSort_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_quote_SectorSort_descriptor,
                new String[]{"MaxUpInstru", "MaxUpExchang", "MaxUpValue", "MaxDownInstru", "MaxDownExchang", "MaxDownValue", "MaxUp", "MaxDown", "MaxUpInstruName", "MaxDownInstruName", "MaxUpLastPrice", "MaxDownLastPrice",});
        // Forces the dependency's class to initialize, so its descriptors are ready before any
        // message here is used.
        com.lorneza.app.stock.protobuf.quote.Inststatus.getFileDescriptor();
    }

    /**
     * Stays null until the static block above has run the assigner.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Protobuf type {@code quote.SectorSort}
     */
    public static final class SectorSort extends
            com.google.protobuf.GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:quote.SectorSort)
            SectorSortOrBuilder {
        // Use SectorSort.newBuilder() to construct.
        private SectorSort(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults match proto2 optional fields: empty strings and 0.0, with every presence bit
         * clear, so an unset field and a field sent as its default differ only in hasX().
         */
        private SectorSort() {
            maxUpInstru_ = "";
            maxUpExchang_ = "";
            maxUpValue_ = 0D;
            maxDownInstru_ = "";
            maxDownExchang_ = "";
            maxDownValue_ = 0D;
            maxUp_ = 0D;
            maxDown_ = 0D;
            maxUpInstruName_ = "";
            maxDownInstruName_ = "";
            maxUpLastPrice_ = 0D;
            maxDownLastPrice_ = 0D;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private SectorSort(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Calling the default constructor first gives every field its default before any tag
            // is read, so fields absent from the input keep those defaults.
            this();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which is what ends the loop; a
                    // tag packs the field number and wire type as (field << 3) | type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed below, including fields added to the schema later, is
                        // kept in unknownFields so it survives a re-serialize; parsing stops early
                        // only when parseUnknownField reports an end-group tag.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                        // string kept as raw bytes until a getter decodes it.
                        case 10: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            // Each optional field owns one bit of bitField0_, in field order:
                            // field 1 is 0x1, field 2 is 0x2, field 12 is 0x800; the has-methods
                            // read these bits, so presence is tracked apart from the value.
                            bitField0_ |= 0x00000001;
                            maxUpInstru_ = bs;
                            break;
                        }
                        case 18: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            maxUpExchang_ = bs;
                            break;
                        }
                        // Tag 25 is field 3 with wire type 1 (3 << 3 | 1), a fixed 64-bit double.
                        case 25: {
                            bitField0_ |= 0x00000004;
                            maxUpValue_ = input.readDouble();
                            break;
                        }
                        case 34: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            maxDownInstru_ = bs;
                            break;
                        }
                        case 42: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            maxDownExchang_ = bs;
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000020;
                            maxDownValue_ = input.readDouble();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            maxUp_ = input.readDouble();
                            break;
                        }
                        case 65: {
                            bitField0_ |= 0x00000080;
                            maxDown_ = input.readDouble();
                            break;
                        }
                        case 74: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            maxUpInstruName_ = bs;
                            break;
                        }
                        case 82: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            maxDownInstruName_ = bs;
                            break;
                        }
                        case 89: {
                            bitField0_ |= 0x00000400;
                            maxUpLastPrice_ = input.readDouble();
                            break;
                        }
                        case 97: {
                            bitField0_ |= 0x00000800;
                            maxDownLastPrice_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message is attached so a caller can inspect what was read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O failures are wrapped so every parse error reaches the caller as
                // InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs on success and failure alike, so unknownFields is never left null even
                // for an unfinished message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return DynaOuterClass.internal_static_quote_SectorSort_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table is bound to this class and its Builder lazily, on first
            // reflective use.
            return DynaOuterClass.internal_static_quote_SectorSort_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SectorSort.class, Builder.class);
        }

        private int bitField0_;
        public static final int MAXUPINSTRU_FIELD_NUMBER = 1;
        /**
         * Declared volatile because getters swap the stored String and ByteString forms after
         * construction, and the message may be read from several threads.
         */
        private volatile Object maxUpInstru_;

        /**
         * <code>optional string MaxUpInstru = 1;</code>
         */
        @Override
        public boolean hasMaxUpInstru() {
            // Returns true only when field 1 was set by parsing or by a builder, even if its value
            // is the empty string.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string MaxUpInstru = 1;</code>
         */
        @Override
        public String getMaxUpInstru() {
            // The string fields hold either a String or a ByteString; parsing stores bytes and the
            // first getter call decodes them.
            Object ref = maxUpInstru_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8, so invalid
                // input keeps its original bytes for re-serializing and is decoded again on every
                // call.
                if (bs.isValidUtf8()) {
                    maxUpInstru_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string MaxUpInstru = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMaxUpInstruBytes() {
            // The reverse conversion caches the UTF-8 bytes, so repeated serializing does not
            // encode the string again.
            Object ref = maxUpInstru_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                maxUpInstru_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int MAXUPEXCHANG_FIELD_NUMBER = 2;
        private volatile Object maxUpExchang_;

        /**
         * <code>optional string MaxUpExchang = 2;</code>
         */
        @Override
        public boolean hasMaxUpExchang() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string MaxUpExchang = 2;</code>
         */
        @Override
        public String getMaxUpExchang() {
            Object ref = maxUpExchang_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    maxUpExchang_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string MaxUpExchang = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMaxUpExchangBytes() {
            Object ref = maxUpExchang_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                maxUpExchang_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int MAXUPVALUE_FIELD_NUMBER = 3;
        private double maxUpValue_;

        /**
         * <code>optional double MaxUpValue = 3;</code>
         */
        @Override
        public boolean hasMaxUpValue() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional double MaxUpValue = 3;</code>
         */
        @Override
        public double getMaxUpValue() {
            // Returns 0.0 when the field is absent; check hasMaxUpValue to tell that apart from a
            // real zero.
            return maxUpValue_;
        }

        public static final int MAXDOWNINSTRU_FIELD_NUMBER = 4;
        private volatile Object maxDownInstru_;

        /**
         * <code>optional string MaxDownInstru = 4;</code>
         */
        @Override
        public boolean hasMaxDownInstru() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional string MaxDownInstru = 4;</code>
         */
        @Override
        public String getMaxDownInstru() {
            Object ref = maxDownInstru_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    maxDownInstru_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string MaxDownInstru = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMaxDownInstruBytes() {
            Object ref = maxDownInstru_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                maxDownInstru_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int MAXDOWNEXCHANG_FIELD_NUMBER = 5;
        private volatile Object maxDownExchang_;

        /**
         * <code>optional string MaxDownExchang = 5;</code>
         */
        @Override
        public boolean hasMaxDownExchang() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string MaxDownExchang = 5;</code>
         */
        @Override
        public String getMaxDownExchang() {
            Object ref = maxDownExchang_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    maxDownExchang_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string MaxDownExchang = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMaxDownExchangBytes() {
            Object ref = maxDownExchang_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                maxDownExchang_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int MAXDOWNVALUE_FIELD_NUMBER = 6;
        private double maxDownValue_;

        /**
         * <code>optional double MaxDownValue = 6;</code>
         */
        @Override
        public boolean hasMaxDownValue() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional double MaxDownValue = 6;</code>
         */
        @Override
        public double getMaxDownValue() {
            return maxDownValue_;
        }

        public static final int MAXUP_FIELD_NUMBER = 7;
        private double maxUp_;

        /**
         * <code>optional double MaxUp = 7;</code>
         */
        @Override
        public boolean hasMaxUp() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional double MaxUp = 7;</code>
         */
        @Override
        public double getMaxUp() {
            return maxUp_;
        }

        public static final int MAXDOWN_FIELD_NUMBER = 8;
        private double maxDown_;

        /**
         * <code>optional double MaxDown = 8;</code>
         */
        @Override
        public boolean hasMaxDown() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional double MaxDown = 8;</code>
         */
        @Override
        public double getMaxDown() {
            return maxDown_;
        }

        public static final int MAXUPINSTRUNAME_FIELD_NUMBER = 9;
        private volatile Object maxUpInstruName_;

        /**
         * <code>optional string MaxUpInstruName = 9;</code>
         */
        @Override
        public boolean hasMaxUpInstruName() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional string MaxUpInstruName = 9;</code>
         */
        @Override
        public String getMaxUpInstruName() {
            Object ref = maxUpInstruName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    maxUpInstruName_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string MaxUpInstruName = 9;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMaxUpInstruNameBytes() {
            Object ref = maxUpInstruName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                maxUpInstruName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int MAXDOWNINSTRUNAME_FIELD_NUMBER = 10;
        private volatile Object maxDownInstruName_;

        /**
         * <code>optional string MaxDownInstruName = 10;</code>
         */
        @Override
        public boolean hasMaxDownInstruName() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional string MaxDownInstruName = 10;</code>
         */
        @Override
        public String getMaxDownInstruName() {
            Object ref = maxDownInstruName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    maxDownInstruName_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string MaxDownInstruName = 10;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMaxDownInstruNameBytes() {
            Object ref = maxDownInstruName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                maxDownInstruName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int MAXUPLASTPRICE_FIELD_NUMBER = 11;
        private double maxUpLastPrice_;

        /**
         * <code>optional double MaxUpLastPrice = 11;</code>
         */
        @Override
        public boolean hasMaxUpLastPrice() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>optional double MaxUpLastPrice = 11;</code>
         */
        @Override
        public double getMaxUpLastPrice() {
            return maxUpLastPrice_;
        }

        public static final int MAXDOWNLASTPRICE_FIELD_NUMBER = 12;
        private double maxDownLastPrice_;

        /**
         * <code>optional double MaxDownLastPrice = 12;</code>
         */
        @Override
        public boolean hasMaxDownLastPrice() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>optional double MaxDownLastPrice = 12;</code>
         */
        @Override
        public double getMaxDownLastPrice() {
            return maxDownLastPrice_;
        }

        /**
         * -1 means the initialization check has not run yet.
         */
        private byte memoizedIsInitialized = -1;

        private static final long serialVersionUID = 0L;

        /**
         * Shared empty instance built through the default constructor, so every field is at its
         * default.
         */
        private static final SectorSort DEFAULT_INSTANCE = new SectorSort();

        @Deprecated
        public static final Parser<SectorSort> PARSER = new AbstractParser<SectorSort>() {
            @Override
            public SectorSort parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SectorSort(input, extensionRegistry);
            }
        };

    }
}
