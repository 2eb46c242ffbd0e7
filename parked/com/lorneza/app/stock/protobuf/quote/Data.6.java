package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Data {

    public static final class QuoteData extends GeneratedMessageV3 implements QuoteDataOrBuilder {
        private List<StatisticsOuterClass.Statistics> statisticsData_;

        private List<DynaOuterClass.Mmp> mmpData_;

        private List<StaticOuterClass.Static> staticData_;

        /**
         * Each repeated field lives in exactly one of two forms: a plain list guarded by a bit in
         * bitField0_, or a RepeatedFieldBuilderV3. Accessors check the field builder for null to
         * decide which form is live. The bits used are 0x10 for statistics, 0x20 for Mmp and 0x40
         * for Static.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<QuoteData.Builder> implements QuoteDataOrBuilder {
            private int bitField0_;

            private List<StatisticsOuterClass.Statistics> statisticsData_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;

            public Builder clearStatisticsData() {
                if (statisticsDataBuilder_ == null) {
                    statisticsData_ = Collections.emptyList();
                    // Clearing bit 0x10 (mask 0xffffffef) is required after the list is replaced
                    // by the immutable empty list. If the bit stayed set, a later mutation would
                    // skip the copy and write into the shared empty list.
                    bitField0_ = bitField0_ & 0xffffffef;
                    onChanged();
                } else {
                    statisticsDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeStatisticsData(int index) {
                if (statisticsDataBuilder_ == null) {
                    // The statistics list is copied before the remove. A bad index still fails
                    // with the list's IndexOutOfBoundsException, but only after that copy.
                    this.ensureStatisticsDataIsMutable();
                    statisticsData_.remove(index);
                    onChanged();
                } else {
                    statisticsDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Calling this forces builder mode permanently, even though it only reads. The index
             * must be within 0 to count-1.
             */
            public StatisticsOuterClass.Statistics.Builder getStatisticsDataBuilder(int index) {
                return getStatisticsDataFieldBuilder().getBuilder(index);
            }

            /**
             * No copy is made in either mode. In list mode the stored message is returned; in
             * builder mode the live builder may be returned.
             */
            @Override
            public StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int index) {
                if (statisticsDataBuilder_ == null) {
                    return statisticsData_.get(index);
                }
                return statisticsDataBuilder_.getMessageOrBuilder(index);
            }

            /**
             * In list mode this is a read-only view, not a snapshot, so later adds on this builder
             * show through it.
             */
            @Override
            public List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList() {
                if (statisticsDataBuilder_ != null) {
                    return statisticsDataBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(statisticsData_);
            }

            /**
             * Appends a default Statistics and returns its live builder. Edits made through that
             * builder show up in this message without any further set call.
             */
            public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder() {
                return getStatisticsDataFieldBuilder().addBuilder(StatisticsOuterClass.Statistics.getDefaultInstance());
            }

            public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder(int index) {
                return getStatisticsDataFieldBuilder().addBuilder(index,
                    StatisticsOuterClass.Statistics.getDefaultInstance());
            }

            public List<StatisticsOuterClass.Statistics.Builder> getStatisticsDataBuilderList() {
                return getStatisticsDataFieldBuilder().getBuilderList();
            }

            /**
             * Switches the statistics list to builder mode on first use. The current list moves
             * into the field builder, and statisticsData_ is set to null. From then on, every
             * accessor must go through statisticsDataBuilder_. Bit 0x10 tells the field builder
             * whether the list it receives is already a private mutable copy it may modify in
             * place.
             */
            private RepeatedFieldBuilderV3<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataFieldBuilder() {
                if (statisticsDataBuilder_ == null) {
                    // The flag is passed so the field builder can tell whether this list belongs
                    // to the builder. getParentForChildren and isClean let changes in nested
                    // builders trigger onChanged on this builder.
                    statisticsDataBuilder_ = new RepeatedFieldBuilderV3<>(statisticsData_,
                        ((bitField0_ & 0x00000010) == 0x00000010), getParentForChildren(), isClean());
                    statisticsData_ = null;
                }
                return statisticsDataBuilder_;
            }

            private List<DynaOuterClass.Mmp> mmpData_ = Collections.emptyList();

            /**
             * Copy-on-write guard for the Mmp list. Bit 0x20 set means mmpData_ is an ArrayList
             * owned by this builder. Bit 0x20 clear means it may be the immutable empty list, so
             * it is copied before the first change. Calling the guard again is a no-op.
             */
            private void ensureMmpDataIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    mmpData_ = new ArrayList<>(mmpData_);
                    bitField0_ |= 0x00000020;
                }
            }

            private RepeatedFieldBuilderV3<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;

            /**
             * Read-only in list mode. Mutating the returned list throws
             * UnsupportedOperationException.
             */
            @Override
            public List<DynaOuterClass.Mmp> getMmpDataList() {
                if (mmpDataBuilder_ == null) {
                    return Collections.unmodifiableList(mmpData_);
                } else {
                    return mmpDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getMmpDataCount() {
                if (mmpDataBuilder_ == null) {
                    return mmpData_.size();
                } else {
                    return mmpDataBuilder_.getCount();
                }
            }

            @Override
            public DynaOuterClass.Mmp getMmpData(int index) {
                if (mmpDataBuilder_ == null) {
                    return mmpData_.get(index);
                } else {
                    return mmpDataBuilder_.getMessage(index);
                }
            }

            /**
             * Null is rejected before the copy-on-write step, so a null leaves the list untouched.
             * In builder mode, null checking is left to the field builder.
             */
            public Builder setMmpData(int index, DynaOuterClass.Mmp value) {
                if (mmpDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    mmpData_.set(index, value);
                    onChanged();
                } else {
                    mmpDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built at call time. Later edits to that builder do not reach the
             * stored element.
             */
            public Builder setMmpData(int index, DynaOuterClass.Mmp.Builder builderForValue) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    mmpData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    mmpDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addMmpData(DynaOuterClass.Mmp value) {
                if (mmpDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    mmpData_.add(value);
                    onChanged();
                } else {
                    mmpDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addMmpData(int index, DynaOuterClass.Mmp value) {
                if (mmpDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    mmpData_.add(index, value);
                    onChanged();
                } else {
                    mmpDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addMmpData(DynaOuterClass.Mmp.Builder builderForValue) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    mmpData_.add(builderForValue.build());
                    onChanged();
                } else {
                    mmpDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMmpData(int index, DynaOuterClass.Mmp.Builder builderForValue) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    mmpData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    mmpDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Elements are appended in iteration order through the protobuf helper. In list mode
             * the copy is made first, so a failure there can leave the list copied but unchanged.
             */
            public Builder addAllMmpData(Iterable<? extends DynaOuterClass.Mmp> values) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    // addAll is used rather than List.addAll because this helper checks each
                    // element for null.
                    AbstractMessageLite.Builder.addAll(values, mmpData_);
                    onChanged();
                } else {
                    mmpDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In builder mode the field builder is cleared but kept. Its mode does not revert to
             * the plain list.
             */
            public Builder clearMmpData() {
                if (mmpDataBuilder_ == null) {
                    mmpData_ = Collections.emptyList();
                    // Mask 0xffffffdf clears only bit 0x20. The next add copies into a fresh
                    // ArrayList instead of writing into the shared empty list.
                    bitField0_ = bitField0_ & 0xffffffdf;
                    onChanged();
                } else {
                    mmpDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeMmpData(int index) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    mmpData_.remove(index);
                    onChanged();
                } else {
                    mmpDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Index lookup happens after the switch to builder mode, so an out-of-range index
             * still leaves the builder in builder mode.
             */
            public DynaOuterClass.Mmp.Builder getMmpDataBuilder(int index) {
                return getMmpDataFieldBuilder().getBuilder(index);
            }

            @Override
            public DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(int index) {
                if (mmpDataBuilder_ == null) {
                    return mmpData_.get(index);
                } else {
                    return mmpDataBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * Returns the builder's view once builder mode is active; before that it returns a
             * read-only wrapper over the plain list.
             */
            @Override
            public List<? extends DynaOuterClass.MmpOrBuilder> getMmpDataOrBuilderList() {
                if (mmpDataBuilder_ != null) {
                    return mmpDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(mmpData_);
                }
            }

            /**
             * Appends Mmp.getDefaultInstance and hands back its builder. The builder list grows by
             * one, for example from 2 to 3 entries.
             */
            public DynaOuterClass.Mmp.Builder addMmpDataBuilder() {
                return getMmpDataFieldBuilder().addBuilder(DynaOuterClass.Mmp.getDefaultInstance());
            }

            /**
             * Inserts at index and shifts later entries right. For example, index 0 on a list of 2
             * gives 3, with the new entry first.
             */
            public DynaOuterClass.Mmp.Builder addMmpDataBuilder(int index) {
                return getMmpDataFieldBuilder().addBuilder(index, DynaOuterClass.Mmp.getDefaultInstance());
            }

            public List<DynaOuterClass.Mmp.Builder> getMmpDataBuilderList() {
                return getMmpDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> getMmpDataFieldBuilder() {
                if (mmpDataBuilder_ == null) {
                    // The list is handed over together with bit 0x20. If the bit is clear, the
                    // list may still be the shared empty list or a list from another message, and
                    // the field builder must copy it before writing. After this call mmpData_ is
                    // null, so only the builder branch of each accessor is valid.
                    mmpDataBuilder_ = new RepeatedFieldBuilderV3<>(mmpData_, ((bitField0_ & 0x00000020) == 0x00000020),
                        getParentForChildren(), isClean());
                    mmpData_ = null;
                }
                return mmpDataBuilder_;
            }

            private List<StaticOuterClass.Static> staticData_ = Collections.emptyList();

            /**
             * Same copy-on-write guard for the Static list, using bit 0x40. Every mutator in list
             * mode calls it before touching staticData_.
             */
            private void ensureStaticDataIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    staticData_ = new ArrayList<>(staticData_);
                    bitField0_ |= 0x00000040;
                }
            }

            private RepeatedFieldBuilderV3<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;

            @Override
            public List<StaticOuterClass.Static> getStaticDataList() {
                if (staticDataBuilder_ == null) {
                    return Collections.unmodifiableList(staticData_);
                } else {
                    return staticDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getStaticDataCount() {
                if (staticDataBuilder_ == null) {
                    return staticData_.size();
                } else {
                    return staticDataBuilder_.getCount();
                }
            }

            @Override
            public StaticOuterClass.Static getStaticData(int index) {
                if (staticDataBuilder_ == null) {
                    return staticData_.get(index);
                } else {
                    return staticDataBuilder_.getMessage(index);
                }
            }

            /**
             * Same contract as setMmpData: replacing an element needs an existing index, and null
             * is rejected before any copy.
             */
            public Builder setStaticData(int index, StaticOuterClass.Static value) {
                if (staticDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureStaticDataIsMutable();
                    staticData_.set(index, value);
                    onChanged();
                } else {
                    staticDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setStaticData(int index, StaticOuterClass.Static.Builder builderForValue) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    staticData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    staticDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addStaticData(StaticOuterClass.Static value) {
                if (staticDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureStaticDataIsMutable();
                    staticData_.add(value);
                    onChanged();
                } else {
                    staticDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addStaticData(int index, StaticOuterClass.Static value) {
                if (staticDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureStaticDataIsMutable();
                    staticData_.add(index, value);
                    onChanged();
                } else {
                    staticDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addStaticData(StaticOuterClass.Static.Builder builderForValue) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    staticData_.add(builderForValue.build());
                    onChanged();
                } else {
                    staticDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addStaticData(int index, StaticOuterClass.Static.Builder builderForValue) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    staticData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    staticDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Same ordering and null rules as addAllMmpData, applied to the Static list.
             */
            public Builder addAllStaticData(Iterable<? extends StaticOuterClass.Static> values) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    AbstractMessageLite.Builder.addAll(values, staticData_);
                    onChanged();
                } else {
                    staticDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearStaticData() {
                if (staticDataBuilder_ == null) {
                    staticData_ = Collections.emptyList();
                    // Mask 0xffffffbf clears only bit 0x40, for the same reason as the other
                    // clears: the empty list must be copied before any write.
                    bitField0_ = bitField0_ & 0xffffffbf;
                    onChanged();
                } else {
                    staticDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeStaticData(int index) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    staticData_.remove(index);
                    onChanged();
                } else {
                    staticDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Like getMmpDataBuilder, this permanently moves staticData_ into the field builder
             * and leaves it null.
             */
            public StaticOuterClass.Static.Builder getStaticDataBuilder(int index) {
                return getStaticDataFieldBuilder().getBuilder(index);
            }

            @Override
            public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(int index) {
                if (staticDataBuilder_ == null) {
                    return staticData_.get(index);
                } else {
                    return staticDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends StaticOuterClass.StaticOrBuilder> getStaticDataOrBuilderList() {
                if (staticDataBuilder_ != null) {
                    return staticDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(staticData_);
                }
            }

            /**
             * Appends a default Static entry and returns a live builder bound to this parent.
             */
            public StaticOuterClass.Static.Builder addStaticDataBuilder() {
                return getStaticDataFieldBuilder().addBuilder(StaticOuterClass.Static.getDefaultInstance());
            }

            public StaticOuterClass.Static.Builder addStaticDataBuilder(int index) {
                return getStaticDataFieldBuilder().addBuilder(index, StaticOuterClass.Static.getDefaultInstance());
            }

            public List<StaticOuterClass.Static.Builder> getStaticDataBuilderList() {
                return getStaticDataFieldBuilder().getBuilderList();
            }
        }
    }
}
