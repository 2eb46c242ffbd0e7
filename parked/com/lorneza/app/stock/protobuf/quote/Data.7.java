package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Data {

    public static final class QuoteData extends
            GeneratedMessageV3 implements
            QuoteDataOrBuilder {
        private List<StaticOuterClass.Static> staticData_;
        private LazyStringList instrumentData_;
        private List<Inststatus.InstStatus> instStatusData_;
        private List<Klineindicat.KlineIndicat> indicatData_;
        private List<Level2OuterClass.Level2> level2Data_;

        /**
         * Builder state for QuoteData. Bits 0x40, 0x80, 0x100, 0x200 and 0x400 of bitField0_ each
         * mark that the matching list belongs to this builder and may be changed in place. A clear
         * bit means the list may be shared, such as the empty default or a list taken from a
         * message, and it must be copied before any change.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<QuoteData.Builder> implements
                QuoteDataOrBuilder {
            private int bitField0_;

            private List<StaticOuterClass.Static> staticData_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;

            // Hands the list over to a field builder; the plain list is dropped from then on.
            private RepeatedFieldBuilderV3<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> getStaticDataFieldBuilder() {
                if (staticDataBuilder_ == null) {
                    staticDataBuilder_ = new RepeatedFieldBuilderV3<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder>(
                            staticData_, ((bitField0_ & 0x00000040) != 0), getParentForChildren(), isClean());
                    // Once the field builder exists it holds the elements. Every accessor checks
                    // for a null builder before it reads staticData_, so the plain list is never
                    // read again.
                    staticData_ = null;
                }
                return staticDataBuilder_;
            }

            private LazyStringList instrumentData_ = LazyStringArrayList.EMPTY;

            // Copies the shared list before the first change; the bit marks it as owned.
            private void ensureInstrumentDataIsMutable() {
                // The bit is set only after a fresh copy, so the list is copied once. Later edits
                // go into that copy and never change the shared EMPTY instance or a list taken
                // from another message.
                if (!((bitField0_ & 0x00000080) != 0)) {
                    instrumentData_ = new com.google.protobuf.LazyStringArrayList(instrumentData_);
                    bitField0_ |= 0x00000080;
                }
            }

            @Override
            public com.google.protobuf.ProtocolStringList
            getInstrumentDataList() {
                // The caller gets a read-only view, so changes through the returned list cannot
                // skip ensureInstrumentDataIsMutable or onChanged.
                return instrumentData_.getUnmodifiableView();
            }

            @Override
            public int getInstrumentDataCount() {
                return instrumentData_.size();
            }

            @Override
            public String getInstrumentData(int index) {
                return instrumentData_.get(index);
            }

            @Override
            public com.google.protobuf.ByteString
            getInstrumentDataBytes(int index) {
                return instrumentData_.getByteString(index);
            }

            public QuoteData.Builder setInstrumentData(
                    int index, String value) {
                // Null is rejected before the copy, so a failed call leaves the list and the
                // ownership bit as they were.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInstrumentDataIsMutable();
                instrumentData_.set(index, value);
                onChanged();
                return this;
            }

            public QuoteData.Builder addInstrumentData(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInstrumentDataIsMutable();
                instrumentData_.add(value);
                onChanged();
                return this;
            }

            public QuoteData.Builder addAllInstrumentData(
                    Iterable<String> values) {
                ensureInstrumentDataIsMutable();
                // The library helper copies the elements into the owned list. A null element fails
                // there, partway through, and elements added before it stay in the list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, instrumentData_);
                onChanged();
                return this;
            }

            public QuoteData.Builder clearInstrumentData() {
                // Clearing points back at the shared empty list and drops the ownership bit, so
                // the next add copies the list again instead of writing into EMPTY.
                instrumentData_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000080);
                onChanged();
                return this;
            }

            /**
             * Adds the element as raw bytes. The list is lazy, so it holds the bytes until a
             * String is asked for, and getInstrumentDataBytes returns them without re-encoding.
             */
            public QuoteData.Builder addInstrumentDataBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInstrumentDataIsMutable();
                instrumentData_.add(value);
                onChanged();
                return this;
            }

            private List<Inststatus.InstStatus> instStatusData_ = Collections.emptyList();

            /**
             * Same copy-on-write rule as for instrument data, using bit 0x100.
             */
            private void ensureInstStatusDataIsMutable() {
                if (!((bitField0_ & 0x00000100) != 0)) {
                    instStatusData_ = new ArrayList<Inststatus.InstStatus>(instStatusData_);
                    bitField0_ |= 0x00000100;
                }
            }

            private RepeatedFieldBuilderV3<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;

            @Override
            public List<Inststatus.InstStatus> getInstStatusDataList() {
                // Every InstStatus accessor has two paths. With no field builder it works on the
                // plain list. Once the builder exists, the plain list is null, so every call must
                // go to the builder.
                if (instStatusDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(instStatusData_);
                } else {
                    return instStatusDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getInstStatusDataCount() {
                if (instStatusDataBuilder_ == null) {
                    return instStatusData_.size();
                } else {
                    return instStatusDataBuilder_.getCount();
                }
            }

            @Override
            public Inststatus.InstStatus getInstStatusData(int index) {
                if (instStatusDataBuilder_ == null) {
                    return instStatusData_.get(index);
                } else {
                    return instStatusDataBuilder_.getMessage(index);
                }
            }

            public QuoteData.Builder setInstStatusData(
                    int index, Inststatus.InstStatus value) {
                // The null check only guards the plain-list path. On the builder path, setMessage
                // receives the value as it is.
                if (instStatusDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInstStatusDataIsMutable();
                    instStatusData_.set(index, value);
                    onChanged();
                } else {
                    instStatusDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public QuoteData.Builder setInstStatusData(
                    int index, Inststatus.InstStatus.Builder builderForValue) {
                if (instStatusDataBuilder_ == null) {
                    ensureInstStatusDataIsMutable();
                    // builderForValue.build() takes a snapshot. Later changes to that builder do
                    // not reach this list.
                    instStatusData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    instStatusDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addInstStatusData(Inststatus.InstStatus value) {
                if (instStatusDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInstStatusDataIsMutable();
                    instStatusData_.add(value);
                    onChanged();
                } else {
                    instStatusDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * index may equal the current count, which appends. A larger index makes ArrayList.add
             * throw IndexOutOfBoundsException.
             */
            public QuoteData.Builder addInstStatusData(
                    int index, Inststatus.InstStatus value) {
                if (instStatusDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInstStatusDataIsMutable();
                    instStatusData_.add(index, value);
                    onChanged();
                } else {
                    instStatusDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public QuoteData.Builder addInstStatusData(
                    Inststatus.InstStatus.Builder builderForValue) {
                if (instStatusDataBuilder_ == null) {
                    ensureInstStatusDataIsMutable();
                    instStatusData_.add(builderForValue.build());
                    onChanged();
                } else {
                    instStatusDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addInstStatusData(
                    int index, Inststatus.InstStatus.Builder builderForValue) {
                if (instStatusDataBuilder_ == null) {
                    ensureInstStatusDataIsMutable();
                    instStatusData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    instStatusDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addAllInstStatusData(
                    Iterable<? extends Inststatus.InstStatus> values) {
                if (instStatusDataBuilder_ == null) {
                    ensureInstStatusDataIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, instStatusData_);
                    onChanged();
                } else {
                    instStatusDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public QuoteData.Builder clearInstStatusData() {
                if (instStatusDataBuilder_ == null) {
                    // Puts back the shared empty list and drops bit 0x100. On the builder path,
                    // the field builder stays in place and is only emptied.
                    instStatusData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                    onChanged();
                } else {
                    instStatusDataBuilder_.clear();
                }
                return this;
            }

            public QuoteData.Builder removeInstStatusData(int index) {
                if (instStatusDataBuilder_ == null) {
                    // Removing also goes through the copy, so an index that is out of range still
                    // copies the list once and then throws.
                    ensureInstStatusDataIsMutable();
                    instStatusData_.remove(index);
                    onChanged();
                } else {
                    instStatusDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Asking for a nested builder creates the field builder for good. From then on, every
             * accessor for this field takes the builder path.
             */
            public Inststatus.InstStatus.Builder getInstStatusDataBuilder(
                    int index) {
                return getInstStatusDataFieldBuilder().getBuilder(index);
            }

            @Override
            public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(
                    int index) {
                if (instStatusDataBuilder_ == null) {
                    return instStatusData_.get(index);
                } else {
                    return instStatusDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Inststatus.InstStatusOrBuilder>
            getInstStatusDataOrBuilderList() {
                if (instStatusDataBuilder_ != null) {
                    return instStatusDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(instStatusData_);
                }
            }

            public Inststatus.InstStatus.Builder addInstStatusDataBuilder() {
                // Adds a default InstStatus and returns its builder. Changes made through that
                // builder show up in this message when it is built.
                return getInstStatusDataFieldBuilder().addBuilder(
                        Inststatus.InstStatus.getDefaultInstance());
            }

            public Inststatus.InstStatus.Builder addInstStatusDataBuilder(
                    int index) {
                return getInstStatusDataFieldBuilder().addBuilder(
                        index, Inststatus.InstStatus.getDefaultInstance());
            }

            public List<Inststatus.InstStatus.Builder>
            getInstStatusDataBuilderList() {
                return getInstStatusDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder>
            getInstStatusDataFieldBuilder() {
                if (instStatusDataBuilder_ == null) {
                    // The ownership bit tells the field builder whether it may keep the list as it
                    // is or must copy it first. isClean() and the parent link let changes in
                    // nested builders reach this builder as change notices.
                    instStatusDataBuilder_ = new RepeatedFieldBuilderV3<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder>(
                            instStatusData_, ((bitField0_ & 0x00000100) != 0), getParentForChildren(), isClean());
                    // Drops the plain reference so the list cannot be used after the builder takes
                    // over. Any code that reads instStatusData_ without checking the builder first
                    // would get a NullPointerException.
                    instStatusData_ = null;
                }
                return instStatusDataBuilder_;
            }

            private List<Klineindicat.KlineIndicat> indicatData_ = Collections.emptyList();

            /**
             * Copy-on-write for indicator data, using bit 0x200. Example: a builder starts with no
             * bits set; the first add copies the empty list and sets 0x200; later adds write into
             * that copy.
             */
            private void ensureIndicatDataIsMutable() {
                if (!((bitField0_ & 0x00000200) != 0)) {
                    indicatData_ = new ArrayList<Klineindicat.KlineIndicat>(indicatData_);
                    bitField0_ |= 0x00000200;
                }
            }

            private RepeatedFieldBuilderV3<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;

            @Override
            public List<Klineindicat.KlineIndicat> getIndicatDataList() {
                // Same two-path rule as InstStatus: the plain list until the field builder is
                // made, then the builder only.
                if (indicatDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(indicatData_);
                } else {
                    return indicatDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getIndicatDataCount() {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.size();
                } else {
                    return indicatDataBuilder_.getCount();
                }
            }

            @Override
            public Klineindicat.KlineIndicat getIndicatData(int index) {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.get(index);
                } else {
                    return indicatDataBuilder_.getMessage(index);
                }
            }

            public QuoteData.Builder setIndicatData(
                    int index, Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    // Null is checked only on the plain-list path. The builder path passes the
                    // value straight to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.set(index, value);
                    onChanged();
                } else {
                    indicatDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public QuoteData.Builder setIndicatData(
                    int index, Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    // Builds a snapshot from builderForValue. Later changes to that builder are
                    // not seen here.
                    indicatData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addIndicatData(Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.add(value);
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(value);
                }
                return this;
            }

            public QuoteData.Builder addIndicatData(
                    int index, Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    // index may range from 0 to the current count inclusive. Adding at the count
                    // appends.
                    indicatData_.add(index, value);
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public QuoteData.Builder addIndicatData(
                    Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.add(builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addIndicatData(
                    int index, Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addAllIndicatData(
                    Iterable<? extends Klineindicat.KlineIndicat> values) {
                if (indicatDataBuilder_ == null) {
                    // The copy happens before the elements are added. Example: a builder holding
                    // two shared entries gets a private two-entry list, and then the new values
                    // are appended to it.
                    ensureIndicatDataIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, indicatData_);
                    onChanged();
                } else {
                    indicatDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public QuoteData.Builder clearIndicatData() {
                if (indicatDataBuilder_ == null) {
                    // Puts back the shared empty list and clears bit 0x200, so the next change
                    // copies it again.
                    indicatData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                    onChanged();
                } else {
                    indicatDataBuilder_.clear();
                }
                return this;
            }

            public QuoteData.Builder removeIndicatData(int index) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.remove(index);
                    onChanged();
                } else {
                    indicatDataBuilder_.remove(index);
                }
                return this;
            }

            public Klineindicat.KlineIndicat.Builder getIndicatDataBuilder(
                    int index) {
                // Creating a nested builder here moves the field into builder mode for the rest of
                // this builder's life.
                return getIndicatDataFieldBuilder().getBuilder(index);
            }

            @Override
            public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(
                    int index) {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.get(index);
                } else {
                    return indicatDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Klineindicat.KlineIndicatOrBuilder>
            getIndicatDataOrBuilderList() {
                if (indicatDataBuilder_ != null) {
                    return indicatDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(indicatData_);
                }
            }

            public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder() {
                // The new entry starts as the default KlineIndicat. The caller fills it in through
                // the returned builder.
                return getIndicatDataFieldBuilder().addBuilder(
                        Klineindicat.KlineIndicat.getDefaultInstance());
            }

            public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder(
                    int index) {
                return getIndicatDataFieldBuilder().addBuilder(
                        index, Klineindicat.KlineIndicat.getDefaultInstance());
            }

            public List<Klineindicat.KlineIndicat.Builder>
            getIndicatDataBuilderList() {
                return getIndicatDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder>
            getIndicatDataFieldBuilder() {
                if (indicatDataBuilder_ == null) {
                    // Passes ownership through bit 0x200, so a list this builder already owns is
                    // not copied a second time.
                    indicatDataBuilder_ = new RepeatedFieldBuilderV3<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder>(
                            indicatData_, ((bitField0_ & 0x00000200) != 0), getParentForChildren(), isClean());
                    // After this point, indicatData_ is null and only indicatDataBuilder_ holds
                    // the elements.
                    indicatData_ = null;
                }
                return indicatDataBuilder_;
            }

            private List<Level2OuterClass.Level2> level2Data_ = Collections.emptyList();

            /**
             * Copy-on-write for level-2 data, using bit 0x400. The list is copied once, and then
             * the bit keeps later edits in that copy.
             */
            private void ensureLevel2DataIsMutable() {
                if (!((bitField0_ & 0x00000400) != 0)) {
                    level2Data_ = new ArrayList<Level2OuterClass.Level2>(level2Data_);
                    bitField0_ |= 0x00000400;
                }
            }

        }
    }
}
