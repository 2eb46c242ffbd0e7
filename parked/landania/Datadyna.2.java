package landania;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Datadyna {
    public interface InstDynasOrBuilder extends MessageOrBuilder {

        List<InstDyna> getDaynasList();

        InstDyna getDaynas(int index);

        int getDaynasCount();

        List<? extends InstDynaOrBuilder> getDaynasOrBuilderList();

        InstDynaOrBuilder getDaynasOrBuilder(int index);
    }

    public interface InstDynaOrBuilder extends MessageOrBuilder {

        boolean hasInstrumentID();

        String getInstrumentID();

        ByteString getInstrumentIDBytes();

        boolean hasExchangeID();

        String getExchangeID();

        ByteString getExchangeIDBytes();

        boolean hasDataFlag();

        DynaDataFlag getDataFlag();

        boolean hasInstruStatic();

        Datastatic.Instrumentstatic getInstruStatic();

        Datastatic.InstrumentstaticOrBuilder getInstruStaticOrBuilder();

        boolean hasDataQuote();

        DataDyna getDataQuote();

        DataDynaOrBuilder getDataQuoteOrBuilder();
    }

    private static final Descriptors.Descriptor
            dataDynaDescriptor;
    private static final Descriptors.Descriptor
            instDynasDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            instDynasFieldAccessorTable;

    public static final class InstDynas extends
            GeneratedMessageV3 implements
            InstDynasOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use InstDynas.newBuilder() to construct.
        private InstDynas(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private InstDynas() {
            daynas_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private InstDynas(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the empty list so a message with no field 1 still returns an empty,
            // never null, list.
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of input; a group end tag reported by
                        // parseUnknownField also stops the loop.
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
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. Each occurrence appends one element, so repeated entries keep their
                        // order and duplicates are kept.
                        case 10: {
                            // The first element of field 1 swaps the shared empty list for a fresh
                            // ArrayList; the bit records that the swap happened so later elements
                            // reuse it.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                daynas_ = new ArrayList<InstDyna>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            daynas_.add(
                                    input.readMessage(InstDyna.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller can recover whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the message attached to the exception also
                // holds an unmodifiable list and the unknown fields read so far.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    daynas_ = Collections.unmodifiableList(daynas_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Datadyna.instDynasDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Datadyna.instDynasFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InstDynas.class, InstDynas.Builder.class);
        }

        public static final int DAYNAS_FIELD_NUMBER = 1;
        private List<InstDyna> daynas_;

        @Override
        public List<InstDyna> getDaynasList() {
            return daynas_;
        }

        @Override
        public List<? extends InstDynaOrBuilder>
        getDaynasOrBuilderList() {
            return daynas_;
        }

        @Override
        public int getDaynasCount() {
            return daynas_.size();
        }

        @Override
        public InstDyna getDaynas(int index) {
            return daynas_.get(index);
        }

        @Override
        public InstDynaOrBuilder getDaynasOrBuilder(
                int index) {
            return daynas_.get(index);
        }

        /**
         * Tri-state cache: -1 not yet computed, 0 known false, 1 known true. Safe to memoize
         * because a built message does not change.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // A list is initialized only when every element is; an empty list counts as
            // initialized.
            for (int i = 0; i < getDaynasCount(); i++) {
                if (!getDaynas(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Elements are written in list order, each under field number 1, followed by any
            // unknown fields kept from parsing.
            for (int i = 0; i < daynas_.size(); i++) {
                output.writeMessage(1, daynas_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1, so a cached size of 0 for an empty message is still
            // reused.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < daynas_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, daynas_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InstDynas)) {
                // Objects of other types fall back to the base comparison instead of returning
                // false outright.
                return super.equals(obj);
            }
            InstDynas other = (InstDynas) obj;

            boolean result = true;
            result = result && getDaynasList()
                    .equals(other.getDaynasList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A hash of 0 means not yet computed, so a message that really hashes to 0 is
            // recomputed each call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // An empty list adds nothing, so an empty message hashes the same whether its list was
            // set or never touched.
            if (getDaynasCount() > 0) {
                hash = (37 * hash) + DAYNAS_FIELD_NUMBER;
                hash = (53 * hash) + getDaynasList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static InstDynas parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDynas parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDynas parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDynas parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDynas parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static InstDynas parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDynas parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static InstDynas parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDynas parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static InstDynas parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public InstDynas.Builder newBuilderForType() {
            return newBuilder();
        }

        public static InstDynas.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static InstDynas.Builder newBuilder(InstDynas prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public InstDynas.Builder toBuilder() {
            // The default instance needs no copying, so a fresh empty builder is returned
            // directly.
            return this == DEFAULT_INSTANCE
                    ? new InstDynas.Builder() : new InstDynas.Builder().mergeFrom(this);
        }

        @Override
        protected InstDynas.Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<InstDynas.Builder> implements
                InstDynasOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Datadyna.instDynasDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Datadyna.instDynasFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                InstDynas.class, InstDynas.Builder.class);
            }

            // Construct using InstDynas.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set the nested field builder is created at once
             * instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (InstDynas.alwaysUseFieldBuilders) {
                    getDaynasFieldBuilder();
                }
            }

            @Override
            public InstDynas.Builder clear() {
                super.clear();
                // The builder keeps field 1 either in daynas_ or in daynasBuilder_, never both;
                // every method checks which one is live.
                if (daynasBuilder_ == null) {
                    daynas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    daynasBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Datadyna.instDynasDescriptor;
            }

            @Override
            public InstDynas getDefaultInstanceForType() {
                return InstDynas.getDefaultInstance();
            }

            @Override
            public InstDynas build() {
                InstDynas result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public InstDynas buildPartial() {
                InstDynas result = new InstDynas(this);
                int from_bitField0_ = bitField0_;
                // Freezing the list and clearing the bit lets the new message share the list; a
                // later edit on this builder copies it first through ensureDaynasIsMutable.
                if (daynasBuilder_ == null) {
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        daynas_ = Collections.unmodifiableList(daynas_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.daynas_ = daynas_;
                } else {
                    result.daynas_ = daynasBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public InstDynas.Builder clone() {
                return super.clone();
            }

            @Override
            public InstDynas.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public InstDynas.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public InstDynas.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public InstDynas.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public InstDynas.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public InstDynas.Builder mergeFrom(Message other) {
                if (other instanceof InstDynas) {
                    return mergeFrom((InstDynas) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public InstDynas.Builder mergeFrom(InstDynas other) {
                // Merging the default instance changes nothing, so it returns before onChanged is
                // called.
                if (other == InstDynas.getDefaultInstance()) return this;
                if (daynasBuilder_ == null) {
                    if (!other.daynas_.isEmpty()) {
                        // An empty target adopts the other message's list without copying; the bit
                        // stays clear so the next edit copies before writing into a list it does
                        // not own.
                        if (daynas_.isEmpty()) {
                            daynas_ = other.daynas_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureDaynasIsMutable();
                            daynas_.addAll(other.daynas_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.daynas_.isEmpty()) {
                        // An empty field builder is dropped and the incoming list adopted
                        // directly, then rebuilt only when alwaysUseFieldBuilders is set.
                        if (daynasBuilder_.isEmpty()) {
                            daynasBuilder_.dispose();
                            daynasBuilder_ = null;
                            daynas_ = other.daynas_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            daynasBuilder_ =
                                    InstDynas.alwaysUseFieldBuilders ?
                                            getDaynasFieldBuilder() : null;
                        } else {
                            daynasBuilder_.addAllMessages(other.daynas_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getDaynasCount(); i++) {
                    if (!getDaynas(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public InstDynas.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InstDynas parsedMessage = null;
                try {
                    // On a parse error the partial message is still merged in the finally block
                    // before the IOException is rethrown, so the builder keeps what was read.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (InstDynas) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List<InstDyna> daynas_ =
                    Collections.emptyList();

            /**
             * Bit 0x1 set means daynas_ is a private ArrayList this builder may change; otherwise
             * it may be shared or immutable and is copied first.
             */
            private void ensureDaynasIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    daynas_ = new ArrayList<InstDyna>(daynas_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                    InstDyna, InstDyna.Builder, InstDynaOrBuilder> daynasBuilder_;

            public List<InstDyna> getDaynasList() {
                if (daynasBuilder_ == null) {
                    // Wrapped so callers cannot change the builder's list without going through
                    // onChanged.
                    return Collections.unmodifiableList(daynas_);
                } else {
                    return daynasBuilder_.getMessageList();
                }
            }

            public int getDaynasCount() {
                if (daynasBuilder_ == null) {
                    return daynas_.size();
                } else {
                    return daynasBuilder_.getCount();
                }
            }

            public InstDyna getDaynas(int index) {
                if (daynasBuilder_ == null) {
                    return daynas_.get(index);
                } else {
                    return daynasBuilder_.getMessage(index);
                }
            }

            public InstDynas.Builder setDaynas(
                    int index, InstDyna value) {
                if (daynasBuilder_ == null) {
                    // Null elements are refused here; on the field builder path that check is left
                    // to RepeatedFieldBuilderV3.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDaynasIsMutable();
                    daynas_.set(index, value);
                    onChanged();
                } else {
                    daynasBuilder_.setMessage(index, value);
                }
                return this;
            }

            public InstDynas.Builder setDaynas(
                    int index, InstDyna.Builder builderForValue) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    // The nested builder is built at the time of the call; later changes to it are
                    // not seen by this list.
                    daynas_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    daynasBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public InstDynas.Builder addDaynas(InstDyna value) {
                if (daynasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDaynasIsMutable();
                    daynas_.add(value);
                    onChanged();
                } else {
                    daynasBuilder_.addMessage(value);
                }
                return this;
            }

            public InstDynas.Builder addDaynas(
                    int index, InstDyna value) {
                if (daynasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDaynasIsMutable();
                    daynas_.add(index, value);
                    onChanged();
                } else {
                    daynasBuilder_.addMessage(index, value);
                }
                return this;
            }

            public InstDynas.Builder addDaynas(
                    InstDyna.Builder builderForValue) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    daynas_.add(builderForValue.build());
                    onChanged();
                } else {
                    daynasBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public InstDynas.Builder addDaynas(
                    int index, InstDyna.Builder builderForValue) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    daynas_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    daynasBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public InstDynas.Builder addAllDaynas(
                    Iterable<? extends InstDyna> values) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    // Adds the values to daynas_ in iteration order.
                    AbstractMessageLite.Builder.addAll(
                            values, daynas_);
                    onChanged();
                } else {
                    daynasBuilder_.addAllMessages(values);
                }
                return this;
            }

            public InstDynas.Builder clearDaynas() {
                if (daynasBuilder_ == null) {
                    // Resetting to the shared empty list and clearing the bit means the next add
                    // allocates a new list.
                    daynas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    daynasBuilder_.clear();
                }
                return this;
            }

            public InstDynas.Builder removeDaynas(int index) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    daynas_.remove(index);
                    onChanged();
                } else {
                    daynasBuilder_.remove(index);
                }
                return this;
            }

            public InstDyna.Builder getDaynasBuilder(
                    int index) {
                // Asking for an element builder switches this field to the field builder path for
                // the rest of this builder's life.
                return getDaynasFieldBuilder().getBuilder(index);
            }

            public InstDynaOrBuilder getDaynasOrBuilder(
                    int index) {
                if (daynasBuilder_ == null) {
                    return daynas_.get(index);
                } else {
                    return daynasBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends InstDynaOrBuilder>
            getDaynasOrBuilderList() {
                if (daynasBuilder_ != null) {
                    return daynasBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(daynas_);
                }
            }

            public InstDyna.Builder addDaynasBuilder() {
                return getDaynasFieldBuilder().addBuilder(
                        InstDyna.getDefaultInstance());
            }

            public InstDyna.Builder addDaynasBuilder(
                    int index) {
                return getDaynasFieldBuilder().addBuilder(
                        index, InstDyna.getDefaultInstance());
            }

            public List<InstDyna.Builder>
            getDaynasBuilderList() {
                return getDaynasFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    InstDyna, InstDyna.Builder, InstDynaOrBuilder>
            getDaynasFieldBuilder() {
                if (daynasBuilder_ == null) {
                    // The field builder takes over the current list, told whether it is already a
                    // private mutable copy; daynas_ is nulled so only one holder stays live.
                    daynasBuilder_ = new RepeatedFieldBuilderV3<
                            InstDyna, InstDyna.Builder, InstDynaOrBuilder>(
                            daynas_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    daynas_ = null;
                }
                return daynasBuilder_;
            }

            @Override
            public final InstDynas.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final InstDynas.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final InstDynas DEFAULT_INSTANCE;

        static {
            // Built with the no-argument constructor, so the default instance has an empty,
            // immutable list.
            DEFAULT_INSTANCE = new InstDynas();
        }

        public static InstDynas getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<InstDynas>
                PARSER = new AbstractParser<InstDynas>() {
            @Override
            public InstDynas parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call builds a new message straight from the stream; no builder is involved.
                return new InstDynas(input, extensionRegistry);
            }
        };

        public static Parser<InstDynas> parser() {
            return PARSER;
        }

        @Override
        public Parser<InstDynas> getParserForType() {
            return PARSER;
        }

        @Override
        public InstDynas getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
}
