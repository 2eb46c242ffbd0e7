/*
 * Protocol buffer message classes for three quote messages, Dyna, Mmp and SectorSort, plus the
 * TypeOrderDirection enum that Dyna uses for field 35; Dyna also carries a SectorSort as field 58.
 * The outer static initializer builds the file descriptor from serialized data and one field
 * accessor table per message, and every message and builder reads these for reflection. Each
 * message is immutable: a private constructor decodes wire bytes tag by tag into fields and
 * presence bit masks, and writeTo, getSerializedSize, equals and hashCode all consult those masks.
 * Builders keep their own copies and bit layout, and buildPartial translates them into a new
 * message.
 */
package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Collections;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.AbstractMessageLite;
import java.util.Objects;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holds only static state and nested types and is never instantiated. Its static block must finish
 * before any descriptor or accessor table is read. When a nested class reads one of its static
 * fields, that read runs the block if it has not run yet.
 */
public final class DynaOuterClass {
    /**
     * Written once, by the assigner callback, while the static block builds the descriptor.
     * getFileDescriptor and the enum's getDescriptor return it, and every per-message descriptor
     * below is taken from it, so it must be non-null before the getMessageTypes calls run.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;
    /**
     * Descriptor at position 0 of the file's message types. The static block picks that position,
     * and Dyna's field accessor table is built against it, so the two must describe the same
     * message.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_quote_Dyna_descriptor;
    /**
     * Built from the Dyna descriptor and the camel-case field names. Messages and builders reach
     * it through aliases and bind it lazily with ensureFieldAccessorsInitialized.
     */
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_quote_Dyna_fieldAccessorTable;
    /**
     * Descriptor at position 1 of the file's message types, used by Mmp through the mmpDescriptor
     * alias.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_quote_Mmp_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_quote_Mmp_fieldAccessorTable;
    /**
     * Descriptor at position 2, used directly by SectorSort and through the sectorSortDescriptor
     * alias by SectorSort.Builder.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_quote_SectorSort_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_quote_SectorSort_fieldAccessorTable;

    static {
        // Serialized descriptor split across string literals joined with +; only the joined byte
        // sequence matters. Any edit must keep it a complete, valid serialized file descriptor, or
        // internalBuildGeneratedFileFrom cannot build the descriptor that every class here depends
        // on.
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
                        "Order_Neutral\020\003B&\n$com.lorneza.app.stock.pr" +
                        "otobuf.quote"
        };
        // Receives the finished FileDescriptor and stores it in fileDescriptor. Returning null
        // means no extension registry is supplied for this file.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor descriptor) {
                fileDescriptor = descriptor;
                return null;
            }
        };
        // Builds the file descriptor from the data above, with quote.Inststatus's descriptor as
        // its only dependency, and then calls the assigner. Calling
        // quote.Inststatus.getDescriptor() here also initializes that class first if it has not
        // been initialized.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{
                quote.Inststatus.getDescriptor(),
        }, assigner);
        // Message types are taken by position: 0 for Dyna, 1 for Mmp and 2 for SectorSort. The
        // positions follow the message order inside the serialized data, so any reordering there
        // needs the same change in these indexes.
        internal_static_quote_Dyna_descriptor =
                getFileDescriptor().getMessageTypes().get(0);
        // Forty names, one per Dyna field in descriptor order. They are later used to find
        // accessors such as getTradingDay, hasTradingDay and setTradingDay on Dyna and
        // Dyna.Builder by reflection, so renaming a public accessor without updating this array
        // breaks reflective getField and setField.
        internal_static_quote_Dyna_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_quote_Dyna_descriptor,
                new String[]{"TradingDay", "Time", "HighestPrice", "LowestPrice", "LastPrice", "Volume", "Amount", "TickCount", "BuyPrice", "BuyVolume", "SellPrice", "SellVolume", "AveragePrice", "Wk52High", "Wk52Low", "PERatio", "OrderDirection", "ClosePrice", "BidPrice", "AskPrice", "TurnoverRate", "SA", "LimitUp", "LimitDown", "CirStock", "TotStock", "CirVal", "TotVal", "NAV", "Ratio", "Committee", "PES", "WP", "NP", "Z", "D", "P", "TradeVol", "LastTradeVol", "SectorSortData",});
        internal_static_quote_Mmp_descriptor =
                getFileDescriptor().getMessageTypes().get(1);
        // Six names for Mmp's fields. Repeated fields such as BuyPrice are matched to list
        // accessors like getBuyPriceList and getBuyPriceCount rather than to has-methods.
        internal_static_quote_Mmp_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_quote_Mmp_descriptor,
                new String[]{"TradingDay", "Time", "BuyPrice", "BuyVolume", "SellPrice", "SellVolume",});
        internal_static_quote_SectorSort_descriptor =
                getFileDescriptor().getMessageTypes().get(2);
        // Twelve names for SectorSort, matched against both SectorSort and SectorSort.Builder when
        // the table is first bound.
        internal_static_quote_SectorSort_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_quote_SectorSort_descriptor,
                new String[]{"MaxUpInstru", "MaxUpExchang", "MaxUpValue", "MaxDownInstru", "MaxDownExchang", "MaxDownValue", "MaxUp", "MaxDown", "MaxUpInstruName", "MaxDownInstruName", "MaxUpLastPrice", "MaxDownLastPrice",});
        quote.Inststatus.getDescriptor();
        // Copies the same descriptor and table references into the alias fields declared further
        // down. The nested builders, Dyna and Mmp read the aliases, SectorSort reads the
        // internal_static fields, and both routes reach identical objects. Java allows assigning
        // the later-declared finals here because each assignment uses the simple field name.
        sectorSortDescriptor = internal_static_quote_SectorSort_descriptor;
        sectorSortFieldAccessorTable = internal_static_quote_SectorSort_fieldAccessorTable;
        sectorSjortDescriptor = internal_static_quote_SectorSort_descriptor;
        descriptor = internal_static_quote_Dyna_descriptor;
        mmpDescriptor = internal_static_quote_Mmp_descriptor;
        mmpFieldAccessorTable = internal_static_quote_Mmp_fieldAccessorTable;
        fieldAccessorTable = internal_static_quote_Dyna_fieldAccessorTable;
        dynaDescriptor = internal_static_quote_Dyna_descriptor;
        dynaFieldAccessorTable = internal_static_quote_Dyna_fieldAccessorTable;
    }

    /**
     * Returns the descriptor stored by the assigner. Calling any static method of this class runs
     * the static block first, so an outside caller gets the built descriptor rather than null.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getFileDescriptor() {
        return fileDescriptor;
    }

    // The name that generated files call on the outer classes they import.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return getFileDescriptor();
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
            // Builder path: the superclass constructor takes over the builder's unknown fields,
            // and buildPartial then assigns each field value and the rebuilt presence mask
            // directly on the new instance.
            super(builder);
        }

        /**
         * Default-state constructor, used for DEFAULT_INSTANCE and as the first step of parsing.
         * String fields start as empty String objects and doubles at 0.0, while bitField0_ keeps
         * its zero initial value, so every has-method reports false.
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

        /**
         * Returns the fields the parser kept but could not match. writeTo emits them again after
         * the known fields, and equals and hashCode include them, so two messages that differ only
         * in unknown fields are unequal.
         */
        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes one SectorSort from the stream. Each tag is fieldNumber << 3 | wireType, so 10
         * is field 1 with wire type 2 (length-delimited) and 25 is field 3 with wire type 1
         * (eight-byte fixed). Reading continues until tag 0, which readTag returns at end of input
         * or at the end of an enclosing length limit. A field that appears twice keeps the later
         * value.
         */
        private SectorSort(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Starts from the defaults, so every field absent from the input keeps its empty or
            // zero value and a clear presence bit.
            this();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means nothing is left to read within the current limit, so a
                        // nested SectorSort stops exactly at the end of its length-prefixed bytes.
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed goes to the unknown-field set, including a known
                        // field number sent with an unexpected wire type, for example field 3 as a
                        // varint (tag 24). parseUnknownField returns false only for an end-group
                        // tag, which also stops the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // String fields are kept as the raw ByteString with no UTF-8 check, so
                            // malformed text does not fail the parse. The getters decide later
                            // whether to cache a decoded String.
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            maxUpInstru_ = bs;
                            break;
                        }
                        // Tag 18 is field 2 << 3 | 2, the second string field, marked with
                        // presence bit 0x2.
                        case 18: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            maxUpExchang_ = bs;
                            break;
                        }
                        // Tag 25 is field 3 << 3 | 1. readDouble consumes eight little-endian
                        // bytes and accepts NaN and infinity bit patterns like any other value.
                        case 25: {
                            bitField0_ |= 0x00000004;
                            maxUpValue_ = input.readDouble();
                            break;
                        }
                        // Tag 34 is 4 << 3 | 2, read like the other string fields and marked with
                        // bit 0x8.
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
                        // Tags 49, 57 and 65 are fields 6, 7 and 8 with wire type 1; each sets its
                        // own bit, 0x20, 0x40 and 0x80.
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
                        // Tags 74 and 82 are fields 9 and 10 as length-delimited strings, with
                        // bits 0x100 and 0x200.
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
                        // Tags 89 and 97 are fields 11 and 12 as fixed 64-bit doubles, with bits
                        // 0x400 and 0x800. Bit 0x800 is the highest bit this message uses.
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
                // Attaches this partly filled message to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are wrapped, so callers only need to handle
                // InvalidProtocolBufferException, which also carries the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message ends with a
                // built, immutable unknown-field set rather than a builder.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the SectorSort descriptor held by the outer class. Reading that field runs the
         * outer static initializer if it has not run yet.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return DynaOuterClass.internal_static_quote_SectorSort_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the 12 names to methods on SectorSort and its
            // Builder on first use, then returns the same table on later calls.
            return DynaOuterClass.internal_static_quote_SectorSort_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SectorSort.class, Builder.class);
        }

        /**
         * Presence mask with bit 0x1 for field 1 up to bit 0x800 for field 12, in field-number
         * order. A set bit means the field was read or set even if its value equals the default,
         * so writeTo emits an explicit 0.0 or empty string but skips an absent field.
         */
        private int bitField0_;
        public static final int MAXUPINSTRU_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The getters below replace it in place with
         * whichever form they produced, and volatile makes that replacement visible to other
         * threads reading the same message.
         */
        private volatile Object maxUpInstru_;

        /**
         * <code>optional string MaxUpInstru = 1;</code>
         */
        @Override
        public boolean hasMaxUpInstru() {
            // Tests bit 0x1. For a message parsed from bytes that contain only tag 10, bitField0_
            // is 0x1, so this returns true while the other eleven has-methods return false.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string MaxUpInstru = 1;</code>
         */
        @Override
        public String getMaxUpInstru() {
            // A cached String is returned directly. Otherwise the ByteString is decoded, and the
            // String replaces it only when the bytes are valid UTF-8; for example, bytes 0x41 0x42
            // become "AB" and are cached. Invalid bytes are decoded again on every call, with
            // replacement characters, and stay in the field, so getMaxUpInstruBytes still returns
            // them unchanged.
            Object ref = maxUpInstru_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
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
            // Encodes a cached String back to UTF-8 and stores the ByteString in its place.
            // Alternating this method with getMaxUpInstru therefore converts in each direction
            // every time; writeTo works with either form.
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

        /**
         * The field number constants match the tags in the parse switch: field 2 as a string
         * arrives as 2 << 3 | 2 = 18.
         */
        public static final int MAXUPEXCHANG_FIELD_NUMBER = 2;
        private volatile Object maxUpExchang_;

        /**
         * <code>optional string MaxUpExchang = 2;</code>
         */
        @Override
        public boolean hasMaxUpExchang() {
            // Bit 0x2 belongs to field 2. It is set by the parser's case 18, or copied by
            // buildPartial from a builder that had it set.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string MaxUpExchang = 2;</code>
         */
        @Override
        public String getMaxUpExchang() {
            // Same lazy decode as getMaxUpInstru, on field 2. Caching only valid UTF-8 keeps the
            // original bytes available for re-serialization when they were not valid text.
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
            // Converts to bytes on demand and keeps the ByteString. A field set as a String
            // therefore pays the UTF-8 encoding once each time the stored form switches.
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
        /**
         * A primitive double, so presence lives only in bit 0x4. A 0.0 with the bit clear is
         * absent and not written, while a 0.0 with the bit set is written as nine bytes.
         */
        private double maxUpValue_;

        /**
         * <code>optional double MaxUpValue = 3;</code>
         */
        @Override
        public boolean hasMaxUpValue() {
            // Tests bit 0x4. getMaxUpValue returns 0.0 whether or not this is true, so check this
            // first wherever 0.0 could be a real value.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional double MaxUpValue = 3;</code>
         */
        @Override
        public double getMaxUpValue() {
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
            // Lazy UTF-8 decode for field 4, the same as for field 1; the String is cached only
            // when the bytes decode cleanly.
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
            // Bytes form of field 4; it replaces a cached String with that String's UTF-8
            // encoding.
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
            // Bit 0x10 marks field 5 present.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string MaxDownExchang = 5;</code>
         */
        @Override
        public String getMaxDownExchang() {
            // Decode for field 5. A ByteString that is not valid UTF-8 stays in place and is
            // decoded afresh on each call.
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
            // Bit 0x20 for field 6. Its value getter returns 0.0 when the field is absent.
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
            // Bits 0x40 and 0x80 mark fields 7 and 8 present; both doubles read as 0.0 when
            // absent.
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
            // Bit 0x100 for field 9, the first of the two string fields that follow the four
            // doubles.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional string MaxUpInstruName = 9;</code>
         */
        @Override
        public String getMaxUpInstruName() {
            // Decode for field 9, with the same rule of caching only valid UTF-8.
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
            // Decode for field 10. If two threads call it at once, each may decode and store an
            // equal String, and either store leaves the field holding the same text.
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
            // Bit 0x400 for field 11.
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
            // Bit 0x800 for field 12, the last presence bit of this message.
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
         * Memo for isInitialized: -1 means not yet computed and 1 means initialized. isInitialized
         * stores 1 on its first call because SectorSort has no required fields to check.
         */
        private byte memoizedIsInitialized = -1;

        private static final long serialVersionUID = 0L;

        /**
         * Shared empty instance, created in the static block further down. newBuilder, toBuilder
         * and Builder.mergeFrom compare against it by identity to skip work.
         */
        private static final SectorSort DEFAULT_INSTANCE;

        /**
         * Every parse enters through the private stream constructor. parsePartialFrom does no
         * initialization check; the inherited parseFrom variants add one, and it always passes for
         * this message.
         */
        @Deprecated
        public static final Parser<SectorSort> PARSER = new AbstractParser<SectorSort>() {
            @Override
            public SectorSort parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SectorSort(input, extensionRegistry);
            }
        };
        /**
         * Mutable counterpart holding its own copies of the 12 fields. Its presence mask uses the
         * same bit positions as the message, so buildPartial copies the bits one for one.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SectorSortOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Reaches the same descriptor as SectorSort.getDescriptor through the outer alias;
                // the read runs the outer static block if needed.
                return DynaOuterClass.sectorSortDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same accessor table as the message; reflective getField and setField on this
                // builder resolve through it.
                return DynaOuterClass.sectorSortFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SectorSort.class, Builder.class);
            }

            /**
             * Used by toBuilder. The field defaults, empty strings and 0.0, come from the field
             * initializers further down, not from clear().
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used for a builder nested under a parent builder; onChanged then reports edits to
             * that parent.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * SectorSort has no message-typed fields, so there is no sub-builder to prepare
             * whatever the flag says.
             */
            private void maybeForceBuilderInitialization() {
                if (SectorSort.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                // super.clear() resets the unknown fields, and the lines after it reset each value
                // and clear its bit. A buildPartial afterwards yields a message equal to the
                // default instance, though not the same object.
                super.clear();
                maxUpInstru_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                maxUpExchang_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                maxUpValue_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000004);
                maxDownInstru_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                maxDownExchang_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                maxDownValue_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000020);
                maxUp_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000040);
                maxDown_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000080);
                maxUpInstruName_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                maxDownInstruName_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                maxUpLastPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000400);
                maxDownLastPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DynaOuterClass.sectorSortDescriptor;
            }

            public SectorSort getDefaultInstanceForType() {
                return SectorSort.getDefaultInstance();
            }

            /**
             * buildPartial, then the initialization check. With no required fields the check never
             * fails, so build and buildPartial return equivalent messages.
             */
            public SectorSort build() {
                SectorSort result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value into a fresh message, present or not, and rebuilds presence in
             * to_bitField0_ one bit at a time. writeTo and the has-methods look only at the bits,
             * so a value copied with its bit clear is never emitted.
             */
            public SectorSort buildPartial() {
                // Passing this hands the builder's unknown fields to the new message through the
                // superclass constructor.
                SectorSort result = new SectorSort(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // String fields are copied in whichever form they hold, String or ByteString,
                // without conversion.
                result.maxUpInstru_ = maxUpInstru_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.maxUpExchang_ = maxUpExchang_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.maxUpValue_ = maxUpValue_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.maxDownInstru_ = maxDownInstru_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.maxDownExchang_ = maxDownExchang_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.maxDownValue_ = maxDownValue_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.maxUp_ = maxUp_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.maxDown_ = maxDown_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.maxUpInstruName_ = maxUpInstruName_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.maxDownInstruName_ = maxDownInstruName_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.maxUpLastPrice_ = maxUpLastPrice_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.maxDownLastPrice_ = maxDownLastPrice_;
                // The rebuilt mask replaces the message's initial zero, so its presence matches
                // this builder at this moment.
                result.bitField0_ = to_bitField0_;
                // Marks the builder as built; a parent builder, if any, is notified again on the
                // next change.
                onBuilt();
                return result;
            }

            /**
             * Returns an independent builder with the same field values; the cast narrows the
             * superclass's return type.
             */
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * The reflective setters from here to addRepeatedField delegate to the superclass,
             * which locates each field's accessor through the accessor table. The casts only
             * restore the Builder return type for chaining.
             */
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Presence mask in the same bit layout as the message, 0x1 for field 1 through 0x800
             * for field 12.
             */
            private int bitField0_;

            /**
             * Holds a String or a ByteString, like the message field. Values merged from a parsed
             * message stay as bytes until a String getter asks for them.
             */
            private Object maxUpInstru_ = "";

            private Object maxUpExchang_ = "";

            /**
             * Primitive double fields start at 0.0, Java's default, and rely on their bit for
             * presence.
             */
            private double maxUpValue_ ;

            private Object maxDownInstru_ = "";

            private Object maxDownExchang_ = "";

            private double maxDownValue_ ;

            private double maxUp_ ;

            private double maxDown_ ;

            private Object maxUpInstruName_ = "";

            private Object maxDownInstruName_ = "";

            private double maxUpLastPrice_ ;

            private double maxDownLastPrice_ ;

            @Override
            public Builder mergeFrom(Message other) {
                // Takes the typed path when other is a SectorSort. Any other message falls back to
                // the superclass's reflective merge, which walks fields by descriptor.
                if (other instanceof SectorSort) {
                    return mergeFrom((SectorSort) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The shared default has nothing to merge, so even its unknown fields are skipped.
             */
            public Builder mergeFrom(SectorSort other) {
                if (other == SectorSort.getDefaultInstance()) return this;
                // Copies only the fields present in other, overwriting this builder's values;
                // absent ones keep their current values. Example: a builder with MaxUp 1.5 and
                // MaxDown -2, merged with a message that has only MaxUp 3, ends with MaxUp 3 and
                // MaxDown -2.
                if (other.hasMaxUpInstru()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw field object rather than calling the String getter, so bytes
                    // that are not valid UTF-8 pass through unchanged.
                    maxUpInstru_ = other.maxUpInstru_;
                    onChanged();
                }
                if (other.hasMaxUpExchang()) {
                    bitField0_ |= 0x00000002;
                    maxUpExchang_ = other.maxUpExchang_;
                    onChanged();
                }
                if (other.hasMaxUpValue()) {
                    // Double fields go through their public setters, which set the same bit and
                    // call onChanged.
                    setMaxUpValue(other.getMaxUpValue());
                }
                if (other.hasMaxDownInstru()) {
                    bitField0_ |= 0x00000008;
                    maxDownInstru_ = other.maxDownInstru_;
                    onChanged();
                }
                if (other.hasMaxDownExchang()) {
                    bitField0_ |= 0x00000010;
                    maxDownExchang_ = other.maxDownExchang_;
                    onChanged();
                }
                if (other.hasMaxDownValue()) {
                    setMaxDownValue(other.getMaxDownValue());
                }
                if (other.hasMaxUp()) {
                    setMaxUp(other.getMaxUp());
                }
                if (other.hasMaxDown()) {
                    setMaxDown(other.getMaxDown());
                }
                if (other.hasMaxUpInstruName()) {
                    bitField0_ |= 0x00000100;
                    maxUpInstruName_ = other.maxUpInstruName_;
                    onChanged();
                }
                if (other.hasMaxDownInstruName()) {
                    bitField0_ |= 0x00000200;
                    maxDownInstruName_ = other.maxDownInstruName_;
                    onChanged();
                }
                if (other.hasMaxUpLastPrice()) {
                    setMaxUpLastPrice(other.getMaxUpLastPrice());
                }
                if (other.hasMaxDownLastPrice()) {
                    setMaxDownLastPrice(other.getMaxDownLastPrice());
                }
                // Unknown fields of other are merged after the known fields. The onChanged below
                // fires even when other had no fields present.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so the builder always reports initialized.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a complete SectorSort before merging it in. On a parse error the finally
                // block merges the partial message taken from the exception before the rethrow
                // leaves, so fields read before the error stay in this builder.
                SectorSort parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SectorSort) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the protocol
                    // exception wrapped one, and otherwise the protocol exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * @return Whether the maxUpInstru field is set.
             */
            public boolean hasMaxUpInstru() {
                // Builder-side presence for field 1, using the same bit as the message.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * @return The maxUpInstru.
             */
            public String getMaxUpInstru() {
                // Builder version of the lazy decode. The String is cached only when the bytes are
                // valid UTF-8, so invalid bytes set through setMaxUpInstruBytes are kept for
                // build.
                Object ref = maxUpInstru_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        maxUpInstru_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * @return The bytes for maxUpInstru.
             */
            public ByteString
            getMaxUpInstruBytes() {
                // Encodes a stored String once and keeps the resulting ByteString, so repeated
                // calls return the same object until a setter replaces it.
                Object ref = maxUpInstru_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    maxUpInstru_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * @param value The maxUpInstru to set.
             * @return This builder for chaining.
             */
            public Builder setMaxUpInstru(
                    String value) {
                // Null is rejected before any state changes, so the bit and the previous value
                // stay as they were.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                maxUpInstru_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxUpInstru() {
                // Takes the default instance's value, an empty String set by its no-arg
                // constructor, and clears bit 0x1, so the field is absent again.
                bitField0_ = (bitField0_ & ~0x00000001);
                maxUpInstru_ = getDefaultInstance().getMaxUpInstru();
                onChanged();
                return this;
            }
            /**
             * @param value The bytes for maxUpInstru to set.
             * @return This builder for chaining.
             */
            public Builder setMaxUpInstruBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Stores the bytes as given, with no UTF-8 check. They are written to the wire
                // unchanged, and the String getter decodes them with replacement characters if
                // they are not valid UTF-8.
                bitField0_ |= 0x00000001;
                maxUpInstru_ = value;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxUpExchang field is set.
             */
            public boolean hasMaxUpExchang() {
                // Bit 0x2 of the builder mask; buildPartial copies it to the message.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * @return The maxUpExchang.
             */
            public String getMaxUpExchang() {
                Object ref = maxUpExchang_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        maxUpExchang_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * @return The bytes for maxUpExchang.
             */
            public ByteString
            getMaxUpExchangBytes() {
                Object ref = maxUpExchang_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    maxUpExchang_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * @param value The maxUpExchang to set.
             * @return This builder for chaining.
             */
            public Builder setMaxUpExchang(
                    String value) {
                // Same null rule as the other string setters. An empty String is accepted and
                // still marks the field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                maxUpExchang_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxUpExchang() {
                // Resets field 2 to the default's empty value and clears its bit.
                bitField0_ = (bitField0_ & ~0x00000002);
                maxUpExchang_ = getDefaultInstance().getMaxUpExchang();
                onChanged();
                return this;
            }
            /**
             * @param value The bytes for maxUpExchang to set.
             * @return This builder for chaining.
             */
            public Builder setMaxUpExchangBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                maxUpExchang_ = value;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxUpValue field is set.
             */
            public boolean hasMaxUpValue() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * @return The maxUpValue.
             */
            public double getMaxUpValue() {
                return maxUpValue_;
            }
            /**
             * @param value The maxUpValue to set.
             * @return This builder for chaining.
             */
            public Builder setMaxUpValue(double value) {
                // Accepts any double, including NaN and the infinities. equals compares bit
                // patterns, so a NaN set here equals a NaN with identical bits.
                bitField0_ |= 0x00000004;
                maxUpValue_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxUpValue() {
                // Clears bit 0x4 and zeroes the value, so the field is absent rather than an
                // explicit 0.0.
                bitField0_ = (bitField0_ & ~0x00000004);
                maxUpValue_ = 0D ;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxDownInstru field is set.
             */
            public boolean hasMaxDownInstru() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * @return The maxDownInstru.
             */
            public String getMaxDownInstru() {
                Object ref = maxDownInstru_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        maxDownInstru_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * @return The bytes for maxDownInstru.
             */
            public ByteString
            getMaxDownInstruBytes() {
                Object ref = maxDownInstru_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    maxDownInstru_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * @param value The maxDownInstru to set.
             * @return This builder for chaining.
             */
            public Builder setMaxDownInstru(
                    String value) {
                // Setter for field 4. Afterwards hasMaxDownInstru is true, even for an empty
                // String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                maxDownInstru_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxDownInstru() {
                // Restores the default's value and clears bit 0x8, so build omits the field.
                bitField0_ = (bitField0_ & ~0x00000008);
                maxDownInstru_ = getDefaultInstance().getMaxDownInstru();
                onChanged();
                return this;
            }
            /**
             * @param value The bytes for maxDownInstru to set.
             * @return This builder for chaining.
             */
            public Builder setMaxDownInstruBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                maxDownInstru_ = value;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxDownExchang field is set.
             */
            public boolean hasMaxDownExchang() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * @return The maxDownExchang.
             */
            public String getMaxDownExchang() {
                Object ref = maxDownExchang_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        maxDownExchang_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * @return The bytes for maxDownExchang.
             */
            public ByteString
            getMaxDownExchangBytes() {
                Object ref = maxDownExchang_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    maxDownExchang_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * @param value The maxDownExchang to set.
             * @return This builder for chaining.
             */
            public Builder setMaxDownExchang(
                    String value) {
                // Setter for field 5, with the same null rule.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                maxDownExchang_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxDownExchang() {
                bitField0_ = (bitField0_ & ~0x00000010);
                maxDownExchang_ = getDefaultInstance().getMaxDownExchang();
                onChanged();
                return this;
            }
            /**
             * @param value The bytes for maxDownExchang to set.
             * @return This builder for chaining.
             */
            public Builder setMaxDownExchangBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                maxDownExchang_ = value;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxDownValue field is set.
             */
            public boolean hasMaxDownValue() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * @return The maxDownValue.
             */
            public double getMaxDownValue() {
                return maxDownValue_;
            }
            /**
             * @param value The maxDownValue to set.
             * @return This builder for chaining.
             */
            public Builder setMaxDownValue(double value) {
                // Setting 0.0 still marks field 6 present, so build writes it and hasMaxDownValue
                // reports true.
                bitField0_ |= 0x00000020;
                maxDownValue_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxDownValue() {
                bitField0_ = (bitField0_ & ~0x00000020);
                maxDownValue_ = 0D ;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxUp field is set.
             */
            public boolean hasMaxUp() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * @return The maxUp.
             */
            public double getMaxUp() {
                return maxUp_;
            }
            /**
             * @param value The maxUp to set.
             * @return This builder for chaining.
             */
            public Builder setMaxUp(double value) {
                // Setter for field 7; the value is stored as given, bit 0x40.
                bitField0_ |= 0x00000040;
                maxUp_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxUp() {
                bitField0_ = (bitField0_ & ~0x00000040);
                maxUp_ = 0D ;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxDown field is set.
             */
            public boolean hasMaxDown() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            /**
             * @return The maxDown.
             */
            public double getMaxDown() {
                return maxDown_;
            }
            /**
             * @param value The maxDown to set.
             * @return This builder for chaining.
             */
            public Builder setMaxDown(double value) {
                // Setter for field 8, bit 0x80.
                bitField0_ |= 0x00000080;
                maxDown_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxDown() {
                bitField0_ = (bitField0_ & ~0x00000080);
                maxDown_ = 0D ;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxUpInstruName field is set.
             */
            public boolean hasMaxUpInstruName() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
             * @return The maxUpInstruName.
             */
            public String getMaxUpInstruName() {
                Object ref = maxUpInstruName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        maxUpInstruName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * @return The bytes for maxUpInstruName.
             */
            public ByteString
            getMaxUpInstruNameBytes() {
                Object ref = maxUpInstruName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    maxUpInstruName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * @param value The maxUpInstruName to set.
             * @return This builder for chaining.
             */
            public Builder setMaxUpInstruName(
                    String value) {
                // Setter for field 9, bit 0x100.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                maxUpInstruName_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxUpInstruName() {
                bitField0_ = (bitField0_ & ~0x00000100);
                maxUpInstruName_ = getDefaultInstance().getMaxUpInstruName();
                onChanged();
                return this;
            }
            /**
             * @param value The bytes for maxUpInstruName to set.
             * @return This builder for chaining.
             */
            public Builder setMaxUpInstruNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                maxUpInstruName_ = value;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxDownInstruName field is set.
             */
            public boolean hasMaxDownInstruName() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
             * @return The maxDownInstruName.
             */
            public String getMaxDownInstruName() {
                Object ref = maxDownInstruName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        maxDownInstruName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * @return The bytes for maxDownInstruName.
             */
            public ByteString
            getMaxDownInstruNameBytes() {
                Object ref = maxDownInstruName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    maxDownInstruName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * @param value The maxDownInstruName to set.
             * @return This builder for chaining.
             */
            public Builder setMaxDownInstruName(
                    String value) {
                // Setter for field 10, bit 0x200.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                maxDownInstruName_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxDownInstruName() {
                bitField0_ = (bitField0_ & ~0x00000200);
                maxDownInstruName_ = getDefaultInstance().getMaxDownInstruName();
                onChanged();
                return this;
            }
            /**
             * @param value The bytes for maxDownInstruName to set.
             * @return This builder for chaining.
             */
            public Builder setMaxDownInstruNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                maxDownInstruName_ = value;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxUpLastPrice field is set.
             */
            public boolean hasMaxUpLastPrice() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            /**
             * @return The maxUpLastPrice.
             */
            public double getMaxUpLastPrice() {
                return maxUpLastPrice_;
            }
            /**
             * @param value The maxUpLastPrice to set.
             * @return This builder for chaining.
             */
            public Builder setMaxUpLastPrice(double value) {
                // Setter for field 11, bit 0x400.
                bitField0_ |= 0x00000400;
                maxUpLastPrice_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxUpLastPrice() {
                bitField0_ = (bitField0_ & ~0x00000400);
                maxUpLastPrice_ = 0D ;
                onChanged();
                return this;
            }
            /**
             * @return Whether the maxDownLastPrice field is set.
             */
            public boolean hasMaxDownLastPrice() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            /**
             * @return The maxDownLastPrice.
             */
            public double getMaxDownLastPrice() {
                return maxDownLastPrice_;
            }
            /**
             * @param value The maxDownLastPrice to set.
             * @return This builder for chaining.
             */
            public Builder setMaxDownLastPrice(double value) {
                // Setter for field 12, bit 0x800, the highest bit either mask uses.
                bitField0_ |= 0x00000800;
                maxDownLastPrice_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxDownLastPrice() {
                bitField0_ = (bitField0_ & ~0x00000800);
                maxDownLastPrice_ = 0D ;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the builder's unknown fields wholesale; mergeUnknownFields below
                // combines them instead.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public final boolean isInitialized() {
            // Reads the memo first. The first call stores 1, and later calls return at the first
            // check.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in ascending field number, then the unknown fields.
         * GeneratedMessageV3.writeString accepts either stored form, so no String decoding happens
         * here. Example: MaxUpInstru "AB" alone writes tag byte 10, length byte 2 and the two
         * bytes, four bytes in total.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1,
                        maxUpInstru_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2,
                        maxUpExchang_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Tag 25 plus eight bytes, so nine bytes per double field.
                output.writeDouble(3, maxUpValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4,
                        maxDownInstru_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5,
                        maxDownExchang_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeDouble(6, maxDownValue_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, maxUp_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(8, maxDown_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                GeneratedMessageV3.writeString(output, 9,
                        maxUpInstruName_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                GeneratedMessageV3.writeString(output, 10,
                        maxDownInstruName_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeDouble(11, maxUpLastPrice_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeDouble(12, maxDownLastPrice_);
            }
            // Unknown fields go last, after all known fields, preserving what the parser could not
            // match.
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // A memoizedSize of -1 means not yet computed. The message is immutable, so a cached
            // count stays correct.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each present string costs a one-byte tag, a length varint and its UTF-8 bytes; each
            // present double costs a one-byte tag plus eight bytes. Example: with only MaxUpValue
            // and MaxDown present the size is 9 + 9 = 18 bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeStringSize accepts a String or a ByteString field object; a String is
                // measured by the length of its UTF-8 encoding.
                size += GeneratedMessageV3.computeStringSize(1, maxUpInstru_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, maxUpExchang_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeDoubleSize(3, maxUpValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, maxDownInstru_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, maxDownExchang_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeDoubleSize(6, maxDownValue_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeDoubleSize(7, maxUp_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeDoubleSize(8, maxDown_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += GeneratedMessageV3.computeStringSize(9, maxUpInstruName_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += GeneratedMessageV3.computeStringSize(10, maxDownInstruName_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeDoubleSize(11, maxUpLastPrice_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeDoubleSize(12, maxDownLastPrice_);
            }
            // Unknown fields add their own serialized size, matching what writeTo emits last.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            // Identity short-cut before any field comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SectorSort)) {
                // An argument of another type goes to the superclass comparison, which checks
                // descriptors and field values reflectively.
                return super.equals(obj);
            }
            SectorSort other = (SectorSort) obj;

            boolean result = true;
            // Each field must have the same presence on both sides and, when present, the same
            // value; absent fields are not compared by value. Strings compare by decoded text, so
            // a String "AB" equals the bytes 0x41 0x42.
            result = result && (hasMaxUpInstru() == other.hasMaxUpInstru());
            if (hasMaxUpInstru()) {
                result = result && getMaxUpInstru()
                        .equals(other.getMaxUpInstru());
            }
            result = result && (hasMaxUpExchang() == other.hasMaxUpExchang());
            if (hasMaxUpExchang()) {
                result = result && getMaxUpExchang()
                        .equals(other.getMaxUpExchang());
            }
            result = result && (hasMaxUpValue() == other.hasMaxUpValue());
            if (hasMaxUpValue()) {
                // Doubles compare through doubleToLongBits, unlike ==: NaN equals a NaN with the
                // same bits, while 0.0 and -0.0 are unequal.
                result = result && (
                        Double.doubleToLongBits(getMaxUpValue())
                                == Double.doubleToLongBits(
                                other.getMaxUpValue()));
            }
            result = result && (hasMaxDownInstru() == other.hasMaxDownInstru());
            if (hasMaxDownInstru()) {
                result = result && getMaxDownInstru()
                        .equals(other.getMaxDownInstru());
            }
            result = result && (hasMaxDownExchang() == other.hasMaxDownExchang());
            if (hasMaxDownExchang()) {
                result = result && getMaxDownExchang()
                        .equals(other.getMaxDownExchang());
            }
            result = result && (hasMaxDownValue() == other.hasMaxDownValue());
            if (hasMaxDownValue()) {
                result = result && (
                        Double.doubleToLongBits(getMaxDownValue())
                                == Double.doubleToLongBits(
                                other.getMaxDownValue()));
            }
            result = result && (hasMaxUp() == other.hasMaxUp());
            if (hasMaxUp()) {
                result = result && (
                        Double.doubleToLongBits(getMaxUp())
                                == Double.doubleToLongBits(
                                other.getMaxUp()));
            }
            result = result && (hasMaxDown() == other.hasMaxDown());
            if (hasMaxDown()) {
                result = result && (
                        Double.doubleToLongBits(getMaxDown())
                                == Double.doubleToLongBits(
                                other.getMaxDown()));
            }
            result = result && (hasMaxUpInstruName() == other.hasMaxUpInstruName());
            if (hasMaxUpInstruName()) {
                result = result && getMaxUpInstruName()
                        .equals(other.getMaxUpInstruName());
            }
            result = result && (hasMaxDownInstruName() == other.hasMaxDownInstruName());
            if (hasMaxDownInstruName()) {
                result = result && getMaxDownInstruName()
                        .equals(other.getMaxDownInstruName());
            }
            result = result && (hasMaxUpLastPrice() == other.hasMaxUpLastPrice());
            if (hasMaxUpLastPrice()) {
                result = result && (
                        Double.doubleToLongBits(getMaxUpLastPrice())
                                == Double.doubleToLongBits(
                                other.getMaxUpLastPrice()));
            }
            result = result && (hasMaxDownLastPrice() == other.hasMaxDownLastPrice());
            if (hasMaxDownLastPrice()) {
                result = result && (
                        Double.doubleToLongBits(getMaxDownLastPrice())
                                == Double.doubleToLongBits(
                                other.getMaxDownLastPrice()));
            }
            // Unknown fields must match too, so one unrecognized field makes otherwise identical
            // messages unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not yet computed. If the computed hash happens to be
            // 0, it is recomputed on each call and gives the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts at 41, multiplies by 19 and adds the descriptor hash. Each present field then
            // multiplies by 37 and adds its field number, then multiplies by 53 and adds its value
            // hash; the unknown fields finish with a factor of 29. Mixing in field numbers keeps
            // equal values in different fields from hashing alike.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasMaxUpInstru()) {
                hash = (37 * hash) + 1;
                // Strings hash through the decoded String's hashCode, consistent with equals
                // comparing decoded text.
                hash = (53 * hash) + getMaxUpInstru().hashCode();
            }
            if (hasMaxUpExchang()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getMaxUpExchang().hashCode();
            }
            if (hasMaxUpValue()) {
                hash = (37 * hash) + 3;
                // Doubles hash their bit pattern through Internal.hashLong, consistent with the
                // doubleToLongBits comparison in equals.
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxUpValue()));
            }
            if (hasMaxDownInstru()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getMaxDownInstru().hashCode();
            }
            if (hasMaxDownExchang()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getMaxDownExchang().hashCode();
            }
            if (hasMaxDownValue()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxDownValue()));
            }
            if (hasMaxUp()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxUp()));
            }
            if (hasMaxDown()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxDown()));
            }
            if (hasMaxUpInstruName()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getMaxUpInstruName().hashCode();
            }
            if (hasMaxDownInstruName()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getMaxDownInstruName().hashCode();
            }
            if (hasMaxUpLastPrice()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxUpLastPrice()));
            }
            if (hasMaxDownLastPrice()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxDownLastPrice()));
            }
            // The unknown fields' hash is folded in last, matching the check on them in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SectorSort parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The ByteString and byte[] overloads let the parser report malformed input directly
            // as InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static SectorSort parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SectorSort parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SectorSort parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SectorSort parseFrom(InputStream input)
                throws IOException {
            // The InputStream overloads go through parseWithIOException, which rethrows an
            // underlying IOException as such rather than wrapped.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SectorSort parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SectorSort parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read in turn from one stream. Returns null when the stream is already at its
            // end.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SectorSort parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SectorSort parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SectorSort parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            // A fresh builder obtained from the default instance.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on DEFAULT_INSTANCE skips the merge and returns an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SectorSort prototype) {
            // Starts empty and merges the prototype in; the merge returns at once if the prototype
            // is the default instance.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The default instance gets a plain new builder. Any other message is copied in
            // through mergeFrom, which copies only its present fields.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Creates a builder attached to a parent, used when this message is edited as a nested
            // field.
            Builder builder = new Builder(parent);
            return builder;
        }

        static {
            // Runs after PARSER's initializer, in textual order. The no-arg constructor gives
            // default values and no presence bits.
            DEFAULT_INSTANCE = new SectorSort();
        }

        public static SectorSort getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SectorSort> parser() {
            return PARSER;
        }

        @Override
        public Parser<SectorSort> getParserForType() {
            return PARSER;
        }

        public SectorSort getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Alias read by SectorSort.Builder. It is assigned in the outer static block, and reading it
     * from the builder runs that block if it has not run yet.
     */
    private static final Descriptors.Descriptor
        sectorSortDescriptor;

    /**
     * Alias of SectorSort's accessor table, used by the builder.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
        sectorSortFieldAccessorTable;

    private static final Descriptors.Descriptor sectorSjortDescriptor;

    /**
     * Read-only API shared by SectorSort and SectorSort.Builder, so code that only reads can
     * accept either; Dyna also hands its nested value out through this type.
     */
    public interface SectorSortOrBuilder extends
            MessageOrBuilder {

        /**
         * @return Whether the maxUpInstru field is set.
         */
        boolean hasMaxUpInstru();
        /**
         * @return The maxUpInstru.
         */
        String getMaxUpInstru();
        /**
         * @return The bytes for maxUpInstru.
         */
        ByteString getMaxUpInstruBytes();

        /**
         * @return Whether the maxUpExchang field is set.
         */
        boolean hasMaxUpExchang();
        /**
         * @return The maxUpExchang.
         */
        String getMaxUpExchang();
        /**
         * @return The bytes for maxUpExchang.
         */
        ByteString getMaxUpExchangBytes();

        /**
         * @return Whether the maxUpValue field is set.
         */
        boolean hasMaxUpValue();
        /**
         * @return The maxUpValue.
         */
        double getMaxUpValue();

        /**
         * @return Whether the maxDownInstru field is set.
         */
        boolean hasMaxDownInstru();
        /**
         * @return The maxDownInstru.
         */
        String getMaxDownInstru();
        /**
         * @return The bytes for maxDownInstru.
         */
        ByteString getMaxDownInstruBytes();

        /**
         * @return Whether the maxDownExchang field is set.
         */
        boolean hasMaxDownExchang();
        /**
         * @return The maxDownExchang.
         */
        String getMaxDownExchang();
        /**
         * @return The bytes for maxDownExchang.
         */
        ByteString getMaxDownExchangBytes();

        /**
         * @return Whether the maxDownValue field is set.
         */
        boolean hasMaxDownValue();
        /**
         * @return The maxDownValue.
         */
        double getMaxDownValue();

        /**
         * @return Whether the maxUp field is set.
         */
        boolean hasMaxUp();
        /**
         * @return The maxUp.
         */
        double getMaxUp();

        /**
         * @return Whether the maxDown field is set.
         */
        boolean hasMaxDown();
        /**
         * @return The maxDown.
         */
        double getMaxDown();

        /**
         * @return Whether the maxUpInstruName field is set.
         */
        boolean hasMaxUpInstruName();
        /**
         * @return The maxUpInstruName.
         */
        String getMaxUpInstruName();
        /**
         * @return The bytes for maxUpInstruName.
         */
        ByteString getMaxUpInstruNameBytes();

        /**
         * @return Whether the maxDownInstruName field is set.
         */
        boolean hasMaxDownInstruName();
        /**
         * @return The maxDownInstruName.
         */
        String getMaxDownInstruName();
        /**
         * @return The bytes for maxDownInstruName.
         */
        ByteString getMaxDownInstruNameBytes();

        /**
         * @return Whether the maxUpLastPrice field is set.
         */
        boolean hasMaxUpLastPrice();
        /**
         * @return The maxUpLastPrice.
         */
        double getMaxUpLastPrice();

        /**
         * @return Whether the maxDownLastPrice field is set.
         */
        boolean hasMaxDownLastPrice();
        /**
         * @return The maxDownLastPrice.
         */
        double getMaxDownLastPrice();
    }

    /**
     * Read-only API shared by Mmp and Mmp.Builder. The two int64 scalars have has-methods; the
     * four repeated fields have only list, count and index accessors, and an empty list is their
     * absent state.
     */
    public interface MmpOrBuilder extends
            MessageOrBuilder {

        /**
         * @return Whether the tradingDay field is set.
         */
        /**
         * <pre>
         * 交易日
         * </pre>
         */
        /**
         * <code>optional int64 trading_day = 1;</code>
         *
         * @return Whether the tradingDay field is set.
         */
        boolean hasTradingDay();

        /**
         * @return The tradingDay.
         */
        /**
         * <pre>
         * 交易日
         * </pre>
         */
        /**
         * <code>optional int64 trading_day = 1;</code>
         *
         * @return The tradingDay.
         */
        long getTradingDay();

        /**
         * @return Whether the time field is set.
         */
        /**
         * <pre>
         * 快照时间
         * </pre>
         */
        /**
         * <code>optional int64 time = 2;</code>
         *
         * @return Whether the time field is set.
         */
        boolean hasTime();

        /**
         * @return The time.
         */
        /**
         * <pre>
         * 快照时间
         * </pre>
         */
        /**
         * <code>optional int64 time = 2;</code>
         *
         * @return The time.
         */
        long getTime();

        /**
         * @return A list containing the buyPrice.
         */
        /**
         * <pre>
         * 买价
         * </pre>
         */
        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @return A list containing the buyPrice.
         */
        List<Double> getBuyPriceList();

        /**
         * @return The count of buyPrice.
         */
        /**
         * <pre>
         * 买价
         * </pre>
         */
        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @return The count of buyPrice.
         */
        int getBuyPriceCount();

        /**
         * @param index The index of the element to return.
         * @return The buyPrice at the given index.
         */
        /**
         * <pre>
         * 买价
         * </pre>
         */
        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @param index The index of the element to return.
         * @return The buyPrice at the given index.
         */
        double getBuyPrice(int index);

        /**
         * @return A list containing the buyVolume.
         */
        /**
         * <pre>
         * 买量
         * </pre>
         */
        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @return A list containing the buyVolume.
         */
        List<Long> getBuyVolumeList();

        /**
         * @return The count of buyVolume.
         */
        /**
         * <pre>
         * 买量
         * </pre>
         */
        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @return The count of buyVolume.
         */
        int getBuyVolumeCount();

        /**
         * @param index The index of the element to return.
         * @return The buyVolume at the given index.
         */
        /**
         * <pre>
         * 买量
         * </pre>
         */
        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @param index The index of the element to return.
         * @return The buyVolume at the given index.
         */
        long getBuyVolume(int index);

        /**
         * @return A list containing the sellPrice.
         */
        /**
         * <pre>
         * 卖价
         * </pre>
         */
        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @return A list containing the sellPrice.
         */
        List<Double> getSellPriceList();

        /**
         * @return The count of sellPrice.
         */
        /**
         * <pre>
         * 卖价
         * </pre>
         */
        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @return The count of sellPrice.
         */
        int getSellPriceCount();

        /**
         * @param index The index of the element to return.
         * @return The sellPrice at the given index.
         */
        /**
         * <pre>
         * 卖价
         * </pre>
         */
        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @param index The index of the element to return.
         * @return The sellPrice at the given index.
         */
        double getSellPrice(int index);

        /**
         * @return A list containing the sellVolume.
         */
        /**
         * <pre>
         * 卖量
         * </pre>
         */
        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @return A list containing the sellVolume.
         */
        List<Long> getSellVolumeList();

        /**
         * @return The count of sellVolume.
         */
        /**
         * <pre>
         * 卖量
         * </pre>
         */
        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @return The count of sellVolume.
         */
        int getSellVolumeCount();

        /**
         * @param index The index of the element to return.
         * @return The sellVolume at the given index.
         */
        /**
         * <pre>
         * 卖量
         * </pre>
         */
        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @param index The index of the element to return.
         * @return The sellVolume at the given index.
         */
        long getSellVolume(int index);
    }

    /**
     * Immutable message with two optional int64 fields, numbers 1 and 2, and four repeated fields,
     * numbers 9, 14, 19 and 24. Only the scalars use presence bits, 0x1 and 0x2.
     */
    public  static final class Mmp extends
            GeneratedMessageV3 implements
            MmpOrBuilder {

        /**
         * Field numbers behind the wire tags below. For example, field 14 arrives as 14 << 3 | 0 =
         * 112 when sent as a single varint element, and as 114 when sent as a packed run.
         */
        public static final int TRADINGDAY_FIELD_NUMBER = 1;

        public static final int TIME_FIELD_NUMBER = 2;

        public static final int BUYPRICE_FIELD_NUMBER = 9;

        public static final int BUYVOLUME_FIELD_NUMBER = 14;

        public static final int SELLPRICE_FIELD_NUMBER = 19;

        public static final int SELLVOLUME_FIELD_NUMBER = 24;

        private static final long serialVersionUID = 0L;

        /**
         * Shared empty instance, assigned in the static block below together with PARSER.
         */
        private static final Mmp DEFAULT_INSTANCE;

        @Deprecated
        public static final Parser<Mmp> PARSER;

        static {
            // Assigns both finals in one block, the default instance first. The instance comes
            // from the no-arg constructor, so all four lists are the shared empty list.
            DEFAULT_INSTANCE = new Mmp();
            // Every parse enters through the private stream constructor below.
            PARSER = new AbstractParser<Mmp>() {
                @Override
                public Mmp parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Mmp(input, extensionRegistry);
                }
            };
        }

        private Mmp(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Builder path; buildPartial fills in the fields after this returns.
            super(builder);
        }

        private Mmp() {
            // Scalars start at 0 and lists at Collections.emptyList(), which is immutable. An
            // empty message therefore allocates no lists, and nothing can be added to them in
            // place.
            tradingDay_ = 0L;
            time_ = 0L;
            buyPrice_ = Collections.emptyList();
            buyVolume_ = Collections.emptyList();
            sellPrice_ = Collections.emptyList();
            sellVolume_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Fields the parser could not match, kept so writeTo can emit them again.
            return this.unknownFields;
        }

        /**
         * Decodes one Mmp. Repeated fields accept two encodings: one tag per element (wire type 1
         * for doubles, 0 for int64), or a packed run (wire type 2) holding a byte length and
         * back-to-back values. Example: tag 73 = 9 << 3 | 1 adds one buy price, while tag 74 = 9
         * << 3 | 2 reads a length, say 16, and then two doubles.
         */
        private Mmp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local mask of the lists this parse has replaced with its own ArrayList. Its bits 0x4
            // to 0x20 are separate from bitField0_, and the finally block wraps exactly those
            // lists as unmodifiable.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // Tag 8 = 1 << 3 | 0, an int64 varint; a repeated occurrence
                            // overwrites the earlier value.
                            bitField0_ |= 0x00000001;
                            tradingDay_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            time_ = input.readInt64();
                            break;
                        }
                        case 73: {
                            // The first element allocates an ArrayList in place of the shared
                            // empty list, and later elements append to it in either encoding.
                            // Mixed packed and unpacked input therefore concatenates in arrival
                            // order.
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                buyPrice_ = new ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            buyPrice_.add(input.readDouble());
                            break;
                        }
                        case 74: {
                            // The packed payload's byte length is read as a varint and pushed as a
                            // limit, so the loop below cannot read past this field.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            // A zero-length run allocates nothing and leaves the list as it was.
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004 && input.getBytesUntilLimit() > 0) {
                                buyPrice_ = new ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // Reads doubles until the limit is reached. A length that is not a
                            // multiple of 8 leaves a short final value, whose read hits the limit
                            // and throws into the catch below.
                            while (input.getBytesUntilLimit() > 0) {
                                buyPrice_.add(input.readDouble());
                            }
                            // Restores the enclosing limit, so reading continues with the next
                            // tag.
                            input.popLimit(limit);
                            break;
                        }
                        case 112: {
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                buyVolume_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            // Tag 112 is field 14 as a single varint. readInt64 accepts negative
                            // values, which take ten bytes on the wire.
                            buyVolume_.add(input.readInt64());
                            break;
                        }
                        case 114: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            // Packed int64 values are varints of varying length, so the loop
                            // counts the bytes left rather than elements.
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008 && input.getBytesUntilLimit() > 0) {
                                buyVolume_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                buyVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 153 = 19 << 3 | 1; as a varint it takes two bytes because 153
                        // exceeds 127.
                        case 153: {
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                sellPrice_ = new ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            sellPrice_.add(input.readDouble());
                            break;
                        }
                        case 154: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010 && input.getBytesUntilLimit() > 0) {
                                sellPrice_ = new ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                sellPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 192 = 24 << 3 | 0, also a two-byte tag.
                        case 192: {
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                sellVolume_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            sellVolume_.add(input.readInt64());
                            break;
                        }
                        case 194: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020 && input.getBytesUntilLimit() > 0) {
                                sellVolume_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                sellVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception, so a builder can merge what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only lists allocated during this parse are wrapped; untouched ones still point
                // at the shared empty list, which is already immutable.
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    buyPrice_ = Collections.unmodifiableList(buyPrice_);
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    buyVolume_ = Collections.unmodifiableList(buyVolume_);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    sellPrice_ = Collections.unmodifiableList(sellPrice_);
                }
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    sellVolume_ = Collections.unmodifiableList(sellVolume_);
                }
                // Unknown fields are built on every exit, success or failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns Mmp's descriptor through the outer alias; the read runs the outer static
            // block if needed.
            return DynaOuterClass.mmpDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the six names to Mmp's and Mmp.Builder's methods on first use.
            return DynaOuterClass.mmpFieldAccessorTable.ensureFieldAccessorsInitialized(
                    Mmp.class, Mmp.Builder.class);
        }

        /**
         * Presence for tradingDay_ (0x1) and time_ (0x2) only; the lists carry no bits.
         */
        private int bitField0_;

        private long tradingDay_;

        /**
         * <code>optional int64 trading_day = 1;</code>
         *
         * @return Whether the tradingDay field is set.
         */
        @Override
        public boolean hasTradingDay() {
            // Tests bit 0x1. getTradingDay returns 0 whether or not this is true.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * <code>optional int64 trading_day = 1;</code>
         *
         * @return The tradingDay.
         */
        @Override
        public long getTradingDay() {
            // Returns the stored value, which is 0 when the field is absent.
            return tradingDay_;
        }

        private long time_;

        /**
         * <code>optional int64 time = 2;</code>
         *
         * @return Whether the time field is set.
         */
        @Override
        public boolean hasTime() {
            // Bit 0x2, for field 2.
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * <code>optional int64 time = 2;</code>
         *
         * @return The time.
         */
        @Override
        public long getTime() {
            return time_;
        }

        /**
         * Always immutable on a message: either the shared empty list or an unmodifiable wrapper,
         * whether it came from the parser or from buildPartial.
         */
        private List<Double> buyPrice_;

        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @return A list containing the buyPrice.
         */
        @Override
        public List<Double> getBuyPriceList() {
            // Hands out the internal list itself. The list is unmodifiable, so callers cannot
            // change the message through it.
            return buyPrice_;
        }

        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @return The count of buyPrice.
         */
        @Override
        public int getBuyPriceCount() {
            // Element count, 0 for an absent field.
            return buyPrice_.size();
        }

        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @param index The index of the element to return.
         * @return The buyPrice at the given index.
         */
        @Override
        public double getBuyPrice(int index) {
            // Index must be from 0 to count - 1, or the list throws IndexOutOfBoundsException. The
            // boxed Double is unboxed on return.
            return buyPrice_.get(index);
        }

        private List<Long> buyVolume_;

        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @return A list containing the buyVolume.
         */
        @Override
        public List<Long> getBuyVolumeList() {
            return buyVolume_;
        }

        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @return The count of buyVolume.
         */
        @Override
        public int getBuyVolumeCount() {
            return buyVolume_.size();
        }

        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @param index The index of the element to return.
         * @return The buyVolume at the given index.
         */
        @Override
        public long getBuyVolume(int index) {
            // Unboxes the Long at the index; an out-of-range index throws from the list.
            return buyVolume_.get(index);
        }

        private List<Double> sellPrice_;

        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @return A list containing the sellPrice.
         */
        @Override
        public List<Double> getSellPriceList() {
            // Sell prices list, immutable like the buy side.
            return sellPrice_;
        }

        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @return The count of sellPrice.
         */
        @Override
        public int getSellPriceCount() {
            return sellPrice_.size();
        }

        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @param index The index of the element to return.
         * @return The sellPrice at the given index.
         */
        @Override
        public double getSellPrice(int index) {
            return sellPrice_.get(index);
        }

        private List<Long> sellVolume_;

        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @return A list containing the sellVolume.
         */
        @Override
        public List<Long> getSellVolumeList() {
            // Sell volumes list, immutable like the others.
            return sellVolume_;
        }

        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @return The count of sellVolume.
         */
        @Override
        public int getSellVolumeCount() {
            return sellVolume_.size();
        }

        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @param index The index of the element to return.
         * @return The sellVolume at the given index.
         */
        @Override
        public long getSellVolume(int index) {
            return sellVolume_.get(index);
        }

        /**
         * -1 until isInitialized first runs, then 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // The first call stores 1. Mmp has no required fields, so the result is always true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Scalars are written only when their bit is set, as a tag plus a varint.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, time_);
            }
            // Repeated fields are written unpacked, one tagged element at a time, so n buy prices
            // cost n tag bytes plus 8n value bytes. The parser accepts this form as well as
            // packed.
            for (int i = 0; i < buyPrice_.size(); i++) {
                output.writeDouble(9, buyPrice_.get(i));
            }
            for (int i = 0; i < buyVolume_.size(); i++) {
                output.writeInt64(14, buyVolume_.get(i));
            }
            for (int i = 0; i < sellPrice_.size(); i++) {
                output.writeDouble(19, sellPrice_.get(i));
            }
            for (int i = 0; i < sellVolume_.size(); i++) {
                output.writeInt64(24, sellVolume_.get(i));
            }
            // Unknown fields come last.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A memoizedSize of -1 means not yet computed; the message is immutable, so the cached
            // value stays valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: time_ = 5 with buy prices [1.0, 2.0] gives computeInt64Size(2, 5) = 1 + 1 =
            // 2 plus 2 × (1 + 8) = 18, a total of 20 bytes before unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, time_);
            }
            {
                int dataSize = 0;
                // Doubles have a fixed eight-byte encoding, so the data size is 8 times the count
                // and needs no loop.
                dataSize = 8 * getBuyPriceList().size();
                size += dataSize;
                // Field 9's tag, 73, fits in one varint byte, so each element costs one tag byte.
                size += 1 * getBuyPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < buyVolume_.size(); i++) {
                    // computeInt64SizeNoTag gives one byte for 0 to 127, two for 128 to 16383, and
                    // ten for any negative value.
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(buyVolume_.get(i));
                }
                size += dataSize;
                size += 1 * getBuyVolumeList().size();
            }
            {
                int dataSize = 0;
                dataSize = 8 * getSellPriceList().size();
                size += dataSize;
                // Field 19's tag, 153, needs two varint bytes because it exceeds 127, hence 2
                // bytes per element.
                size += 2 * getSellPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < sellVolume_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(sellVolume_.get(i));
                }
                size += dataSize;
                // Field 24's tag, 192, is also above 127, so each element costs two tag bytes.
                size += 2 * getSellVolumeList().size();
            }
            // Unknown fields add their own size, matching the tail that writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Mmp)) {
                return super.equals(obj);
            }
            Mmp other = (Mmp) obj;

            boolean result = true;
            // Scalars must agree on presence and, when present, on value; absent scalars are not
            // compared by value.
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
            // Lists compare with List.equals, which compares boxed Doubles with Double.equals. NaN
            // elements with identical bits therefore count as equal, as the double fields do in
            // the other messages.
            result = result && getBuyPriceList().equals(other.getBuyPriceList());
            result = result && getBuyVolumeList().equals(other.getBuyVolumeList());
            result = result && getSellPriceList().equals(other.getSellPriceList());
            result = result && getSellVolumeList().equals(other.getSellVolumeList());
            // Unknown fields must also be equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; a hash that really is 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same folding as SectorSort: 41, then 19 times that plus the descriptor hash, then 37
            // and the field number followed by 53 and the value hash for each contributing field,
            // and finally 29 with the unknown fields' hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasTradingDay()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashLong(
                        getTradingDay());
            }
            if (hasTime()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(
                        getTime());
            }
            // Lists contribute only when non-empty, through List.hashCode. An empty list therefore
            // leaves the hash as if the field were absent, consistent with equals.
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
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Mmp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // The byte-array and ByteString overloads report malformed input as
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static Mmp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Mmp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Mmp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Mmp parseFrom(InputStream input) throws IOException {
            // The stream overloads rethrow an underlying IOException unwrapped.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Mmp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Mmp parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed Mmp; returns null when the stream is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Mmp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Mmp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Mmp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance returns a plain empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Mmp prototype) {
            // Starts from an empty builder and merges the prototype in.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // A non-default message is copied into a new builder through mergeFrom. Its lists are
            // adopted without copying, because the new builder's lists are empty.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder()
                    .mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // Builder attached to a parent, for nested editing.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Mmp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Mmp> parser() {
            return PARSER;
        }

        @Override
        public Parser<Mmp> getParserForType() {
            return PARSER;
        }

        @Override
        public Mmp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for Mmp. In bitField0_, bits 0x1 and 0x2 are scalar presence as in the message,
         * while 0x4, 0x8, 0x10 and 0x20 mean the matching list is a private ArrayList this builder
         * may change in place.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                MmpOrBuilder {

            /**
             * Mixed mask: presence for the two scalars and ownership for the four lists.
             */
            private int bitField0_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as Mmp.getDescriptor.
                return DynaOuterClass.mmpDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynaOuterClass.mmpFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Mmp.class, Builder.class);
            }

            private Builder() {
                // Mmp has no message-typed fields, so the flag check below prepares nothing.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear() resets the unknown fields. Each list then goes back to the shared
                // empty list with its ownership bit cleared, so the next add copies into a new
                // ArrayList.
                super.clear();
                tradingDay_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                buyPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                buyVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                sellPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                sellVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DynaOuterClass.mmpDescriptor;
            }

            @Override
            public Mmp getDefaultInstanceForType() {
                return Mmp.getDefaultInstance();
            }

            @Override
            public Mmp build() {
                // With no required fields the check cannot fail, so this returns the partial
                // build.
                Mmp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Mmp buildPartial() {
                // Creates the message and copies the scalars with their bits.
                Mmp result = new Mmp(this);
                int fromBitField0 = bitField0_;
                int toBitField0 = 0;
                if (((fromBitField0 & 0x00000001) == 0x00000001)) {
                    toBitField0 |= 0x00000001;
                }
                result.tradingDay_ = tradingDay_;
                if (((fromBitField0 & 0x00000002) == 0x00000002)) {
                    toBitField0 |= 0x00000002;
                }
                result.time_ = time_;
                // An owned list is wrapped as unmodifiable, and its ownership bit is dropped
                // before the message receives it. Builder and message then share one list that
                // neither changes, and the next builder edit copies it first.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    buyPrice_ = Collections.unmodifiableList(buyPrice_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.buyPrice_ = buyPrice_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    buyVolume_ = Collections.unmodifiableList(buyVolume_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.buyVolume_ = buyVolume_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    sellPrice_ = Collections.unmodifiableList(sellPrice_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.sellPrice_ = sellPrice_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    sellVolume_ = Collections.unmodifiableList(sellVolume_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.sellVolume_ = sellVolume_;
                // Only the two scalar bits reach the message; list state needs no bits there.
                result.bitField0_ = toBitField0;
                // Marks the builder as built, for parent notification.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Returns an independent builder with the same contents, produced by the
                // superclass.
                return super.clone();
            }

            /**
             * The reflective setters below delegate to the superclass, which finds the accessors
             * through the field accessor table.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed path for Mmp, reflective path for any other message type.
                if (other instanceof Mmp) {
                    return mergeFrom((Mmp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Mmp other) {
                // The shared default has nothing to merge, so the method returns before touching
                // unknown fields.
                if (other == Mmp.getDefaultInstance()) {
                    return this;
                }
                // Scalars present in other overwrite through their setters; absent ones keep this
                // builder's values.
                if (other.hasTradingDay()) {
                    setTradingDay(other.getTradingDay());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                // Lists append. If this builder's list is empty, it adopts other's immutable list
                // without copying and clears ownership; otherwise it makes sure it owns a mutable
                // copy and appends. Example: buy prices [10.0] merged with [10.5, 11.0] become
                // [10.0, 10.5, 11.0].
                if (!other.buyPrice_.isEmpty()) {
                    if (buyPrice_.isEmpty()) {
                        buyPrice_ = other.buyPrice_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureBuyPriceIsMutable();
                        buyPrice_.addAll(other.buyPrice_);
                    }
                    onChanged();
                }
                if (!other.buyVolume_.isEmpty()) {
                    if (buyVolume_.isEmpty()) {
                        buyVolume_ = other.buyVolume_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureBuyVolumeIsMutable();
                        buyVolume_.addAll(other.buyVolume_);
                    }
                    onChanged();
                }
                if (!other.sellPrice_.isEmpty()) {
                    if (sellPrice_.isEmpty()) {
                        sellPrice_ = other.sellPrice_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureSellPriceIsMutable();
                        sellPrice_.addAll(other.sellPrice_);
                    }
                    onChanged();
                }
                if (!other.sellVolume_.isEmpty()) {
                    if (sellVolume_.isEmpty()) {
                        sellVolume_ = other.sellVolume_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureSellVolumeIsMutable();
                        sellVolume_.addAll(other.sellVolume_);
                    }
                    onChanged();
                }
                // Unknown fields are merged last, and onChanged fires once more at the end.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a full Mmp, then merges it in. After a parse error, the finally block
                // merges the partial message before the exception leaves.
                Mmp parsedMessage = null;
                try {
                    parsedMessage = Mmp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Mmp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder value for field 1, paired with bit 0x1.
             */
            private long tradingDay_;

            /**
             * <pre>
             * 交易日
             * </pre>
             */
            public boolean hasTradingDay() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <pre>
             * 交易日
             * </pre>
             */
            public long getTradingDay() {
                return tradingDay_;
            }

            /**
             * <pre>
             * 交易日
             * </pre>
             */
            public Builder setTradingDay(long value) {
                // Sets bit 0x1 even for 0, so build writes the field and hasTradingDay reports
                // true.
                bitField0_ |= 0x00000001;
                tradingDay_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 交易日
             * </pre>
             */
            public Builder clearTradingDay() {
                // Clears bit 0x1 and zeroes the value, so the field is absent.
                bitField0_ = (bitField0_ & ~0x00000001);
                tradingDay_ = 0L;
                onChanged();
                return this;
            }

            private long time_;

            /**
             * <pre>
             * 快照时间
             * </pre>
             */
            public boolean hasTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <pre>
             * 快照时间
             * </pre>
             */
            public long getTime() {
                return time_;
            }

            /**
             * <pre>
             * 快照时间
             * </pre>
             */
            public Builder setTime(long value) {
                // Bit 0x2 marks field 2 set, and onChanged notifies any parent builder.
                bitField0_ |= 0x00000002;
                time_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 快照时间
             * </pre>
             */
            public Builder clearTime() {
                // After this the field is absent again and omitted from the wire.
                bitField0_ = (bitField0_ & ~0x00000002);
                time_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list and is changed in place only after
             * ensureBuyPriceIsMutable has made a private copy.
             */
            private List<Double> buyPrice_ = Collections.emptyList();

            private void ensureBuyPriceIsMutable() {
                // Copy-on-write: while bit 0x4 is clear, the list may be the shared empty list or
                // one shared with a built message, so it is copied into a new ArrayList before any
                // edit.
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    buyPrice_ = new ArrayList<Double>(buyPrice_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public List<Double>
            getBuyPriceList() {
                // A read-only view over the current list object. It shows later in-place edits,
                // but after a copy-on-write or a clear it keeps showing the old list.
                return Collections.unmodifiableList(buyPrice_);
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public int getBuyPriceCount() {
                // Size of the current list, whether owned or shared.
                return buyPrice_.size();
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public double getBuyPrice(int index) {
                return buyPrice_.get(index);
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public Builder setBuyPrice(
                    int index, double value) {
                // Replaces an element. The index must be below getBuyPriceCount(), or
                // ArrayList.set throws.
                ensureBuyPriceIsMutable();
                buyPrice_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public Builder addBuyPrice(double value) {
                // Appends after making the list private; the double is boxed.
                ensureBuyPriceIsMutable();
                buyPrice_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public Builder addAllBuyPrice(
                    Iterable<? extends Double> values) {
                // Copies into a private list first; the library helper then appends every value
                // from the iterable.
                ensureBuyPriceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, buyPrice_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public Builder clearBuyPrice() {
                // Drops the list rather than emptying it in place, so a message built earlier that
                // shares it is unaffected.
                buyPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            private List<Long> buyVolume_ = Collections.emptyList();

            private void ensureBuyVolumeIsMutable() {
                // Same copy-on-write rule for buy volumes, keyed on bit 0x8.
                if ((bitField0_ & 0x00000008) != 0x00000008) {
                    buyVolume_ = new ArrayList<Long>(buyVolume_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public List<Long>
            getBuyVolumeList() {
                // Read-only view of the volumes list, with the same caveat as getBuyPriceList.
                return Collections.unmodifiableList(buyVolume_);
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public int getBuyVolumeCount() {
                return buyVolume_.size();
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public long getBuyVolume(int index) {
                return buyVolume_.get(index);
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public Builder setBuyVolume(
                    int index, long value) {
                // The index must be in range; the list is made private first.
                ensureBuyVolumeIsMutable();
                buyVolume_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public Builder addBuyVolume(long value) {
                ensureBuyVolumeIsMutable();
                buyVolume_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public Builder addAllBuyVolume(
                    Iterable<? extends Long> values) {
                ensureBuyVolumeIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, buyVolume_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public Builder clearBuyVolume() {
                // Swaps in the shared empty list and drops ownership.
                buyVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            private List<Double> sellPrice_ = Collections.emptyList();

            private void ensureSellPriceIsMutable() {
                // Copy-on-write for sell prices, keyed on bit 0x10.
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    sellPrice_ = new ArrayList<Double>(sellPrice_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public List<Double>
            getSellPriceList() {
                return Collections.unmodifiableList(sellPrice_);
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public int getSellPriceCount() {
                return sellPrice_.size();
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public double getSellPrice(int index) {
                return sellPrice_.get(index);
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public Builder setSellPrice(
                    int index, double value) {
                ensureSellPriceIsMutable();
                // Replaces a sell price in the private copy.
                sellPrice_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public Builder addSellPrice(double value) {
                ensureSellPriceIsMutable();
                sellPrice_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public Builder addAllSellPrice(
                    Iterable<? extends Double> values) {
                ensureSellPriceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, sellPrice_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public Builder clearSellPrice() {
                // Swaps in the shared empty list and drops ownership.
                sellPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            private List<Long> sellVolume_ = Collections.emptyList();

            private void ensureSellVolumeIsMutable() {
                // Copy-on-write for sell volumes, keyed on bit 0x20.
                if ((bitField0_ & 0x00000020) != 0x00000020) {
                    sellVolume_ = new ArrayList<Long>(sellVolume_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public List<Long>
            getSellVolumeList() {
                return Collections.unmodifiableList(sellVolume_);
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public int getSellVolumeCount() {
                return sellVolume_.size();
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public long getSellVolume(int index) {
                return sellVolume_.get(index);
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public Builder setSellVolume(
                    int index, long value) {
                ensureSellVolumeIsMutable();
                sellVolume_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public Builder addSellVolume(long value) {
                ensureSellVolumeIsMutable();
                sellVolume_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public Builder addAllSellVolume(
                    Iterable<? extends Long> values) {
                ensureSellVolumeIsMutable();
                // Appends every value from the iterable after taking a private copy.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, sellVolume_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public Builder clearSellVolume() {
                // Swaps in the shared empty list, so earlier built messages keep their contents.
                sellVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown-field set wholesale; mergeUnknownFields below combines sets
                // instead.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so the builder always reports initialized.
                return true;
            }
        }
    }

    /**
     * Alias of the Dyna descriptor, read by Dyna.getDescriptor and assigned in the outer static
     * block.
     */
    private static final Descriptors.Descriptor descriptor;
    /**
     * Aliases for Mmp, read by Mmp and Mmp.Builder.
     */
    private static final Descriptors.Descriptor mmpDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mmpFieldAccessorTable;

    /**
     * Protobuf type {@code com.lorneza.app.stock.protobuf.quote.Dyna}
     */
    public static final class Dyna extends
            GeneratedMessageV3 implements
            DynaOrBuilder {

        /**
         * Field number constants, listed alphabetically rather than by number. They match the tags
         * in the parse switch; for example SECTORSORTDATA_FIELD_NUMBER 58 gives tag 58 << 3 | 2 =
         * 466.
         */
        public static final int AMOUNT_FIELD_NUMBER = 7;
        public static final int ASKPRICE_FIELD_NUMBER = 38;
        public static final int AVERAGEPRICE_FIELD_NUMBER = 29;
        public static final int BIDPRICE_FIELD_NUMBER = 37;
        public static final int BUYPRICE_FIELD_NUMBER = 9;
        public static final int BUYVOLUME_FIELD_NUMBER = 14;
        public static final int CIRSTOCK_FIELD_NUMBER = 43;
        public static final int CIRVAL_FIELD_NUMBER = 45;
        public static final int CLOSEPRICE_FIELD_NUMBER = 36;
        public static final int COMMITTEE_FIELD_NUMBER = 49;
        public static final int D_FIELD_NUMBER = 54;
        public static final int HIGHESTPRICE_FIELD_NUMBER = 3;
        public static final int LASTPRICE_FIELD_NUMBER = 5;
        public static final int LASTTRADEVOL_FIELD_NUMBER = 57;
        public static final int LIMITDOWN_FIELD_NUMBER = 42;
        public static final int LIMITUP_FIELD_NUMBER = 41;
        public static final int LOWESTPRICE_FIELD_NUMBER = 4;
        public static final int NAV_FIELD_NUMBER = 47;
        public static final int NP_FIELD_NUMBER = 52;
        public static final int ORDERDIRECTION_FIELD_NUMBER = 35;
        public static final int PERATIO_FIELD_NUMBER = 34;
        public static final int PES_FIELD_NUMBER = 50;
        public static final int P_FIELD_NUMBER = 55;
        public static final int RATIO_FIELD_NUMBER = 48;
        public static final int SA_FIELD_NUMBER = 40;
        public static final int SECTORSORTDATA_FIELD_NUMBER = 58;
        public static final int SELLPRICE_FIELD_NUMBER = 19;
        public static final int SELLVOLUME_FIELD_NUMBER = 24;
        public static final int TICKCOUNT_FIELD_NUMBER = 8;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int TOTSTOCK_FIELD_NUMBER = 44;
        public static final int TOTVAL_FIELD_NUMBER = 46;
        public static final int TRADEVOL_FIELD_NUMBER = 56;
        public static final int TRADINGDAY_FIELD_NUMBER = 1;
        public static final int TURNOVERRATE_FIELD_NUMBER = 39;
        public static final int VOLUME_FIELD_NUMBER = 6;
        public static final int WK52HIGH_FIELD_NUMBER = 32;
        public static final int WK52LOW_FIELD_NUMBER = 33;
        public static final int WP_FIELD_NUMBER = 51;
        public static final int Z_FIELD_NUMBER = 53;
        private static final long serialVersionUID = 0L;
        /**
         * Built in its field initializer, textually before PARSER; the no-arg constructor only
         * sets defaults and does not touch PARSER.
         */
        private static final Dyna DEFAULT_INSTANCE = new Dyna();

        /**
         * Every parse enters through the private stream constructor.
         */
        @Deprecated
        public static final Parser<Dyna>
                PARSER = new AbstractParser<Dyna>() {
            @Override
            public Dyna parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Dyna(input, extensionRegistry);
            }
        };

        /**
         * -1 until isInitialized first runs, then 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Scalar values. Presence for the first 32 optional fields sits in bitField0_ and for the
         * last four in bitField1_, both in field-number order with the repeated fields skipped.
         */
        private long tradingDay_;
        private long time_;
        private double highestPrice_;
        private double lowestPrice_;
        private double lastPrice_;
        private long volume_;
        private double amount_;
        private long tickCount_;
        // 买入价格
        private java.util.List<java.lang.Double> buyPrice_;

        // 买入量
        private java.util.List<Long> buyVolume_;

        // 卖出价
        private java.util.List<Double> sellPrice_;

        // 卖出量
        private java.util.List<Long> sellVolume_;

        // 均价
        private double averagePrice_;

        // 52周最高价
        private double wk52High_;

        // 52周最低价
        private double wk52Low_;

        // 市盈率
        private double pERatio_;
        /**
         * Holds the enum's wire number, not the constant. The parser stores only numbers that
         * TypeOrderDirection.valueOf recognizes and sends others to the unknown fields.
         */
        private int orderDirection_;
        private double closePrice_;

        // 买入价
        private double bidPrice_;

        // 卖出价
        private double askPrice_;

        // 换手率
        private double turnoverRate_;
        private double sA_;

        // 涨停价
        private double limitUp_;

        // 跌停价
        private double limitDown_;

        // 流通股数
        private double cirStock_;

        // 总股数
        private double totStock_;

        // 流通市值
        private double cirVal_;

        // 总市值
        private double totVal_;
        private double nAV_;
        private double ratio_;
        private double committee_;
        private double pES_;
        private double wP_;
        private double nP_;
        private double z_;
        private double d_;
        private double p_;
        private long tradeVol_;
        private long lastTradeVol_;
        /**
         * Null until a SectorSort is parsed or built in. The getters substitute SectorSort's
         * default instance, so readers never receive null.
         */
        private SectorSort sectorSortData_;
        /**
         * Presence for fields 55 to 58 at 0x1, 0x2, 0x4 and 0x8, continuing once all 32 bits of
         * bitField0_ are used.
         */
        private int bitField1_;

        /**
         * Presence for 32 optional fields, from 0x1 for field 1 to 0x80000000 for field 54. That
         * top bit is the int sign bit, so a mask with it set is negative.
         */
        private int bitField0_;

        private Dyna(GeneratedMessageV3.Builder<?> builder) {
            // Builder path; buildPartial assigns each field and both masks afterwards.
            super(builder);
        }

        private Dyna() {
            // Default state. orderDirection_ starts at 1, Order_In's number, so an absent
            // direction reads as Order_In; the other scalars start at 0 and the lists at the
            // shared empty list.
            tradingDay_ = 0L;
            time_ = 0L;
            highestPrice_ = 0D;
            lowestPrice_ = 0D;
            lastPrice_ = 0D;
            volume_ = 0L;
            amount_ = 0D;
            tickCount_ = 0L;
            buyPrice_ = java.util.Collections.emptyList();
            buyVolume_ = java.util.Collections.emptyList();
            sellPrice_ = java.util.Collections.emptyList();
            sellVolume_ = java.util.Collections.emptyList();
            averagePrice_ = 0D;
            wk52High_ = 0D;
            wk52Low_ = 0D;
            pERatio_ = 0D;
            // Must stay equal to the builder's default and to clearOrderDirection's value;
            // otherwise a cleared builder and the default instance would report different
            // directions.
            orderDirection_ = 1;
            closePrice_ = 0D;
            bidPrice_ = 0D;
            askPrice_ = 0D;
            turnoverRate_ = 0D;
            sA_ = 0D;
            limitUp_ = 0D;
            limitDown_ = 0D;
            cirStock_ = 0D;
            totStock_ = 0D;
            cirVal_ = 0D;
            totVal_ = 0D;
            nAV_ = 0D;
            ratio_ = 0D;
            committee_ = 0D;
            pES_ = 0D;
            wP_ = 0D;
            nP_ = 0D;
            z_ = 0D;
            d_ = 0D;
            p_ = 0D;
            tradeVol_ = 0L;
            lastTradeVol_ = 0L;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            // Fields the parser could not match, including order-direction numbers outside the
            // enum.
            return this.unknownFields;
        }

        /**
         * Decodes one Dyna across its 40 fields: wire type 0 for int64 and the enum, 1 for
         * doubles, and 2 for packed lists and the nested SectorSort. Example: tag 233 = 29 << 3 |
         * 1 is the double in field 29, and tag 466 = 58 << 3 | 2 is the length-prefixed nested
         * message.
         */
        private Dyna(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // List ownership during this parse, 0x100 to 0x800 for the four lists. These values
            // equal presence bits of other fields in bitField0_, but the two masks are separate
            // variables and never mix.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unlisted tags go to the unknown fields, including known numbers sent
                            // with an unexpected wire type. A false return means an end-group tag
                            // and stops the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 = 1 << 3 | 0, an int64 varint; a later occurrence overwrites an
                        // earlier one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            tradingDay_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            time_ = input.readInt64();
                            break;
                        }
                        // Tags 25, 33 and 41 are fields 3, 4 and 5 as doubles, with bits 0x4, 0x8
                        // and 0x10.
                        case 25: {
                            bitField0_ |= 0x00000004;
                            highestPrice_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            lowestPrice_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            lastPrice_ = input.readDouble();
                            break;
                        }
                        // Tag 48 = 6 << 3 | 0, an int64 varint for field 6.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            volume_ = input.readInt64();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            amount_ = input.readDouble();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            tickCount_ = input.readInt64();
                            break;
                        }
                        // A single buy price. The first element replaces the shared empty list
                        // with a new ArrayList, and later ones append.
                        case 73: {
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                                buyPrice_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            buyPrice_.add(input.readDouble());
                            break;
                        }
                        case 74: {
                            // Packed buy prices: the length varint is read and pushed as a limit
                            // in one step, and the loop reads doubles up to it.
                            int limit = input.pushLimit(input.readRawVarint32());
                            // A zero-length run allocates nothing.
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100 && input.getBytesUntilLimit() > 0) {
                                buyPrice_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                buyPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 112: {
                            if ((mutable_bitField0_ & 0x00000200) != 0x00000200) {
                                buyVolume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            buyVolume_.add(input.readInt64());
                            break;
                        }
                        // Packed buy volumes: varints of varying length, read until the pushed
                        // limit is used up.
                        case 114: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x00000200) != 0x00000200 && input.getBytesUntilLimit() > 0) {
                                buyVolume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                buyVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 153: {
                            if ((mutable_bitField0_ & 0x00000400) != 0x00000400) {
                                sellPrice_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            sellPrice_.add(input.readDouble());
                            break;
                        }
                        // Tag 154 = 19 << 3 | 2, packed sell prices. A payload that is not a
                        // multiple of 8 bytes makes the last read hit the limit and throw.
                        case 154: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x00000400) != 0x00000400 && input.getBytesUntilLimit() > 0) {
                                sellPrice_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                sellPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 192: {
                            if ((mutable_bitField0_ & 0x00000800) != 0x00000800) {
                                sellVolume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            sellVolume_.add(input.readInt64());
                            break;
                        }
                        // Tag 194 = 24 << 3 | 2, packed sell volumes.
                        case 194: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x00000800) != 0x00000800 && input.getBytesUntilLimit() > 0) {
                                sellVolume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                sellVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Field 29 takes presence bit 0x100, the next bit after the eight leading
                        // scalars, because the repeated fields have no bits.
                        case 233: {
                            bitField0_ |= 0x00000100;
                            averagePrice_ = input.readDouble();
                            break;
                        }
                        // Tags from 257 upward belong to fields 32 and above. On the wire these
                        // tags take two varint bytes, which the size code accounts for.
                        case 257: {
                            bitField0_ |= 0x00000200;
                            wk52High_ = input.readDouble();
                            break;
                        }
                        case 265: {
                            bitField0_ |= 0x00000400;
                            wk52Low_ = input.readDouble();
                            break;
                        }
                        case 273: {
                            bitField0_ |= 0x00000800;
                            pERatio_ = input.readDouble();
                            break;
                        }
                        case 280: {
                            // readEnum yields the raw number, and numbers outside 1..3 are not
                            // stored. They go to the unknown fields as varint field 35 and the
                            // presence bit stays clear, so getOrderDirection reports Order_In
                            // while writeTo re-emits the original number from the unknown fields.
                            // Example: raw 7 gives hasOrderDirection() false and unknown field 35
                            // holding 7.
                            int rawValue = input.readEnum();
                            TypeOrderDirection value = TypeOrderDirection.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(35, rawValue);
                            } else {
                                bitField0_ |= 0x00001000;
                                orderDirection_ = rawValue;
                            }
                            break;
                        }
                        case 289: {
                            bitField0_ |= 0x00002000;
                            closePrice_ = input.readDouble();
                            break;
                        }
                        case 297: {
                            bitField0_ |= 0x00004000;
                            bidPrice_ = input.readDouble();
                            break;
                        }
                        case 305: {
                            bitField0_ |= 0x00008000;
                            askPrice_ = input.readDouble();
                            break;
                        }
                        case 313: {
                            bitField0_ |= 0x00010000;
                            turnoverRate_ = input.readDouble();
                            break;
                        }
                        case 321: {
                            bitField0_ |= 0x00020000;
                            sA_ = input.readDouble();
                            break;
                        }
                        case 329: {
                            bitField0_ |= 0x00040000;
                            limitUp_ = input.readDouble();
                            break;
                        }
                        case 337: {
                            bitField0_ |= 0x00080000;
                            limitDown_ = input.readDouble();
                            break;
                        }
                        case 345: {
                            bitField0_ |= 0x00100000;
                            cirStock_ = input.readDouble();
                            break;
                        }
                        case 353: {
                            bitField0_ |= 0x00200000;
                            totStock_ = input.readDouble();
                            break;
                        }
                        case 361: {
                            bitField0_ |= 0x00400000;
                            cirVal_ = input.readDouble();
                            break;
                        }
                        case 369: {
                            bitField0_ |= 0x00800000;
                            totVal_ = input.readDouble();
                            break;
                        }
                        case 377: {
                            bitField0_ |= 0x01000000;
                            nAV_ = input.readDouble();
                            break;
                        }
                        case 385: {
                            bitField0_ |= 0x02000000;
                            ratio_ = input.readDouble();
                            break;
                        }
                        case 393: {
                            bitField0_ |= 0x04000000;
                            committee_ = input.readDouble();
                            break;
                        }
                        case 401: {
                            bitField0_ |= 0x08000000;
                            pES_ = input.readDouble();
                            break;
                        }
                        case 409: {
                            bitField0_ |= 0x10000000;
                            wP_ = input.readDouble();
                            break;
                        }
                        case 417: {
                            bitField0_ |= 0x20000000;
                            nP_ = input.readDouble();
                            break;
                        }
                        case 425: {
                            bitField0_ |= 0x40000000;
                            z_ = input.readDouble();
                            break;
                        }
                        case 433: {
                            // Bit 0x80000000 is the last bit of bitField0_; from field 55 on,
                            // presence moves to bitField1_.
                            bitField0_ |= 0x80000000;
                            d_ = input.readDouble();
                            break;
                        }
                        case 441: {
                            // Field 55 takes the first bit of bitField1_.
                            bitField1_ |= 0x00000001;
                            p_ = input.readDouble();
                            break;
                        }
                        case 448: {
                            bitField1_ |= 0x00000002;
                            tradeVol_ = input.readInt64();
                            break;
                        }
                        case 456: {
                            bitField1_ |= 0x00000004;
                            lastTradeVol_ = input.readInt64();
                            break;
                        }
                        case 466: {
                            // When field 58 occurs more than once, the later occurrence is merged
                            // into the earlier one rather than replacing it: fields present in the
                            // new bytes overwrite, and the rest keep their earlier values.
                            // Example: a first occurrence with MaxUp 1.5 and MaxDown -2, then a
                            // second with MaxUp 3, gives MaxUp 3 and MaxDown -2.
                            SectorSort.Builder subBuilder = null;
                            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                                subBuilder = sectorSortData_.toBuilder();
                            }
                            // readMessage reads the length prefix, parses the nested SectorSort
                            // within that limit with its own unknown fields, and restores the
                            // outer limit.
                            sectorSortData_ = input.readMessage(SectorSort.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sectorSortData_);
                                // buildPartial keeps the merged copy without an initialization
                                // check, which SectorSort would pass anyway.
                                sectorSortData_ = subBuilder.buildPartial();
                            }
                            // Set after the merge, so a second occurrence sees the first one as
                            // present.
                            bitField1_ |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partial Dyna travels with the exception for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Only lists allocated during this parse are wrapped; the others remain the shared
                // empty list.
                if ((mutable_bitField0_ & 0x00000100) == 0x00000100) {
                    buyPrice_ = java.util.Collections.unmodifiableList(buyPrice_);
                }
                if ((mutable_bitField0_ & 0x00000200) == 0x00000200) {
                    buyVolume_ = java.util.Collections.unmodifiableList(buyVolume_);
                }
                if ((mutable_bitField0_ & 0x00000400) == 0x00000400) {
                    sellPrice_ = java.util.Collections.unmodifiableList(sellPrice_);
                }
                if ((mutable_bitField0_ & 0x00000800) == 0x00000800) {
                    sellVolume_ = java.util.Collections.unmodifiableList(sellVolume_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Returns the Dyna descriptor through the outer alias.
            return DynaOuterClass.descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the 40 names on first use; later calls reuse the bound table.
            return DynaOuterClass.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Dyna.class, Dyna.Builder.class);
        }
        @Override
        public boolean hasTradingDay() {
            // Message-side presence tests each read one bit of bitField0_ or bitField1_. The bit
            // was set either by the parse cases or by buildPartial's translation of the builder
            // bits.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public long getTradingDay() {
            // Returns 0 when absent; pair it with hasTradingDay wherever 0 could be a real value.
            return tradingDay_;
        }
        @Override
        public boolean hasTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public long getTime() {
            return time_;
        }
        @Override
        public boolean hasHighestPrice() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public double getHighestPrice() {
            return highestPrice_;
        }
        @Override
        public boolean hasLowestPrice() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public double getLowestPrice() {
            return lowestPrice_;
        }
        @Override
        public boolean hasLastPrice() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public double getLastPrice() {
            return lastPrice_;
        }
        @Override
        public boolean hasVolume() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public long getVolume() {
            return volume_;
        }
        @Override
        public boolean hasAmount() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        @Override
        public double getAmount() {
            return amount_;
        }
        @Override
        public boolean hasTickCount() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        @Override
        public long getTickCount() {
            return tickCount_;
        }
        @Override
        public java.util.List<Double>
        getBuyPriceList() {
            // Returns the internal unmodifiable list itself, empty when the field is absent.
            return buyPrice_;
        }
        @Override
        public int getBuyPriceCount() {
            return buyPrice_.size();
        }
        @Override
        public double getBuyPrice(int index) {
            // The index must be from 0 to count - 1, or the list throws.
            return buyPrice_.get(index);
        }
        @Override
        public java.util.List<Long>
        getBuyVolumeList() {
            return buyVolume_;
        }
        @Override
        public int getBuyVolumeCount() {
            return buyVolume_.size();
        }
        @Override
        public long getBuyVolume(int index) {
            return buyVolume_.get(index);
        }
        @Override
        public java.util.List<Double>
        getSellPriceList() {
            return sellPrice_;
        }
        @Override
        public int getSellPriceCount() {
            return sellPrice_.size();
        }
        @Override
        public double getSellPrice(int index) {
            return sellPrice_.get(index);
        }
        @Override
        public java.util.List<Long>
        getSellVolumeList() {
            return sellVolume_;
        }
        @Override
        public int getSellVolumeCount() {
            return sellVolume_.size();
        }
        @Override
        public long getSellVolume(int index) {
            return sellVolume_.get(index);
        }
        @Override
        public boolean hasAveragePrice() {
            // Bit 0x100, the first bit after the eight leading scalars.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        @Override
        public double getAveragePrice() {
            return averagePrice_;
        }
        @Override
        public boolean hasWk52High() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        @Override
        public double getWk52High() {
            return wk52High_;
        }
        @Override
        public boolean hasWk52Low() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        @Override
        public double getWk52Low() {
            return wk52Low_;
        }
        @Override
        public boolean hasPERatio() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        @Override
        public double getPERatio() {
            return pERatio_;
        }
        @Override
        public boolean hasOrderDirection() {
            // Bit 0x1000 marks field 35 present.
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        @Override
        public TypeOrderDirection getOrderDirection() {
            // Maps the stored number to a constant. The null fallback to Order_In matters only for
            // a number outside 1..3, which the parser and builder paths shown here never store.
            TypeOrderDirection result = TypeOrderDirection.valueOf(orderDirection_);
            return result == null ? TypeOrderDirection.Order_In : result;
        }
        @Override
        public boolean hasClosePrice() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        @Override
        public double getClosePrice() {
            return closePrice_;
        }
        @Override
        public boolean hasBidPrice() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        @Override
        public double getBidPrice() {
            return bidPrice_;
        }
        @Override
        public boolean hasAskPrice() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        @Override
        public double getAskPrice() {
            return askPrice_;
        }
        @Override
        public boolean hasTurnoverRate() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        @Override
        public double getTurnoverRate() {
            return turnoverRate_;
        }
        @Override
        public boolean hasSA() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        @Override
        public double getSA() {
            return sA_;
        }
        @Override
        public boolean hasLimitUp() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        @Override
        public double getLimitUp() {
            return limitUp_;
        }
        @Override
        public boolean hasLimitDown() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        @Override
        public double getLimitDown() {
            return limitDown_;
        }
        @Override
        public boolean hasCirStock() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        @Override
        public double getCirStock() {
            return cirStock_;
        }
        @Override
        public boolean hasTotStock() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        @Override
        public double getTotStock() {
            return totStock_;
        }
        @Override
        public boolean hasCirVal() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        @Override
        public double getCirVal() {
            return cirVal_;
        }
        @Override
        public boolean hasTotVal() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        @Override
        public double getTotVal() {
            return totVal_;
        }
        @Override
        public boolean hasNAV() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }
        @Override
        public double getNAV() {
            return nAV_;
        }
        @Override
        public boolean hasRatio() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }
        @Override
        public double getRatio() {
            return ratio_;
        }
        @Override
        public boolean hasCommittee() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        @Override
        public double getCommittee() {
            return committee_;
        }
        @Override
        public boolean hasPES() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }
        @Override
        public double getPES() {
            return pES_;
        }
        @Override
        public boolean hasWP() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }
        @Override
        public double getWP() {
            return wP_;
        }
        @Override
        public boolean hasNP() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }
        @Override
        public double getNP() {
            return nP_;
        }
        @Override
        public boolean hasZ() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        @Override
        public double getZ() {
            return z_;
        }
        @Override
        public boolean hasD() {
            // 0x80000000 is negative as an int. Both sides of == are that same negative value, so
            // the test still checks exactly the top bit.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }
        @Override
        public double getD() {
            return d_;
        }
        @Override
        public boolean hasP() {
            // bitField1_ bit 0x1, for field 55.
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }
        @Override
        public double getP() {
            return p_;
        }
        @Override
        public boolean hasTradeVol() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        @Override
        public long getTradeVol() {
            return tradeVol_;
        }
        @Override
        public boolean hasLastTradeVol() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        @Override
        public long getLastTradeVol() {
            return lastTradeVol_;
        }

        @Override
        public boolean hasSectorSortData() {
            // Bit 0x8 of bitField1_ marks the nested message present. getSectorSortData returns an
            // instance whether or not this bit is set.
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .com.lorneza.app.stock.protobuf.quote.SectorSort sectorSortData = 58;</code>
         */
        @Override
        public SectorSort getSectorSortData() {
            // Substitutes the shared default when nothing was stored, so callers get an empty
            // SectorSort instead of null; hasSectorSortData tells the two apart.
            return sectorSortData_ == null ? SectorSort.getDefaultInstance() : sectorSortData_;
        }
        /**
         * <code>optional .com.lorneza.app.stock.protobuf.quote.SectorSort sectorSortData = 58;</code>
         */
        @Override
        public SectorSortOrBuilder getSectorSortDataOrBuilder() {
            // Same result as getSectorSortData, since a message has no sub-builder to expose.
            return sectorSortData_ == null ? SectorSort.getDefaultInstance() : sectorSortData_;
        }
        @Override
        public final boolean isInitialized() {
            // The first call stores 1. Neither Dyna nor SectorSort has required fields, so this is
            // always true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Writes in field-number order: fields 1 to 8, then the four lists element by element,
            // then fields 29 to 58, then the unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, time_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, highestPrice_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, lowestPrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, lastPrice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, volume_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, amount_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(8, tickCount_);
            }
            // Lists are written unpacked, one tag per element; each buy price gets tag 73.
            for (int i = 0; i < buyPrice_.size(); i++) {
                output.writeDouble(9, buyPrice_.get(i));
            }
            for (int i = 0; i < buyVolume_.size(); i++) {
                output.writeInt64(14, buyVolume_.get(i));
            }
            for (int i = 0; i < sellPrice_.size(); i++) {
                output.writeDouble(19, sellPrice_.get(i));
            }
            for (int i = 0; i < sellVolume_.size(); i++) {
                output.writeInt64(24, sellVolume_.get(i));
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeDouble(29, averagePrice_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeDouble(32, wk52High_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeDouble(33, wk52Low_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeDouble(34, pERatio_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                // The stored number is written as a varint. Only numbers 1..3 reach here, because
                // others went to the unknown fields during parsing.
                output.writeEnum(35, orderDirection_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeDouble(36, closePrice_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeDouble(37, bidPrice_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeDouble(38, askPrice_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeDouble(39, turnoverRate_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeDouble(40, sA_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeDouble(41, limitUp_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeDouble(42, limitDown_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeDouble(43, cirStock_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeDouble(44, totStock_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeDouble(45, cirVal_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeDouble(46, totVal_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeDouble(47, nAV_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeDouble(48, ratio_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeDouble(49, committee_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeDouble(50, pES_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeDouble(51, wP_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeDouble(52, nP_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeDouble(53, z_);
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeDouble(54, d_);
            }
            // From field 55 on, presence is read from bitField1_.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeDouble(55, p_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(56, tradeVol_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(57, lastTradeVol_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                // Writes tag 466, the nested message's size and its bytes; the nested size comes
                // from the nested message's own cached getSerializedSize.
                output.writeMessage(58, getSectorSortData());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the cache stays valid because the message is immutable.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Example: with only tradingDay 1000 and lastPrice set, computeInt64Size(1, 1000) = 1
            // + 2 = 3 and computeDoubleSize(5, x) = 9, so 12 bytes in total.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, time_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(3, highestPrice_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(4, lowestPrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(5, lastPrice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, volume_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(7, amount_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(8, tickCount_);
            }
            {
                // Field 9's tag, 73, fits in one byte, so n prices cost n × (1 + 8); five prices
                // cost 45 bytes.
                size += 1 * getBuyPriceList().size();
                size += 8 * getBuyPriceList().size();
            }
            {
                int dataSize = 0;
                // Each volume costs its varint length, one byte for 0 to 127 and ten for a
                // negative value, plus one byte for tag 112.
                for (int i = 0; i < buyVolume_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(buyVolume_.get(i));
                }
                size += dataSize;
                size += 1 * getBuyVolumeList().size();
            }
            {
                // Field 19's tag, 153, needs two bytes, so n prices cost n × (2 + 8).
                size += 2 * getSellPriceList().size();
                size += 8 * getSellPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < sellVolume_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(sellVolume_.get(i));
                }
                size += dataSize;
                // Field 24's tag, 192, also needs two bytes per element.
                size += 2 * getSellVolumeList().size();
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // From field 16 on every tag needs two varint bytes, so each of these doubles
                // costs 2 + 8 = 10 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(29, averagePrice_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(32, wk52High_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(33, wk52Low_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(34, pERatio_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                // The enum number 1..3 fits in one varint byte after the two-byte tag 280, three
                // bytes in total.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(35, orderDirection_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(36, closePrice_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(37, bidPrice_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(38, askPrice_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(39, turnoverRate_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(40, sA_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(41, limitUp_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(42, limitDown_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(43, cirStock_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(44, totStock_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(45, cirVal_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(46, totVal_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(47, nAV_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(48, ratio_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(49, committee_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(50, pES_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(51, wP_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(52, nP_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(53, z_);
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(54, d_);
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(55, p_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(56, tradeVol_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(57, lastTradeVol_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                // A two-byte tag 466, a length varint and the nested message's own size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(58, getSectorSortData());
            }
            // Unknown fields add their size last, matching writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }
        @Override
        public boolean equals(final Object obj) {
            // Identity short-cut before the 40 field checks.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Dyna)) {
                // Arguments of other types go to the superclass comparison.
                return super.equals(obj);
            }
            Dyna other = (Dyna) obj;

            boolean result = true;
            // Every optional field must agree on presence and, when present, on value; absent
            // fields are not compared by value.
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
                // Doubles compare by bit pattern, so NaN equals an identical NaN and 0.0 differs
                // from -0.0.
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
            // Lists compare element by element with List.equals. There is no presence check
            // because an empty list is their absent state.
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
                // Compares the stored numbers directly rather than enum constants.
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
                // Nested messages compare with SectorSort.equals, including their unknown fields.
                result = result && getSectorSortData()
                        .equals(other.getSectorSortData());
            }
            // Unknown fields must match as well.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not computed; a true hash of 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each present field mixes in its proto field number, then its value
            int hash = 779;
            // 779 is 19 × 41, so adding the descriptor hash here gives the same start as the
            // 41-then-19 steps in SectorSort and Mmp.
            hash = hash + getDescriptorForType().hashCode();
            if (hasTradingDay()) {
                hash = (37 * hash) + 1;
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
            // Lists contribute only when non-empty, consistent with equals treating an empty list
            // as absent.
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
            if (hasOrderDirection()) {
                hash = (37 * hash) + 35;
                // Mixes in the raw number rather than the enum constant's hashCode, which in Java
                // is identity-based and can differ between runs.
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
                // The nested message contributes its own memoized hash.
                hash = (53 * hash) + getSectorSortData().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Dyna parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // The byte-array and ByteString overloads report malformed input as
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static Dyna parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Dyna parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Dyna parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Dyna parseFrom(InputStream input) throws IOException {
            // The stream overloads surface an underlying IOException as such.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Dyna parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Dyna parseDelimitedFrom(InputStream input) throws IOException {
            // Reads one length-prefixed Dyna; returns null at end of stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Dyna parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Dyna parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Dyna parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Dyna.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Dyna.Builder newBuilder() {
            // A plain empty builder obtained from the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Dyna.Builder newBuilder(Dyna prototype) {
            // An empty builder merged with the prototype's present fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Dyna.Builder toBuilder() {
            // The default instance yields a plain builder. Any other Dyna is merged in, and its
            // lists are adopted without copying.
            return this == DEFAULT_INSTANCE ? new Dyna.Builder() : new Dyna.Builder().mergeFrom(this);
        }

        @Override
        protected Dyna.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder attached to a parent, for nested editing.
            return new Dyna.Builder(parent);
        }

        public static Dyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Dyna> parser() {
            return PARSER;
        }

        @Override
        public Parser<Dyna> getParserForType() {
            return PARSER;
        }

        @Override
        public Dyna getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder with its own bit layout. bitField0_ holds presence for fields 1 to 8 (0x1 to
         * 0x80), ownership of the four lists (0x100 to 0x800) and presence for fields 29 to 50
         * (0x1000 to 0x80000000); bitField1_ holds fields 51 to 58 (0x1 to 0x80). buildPartial
         * shifts these bits into the message's denser layout.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Dyna.Builder> implements com.lorneza.app.stock.protobuf.quote.DynaOuterClass.DynaOrBuilder {
            private long tradingDay_;
            private long time_;
            private double highestPrice_;
            private double lowestPrice_;
            private double lastPrice_;
            private long volume_;
            private double amount_;
            private long tickCount_;
            /**
             * Lists start as the shared empty list and are copied before the first in-place edit.
             */
            private java.util.List<Double> buyPrice_ = Collections.<Double>emptyList();
            private java.util.List<Long> buyVolume_ = Collections.<Long>emptyList();
            private java.util.List<Double> sellPrice_ = Collections.<Double>emptyList();
            private java.util.List<Long> sellVolume_ = Collections.<Long>emptyList();
            private double averagePrice_;
            private double wk52High_;
            private double wk52Low_;
            private double pERatio_;
            /**
             * Default 1, Order_In's number, the same as the message's default.
             */
            private int orderDirection_ = 1;
            private double closePrice_;

            private double bidPrice_;
            private double askPrice_;
            private double turnoverRate_;
            private double sA_;
            private double limitUp_;
            private double limitDown_;
            private double cirStock_;
            private double totStock_;
            private double cirVal_;
            private double totVal_;
            private double nAV_;
            private double ratio_;
            private double committee_;
            private double pES_;
            private double wP_;
            private double nP_;
            private double z_;
            private double d_;
            private double p_;
            private long tradeVol_;
            private long lastTradeVol_;
            /**
             * Holds the nested value until getSectorSortDataFieldBuilder creates the field
             * builder, which takes over and sets this field to null.
             */
            private com.lorneza.app.stock.protobuf.quote.DynaOuterClass.SectorSort sectorSortData_ = null;

      // Once created, holds the nested message instead of sectorSortData_.
      private SingleFieldBuilderV3<
          SectorSort, SectorSort.Builder, SectorSortOrBuilder> sectorSortDataBuilder_;

      /**
       * Presence for fields 51 to 58 in builder layout, 0x1 to 0x80. The message keeps only fields
       * 55 to 58 in its bitField1_, at 0x1 to 0x8.
       */
      private int bitField1_;

            // Presence bits of the optional fields; bitField1_ continues after bit 31 of bitField0_.
            // Presence bits of the set fields; for repeated fields, whether the list is a private mutable copy.
            private int bitField0_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same Dyna descriptor as the message, reached through the dynaDescriptor alias.
                return dynaDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Same accessor table as the message, reached through its own alias.
                return dynaFieldAccessorTable.ensureFieldAccessorsInitialized(
                        com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.class, com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.Builder.class);
            }

            // Construct using com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.newBuilder()
            private Builder() {
                // Creates the nested field builder up front only when the library's
                // alwaysUseFieldBuilders flag is on; otherwise getSectorSortDataFieldBuilder
                // creates it lazily.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.alwaysUseFieldBuilders) {
                    getSectorSortDataFieldBuilder();
                }
            }
            public Dyna.Builder clear() {
                // super.clear() resets the unknown fields. Each value and bit is then reset in
                // builder layout, list ownership included, so the next list edit copies the shared
                // empty list.
                super.clear();
                tradingDay_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                highestPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000004);
                lowestPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000008);
                lastPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000010);
                volume_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                amount_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000040);
                tickCount_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000080);
                buyPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                buyVolume_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                sellPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                sellVolume_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000800);
                averagePrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00001000);
                wk52High_ = 0D;
                bitField0_ = (bitField0_ & ~0x00002000);
                wk52Low_ = 0D;
                bitField0_ = (bitField0_ & ~0x00004000);
                pERatio_ = 0D;
                bitField0_ = (bitField0_ & ~0x00008000);
                // Resets to 1, Order_In's number, matching the message default.
                orderDirection_ = 1;
                bitField0_ = (bitField0_ & ~0x00010000);
                closePrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00020000);
                bidPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00040000);
                askPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00080000);
                turnoverRate_ = 0D;
                bitField0_ = (bitField0_ & ~0x00100000);
                sA_ = 0D;
                bitField0_ = (bitField0_ & ~0x00200000);
                limitUp_ = 0D;
                bitField0_ = (bitField0_ & ~0x00400000);
                limitDown_ = 0D;
                bitField0_ = (bitField0_ & ~0x00800000);
                cirStock_ = 0D;
                bitField0_ = (bitField0_ & ~0x01000000);
                totStock_ = 0D;
                bitField0_ = (bitField0_ & ~0x02000000);
                cirVal_ = 0D;
                bitField0_ = (bitField0_ & ~0x04000000);
                totVal_ = 0D;
                bitField0_ = (bitField0_ & ~0x08000000);
                nAV_ = 0D;
                bitField0_ = (bitField0_ & ~0x10000000);
                ratio_ = 0D;
                bitField0_ = (bitField0_ & ~0x20000000);
                committee_ = 0D;
                bitField0_ = (bitField0_ & ~0x40000000);
                pES_ = 0D;
                bitField0_ = (bitField0_ & ~0x80000000);
                wP_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000001);
                nP_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000002);
                z_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000004);
                d_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000008);
                p_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000010);
                tradeVol_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000020);
                lastTradeVol_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000040);
                // With a field builder, the nested state is cleared through it; otherwise the
                // stored value is dropped. Either way, bit 0x80 is cleared next.
                if (sectorSortDataBuilder_ == null) {
                    sectorSortData_ = null;
                } else {
                    sectorSortDataBuilder_.clear();
                }
                bitField1_ = (bitField1_ & ~0x00000080);
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return dynaDescriptor;
            }

            public com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna getDefaultInstanceForType() {
                return com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.getDefaultInstance();
            }

            public com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna build() {
                // The initialization check cannot fail for Dyna, so this returns the partial
                // build.
                com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna buildPartial() {
                // Translates bits between layouts: builder bit 0x1000 (field 29) becomes message
                // bit 0x100, builder bitField1_ 0x1 (field 51) becomes message bitField0_
                // 0x10000000, and bitField1_ 0x10 (field 55) becomes message bitField1_ 0x1.
                // Example: a builder with only averagePrice set has bitField0_ 0x1000 and yields a
                // message with bitField0_ 0x100.
                com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna result = new com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna(this);
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                // Fields 1 to 8 keep the same bit positions in both layouts.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.tradingDay_ = tradingDay_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.time_ = time_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.highestPrice_ = highestPrice_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.lowestPrice_ = lowestPrice_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.lastPrice_ = lastPrice_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.volume_ = volume_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.amount_ = amount_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.tickCount_ = tickCount_;
                // An owned list is wrapped as unmodifiable and ownership is dropped, so message
                // and builder share a list that neither changes; the next builder edit copies it.
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    buyPrice_ = java.util.Collections.unmodifiableList(buyPrice_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.buyPrice_ = buyPrice_;
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    buyVolume_ = java.util.Collections.unmodifiableList(buyVolume_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.buyVolume_ = buyVolume_;
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    sellPrice_ = java.util.Collections.unmodifiableList(sellPrice_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.sellPrice_ = sellPrice_;
                if (((bitField0_ & 0x00000800) == 0x00000800)) {
                    sellVolume_ = java.util.Collections.unmodifiableList(sellVolume_);
                    bitField0_ = (bitField0_ & ~0x00000800);
                }
                result.sellVolume_ = sellVolume_;
                // From field 29 on, builder bits sit four positions higher than the message's,
                // because the message reserves no bits for the lists.
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.averagePrice_ = averagePrice_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.wk52High_ = wk52High_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.wk52Low_ = wk52Low_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.pERatio_ = pERatio_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.orderDirection_ = orderDirection_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.closePrice_ = closePrice_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.bidPrice_ = bidPrice_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.askPrice_ = askPrice_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.turnoverRate_ = turnoverRate_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.sA_ = sA_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.limitUp_ = limitUp_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.limitDown_ = limitDown_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.cirStock_ = cirStock_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.totStock_ = totStock_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.cirVal_ = cirVal_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.totVal_ = totVal_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.nAV_ = nAV_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.ratio_ = ratio_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.committee_ = committee_;
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.pES_ = pES_;
                // Builder bitField1_ bits 0x1 to 0x8 (fields 51 to 54) fold back into the top four
                // bits of the message's bitField0_.
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.wP_ = wP_;
                if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.nP_ = nP_;
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.z_ = z_;
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.d_ = d_;
                // Fields 55 to 58 land in the message's bitField1_, shifted down by four
                // positions.
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.p_ = p_;
                if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.tradeVol_ = tradeVol_;
                if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.lastTradeVol_ = lastTradeVol_;
                if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
                    to_bitField1_ |= 0x00000008;
                }
                // With a field builder, the nested message is built from it. Otherwise the stored
                // value, possibly null, is copied, and the message getters substitute the default.
                if (sectorSortDataBuilder_ == null) {
                    result.sectorSortData_ = sectorSortData_;
                } else {
                    result.sectorSortData_ = sectorSortDataBuilder_.build();
                }
                // Both translated masks replace the message's zero initial masks.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                onBuilt();
                return result;
            }

            public Dyna.Builder clone() {
                // The superclass produces an independent builder with the same contents.
                return super.clone();
            }

            /**
             * Reflective setters delegate to the superclass, which finds accessors through the
             * field accessor table.
             */
            public Dyna.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Dyna.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Dyna.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Dyna.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Dyna.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            public Dyna.Builder mergeFrom(Message other) {
                // Typed path for Dyna, reflective path for other types.
                if (other instanceof com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna) {
                    return mergeFrom((com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Dyna other) {
                // The shared default has nothing to merge, so this returns before touching unknown
                // fields.
                if (other == Dyna.getDefaultInstance()) {
                    return this;
                }
                // Present scalars in other overwrite through their setters, which set the
                // builder-layout bit and call onChanged; absent ones keep this builder's values.
                if (other.hasTradingDay()) {
                    setTradingDay(other.getTradingDay());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasHighestPrice()) {
                    setHighestPrice(other.getHighestPrice());
                }
                if (other.hasLowestPrice()) {
                    setLowestPrice(other.getLowestPrice());
                }
                if (other.hasLastPrice()) {
                    setLastPrice(other.getLastPrice());
                }
                if (other.hasVolume()) {
                    setVolume(other.getVolume());
                }
                if (other.hasAmount()) {
                    setAmount(other.getAmount());
                }
                if (other.hasTickCount()) {
                    setTickCount(other.getTickCount());
                }
                // Lists append. An empty local list adopts other's immutable list and drops
                // ownership; a non-empty one is made private and extended. Example: buy volumes
                // [100] merged with [200, 300] give [100, 200, 300].
                if (!other.buyPrice_.isEmpty()) {
                    if (buyPrice_.isEmpty()) {
                        buyPrice_ = other.buyPrice_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureBuyPriceIsMutable();
                        buyPrice_.addAll(other.buyPrice_);
                    }
                    onChanged();
                }
                if (!other.buyVolume_.isEmpty()) {
                    if (buyVolume_.isEmpty()) {
                        buyVolume_ = other.buyVolume_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureBuyVolumeIsMutable();
                        buyVolume_.addAll(other.buyVolume_);
                    }
                    onChanged();
                }
                if (!other.sellPrice_.isEmpty()) {
                    if (sellPrice_.isEmpty()) {
                        sellPrice_ = other.sellPrice_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureSellPriceIsMutable();
                        sellPrice_.addAll(other.sellPrice_);
                    }
                    onChanged();
                }
                if (!other.sellVolume_.isEmpty()) {
                    if (sellVolume_.isEmpty()) {
                        sellVolume_ = other.sellVolume_;
                        bitField0_ = (bitField0_ & ~0x00000800);
                    } else {
                        ensureSellVolumeIsMutable();
                        sellVolume_.addAll(other.sellVolume_);
                    }
                    onChanged();
                }
                if (other.hasAveragePrice()) {
                    setAveragePrice(other.getAveragePrice());
                }
                if (other.hasWk52High()) {
                    setWk52High(other.getWk52High());
                }
                if (other.hasWk52Low()) {
                    setWk52Low(other.getWk52Low());
                }
                if (other.hasPERatio()) {
                    setPERatio(other.getPERatio());
                }
                if (other.hasOrderDirection()) {
                    // Passes the enum constant. The stored number was 1..3, so nothing is lost.
                    setOrderDirection(other.getOrderDirection());
                }
                if (other.hasClosePrice()) {
                    setClosePrice(other.getClosePrice());
                }
                if (other.hasBidPrice()) {
                    setBidPrice(other.getBidPrice());
                }
                if (other.hasAskPrice()) {
                    setAskPrice(other.getAskPrice());
                }
                if (other.hasTurnoverRate()) {
                    setTurnoverRate(other.getTurnoverRate());
                }
                if (other.hasSA()) {
                    setSA(other.getSA());
                }
                if (other.hasLimitUp()) {
                    setLimitUp(other.getLimitUp());
                }
                if (other.hasLimitDown()) {
                    setLimitDown(other.getLimitDown());
                }
                if (other.hasCirStock()) {
                    setCirStock(other.getCirStock());
                }
                if (other.hasTotStock()) {
                    setTotStock(other.getTotStock());
                }
                if (other.hasCirVal()) {
                    setCirVal(other.getCirVal());
                }
                if (other.hasTotVal()) {
                    setTotVal(other.getTotVal());
                }
                if (other.hasNAV()) {
                    setNAV(other.getNAV());
                }
                if (other.hasRatio()) {
                    setRatio(other.getRatio());
                }
                if (other.hasCommittee()) {
                    setCommittee(other.getCommittee());
                }
                if (other.hasPES()) {
                    setPES(other.getPES());
                }
                if (other.hasWP()) {
                    setWP(other.getWP());
                }
                if (other.hasNP()) {
                    setNP(other.getNP());
                }
                if (other.hasZ()) {
                    setZ(other.getZ());
                }
                if (other.hasD()) {
                    setD(other.getD());
                }
                if (other.hasP()) {
                    setP(other.getP());
                }
                if (other.hasTradeVol()) {
                    setTradeVol(other.getTradeVol());
                }
                if (other.hasLastTradeVol()) {
                    setLastTradeVol(other.getLastTradeVol());
                }
                if (other.hasSectorSortData()) {
                    // Merged field by field through mergeSectorSortData rather than replaced, so
                    // nested fields absent in other survive.
                    mergeSectorSortData(other.getSectorSortData());
                }
                // Unknown fields are merged last, and onChanged fires once more at the end.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            // On a parse error the partially parsed message is still merged before rethrowing.
            @java.lang.Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Dyna parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Dyna) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when there was one. The finally block
                    // still merges the partial message before the exception leaves this method.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTradingDay() {
                // Builder presence bits for fields 1 to 8 sit at the same positions as in the
                // message.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getTradingDay() {
                return tradingDay_;
            }

            /**
             * Each setter sets its bit, stores the value and calls onChanged, which notifies a
             * parent builder, if any, of the edit.
             */
            public Builder setTradingDay(long value) {
                bitField0_ |= 0x00000001;
                tradingDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearTradingDay() {
                // Each clear method drops its bit and restores the default, so buildPartial treats
                // the field as absent.
                bitField0_ = (bitField0_ & ~0x00000001);
                tradingDay_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                bitField0_ |= 0x00000002;
                time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                time_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasHighestPrice() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public double getHighestPrice() {
                return highestPrice_;
            }

            public Builder setHighestPrice(double value) {
                bitField0_ |= 0x00000004;
                highestPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearHighestPrice() {
                bitField0_ = (bitField0_ & ~0x00000004);
                highestPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasLowestPrice() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public double getLowestPrice() {
                return lowestPrice_;
            }

            public Builder setLowestPrice(double value) {
                bitField0_ |= 0x00000008;
                lowestPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLowestPrice() {
                bitField0_ = (bitField0_ & ~0x00000008);
                lowestPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasLastPrice() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public double getLastPrice() {
                return lastPrice_;
            }

            public Builder setLastPrice(double value) {
                bitField0_ |= 0x00000010;
                lastPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastPrice() {
                bitField0_ = (bitField0_ & ~0x00000010);
                lastPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasVolume() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public long getVolume() {
                return volume_;
            }

            public Builder setVolume(long value) {
                bitField0_ |= 0x00000020;
                volume_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                bitField0_ = (bitField0_ & ~0x00000020);
                volume_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasAmount() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public double getAmount() {
                return amount_;
            }

            public Builder setAmount(double value) {
                bitField0_ |= 0x00000040;
                amount_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                bitField0_ = (bitField0_ & ~0x00000040);
                amount_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasTickCount() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public long getTickCount() {
                return tickCount_;
            }

            public Builder setTickCount(long value) {
                bitField0_ |= 0x00000080;
                tickCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearTickCount() {
                bitField0_ = (bitField0_ & ~0x00000080);
                tickCount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write keyed on bit 0x100. An unowned list may be the shared empty list, or
             * one shared with a built message or adopted in a merge, so it is copied before any
             * edit.
             */
            private void ensureBuyPriceIsMutable() {
                if ((bitField0_ & 0x00000100) != 0x00000100) {
                    buyPrice_ = new ArrayList<Double>(buyPrice_);
                    bitField0_ |= 0x00000100;
                }
            }

            public List<Double> getBuyPriceList() {
                // Read-only view of the current list object; after a copy-on-write or a clear, the
                // view still shows the old list.
                return Collections.unmodifiableList(buyPrice_);
            }

            public int getBuyPriceCount() {
                return buyPrice_.size();
            }

            public double getBuyPrice(int index) {
                return buyPrice_.get(index);
            }

            public Builder setBuyPrice(
                    int index, double value) {
                // The index must be below getBuyPriceCount(); the list is made private first.
                ensureBuyPriceIsMutable();
                buyPrice_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addBuyPrice(double value) {
                ensureBuyPriceIsMutable();
                buyPrice_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllBuyPrice(
                    Iterable<? extends Double> values) {
                // Copies into a private list first; the library helper then appends every value
                // from the iterable.
                ensureBuyPriceIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, buyPrice_);
                onChanged();
                return this;
            }

            public Builder clearBuyPrice() {
                // Swaps in the shared empty list rather than emptying the list in place, so a
                // message built earlier is unaffected.
                buyPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
            }

            private void ensureBuyVolumeIsMutable() {
                // Copy-on-write for buy volumes, keyed on bit 0x200.
                if ((bitField0_ & 0x00000200) != 0x00000200) {
                    buyVolume_ = new ArrayList<Long>(buyVolume_);
                    bitField0_ |= 0x00000200;
                }
            }

            public List<Long> getBuyVolumeList() {
                return Collections.unmodifiableList(buyVolume_);
            }

            public int getBuyVolumeCount() {
                return buyVolume_.size();
            }

            public long getBuyVolume(int index) {
                return buyVolume_.get(index);
            }

            public Builder setBuyVolume(
                    int index, long value) {
                ensureBuyVolumeIsMutable();
                buyVolume_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addBuyVolume(long value) {
                ensureBuyVolumeIsMutable();
                buyVolume_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllBuyVolume(
                    Iterable<? extends Long> values) {
                ensureBuyVolumeIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, buyVolume_);
                onChanged();
                return this;
            }

            public Builder clearBuyVolume() {
                buyVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                onChanged();
                return this;
            }

            private void ensureSellPriceIsMutable() {
                // Copy-on-write for sell prices, keyed on bit 0x400.
                if ((bitField0_ & 0x00000400) != 0x00000400) {
                    sellPrice_ = new ArrayList<Double>(sellPrice_);
                    bitField0_ |= 0x00000400;
                }
            }

            public List<Double> getSellPriceList() {
                return Collections.unmodifiableList(sellPrice_);
            }

            public int getSellPriceCount() {
                return sellPrice_.size();
            }

            public double getSellPrice(int index) {
                return sellPrice_.get(index);
            }

            public Builder setSellPrice(
                    int index, double value) {
                ensureSellPriceIsMutable();
                sellPrice_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addSellPrice(double value) {
                ensureSellPriceIsMutable();
                sellPrice_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllSellPrice(
                    Iterable<? extends Double> values) {
                ensureSellPriceIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, sellPrice_);
                onChanged();
                return this;
            }

            public Builder clearSellPrice() {
                sellPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                onChanged();
                return this;
            }

            private void ensureSellVolumeIsMutable() {
                // Copy-on-write for sell volumes, keyed on bit 0x800.
                if ((bitField0_ & 0x00000800) != 0x00000800) {
                    sellVolume_ = new ArrayList<Long>(sellVolume_);
                    bitField0_ |= 0x00000800;
                }
            }

            public List<Long> getSellVolumeList() {
                return Collections.unmodifiableList(sellVolume_);
            }

            public int getSellVolumeCount() {
                return sellVolume_.size();
            }

            public long getSellVolume(int index) {
                return sellVolume_.get(index);
            }

            public Builder setSellVolume(
                    int index, long value) {
                ensureSellVolumeIsMutable();
                sellVolume_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addSellVolume(long value) {
                ensureSellVolumeIsMutable();
                sellVolume_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllSellVolume(
                    Iterable<? extends Long> values) {
                ensureSellVolumeIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, sellVolume_);
                onChanged();
                return this;
            }

            public Builder clearSellVolume() {
                sellVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000800);
                onChanged();
                return this;
            }

            public boolean hasAveragePrice() {
                // Builder bit 0x1000 for field 29, four positions above the message's 0x100.
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public double getAveragePrice() {
                return averagePrice_;
            }

            public Builder setAveragePrice(double value) {
                // Sets presence even for 0.0, so build writes the field.
                bitField0_ |= 0x00001000;
                averagePrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearAveragePrice() {
                bitField0_ = (bitField0_ & ~0x00001000);
                averagePrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasWk52High() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public double getWk52High() {
                return wk52High_;
            }

            public Builder setWk52High(double value) {
                bitField0_ |= 0x00002000;
                wk52High_ = value;
                onChanged();
                return this;
            }

            public Builder clearWk52High() {
                bitField0_ = (bitField0_ & ~0x00002000);
                wk52High_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasWk52Low() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public double getWk52Low() {
                return wk52Low_;
            }

            public Builder setWk52Low(double value) {
                bitField0_ |= 0x00004000;
                wk52Low_ = value;
                onChanged();
                return this;
            }

            public Builder clearWk52Low() {
                bitField0_ = (bitField0_ & ~0x00004000);
                wk52Low_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasPERatio() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            public double getPERatio() {
                return pERatio_;
            }

            public Builder setPERatio(double value) {
                bitField0_ |= 0x00008000;
                pERatio_ = value;
                onChanged();
                return this;
            }

            public Builder clearPERatio() {
                bitField0_ = (bitField0_ & ~0x00008000);
                pERatio_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasOrderDirection() {
                // Builder bit 0x10000 for field 35, four positions above the message's 0x1000.
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            public TypeOrderDirection getOrderDirection() {
                // Same fallback to Order_In as the message getter; setOrderDirection and
                // clearOrderDirection store only 1..3.
                TypeOrderDirection result = TypeOrderDirection.valueOf(orderDirection_);
                return result == null ? TypeOrderDirection.Order_In : result;
            }

            public Builder setOrderDirection(TypeOrderDirection value) {
                // Rejects null through Objects.requireNonNull before any state changes.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00010000;
                // Stores the constant's number, which buildPartial copies unchanged.
                orderDirection_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearOrderDirection() {
                bitField0_ = (bitField0_ & ~0x00010000);
                // Back to 1, Order_In's number, matching the default instance.
                orderDirection_ = 1;
                onChanged();
                return this;
            }

            public boolean hasClosePrice() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            public double getClosePrice() {
                return closePrice_;
            }

            public Builder setClosePrice(double value) {
                bitField0_ |= 0x00020000;
                closePrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearClosePrice() {
                bitField0_ = (bitField0_ & ~0x00020000);
                closePrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasBidPrice() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            public double getBidPrice() {
                return bidPrice_;
            }

            public Builder setBidPrice(double value) {
                bitField0_ |= 0x00040000;
                bidPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearBidPrice() {
                bitField0_ = (bitField0_ & ~0x00040000);
                bidPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasAskPrice() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

      @Override
      public double getAskPrice() {
          return askPrice_;
      }

      public Builder setAskPrice(double value) {
        bitField0_ |= 0x00080000;

        askPrice_ = value;
        onChanged();
        return this;
      }

      public Builder clearAskPrice() {
        bitField0_ = (bitField0_ & ~0x00080000);
        askPrice_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasTurnoverRate() {
        // 1048576 is 0x00100000 written in decimal; these decimal comparisons test the same single
        // bit as the hex masks.
        return ((bitField0_ & 0x00100000) == 1048576);
      }

      @Override
      public double getTurnoverRate() {
        return turnoverRate_;
      }

      public Builder setTurnoverRate(double value) {
        bitField0_ |= 0x00100000;
        turnoverRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearTurnoverRate() {
        bitField0_ = (bitField0_ & ~0x00100000);
        turnoverRate_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasSA() {
        // 2097152 is 0x00200000, the builder bit for field 40.
        return ((bitField0_ & 0x00200000) == 2097152);
      }

      @Override
      public double getSA() {
        return sA_;
      }

      public Builder setSA(double value) {
        bitField0_ |= 0x00200000;
        sA_ = value;
        onChanged();
        return this;
      }

      public Builder clearSA() {
        bitField0_ = (bitField0_ & ~0x00200000);
        sA_ = 0d;
        onChanged();
        return this;
      }

      @Override
      public boolean hasLimitUp() {
        return ((bitField0_ & 0x00400000) == 4194304);
      }

      @Override
      public double getLimitUp() {
        return limitUp_;
      }

      public Builder setLimitUp(double value) {
        bitField0_ |= 0x00400000;
        limitUp_ = value;
        onChanged();
        return this;
      }

      public Builder clearLimitUp() {
        bitField0_ = (bitField0_ & ~0x00400000);
        limitUp_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasLimitDown() {
        return ((bitField0_ & 0x00800000) == 8388608);
      }

      @Override
      public double getLimitDown() {
        return limitDown_;
      }

      public Builder setLimitDown(double value) {
        bitField0_ |= 0x00800000;
        limitDown_ = value;
        onChanged();
        return this;
      }

      public Builder clearLimitDown() {
        bitField0_ = (bitField0_ & ~0x00800000);
        limitDown_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasCirStock() {
        return ((bitField0_ & 0x01000000) == 16777216);
      }

      @Override
      public double getCirStock() {
        return cirStock_;
      }

      public Builder setCirStock(double value) {
        bitField0_ |= 0x01000000;
        cirStock_ = value;
        onChanged();
        return this;
      }

      public Builder clearCirStock() {
        bitField0_ = (bitField0_ & ~0x01000000);
        cirStock_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasTotStock() {
        return ((bitField0_ & 0x02000000) == 33554432);
      }

      @Override
      public double getTotStock() {
        return totStock_;
      }

      public Builder setTotStock(double value) {
        bitField0_ |= 0x02000000;
        totStock_ = value;
        onChanged();
        return this;
      }

      public Builder clearTotStock() {
        bitField0_ = (bitField0_ & ~0x02000000);
        totStock_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasCirVal() {
        return ((bitField0_ & 0x04000000) == 67108864);
      }

      @Override
      public double getCirVal() {
        return cirVal_;
      }

      public Builder setCirVal(double value) {
        bitField0_ |= 0x04000000;
        cirVal_ = value;
        onChanged();
        return this;
      }

      public Builder clearCirVal() {
        bitField0_ = (bitField0_ & ~0x04000000);
        cirVal_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasTotVal() {
        return ((bitField0_ & 0x08000000) == 134217728);
      }

      @Override
      public double getTotVal() {
        return totVal_;
      }

      public Builder setTotVal(double value) {
        bitField0_ |= 0x08000000;
        totVal_ = value;
        onChanged();
        return this;
      }

      public Builder clearTotVal() {
        bitField0_ = (bitField0_ & ~0x08000000);
        totVal_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasNAV() {
        return ((bitField0_ & 0x10000000) == 268435456);
      }

      @Override
      public double getNAV() {
        return nAV_;
      }

      public Builder setNAV(double value) {
        bitField0_ |= 0x10000000;
        nAV_ = value;
        onChanged();
        return this;
      }

      public Builder clearNAV() {
        bitField0_ = (bitField0_ & ~0x10000000);
        nAV_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasRatio() {
        return ((bitField0_ & 0x20000000) == 536870912);
      }

      @Override
      public double getRatio() {
        return ratio_;
      }

      public Builder setRatio(double value) {
        bitField0_ |= 0x20000000;
        ratio_ = value;
        onChanged();
        return this;
      }

      public Builder clearRatio() {
        bitField0_ = (bitField0_ & ~0x20000000);
        ratio_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasCommittee() {
        return ((bitField0_ & 0x40000000) == 1073741824);
      }

      @Override
      public double getCommittee() {
        return committee_;
      }

      public Builder setCommittee(double value) {
        bitField0_ |= 0x40000000;
        committee_ = value;
        onChanged();
        return this;
      }

      public Builder clearCommittee() {
        bitField0_ = (bitField0_ & ~0x40000000);
        committee_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasPES() {
        // -2147483648 is 0x80000000 as an int, the sign bit, used here for field 50.
        return ((bitField0_ & 0x80000000) == -2147483648);
      }

      @Override
      public double getPES() {
        return pES_;
      }

      public Builder setPES(double value) {
        bitField0_ |= 0x80000000;
        pES_ = value;
        onChanged();
        return this;
      }

      public Builder clearPES() {
        bitField0_ = (bitField0_ & ~0x80000000);
        pES_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasWP() {
        // bitField1_ bit 0x1 for field 51; buildPartial moves it to the message's bitField0_ bit
        // 0x10000000.
        return ((bitField1_ & 0x00000001) == 1);
      }

      @Override
      public double getWP() {
        return wP_;
      }

      public Builder setWP(double value) {
        bitField1_ |= 0x00000001;
        wP_ = value;
        onChanged();
        return this;
      }

      public Builder clearWP() {
        bitField1_ = (bitField1_ & ~0x00000001);
        wP_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasNP() {
        return ((bitField1_ & 0x00000002) == 2);
      }

      @Override
      public double getNP() {
        return nP_;
      }

      public Builder setNP(double value) {
        bitField1_ |= 0x00000002;
        nP_ = value;
        onChanged();
        return this;
      }

      public Builder clearNP() {
        bitField1_ = (bitField1_ & ~0x00000002);
        nP_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasZ() {
        return ((bitField1_ & 0x00000004) == 4);
      }

      @Override
      public double getZ() {
        return z_;
      }

      public Builder setZ(double value) {
        bitField1_ |= 0x00000004;
        z_ = value;
        onChanged();
        return this;
      }

      public Builder clearZ() {
        bitField1_ = (bitField1_ & ~0x00000004);
        z_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasD() {
        return ((bitField1_ & 0x00000008) == 8);
      }

      @Override
      public double getD() {
        return d_;
      }

      public Builder setD(double value) {
        bitField1_ |= 0x00000008;
        d_ = value;
        onChanged();
        return this;
      }

      public Builder clearD() {
        bitField1_ = (bitField1_ & ~0x00000008);
        d_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasP() {
        // bitField1_ bit 0x10 for field 55; buildPartial moves it to the message's bitField1_ bit
        // 0x1.
        return ((bitField1_ & 0x00000010) == 16);
      }

      @Override
      public double getP() {
        return p_;
      }

      public Builder setP(double value) {
        bitField1_ |= 0x00000010;
        p_ = value;
        onChanged();
        return this;
      }

      public Builder clearP() {
        bitField1_ = (bitField1_ & ~0x00000010);
        p_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasTradeVol() {
        return ((bitField1_ & 0x00000020) == 32);
      }

      @Override
      public long getTradeVol() {
        return tradeVol_;
      }

      public Builder setTradeVol(long value) {
        bitField1_ |= 0x00000020;
        tradeVol_ = value;
        onChanged();
        return this;
      }

      public Builder clearTradeVol() {
        bitField1_ = (bitField1_ & ~0x00000020);
        tradeVol_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasLastTradeVol() {
        // Bit 0x40 of bitField1_, for field 57.
        return ((bitField1_ & 0x00000040) == 64);
      }

      @Override
      public long getLastTradeVol() {
        return lastTradeVol_;
      }

      public Builder setLastTradeVol(long value) {
        bitField1_ |= 0x00000040;
        lastTradeVol_ = value;
        onChanged();
        return this;
      }

      public Builder clearLastTradeVol() {
        bitField1_ = (bitField1_ & ~0x00000040);
        lastTradeVol_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasSectorSortData() {
        // 128 is 0x80 in bitField1_. The bit can be set while the stored value is an empty
        // SectorSort, for example after getSectorSortDataBuilder().
        return ((bitField1_ & 0x00000080) == 128);
      }

      @Override
      public SectorSort getSectorSortData() {
        // Reads through the field builder once it exists, because creating it moved the value out
        // of sectorSortData_ and left that field null.
        if (sectorSortDataBuilder_ == null) {
          return sectorSortData_ == null ? SectorSort.getDefaultInstance() : sectorSortData_;
        } else {
          return sectorSortDataBuilder_.getMessage();
        }
      }

      /**
       * Replaces the whole nested value and sets presence. Without a field builder, a null
       * argument throws before anything changes.
       */
      public Builder setSectorSortData(SectorSort value) {
        if (sectorSortDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          sectorSortData_ = value;
          onChanged();
        } else {
          sectorSortDataBuilder_.setMessage(value);
        }
        bitField1_ |= 0x00000080;
        return this;
      }

      /**
       * Builds the given sub-builder at once, so later edits to builderForValue do not reach this
       * builder.
       */
      public Builder setSectorSortData(
          SectorSort.Builder builderForValue) {
        if (sectorSortDataBuilder_ == null) {
          sectorSortData_ = builderForValue.build();
          onChanged();
        } else {
          sectorSortDataBuilder_.setMessage(builderForValue.build());
        }
        bitField1_ |= 0x00000080;
        return this;
      }

      public Builder mergeSectorSortData(SectorSort value) {
        // Merges into an existing non-default value through a fresh SectorSort builder. When the
        // field is absent, null or the shared default, the argument is stored as is. Example: a
        // stored MaxUp 1.5 merged with a value holding only MaxDown -2 gives both fields.
        if (sectorSortDataBuilder_ == null) {
          if (((bitField1_ & 0x00000080) == 128) &&
              sectorSortData_ != null &&
              sectorSortData_ != SectorSort.getDefaultInstance()) {
            sectorSortData_ =
              SectorSort.newBuilder(sectorSortData_).mergeFrom(value).buildPartial();
          } else {
            sectorSortData_ = value;
          }
          onChanged();
        } else {
          sectorSortDataBuilder_.mergeFrom(value);
        }
        bitField1_ |= 0x00000080;
        return this;
      }

      public Builder clearSectorSortData() {
        // Drops the value, or clears it through the field builder, and then clears presence bit
        // 0x80.
        if (sectorSortDataBuilder_ == null) {
          sectorSortData_ = null;
          onChanged();
        } else {
          sectorSortDataBuilder_.clear();
        }
        bitField1_ = (bitField1_ & ~0x00000080);
        return this;
      }

      public SectorSort.Builder getSectorSortDataBuilder() {
        // Marks the field present and calls onChanged before returning the sub-builder. Even an
        // unmodified sub-builder therefore makes hasSectorSortData true, and buildPartial produces
        // an empty SectorSort that writeTo emits as tag 466 with length 0.
        bitField1_ |= 0x00000080;
        onChanged();
        return getSectorSortDataFieldBuilder().getBuilder();
      }

      @Override
      public SectorSortOrBuilder getSectorSortDataOrBuilder() {
        // Returns the field builder's message-or-builder when one exists, otherwise the stored
        // value or the default.
        if (sectorSortDataBuilder_ != null) {
          return sectorSortDataBuilder_.getMessageOrBuilder();
        } else {
          return sectorSortData_ == null ?
              SectorSort.getDefaultInstance() : sectorSortData_;
        }
      }

      private SingleFieldBuilderV3<
          SectorSort, SectorSort.Builder, SectorSortOrBuilder>
          getSectorSortDataFieldBuilder() {
        // Creates the field builder lazily from the current value, or the default if there is
        // none, with this builder as parent and its current clean state. It then sets
        // sectorSortData_ to null, so the field builder alone holds the value from then on.
        if (sectorSortDataBuilder_ == null) {
          sectorSortDataBuilder_ = new SingleFieldBuilderV3<
              SectorSort, SectorSort.Builder, SectorSortOrBuilder>(
                  getSectorSortData(),
                  getParentForChildren(),
                  isClean());
          sectorSortData_ = null;
        }
        return sectorSortDataBuilder_;
      }

      @java.lang.Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields wholesale.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No required fields, so the builder always reports initialized.
        return true;
      }
        }
    }
    /**
     * Alias of Dyna's accessor table, read by Dyna.internalGetFieldAccessorTable.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    // Descriptor and field accessor table of the Dyna message
    private static final Descriptors.Descriptor dynaDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable dynaFieldAccessorTable;
  /**
   * Read-only API shared by Dyna and Dyna.Builder, declared in an order unrelated to the field
   * numbers. Repeated fields have list, count and index accessors but no has-method.
   */
  public interface DynaOrBuilder extends
      MessageOrBuilder {

    boolean hasTradingDay();
    long getTradingDay();

    boolean hasClosePrice();
    double getClosePrice();

    boolean hasLastPrice();
    double getLastPrice();

    boolean hasAveragePrice();
    double getAveragePrice();

    boolean hasHighestPrice();
    double getHighestPrice();

    boolean hasLowestPrice();
    double getLowestPrice();

    boolean hasVolume();
    long getVolume();

    boolean hasAmount();
    double getAmount();

    boolean hasWk52High();
    double getWk52High();

    boolean hasWk52Low();
    double getWk52Low();

    boolean hasTime();
    long getTime();

    boolean hasTickCount();
    long getTickCount();

    boolean hasBidPrice();
    double getBidPrice();

    List<Long> getBuyVolumeList();
    int getBuyVolumeCount();
    long getBuyVolume(int index);

    boolean hasAskPrice();
    double getAskPrice();

    List<Long> getSellVolumeList();
    int getSellVolumeCount();
    long getSellVolume(int index);

    List<java.lang.Double> getSellPriceList();
    int getSellPriceCount();
    double getSellPrice(int index);

    boolean hasTurnoverRate();
    double getTurnoverRate();

    boolean hasSA();

    double getSA();

    boolean hasLimitUp();
    double getLimitUp();

    boolean hasLimitDown();
    double getLimitDown();

    boolean hasCirStock();
    double getCirStock();

    boolean hasTotStock();
    double getTotStock();

    boolean hasCirVal();
    double getCirVal();

    boolean hasTotVal();
    double getTotVal();

    boolean hasNAV();
    double getNAV();

    boolean hasRatio();
    double getRatio();

    boolean hasCommittee();
    double getCommittee();

    boolean hasPERatio();
    double getPERatio();

    boolean hasPES();
    double getPES();

    boolean hasWP();
    double getWP();

    boolean hasNP();
    double getNP();

    boolean hasZ();
    double getZ();

    boolean hasD();
    double getD();

    boolean hasP();
    double getP();

    List<java.lang.Double> getBuyPriceList();
    int getBuyPriceCount();
    double getBuyPrice(int index);

    boolean hasTradeVol();
    long getTradeVol();

    boolean hasLastTradeVol();
    long getLastTradeVol();

    boolean hasSectorSortData();
    /**
     * The implementations shown return the default instance rather than null.
     */
    SectorSort getSectorSortData();
    /**
     * Lets readers inspect the nested value without building it; on Dyna.Builder it may return the
     * live sub-builder.
     */
    SectorSortOrBuilder getSectorSortDataOrBuilder();

    boolean hasOrderDirection();
    TypeOrderDirection getOrderDirection();
  }

  /**
   * Order directions with wire numbers 1, 2 and 3, used by Dyna field 35. getValueDescriptor and
   * valueOf(EnumValueDescriptor) map between constants and descriptor values by position, so the
   * declaration order must follow the descriptor's value order.
   */
  public enum TypeOrderDirection
      implements ProtocolMessageEnum {
    Order_In(1),
    Order_Out(2),
    Order_Neutral(3),
    ;

    /**
     * Number constants matching the values passed to each constant's constructor.
     */
    public static final int Order_In_VALUE = 1;
    public static final int Order_Out_VALUE = 2;
    public static final int Order_Neutral_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      // The wire number given at construction, which Dyna stores and serializes.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TypeOrderDirection valueOf(int value) {
      // Deprecated alias of forNumber; Dyna's parser and getters still call it.
      return forNumber(value);
    }

    public static TypeOrderDirection forNumber(int value) {
      // Returns null for any other number, for example 0 or 4. Dyna treats null as unknown: the
      // parser keeps the raw number in unknown fields, and the getters fall back to Order_In.
      switch (value) {
        case 1: return Order_In;
        case 2: return Order_Out;
        case 3: return Order_Neutral;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TypeOrderDirection>
        internalGetValueMap() {
      // Number-to-constant lookup backed by forNumber.
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        TypeOrderDirection> internalValueMap =
          new Internal.EnumLiteMap<TypeOrderDirection>() {
            @java.lang.Override
            public TypeOrderDirection findValueByNumber(int number) {
              return TypeOrderDirection.forNumber(number);
            }
          };

    @java.lang.Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Indexes the descriptor's values by ordinal, so Order_Out, ordinal 1, maps to the second
      // value descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    @java.lang.Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Takes the enum at index 0 of the file's enum types; the call initializes the outer class
      // first if needed.
      return DynaOuterClass.getFileDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), which clones the array on every call; valueOf(EnumValueDescriptor)
     * indexes into it.
     */
    private static final TypeOrderDirection[] VALUES = values();

    public static TypeOrderDirection valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor of any other enum type with IllegalArgumentException, then indexes by
      // the descriptor's position.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private TypeOrderDirection(int value) {
      // Stores the wire number that getNumber returns.
      this.value = value;
    }
  }
}
