package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.GeneratedMessageV3;
import java.util.List;

public final class Data {

    /**
     * Message holding three repeated lists (Min, Tick and Statistics), each built through the
     * nested Builder.
     */
    public static final class QuoteData extends
            com.google.protobuf.GeneratedMessageV3 implements
            QuoteDataOrBuilder {
        private List<MinOuterClass.Min> minData_;
        private List<TickOuterClass.Tick> tickData_;
        private List<StatisticsOuterClass.Statistics> statisticsData_;

        /**
         * Each repeated field is kept either as a plain list or, once a nested builder has been
         * requested, inside a RepeatedFieldBuilderV3; every accessor branches on which form is
         * active.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteDataOrBuilder {

            /**
             * Holds one bit per list telling whether that list is already a private mutable copy:
             * 0x00000004 for Min, 0x00000008 for Tick, 0x00000010 for Statistics.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list; it is copied on the first write.
             */
            private List<MinOuterClass.Min> minData_ = java.util.Collections.emptyList();

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;

            public Builder setMinData(
                    int index, MinOuterClass.Min.Builder builderForValue) {
                // A null builderForValue fails with NullPointerException when build() is called,
                // before the list is changed.
                if (minDataBuilder_ == null) {
                    ensureMinDataIsMutable();
                    minData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    minDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addMinData(MinOuterClass.Min value) {
                if (minDataBuilder_ == null) {
                    // The null check comes before the mutable copy, so a rejected null leaves the
                    // list and its ownership bit unchanged.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMinDataIsMutable();
                    minData_.add(value);
                    onChanged();
                } else {
                    minDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addMinData(
                    int index, MinOuterClass.Min value) {
                if (minDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMinDataIsMutable();
                    minData_.add(index, value);
                    onChanged();
                } else {
                    minDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addMinData(
                    MinOuterClass.Min.Builder builderForValue) {
                if (minDataBuilder_ == null) {
                    ensureMinDataIsMutable();
                    minData_.add(builderForValue.build());
                    onChanged();
                } else {
                    minDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMinData(
                    int index, MinOuterClass.Min.Builder builderForValue) {
                if (minDataBuilder_ == null) {
                    ensureMinDataIsMutable();
                    minData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    minDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllMinData(
                    Iterable<? extends MinOuterClass.Min> values) {
                if (minDataBuilder_ == null) {
                    ensureMinDataIsMutable();
                    // The library addAll copies elements from values into minData_; the list is
                    // made mutable first because the starting list may be the immutable empty one.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, minData_);
                    onChanged();
                } else {
                    minDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearMinData() {
                if (minDataBuilder_ == null) {
                    minData_ = java.util.Collections.emptyList();
                    // Clearing bit 0x00000004 marks the shared empty list as not owned, so the
                    // next write copies it into a fresh ArrayList instead of writing into the
                    // immutable empty list.
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    // With a field builder active, clearing goes through it and the ownership bit
                    // is left as it is.
                    minDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeMinData(int index) {
                if (minDataBuilder_ == null) {
                    // Even a removal forces the copy first, since the current list may be shared
                    // with a built message.
                    ensureMinDataIsMutable();
                    minData_.remove(index);
                    onChanged();
                } else {
                    minDataBuilder_.remove(index);
                }
                return this;
            }

            public MinOuterClass.Min.Builder getMinDataBuilder(
                    int index) {
                // Asking for an element builder switches the field to builder mode permanently for
                // this Builder; an index out of range fails in the field builder.
                return getMinDataFieldBuilder().getBuilder(index);
            }

            @Override
            public MinOuterClass.MinOrBuilder getMinDataOrBuilder(
                    int index) {
                if (minDataBuilder_ == null) {
                    // Before builder mode the stored element is immutable, so it is returned as
                    // is.
                    return minData_.get(index);
                } else {
                    return minDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends MinOuterClass.MinOrBuilder>
                getMinDataOrBuilderList() {
                if (minDataBuilder_ != null) {
                    return minDataBuilder_.getMessageOrBuilderList();
                } else {
                    // The wrapper is read-only and reflects later edits to minData_ while that
                    // list stays in use.
                    return java.util.Collections.unmodifiableList(minData_);
                }
            }

            public MinOuterClass.Min.Builder addMinDataBuilder() {
                // Appends a default Min and returns its builder; edits to that builder show up in
                // the built message.
                return getMinDataFieldBuilder().addBuilder(
                        MinOuterClass.Min.getDefaultInstance());
            }

            public MinOuterClass.Min.Builder addMinDataBuilder(
                    int index) {
                return getMinDataFieldBuilder().addBuilder(
                        index, MinOuterClass.Min.getDefaultInstance());
            }

            public List<MinOuterClass.Min.Builder>
                getMinDataBuilderList() {
                // Returns live builders, so building this message reflects changes made to them
                // afterwards.
                return getMinDataFieldBuilder().getBuilderList();
            }

            // Lazily hands the plain list over to a field builder; the list itself is dropped afterwards.
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder>
                getMinDataFieldBuilder() {
                if (minDataBuilder_ == null) {
                    // The builder takes over the current list and is told whether that list is
                    // already the builder's own copy (bit 0x00000004 set) or still shared, so it
                    // can copy before its first write.
                    minDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder>(
                            minData_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    // From here on the field builder holds every element; each Min accessor checks
                    // minDataBuilder_ first, so minData_ stays unused while the builder exists.
                    minData_ = null;
                }
                return minDataBuilder_;
            }

            /**
             * Starts as the shared immutable empty list, copied into an ArrayList on the first
             * write.
             */
            private List<TickOuterClass.Tick> tickData_ = java.util.Collections.emptyList();

            // Copies the list on first write so a shared, possibly immutable list is never modified.
            private void ensureTickDataIsMutable() {
                // Bit 0x00000008 records that tickData_ is this builder's own ArrayList; the Min
                // list uses 0x00000004 and the Statistics list 0x00000010, so each list tracks its
                // copy on its own.
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    tickData_ = new java.util.ArrayList<TickOuterClass.Tick>(tickData_);
                    bitField0_ |= 0x00000008;
                }
            }

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;

            @Override
            public List<TickOuterClass.Tick> getTickDataList() {
                if (tickDataBuilder_ == null) {
                    // Read-only view; callers cannot add to the list without going through the
                    // Builder methods.
                    return java.util.Collections.unmodifiableList(tickData_);
                } else {
                    return tickDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getTickDataCount() {
                if (tickDataBuilder_ == null) {
                    // An empty list gives 0, both before and after the handover to the field
                    // builder.
                    return tickData_.size();
                } else {
                    return tickDataBuilder_.getCount();
                }
            }

            @Override
            public TickOuterClass.Tick getTickData(int index) {
                if (tickDataBuilder_ == null) {
                    // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
                    return tickData_.get(index);
                } else {
                    return tickDataBuilder_.getMessage(index);
                }
            }

            public Builder setTickData(
                    int index, TickOuterClass.Tick value) {
                if (tickDataBuilder_ == null) {
                    // Nulls are rejected here, because the plain list would accept one.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTickDataIsMutable();
                    tickData_.set(index, value);
                    onChanged();
                } else {
                    tickDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setTickData(
                    int index, TickOuterClass.Tick.Builder builderForValue) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    // builderForValue is built at once, so later changes to that builder do not
                    // reach this list.
                    tickData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    tickDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addTickData(TickOuterClass.Tick value) {
                if (tickDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTickDataIsMutable();
                    tickData_.add(value);
                    onChanged();
                } else {
                    tickDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addTickData(
                    int index, TickOuterClass.Tick value) {
                if (tickDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTickDataIsMutable();
                    // Index may equal the current count to append; a larger index throws.
                    tickData_.add(index, value);
                    onChanged();
                } else {
                    tickDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addTickData(
                    TickOuterClass.Tick.Builder builderForValue) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    tickData_.add(builderForValue.build());
                    onChanged();
                } else {
                    tickDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTickData(
                    int index, TickOuterClass.Tick.Builder builderForValue) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    tickData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    tickDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllTickData(
                    Iterable<? extends TickOuterClass.Tick> values) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    // The list is made mutable before the bulk add, since the current list may be
                    // the immutable empty one.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, tickData_);
                    onChanged();
                } else {
                    tickDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearTickData() {
                if (tickDataBuilder_ == null) {
                    tickData_ = java.util.Collections.emptyList();
                    // Clearing bit 0x00000008 marks the shared empty list as not owned, so the
                    // next write copies it rather than writing into the immutable empty list.
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    tickDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeTickData(int index) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    // The copy happens before the removal so that a list shared with a built
                    // message is left unchanged.
                    tickData_.remove(index);
                    onChanged();
                } else {
                    tickDataBuilder_.remove(index);
                }
                return this;
            }

            public TickOuterClass.Tick.Builder getTickDataBuilder(
                    int index) {
                // Switches the Tick field to builder mode for the rest of this Builder's life.
                return getTickDataFieldBuilder().getBuilder(index);
            }

            @Override
            public TickOuterClass.TickOrBuilder getTickDataOrBuilder(
                    int index) {
                if (tickDataBuilder_ == null) {
                    return tickData_.get(index);
                } else {
                    return tickDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends TickOuterClass.TickOrBuilder>
                getTickDataOrBuilderList() {
                if (tickDataBuilder_ != null) {
                    return tickDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(tickData_);
                }
            }

            public TickOuterClass.Tick.Builder addTickDataBuilder() {
                // Appends a default Tick and returns its builder; changes to it are kept in the
                // field.
                return getTickDataFieldBuilder().addBuilder(
                        TickOuterClass.Tick.getDefaultInstance());
            }

            public TickOuterClass.Tick.Builder addTickDataBuilder(
                    int index) {
                return getTickDataFieldBuilder().addBuilder(
                        index, TickOuterClass.Tick.getDefaultInstance());
            }

            public List<TickOuterClass.Tick.Builder>
                getTickDataBuilderList() {
                return getTickDataFieldBuilder().getBuilderList();
            }

            // Lazily hands the plain list over to a field builder; the list itself is dropped afterwards.
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>
                getTickDataFieldBuilder() {
                if (tickDataBuilder_ == null) {
                    // Passing the ownership flag lets the field builder skip copying a list this
                    // builder already copied, and still copy one that is shared or immutable.
                    tickDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>(
                            tickData_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    // After the handover every Tick accessor goes through tickDataBuilder_, so
                    // tickData_ is left null and must not be read directly.
                    tickData_ = null;
                }
                return tickDataBuilder_;
            }

            /**
             * Starts as the shared immutable empty list, copied into an ArrayList on the first
             * write.
             */
            private List<StatisticsOuterClass.Statistics> statisticsData_ = java.util.Collections.emptyList();

            // Copies the list on first write so a shared, possibly immutable list is never modified.
            private void ensureStatisticsDataIsMutable() {
                // Bit 0x00000010 is the ownership flag for statisticsData_ alone; changing it
                // would mix it up with the Tick or Min flags.
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    statisticsData_ = new java.util.ArrayList<StatisticsOuterClass.Statistics>(statisticsData_);
                    bitField0_ |= 0x00000010;
                }
            }

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;

            @Override
            public List<StatisticsOuterClass.Statistics> getStatisticsDataList() {
                if (statisticsDataBuilder_ == null) {
                    // Read-only view of the current list; it does not copy the elements.
                    return java.util.Collections.unmodifiableList(statisticsData_);
                } else {
                    return statisticsDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getStatisticsDataCount() {
                if (statisticsDataBuilder_ == null) {
                    return statisticsData_.size();
                } else {
                    return statisticsDataBuilder_.getCount();
                }
            }

            @Override
            public StatisticsOuterClass.Statistics getStatisticsData(int index) {
                if (statisticsDataBuilder_ == null) {
                    return statisticsData_.get(index);
                } else {
                    return statisticsDataBuilder_.getMessage(index);
                }
            }

            public Builder setStatisticsData(
                    int index, StatisticsOuterClass.Statistics value) {
                if (statisticsDataBuilder_ == null) {
                    // Nulls are rejected before the copy, so a failed call changes nothing.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStatisticsDataIsMutable();
                    statisticsData_.set(index, value);
                    onChanged();
                } else {
                    statisticsDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setStatisticsData(
                    int index, StatisticsOuterClass.Statistics.Builder builderForValue) {
                if (statisticsDataBuilder_ == null) {
                    ensureStatisticsDataIsMutable();
                    // The value is built right away, so later edits to builderForValue are not
                    // seen here.
                    statisticsData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    statisticsDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addStatisticsData(StatisticsOuterClass.Statistics value) {
                if (statisticsDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStatisticsDataIsMutable();
                    statisticsData_.add(value);
                    onChanged();
                } else {
                    statisticsDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addStatisticsData(
                    int index, StatisticsOuterClass.Statistics value) {
                if (statisticsDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStatisticsDataIsMutable();
                    // Index may equal the current count to append; anything larger throws
                    // IndexOutOfBoundsException.
                    statisticsData_.add(index, value);
                    onChanged();
                } else {
                    statisticsDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addStatisticsData(
                    StatisticsOuterClass.Statistics.Builder builderForValue) {
                if (statisticsDataBuilder_ == null) {
                    ensureStatisticsDataIsMutable();
                    statisticsData_.add(builderForValue.build());
                    onChanged();
                } else {
                    statisticsDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addStatisticsData(
                    int index, StatisticsOuterClass.Statistics.Builder builderForValue) {
                if (statisticsDataBuilder_ == null) {
                    ensureStatisticsDataIsMutable();
                    statisticsData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    statisticsDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllStatisticsData(
                    Iterable<? extends StatisticsOuterClass.Statistics> values) {
                if (statisticsDataBuilder_ == null) {
                    ensureStatisticsDataIsMutable();
                    // The list is made mutable before the bulk add because the starting list may
                    // be the immutable empty list.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, statisticsData_);
                    onChanged();
                } else {
                    // In builder mode the bulk add goes through the field builder, which keeps the
                    // plain list unused.
                    statisticsDataBuilder_.addAllMessages(values);
                }
                return this;
            }

        }
    }
}
