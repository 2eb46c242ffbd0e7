package com.lorneza.app.stock.protobuf.quote;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * Outer holder for the quote messages in this file. It keeps one shared descriptor for SectorSort
 * and nests each message type with its reader interface.
 */
public final class DynaOuterClass {

    /**
     * Descriptor shared by every SectorSort instance. Reflection-based operations on the message
     * resolve its fields through this one reference.
     */
    private static final Descriptors.Descriptor sectorSjortDescriptor;

    /**
     * Read-only view shared by SectorSort and its Builder, so code that only reads can take either
     * one. String fields come as a pair of getters: decoded text and raw bytes. Every field also
     * has a has-method, which tells a field left unset apart from one explicitly set to "" or 0.0.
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
     * Message holding the extremes of a sector: the instrument, exchange, value, name and last
     * price on both the up side and the down side, plus the maxUp and maxDown figures. Each of the
     * twelve optional fields has its own presence bit in bitField0_.
     */
    public  static final class SectorSort extends
            GeneratedMessageV3 implements
            SectorSortOrBuilder {

        /**
         * Presence bits for the message, one per optional field. The order matches the Builder,
         * from 0x001 for maxUpInstru to 0x800 for maxDownLastPrice.
         */
        private int bitField0_;
        /**
         * Each string field holds either a String or a ByteString and is converted on first
         * access. It is volatile so that a conversion cached by one thread is seen whole by others
         * reading the same message.
         */
        private volatile Object maxUpInstru_;
        private volatile Object maxUpExchang_;
        private double maxUpValue_;
        private volatile Object maxDownInstru_;
        private volatile Object maxDownExchang_;
        private double maxDownValue_;
        private double maxUp_;
        private double maxDown_;
        private volatile Object maxUpInstruName_;
        private volatile Object maxDownInstruName_;
        private double maxUpLastPrice_;
        private double maxDownLastPrice_;

        /**
         * Mutable builder for SectorSort. Every setter, clear and merge calls onChanged() so that
         * a parent builder holding this one learns of the change.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SectorSortOrBuilder {

            /**
             * Merges via the typed path when given a SectorSort, which copies fields directly. Any
             * other Message goes through the generic, reflection-based merge in the superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SectorSort) {
                    return mergeFrom((SectorSort) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields set in other; fields unset there keep their current value
             * here. Repeating the same merge leaves the result unchanged.
             */
            public Builder mergeFrom(SectorSort other) {
                // The default instance has no field set, so merging it would change nothing.
                // Returning early also skips the onChanged() call at the end.
                if (other == SectorSort.getDefaultInstance()) return this;
                if (other.hasMaxUpInstru()) {
                    // The raw stored object, String or ByteString, is copied without conversion.
                    // This avoids a UTF-8 decode or encode during merge, and bytes that are not
                    // valid UTF-8 pass through unchanged.
                    bitField0_ |= 0x00000001;
                    maxUpInstru_ = other.maxUpInstru_;
                    onChanged();
                }
                if (other.hasMaxUpExchang()) {
                    bitField0_ |= 0x00000002;
                    maxUpExchang_ = other.maxUpExchang_;
                    onChanged();
                }
                if (other.hasMaxUpValue()) {
                    // Doubles go through the setter, which sets the presence bit and calls
                    // onChanged() in one step. A value of 0.0 set in other still counts as set
                    // here.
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
                // Unknown fields from other are kept, so data with field numbers this class does
                // not know survives a merge and a later reserialisation.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true: the builder is never rejected for missing fields, whatever subset of
             * them is set.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads one SectorSort from the stream and merges it into this builder. If parsing
             * fails partway, the fields read before the error are still merged in the finally
             * block before the exception is rethrown. The builder can therefore end up partly
             * updated after an IOException.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SectorSort parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message stored in the exception is kept so the finally block can
                    // merge it. unwrapIOException rethrows an underlying I/O error as that
                    // IOException rather than as the protobuf wrapper.
                    parsedMessage = (SectorSort) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage stays null only when the exception carried no partial message,
                    // or when something other than an InvalidProtocolBufferException was thrown.
                    // Nothing is merged in that case.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Presence bits for the builder, with the same bit for each field as in the message:
             * 0x001 maxUpInstru, 0x002 maxUpExchang, 0x004 maxUpValue, 0x008 maxDownInstru, 0x010
             * maxDownExchang, 0x020 maxDownValue, 0x040 maxUp, 0x080 maxDown, 0x100
             * maxUpInstruName, 0x200 maxDownInstruName, 0x400 maxUpLastPrice, 0x800
             * maxDownLastPrice.
             */
            private int bitField0_;

            /**
             * Starts as "" with its bit clear, so the getter returns "" while has-method reports
             * false until a setter or merge runs.
             */
            private Object maxUpInstru_ = "";
            /**
             * @return Whether the maxUpInstru field is set.
             */
            public boolean hasMaxUpInstru() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * @return The maxUpInstru.
             */
            public String getMaxUpInstru() {
                // If the field holds bytes, they are decoded on each call until a valid decode is
                // cached. Bytes that are not valid UTF-8 are never replaced by their decoded form,
                // so getMaxUpInstruBytes still returns the exact bytes that were received.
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
                // Encodes the String once and caches the ByteString in its place. A later text
                // read decodes it again, so the stored form switches with whichever getter ran
                // last.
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
                // Null is rejected, and an empty string is accepted and marks the field as set. A
                // null check here keeps both the getters and serialisation free of null.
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
                // Clearing both drops the presence bit and restores the default-instance value. A
                // stale value is therefore never read back after a clear.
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
                bitField0_ |= 0x00000001;
                maxUpInstru_ = value;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString handling as maxUpInstru, under presence bit 0x002.
             */
            private Object maxUpExchang_ = "";
            /**
             * @return Whether the maxUpExchang field is set.
             */
            public boolean hasMaxUpExchang() {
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
             * Primitive field with no null state; presence lives only in bit 0x004, so a stored
             * 0.0 and an unset field look the same through the getter.
             */
            private double maxUpValue_ ;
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
                bitField0_ |= 0x00000004;
                maxUpValue_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMaxUpValue() {
                // Resets to 0.0 and drops the bit, matching an unset field after build.
                bitField0_ = (bitField0_ & ~0x00000004);
                maxUpValue_ = 0D ;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString handling as maxUpInstru, under bit 0x008.
             */
            private Object maxDownInstru_ = "";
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
             * Same String-or-ByteString handling as maxUpInstru, under bit 0x010.
             */
            private Object maxDownExchang_ = "";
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
             * Same presence rule as maxUpValue, under bit 0x020.
             */
            private double maxDownValue_ ;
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
             * Same presence rule as maxUpValue, under bit 0x040.
             */
            private double maxUp_ ;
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
             * Same presence rule as maxUpValue, under bit 0x080.
             */
            private double maxDown_ ;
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
             * Same String-or-ByteString handling as maxUpInstru, under bit 0x100.
             */
            private Object maxUpInstruName_ = "";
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
             * Same String-or-ByteString handling as maxUpInstru, under bit 0x200.
             */
            private Object maxDownInstruName_ = "";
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
             * Same presence rule as maxUpValue, under bit 0x400.
             */
            private double maxUpLastPrice_ ;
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
             * Same presence rule as maxUpValue, under bit 0x800, the highest bit this builder
             * uses. A thirteenth field would take 0x1000.
             */
            private double maxDownLastPrice_ ;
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
            /**
             * Final and delegating only, so a subclass cannot change how unknown fields are
             * replaced or merged.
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

    }


    /**
     * Read-only view of Mmp: a trading day and time, each with a presence flag, plus four repeated
     * columns. An unset repeated field reads as an empty list with a count of 0. An index outside
     * 0 to count minus 1 is out of range.
     */
    public interface MmpOrBuilder extends
            MessageOrBuilder {

        /**
         * @return Whether the tradingDay field is set.
         */
        boolean hasTradingDay();
        /**
         * @return The tradingDay.
         */
        long getTradingDay();

        /**
         * @return Whether the time field is set.
         */
        boolean hasTime();
        /**
         * @return The time.
         */
        long getTime();

        /**
         * @return A list containing the buyPrice.
         */
        List<Double> getBuyPriceList();
        /**
         * @return The count of buyPrice.
         */
        int getBuyPriceCount();
        /**
         * @param index The index of the element to return.
         * @return The buyPrice at the given index.
         */
        double getBuyPrice(int index);

        /**
         * @return A list containing the buyVolume.
         */
        List<Long> getBuyVolumeList();
        /**
         * @return The count of buyVolume.
         */
        int getBuyVolumeCount();
        /**
         * @param index The index of the element to return.
         * @return The buyVolume at the given index.
         */
        long getBuyVolume(int index);

        /**
         * @return A list containing the sellPrice.
         */
        List<Double> getSellPriceList();
        /**
         * @return The count of sellPrice.
         */
        int getSellPriceCount();
        /**
         * @param index The index of the element to return.
         * @return The sellPrice at the given index.
         */
        double getSellPrice(int index);

        /**
         * @return A list containing the sellVolume.
         */
        List<Long> getSellVolumeList();
        /**
         * @return The count of sellVolume.
         */
        int getSellVolumeCount();
        /**
         * @param index The index of the element to return.
         * @return The sellVolume at the given index.
         */
        long getSellVolume(int index);
    }

    /**
     * Message carrying buy and sell prices as doubles and volumes as longs in separate repeated
     * fields. The field-number constants below are the tags used on the wire.
     */
    public  static final class Mmp extends
            GeneratedMessageV3 implements
            MmpOrBuilder {

        /**
         * The wire tags are 1, 2, 9, 14, 19 and 24, with gaps between them. Changing any of them
         * breaks decoding of data already written with the old number.
         */
        public static final int TRADINGDAY_FIELD_NUMBER = 1;

        public static final int TIME_FIELD_NUMBER = 2;

        public static final int BUYPRICE_FIELD_NUMBER = 9;

        public static final int BUYVOLUME_FIELD_NUMBER = 14;

        public static final int SELLPRICE_FIELD_NUMBER = 19;

        public static final int SELLVOLUME_FIELD_NUMBER = 24;

        /**
         * Fixed at 0 so serialised forms stay compatible while the class changes.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Shared empty instance with no field set, created once when the class loads.
         */
        private static final Mmp DEFAULT_INSTANCE = new Mmp();

    }
}
