package landania;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import landania.Datastatic.Instrumentstatic;
import landania.Datastatic.InstrumentstaticOrBuilder;

import java.io.IOException;

/**
 * Holds the descriptor and accessor table for these message types; both InstDyna.Builder
 * descriptor methods return instDynasDescriptor, not instDynaDescriptor.
 */
public final class Datadyna {
    private static final Descriptors.Descriptor instDynasDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable instDynaFieldAccessorTable;
    private static final Descriptors.Descriptor instDynaDescriptor;

    /**
     * Wraps one instrument's IDs, a quote, a static part and a data flag; bitField0_ bits 0x1 to
     * 0x10 mark instrumentID, exchangeID, dataQuote, instruStatic and dataFlag in that order.
     */
    public static final class InstDyna
            extends GeneratedMessageV3
            implements InstDynaOrBuilder {
        private int bitField0_;
        private volatile Object instrumentID_;
        private volatile Object exchangeID_;
        private DataDyna dataQuote_;
        private Instrumentstatic instruStatic_;

        /**
         * Holds the enum's number rather than the enum constant.
         */
        private int dataFlag_;


        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements InstDynaOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Datadyna.instDynasDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // The accessor table is filled in on first use for this message and builder pair
                // before reflection calls use it.
                return Datadyna.instDynaFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                InstDyna.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With the library's alwaysUseFieldBuilders flag set, both nested field builders are
             * created at construction, so nested values live in the builders from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getDataQuoteFieldBuilder();
                    getInstruStaticFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                instrumentID_ = "";
                // Each presence bit is cleared right after its value is reset; hasX reads only the
                // bit, so a reset value with its bit left set would still report as present.
                bitField0_ = (bitField0_ & ~0x00000001);
                exchangeID_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                if (dataQuoteBuilder_ == null) {
                    dataQuote_ = null;
                } else {
                    dataQuoteBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (instruStaticBuilder_ == null) {
                    instruStatic_ = null;
                } else {
                    instruStaticBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                // The enum field resets to number 1, not 0, matching the field initializer;
                // getDataFlag maps unknown numbers to Data_Is_Static, so changing this value also
                // changes what an unset field reads as.
                dataFlag_ = 1;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Datadyna.instDynasDescriptor;
            }

            @Override
            public InstDyna getDefaultInstanceForType() {
                return InstDyna.getDefaultInstance();
            }

            @Override
            public InstDyna build() {
                InstDyna result = buildPartial();
                // build rejects a message whose nested quote or static part reports itself
                // uninitialized; use buildPartial to get the message without that check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public InstDyna buildPartial() {
                InstDyna result = new InstDyna(this);
                // Presence bits are copied one by one into a fresh mask, so the built message
                // never inherits builder-only state; values are copied whether or not their bit is
                // set, so a cleared field carries its reset default.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.instrumentID_ = instrumentID_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.exchangeID_ = exchangeID_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // When a nested field builder exists it owns the value and dataQuote_ is null, so
                // the message must come from the builder; reading dataQuote_ here would lose any
                // edits made through getDataQuoteBuilder.
                if (dataQuoteBuilder_ == null) {
                    result.dataQuote_ = dataQuote_;
                } else {
                    result.dataQuote_ = dataQuoteBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // Same ownership rule as the quote field: once instruStaticBuilder_ exists,
                // instruStatic_ is null and the builder holds the current value.
                if (instruStaticBuilder_ == null) {
                    result.instruStatic_ = instruStatic_;
                } else {
                    result.instruStatic_ = instruStaticBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.dataFlag_ = dataFlag_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Another InstDyna takes the typed merge path; any other message goes through the
                // generic reflection merge.
                if (other instanceof InstDyna) {
                    return mergeFrom((InstDyna) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(InstDyna other) {
                // Merging the shared default instance is a no-op, and the identity check skips the
                // field walk and the onChanged call.
                if (other == InstDyna.getDefaultInstance())
                    return this;
                // Only fields marked present in other are copied, so an unset field in other never
                // overwrites a value already in this builder.
                if (other.hasInstrumentID()) {
                    bitField0_ |= 0x00000001;
                    instrumentID_ = other.instrumentID_;
                    onChanged();
                }
                if (other.hasExchangeID()) {
                    bitField0_ |= 0x00000002;
                    exchangeID_ = other.exchangeID_;
                    onChanged();
                }
                if (other.hasDataQuote()) {
                    mergeDataQuote(other.getDataQuote());
                }
                if (other.hasInstruStatic()) {
                    mergeInstruStatic(other.getInstruStatic());
                }
                if (other.hasDataFlag()) {
                    setDataFlag(other.getDataFlag());
                }
                // Unknown fields from other are merged as well, so fields this schema does not
                // know about survive a merge and a rebuild.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // A nested message is checked only when its presence bit is set; an absent nested
                // field never makes this builder uninitialized.
                if (hasDataQuote()) {
                    if (!getDataQuote().isInitialized()) {
                        return false;
                    }
                }
                if (hasInstruStatic()) {
                    if (!getInstruStatic().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InstDyna parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the partly read message is kept, so the finally block
                    // still merges whatever fields were read before the exception is rethrown as
                    // its underlying IOException.
                    parsedMessage = (InstDyna) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage stays null only if parsePartialFrom threw something other than
                    // InvalidProtocolBufferException; in that case nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object instrumentID_ = "";

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            @Override
            public boolean hasInstrumentID() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            @Override
            public String getInstrumentID() {
                // The field holds either a String or the raw ByteString read off the wire; the
                // decoded String is cached only when the bytes are valid UTF-8, so invalid bytes
                // are decoded again on each call and the original bytes are kept for
                // reserialization.
                Object ref = instrumentID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        instrumentID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            @Override
            public ByteString
            getInstrumentIDBytes() {
                Object ref = instrumentID_;
                // The reverse conversion caches the UTF-8 bytes in place of the String, so later
                // byte reads reuse them until a setter stores a new value.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    instrumentID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            public Builder setInstrumentID(
                    String value) {
                // Null is rejected here because the field stores either a String or a ByteString
                // and the getters cast to one of those two types.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                instrumentID_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            public Builder clearInstrumentID() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The reset value comes from the default instance rather than a literal, so it
                // stays equal to what an unset field reads as.
                instrumentID_ = getDefaultInstance().getInstrumentID();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            public Builder setInstrumentIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                instrumentID_ = value;
                onChanged();
                return this;
            }

            private Object exchangeID_ = "";

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            @Override
            public boolean hasExchangeID() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            @Override
            public String getExchangeID() {
                // Same lazy String and ByteString conversion as the instrument ID: only valid
                // UTF-8 is cached as a String.
                Object ref = exchangeID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        exchangeID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            @Override
            public ByteString
            getExchangeIDBytes() {
                Object ref = exchangeID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    exchangeID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            public Builder setExchangeID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                exchangeID_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            public Builder clearExchangeID() {
                bitField0_ = (bitField0_ & ~0x00000002);
                exchangeID_ = getDefaultInstance().getExchangeID();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            public Builder setExchangeIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                exchangeID_ = value;
                onChanged();
                return this;
            }

            private DataDyna dataQuote_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    DataDyna, DataDyna.Builder, DataDynaOrBuilder> dataQuoteBuilder_;

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            @Override
            public boolean hasDataQuote() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            @Override
            public DataDyna getDataQuote() {
                if (dataQuoteBuilder_ == null) {
                    // With no field builder a null value reads as the DataDyna default instance,
                    // so callers never get null even when the field is absent; use hasDataQuote to
                    // tell absent from default.
                    return dataQuote_ == null ? DataDyna.getDefaultInstance() : dataQuote_;
                } else {
                    return dataQuoteBuilder_.getMessage();
                }
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public Builder setDataQuote(DataDyna value) {
                // The null check runs only without a field builder; with one, setMessage gets the
                // value and handles null itself.
                if (dataQuoteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataQuote_ = value;
                    onChanged();
                } else {
                    dataQuoteBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public Builder setDataQuote(
                    DataDyna.Builder builderForValue) {
                if (dataQuoteBuilder_ == null) {
                    dataQuote_ = builderForValue.build();
                    onChanged();
                } else {
                    dataQuoteBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public Builder mergeDataQuote(DataDyna value) {
                if (dataQuoteBuilder_ == null) {
                    // A real merge runs only when a non-default value is already present;
                    // otherwise the incoming value replaces the field outright, which avoids
                    // copying into an empty builder.
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            dataQuote_ != null &&
                            dataQuote_ != DataDyna.getDefaultInstance()) {
                        dataQuote_ =
                                DataDyna.newBuilder(dataQuote_).mergeFrom(value).buildPartial();
                    } else {
                        dataQuote_ = value;
                    }
                    onChanged();
                } else {
                    dataQuoteBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public Builder clearDataQuote() {
                if (dataQuoteBuilder_ == null) {
                    dataQuote_ = null;
                    onChanged();
                } else {
                    dataQuoteBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public DataDyna.Builder getDataQuoteBuilder() {
                // Asking for the nested builder marks the field present at once, even if the
                // caller never sets anything on it.
                bitField0_ |= 0x00000004;
                onChanged();
                return getDataQuoteFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            @Override
            public DataDynaOrBuilder getDataQuoteOrBuilder() {
                if (dataQuoteBuilder_ != null) {
                    return dataQuoteBuilder_.getMessageOrBuilder();
                } else {
                    return dataQuote_ == null ?
                            DataDyna.getDefaultInstance() : dataQuote_;
                }
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    DataDyna, DataDyna.Builder, DataDynaOrBuilder>
            getDataQuoteFieldBuilder() {
                if (dataQuoteBuilder_ == null) {
                    // The field builder is seeded with the current value, and dataQuote_ is then
                    // nulled so only one place holds the value; every reader checks
                    // dataQuoteBuilder_ first for this reason.
                    dataQuoteBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            DataDyna, DataDyna.Builder, DataDynaOrBuilder>(
                            getDataQuote(),
                            getParentForChildren(),
                            isClean());
                    dataQuote_ = null;
                }
                return dataQuoteBuilder_;
            }

            private Instrumentstatic instruStatic_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    Instrumentstatic, Instrumentstatic.Builder, InstrumentstaticOrBuilder> instruStaticBuilder_;

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            @Override
            public boolean hasInstruStatic() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            @Override
            public Instrumentstatic getInstruStatic() {
                // With no field builder a null value reads as the Instrumentstatic default
                // instance, never as null.
                if (instruStaticBuilder_ == null) {
                    return instruStatic_ == null ? Instrumentstatic.getDefaultInstance() : instruStatic_;
                } else {
                    return instruStaticBuilder_.getMessage();
                }
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Builder setInstruStatic(Instrumentstatic value) {
                if (instruStaticBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instruStatic_ = value;
                    onChanged();
                } else {
                    instruStaticBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Builder setInstruStatic(
                    Instrumentstatic.Builder builderForValue) {
                if (instruStaticBuilder_ == null) {
                    instruStatic_ = builderForValue.build();
                    onChanged();
                } else {
                    instruStaticBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Builder mergeInstruStatic(Instrumentstatic value) {
                if (instruStaticBuilder_ == null) {
                    // Same merge rule as the quote field: a merge only when a non-default value is
                    // present, otherwise the value is replaced.
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            instruStatic_ != null &&
                            instruStatic_ != Instrumentstatic.getDefaultInstance()) {
                        instruStatic_ =
                                Instrumentstatic.newBuilder(instruStatic_).mergeFrom(value).buildPartial();
                    } else {
                        instruStatic_ = value;
                    }
                    onChanged();
                } else {
                    instruStaticBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Builder clearInstruStatic() {
                if (instruStaticBuilder_ == null) {
                    instruStatic_ = null;
                    onChanged();
                } else {
                    instruStaticBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Instrumentstatic.Builder getInstruStaticBuilder() {
                // Getting the nested builder sets the presence bit right away, so the field counts
                // as present even if left empty.
                bitField0_ |= 0x00000008;
                onChanged();
                return getInstruStaticFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            @Override
            public InstrumentstaticOrBuilder getInstruStaticOrBuilder() {
                if (instruStaticBuilder_ != null) {
                    return instruStaticBuilder_.getMessageOrBuilder();
                } else {
                    return instruStatic_ == null ?
                            Instrumentstatic.getDefaultInstance() : instruStatic_;
                }
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    Instrumentstatic, Instrumentstatic.Builder, InstrumentstaticOrBuilder>
            getInstruStaticFieldBuilder() {
                if (instruStaticBuilder_ == null) {
                    // Once created, the field builder becomes the sole holder of the static part
                    // and instruStatic_ stays null from then on.
                    instruStaticBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            Instrumentstatic, Instrumentstatic.Builder, InstrumentstaticOrBuilder>(
                            getInstruStatic(),
                            getParentForChildren(),
                            isClean());
                    instruStatic_ = null;
                }
                return instruStaticBuilder_;
            }

            private int dataFlag_ = 1;

            /**
             * <pre>
             * 数据标识
             * </pre>
             */
            @Override
            public boolean hasDataFlag() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <pre>
             * 数据标识
             * </pre>
             */
            @Override
            public DynaDataFlag getDataFlag() {
                // A stored number with no matching constant reads as Data_Is_Static rather than
                // null, so callers never need a null check here.
                DynaDataFlag result = DynaDataFlag.valueOf(dataFlag_);
                return result == null ? DynaDataFlag.Data_Is_Static : result;
            }

            /**
             * <pre>
             * 数据标识
             * </pre>
             */
            public Builder setDataFlag(DynaDataFlag value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                // Only the enum's number is stored, so the field can hold numbers the enum does
                // not define, for example after a merge from a parsed message.
                dataFlag_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 数据标识
             * </pre>
             */
            public Builder clearDataFlag() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // The reset number is 1, same as in clear and the field initializer; all three
                // must agree on the default.
                dataFlag_ = 1;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }

    }

    public interface InstDynaOrBuilder extends MessageOrBuilder {
        boolean hasInstrumentID();

        String getInstrumentID();

        ByteString
        getInstrumentIDBytes();

        boolean hasExchangeID();

        String getExchangeID();

        ByteString
        getExchangeIDBytes();

        boolean hasDataQuote();

        DataDyna getDataQuote();

        DataDynaOrBuilder getDataQuoteOrBuilder();

        boolean hasInstruStatic();

        Instrumentstatic getInstruStatic();

        InstrumentstaticOrBuilder getInstruStaticOrBuilder();

        boolean hasDataFlag();

        DynaDataFlag getDataFlag();
    }

    /**
     * Quote message; the constants below are its wire field numbers and must not change once data
     * has been written with them.
     */
    public static final class DataDyna
            extends GeneratedMessageV3
            implements DataDynaOrBuilder {
        public static final int AMOUNT_FIELD_NUMBER = 8;

        public static final int BUYPRICE1_FIELD_NUMBER = 10;

        public static final int BUYPRICE2_FIELD_NUMBER = 11;

        public static final int BUYPRICE3_FIELD_NUMBER = 12;

        public static final int BUYPRICE4_FIELD_NUMBER = 13;

        public static final int BUYPRICE5_FIELD_NUMBER = 14;

        public static final int BUYVOLUME1_FIELD_NUMBER = 15;

        public static final int BUYVOLUME2_FIELD_NUMBER = 16;

        public static final int BUYVOLUME3_FIELD_NUMBER = 17;

        public static final int BUYVOLUME4_FIELD_NUMBER = 18;

        public static final int BUYVOLUME5_FIELD_NUMBER = 19;

        /**
         * The field numbers have gaps: 8, then 10 to 19, then 30.
         */
        public static final int AVERAGEPRICE_FIELD_NUMBER = 30;

    }

}
