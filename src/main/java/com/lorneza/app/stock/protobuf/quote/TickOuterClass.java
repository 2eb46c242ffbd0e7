/*
 * Defines the quote Tick protocol buffer message in Java: six optional scalar fields (TradingDay,
 * ID, Time, Volume and Property as int64, Price as double), plus the schema descriptor and
 * reflection table that the protobuf runtime needs. The static block builds the file descriptor
 * first, then pulls the Tick descriptor out of it, then the accessor table, because each step
 * reads the one before. Tick is the immutable message and Tick.Builder the mutable one; both
 * record which fields were set in a bitField0_ mask, one bit per field. Bytes come in through
 * PARSER, which runs the stream constructor, and go out through writeTo and getSerializedSize, and
 * both directions skip any field whose bit is clear.
 */
package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Only a holder for static schema state and the nested message types; it has no instances of its
 * own.
 */
public final class TickOuterClass {

    /**
     * Not final because it is assigned inside the descriptor-assigner callback rather than
     * directly in the initializer; it stays null until that callback runs during static
     * initialization.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Schema for the single Tick message, taken from the file descriptor; Tick and its Builder
     * both return it from their descriptor methods.
     */
    private static final Descriptors.Descriptor tickDescriptor;
    /**
     * Reflection table mapping field names to accessor methods, shared by Tick and Builder through
     * internalGetFieldAccessorTable.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        {
            // Serialized schema for the file, split across concatenated literals; it is handed to
            // the runtime as is, and no code here reads its content.
            String[] nameArray = {
                    "\n\020quote/tick.proto\022\005quote\"e\n\004Tick\022\022\n\nTradi"
                            + "ngDay\030\001 \001(\003\022\n\n\002ID\030\002 \001(\003\022\014\n\004Time\030\003 \001"
                            + "(\003\022\r\n\005Price\030\004 \001(\001\022\016\n\006Volume\030\005 \001(\003\022\020\n\bPro"
                            + "perty\030\006 \001(\003B&\n$com.lorneza.app.stock.protobu"
                            + "f.quote"
            };
            // The runtime calls this back with the built FileDescriptor, which is the only place
            // fileDescriptor gets its value.
            com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                    new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                        public com.google.protobuf.ExtensionRegistry assignDescriptors(
                                com.google.protobuf.Descriptors.FileDescriptor root) {
                            TickOuterClass.fileDescriptor = root;
                            return null;
                        }
                    };
            // Builds the descriptor from the serialized schema with no dependency files (empty
            // array) and invokes the assigner above before returning.
            com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    nameArray, new com.google.protobuf.Descriptors.FileDescriptor[]{
                    }, assigner
            );
        }
        // Index 0 is the first and only message type the file declares; the Tick descriptor and
        // accessor table both rely on this lookup.
        tickDescriptor = getFileDescriptor().getMessageTypes().get(0);
        {
            // Names are listed in field-number order, 1 through 6, and each must match the
            // accessor suffix on Tick and Builder (getTradingDay, hasID and so on) so reflection
            // can find the methods.
            String[] nameArray = {
                    "TradingDay", "ID", "Time", "Price", "Volume", "Property",
            };
            fieldAccessorTable =
                    new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                            tickDescriptor,
                            nameArray
                    );
        }
    }

    /**
     * Returns null if called before the static block finishes, so every caller depends on class
     * initialization having completed.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // The name that generated files call on the outer classes they import.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return getFileDescriptor();
    }

    /**
     * Read-only view shared by Tick and Builder, so callers can read a finished message or a
     * half-filled builder through the same type; each has method reports whether the field was
     * explicitly set, independent of its value.
     */
    public interface TickOrBuilder extends MessageOrBuilder {

        /**
         * <code>optional int64 TradingDay = 1;</code>
         */
        boolean hasTradingDay();

        /**
         * <code>optional int64 TradingDay = 1;</code>
         */
        long getTradingDay();

        /**
         * <code>optional int64 ID = 2;</code>
         */
        boolean hasID();

        /**
         * <code>optional int64 ID = 2;</code>
         */
        long getID();

        /**
         * <code>optional int64 Time = 3;</code>
         */
        boolean hasTime();

        /**
         * <code>optional int64 Time = 3;</code>
         */
        long getTime();

        /**
         * <code>optional double Price = 4;</code>
         */
        boolean hasPrice();

        /**
         * <code>optional double Price = 4;</code>
         */
        double getPrice();

        /**
         * <code>optional int64 Volume = 5;</code>
         */
        boolean hasVolume();

        /**
         * <code>optional int64 Volume = 5;</code>
         */
        long getVolume();

        /**
         * <code>optional int64 Property = 6;</code>
         */
        boolean hasProperty();

        /**
         * <code>optional int64 Property = 6;</code>
         */
        long getProperty();
    }

    /**
     * Protobuf type {@code quote.Tick}
     */
    public static final class Tick extends GeneratedMessageV3 implements TickOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Field numbers as they appear on the wire; each one combines with a wire type into the
         * tag values matched in the parsing constructor.
         */
        public static final int ID_FIELD_NUMBER = 2;
        public static final int PRICE_FIELD_NUMBER = 4;
        public static final int PROPERTY_FIELD_NUMBER = 6;
        public static final int TIME_FIELD_NUMBER = 3;
        public static final int TRADINGDAY_FIELD_NUMBER = 1;
        public static final int VOLUME_FIELD_NUMBER = 5;

        /**
         * Mutable counterpart of Tick: setters flip a presence bit and store the value, and
         * buildPartial copies both into a new Tick, so later changes to the builder do not affect
         * messages already built.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements TickOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return TickOuterClass.tickDescriptor;
            }

            /**
             * Binds the shared table to these two classes on first use; later calls return the
             * already initialized table.
             */
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TickOuterClass.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Tick.class, Tick.Builder.class);
            }

            // Construct using com.lorneza.app.stock.protobuf.quote.TickOuterClass.Tick.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used when this builder is nested inside a parent builder, so changes can be reported
             * upward through onChanged.
             */
            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the value and clears the matching presence bit for each of the six fields,
             * leaving every has method false, then returns the same builder for chaining.
             */
            public Builder clear() {
                super.clear();
                tradingDay_ = 0L;
                // Masking with the complement clears just one bit, e.g. 0x2D & ~0x01 gives 0x2C,
                // so TradingDay becomes unset and the other bits stay as they were.
                bitField0_ = (bitField0_ & ~0x00000001);
                iD_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                price_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000008);
                volume_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                property_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TickOuterClass.tickDescriptor;
            }

            public Tick getDefaultInstanceForType() {
                return Tick.getDefaultInstance();
            }

            /**
             * buildPartial does the copying; the isInitialized check then throws
             * UninitializedMessageException if it fails, instead of returning the message.
             */
            public Tick build() {
                Builder result = this;
                Tick tick = result.buildPartial();
                if (!tick.isInitialized()) {
                    throw newUninitializedMessageException(tick);
                }
                return tick;
            }

            /**
             * Values are copied whether or not they were set, because an unset field already holds
             * its zero default; only the presence bits decide what counts as set.
             */
            public Tick buildPartial() {
                Tick result = new Tick(this);
                // Bits are gathered into a local mask and assigned once at the end so the new
                // message gets exactly the builder's presence state.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.tradingDay_ = tradingDay_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.iD_ = iD_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.time_ = time_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.price_ = price_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.volume_ = volume_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.property_ = property_;
                // Without this assignment every has method on the result would return false and
                // writeTo would emit no fields.
                result.bitField0_ = to_bitField0_;
                // Notifies the base builder that a message was produced from its current state.
                onBuilt();
                return result;
            }

            public Builder clone() {
                Builder result = super.clone();
                return result;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                Builder result = super.setField(field, value);
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                Builder result = super.clearField(field);
                return result;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                Builder result = super.clearOneof(oneof);
                return result;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
                    Object value) {
                Builder result = super.setRepeatedField(field, index, value);
                return result;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                Builder result = super.addRepeatedField(field, value);
                return result;
            }

            /**
             * A Tick goes to the typed merge below; any other Message is merged field by field
             * through descriptor reflection in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Tick) {
                    return mergeFrom((Tick) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merge rule: each field set in other overwrites this builder's value and marks it
             * set, and fields unset in other leave this builder unchanged. Example: builder
             * Price=1.5, other with only Volume=10 set gives Price=1.5 and Volume=10.
             */
            public Builder mergeFrom(Tick other) {
                // Identity shortcut: the shared default instance has no fields set, so merging it
                // would change nothing.
                if (other == Tick.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTradingDay()) {
                    setTradingDay(other.getTradingDay());
                }
                if (other.hasID()) {
                    setID(other.getID());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasPrice()) {
                    setPrice(other.getPrice());
                }
                if (other.hasVolume()) {
                    setVolume(other.getVolume());
                }
                if (other.hasProperty()) {
                    setProperty(other.getProperty());
                }
                // Unknown fields from other are combined with this builder's own rather than
                // replacing them.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * The message declares no required fields, so a builder in any state counts as
             * complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Decodes one message from the stream and merges it into this builder using the same
             * overwrite rules as the typed mergeFrom.
             */
            public Builder mergeFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                Tick parsedMessage = null;
                try {
                    // parsePartialFrom skips the completeness check, which is acceptable since no
                    // field here is required.
                    parsedMessage = Tick.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly decoded message travels inside the exception;
                    // grabbing it lets the finally block merge the fields read before the failure.
                    parsedMessage = (Tick) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and on failure, so the builder keeps whatever was parsed
                    // before the exception propagates; stays null only if no message object was
                    // recovered.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Presence bits for the builder: 0x01 TradingDay, 0x02 ID, 0x04 Time, 0x08 Price, 0x10
             * Volume, 0x20 Property.
             */
            private int bitField0_;
            private long tradingDay_;
            private long iD_;
            private long time_;
            private double price_;
            private long volume_;
            private long property_;

            /**
             * <code>optional int64 TradingDay = 1;</code>
             */
            public boolean hasTradingDay() {
                // True only after setTradingDay, a merge or a parse set the bit; a field
                // explicitly set to 0 still reports true.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional int64 TradingDay = 1;</code>
             */
            public long getTradingDay() {
                return tradingDay_;
            }

            /**
             * <code>optional int64 TradingDay = 1;</code>
             */
            public Builder setTradingDay(long value) {
                // The bit is set before the value is stored, so has and get agree once the call
                // returns; onChanged then tells a parent builder, if any, about the update.
                bitField0_ |= 0x00000001;
                tradingDay_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 TradingDay = 1;</code>
             */
            public Builder clearTradingDay() {
                // Clearing restores both the bit and the zero default, so an unset field reads
                // exactly like one never touched.
                bitField0_ = (bitField0_ & ~0x00000001);
                tradingDay_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 ID = 2;</code>
             */
            public boolean hasID() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int64 ID = 2;</code>
             */
            public long getID() {
                return iD_;
            }

            /**
             * <code>optional int64 ID = 2;</code>
             */
            public Builder setID(long value) {
                bitField0_ |= 0x00000002;
                iD_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 ID = 2;</code>
             */
            public Builder clearID() {
                bitField0_ = (bitField0_ & ~0x00000002);
                iD_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 Time = 3;</code>
             */
            public boolean hasTime() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional int64 Time = 3;</code>
             */
            public long getTime() {
                return time_;
            }

            /**
             * <code>optional int64 Time = 3;</code>
             */
            public Builder setTime(long value) {
                bitField0_ |= 0x00000004;
                time_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 Time = 3;</code>
             */
            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000004);
                time_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>optional double Price = 4;</code>
             */
            public boolean hasPrice() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional double Price = 4;</code>
             */
            public double getPrice() {
                return price_;
            }

            /**
             * <code>optional double Price = 4;</code>
             */
            public Builder setPrice(double value) {
                bitField0_ |= 0x00000008;
                price_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double Price = 4;</code>
             */
            public Builder clearPrice() {
                bitField0_ = (bitField0_ & ~0x00000008);
                price_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 Volume = 5;</code>
             */
            public boolean hasVolume() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int64 Volume = 5;</code>
             */
            public long getVolume() {
                return volume_;
            }

            /**
             * <code>optional int64 Volume = 5;</code>
             */
            public Builder setVolume(long value) {
                bitField0_ |= 0x00000010;
                volume_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 Volume = 5;</code>
             */
            public Builder clearVolume() {
                bitField0_ = (bitField0_ & ~0x00000010);
                volume_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 Property = 6;</code>
             */
            public boolean hasProperty() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional int64 Property = 6;</code>
             */
            public long getProperty() {
                return property_;
            }

            /**
             * <code>optional int64 Property = 6;</code>
             */
            public Builder setProperty(long value) {
                bitField0_ |= 0x00000020;
                property_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 Property = 6;</code>
             */
            public Builder clearProperty() {
                bitField0_ = (bitField0_ & ~0x00000020);
                property_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Overridden only to narrow the return type to Builder for chaining; behaviour comes
             * from the superclass.
             */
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

        /**
         * Shared empty message with all fields unset; newBuilder and toBuilder compare against it
         * by identity.
         */
        private static final Tick DEFAULT_INSTANCE = new Tick();

        /**
         * Each parse creates a new Tick through the stream constructor; the parseFrom helpers and
         * the builder's stream merge all go through this object.
         */
        @Deprecated
        public static final Parser<Tick> PARSER = new
                AbstractParser<Tick>() {
                    public Tick parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Tick(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits for the message, with the same layout as the builder's mask; set by
         * buildPartial or the stream constructor and never changed afterwards.
         */
        private int bitField0_;
        private long tradingDay_;
        private long iD_;
        private long time_;
        private double price_;
        private long volume_;
        private long property_;
        /**
         * Caches the isInitialized result: -1 means not yet computed, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        // Use Tick.newBuilder() to construct.
        private Tick(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used only for DEFAULT_INSTANCE and as the starting point of the stream constructor, so
         * every field begins at zero with no presence bits.
         */
        private Tick() {
            tradingDay_ = 0L;
            iD_ = 0L;
            time_ = 0L;
            price_ = 0D;
            volume_ = 0L;
            property_ = 0L;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tags until end of input (tag 0) or an end-group marker, storing each known field
         * and setting its bit. If a field number repeats, the last value read wins, and the bit is
         * set only once.
         */
        private Tick(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Collects fields whose tag matches none of the cases, so they can be written back out
            // unchanged by writeTo.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type, which is
                    // where the case values below come from.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, so a zero-length stream yields a
                        // message with no fields set.
                        case 0:
                            done = true;
                            break;
                        // In a Java switch, default is taken only when no case matches, so its
                        // position ahead of the other cases does not matter; parseUnknownField
                        // returns false on an end-group tag, which ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 with varint wire type 0: (1 << 3) | 0 = 8. The other int64
                        // fields follow the same rule, giving 16, 24, 40 and 48.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            tradingDay_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            iD_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            time_ = input.readInt64();
                            break;
                        }
                        // Price uses the 64-bit fixed wire type 1: (4 << 3) | 1 = 33. A double
                        // sent with any other wire type lands in default and is kept as an unknown
                        // field.
                        case 33: {
                            bitField0_ |= 0x00000008;
                            price_ = input.readDouble();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            volume_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            property_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly built message so callers such as Builder.mergeFrom can
                // recover the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so every failure leaves this constructor as
                // InvalidProtocolBufferException carrying the unfinished message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the unfinished message attached to the exception has
                // its unknown fields filled in as well.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TickOuterClass.tickDescriptor;
        }

        /**
         * Same lazily bound table as the builder's, so reflective access to a message and to its
         * builder shares one mapping.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TickOuterClass.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Tick.class, Tick.Builder.class);
        }

        /**
         * <code>optional int64 TradingDay = 1;</code>
         */
        public boolean hasTradingDay() {
            // Reads the mask fixed at construction time, so the answer for a given Tick never
            // changes.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional int64 TradingDay = 1;</code>
         */
        public long getTradingDay() {
            return tradingDay_;
        }

        /**
         * <code>optional int64 ID = 2;</code>
         */
        public boolean hasID() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int64 ID = 2;</code>
         */
        public long getID() {
            return iD_;
        }

        /**
         * <code>optional int64 Time = 3;</code>
         */
        public boolean hasTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional int64 Time = 3;</code>
         */
        public long getTime() {
            return time_;
        }

        /**
         * <code>optional double Price = 4;</code>
         */
        public boolean hasPrice() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional double Price = 4;</code>
         */
        public double getPrice() {
            return price_;
        }

        /**
         * <code>optional int64 Volume = 5;</code>
         */
        public boolean hasVolume() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int64 Volume = 5;</code>
         */
        public long getVolume() {
            return volume_;
        }

        /**
         * <code>optional int64 Property = 6;</code>
         */
        public boolean hasProperty() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional int64 Property = 6;</code>
         */
        public long getProperty() {
            return property_;
        }

        /**
         * No required fields exist, so the first call stores 1 and returns true; later calls
         * answer from the cached byte.
         */
        public final boolean isInitialized() {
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

        /**
         * Writes fields in ascending field-number order and only those whose presence bit is set,
         * so a field set to 0 is still written while an unset one is left out; unknown fields go
         * last.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, iD_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, time_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, price_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, volume_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, property_);
            }
            // Writes back the unrecognized fields kept during parsing, so a parse followed by
            // writeTo does not drop them.
            unknownFields.writeTo(output);
        }

        /**
         * Must sum exactly the same fields as writeTo, since callers use this size to size buffers
         * and length prefixes.
         */
        public int getSerializedSize() {
            // -1 means not yet computed; because the message is immutable the total is computed
            // once and cached.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Each term is tag bytes plus value bytes. Example: TradingDay=5 costs 1 tag byte + 1
            // varint byte = 2; Price always costs 1 + 8 = 9; a negative int64 takes a 10-byte
            // varint.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, iD_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, time_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeDoubleSize(4, price_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, volume_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, property_);
            }
            // Unknown fields count toward the size because writeTo emits them as well.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two Ticks are equal when every field has the same presence and, where present, the same
         * value, and their unknown fields match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Tick)) {
                // For an object that is not a Tick, comparison is left to the superclass.
                return super.equals(obj);
            }
            Tick other = (Tick) obj;

            // The && chain stops comparing values after the first mismatch; values are compared
            // only for fields present on this side, and the presence check above already ensures
            // the other side has them too.
            boolean result = true;
            result = result && (hasTradingDay() == other.hasTradingDay());
            if (hasTradingDay()) {
                result = result && (getTradingDay()
                        == other.getTradingDay());
            }
            result = result && (hasID() == other.hasID());
            if (hasID()) {
                result = result && (getID()
                        == other.getID());
            }
            result = result && (hasTime() == other.hasTime());
            if (hasTime()) {
                result = result && (getTime()
                        == other.getTime());
            }
            result = result && (hasPrice() == other.hasPrice());
            if (hasPrice()) {
                // Compares bit patterns instead of using ==, so NaN equals a NaN with the same
                // bits and 0.0 differs from -0.0, keeping equals consistent with hashCode.
                result = result && (Double.doubleToLongBits(getPrice())
                        == Double.doubleToLongBits(other.getPrice()));
            }
            result = result && (hasVolume() == other.hasVolume());
            if (hasVolume()) {
                result = result && (getVolume()
                        == other.getVolume());
            }
            result = result && (hasProperty() == other.hasProperty());
            if (hasProperty()) {
                result = result && (getProperty()
                        == other.getProperty());
            }
            // Messages with identical known fields still differ if they carried different
            // unrecognized data.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes the descriptor hash with the field number and value of each present field, then
         * the unknown fields, so unset fields leave no trace in the hash.
         */
        @Override
        public int hashCode() {
            // 0 means not yet computed; a hash that happens to equal 0 is recomputed on every call
            // but yields the same result.
            int h = memoizedHashCode;
            if (h != 0) {
                return h;
            }
            // Starts from the message type, so messages of different types with the same values
            // still tend to hash differently.
            h = 779 + getDescriptorForType().hashCode();
            if (hasTradingDay()) {
                h = (37 * h) + 1;
                h = (53 * h) + Internal.hashLong(
                        getTradingDay());
            }
            if (hasID()) {
                h = (37 * h) + 2;
                h = (53 * h) + Internal.hashLong(
                        getID());
            }
            if (hasTime()) {
                h = (37 * h) + 3;
                h = (53 * h) + Internal.hashLong(
                        getTime());
            }
            if (hasPrice()) {
                h = (37 * h) + 4;
                // Hashes the same bit pattern that equals compares, so any two Ticks that are
                // equal always get the same hash.
                h = (53 * h) + Internal.hashLong(
                        Double.doubleToLongBits(getPrice()));
            }
            if (hasVolume()) {
                h = (37 * h) + 5;
                h = (53 * h) + Internal.hashLong(
                        getVolume());
            }
            if (hasProperty()) {
                h = (37 * h) + 6;
                h = (53 * h) + Internal.hashLong(
                        getProperty());
            }
            // Unknown fields go into the hash because equals compares them too.
            h = (29 * h) + unknownFields.hashCode();
            memoizedHashCode = h;
            return h;
        }

        /**
         * Convenience entry points that all delegate to PARSER; byte-based forms throw
         * InvalidProtocolBufferException on malformed data.
         */
        public static Tick parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Tick parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Tick parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Tick parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through parseWithIOException, which rethrows underlying I/O errors
         * as IOException rather than wrapping them.
         */
        public static Tick parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Tick parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several Ticks can be
         * read one after another from a single stream.
         */
        public static Tick parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Tick parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Tick parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Tick parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starting from the default instance yields an empty builder with no fields set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the fields set in prototype, leaving the others unset in the new builder.
         */
        public static Builder newBuilder(Tick prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for the default instance, since it has nothing to copy.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Lets the runtime build a Tick builder nested inside another message's builder, linked to
         * that parent for change notifications.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Same shared empty instance that mergeFrom uses for its identity shortcut.
         */
        public static Tick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Non-deprecated way to reach the same parser object as the PARSER field.
         */
        public static Parser<Tick> parser() {
            return PARSER;
        }

        public Parser<Tick> getParserForType() {
            return PARSER;
        }

        public Tick getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
