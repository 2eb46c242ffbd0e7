/*
 * Holds the FsDyna record: 66 numbered fields of string identifiers, double prices and int64
 * volumes, with bid and ask pairs for levels 1 to 10. It also holds the schema objects that
 * describe the record, an immutable message class, its mutable Builder, and a read-only interface
 * that both of them implement. Bytes enter through PARSER, whose tag loop stores each value and
 * sets that field's presence bit. Every later has, get, write, size, equals and hash call is
 * driven by the same presence bits. Builders start empty or from a message, flip presence bits in
 * their setters, and produce messages through buildPartial, or through build, which also requires
 * ID to be set. String fields are stored as either a String or a ByteString and are converted
 * lazily in both directions.
 */
package calsator;

import java.io.IOException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import com.google.protobuf.MessageOrBuilder;

/**
 * Owns the static schema state. FsDyna and its Builder read fsDynaDescriptor and
 * fieldAccessorTable directly, so Java class initialization runs the static block below before any
 * FsDyna code can use them.
 */
public final class Fsquote {
    /**
     * The single message type from the file descriptor, taken at index 0. Both getDescriptor
     * methods return it, and the Builder's getDescriptorForType returns it too.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            fsDynaDescriptor;
    /**
     * Reflection table that ties each descriptor field to typed accessor methods. It is created in
     * the static block, but its method lookup waits until ensureFieldAccessorsInitialized is first
     * called with the message and builder classes.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;

    /**
     * Assigned exactly once, in the static block. Its value is non-null only after that block has
     * finished, which class initialization ensures for every caller outside this class.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    /**
     * Returns the whole file descriptor. The message descriptor and the accessor table are both
     * derived from it.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    // Serialized descriptor of fsquote.proto: the FsDyna message with the 66 fields this class holds.
    static {
        // The array holds a single element, built as one compile-time constant from adjacent
        // literals. The library parses its bytes as a serialized file descriptor, so a changed
        // byte changes the schema seen by reflection and by text output.
        String[] descriptorData = {
            "\n\015fsquote.proto\"\301\n\n\006FsDyna\022\n\n\002ID\030\001" +
            " \002(\004\022\022\n\nTradingDay\030\002 \001(\011\022\024\n\014" +
            "InstrumentID\030\003 \001(\011\022\022\n\nExchangeID\030\004 " +
            "\001(\011\022\026\n\016ExchangeInstID\030\005 \001(\011\022\021" +
            "\n\011LastPrice\030\006 \001(\001\022\032\n\022PreSettlementP" +
            "rice\030\007 \001(\001\022\025\n\015PreClosePrice\030\010 \001" +
            "(\001\022\027\n\017PreOpenInterest\030\011 \001(\001\022\021\n" +
            "\011OpenPrice\030\n \001(\001\022\024\n\014HighestPrice\030\013" +
            " \001(\001\022\023\n\013LowestPrice\030\014 \001(\001\022\016" +
            "\n\006Volume\030\015 \001(\003\022\020\n\010Turnover\030\016 " +
            "\001(\001\022\024\n\014OpenInterest\030\017 \001(\001\022\022" +
            "\n\nClosePrice\030\020 \001(\001\022\027\n\017SettlementPrice" +
            "\030\021 \001(\001\022\027\n\017UpperLimitPrice\030\022 \001(" +
            "\001\022\027\n\017LowerLimitPrice\030\023 \001(\001\022\020\n" +
            "\010PreDelta\030\024 \001(\001\022\021\n\011CurrDelta\030\025" +
            " \001(\001\022\022\n\nUpdateTime\030\026 \001(\011\022\026\n\016" +
            "UpdateMillisec\030\027 \001(\003\022\021\n\011BidPrice1\030\030" +
            " \001(\001\022\022\n\nBidVolume1\030\031 \001(\003\022\021\n\011" +
            "AskPrice1\030\032 \001(\001\022\022\n\nAskVolume1\030\033 \001" +
            "(\003\022\021\n\011BidPrice2\030\034 \001(\001\022\022\n\nBid" +
            "Volume2\030\035 \001(\003\022\021\n\011AskPrice2\030\036 \001" +
            "(\001\022\022\n\nAskVolume2\030\037 \001(\003\022\021\n\011Bi" +
            "dPrice3\030  \001(\001\022\022\n\nBidVolume3\030! \001(\003\022" +
            "\021\n\011AskPrice3\030\" \001(\001\022\022\n\nAskVolume3\030" +
            "# \001(\003\022\021\n\011BidPrice4\030$ \001(\001\022\022\n\n" +
            "BidVolume4\030% \001(\003\022\021\n\011AskPrice4\030& \001(\001" +
            "\022\022\n\nAskVolume4\030' \001(\003\022\021\n\011BidPrice5\030" +
            "( \001(\001\022\022\n\nBidVolume5\030) \001(\003\022\021\n\011" +
            "AskPrice5\030* \001(\001\022\022\n\nAskVolume5\030+ \001(\003" +
            "\022\024\n\014AveragePrice\030, \001(\001\022\027\n\017Receiv" +
            "eDateTime\030- \001(\003\022\021\n\011ActionDay\030. \001(\011" +
            "\022\021\n\011BidPrice6\030/ \001(\001\022\022\n\nBidVolume6\030" +
            "0 \001(\003\022\021\n\011AskPrice6\0301 \001(\001\022\022\n\n" +
            "AskVolume6\0302 \001(\003\022\021\n\011BidPrice7\0303 \001(\001" +
            "\022\022\n\nBidVolume7\0304 \001(\003\022\021\n\011AskPrice7\030" +
            "5 \001(\001\022\022\n\nAskVolume7\0306 \001(\003\022\021\n\011" +
            "BidPrice8\0307 \001(\001\022\022\n\nBidVolume8\0308 \001(\003" +
            "\022\021\n\011AskPrice8\0309 \001(\001\022\022\n\nAskVolume8\030" +
            ": \001(\003\022\021\n\011BidPrice9\030; \001(\001\022\022\n\n" +
            "BidVolume9\030< \001(\003\022\021\n\011AskPrice9\030= \001(\001" +
            "\022\022\n\nAskVolume9\030> \001(\003\022\022\n\nBidPrice10\030" +
            "? \001(\001\022\023\n\013BidVolume10\030@ \001(\003\022\022\n" +
            "\nAskPrice10\030A \001(\001\022\023\n\013AskVolume10\030B \001" +
            "(\003B\023\n\010calsatorB\007Fsquote"
        };
        // Parses and links the schema. The empty array means no other proto files are imported. If
        // the bytes cannot be parsed, the exception surfaces during class initialization, and
        // every later use of Fsquote then fails.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {});
        // getMessageTypes lists top-level messages in declaration order. Index 0 is the message
        // that the accessor table below describes, and both getDescriptor methods of FsDyna and
        // its Builder return it.
        fsDynaDescriptor = getDescriptor().getMessageTypes().get(0);
        // One name per field, in field-number order; this order must match the descriptor. The
        // library builds accessor method names from each entry, so "ID" binds hasID, getID, setID
        // and clearID. Renaming one of those methods without updating this list breaks reflective
        // calls such as getField and setField at first use.
        fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(fsDynaDescriptor,
                new String[] {"ID", "TradingDay", "InstrumentID", "ExchangeID", "ExchangeInstID", "LastPrice", "PreSettlementPrice", "PreClosePrice", "PreOpenInterest", "OpenPrice", "HighestPrice", "LowestPrice", "Volume", "Turnover", "OpenInterest", "ClosePrice", "SettlementPrice", "UpperLimitPrice", "LowerLimitPrice", "PreDelta", "CurrDelta", "UpdateTime", "UpdateMillisec", "BidPrice1", "BidVolume1", "AskPrice1", "AskVolume1", "BidPrice2", "BidVolume2", "AskPrice2", "AskVolume2", "BidPrice3", "BidVolume3", "AskPrice3", "AskVolume3", "BidPrice4", "BidVolume4", "AskPrice4", "AskVolume4", "BidPrice5", "BidVolume5", "AskPrice5", "AskVolume5", "AveragePrice", "ReceiveDateTime", "ActionDay", "BidPrice6", "BidVolume6", "AskPrice6", "AskVolume6", "BidPrice7", "BidVolume7", "AskPrice7", "AskVolume7", "BidPrice8", "BidVolume8", "AskPrice8", "AskVolume8", "BidPrice9", "BidVolume9", "AskPrice9", "AskVolume9", "BidPrice10", "BidVolume10", "AskPrice10", "AskVolume10"});
    }

    // @@protoc_insertion_point(message_implements:FsDyna)
    /**
   * <pre>
   *行情消息
   * </pre>
   */
    /**
     * Protobuf type {@code FsDyna}
     */
    /*
   * 深度行情加接收时间
   */
    public static final class FsDyna extends com.google.protobuf.GeneratedMessageV3 implements
            FsDynaOrBuilder {

        /**
         * Used only by Builder.buildPartial. The superclass takes over the builder's unknown
         * fields here, and buildPartial then copies every value and the presence bits into the new
         * object.
         */
        private FsDyna(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Builds the empty message that serves both as DEFAULT_INSTANCE and as the starting point
         * for parsing. Only the six string fields need setting, because numeric fields and all
         * three presence words already start at zero.
         */
        private FsDyna() {
            tradingDay_ = "";
            instrumentID_ = "";
            exchangeID_ = "";
            exchangeInstID_ = "";
            updateTime_ = "";
            actionDay_ = "";
        }

        /**
         * Parsing constructor reached through PARSER.parsePartialFrom. It reads tags until end of
         * input, storing each known field and setting its presence bit. It does not check whether
         * ID arrived; that check happens later, in the callers.
         */
        private FsDyna(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Runs the no-argument constructor first, so any string field missing from the input
            // reads as "" instead of null.
            this();
            // Gathers fields whose tags the switch below does not know, so that writing this
            // message back out reproduces them.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // One pass per field on the wire. Repeated occurrences of the same field simply
                // overwrite the value, so the last one wins.
                while (!done) {
                    // readTag returns (fieldNumber << 3) | wireType, or 0 at end of input. For
                    // example, field 2 sent as length-delimited data (wire type 2) arrives as
                    // 2*8+2 = 18.
                    int tag = input.readTag();
                    switch (tag) {
                        // A zero tag means the input ended at a field boundary, which is the
                        // normal way to stop.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags go into unknownFields. This includes a known field
                            // number sent with a different wire type, since that produces a tag no
                            // case matches. A false return means an end-group tag was read, which
                            // also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 as a varint is 1*8+0 = 8. readUInt64 keeps all 64 bits, so an ID
                        // above Long.MAX_VALUE comes back as a negative long.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            iD_ = input.readUInt64();
                            break;
                        }
                        case 18: {
                            // The bytes are kept as an unvalidated ByteString. The getter decodes
                            // them on first use, so invalid UTF-8 does not make parsing fail.
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            // Field 2 sets presence bit 1 (mask 0x2). It is stored in ByteString
                            // form until getTradingDay converts it.
                            tradingDay_ = bs;
                            break;
                        }
                        // Field 3 as length-delimited data is 3*8+2 = 26. Its presence goes to bit
                        // 2 (mask 0x4).
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            instrumentID_ = bs;
                            break;
                        }
                        // Field 4 is 4*8+2 = 34, with presence bit 3 (mask 0x8).
                        case 34: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            exchangeID_ = bs;
                            break;
                        }
                        // Field 5 is 5*8+2 = 42, with presence bit 4 (mask 0x10).
                        case 42: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            exchangeInstID_ = bs;
                            break;
                        }
                        // Field 6 as a fixed 64-bit value (wire type 1) is 6*8+1 = 49. readDouble
                        // reads 8 little-endian bytes and reinterprets them as an IEEE double.
                        case 49: {
                            bitField0_ |= 0x00000020;
                            lastPrice_ = input.readDouble();
                            break;
                        }
                        // Field 7 is 7*8+1 = 57; its presence bit 6 gives mask 0x40.
                        case 57: {
                            bitField0_ |= 0x00000040;
                            preSettlementPrice_ = input.readDouble();
                            break;
                        }
                        // Field 8 is 8*8+1 = 65, with mask 0x80.
                        case 65: {
                            bitField0_ |= 0x00000080;
                            preClosePrice_ = input.readDouble();
                            break;
                        }
                        // Field 9 is 9*8+1 = 73. The value is read as a double even though it is
                        // an interest figure, matching the other double fields.
                        case 73: {
                            bitField0_ |= 0x00000100;
                            preOpenInterest_ = input.readDouble();
                            break;
                        }
                        // Field 10 is 10*8+1 = 81, with mask 0x200.
                        case 81: {
                            bitField0_ |= 0x00000200;
                            openPrice_ = input.readDouble();
                            break;
                        }
                        // Field 11 is 11*8+1 = 89, with mask 0x400.
                        case 89: {
                            bitField0_ |= 0x00000400;
                            highestPrice_ = input.readDouble();
                            break;
                        }
                        // Field 12 is 12*8+1 = 97, with mask 0x800.
                        case 97: {
                            bitField0_ |= 0x00000800;
                            lowestPrice_ = input.readDouble();
                            break;
                        }
                        // Field 13 as a varint is 13*8 = 104. readInt64 decodes a plain varint, so
                        // a negative value would have taken ten bytes on the wire.
                        case 104: {
                            bitField0_ |= 0x00001000;
                            volume_ = input.readInt64();
                            break;
                        }
                        // Field 14 is 14*8+1 = 113, with mask 0x2000.
                        case 113: {
                            bitField0_ |= 0x00002000;
                            turnover_ = input.readDouble();
                            break;
                        }
                        // Field 15 is 15*8+1 = 121, the last double tag that still fits in one
                        // varint byte.
                        case 121: {
                            bitField0_ |= 0x00004000;
                            openInterest_ = input.readDouble();
                            break;
                        }
                        // Field 16 is 16*8+1 = 129. From here on every tag exceeds 127 and takes
                        // two bytes on the wire, though readTag still returns a single int.
                        case 129: {
                            bitField0_ |= 0x00008000;
                            closePrice_ = input.readDouble();
                            break;
                        }
                        // Field 17 is 17*8+1 = 137, with presence bit 16 (mask 0x10000).
                        case 137: {
                            bitField0_ |= 0x00010000;
                            settlementPrice_ = input.readDouble();
                            break;
                        }
                        // Field 18 is 18*8+1 = 145, with mask 0x20000.
                        case 145: {
                            bitField0_ |= 0x00020000;
                            upperLimitPrice_ = input.readDouble();
                            break;
                        }
                        // Field 19 is 19*8+1 = 153, with mask 0x40000.
                        case 153: {
                            bitField0_ |= 0x00040000;
                            lowerLimitPrice_ = input.readDouble();
                            break;
                        }
                        // Field 20 is 20*8+1 = 161, with mask 0x80000.
                        case 161: {
                            bitField0_ |= 0x00080000;
                            preDelta_ = input.readDouble();
                            break;
                        }
                        // Field 21 is 21*8+1 = 169, with mask 0x100000.
                        case 169: {
                            bitField0_ |= 0x00100000;
                            currDelta_ = input.readDouble();
                            break;
                        }
                        // Field 22 as length-delimited data is 22*8+2 = 178. Like the other
                        // strings, it is kept as raw bytes until read.
                        case 178: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00200000;
                            updateTime_ = bs;
                            break;
                        }
                        // Field 23 as a varint is 23*8 = 184, read as a signed 64-bit value.
                        case 184: {
                            bitField0_ |= 0x00400000;
                            updateMillisec_ = input.readInt64();
                            break;
                        }
                        // Field 24 is 24*8+1 = 193. This is the first of the price and volume
                        // pairs, with doubles at even field numbers and int64 values at odd ones
                        // for the first two levels.
                        case 193: {
                            bitField0_ |= 0x00800000;
                            bidPrice1_ = input.readDouble();
                            break;
                        }
                        // Field 25 as a varint is 25*8 = 200, with presence bit 24 (mask
                        // 0x1000000).
                        case 200: {
                            bitField0_ |= 0x01000000;
                            bidVolume1_ = input.readInt64();
                            break;
                        }
                        // Field 26 is 26*8+1 = 209, with mask 0x2000000.
                        case 209: {
                            bitField0_ |= 0x02000000;
                            askPrice1_ = input.readDouble();
                            break;
                        }
                        // Field 27 is 27*8 = 216, with mask 0x4000000.
                        case 216: {
                            bitField0_ |= 0x04000000;
                            askVolume1_ = input.readInt64();
                            break;
                        }
                        // Field 28 is 28*8+1 = 225, with mask 0x8000000.
                        case 225: {
                            bitField0_ |= 0x08000000;
                            bidPrice2_ = input.readDouble();
                            break;
                        }
                        // Field 29 is 29*8 = 232, with mask 0x10000000.
                        case 232: {
                            bitField0_ |= 0x10000000;
                            bidVolume2_ = input.readInt64();
                            break;
                        }
                        // Field 30 is 30*8+1 = 241, with mask 0x20000000.
                        case 241: {
                            bitField0_ |= 0x20000000;
                            askPrice2_ = input.readDouble();
                            break;
                        }
                        // Field 31 is 31*8 = 248, with mask 0x40000000.
                        case 248: {
                            bitField0_ |= 0x40000000;
                            askVolume2_ = input.readInt64();
                            break;
                        }
                        // Field 32 is 32*8+1 = 257 and takes the top bit of bitField0_. 0x80000000
                        // is negative as an int, but OR-ing it in sets that bit exactly as
                        // intended.
                        case 257: {
                            bitField0_ |= 0x80000000;
                            bidPrice3_ = input.readDouble();
                            break;
                        }
                        // Field 33 is 33*8 = 264. It is the first field in bitField1_: (33-1)/32 =
                        // 1 picks the word and (33-1)%32 = 0 picks the bit.
                        case 264: {
                            bitField1_ |= 0x00000001;
                            bidVolume3_ = input.readInt64();
                            break;
                        }
                        // Field 34 is 34*8+1 = 273, with bit 1 of bitField1_ (mask 0x2).
                        case 273: {
                            bitField1_ |= 0x00000002;
                            askPrice3_ = input.readDouble();
                            break;
                        }
                        // Field 35 is 35*8 = 280, with bitField1_ mask 0x4.
                        case 280: {
                            bitField1_ |= 0x00000004;
                            askVolume3_ = input.readInt64();
                            break;
                        }
                        // Field 36 is 36*8+1 = 289, with bitField1_ mask 0x8.
                        case 289: {
                            bitField1_ |= 0x00000008;
                            bidPrice4_ = input.readDouble();
                            break;
                        }
                        // Field 37 is 37*8 = 296, with bitField1_ mask 0x10.
                        case 296: {
                            bitField1_ |= 0x00000010;
                            bidVolume4_ = input.readInt64();
                            break;
                        }
                        // Field 38 is 38*8+1 = 305, with bitField1_ mask 0x20.
                        case 305: {
                            bitField1_ |= 0x00000020;
                            askPrice4_ = input.readDouble();
                            break;
                        }
                        // Field 39 is 39*8 = 312, with bitField1_ mask 0x40.
                        case 312: {
                            bitField1_ |= 0x00000040;
                            askVolume4_ = input.readInt64();
                            break;
                        }
                        // Field 40 is 40*8+1 = 321, with bitField1_ mask 0x80.
                        case 321: {
                            bitField1_ |= 0x00000080;
                            bidPrice5_ = input.readDouble();
                            break;
                        }
                        // Field 41 is 41*8 = 328, with bitField1_ mask 0x100.
                        case 328: {
                            bitField1_ |= 0x00000100;
                            bidVolume5_ = input.readInt64();
                            break;
                        }
                        // Field 42 is 42*8+1 = 337, with bitField1_ mask 0x200.
                        case 337: {
                            bitField1_ |= 0x00000200;
                            askPrice5_ = input.readDouble();
                            break;
                        }
                        // Field 43 is 43*8 = 344, with bitField1_ mask 0x400.
                        case 344: {
                            bitField1_ |= 0x00000400;
                            askVolume5_ = input.readInt64();
                            break;
                        }
                        // Field 44 is 44*8+1 = 353, with bitField1_ mask 0x800.
                        case 353: {
                            bitField1_ |= 0x00000800;
                            averagePrice_ = input.readDouble();
                            break;
                        }
                        // Field 45 as a varint is 45*8 = 360, with bitField1_ mask 0x1000.
                        case 360: {
                            bitField1_ |= 0x00001000;
                            receiveDateTime_ = input.readInt64();
                            break;
                        }
                        // Field 46 as length-delimited data is 46*8+2 = 370. It is the only string
                        // stored in bitField1_, at bit 13 (mask 0x2000).
                        case 370: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField1_ |= 0x00002000;
                            actionDay_ = bs;
                            break;
                        }
                        // Field 47 is 47*8+1 = 377. Levels 6 to 10 follow the same price, volume,
                        // price, volume order as levels 1 to 5.
                        case 377: {
                            bitField1_ |= 0x00004000;
                            bidPrice6_ = input.readDouble();
                            break;
                        }
                        // Field 48 is 48*8 = 384, with bitField1_ mask 0x8000.
                        case 384: {
                            bitField1_ |= 0x00008000;
                            bidVolume6_ = input.readInt64();
                            break;
                        }
                        // Field 49 is 49*8+1 = 393, with bitField1_ mask 0x10000.
                        case 393: {
                            bitField1_ |= 0x00010000;
                            askPrice6_ = input.readDouble();
                            break;
                        }
                        // Field 50 is 50*8 = 400, with bitField1_ mask 0x20000.
                        case 400: {
                            bitField1_ |= 0x00020000;
                            askVolume6_ = input.readInt64();
                            break;
                        }
                        // Field 51 is 51*8+1 = 409, with bitField1_ mask 0x40000.
                        case 409: {
                            bitField1_ |= 0x00040000;
                            bidPrice7_ = input.readDouble();
                            break;
                        }
                        // Field 52 is 52*8 = 416, with bitField1_ mask 0x80000.
                        case 416: {
                            bitField1_ |= 0x00080000;
                            bidVolume7_ = input.readInt64();
                            break;
                        }
                        // Field 53 is 53*8+1 = 425, with bitField1_ mask 0x100000.
                        case 425: {
                            bitField1_ |= 0x00100000;
                            askPrice7_ = input.readDouble();
                            break;
                        }
                        // Field 54 is 54*8 = 432, with bitField1_ mask 0x200000.
                        case 432: {
                            bitField1_ |= 0x00200000;
                            askVolume7_ = input.readInt64();
                            break;
                        }
                        // Field 55 is 55*8+1 = 441, with bitField1_ mask 0x400000.
                        case 441: {
                            bitField1_ |= 0x00400000;
                            bidPrice8_ = input.readDouble();
                            break;
                        }
                        // Field 56 is 56*8 = 448, with bitField1_ mask 0x800000.
                        case 448: {
                            bitField1_ |= 0x00800000;
                            bidVolume8_ = input.readInt64();
                            break;
                        }
                        // Field 57 is 57*8+1 = 457, with bitField1_ mask 0x1000000.
                        case 457: {
                            bitField1_ |= 0x01000000;
                            askPrice8_ = input.readDouble();
                            break;
                        }
                        // Field 58 is 58*8 = 464, with bitField1_ mask 0x2000000.
                        case 464: {
                            bitField1_ |= 0x02000000;
                            askVolume8_ = input.readInt64();
                            break;
                        }
                        // Field 59 is 59*8+1 = 473, with bitField1_ mask 0x4000000.
                        case 473: {
                            bitField1_ |= 0x04000000;
                            bidPrice9_ = input.readDouble();
                            break;
                        }
                        // Field 60 is 60*8 = 480, with bitField1_ mask 0x8000000.
                        case 480: {
                            bitField1_ |= 0x08000000;
                            bidVolume9_ = input.readInt64();
                            break;
                        }
                        // Field 61 is 61*8+1 = 489, with bitField1_ mask 0x10000000.
                        case 489: {
                            bitField1_ |= 0x10000000;
                            askPrice9_ = input.readDouble();
                            break;
                        }
                        // Field 62 is 62*8 = 496, with bitField1_ mask 0x20000000.
                        case 496: {
                            bitField1_ |= 0x20000000;
                            askVolume9_ = input.readInt64();
                            break;
                        }
                        // Field 63 is 63*8+1 = 505, with bitField1_ mask 0x40000000.
                        case 505: {
                            bitField1_ |= 0x40000000;
                            bidPrice10_ = input.readDouble();
                            break;
                        }
                        // Field 64 is 64*8 = 512 and fills the top bit of bitField1_, the last of
                        // its 32 bits.
                        case 512: {
                            bitField1_ |= 0x80000000;
                            bidVolume10_ = input.readInt64();
                            break;
                        }
                        // Field 65 is 65*8+1 = 521. bitField1_ is full, so (65-1)/32 = 2 moves
                        // presence into bit 0 of bitField2_.
                        case 521: {
                            bitField2_ |= 0x00000001;
                            askPrice10_ = input.readDouble();
                            break;
                        }
                        // Field 66 as a varint is 66*8 = 528, with bit 1 of bitField2_. This is
                        // the highest field number, so bitField2_ never uses more than two bits.
                        case 528: {
                            bitField2_ |= 0x00000002;
                            askVolume10_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches this partly filled object to the exception, so a caller can recover
                // whatever fields were read before the failure; Builder.mergeFrom does exactly
                // that.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps any other I/O failure, so this constructor only throws
                // InvalidProtocolBufferException, which again carries the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message gets a built,
                // immutable unknown-field set instead of a live builder.
                this.unknownFields = unknownFields.build();
                // Completes the superclass bookkeeping after parsing. It is placed in finally so
                // it runs whether or not the loop threw.
                makeExtensionsImmutable();
            }
        }

        /**
         * Static access to the message type, identical to what getDescriptorForType returns on any
         * instance.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Fsquote.fsDynaDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The first call binds the shared table's reflective accessors to FsDyna and Builder;
            // later calls reuse the already initialized table.
            return Fsquote.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FsDyna.class, Builder.class);
        }

        /**
         * Presence word for fields 1 to 32. Field n uses bit (n-1)%32 of word (n-1)/32, so fields
         * 33 to 64 live in bitField1_ and fields 65 and 66 in bitField2_. Only the parsing
         * constructor and Builder.buildPartial assign these words.
         */
        private int bitField0_;
    /**
     * Presence for fields 33 to 64; bit 0 is field 33 and bit 31 is field 64.
     */
    private int bitField1_;
        /**
         * Presence for fields 65 and 66 only, at masks 0x1 and 0x2; the other 30 bits stay zero.
         */
        private int bitField2_;
    /**
     * Unsigned 64-bit ID held in a signed long; the raw bits round-trip unchanged through
     * readUInt64 and writeUInt64.
     */
    private long iD_;

        /**
         * <code>uint64 ID = 1;</code>
         */
        @Override
        public boolean hasID() {
            // Field 1 maps to bit 0 of bitField0_ (mask 0x1). This bit is also the one
            // isInitialized requires.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>uint64 ID = 1;</code>
         */
        @Override
        public long getID() {
            // Returns 0 when the field is absent; hasID tells an absent ID apart from an explicit
            // 0.
            return iD_;
        }

        /**
         * Holds either a String or a ByteString; the two getters swap it between those forms.
         * volatile makes a swapped-in value written by one thread visible to other threads.
         */
        private volatile Object tradingDay_;

        /**
         * <code>string TradingDay = 2;</code>
         */
        @Override
        public boolean hasTradingDay() {
            // Field 2 maps to bit 1 (mask 0x2). The bit can be set while the stored value is "",
            // so presence cannot be inferred from emptiness.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>string TradingDay = 2;</code>
         */
        @Override
        public String getTradingDay() {
            // Reads the field once into a local variable, so a concurrent swap by another getter
            // cannot change its type between the instanceof check and the cast.
            final Object ref = tradingDay_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // toStringUtf8 always produces a String, substituting malformed sequences. The
                // result is cached only when the bytes were valid UTF-8; otherwise the original
                // bytes stay in place, so writeTo re-emits them unchanged and each call decodes
                // again.
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tradingDay_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string TradingDay = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getTradingDayBytes() {
            // Converts a cached String back to bytes once and stores the ByteString, so later
            // calls here and serialization skip re-encoding. getTradingDay may swap it to a String
            // again.
            final Object ref = tradingDay_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                tradingDay_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Same two-form storage as tradingDay_, for field 3.
         */
        private volatile Object instrumentID_;

        /**
         * <code>string InstrumentID = 3;</code>
         */
        @Override
        public boolean hasInstrumentID() {
            // Field 3 maps to bit 2 of bitField0_ (mask 0x4).
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>string InstrumentID = 3;</code>
         */
        @Override
        public String getInstrumentID() {
            // Single read into a local variable, as in getTradingDay, so the type check and the
            // cast see the same object.
            final Object ref = instrumentID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // Decodes on every call until the bytes prove valid UTF-8; only then is the String
                // cached in place of the bytes.
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instrumentID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string InstrumentID = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getInstrumentIDBytes() {
            // Returns the stored bytes directly when present, or encodes and caches the String so
            // both getters reuse one form.
            final Object ref = instrumentID_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                instrumentID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Two-form String or ByteString storage for field 4.
         */
        private volatile Object exchangeID_;

        /**
         * <code>string ExchangeID = 4;</code>
         */
        @Override
        public boolean hasExchangeID() {
            // Field 4 maps to bit 3 (mask 0x8).
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>string ExchangeID = 4;</code>
         */
        @Override
        public String getExchangeID() {
            // Same lazy decode as the other string getters. A value that arrived as invalid UTF-8
            // is returned with replacement characters but not cached.
            final Object ref = exchangeID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exchangeID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string ExchangeID = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExchangeIDBytes() {
            // Encodes a String value once into UTF-8 and keeps the resulting ByteString for later
            // reads and writes.
            final Object ref = exchangeID_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                exchangeID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Two-form storage for field 5.
         */
        private volatile Object exchangeInstID_;

        /**
         * <code>string ExchangeInstID = 5;</code>
         */
        @Override
        public boolean hasExchangeInstID() {
            // Field 5 maps to bit 4 (mask 0x10).
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>string ExchangeInstID = 5;</code>
         */
        @Override
        public String getExchangeInstID() {
            // Lazily decodes ExchangeInstID from its parsed bytes; valid UTF-8 replaces the bytes
            // with the cached String.
            final Object ref = exchangeInstID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exchangeInstID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string ExchangeInstID = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExchangeInstIDBytes() {
            // Keeps the encoded bytes after the first conversion, so repeated calls return the
            // same ByteString instance.
            final Object ref = exchangeInstID_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                exchangeInstID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Double values default to 0.0 and keep that value when the field is absent from the
         * input.
         */
        private double lastPrice_;

        /**
         * <code>double LastPrice = 6;</code>
         */
        @Override
        public boolean hasLastPrice() {
            // Field 6 maps to bit 5 (mask 0x20); writeTo emits the field only when this bit is
            // set.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>double LastPrice = 6;</code>
         */
        @Override
        public double getLastPrice() {
            // Returns 0.0 when absent; callers needing to tell absence from zero check
            // hasLastPrice first.
            return lastPrice_;
        }

        private double preSettlementPrice_;

        /**
         * <code>double PreSettlementPrice = 7;</code>
         */
        @Override
        public boolean hasPreSettlementPrice() {
            // Field 7 maps to bit 6 (mask 0x40).
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>double PreSettlementPrice = 7;</code>
         */
        @Override
        public double getPreSettlementPrice() {
            // Returns the stored double; it is 0.0 both when never set and when explicitly set to
            // 0.0.
            return preSettlementPrice_;
        }

        private double preClosePrice_;

        /**
         * <code>double PreClosePrice = 8;</code>
         */
        @Override
        public boolean hasPreClosePrice() {
            // Field 8 maps to bit 7 (mask 0x80).
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>double PreClosePrice = 8;</code>
         */
        @Override
        public double getPreClosePrice() {
            return preClosePrice_;
        }

        private double preOpenInterest_;

        /**
         * <code>double PreOpenInterest = 9;</code>
         */
        @Override
        public boolean hasPreOpenInterest() {
            // Field 9 maps to bit 8 (mask 0x100).
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>double PreOpenInterest = 9;</code>
         */
        @Override
        public double getPreOpenInterest() {
            return preOpenInterest_;
        }

        private double openPrice_;

        /**
         * <code>double OpenPrice = 10;</code>
         */
        @Override
        public boolean hasOpenPrice() {
            // Field 10 maps to bit 9 (mask 0x200).
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>double OpenPrice = 10;</code>
         */
        @Override
        public double getOpenPrice() {
            return openPrice_;
        }

        private double highestPrice_;

        /**
         * <code>double HighestPrice = 11;</code>
         */
        @Override
        public boolean hasHighestPrice() {
            // Field 11 maps to bit 10 (mask 0x400).
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>double HighestPrice = 11;</code>
         */
        @Override
        public double getHighestPrice() {
            return highestPrice_;
        }

        private double lowestPrice_;

        /**
         * <code>double LowestPrice = 12;</code>
         */
        @Override
        public boolean hasLowestPrice() {
            // Field 12 maps to bit 11 (mask 0x800).
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>double LowestPrice = 12;</code>
         */
        @Override
        public double getLowestPrice() {
            return lowestPrice_;
        }

        /**
         * Signed 64-bit count read as a varint; any long value round-trips.
         */
        private long volume_;

        /**
         * <code>int64 Volume = 13;</code>
         */
        @Override
        public boolean hasVolume() {
            // Field 13 maps to bit 12 (mask 0x1000).
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * <code>int64 Volume = 13;</code>
         */
        @Override
        public long getVolume() {
            return volume_;
        }

        private double turnover_;

        /**
         * <code>double Turnover = 14;</code>
         */
        @Override
        public boolean hasTurnover() {
            // Field 14 maps to bit 13 (mask 0x2000).
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <code>double Turnover = 14;</code>
         */
        @Override
        public double getTurnover() {
            return turnover_;
        }

        private double openInterest_;

        /**
         * <code>double OpenInterest = 15;</code>
         */
        @Override
        public boolean hasOpenInterest() {
            // Field 15 maps to bit 14 (mask 0x4000).
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * <code>double OpenInterest = 15;</code>
         */
        @Override
        public double getOpenInterest() {
            return openInterest_;
        }

        private double closePrice_;

        /**
         * <code>double ClosePrice = 16;</code>
         */
        @Override
        public boolean hasClosePrice() {
            // Field 16 maps to bit 15 (mask 0x8000).
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        /**
         * <code>double ClosePrice = 16;</code>
         */
        @Override
        public double getClosePrice() {
            return closePrice_;
        }

        private double settlementPrice_;

        /**
         * <code>double SettlementPrice = 17;</code>
         */
        @Override
        public boolean hasSettlementPrice() {
            // Field 17 maps to bit 16 (mask 0x10000).
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        /**
         * <code>double SettlementPrice = 17;</code>
         */
        @Override
        public double getSettlementPrice() {
            return settlementPrice_;
        }

        private double upperLimitPrice_;

        /**
         * <code>double UpperLimitPrice = 18;</code>
         */
        @Override
        public boolean hasUpperLimitPrice() {
            // Field 18 maps to bit 17 (mask 0x20000).
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        /**
         * <code>double UpperLimitPrice = 18;</code>
         */
        @Override
        public double getUpperLimitPrice() {
            return upperLimitPrice_;
        }

        private double lowerLimitPrice_;

        /**
         * <code>double LowerLimitPrice = 19;</code>
         */
        @Override
        public boolean hasLowerLimitPrice() {
            // Field 19 maps to bit 18 (mask 0x40000).
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        /**
         * <code>double LowerLimitPrice = 19;</code>
         */
        @Override
        public double getLowerLimitPrice() {
            return lowerLimitPrice_;
        }

        private double preDelta_;

        /**
         * <code>double PreDelta = 20;</code>
         */
        @Override
        public boolean hasPreDelta() {
            // Field 20 maps to bit 19 (mask 0x80000).
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        /**
         * <code>double PreDelta = 20;</code>
         */
        @Override
        public double getPreDelta() {
            return preDelta_;
        }

        private double currDelta_;

        /**
         * <code>double CurrDelta = 21;</code>
         */
        @Override
        public boolean hasCurrDelta() {
            // Field 21 maps to bit 20 (mask 0x100000).
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        /**
         * <code>double CurrDelta = 21;</code>
         */
        @Override
        public double getCurrDelta() {
            return currDelta_;
        }
    /**
     * Two-form String or ByteString storage for field 22. It follows the same conversion rules as
     * the other string fields.
     */
    private volatile java.lang.Object updateTime_;

        /**
         * <code>string UpdateTime = 22;</code>
         */
        @Override
        public boolean hasUpdateTime() {
            // Field 22 maps to bit 21 (mask 0x200000).
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        /**
         * <code>string UpdateTime = 22;</code>
         */
        @Override
        public String getUpdateTime() {
            // Reads once into a local variable, then either returns the cached String or decodes
            // the bytes, caching only valid UTF-8.
            final Object ref = updateTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    updateTime_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string UpdateTime = 22;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUpdateTimeBytes() {
            // Encodes and caches on the first call when a String is held, and returns the held
            // ByteString otherwise.
            final Object ref = updateTime_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                updateTime_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private long updateMillisec_;

        /**
         * <code>int64 UpdateMillisec = 23;</code>
         */
        @Override
        public boolean hasUpdateMillisec() {
            // Field 23 maps to bit 22 (mask 0x400000).
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        /**
         * <code>int64 UpdateMillisec = 23;</code>
         */
        @Override
        public long getUpdateMillisec() {
            return updateMillisec_;
        }

        private double bidPrice1_;

        /**
         * <code>double BidPrice1 = 24;</code>
         */
        @Override
        public boolean hasBidPrice1() {
            // Field 24 maps to bit 23 (mask 0x800000).
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        /**
         * <code>double BidPrice1 = 24;</code>
         */
        @Override
        public double getBidPrice1() {
            return bidPrice1_;
        }

        private long bidVolume1_;

        /**
         * <code>int64 BidVolume1 = 25;</code>
         */
        @Override
        public boolean hasBidVolume1() {
            // Field 25 maps to bit 24 (mask 0x1000000).
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        /**
         * <code>int64 BidVolume1 = 25;</code>
         */
        @Override
        public long getBidVolume1() {
            return bidVolume1_;
        }

        private double askPrice1_;

        /**
         * <code>double AskPrice1 = 26;</code>
         */
        @Override
        public boolean hasAskPrice1() {
            // Field 26 maps to bit 25 (mask 0x2000000).
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        /**
         * <code>double AskPrice1 = 26;</code>
         */
        @Override
        public double getAskPrice1() {
            return askPrice1_;
        }

        private long askVolume1_;

        /**
         * <code>int64 AskVolume1 = 27;</code>
         */
        @Override
        public boolean hasAskVolume1() {
            // Field 27 maps to bit 26 (mask 0x4000000).
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        /**
         * <code>int64 AskVolume1 = 27;</code>
         */
        @Override
        public long getAskVolume1() {
            return askVolume1_;
        }

        private double bidPrice2_;

        /**
         * <code>double BidPrice2 = 28;</code>
         */
        @Override
        public boolean hasBidPrice2() {
            // Field 28 maps to bit 27 (mask 0x8000000).
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        /**
         * <code>double BidPrice2 = 28;</code>
         */
        @Override
        public double getBidPrice2() {
            return bidPrice2_;
        }

        private long bidVolume2_;

        /**
         * <code>int64 BidVolume2 = 29;</code>
         */
        @Override
        public boolean hasBidVolume2() {
            // Field 29 maps to bit 28 (mask 0x10000000).
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        /**
         * <code>int64 BidVolume2 = 29;</code>
         */
        @Override
        public long getBidVolume2() {
            return bidVolume2_;
        }

        private double askPrice2_;

        /**
         * <code>double AskPrice2 = 30;</code>
         */
        @Override
        public boolean hasAskPrice2() {
            // Field 30 maps to bit 29 (mask 0x20000000).
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        /**
         * <code>double AskPrice2 = 30;</code>
         */
        @Override
        public double getAskPrice2() {
            return askPrice2_;
        }

        private long askVolume2_;

        /**
         * <code>int64 AskVolume2 = 31;</code>
         */
        @Override
        public boolean hasAskVolume2() {
            // Field 31 maps to bit 30 (mask 0x40000000).
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }

        /**
         * <code>int64 AskVolume2 = 31;</code>
         */
        @Override
        public long getAskVolume2() {
            return askVolume2_;
        }

        private double bidPrice3_;

        /**
         * <code>double BidPrice3 = 32;</code>
         */
        @Override
        public boolean hasBidPrice3() {
            // Field 32 maps to bit 31, the sign bit. Comparing the masked value against 0x80000000
            // works because both sides are the same negative int.
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }

        /**
         * <code>double BidPrice3 = 32;</code>
         */
        @Override
        public double getBidPrice3() {
            return bidPrice3_;
        }

        private long bidVolume3_;

        /**
         * <code>int64 BidVolume3 = 33;</code>
         */
        @Override
        public boolean hasBidVolume3() {
            // Field 33 is the first field checked in bitField1_, at bit 0.
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>int64 BidVolume3 = 33;</code>
         */
        @Override
        public long getBidVolume3() {
            return bidVolume3_;
        }

        private double askPrice3_;

        /**
         * <code>double AskPrice3 = 34;</code>
         */
        @Override
        public boolean hasAskPrice3() {
            // Field 34 maps to bit 1 of bitField1_ (mask 0x2).
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }

        /**
         * Storage for fields 35 to 66. The parsing constructor and buildPartial fill these values,
         * and their has and get methods below read them using masks from bitField1_ and
         * bitField2_.
         */
        private long askVolume3_;
        private double bidPrice4_;
        private long bidVolume4_;
        private double askPrice4_;
        private long askVolume4_;
        private double bidPrice5_;
        private long bidVolume5_;
        private double askPrice5_;
        private long askVolume5_;
        /**
         * Field 44, a double whose presence lives at bitField1_ mask 0x800.
         */
        private double averagePrice_;
        /**
         * Field 45, a signed 64-bit value read as a varint, with presence at bitField1_ mask
         * 0x1000.
         */
        private long receiveDateTime_;
        /**
         * Two-form String or ByteString storage for field 46, volatile like the other string
         * fields.
         */
        private volatile Object actionDay_;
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
        /**
         * Fields 63 to 66. The last two have their presence bits in bitField2_.
         */
        private double bidPrice10_;
        private long bidVolume10_;
        private double askPrice10_;
        private long askVolume10_;
/**
     * <code>optional double askPrice3 = 34;</code>
     */
    @Override
    public double getAskPrice3() {
      // Returns 0.0 when the field is absent; hasAskPrice3 tells absence from an explicit zero.
      return askPrice3_;
    }
/**
     * <code>optional int64 askVolume3 = 35;</code>
     */
    @Override
    public boolean hasAskVolume3() {
      // Field 35 maps to bit 2 of bitField1_ (mask 0x4).
      return ((bitField1_ & 0x00000004) == 0x00000004);
    }
/**
     * <code>optional int64 askVolume3 = 35;</code>
     */
    @Override
    public long getAskVolume3() {
      return askVolume3_;
    }
/**
     * <code>optional double bidPrice4 = 36;</code>
     */
    @Override
    public boolean hasBidPrice4() {
      // Field 36 maps to bitField1_ mask 0x8.
      return ((bitField1_ & 0x00000008) == 0x00000008);
    }
/**
     * <code>optional double bidPrice4 = 36;</code>
     */
    @Override
    public double getBidPrice4() {
      return bidPrice4_;
    }
/**
     * <code>optional int64 bidVolume4 = 37;</code>
     */
    @Override
    public boolean hasBidVolume4() {
      // Field 37 maps to bitField1_ mask 0x10.
      return ((bitField1_ & 0x00000010) == 0x00000010);
    }
/**
     * <code>optional int64 bidVolume4 = 37;</code>
     */
    @Override
    public long getBidVolume4() {
      return bidVolume4_;
    }
/**
     * <code>optional double askPrice4 = 38;</code>
     */
    @Override
    public boolean hasAskPrice4() {
      // Field 38 maps to bitField1_ mask 0x20.
      return ((bitField1_ & 0x00000020) == 0x00000020);
    }
/**
     * <code>optional double askPrice4 = 38;</code>
     */
    @Override
    public double getAskPrice4() {
      return askPrice4_;
    }
/**
     * <code>optional int64 askVolume4 = 39;</code>
     */
    @Override
    public boolean hasAskVolume4() {
      // Field 39 maps to bitField1_ mask 0x40.
      return ((bitField1_ & 0x00000040) == 0x00000040);
    }
/**
     * <code>optional int64 askVolume4 = 39;</code>
     */
    @Override
    public long getAskVolume4() {
      return askVolume4_;
    }
/**
     * <code>optional double bidPrice5 = 40;</code>
     */
    @Override
    public boolean hasBidPrice5() {
      // Field 40 maps to bitField1_ mask 0x80.
      return ((bitField1_ & 0x00000080) == 0x00000080);
    }
/**
     * <code>optional double bidPrice5 = 40;</code>
     */
    @Override
    public double getBidPrice5() {
      return bidPrice5_;
    }
/**
     * <code>optional int64 bidVolume5 = 41;</code>
     */
    @Override
    public boolean hasBidVolume5() {
      // Field 41 maps to bitField1_ mask 0x100.
      return ((bitField1_ & 0x00000100) == 0x00000100);
    }
/**
     * <code>optional int64 bidVolume5 = 41;</code>
     */
    @Override
    public long getBidVolume5() {
      return bidVolume5_;
    }
/**
     * <code>optional double askPrice5 = 42;</code>
     */
    @Override
    public boolean hasAskPrice5() {
      // Field 42 maps to bitField1_ mask 0x200.
      return ((bitField1_ & 0x00000200) == 0x00000200);
    }
/**
     * <code>optional double askPrice5 = 42;</code>
     */
    @Override
    public double getAskPrice5() {
      return askPrice5_;
    }
/**
     * <code>optional int64 askVolume5 = 43;</code>
     */
    @Override
    public boolean hasAskVolume5() {
      // Field 43 maps to bitField1_ mask 0x400.
      return ((bitField1_ & 0x00000400) == 0x00000400);
    }
/**
     * <code>optional int64 askVolume5 = 43;</code>
     */
    @Override
    public long getAskVolume5() {
      return askVolume5_;
    }
/**
     * <code>optional double averagePrice = 44;</code>
     */
    @Override
    public boolean hasAveragePrice() {
      // Field 44 maps to bitField1_ mask 0x800.
      return ((bitField1_ & 0x00000800) == 0x00000800);
    }
/**
     * <code>optional double averagePrice = 44;</code>
     */
    @Override
    public double getAveragePrice() {
      return averagePrice_;
    }
/**
     * <code>optional int64 receiveDateTime = 45;</code>
     */
    @Override
    public boolean hasReceiveDateTime() {
      // Field 45 maps to bitField1_ mask 0x1000.
      return ((bitField1_ & 0x00001000) == 0x00001000);
    }
/**
     * <code>optional int64 receiveDateTime = 45;</code>
     */
    @Override
    public long getReceiveDateTime() {
      return receiveDateTime_;
    }
/**
     * <code>optional string actionDay = 46;</code>
     */
    @Override
    public boolean hasActionDay() {
      // Field 46 maps to bitField1_ mask 0x2000, that is bit (46-1)%32 = 13.
      return ((bitField1_ & 0x00002000) == 0x00002000);
    }
/**
     * <code>optional string actionDay = 46;</code>
     */
    @Override
    public String getActionDay() {
      // Same lazy decode as the other string getters: return a cached String, or decode the bytes
      // and cache the result only if they are valid UTF-8.
      Object ref = actionDay_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          actionDay_ = s;
        }
        return s;
      }
    }
/**
     * <code>optional string actionDay = 46;</code>
     */
    @Override
    public ByteString
        getActionDayBytes() {
      // Encodes a held String once and stores the resulting ByteString for later calls and for
      // serialization.
      Object ref = actionDay_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        actionDay_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
/**
     * <code>optional double bidPrice6 = 47;</code>
     */
    @Override
    public boolean hasBidPrice6() {
      // Field 47 maps to bitField1_ mask 0x4000.
      return ((bitField1_ & 0x00004000) == 0x00004000);
    }
/**
     * <code>optional double bidPrice6 = 47;</code>
     */
    @Override
    public double getBidPrice6() {
      return bidPrice6_;
    }
/**
     * <code>optional int64 bidVolume6 = 48;</code>
     */
    @Override
    public boolean hasBidVolume6() {
      // Field 48 maps to bitField1_ mask 0x8000.
      return ((bitField1_ & 0x00008000) == 0x00008000);
    }
/**
     * <code>optional int64 bidVolume6 = 48;</code>
     */
    @Override
    public long getBidVolume6() {
      return bidVolume6_;
    }
/**
     * <code>optional double askPrice6 = 49;</code>
     */
    @Override
    public boolean hasAskPrice6() {
      // Field 49 maps to bitField1_ mask 0x10000.
      return ((bitField1_ & 0x00010000) == 0x00010000);
    }
/**
     * <code>optional double askPrice6 = 49;</code>
     */
    @Override
    public double getAskPrice6() {
      return askPrice6_;
    }
/**
     * <code>optional int64 askVolume6 = 50;</code>
     */
    @Override
    public boolean hasAskVolume6() {
      // Field 50 maps to bitField1_ mask 0x20000.
      return ((bitField1_ & 0x00020000) == 0x00020000);
    }
/**
     * <code>optional int64 askVolume6 = 50;</code>
     */
    @Override
    public long getAskVolume6() {
      return askVolume6_;
    }
/**
     * <code>optional double bidPrice7 = 51;</code>
     */
    @Override
    public boolean hasBidPrice7() {
      // Field 51 maps to bitField1_ mask 0x40000.
      return ((bitField1_ & 0x00040000) == 0x00040000);
    }
/**
     * <code>optional double bidPrice7 = 51;</code>
     */
    @Override
    public double getBidPrice7() {
      return bidPrice7_;
    }
/**
     * <code>optional int64 bidVolume7 = 52;</code>
     */
    @Override
    public boolean hasBidVolume7() {
      // Field 52 maps to bitField1_ mask 0x80000.
      return ((bitField1_ & 0x00080000) == 0x00080000);
    }
/**
     * <code>optional int64 bidVolume7 = 52;</code>
     */
    @Override
    public long getBidVolume7() {
      return bidVolume7_;
    }
/**
     * <code>optional double askPrice7 = 53;</code>
     */
    @Override
    public boolean hasAskPrice7() {
      // Field 53 maps to bitField1_ mask 0x100000.
      return ((bitField1_ & 0x00100000) == 0x00100000);
    }
/**
     * <code>optional double askPrice7 = 53;</code>
     */
    @Override
    public double getAskPrice7() {
      return askPrice7_;
    }
/**
     * <code>optional int64 askVolume7 = 54;</code>
     */
    @Override
    public boolean hasAskVolume7() {
      // Field 54 maps to bitField1_ mask 0x200000.
      return ((bitField1_ & 0x00200000) == 0x00200000);
    }
/**
     * <code>optional int64 askVolume7 = 54;</code>
     */
    @Override
    public long getAskVolume7() {
      return askVolume7_;
    }
/**
     * <code>optional double bidPrice8 = 55;</code>
     */
    @Override
    public boolean hasBidPrice8() {
      // Field 55 maps to bitField1_ mask 0x400000.
      return ((bitField1_ & 0x00400000) == 0x00400000);
    }
/**
     * <code>optional double bidPrice8 = 55;</code>
     */
    @Override
    public double getBidPrice8() {
      return bidPrice8_;
    }
/**
     * <code>optional int64 bidVolume8 = 56;</code>
     */
    @Override
    public boolean hasBidVolume8() {
      // Field 56 maps to bitField1_ mask 0x800000.
      return ((bitField1_ & 0x00800000) == 0x00800000);
    }
/**
     * <code>optional int64 bidVolume8 = 56;</code>
     */
    @Override
    public long getBidVolume8() {
      return bidVolume8_;
    }
/**
     * <code>optional double askPrice8 = 57;</code>
     */
    @Override
    public boolean hasAskPrice8() {
      // Field 57 maps to bitField1_ mask 0x1000000.
      return ((bitField1_ & 0x01000000) == 0x01000000);
    }
/**
     * <code>optional double askPrice8 = 57;</code>
     */
    @Override
    public double getAskPrice8() {
      return askPrice8_;
    }
/**
     * <code>optional int64 askVolume8 = 58;</code>
     */
    @Override
    public boolean hasAskVolume8() {
      // Field 58 maps to bitField1_ mask 0x2000000.
      return ((bitField1_ & 0x02000000) == 0x02000000);
    }
/**
     * <code>optional int64 askVolume8 = 58;</code>
     */
    @Override
    public long getAskVolume8() {
      return askVolume8_;
    }
/**
     * <code>optional double bidPrice9 = 59;</code>
     */
    @Override
    public boolean hasBidPrice9() {
      // Field 59 maps to bitField1_ mask 0x4000000.
      return ((bitField1_ & 0x04000000) == 0x04000000);
    }
/**
     * <code>optional double bidPrice9 = 59;</code>
     */
    @Override
    public double getBidPrice9() {
      return bidPrice9_;
    }
/**
     * <code>optional int64 bidVolume9 = 60;</code>
     */
    @Override
    public boolean hasBidVolume9() {
      // Field 60 maps to bitField1_ mask 0x8000000.
      return ((bitField1_ & 0x08000000) == 0x08000000);
    }
/**
     * <code>optional int64 bidVolume9 = 60;</code>
     */
    @Override
    public long getBidVolume9() {
      return bidVolume9_;
    }
/**
     * <code>optional double askPrice9 = 61;</code>
     */
    @Override
    public boolean hasAskPrice9() {
      // Field 61 maps to bitField1_ mask 0x10000000.
      return ((bitField1_ & 0x10000000) == 0x10000000);
    }
/**
     * <code>optional double askPrice9 = 61;</code>
     */
    @Override
    public double getAskPrice9() {
      return askPrice9_;
    }
/**
     * <code>optional int64 askVolume9 = 62;</code>
     */
    @Override
    public boolean hasAskVolume9() {
      // Field 62 maps to bitField1_ mask 0x20000000.
      return ((bitField1_ & 0x20000000) == 0x20000000);
    }
/**
     * <code>optional int64 askVolume9 = 62;</code>
     */
    @Override
    public long getAskVolume9() {
      return askVolume9_;
    }
/**
     * <code>optional double bidPrice10 = 63;</code>
     */
    @Override
    public boolean hasBidPrice10() {
      // Field 63 maps to bitField1_ mask 0x40000000.
      return ((bitField1_ & 0x40000000) == 0x40000000);
    }
/**
     * <code>optional double bidPrice10 = 63;</code>
     */
    @Override
    public double getBidPrice10() {
      return bidPrice10_;
    }
/**
     * <code>optional int64 bidVolume10 = 64;</code>
     */
    @Override
    public boolean hasBidVolume10() {
      // Field 64 maps to the sign bit of bitField1_. The masked value and 0x80000000 are the same
      // negative int, so the equality test holds.
      return ((bitField1_ & 0x80000000) == 0x80000000);
    }
/**
     * <code>optional int64 bidVolume10 = 64;</code>
     */
    @Override
    public long getBidVolume10() {
      return bidVolume10_;
    }
/**
     * <code>optional double askPrice10 = 65;</code>
     */
    @Override
    public boolean hasAskPrice10() {
      // Field 65 maps to bit 0 of bitField2_; (65-1)/32 = 2 selects the third word.
      return ((bitField2_ & 0x00000001) == 0x00000001);
    }
/**
     * <code>optional double askPrice10 = 65;</code>
     */
    @Override
    public double getAskPrice10() {
      return askPrice10_;
    }
/**
     * <code>optional int64 askVolume10 = 66;</code>
     */
    @Override
    public boolean hasAskVolume10() {
      // Field 66 maps to bit 1 of bitField2_ (mask 0x2), the last presence bit in use.
      return ((bitField2_ & 0x00000002) == 0x00000002);
    }
/**
     * <code>optional int64 askVolume10 = 66;</code>
     */
    @Override
    public long getAskVolume10() {
      return askVolume10_;
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true. Caching is valid because no method of the message changes its fields after
     * construction.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Cached answers skip the check entirely on later calls.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // ID is the only field checked, so a message carrying just an ID counts as initialized and
      // every other field may be absent.
      if (!hasID()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes each present field in ascending field-number order, matching getSerializedSize
      // field by field. An absent field emits nothing, even if its stored value is nonzero.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the tag 8 and then the full 64 bits as an unsigned varint, so a negative long
        // costs ten value bytes.
        output.writeUInt64(1, iD_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // writeString accepts either stored form: it writes a ByteString's bytes as they are or
        // UTF-8-encodes a String, so invalid bytes from the input are re-emitted unchanged.
        GeneratedMessageV3.writeString(output, 2, tradingDay_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessageV3.writeString(output, 3, instrumentID_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        GeneratedMessageV3.writeString(output, 4, exchangeID_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        GeneratedMessageV3.writeString(output, 5, exchangeInstID_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Doubles are written as 8 fixed bytes after the tag, with no length prefix.
        output.writeDouble(6, lastPrice_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(7, preSettlementPrice_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(8, preClosePrice_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeDouble(9, preOpenInterest_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeDouble(10, openPrice_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeDouble(11, highestPrice_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeDouble(12, lowestPrice_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // Volume is written as a signed varint: small positive counts take one or two bytes, and
        // negative ones take ten.
        output.writeInt64(13, volume_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeDouble(14, turnover_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(15, openInterest_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeDouble(16, closePrice_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeDouble(17, settlementPrice_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeDouble(18, upperLimitPrice_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeDouble(19, lowerLimitPrice_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeDouble(20, preDelta_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeDouble(21, currDelta_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        // The stored String or ByteString form of UpdateTime goes out without changing the held
        // field.
        GeneratedMessageV3.writeString(output, 22, updateTime_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeInt64(23, updateMillisec_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeDouble(24, bidPrice1_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeInt64(25, bidVolume1_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeDouble(26, askPrice1_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeInt64(27, askVolume1_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeDouble(28, bidPrice2_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        output.writeInt64(29, bidVolume2_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        output.writeDouble(30, askPrice2_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        output.writeInt64(31, askVolume2_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        // Field 32's presence sits in the sign bit of bitField0_; the same masked comparison as in
        // hasBidPrice3 selects it.
        output.writeDouble(32, bidPrice3_);
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        // The first write gated by bitField1_; everything from field 33 to field 64 reads that
        // word.
        output.writeInt64(33, bidVolume3_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        output.writeDouble(34, askPrice3_);
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(35, askVolume3_);
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(36, bidPrice4_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(37, bidVolume4_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(38, askPrice4_);
      }
      if (((bitField1_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(39, askVolume4_);
      }
      if (((bitField1_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(40, bidPrice5_);
      }
      if (((bitField1_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(41, bidVolume5_);
      }
      if (((bitField1_ & 0x00000200) == 0x00000200)) {
        output.writeDouble(42, askPrice5_);
      }
      if (((bitField1_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(43, askVolume5_);
      }
      if (((bitField1_ & 0x00000800) == 0x00000800)) {
        output.writeDouble(44, averagePrice_);
      }
      if (((bitField1_ & 0x00001000) == 0x00001000)) {
        output.writeInt64(45, receiveDateTime_);
      }
      if (((bitField1_ & 0x00002000) == 0x00002000)) {
        // The only string gated by bitField1_; it is written through the same helper as the other
        // strings.
        GeneratedMessageV3.writeString(output, 46, actionDay_);
      }
      if (((bitField1_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(47, bidPrice6_);
      }
      if (((bitField1_ & 0x00008000) == 0x00008000)) {
        output.writeInt64(48, bidVolume6_);
      }
      if (((bitField1_ & 0x00010000) == 0x00010000)) {
        output.writeDouble(49, askPrice6_);
      }
      if (((bitField1_ & 0x00020000) == 0x00020000)) {
        output.writeInt64(50, askVolume6_);
      }
      if (((bitField1_ & 0x00040000) == 0x00040000)) {
        output.writeDouble(51, bidPrice7_);
      }
      if (((bitField1_ & 0x00080000) == 0x00080000)) {
        output.writeInt64(52, bidVolume7_);
      }
      if (((bitField1_ & 0x00100000) == 0x00100000)) {
        output.writeDouble(53, askPrice7_);
      }
      if (((bitField1_ & 0x00200000) == 0x00200000)) {
        output.writeInt64(54, askVolume7_);
      }
      if (((bitField1_ & 0x00400000) == 0x00400000)) {
        output.writeDouble(55, bidPrice8_);
      }
      if (((bitField1_ & 0x00800000) == 0x00800000)) {
        output.writeInt64(56, bidVolume8_);
      }
      if (((bitField1_ & 0x01000000) == 0x01000000)) {
        output.writeDouble(57, askPrice8_);
      }
      if (((bitField1_ & 0x02000000) == 0x02000000)) {
        output.writeInt64(58, askVolume8_);
      }
      if (((bitField1_ & 0x04000000) == 0x04000000)) {
        output.writeDouble(59, bidPrice9_);
      }
      if (((bitField1_ & 0x08000000) == 0x08000000)) {
        output.writeInt64(60, bidVolume9_);
      }
      if (((bitField1_ & 0x10000000) == 0x10000000)) {
        output.writeDouble(61, askPrice9_);
      }
      if (((bitField1_ & 0x20000000) == 0x20000000)) {
        output.writeInt64(62, askVolume9_);
      }
      if (((bitField1_ & 0x40000000) == 0x40000000)) {
        output.writeDouble(63, bidPrice10_);
      }
      if (((bitField1_ & 0x80000000) == 0x80000000)) {
        output.writeInt64(64, bidVolume10_);
      }
      if (((bitField2_ & 0x00000001) == 0x00000001)) {
        // The last two fields are gated by bitField2_, at masks 0x1 and 0x2.
        output.writeDouble(65, askPrice10_);
      }
      if (((bitField2_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(66, askVolume10_);
      }
      // Unknown fields kept from parsing go out last, after every known field, so a message that
      // passes through this program keeps fields this schema does not declare.
      unknownFields.writeTo(output);
    }
   
    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 and holds the computed byte count afterward. The cache never
      // needs invalidating because the message does not change.
      int size = memoizedSize;
      if (size != -1) return size;

      // Adds the bytes of each present field under the same bit tests that writeTo uses, so the
      // count matches what writeTo emits.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag plus varint length; for example, ID = 300 takes 1 tag byte plus 2 value bytes, 3 in
        // total.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(1, iD_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // computeStringSize handles both stored forms: tag, a length varint, then the UTF-8 byte
        // count. "IF" would be 1+1+2 = 4 bytes at field 2.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, tradingDay_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, instrumentID_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, exchangeID_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, exchangeInstID_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Each double costs its tag plus 8 bytes. Field 6 has a one-byte tag, giving 9 bytes;
        // fields 16 and up have two-byte tags, giving 10.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, lastPrice_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, preSettlementPrice_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, preClosePrice_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, preOpenInterest_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, openPrice_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, highestPrice_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, lowestPrice_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // A negative Volume counts as 10 value bytes plus the tag, matching how writeInt64 encodes
        // it.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(13, volume_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(14, turnover_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(15, openInterest_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // Field 16 is the first double with a two-byte tag, so it adds 2+8 = 10 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(16, closePrice_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, settlementPrice_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(18, upperLimitPrice_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(19, lowerLimitPrice_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, preDelta_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, currDelta_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, updateTime_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(23, updateMillisec_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(24, bidPrice1_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(25, bidVolume1_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(26, askPrice1_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(27, askVolume1_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(28, bidPrice2_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(29, bidVolume2_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(30, askPrice2_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(31, askVolume2_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(32, bidPrice3_);
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(33, bidVolume3_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(34, askPrice3_);
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(35, askVolume3_);
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(36, bidPrice4_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(37, bidVolume4_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(38, askPrice4_);
      }
      if (((bitField1_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(39, askVolume4_);
      }
      if (((bitField1_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(40, bidPrice5_);
      }
      if (((bitField1_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(41, bidVolume5_);
      }
      if (((bitField1_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(42, askPrice5_);
      }
      if (((bitField1_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(43, askVolume5_);
      }
      if (((bitField1_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(44, averagePrice_);
      }
      if (((bitField1_ & 0x00001000) == 0x00001000)) {
        // ReceiveDateTime is sized as a signed varint; a typical positive millisecond count needs
        // about six value bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(45, receiveDateTime_);
      }
      if (((bitField1_ & 0x00002000) == 0x00002000)) {
        // ActionDay is sized from whichever form is currently held.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(46, actionDay_);
      }
      if (((bitField1_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(47, bidPrice6_);
      }
      if (((bitField1_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(48, bidVolume6_);
      }
      if (((bitField1_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(49, askPrice6_);
      }
      if (((bitField1_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(50, askVolume6_);
      }
      if (((bitField1_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(51, bidPrice7_);
      }
      if (((bitField1_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(52, bidVolume7_);
      }
      if (((bitField1_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(53, askPrice7_);
      }
      if (((bitField1_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(54, askVolume7_);
      }
      if (((bitField1_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(55, bidPrice8_);
      }
      if (((bitField1_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(56, bidVolume8_);
      }
      if (((bitField1_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(57, askPrice8_);
      }
      if (((bitField1_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(58, askVolume8_);
      }
      if (((bitField1_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(59, bidPrice9_);
      }
      if (((bitField1_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(60, bidVolume9_);
      }
      if (((bitField1_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(61, askPrice9_);
      }
      if (((bitField1_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(62, askVolume9_);
      }
      if (((bitField1_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(63, bidPrice10_);
      }
      if (((bitField1_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(64, bidVolume10_);
      }
      if (((bitField2_ & 0x00000001) == 0x00000001)) {
        // Fields 65 and 66 are counted from bitField2_ presence; the double costs 2 tag bytes plus
        // 8.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(65, askPrice10_);
      }
      if (((bitField2_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(66, askVolume10_);
      }
      // Adds the unknown fields' encoded length, since writeTo emits them last.
      size += unknownFields.getSerializedSize();
      // Stores the total so the next call returns at the early exit above.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
      // The same reference always compares equal, without checking any field.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof FsDyna)) {
        // Any other object falls to the superclass equality, which compares descriptors and field
        // values generically.
        return super.equals(obj);
      }
      FsDyna other = (FsDyna) obj;

      boolean result = true;
      // Presence must match first, so a field set to 0 differs from the same field left absent.
      result = result && (hasID() == other.hasID());
      if (hasID()) {
        // ID is compared as raw 64 bits, so the unsigned interpretation does not matter here.
        result = result && (getID()
            == other.getID());
      }
      result = result && (hasTradingDay() == other.hasTradingDay());
      if (hasTradingDay()) {
        // String fields compare by decoded text. Two different invalid byte sequences can decode
        // to the same replacement characters and then compare equal.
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
        // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with hashCode, which hashes the same bits.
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
      result = result && (hasVolume() == other.hasVolume());
      if (hasVolume()) {
        // Longs compare with ==; the value matters only when both sides have the field present.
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
        // UpdateTime is compared through getUpdateTime, which may cache a String in both objects
        // as a side effect.
        result = result && getUpdateTime()
            .equals(other.getUpdateTime());
      }
      result = result && (hasUpdateMillisec() == other.hasUpdateMillisec());
      if (hasUpdateMillisec()) {
        result = result && (getUpdateMillisec()
            == other.getUpdateMillisec());
      }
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
      // Fields 33 onward take their presence from bitField1_ through the has-methods; the
      // comparison pattern is the same as for earlier fields.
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
      result = result && (hasReceiveDateTime() == other.hasReceiveDateTime());
      if (hasReceiveDateTime()) {
        result = result && (getReceiveDateTime()
            == other.getReceiveDateTime());
      }
      result = result && (hasActionDay() == other.hasActionDay());
      if (hasActionDay()) {
        // ActionDay compares by decoded text, like the other strings.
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
      // Fields 65 and 66 read their presence from bitField2_.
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
      // Unknown fields must also match, so two messages that differ only in fields this schema
      // does not declare are unequal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }
        /**
         * The empty message with no presence bits set. It is returned by getDefaultInstance, and
         * newBuilder and toBuilder use it as their starting point.
         */
        private static final FsDyna DEFAULT_INSTANCE = new FsDyna();

        /**
         * parsePartialFrom runs the parsing constructor without the ID check. The parseFrom entry
         * points that AbstractParser provides check isInitialized afterward and throw if ID is
         * missing.
         */
        public static final com.google.protobuf.Parser<FsDyna> PARSER = new com.google.protobuf.AbstractParser<FsDyna>() {
            @Override
            public FsDyna parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new FsDyna(input, extensionRegistry);
            }
        };

        @Override
        public int hashCode() {
            // 0 means no hash has been stored yet. A computed hash that happens to equal 0 is
            // therefore recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The starting constant 41 and the descriptor hash make messages of different types
            // with equal fields hash apart.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasID()) {
                // Mixes in the field number before the value, so the same value in two different
                // fields contributes differently.
                hash = (37 * hash) + 1;
                // hashLong folds the long's high and low 32 bits together with XOR.
                hash = (53 * hash) + Internal.hashLong(
                        getID());
            }
            if (hasTradingDay()) {
                hash = (37 * hash) + 2;
                // Hashes the decoded text, consistent with equals comparing decoded strings.
                hash = (53 * hash) + getTradingDay().hashCode();
            }
            if (hasInstrumentID()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getInstrumentID().hashCode();
            }
            if (hasExchangeID()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getExchangeID().hashCode();
            }
            if (hasExchangeInstID()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getExchangeInstID().hashCode();
            }
            if (hasLastPrice()) {
                hash = (37 * hash) + 6;
                // Hashes the double's bit pattern, matching the bitwise comparison in equals.
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLastPrice()));
            }
            if (hasPreSettlementPrice()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getPreSettlementPrice()));
            }
            if (hasPreClosePrice()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getPreClosePrice()));
            }
            if (hasPreOpenInterest()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getPreOpenInterest()));
            }
            if (hasOpenPrice()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getOpenPrice()));
            }
            if (hasHighestPrice()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getHighestPrice()));
            }
            if (hasLowestPrice()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLowestPrice()));
            }
            if (hasVolume()) {
                // Volume contributes 37*hash + 13, then 53*hash plus its folded long hash,
                // following the same two-step pattern as every field.
                hash = (37 * hash) + 13;
                hash = (53 * hash) + Internal.hashLong(
                        getVolume());
            }
            if (hasTurnover()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getTurnover()));
            }
            if (hasOpenInterest()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getOpenInterest()));
            }
            if (hasClosePrice()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getClosePrice()));
            }
            if (hasSettlementPrice()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSettlementPrice()));
            }
            if (hasUpperLimitPrice()) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getUpperLimitPrice()));
            }
            if (hasLowerLimitPrice()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLowerLimitPrice()));
            }
            if (hasPreDelta()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getPreDelta()));
            }
            if (hasCurrDelta()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getCurrDelta()));
            }
            if (hasUpdateTime()) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + getUpdateTime().hashCode();
            }
            if (hasUpdateMillisec()) {
                hash = (37 * hash) + 23;
                hash = (53 * hash) + Internal.hashLong(
                        getUpdateMillisec());
            }
            if (hasBidPrice1()) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice1()));
            }
            if (hasBidVolume1()) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume1());
            }
            if (hasAskPrice1()) {
                hash = (37 * hash) + 26;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice1()));
            }
            if (hasAskVolume1()) {
                hash = (37 * hash) + 27;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume1());
            }
            if (hasBidPrice2()) {
                hash = (37 * hash) + 28;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice2()));
            }
            if (hasBidVolume2()) {
                hash = (37 * hash) + 29;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume2());
            }
            if (hasAskPrice2()) {
                hash = (37 * hash) + 30;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice2()));
            }
            if (hasAskVolume2()) {
                hash = (37 * hash) + 31;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume2());
            }
            if (hasBidPrice3()) {
                hash = (37 * hash) + 32;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice3()));
            }
            if (hasBidVolume3()) {
                hash = (37 * hash) + 33;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume3());
            }
            if (hasAskPrice3()) {
                hash = (37 * hash) + 34;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice3()));
            }
            if (hasAskVolume3()) {
                hash = (37 * hash) + 35;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume3());
            }
            if (hasBidPrice4()) {
                hash = (37 * hash) + 36;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice4()));
            }
            if (hasBidVolume4()) {
                hash = (37 * hash) + 37;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume4());
            }
            if (hasAskPrice4()) {
                hash = (37 * hash) + 38;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice4()));
            }
            if (hasAskVolume4()) {
                hash = (37 * hash) + 39;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume4());
            }
            if (hasBidPrice5()) {
                hash = (37 * hash) + 40;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice5()));
            }
            if (hasBidVolume5()) {
                hash = (37 * hash) + 41;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume5());
            }
            if (hasAskPrice5()) {
                hash = (37 * hash) + 42;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice5()));
            }
            if (hasAskVolume5()) {
                hash = (37 * hash) + 43;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume5());
            }
            if (hasAveragePrice()) {
                hash = (37 * hash) + 44;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAveragePrice()));
            }
            if (hasReceiveDateTime()) {
                hash = (37 * hash) + 45;
                hash = (53 * hash) + Internal.hashLong(
                        getReceiveDateTime());
            }
            if (hasActionDay()) {
                hash = (37 * hash) + 46;
                // ActionDay hashes its decoded String, like the other text fields.
                hash = (53 * hash) + getActionDay().hashCode();
            }
            if (hasBidPrice6()) {
                hash = (37 * hash) + 47;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice6()));
            }
            if (hasBidVolume6()) {
                hash = (37 * hash) + 48;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume6());
            }
            if (hasAskPrice6()) {
                hash = (37 * hash) + 49;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice6()));
            }
            if (hasAskVolume6()) {
                hash = (37 * hash) + 50;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume6());
            }
            if (hasBidPrice7()) {
                hash = (37 * hash) + 51;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice7()));
            }
            if (hasBidVolume7()) {
                hash = (37 * hash) + 52;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume7());
            }
            if (hasAskPrice7()) {
                hash = (37 * hash) + 53;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice7()));
            }
            if (hasAskVolume7()) {
                hash = (37 * hash) + 54;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume7());
            }
            if (hasBidPrice8()) {
                hash = (37 * hash) + 55;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice8()));
            }
            if (hasBidVolume8()) {
                hash = (37 * hash) + 56;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume8());
            }
            if (hasAskPrice8()) {
                hash = (37 * hash) + 57;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice8()));
            }
            if (hasAskVolume8()) {
                hash = (37 * hash) + 58;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume8());
            }
            if (hasBidPrice9()) {
                hash = (37 * hash) + 59;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice9()));
            }
            if (hasBidVolume9()) {
                hash = (37 * hash) + 60;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume9());
            }
            if (hasAskPrice9()) {
                hash = (37 * hash) + 61;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice9()));
            }
            if (hasAskVolume9()) {
                hash = (37 * hash) + 62;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume9());
            }
            if (hasBidPrice10()) {
                hash = (37 * hash) + 63;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice10()));
            }
            if (hasBidVolume10()) {
                hash = (37 * hash) + 64;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume10());
            }
            if (hasAskPrice10()) {
                hash = (37 * hash) + 65;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice10()));
            }
            if (hasAskVolume10()) {
                hash = (37 * hash) + 66;
                // Field 66, the last known field, is mixed in before the unknown fields.
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume10());
            }
            // Unknown fields enter the hash last, matching their part in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            // Stored so later calls return at the early exit.
            memoizedHashCode = hash;
            return hash;
        }

        public static FsDyna parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a complete ByteString and throws if bytes remain malformed or ID is missing.
            return PARSER.parseFrom(data);
        }
        public static FsDyna parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry argument is passed through; this message declares no extensions of its
            // own.
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FsDyna parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Same checks as the ByteString overload, applied to a byte array.
            return PARSER.parseFrom(data);
        }
        public static FsDyna parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FsDyna parseFrom(InputStream input)
                throws IOException {
            // Reads the whole stream as one message. parseWithIOException rethrows the underlying
            // IOException instead of wrapping it.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static FsDyna parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static FsDyna parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can share one stream. A stream already at end returns null.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static FsDyna parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Delimited parse with an extension registry, with the same null-at-end behavior.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static FsDyna parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses from a stream the caller already positioned; it reads until the stream's end
            // or limit.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static FsDyna parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static FsDyna.Builder newBuilder() {
            // Going through the default instance's toBuilder yields a new, empty Builder every
            // time.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static FsDyna.Builder newBuilder(FsDyna prototype) {
            // The result starts as a copy of prototype's present fields and unknown fields; the
            // prototype stays unchanged.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public FsDyna.Builder toBuilder() {
            // Avoids a pointless merge when called on the default instance. Any other message
            // copies its present fields into a fresh Builder.
            return this == DEFAULT_INSTANCE
                    ? new FsDyna.Builder() : new FsDyna.Builder().mergeFrom(this);
        }

        @Override
        protected FsDyna.Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is notified through onChanged when this builder changes, for use as a
            // nested builder.
            FsDyna.Builder builder = new FsDyna.Builder(parent);
            return builder;
        }

        public static FsDyna getDefaultInstance() {
            // Shared, immutable empty message; comparing against it by reference is how mergeFrom
            // skips no-op merges.
            return DEFAULT_INSTANCE;
        }

        public static Parser<FsDyna> parser() {
            // Static access to the same parser object that getParserForType returns.
            return PARSER;
        }

        @Override
        public Parser<FsDyna> getParserForType() {
            return PARSER;
        }

        @Override
        public FsDyna getDefaultInstanceForType() {
            // Gives callers holding only a message access to the shared empty instance.
            return DEFAULT_INSTANCE;
        }

        /**
     * Builder for {@link FsDyna} messages.
     */
        /**
         * Protobuf type {@code FsDyna}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:FsDyna)
                FsDynaOrBuilder {

            /**
             * Mutable copies of every message field. Values default to 0 or 0.0 and strings to "",
             * and presence is tracked separately in the three builder bit words.
             */
            private double askPrice10_;
            private double askPrice1_;
            private double askPrice2_;
            private double askPrice3_;
            private double askPrice4_;
            private double askPrice5_;
            private double askPrice6_;
            private double askPrice7_;
            private double askPrice8_;
            private double askPrice9_;
            private long askVolume10_;
            private long askVolume1_;
            private long askVolume2_;
            private long askVolume3_;
            private long askVolume4_;
            private long askVolume5_;
            private long askVolume6_;
            private long askVolume7_;
            private long askVolume8_;
            private long askVolume9_;

      /**
       * Field 44's working value; its presence is tracked by bitField1_ mask 0x800.
       */
      private double averagePrice_ ;
            private double bidPrice10_;

      private double bidPrice1_ ;

      private double bidPrice2_ ;
            private double bidPrice3_;
            private double bidPrice4_;
            private double bidPrice5_;
            private double bidPrice6_;
            private double bidPrice7_;
            private double bidPrice8_;
            private double bidPrice9_;
            private long bidVolume10_;
            private long bidVolume1_;
            private long bidVolume2_;
            private long bidVolume3_;
            private long bidVolume4_;
            private long bidVolume5_;
            private long bidVolume6_;
            private long bidVolume7_;
            private long bidVolume8_;
            private long bidVolume9_;
      /**
       * Builder presence for fields 1 to 32, using the same bit layout as the message.
       * buildPartial copies these bits into the new message.
       */
      private int bitField0_;

      // Presence bits; bitField2_ continues where bitField1_ runs out
      private int bitField1_;

      /**
       * Builder presence for fields 65 and 66, at masks 0x1 and 0x2.
       */
      private int bitField2_;
            private double closePrice_;
            private double currDelta_;
            private double highestPrice_;
            /**
             * ID value; setID is the only way to make build succeed, because build requires its
             * presence bit.
             */
            private long iD_;
            private double lastPrice_;
            private double lowerLimitPrice_;
            private double lowestPrice_;
            private double openInterest_;
            private double openPrice_;
            private double preClosePrice_;
            private double preDelta_;
            private double preOpenInterest_;
            private double preSettlementPrice_;

      private long receiveDateTime_ ;
            private double settlementPrice_;
            private double turnover_;

      private long updateMillisec_ ;
            private double upperLimitPrice_;
            private long volume_;
            /**
             * String fields hold either a String, after a setter, or a ByteString, after setXBytes
             * or a merge. They start as "" so the getters never see null.
             */
            private Object tradingDay_ = "";
            private Object instrumentID_ = "";
            private Object exchangeID_ = "";
            private Object exchangeInstID_ = "";

      private java.lang.Object updateTime_ = "";

      /**
       * ActionDay's working value, in the same two-form storage.
       */
      private Object actionDay_ = "";

            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same message type as FsDyna.getDescriptor, so reflection on the builder and on
                // the message agree.
                return Fsquote.fsDynaDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the shared accessor table for both classes, so reflective setField and
                // getField calls resolve to this Builder's methods.
                return Fsquote.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FsDyna.class, Builder.class);
            }

            private Builder() {
                // Direct constructor used by newBuilder and toBuilder; the builder has no parent.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent is recorded so that onChanged can report modifications upward.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (FsDyna.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets unknown fields. The lines below put each value back to its
                // default and clear its presence bit, so every has-method returns false and build
                // fails until ID is set again.
                super.clear();
                iD_ = 0L;
                // Each value reset is paired with clearing its bit; changing one without the other
                // would make hasX disagree with getX.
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
                // Clearing the sign-bit mask with ~0x80000000 works like any other bit, leaving
                // the other 31 bits of bitField0_ alone.
                bitField0_ = (bitField0_ & ~0x80000000);
                bidVolume3_ = 0L;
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
                // bitField2_ is cleared bit by bit like the others; only its two low bits were
                // ever used.
                bitField2_ = (bitField2_ & ~0x00000001);
                askVolume10_ = 0L;
                bitField2_ = (bitField2_ & ~0x00000002);
                // Returns this builder so calls can be chained.
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Always the shared FsDyna descriptor, whatever state the builder is in.
                return fsDynaDescriptor;
            }

            @Override
            public FsDyna getDefaultInstanceForType() {
                // The builder's default-instance view matches the message class's shared empty
                // instance.
                return FsDyna.getDefaultInstance();
            }

            @Override
            public FsDyna build() {
                // Builds first and then checks; the only failure condition is a missing ID.
                FsDyna result = buildPartial();
                if (!result.isInitialized()) {
                    // Reports the missing required field through UninitializedMessageException;
                    // the partial result is discarded.
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FsDyna buildPartial() {
                // Copies all 66 values into a new message without checking anything. The result
                // may lack ID; use build to enforce it.
                FsDyna result = new FsDyna(this);
                // Snapshots the builder's presence words into locals, so the result's words are
                // built apart from the builder.
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int from_bitField2_ = bitField2_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                int to_bitField2_ = 0;
                // Each value is copied unconditionally, but its presence bit is copied only when
                // set, so the result's has-methods mirror the builder's exactly.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.iD_ = iD_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The String or ByteString object is shared with the new message rather than
                // copied. Both are immutable, so neither side can affect the other.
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
                // Field 32's sign-bit presence copies like the others through the masked
                // comparison.
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.bidPrice3_ = bidPrice3_;
                // Field 33 starts copying from bitField1_ into to_bitField1_.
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
                // The last two fields move between the bitField2_ words.
                if (((from_bitField2_ & 0x00000001) == 0x00000001)) {
                    to_bitField2_ |= 0x00000001;
                }
                result.askPrice10_ = askPrice10_;
                if (((from_bitField2_ & 0x00000002) == 0x00000002)) {
                    to_bitField2_ |= 0x00000002;
                }
                result.askVolume10_ = askVolume10_;
                // The three words are assigned only after every value is set, completing the new
                // message's presence in one place.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                result.bitField2_ = to_bitField2_;
                // Tells the builder framework that this state has been built, so a later change
                // notifies the parent again.
                onBuilt();
                return result;
            }

      @Override
      public Builder clone() {
        // The superclass clone copies the builder's fields into an independent Builder of the same
        // type.
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        // Reflective setters route through the accessor table to the typed methods here, such as
        // setLastPrice, so presence bits stay consistent.
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        // Reflective clear resolves to the matching typed clear method, for example clearVolume.
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        // This message declares no oneof groups, so there is nothing for the superclass to clear
        // here.
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        // Every field here is singular, so the superclass rejects this call for any of them.
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        // Same as above: there are no repeated fields for the superclass to append to.
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // An FsDyna takes the typed path below. Any other message type is merged field by field by
        // the superclass through reflection.
        if (other instanceof FsDyna) {
          return mergeFrom((FsDyna)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FsDyna other) {
        // Merging the shared empty instance changes nothing, so it returns at once. This is a
        // reference check; a different empty message still goes through the field checks.
        if (other == FsDyna.getDefaultInstance()) return this;
        if (other.hasID()) {
          // Only fields present in other overwrite this builder; absent ones leave its current
          // values alone. Scalar merges go through setters, which also set presence and call
          // onChanged.
          setID(other.getID());
        }
        if (other.hasTradingDay()) {
          // String fields copy the other message's stored object as it is, String or ByteString,
          // so no decode or encode happens and invalid UTF-8 bytes are preserved.
          bitField0_ |= 0x00000002;
          tradingDay_ = other.tradingDay_;
          onChanged();
        }
        if (other.hasInstrumentID()) {
          bitField0_ |= 0x00000004;
          instrumentID_ = other.instrumentID_;
          onChanged();
        }
        if (other.hasExchangeID()) {
          bitField0_ |= 0x00000008;
          exchangeID_ = other.exchangeID_;
          onChanged();
        }
        if (other.hasExchangeInstID()) {
          bitField0_ |= 0x00000010;
          exchangeInstID_ = other.exchangeInstID_;
          onChanged();
        }
        if (other.hasLastPrice()) {
          // setLastPrice sets presence bit 5 and the value together.
          setLastPrice(other.getLastPrice());
        }
        if (other.hasPreSettlementPrice()) {
          setPreSettlementPrice(other.getPreSettlementPrice());
        }
        if (other.hasPreClosePrice()) {
          setPreClosePrice(other.getPreClosePrice());
        }
        if (other.hasPreOpenInterest()) {
          setPreOpenInterest(other.getPreOpenInterest());
        }
        if (other.hasOpenPrice()) {
          setOpenPrice(other.getOpenPrice());
        }
        if (other.hasHighestPrice()) {
          setHighestPrice(other.getHighestPrice());
        }
        if (other.hasLowestPrice()) {
          setLowestPrice(other.getLowestPrice());
        }
        if (other.hasVolume()) {
          setVolume(other.getVolume());
        }
        if (other.hasTurnover()) {
          setTurnover(other.getTurnover());
        }
        if (other.hasOpenInterest()) {
          setOpenInterest(other.getOpenInterest());
        }
        if (other.hasClosePrice()) {
          setClosePrice(other.getClosePrice());
        }
        if (other.hasSettlementPrice()) {
          setSettlementPrice(other.getSettlementPrice());
        }
        if (other.hasUpperLimitPrice()) {
          setUpperLimitPrice(other.getUpperLimitPrice());
        }
        if (other.hasLowerLimitPrice()) {
          setLowerLimitPrice(other.getLowerLimitPrice());
        }
        if (other.hasPreDelta()) {
          setPreDelta(other.getPreDelta());
        }
        if (other.hasCurrDelta()) {
          setCurrDelta(other.getCurrDelta());
        }
        if (other.hasUpdateTime()) {
          bitField0_ |= 0x00200000;
          // Copies UpdateTime's stored form directly, like the other string merges.
          updateTime_ = other.updateTime_;
          onChanged();
        }
        if (other.hasUpdateMillisec()) {
          setUpdateMillisec(other.getUpdateMillisec());
        }
        if (other.hasBidPrice1()) {
          setBidPrice1(other.getBidPrice1());
        }
        if (other.hasBidVolume1()) {
          setBidVolume1(other.getBidVolume1());
        }
        if (other.hasAskPrice1()) {
          setAskPrice1(other.getAskPrice1());
        }
        if (other.hasAskVolume1()) {
          setAskVolume1(other.getAskVolume1());
        }
        if (other.hasBidPrice2()) {
          setBidPrice2(other.getBidPrice2());
        }
        if (other.hasBidVolume2()) {
          setBidVolume2(other.getBidVolume2());
        }
        if (other.hasAskPrice2()) {
          setAskPrice2(other.getAskPrice2());
        }
        if (other.hasAskVolume2()) {
          setAskVolume2(other.getAskVolume2());
        }
        if (other.hasBidPrice3()) {
          setBidPrice3(other.getBidPrice3());
        }
        if (other.hasBidVolume3()) {
          setBidVolume3(other.getBidVolume3());
        }
        // Fields from 33 onward update bitField1_ through their setters.
        if (other.hasAskPrice3()) {
          setAskPrice3(other.getAskPrice3());
        }
        if (other.hasAskVolume3()) {
          setAskVolume3(other.getAskVolume3());
        }
        if (other.hasBidPrice4()) {
          setBidPrice4(other.getBidPrice4());
        }
        if (other.hasBidVolume4()) {
          setBidVolume4(other.getBidVolume4());
        }
        if (other.hasAskPrice4()) {
          setAskPrice4(other.getAskPrice4());
        }
        if (other.hasAskVolume4()) {
          setAskVolume4(other.getAskVolume4());
        }
        if (other.hasBidPrice5()) {
          setBidPrice5(other.getBidPrice5());
        }
        if (other.hasBidVolume5()) {
          setBidVolume5(other.getBidVolume5());
        }
        if (other.hasAskPrice5()) {
          setAskPrice5(other.getAskPrice5());
        }
        if (other.hasAskVolume5()) {
          setAskVolume5(other.getAskVolume5());
        }
        if (other.hasAveragePrice()) {
          setAveragePrice(other.getAveragePrice());
        }
        if (other.hasReceiveDateTime()) {
          setReceiveDateTime(other.getReceiveDateTime());
        }
        if (other.hasActionDay()) {
          // The ActionDay merge sets bitField1_ mask 0x2000 by hand, because it assigns the raw
          // stored object instead of calling a setter.
          bitField1_ |= 0x00002000;
          actionDay_ = other.actionDay_;
          onChanged();
        }
        if (other.hasBidPrice6()) {
          setBidPrice6(other.getBidPrice6());
        }
        if (other.hasBidVolume6()) {
          setBidVolume6(other.getBidVolume6());
        }
        if (other.hasAskPrice6()) {
          setAskPrice6(other.getAskPrice6());
        }
        if (other.hasAskVolume6()) {
          setAskVolume6(other.getAskVolume6());
        }
        if (other.hasBidPrice7()) {
          setBidPrice7(other.getBidPrice7());
        }
        if (other.hasBidVolume7()) {
          setBidVolume7(other.getBidVolume7());
        }
        if (other.hasAskPrice7()) {
          setAskPrice7(other.getAskPrice7());
        }
        if (other.hasAskVolume7()) {
          setAskVolume7(other.getAskVolume7());
        }
        if (other.hasBidPrice8()) {
          setBidPrice8(other.getBidPrice8());
        }
        if (other.hasBidVolume8()) {
          setBidVolume8(other.getBidVolume8());
        }
        if (other.hasAskPrice8()) {
          setAskPrice8(other.getAskPrice8());
        }
        if (other.hasAskVolume8()) {
          setAskVolume8(other.getAskVolume8());
        }
        if (other.hasBidPrice9()) {
          setBidPrice9(other.getBidPrice9());
        }
        if (other.hasBidVolume9()) {
          setBidVolume9(other.getBidVolume9());
        }
        if (other.hasAskPrice9()) {
          setAskPrice9(other.getAskPrice9());
        }
        if (other.hasAskVolume9()) {
          setAskVolume9(other.getAskVolume9());
        }
        if (other.hasBidPrice10()) {
          setBidPrice10(other.getBidPrice10());
        }
        if (other.hasBidVolume10()) {
          setBidVolume10(other.getBidVolume10());
        }
        if (other.hasAskPrice10()) {
          // The last two merges land in bitField2_ through setAskPrice10 and setAskVolume10.
          setAskPrice10(other.getAskPrice10());
        }
        if (other.hasAskVolume10()) {
          setAskVolume10(other.getAskVolume10());
        }
        // Unknown fields from other are combined with this builder's own rather than replacing
        // them.
        this.mergeUnknownFields(other.unknownFields);
        // One more change notification after all fields are copied, even if other carried nothing
        // beyond unknown fields.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Mirrors the message's rule: the builder is complete exactly when ID is set. The result
        // is not cached, since the builder can change.
        if (!hasID()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FsDyna parsedMessage = null;
        try {
          // Parses a whole message from the stream first and merges it afterward, so the builder
          // is not touched until bytes are read.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // keep whatever was parsed before the failure
          parsedMessage = (FsDyna) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying I/O error when there is one, so callers see
          // the original IOException rather than the wrapper.
          throw e.unwrapIOException();
        } finally {
          // Runs after success or failure. On failure the partial message's fields are merged
          // before the exception reaches the caller; if nothing was recovered, parsedMessage stays
          // null and the merge is skipped.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public boolean hasID() {
        // Same bit 0 as the message's hasID; build checks it.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getID() {
        // Returns 0 when unset, just like the message getter.
        return iD_;
      }
      public Builder setID(long value) {
        // Setting the bit is what makes build succeed; any value, including 0, counts as present.
        bitField0_ |= 0x00000001;
        iD_ = value;
        onChanged();
        return this;
      }
      public Builder clearID() {
        // Clears presence and resets the value, so build fails again until setID is called.
        bitField0_ = (bitField0_ & ~0x00000001);
        iD_ = 0L;
        onChanged();
        return this;
      }
      public boolean hasTradingDay() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getTradingDay() {
        // Checks for the non-String case first, but otherwise follows the message getter: decode,
        // and cache only valid UTF-8.
        Object ref = tradingDay_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            tradingDay_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTradingDayBytes() {
        // Encodes a held String once and caches the ByteString in the builder.
        Object ref = tradingDay_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tradingDay_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTradingDay(
          java.lang.String value) {
        // Rejects null up front. A null stored here would later fail the casts in the getters and
        // in writeString.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        tradingDay_ = value;
        onChanged();
        return this;
      }
      public Builder clearTradingDay() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // The default instance holds "", so this resets the field to the empty string.
        tradingDay_ = getDefaultInstance().getTradingDay();
        onChanged();
        return this;
      }
      public Builder setTradingDayBytes(
          com.google.protobuf.ByteString value) {
        // Bytes are stored unvalidated, so invalid UTF-8 can be set here and will be written out
        // exactly.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        tradingDay_ = value;
        onChanged();
        return this;
      }
      public boolean hasInstrumentID() {
        // Bit 2 of bitField0_, mask 0x4.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getInstrumentID() {
        // Same lazy decode with conditional caching as getTradingDay.
        Object ref = instrumentID_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            instrumentID_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getInstrumentIDBytes() {
        Object ref = instrumentID_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          instrumentID_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setInstrumentID(
          java.lang.String value) {
        // Null is refused, so the field always holds a String or a ByteString.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        instrumentID_ = value;
        onChanged();
        return this;
      }
      public Builder clearInstrumentID() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to "" taken from the default instance and clears bit 2.
        instrumentID_ = getDefaultInstance().getInstrumentID();
        onChanged();
        return this;
      }
      public Builder setInstrumentIDBytes(
          com.google.protobuf.ByteString value) {
        // Raw bytes are accepted without a UTF-8 check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        instrumentID_ = value;
        onChanged();
        return this;
      }
      public boolean hasExchangeID() {
        // Bit 3 of bitField0_, mask 0x8.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getExchangeID() {
        // Decodes bytes on demand and caches a String only when the bytes are valid UTF-8.
        Object ref = exchangeID_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exchangeID_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExchangeIDBytes() {
        Object ref = exchangeID_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          exchangeID_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setExchangeID(
          java.lang.String value) {
        // The null check keeps the two-form invariant that the getters rely on.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        exchangeID_ = value;
        onChanged();
        return this;
      }
      public Builder clearExchangeID() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Clears bit 3 and restores "".
        exchangeID_ = getDefaultInstance().getExchangeID();
        onChanged();
        return this;
      }
      public Builder setExchangeIDBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as they are; a later getExchangeID decodes them.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        exchangeID_ = value;
        onChanged();
        return this;
      }
      public boolean hasExchangeInstID() {
        // Bit 4 of bitField0_, mask 0x10.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getExchangeInstID() {
        // Follows the same decode-and-cache rule as the other string getters.
        Object ref = exchangeInstID_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exchangeInstID_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExchangeInstIDBytes() {
        Object ref = exchangeInstID_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          exchangeInstID_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setExchangeInstID(
          java.lang.String value) {
        // Null rejected before the presence bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        exchangeInstID_ = value;
        onChanged();
        return this;
      }
      public Builder clearExchangeInstID() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Clears bit 4 and restores "" from the default instance.
        exchangeInstID_ = getDefaultInstance().getExchangeInstID();
        onChanged();
        return this;
      }
      public Builder setExchangeInstIDBytes(
          com.google.protobuf.ByteString value) {
        // Accepts arbitrary bytes for field 5 with no UTF-8 check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        exchangeInstID_ = value;
        onChanged();
        return this;
      }
      public boolean hasLastPrice() {
        // Bit 5, mask 0x20.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public double getLastPrice() {
        return lastPrice_;
      }
      public Builder setLastPrice(double value) {
        // Marks LastPrice present; storing 0.0 this way still makes it appear in the output.
        bitField0_ |= 0x00000020;
        lastPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearLastPrice() {
        // Unlike setting 0.0, clearing also removes presence, so writeTo skips the field.
        bitField0_ = (bitField0_ & ~0x00000020);
        lastPrice_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasPreSettlementPrice() {
        // Bit 6, mask 0x40.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public double getPreSettlementPrice() {
        return preSettlementPrice_;
      }
      public Builder setPreSettlementPrice(double value) {
        // Setting presence with the value keeps the has and get methods in step.
        bitField0_ |= 0x00000040;
        preSettlementPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreSettlementPrice() {
        // Drops bit 6 and zeroes the value.
        bitField0_ = (bitField0_ & ~0x00000040);
        preSettlementPrice_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasPreClosePrice() {
        // Bit 7, mask 0x80.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public double getPreClosePrice() {
        return preClosePrice_;
      }
      public Builder setPreClosePrice(double value) {
        // Sets bit 7 and stores the double.
        bitField0_ |= 0x00000080;
        preClosePrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreClosePrice() {
        // Clears bit 7 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00000080);
        preClosePrice_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasPreOpenInterest() {
        // Bit 8, mask 0x100.
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public double getPreOpenInterest() {
        return preOpenInterest_;
      }
      public Builder setPreOpenInterest(double value) {
        // Sets bit 8 and stores the double.
        bitField0_ |= 0x00000100;
        preOpenInterest_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreOpenInterest() {
        // Clears bit 8 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00000100);
        preOpenInterest_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasOpenPrice() {
        // Bit 9, mask 0x200.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public double getOpenPrice() {
        return openPrice_;
      }
      public Builder setOpenPrice(double value) {
        // Sets bit 9 and stores the double.
        bitField0_ |= 0x00000200;
        openPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearOpenPrice() {
        // Clears bit 9 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00000200);
        openPrice_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasHighestPrice() {
        // Bit 10, mask 0x400.
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public double getHighestPrice() {
        return highestPrice_;
      }
      public Builder setHighestPrice(double value) {
        // Sets bit 10 and stores the double.
        bitField0_ |= 0x00000400;
        highestPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearHighestPrice() {
        // Clears bit 10 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00000400);
        highestPrice_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasLowestPrice() {
        // Bit 11, mask 0x800.
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public double getLowestPrice() {
        return lowestPrice_;
      }
      /**
       * <pre>
       *最低价
       * </pre>
       */
      public FsDyna.Builder setLowestPrice(double value) {
        // Sets bit 11; NaN and infinities are stored as given and serialize bit for bit.
        bitField0_ |= 0x00000800;
        lowestPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最低价
       * </pre>
       */
      public FsDyna.Builder clearLowestPrice() {
        // Clears bit 11 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00000800);
        lowestPrice_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *成交量
       * </pre>
       */
      @java.lang.Override
      public boolean hasVolume() {
        // Bit 12, mask 0x1000.
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <pre>
       *成交量
       * </pre>
       */
      @java.lang.Override
      public long getVolume() {
        return volume_;
      }
      /**
       * <pre>
       *成交量
       * </pre>
       */
      public FsDyna.Builder setVolume(long value) {
        // Sets bit 12. Any long is accepted, and a negative value will take ten varint bytes when
        // written.
        bitField0_ |= 0x00001000;
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *成交量
       * </pre>
       */
      public FsDyna.Builder clearVolume() {
        // Clears bit 12 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00001000);
        volume_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *成交额
       * </pre>
       */
      @java.lang.Override
      public boolean hasTurnover() {
        // Bit 13, mask 0x2000.
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <pre>
       *成交额
       * </pre>
       */
      @java.lang.Override
      public double getTurnover() {
        return turnover_;
      }
      /**
       * <pre>
       *成交额
       * </pre>
       */
      public FsDyna.Builder setTurnover(double value) {
        // Sets bit 13 and stores the double.
        bitField0_ |= 0x00002000;
        turnover_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *成交额
       * </pre>
       */
      public FsDyna.Builder clearTurnover() {
        // Clears bit 13 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00002000);
        turnover_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今持仓量
       * </pre>
       */
      @java.lang.Override
      public boolean hasOpenInterest() {
        // Bit 14, mask 0x4000.
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <pre>
       *今持仓量
       * </pre>
       */
      @java.lang.Override
      public double getOpenInterest() {
        return openInterest_;
      }
      /**
       * <pre>
       *今持仓量
       * </pre>
       */
      public FsDyna.Builder setOpenInterest(double value) {
        // Sets bit 14 and stores the double.
        bitField0_ |= 0x00004000;
        openInterest_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今持仓量
       * </pre>
       */
      public FsDyna.Builder clearOpenInterest() {
        // Clears bit 14 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00004000);
        openInterest_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今收盘
       * </pre>
       */
      @java.lang.Override
      public boolean hasClosePrice() {
        // Bit 15, mask 0x8000.
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <pre>
       *今收盘
       * </pre>
       */
      @java.lang.Override
      public double getClosePrice() {
        return closePrice_;
      }
      /**
       * <pre>
       *今收盘
       * </pre>
       */
      public FsDyna.Builder setClosePrice(double value) {
        // Sets bit 15 and stores the double.
        bitField0_ |= 0x00008000;
        closePrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今收盘
       * </pre>
       */
      public FsDyna.Builder clearClosePrice() {
        // Clears bit 15 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00008000);
        closePrice_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今结算价
       * </pre>
       */
      @java.lang.Override
      public boolean hasSettlementPrice() {
        // Bit 16, mask 0x10000.
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <pre>
       *今结算价
       * </pre>
       */
      @java.lang.Override
      public double getSettlementPrice() {
        return settlementPrice_;
      }
      /**
       * <pre>
       *今结算价
       * </pre>
       */
      public FsDyna.Builder setSettlementPrice(double value) {
        // Sets bit 16 and stores the double.
        bitField0_ |= 0x00010000;
        settlementPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今结算价
       * </pre>
       */
      public FsDyna.Builder clearSettlementPrice() {
        // Clears bit 16 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00010000);
        settlementPrice_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *涨停板价
       * </pre>
       */
      @java.lang.Override
      public boolean hasUpperLimitPrice() {
        // Bit 17, mask 0x20000.
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <pre>
       *涨停板价
       * </pre>
       */
      @java.lang.Override
      public double getUpperLimitPrice() {
        return upperLimitPrice_;
      }
      /**
       * <pre>
       *涨停板价
       * </pre>
       */
      public FsDyna.Builder setUpperLimitPrice(double value) {
        // Sets bit 17 and stores the double.
        bitField0_ |= 0x00020000;
        upperLimitPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *涨停板价
       * </pre>
       */
      public FsDyna.Builder clearUpperLimitPrice() {
        // Clears bit 17 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00020000);
        upperLimitPrice_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *跌停板价
       * </pre>
       */
      @java.lang.Override
      public boolean hasLowerLimitPrice() {
        // Bit 18, mask 0x40000.
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <pre>
       *跌停板价
       * </pre>
       */
      @java.lang.Override
      public double getLowerLimitPrice() {
        return lowerLimitPrice_;
      }
      /**
       * <pre>
       *跌停板价
       * </pre>
       */
      public FsDyna.Builder setLowerLimitPrice(double value) {
        // Sets bit 18 and stores the double.
        bitField0_ |= 0x00040000;
        lowerLimitPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *跌停板价
       * </pre>
       */
      public FsDyna.Builder clearLowerLimitPrice() {
        // Clears bit 18 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00040000);
        lowerLimitPrice_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *昨虚实度
       * </pre>
       */
      @java.lang.Override
      public boolean hasPreDelta() {
        // Bit 19, mask 0x80000.
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <pre>
       *昨虚实度
       * </pre>
       */
      @java.lang.Override
      public double getPreDelta() {
        return preDelta_;
      }
      /**
       * <pre>
       *昨虚实度
       * </pre>
       */
      public FsDyna.Builder setPreDelta(double value) {
        // Sets bit 19 and stores the double.
        bitField0_ |= 0x00080000;
        preDelta_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *昨虚实度
       * </pre>
       */
      public FsDyna.Builder clearPreDelta() {
        // Clears bit 19 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00080000);
        preDelta_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今虚实度
       * </pre>
       */
      @java.lang.Override
      public boolean hasCurrDelta() {
        // Bit 20, mask 0x100000.
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <pre>
       *今虚实度
       * </pre>
       */
      @java.lang.Override
      public double getCurrDelta() {
        return currDelta_;
      }
      /**
       * <pre>
       *今虚实度
       * </pre>
       */
      public FsDyna.Builder setCurrDelta(double value) {
        // Sets bit 20 and stores the double.
        bitField0_ |= 0x00100000;
        currDelta_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今虚实度
       * </pre>
       */
      public FsDyna.Builder clearCurrDelta() {
        // Clears bit 20 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00100000);
        currDelta_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      @java.lang.Override
      public boolean hasUpdateTime() {
        // Bit 21, mask 0x200000.
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getUpdateTime() {
        // Decodes held bytes and caches the String only for valid UTF-8, as in the other string
        // getters.
        java.lang.Object ref = updateTime_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            updateTime_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUpdateTimeBytes() {
        // Caches the UTF-8 encoding of a held String, so repeated calls reuse one ByteString.
        java.lang.Object ref = updateTime_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          updateTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      public FsDyna.Builder setUpdateTime(
          java.lang.String value) {
        // Null is refused before bit 21 is set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00200000;
        updateTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      public FsDyna.Builder clearUpdateTime() {
        bitField0_ = (bitField0_ & ~0x00200000);
        // Restores "" from the default instance and clears bit 21.
        updateTime_ = FsDyna.getDefaultInstance().getUpdateTime();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      public FsDyna.Builder setUpdateTimeBytes(
          com.google.protobuf.ByteString value) {
        // Stores raw bytes for field 22 with no UTF-8 check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00200000;
        updateTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最后修改毫秒
       * </pre>
       */
      @java.lang.Override
      public boolean hasUpdateMillisec() {
        // Bit 22, mask 0x400000.
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * <pre>
       *最后修改毫秒
       * </pre>
       */
      @java.lang.Override
      public long getUpdateMillisec() {
        return updateMillisec_;
      }
      /**
       * <pre>
       *最后修改毫秒
       * </pre>
       */
      public FsDyna.Builder setUpdateMillisec(long value) {
        // Sets bit 22 and stores the long.
        bitField0_ |= 0x00400000;
        updateMillisec_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最后修改毫秒
       * </pre>
       */
      public FsDyna.Builder clearUpdateMillisec() {
        // Clears bit 22 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00400000);
        updateMillisec_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价一
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice1() {
        // Bit 23, mask 0x800000.
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * <pre>
       *申买价一
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice1() {
        return bidPrice1_;
      }
      /**
       * <pre>
       *申买价一
       * </pre>
       */
      public FsDyna.Builder setBidPrice1(double value) {
        // Sets bit 23 and stores the double.
        bitField0_ |= 0x00800000;
        bidPrice1_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价一
       * </pre>
       */
      public FsDyna.Builder clearBidPrice1() {
        // Clears bit 23 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x00800000);
        bidPrice1_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量一
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume1() {
        // Bit 24, mask 0x1000000.
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
       * <pre>
       *申买量一
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume1() {
        return bidVolume1_;
      }
      /**
       * <pre>
       *申买量一
       * </pre>
       */
      public FsDyna.Builder setBidVolume1(long value) {
        // Sets bit 24 and stores the long.
        bitField0_ |= 0x01000000;
        bidVolume1_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量一
       * </pre>
       */
      public FsDyna.Builder clearBidVolume1() {
        // Clears bit 24 and resets to 0.
        bitField0_ = (bitField0_ & ~0x01000000);
        bidVolume1_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价一
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice1() {
        // Bit 25, mask 0x2000000.
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      /**
       * <pre>
       *申卖价一
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice1() {
        return askPrice1_;
      }
      /**
       * <pre>
       *申卖价一
       * </pre>
       */
      public FsDyna.Builder setAskPrice1(double value) {
        // Sets bit 25 and stores the double.
        bitField0_ |= 0x02000000;
        askPrice1_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价一
       * </pre>
       */
      public FsDyna.Builder clearAskPrice1() {
        // Clears bit 25 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x02000000);
        askPrice1_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量一
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume1() {
        // Bit 26, mask 0x4000000.
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      /**
       * <pre>
       *申卖量一
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume1() {
        return askVolume1_;
      }
      /**
       * <pre>
       *申卖量一
       * </pre>
       */
      public FsDyna.Builder setAskVolume1(long value) {
        // Sets bit 26 and stores the long.
        bitField0_ |= 0x04000000;
        askVolume1_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量一
       * </pre>
       */
      public FsDyna.Builder clearAskVolume1() {
        // Clears bit 26 and resets to 0.
        bitField0_ = (bitField0_ & ~0x04000000);
        askVolume1_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice2() {
        // Bit 27, mask 0x8000000.
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice2() {
        return bidPrice2_;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder setBidPrice2(double value) {
        // Sets bit 27 and stores the double.
        bitField0_ |= 0x08000000;
        bidPrice2_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder clearBidPrice2() {
        // Clears bit 27 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x08000000);
        bidPrice2_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume2() {
        // Bit 28, mask 0x10000000.
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume2() {
        return bidVolume2_;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder setBidVolume2(long value) {
        // Sets bit 28 and stores the long.
        bitField0_ |= 0x10000000;
        bidVolume2_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder clearBidVolume2() {
        // Clears bit 28 and resets to 0.
        bitField0_ = (bitField0_ & ~0x10000000);
        bidVolume2_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice2() {
        // Bit 29, mask 0x20000000.
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice2() {
        return askPrice2_;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder setAskPrice2(double value) {
        // Sets bit 29 and stores the double.
        bitField0_ |= 0x20000000;
        askPrice2_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder clearAskPrice2() {
        // Clears bit 29 and resets to 0.0.
        bitField0_ = (bitField0_ & ~0x20000000);
        askPrice2_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume2() {
        // Bit 30, mask 0x40000000.
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume2() {
        return askVolume2_;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder setAskVolume2(long value) {
        // Sets bit 30 and stores the long.
        bitField0_ |= 0x40000000;
        askVolume2_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder clearAskVolume2() {
        // Clears bit 30 and resets to 0.
        bitField0_ = (bitField0_ & ~0x40000000);
        askVolume2_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice3() {
        // Bit 31, the sign bit of bitField0_. The equality test holds because both sides are the
        // same negative int.
        return ((bitField0_ & 0x80000000) == 0x80000000);
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice3() {
        return bidPrice3_;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder setBidPrice3(double value) {
        // OR-ing in 0x80000000 sets only the top bit, leaving fields 1 to 31 alone.
        bitField0_ |= 0x80000000;
        bidPrice3_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder clearBidPrice3() {
        // ~0x80000000 is 0x7FFFFFFF, so only field 32's bit is cleared.
        bitField0_ = (bitField0_ & ~0x80000000);
        bidPrice3_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume3() {
        // The first builder field in bitField1_, at bit 0.
        return ((bitField1_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume3() {
        return bidVolume3_;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder setBidVolume3(long value) {
        // Sets bit 0 of bitField1_ and stores the long.
        bitField1_ |= 0x00000001;
        bidVolume3_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder clearBidVolume3() {
        // Clears bit 0 of bitField1_ and resets to 0.
        bitField1_ = (bitField1_ & ~0x00000001);
        bidVolume3_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice3() {
        // bitField1_ mask 0x2.
        return ((bitField1_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice3() {
        return askPrice3_;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder setAskPrice3(double value) {
        // Sets bitField1_ bit 1 and stores the double.
        bitField1_ |= 0x00000002;
        askPrice3_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder clearAskPrice3() {
        // Clears bitField1_ bit 1 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00000002);
        askPrice3_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume3() {
        // bitField1_ mask 0x4.
        return ((bitField1_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume3() {
        return askVolume3_;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder setAskVolume3(long value) {
        // Sets bitField1_ bit 2 and stores the long.
        bitField1_ |= 0x00000004;
        askVolume3_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder clearAskVolume3() {
        // Clears bitField1_ bit 2 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00000004);
        askVolume3_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice4() {
        // bitField1_ mask 0x8.
        return ((bitField1_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice4() {
        return bidPrice4_;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder setBidPrice4(double value) {
        // Sets bitField1_ bit 3 and stores the double.
        bitField1_ |= 0x00000008;
        bidPrice4_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder clearBidPrice4() {
        // Clears bitField1_ bit 3 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00000008);
        bidPrice4_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume4() {
        // bitField1_ mask 0x10.
        return ((bitField1_ & 0x00000010) == 0x00000010);
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume4() {
        return bidVolume4_;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder setBidVolume4(long value) {
        // Sets bitField1_ bit 4 and stores the long.
        bitField1_ |= 0x00000010;
        bidVolume4_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder clearBidVolume4() {
        // Clears bitField1_ bit 4 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00000010);
        bidVolume4_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice4() {
        // bitField1_ mask 0x20.
        return ((bitField1_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice4() {
        return askPrice4_;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder setAskPrice4(double value) {
        // Sets bitField1_ bit 5 and stores the double.
        bitField1_ |= 0x00000020;
        askPrice4_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder clearAskPrice4() {
        // Clears bitField1_ bit 5 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00000020);
        askPrice4_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume4() {
        // bitField1_ mask 0x40.
        return ((bitField1_ & 0x00000040) == 0x00000040);
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume4() {
        return askVolume4_;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder setAskVolume4(long value) {
        // Sets bitField1_ bit 6 and stores the long.
        bitField1_ |= 0x00000040;
        askVolume4_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder clearAskVolume4() {
        // Clears bitField1_ bit 6 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00000040);
        askVolume4_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice5() {
        // bitField1_ mask 0x80.
        return ((bitField1_ & 0x00000080) == 0x00000080);
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice5() {
        return bidPrice5_;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder setBidPrice5(double value) {
        // Sets bitField1_ bit 7 and stores the double.
        bitField1_ |= 0x00000080;
        bidPrice5_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder clearBidPrice5() {
        // Clears bitField1_ bit 7 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00000080);
        bidPrice5_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume5() {
        // bitField1_ mask 0x100.
        return ((bitField1_ & 0x00000100) == 0x00000100);
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume5() {
        return bidVolume5_;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder setBidVolume5(long value) {
        // Sets bitField1_ bit 8 and stores the long.
        bitField1_ |= 0x00000100;
        bidVolume5_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder clearBidVolume5() {
        // Clears bitField1_ bit 8 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00000100);
        bidVolume5_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice5() {
        // bitField1_ mask 0x200.
        return ((bitField1_ & 0x00000200) == 0x00000200);
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice5() {
        return askPrice5_;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder setAskPrice5(double value) {
        // Sets bitField1_ bit 9 and stores the double.
        bitField1_ |= 0x00000200;
        askPrice5_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder clearAskPrice5() {
        // Clears bitField1_ bit 9 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00000200);
        askPrice5_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume5() {
        // bitField1_ mask 0x400.
        return ((bitField1_ & 0x00000400) == 0x00000400);
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume5() {
        return askVolume5_;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder setAskVolume5(long value) {
        // Sets bitField1_ bit 10 and stores the long.
        bitField1_ |= 0x00000400;
        askVolume5_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder clearAskVolume5() {
        // Clears bitField1_ bit 10 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00000400);
        askVolume5_ = 0L;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *当日均价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAveragePrice() {
        // bitField1_ mask 0x800.
        return ((bitField1_ & 0x00000800) == 0x00000800);
      }
      /**
       * <pre>
       *当日均价
       * </pre>
       */
      @java.lang.Override
      public double getAveragePrice() {
        return averagePrice_;
      }
      /**
       * <pre>
       *当日均价
       * </pre>
       */
      public FsDyna.Builder setAveragePrice(double value) {
        // Sets bitField1_ bit 11 and stores the double.
        bitField1_ |= 0x00000800;
        averagePrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *当日均价
       * </pre>
       */
      public FsDyna.Builder clearAveragePrice() {
        // Clears bitField1_ bit 11 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00000800);
        averagePrice_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *接收时间
       * </pre>
       */
      @java.lang.Override
      public boolean hasReceiveDateTime() {
        // bitField1_ mask 0x1000.
        return ((bitField1_ & 0x00001000) == 0x00001000);
      }
      /**
       * <pre>
       *接收时间
       * </pre>
       */
      @java.lang.Override
      public long getReceiveDateTime() {
        return receiveDateTime_;
      }

      /**
       * Sets bitField1_ bit 12 and stores the signed long, which is written as a varint.
       */
      public FsDyna.Builder setReceiveDateTime(long value) {
        bitField1_ |= 0x00001000;
        receiveDateTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Clears bitField1_ bit 12 and resets to 0.
       */
      public FsDyna.Builder clearReceiveDateTime() {
        bitField1_ = (bitField1_ & ~0x00001000);
        receiveDateTime_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasActionDay() {
        // bitField1_ mask 0x2000, the only string field tracked in this word.
        return ((bitField1_ & 0x00002000) == 0x00002000);
      }

      @Override
      public String getActionDay() {
        // Same lazy decode as the other builder string getters: a String is returned directly, and
        // bytes are decoded and cached only when valid.
        Object ref = actionDay_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            actionDay_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public com.google.protobuf.ByteString
          getActionDayBytes() {
        // Encodes a held String once and keeps the ByteString in its place.
        Object ref = actionDay_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          actionDay_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public FsDyna.Builder setActionDay(
          String value) {
        // Null is refused, keeping the String-or-ByteString invariant the getters depend on.
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00002000;
        actionDay_ = value;
        onChanged();
        return this;
      }

      public FsDyna.Builder clearActionDay() {
        bitField1_ = (bitField1_ & ~0x00002000);
        // Restores "" from the default instance and clears bitField1_ bit 13.
        actionDay_ = getDefaultInstance().getActionDay();
        onChanged();
        return this;
      }

      public FsDyna.Builder setActionDayBytes(
          com.google.protobuf.ByteString value) {
        // Accepts raw bytes for field 46 without a UTF-8 check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00002000;
        actionDay_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *第6档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice6() {
        // bitField1_ mask 0x4000.
        return ((bitField1_ & 0x00004000) == 0x00004000);
      }
      /**
       * <pre>
       *第6档买
       * </pre>
       */
      @Override
      public double getBidPrice6() {
        return bidPrice6_;
      }
      /**
       * <pre>
       *第6档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice6(double value) {
        // Sets bitField1_ bit 14 and stores the double.
        bitField1_ |= 0x00004000;
        bidPrice6_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第6档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice6() {
        // Clears bitField1_ bit 14 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00004000);
        bidPrice6_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasBidVolume6() {
        // bitField1_ mask 0x8000.
        return ((bitField1_ & 0x00008000) == 0x00008000);
      }
      @Override
      public long getBidVolume6() {
        return bidVolume6_;
      }
      public FsDyna.Builder setBidVolume6(long value) {
        // Sets bitField1_ bit 15 and stores the long.
        bitField1_ |= 0x00008000;
        bidVolume6_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume6() {
        // Clears bitField1_ bit 15 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00008000);
        bidVolume6_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskPrice6() {
        // bitField1_ mask 0x10000.
        return ((bitField1_ & 0x00010000) == 0x00010000);
      }
      @Override
      public double getAskPrice6() {
        return askPrice6_;
      }
      public FsDyna.Builder setAskPrice6(double value) {
        // Sets bitField1_ bit 16 and stores the double.
        bitField1_ |= 0x00010000;
        askPrice6_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice6() {
        // Clears bitField1_ bit 16 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00010000);
        askPrice6_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskVolume6() {
        // bitField1_ mask 0x20000.
        return ((bitField1_ & 0x00020000) == 0x00020000);
      }
      @Override
      public long getAskVolume6() {
        return askVolume6_;
      }
      public FsDyna.Builder setAskVolume6(long value) {
        // Sets bitField1_ bit 17 and stores the long.
        bitField1_ |= 0x00020000;
        askVolume6_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume6() {
        // Clears bitField1_ bit 17 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00020000);
        askVolume6_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *第7档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice7() {
        // bitField1_ mask 0x40000.
        return ((bitField1_ & 0x00040000) == 0x00040000);
      }
      /**
       * <pre>
       *第7档买
       * </pre>
       */
      @Override
      public double getBidPrice7() {
        return bidPrice7_;
      }
      /**
       * <pre>
       *第7档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice7(double value) {
        // Sets bitField1_ bit 18 and stores the double.
        bitField1_ |= 0x00040000;
        bidPrice7_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第7档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice7() {
        // Clears bitField1_ bit 18 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00040000);
        bidPrice7_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasBidVolume7() {
        // bitField1_ mask 0x80000.
        return ((bitField1_ & 0x00080000) == 0x00080000);
      }
      @Override
      public long getBidVolume7() {
        return bidVolume7_;
      }
      public FsDyna.Builder setBidVolume7(long value) {
        // Sets bitField1_ bit 19 and stores the long.
        bitField1_ |= 0x00080000;
        bidVolume7_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume7() {
        // Clears bitField1_ bit 19 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00080000);
        bidVolume7_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskPrice7() {
        // bitField1_ mask 0x100000.
        return ((bitField1_ & 0x00100000) == 0x00100000);
      }
      @Override
      public double getAskPrice7() {
        return askPrice7_;
      }
      public FsDyna.Builder setAskPrice7(double value) {
        // Sets bitField1_ bit 20 and stores the double.
        bitField1_ |= 0x00100000;
        askPrice7_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice7() {
        // Clears bitField1_ bit 20 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00100000);
        askPrice7_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskVolume7() {
        // bitField1_ mask 0x200000.
        return ((bitField1_ & 0x00200000) == 0x00200000);
      }
      @Override
      public long getAskVolume7() {
        return askVolume7_;
      }
      public FsDyna.Builder setAskVolume7(long value) {
        // Sets bitField1_ bit 21 and stores the long.
        bitField1_ |= 0x00200000;
        askVolume7_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume7() {
        // Clears bitField1_ bit 21 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00200000);
        askVolume7_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *第8档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice8() {
        // bitField1_ mask 0x400000.
        return ((bitField1_ & 0x00400000) == 0x00400000);
      }
      /**
       * <pre>
       *第8档买
       * </pre>
       */
      @Override
      public double getBidPrice8() {
        return bidPrice8_;
      }
      /**
       * <pre>
       *第8档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice8(double value) {
        // Sets bitField1_ bit 22 and stores the double.
        bitField1_ |= 0x00400000;
        bidPrice8_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第8档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice8() {
        // Clears bitField1_ bit 22 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x00400000);
        bidPrice8_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasBidVolume8() {
        // bitField1_ mask 0x800000.
        return ((bitField1_ & 0x00800000) == 0x00800000);
      }
      @Override
      public long getBidVolume8() {
        return bidVolume8_;
      }
      public FsDyna.Builder setBidVolume8(long value) {
        // Sets bitField1_ bit 23 and stores the long.
        bitField1_ |= 0x00800000;
        bidVolume8_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume8() {
        // Clears bitField1_ bit 23 and resets to 0.
        bitField1_ = (bitField1_ & ~0x00800000);
        bidVolume8_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskPrice8() {
        // bitField1_ mask 0x1000000.
        return ((bitField1_ & 0x01000000) == 0x01000000);
      }
      @Override
      public double getAskPrice8() {
        return askPrice8_;
      }
      public FsDyna.Builder setAskPrice8(double value) {
        // Sets bitField1_ bit 24 and stores the double.
        bitField1_ |= 0x01000000;
        askPrice8_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice8() {
        // Clears bitField1_ bit 24 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x01000000);
        askPrice8_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskVolume8() {
        // bitField1_ mask 0x2000000.
        return ((bitField1_ & 0x02000000) == 0x02000000);
      }
      @Override
      public long getAskVolume8() {
        return askVolume8_;
      }
      public FsDyna.Builder setAskVolume8(long value) {
        // Sets bitField1_ bit 25 and stores the long.
        bitField1_ |= 0x02000000;
        askVolume8_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume8() {
        // Clears bitField1_ bit 25 and resets to 0.
        bitField1_ = (bitField1_ & ~0x02000000);
        askVolume8_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *第9档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice9() {
        // bitField1_ mask 0x4000000.
        return ((bitField1_ & 0x04000000) == 0x04000000);
      }
      /**
       * <pre>
       *第9档买
       * </pre>
       */
      @Override
      public double getBidPrice9() {
        return bidPrice9_;
      }
      /**
       * <pre>
       *第9档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice9(double value) {
        // Sets bitField1_ bit 26 and stores the double.
        bitField1_ |= 0x04000000;
        bidPrice9_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第9档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice9() {
        // Clears bitField1_ bit 26 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x04000000);
        bidPrice9_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasBidVolume9() {
        // bitField1_ mask 0x8000000.
        return ((bitField1_ & 0x08000000) == 0x08000000);
      }
      @Override
      public long getBidVolume9() {
        return bidVolume9_;
      }
      public FsDyna.Builder setBidVolume9(long value) {
        // Sets bitField1_ bit 27 and stores the long.
        bitField1_ |= 0x08000000;
        bidVolume9_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume9() {
        // Clears bitField1_ bit 27 and resets to 0.
        bitField1_ = (bitField1_ & ~0x08000000);
        bidVolume9_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskPrice9() {
        // bitField1_ mask 0x10000000.
        return ((bitField1_ & 0x10000000) == 0x10000000);
      }
      @Override
      public double getAskPrice9() {
        return askPrice9_;
      }
      public FsDyna.Builder setAskPrice9(double value) {
        // Sets bitField1_ bit 28 and stores the double.
        bitField1_ |= 0x10000000;
        askPrice9_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice9() {
        // Clears bitField1_ bit 28 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x10000000);
        askPrice9_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskVolume9() {
        // bitField1_ mask 0x20000000.
        return ((bitField1_ & 0x20000000) == 0x20000000);
      }
      @Override
      public long getAskVolume9() {
        return askVolume9_;
      }
      public FsDyna.Builder setAskVolume9(long value) {
        // Sets bitField1_ bit 29 and stores the long.
        bitField1_ |= 0x20000000;
        askVolume9_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume9() {
        // Clears bitField1_ bit 29 and resets to 0.
        bitField1_ = (bitField1_ & ~0x20000000);
        askVolume9_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *第10档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice10() {
        // bitField1_ mask 0x40000000.
        return ((bitField1_ & 0x40000000) == 0x40000000);
      }
      /**
       * <pre>
       *第10档买
       * </pre>
       */
      @Override
      public double getBidPrice10() {
        return bidPrice10_;
      }
      /**
       * <pre>
       *第10档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice10(double value) {
        // Sets bitField1_ bit 30 and stores the double.
        bitField1_ |= 0x40000000;
        bidPrice10_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第10档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice10() {
        // Clears bitField1_ bit 30 and resets to 0.0.
        bitField1_ = (bitField1_ & ~0x40000000);
        bidPrice10_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasBidVolume10() {
        // The sign bit of bitField1_; the masked equality test works on the negative int the same
        // way it does for any other bit.
        return ((bitField1_ & 0x80000000) == 0x80000000);
      }
      @Override
      public long getBidVolume10() {
        return bidVolume10_;
      }
      public FsDyna.Builder setBidVolume10(long value) {
        // Sets the top bit of bitField1_, the last free bit in that word.
        bitField1_ |= 0x80000000;
        bidVolume10_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume10() {
        // ~0x80000000 leaves the other 31 bits of bitField1_ untouched.
        bitField1_ = (bitField1_ & ~0x80000000);
        bidVolume10_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskPrice10() {
        // Bit 0 of bitField2_, the first field past the 64 bits of the first two words.
        return ((bitField2_ & 0x00000001) == 0x00000001);
      }
      @Override
      public double getAskPrice10() {
        return askPrice10_;
      }
      public FsDyna.Builder setAskPrice10(double value) {
        // Sets bitField2_ bit 0 and stores the double.
        bitField2_ |= 0x00000001;
        askPrice10_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice10() {
        // Clears bitField2_ bit 0 and resets to 0.0.
        bitField2_ = (bitField2_ & ~0x00000001);
        askPrice10_ = 0D;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAskVolume10() {
        // Bit 1 of bitField2_, the highest presence bit used anywhere.
        return ((bitField2_ & 0x00000002) == 0x00000002);
      }
      @Override
      public long getAskVolume10() {
        return askVolume10_;
      }
      public FsDyna.Builder setAskVolume10(long value) {
        // Sets bitField2_ bit 1 and stores the long.
        bitField2_ |= 0x00000002;
        askVolume10_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume10() {
        // Clears bitField2_ bit 1 and resets to 0.
        bitField2_ = (bitField2_ & ~0x00000002);
        askVolume10_ = 0L;
        onChanged();
        return this;
      }

      @Override
      public final FsDyna.Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields completely, unlike mergeUnknownFields, which
        // combines them.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final FsDyna.Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Combines the given unknown fields with those already held; mergeFrom(FsDyna) uses this
        // to carry over the other message's unknown fields.
        return super.mergeUnknownFields(unknownFields);
      }
        }
    }

  /**
   * Read-only view implemented by both FsDyna and its Builder, so code can read fields without
   * caring which one it holds. It declares only get and has methods, no mutators.
   */
  public interface FsDynaOrBuilder extends
      MessageOrBuilder {

    /**
     * Each string field exposes both a decoded String getter and a raw ByteString getter;
     * implementations switch the stored form lazily between the two.
     */
    String getActionDay();

    ByteString getActionDayBytes();

    /**
     * Numeric getters return 0 or 0.0 for absent fields; the matching has-method is the only way
     * to tell absence from a stored zero.
     */
    double getAskPrice1();

    double getAskPrice10();

    double getAskPrice2();

    double getAskPrice3();

    double getAskPrice4();

    double getAskPrice5();

    double getAskPrice6();

    double getAskPrice7();

    double getAskPrice8();

    double getAskPrice9();

    long getAskVolume1();

    long getAskVolume10();

    long getAskVolume2();

    long getAskVolume3();

    long getAskVolume4();

    long getAskVolume5();

    long getAskVolume6();

    long getAskVolume7();

    long getAskVolume8();

    long getAskVolume9();

    double getAveragePrice();

    double getBidPrice1();

    double getBidPrice10();

    double getBidPrice2();

    double getBidPrice3();

    double getBidPrice4();

    double getBidPrice5();

    double getBidPrice6();

    double getBidPrice7();

    double getBidPrice8();

    double getBidPrice9();

    long getBidVolume1();

    long getBidVolume10();

    long getBidVolume2();

    long getBidVolume3();

    long getBidVolume4();

    long getBidVolume5();

    long getBidVolume6();

    long getBidVolume7();

    long getBidVolume8();

    long getBidVolume9();

    double getClosePrice();

    double getCurrDelta();

    String getExchangeID();

    ByteString getExchangeIDBytes();

    String getExchangeInstID();

    ByteString getExchangeInstIDBytes();

    double getHighestPrice();

    /**
     * The ID is a 64-bit value whose unsigned range is held in a signed long.
     */
    long getID();

    String getInstrumentID();

    ByteString getInstrumentIDBytes();

    double getLastPrice();

    double getLowerLimitPrice();

    double getLowestPrice();

    double getOpenInterest();

    double getOpenPrice();

    double getPreClosePrice();

    double getPreDelta();

    double getPreOpenInterest();

    double getPreSettlementPrice();

    /**
     * Signed 64-bit value; its presence is reported by hasReceiveDateTime.
     */
    long getReceiveDateTime();

    double getSettlementPrice();

    String getTradingDay();

    ByteString getTradingDayBytes();

    double getTurnover();

    long getUpdateMillisec();

    String getUpdateTime();

    ByteString getUpdateTimeBytes();

    double getUpperLimitPrice();

    long getVolume();

    /**
     * Each has-method reports one presence bit, set by parsing, a setter or a merge, and cleared
     * by a clear method.
     */
    boolean hasActionDay();

    boolean hasAskPrice1();

    boolean hasAskPrice10();

    boolean hasAskPrice2();

    boolean hasAskPrice3();

    boolean hasAskPrice4();

    boolean hasAskPrice5();

    boolean hasAskPrice6();

    boolean hasAskPrice7();

    boolean hasAskPrice8();

    boolean hasAskPrice9();

    boolean hasAskVolume1();

    boolean hasAskVolume10();

    boolean hasAskVolume2();

    boolean hasAskVolume3();

    boolean hasAskVolume4();

    boolean hasAskVolume5();

    boolean hasAskVolume6();

    boolean hasAskVolume7();

    boolean hasAskVolume8();

    boolean hasAskVolume9();

    boolean hasAveragePrice();

    boolean hasBidPrice1();

    boolean hasBidPrice10();

    boolean hasBidPrice2();

    boolean hasBidPrice3();

    boolean hasBidPrice4();

    boolean hasBidPrice5();

    boolean hasBidPrice6();

    boolean hasBidPrice7();

    boolean hasBidPrice8();

    boolean hasBidPrice9();

    boolean hasBidVolume1();

    boolean hasBidVolume10();

    boolean hasBidVolume2();

    boolean hasBidVolume3();

    boolean hasBidVolume4();

    boolean hasBidVolume5();

    boolean hasBidVolume6();

    boolean hasBidVolume7();

    boolean hasBidVolume8();

    boolean hasBidVolume9();

    boolean hasClosePrice();

    boolean hasCurrDelta();

    boolean hasExchangeID();

    boolean hasExchangeInstID();

    boolean hasHighestPrice();

    /**
     * The presence bit that isInitialized and build require; every other has-method may return
     * false on a valid message.
     */
    boolean hasID();

    boolean hasInstrumentID();

    boolean hasLastPrice();

    boolean hasLowerLimitPrice();

    boolean hasLowestPrice();

    boolean hasOpenInterest();

    boolean hasOpenPrice();

    boolean hasPreClosePrice();

    boolean hasPreDelta();

    boolean hasPreOpenInterest();

    boolean hasPreSettlementPrice();

    boolean hasReceiveDateTime();

    boolean hasSettlementPrice();

    boolean hasTradingDay();

    boolean hasTurnover();

    boolean hasUpdateMillisec();

    boolean hasUpdateTime();

    boolean hasUpperLimitPrice();

    boolean hasVolume();
  }
}
