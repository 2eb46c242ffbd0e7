package quote;

import java.util.List;

public  final class Data {

  /**
   * Message holding three repeated fields (statistics, mmp and static data). The Builder below
   * keeps each list in one of two forms, described at the field declarations.
   */
  public static final class QuoteData extends
      com.google.protobuf.GeneratedMessageV3 implements
      QuoteDataOrBuilder {

    private java.util.List<StatisticsOuterClass.Statistics> statisticsData_;
    private java.util.List<DynaOuterClass.Mmp> mmpData_;
    private java.util.List<StaticOuterClass.Static> staticData_;
    private int bitField0_;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<QuoteData.Builder> implements
     QuoteDataOrBuilder {

    /**
     * Bits 0x10, 0x20 and 0x40 belong to statisticsData_, mmpData_ and staticData_. A set bit
     * means that list is a private ArrayList this builder may change in place. A clear bit means
     * it may be a shared list, such as the empty one, and must be copied before any write.
     */
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list, so a builder that never touches this field
     * allocates nothing.
     */
    private java.util.List<StatisticsOuterClass.Statistics> statisticsData_ =
      java.util.Collections.emptyList();
    /**
     * Null until first asked for. Once created it replaces statisticsData_ for good, and every
     * accessor has to check it first.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;

    private java.util.List<DynaOuterClass.Mmp> mmpData_ =
      java.util.Collections.emptyList();
    private com.google.protobuf.RepeatedFieldBuilderV3<
        DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;

    private java.util.List<StaticOuterClass.Static> staticData_ =
      java.util.Collections.emptyList();
    private com.google.protobuf.RepeatedFieldBuilderV3<
        StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;

      @Override
      public List<? extends StatisticsOuterClass.StatisticsOrBuilder>
          getStatisticsDataOrBuilderList() {
        // The builder is tested first because statisticsData_ is null once the field builder
        // exists.
        if (statisticsDataBuilder_ != null) {
          return statisticsDataBuilder_.getMessageOrBuilderList();
        } else {
          // This is a read-only view of the current list, not a copy.
          return java.util.Collections.unmodifiableList(statisticsData_);
        }
      }

      /**
       * Calling this switches the field into field-builder mode permanently. The new element
       * starts as the default instance.
       */
      public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder() {
        return getStatisticsDataFieldBuilder().addBuilder(
            StatisticsOuterClass.Statistics.getDefaultInstance());
      }

      public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder(
          int index) {
        return getStatisticsDataFieldBuilder().addBuilder(
            index, StatisticsOuterClass.Statistics.getDefaultInstance());
      }

      public java.util.List<StatisticsOuterClass.Statistics.Builder>
          getStatisticsDataBuilderList() {
        return getStatisticsDataFieldBuilder().getBuilderList();
      }

      // Once the field builder exists it owns the list and the plain list is dropped.
      private com.google.protobuf.RepeatedFieldBuilderV3<
            StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder>
          getStatisticsDataFieldBuilder() {
        if (statisticsDataBuilder_ == null) {
          statisticsDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder>(
                  statisticsData_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          // Nulling the list ensures any code path that skips the builder check fails at once,
          // rather than silently reading stale data.
          statisticsData_ = null;
        }
        return statisticsDataBuilder_;
      }

      // The bit marks that mmpData_ is already a private mutable copy.
      private void ensureMmpDataIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          // The copy happens on the first write after creation, a clear or a merge. Later writes
          // reuse the same ArrayList.
          mmpData_ = new java.util.ArrayList<DynaOuterClass.Mmp>(mmpData_);
          bitField0_ |= 0x00000020;
         }
      }

      @Override
      public List<DynaOuterClass.Mmp> getMmpDataList() {
        if (mmpDataBuilder_ == null) {
          // The view wraps whichever list object is current. If a later write triggers the copy in
          // ensureMmpDataIsMutable, this view keeps showing the old list.
          return java.util.Collections.unmodifiableList(mmpData_);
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

      public Builder setMmpData(
          int index, DynaOuterClass.Mmp value) {
        if (mmpDataBuilder_ == null) {
          // In plain-list mode nulls are rejected here, before the list is copied, so a failed
          // call leaves the builder unchanged.
          if (value == null) {
            throw new NullPointerException();
          }
          // The copy must come before set, because mmpData_ may still be the shared empty list,
          // which rejects writes.
          ensureMmpDataIsMutable();
          // An index outside 0..size-1 throws IndexOutOfBoundsException. The list is already
          // copied by then, but its contents are unchanged.
          mmpData_.set(index, value);
          // onChanged is needed so a parent builder holding this one as a child sees the change.
          onChanged();
        } else {
          mmpDataBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setMmpData(
          int index, DynaOuterClass.Mmp.Builder builderForValue) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          // build() takes a snapshot. Later edits to builderForValue do not reach the stored
          // element.
          mmpData_.set(index, builderForValue.build());
          onChanged();
        } else {
          mmpDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addMmpData(DynaOuterClass.Mmp value) {
        if (mmpDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMmpDataIsMutable();
          mmpData_.add(value);
          onChanged();
        } else {
          mmpDataBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addMmpData(
          int index, DynaOuterClass.Mmp value) {
        if (mmpDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMmpDataIsMutable();
          // Index may equal size, which appends. A larger index throws.
          mmpData_.add(index, value);
          onChanged();
        } else {
          mmpDataBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addMmpData(
          DynaOuterClass.Mmp.Builder builderForValue) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          mmpData_.add(builderForValue.build());
          onChanged();
        } else {
          mmpDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addMmpData(
          int index, DynaOuterClass.Mmp.Builder builderForValue) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          mmpData_.add(index, builderForValue.build());
          onChanged();
        } else {
          mmpDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllMmpData(
          Iterable<? extends DynaOuterClass.Mmp> values) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          // addAll adds the elements into the already-copied mmpData_, so the list must be mutable
          // first.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, mmpData_);
          onChanged();
        } else {
          mmpDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearMmpData() {
        if (mmpDataBuilder_ == null) {
          // Clearing goes back to the shared empty list and drops the ownership bit. The next
          // write therefore copies again instead of writing into the shared list.
          mmpData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
          onChanged();
        } else {
          mmpDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeMmpData(int index) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          // Removing shifts later elements down by one. For example, removing index 1 from [a,b,c]
          // leaves [a,c].
          mmpData_.remove(index);
          onChanged();
        } else {
          mmpDataBuilder_.remove(index);
        }
        return this;
      }

      public DynaOuterClass.Mmp.Builder getMmpDataBuilder(
          int index) {
        // This forces field-builder mode, even for a read-style call. An index outside the list
        // throws.
        return getMmpDataFieldBuilder().getBuilder(index);
      }

      @Override
      public DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(
          int index) {
        if (mmpDataBuilder_ == null) {
          // In plain-list mode the stored message itself is returned as its own OrBuilder.
          return mmpData_.get(index);  } else {
          return mmpDataBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends DynaOuterClass.MmpOrBuilder>
           getMmpDataOrBuilderList() {
        if (mmpDataBuilder_ != null) {
          return mmpDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(mmpData_);
        }
      }

      public DynaOuterClass.Mmp.Builder addMmpDataBuilder() {
        // The new element starts from the default instance and is edited through the returned
        // builder. It becomes part of the message when that is built.
        return getMmpDataFieldBuilder().addBuilder(
            DynaOuterClass.Mmp.getDefaultInstance());
      }

      public DynaOuterClass.Mmp.Builder addMmpDataBuilder(
          int index) {
        return getMmpDataFieldBuilder().addBuilder(
            index, DynaOuterClass.Mmp.getDefaultInstance());
      }

      public List<DynaOuterClass.Mmp.Builder>
           getMmpDataBuilderList() {
        return getMmpDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
            DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder>
          getMmpDataFieldBuilder() {
        if (mmpDataBuilder_ == null) {
          mmpDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder>(
                  mmpData_,
                  ((bitField0_ & 0x00000020) == 0x00000020),
                  getParentForChildren(),
                  isClean());
          // After this point mmpData_ is never read again, because every method takes the builder
          // branch.
          mmpData_ = null;
        }
        return mmpDataBuilder_;
      }

      // The bit marks that staticData_ is already a private mutable copy.
      private void ensureStaticDataIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          // The first write after a clear or creation copies the list and sets bit 0x40. Later
          // writes reuse that copy.
          staticData_ = new java.util.ArrayList<StaticOuterClass.Static>(staticData_);
          bitField0_ |= 0x00000040;
         }
      }

      @Override
      public List<StaticOuterClass.Static> getStaticDataList() {
        if (staticDataBuilder_ == null) {
          // This view stops tracking the builder once ensureStaticDataIsMutable replaces
          // staticData_ with a new list.
          return java.util.Collections.unmodifiableList(staticData_);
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

      public Builder setStaticData(
          int index, StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
          // Null is rejected before the copy, so the failed call leaves the list untouched.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStaticDataIsMutable();
          // Set requires an existing index, 0..size-1. Otherwise it throws.
          staticData_.set(index, value);
          onChanged();
        } else {
          staticDataBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setStaticData(
          int index, StaticOuterClass.Static.Builder builderForValue) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          // build() snapshots the builder's current state into the list.
          staticData_.set(index, builderForValue.build());
          onChanged();
        } else {
          staticDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addStaticData(StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStaticDataIsMutable();
          staticData_.add(value);
          onChanged();
        } else {
          staticDataBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addStaticData(
          int index, StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStaticDataIsMutable();
          // Index may equal size, which appends. Anything beyond that throws.
          staticData_.add(index, value);
          onChanged();
        } else {
          staticDataBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addStaticData(
          StaticOuterClass.Static.Builder builderForValue) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          staticData_.add(builderForValue.build());
          onChanged();
        } else {
          staticDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addStaticData(
          int index, StaticOuterClass.Static.Builder builderForValue) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          staticData_.add(index, builderForValue.build());
          onChanged();
        } else {
          staticDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllStaticData(
          Iterable<? extends StaticOuterClass.Static> values) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          // The list must already be the private copy, since addAll writes into it directly.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, staticData_);
          onChanged();
        } else {
          staticDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearStaticData() {
        if (staticDataBuilder_ == null) {
          // This restores the shared empty list and clears bit 0x40 together, so the next write
          // copies again.
          staticData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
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

      public StaticOuterClass.Static.Builder getStaticDataBuilder(
          int index) {
        // This switches staticData to field-builder mode permanently.
        return getStaticDataFieldBuilder().getBuilder(index);
      }

      @Override
      public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(
          int index) {
        if (staticDataBuilder_ == null) {
          // In plain-list mode the stored message is returned as the OrBuilder.
          return staticData_.get(index);  } else {
          return staticDataBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends StaticOuterClass.StaticOrBuilder>
           getStaticDataOrBuilderList() {
        if (staticDataBuilder_ != null) {
          return staticDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(staticData_);
        }
      }

      public StaticOuterClass.Static.Builder addStaticDataBuilder() {
        return getStaticDataFieldBuilder().addBuilder(
            StaticOuterClass.Static.getDefaultInstance());
      }

      public StaticOuterClass.Static.Builder addStaticDataBuilder(
          int index) {
        return getStaticDataFieldBuilder().addBuilder(
            index, StaticOuterClass.Static.getDefaultInstance());
      }

      public List<StaticOuterClass.Static.Builder>
           getStaticDataBuilderList() {
        return getStaticDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
            StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder>
          getStaticDataFieldBuilder() {
        if (staticDataBuilder_ == null) {
          staticDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder>(
                  staticData_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          // From here on staticDataBuilder_ is the only storage for this field.
          staticData_ = null;
        }
        return staticDataBuilder_;
      }

  }
  }
}
