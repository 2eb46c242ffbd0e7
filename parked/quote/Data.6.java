package quote;

public final class Data {
  public static final class QuoteData extends
      com.google.protobuf.GeneratedMessageV3 implements
      QuoteDataOrBuilder {

    private int bitField0_;
    private java.util.List<MinOuterClass.Min> minData_;
    private java.util.List<TickOuterClass.Tick> tickData_;
    private java.util.List<StatisticsOuterClass.Statistics> statisticsData_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        QuoteDataOrBuilder {

      // Bit 0x4: minData_ is a private mutable copy, 0x8: tickData_, 0x10: statisticsData_.
      private int bitField0_;

      private com.google.protobuf.RepeatedFieldBuilderV3<
          MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;
      private com.google.protobuf.RepeatedFieldBuilderV3<
          StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder,
          StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;
      private com.google.protobuf.RepeatedFieldBuilderV3<
          TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;

      private java.util.List<MinOuterClass.Min> minData_ =
        java.util.Collections.emptyList();

      public Builder clearMinData() {
        if (minDataBuilder_ == null) {
          minData_ = java.util.Collections.emptyList();
          // Clearing bit 0x4 matters: the next write must copy again instead of changing the
          // shared empty list, which would throw.
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          minDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeMinData(int index) {
        if (minDataBuilder_ == null) {
          // Even removal needs a private copy, since the current list may be shared or immutable.
          ensureMinDataIsMutable();
          // An index outside 0 to size minus 1 throws IndexOutOfBoundsException; the copy made
          // just above has then already been kept.
          minData_.remove(index);
          onChanged();
        } else {
          minDataBuilder_.remove(index);
        }
        return this;
      }

      public MinOuterClass.Min.Builder getMinDataBuilder(
          int index) {
        // Asking for a nested builder makes the field builder permanent for this field, so the
        // plain-list branches above are no longer taken.
        return getMinDataFieldBuilder().getBuilder(index);
      }

      @Override
      public MinOuterClass.MinOrBuilder getMinDataOrBuilder(
          int index) {
        if (minDataBuilder_ == null) {
          return minData_.get(index);
        } else {
          return minDataBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public java.util.List<? extends MinOuterClass.MinOrBuilder>
           getMinDataOrBuilderList() {
        if (minDataBuilder_ != null) {
          return minDataBuilder_.getMessageOrBuilderList();
        } else {
          // Read-only view over the live list: it shows later changes made through this builder,
          // but callers cannot change it.
          return java.util.Collections.unmodifiableList(minData_);
        }
      }

      public MinOuterClass.Min.Builder addMinDataBuilder() {
        // Appends a default Min and returns its builder; changes made to that builder show up in
        // this message.
        return getMinDataFieldBuilder().addBuilder(
            MinOuterClass.Min.getDefaultInstance());
      }

      public MinOuterClass.Min.Builder addMinDataBuilder(
          int index) {
        // Inserts a default Min at index and shifts later elements up; index may equal the count
        // to append.
        return getMinDataFieldBuilder().addBuilder(
            index, MinOuterClass.Min.getDefaultInstance());
      }

      public java.util.List<MinOuterClass.Min.Builder>
           getMinDataBuilderList() {
        // Returns builders for every element, which forces the whole field into builder form.
        return getMinDataFieldBuilder().getBuilderList();
      }

      // Switches to the field builder on first use; the plain list is handed over and dropped.
      private com.google.protobuf.RepeatedFieldBuilderV3<
          MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder>
          getMinDataFieldBuilder() {
        if (minDataBuilder_ == null) {
          minDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                  minData_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          // Nulled so that every later read goes through minDataBuilder_; from here on the plain
          // list is never consulted, and each accessor checks minDataBuilder_ first.
          minData_ = null;
        }
        return minDataBuilder_;
      }

      private java.util.List<TickOuterClass.Tick> tickData_ =
        java.util.Collections.emptyList();

      @Override
      public java.util.List<TickOuterClass.Tick> getTickDataList() {
        if (tickDataBuilder_ == null) {
          // Read-only view, so callers cannot skip the copy-on-write step and change a list this
          // builder may share.
          return java.util.Collections.unmodifiableList(tickData_);
        } else {
          return tickDataBuilder_.getMessageList();
        }
      }

      @Override
      public int getTickDataCount() {
        if (tickDataBuilder_ == null) {
          return tickData_.size();
        } else {
          return tickDataBuilder_.getCount();
        }
      }

      @Override
      public TickOuterClass.Tick getTickData(int index) {
        if (tickDataBuilder_ == null) {
          return tickData_.get(index);
        } else {
          return tickDataBuilder_.getMessage(index);
        }
      }

      public Builder setTickData(
          int index, TickOuterClass.Tick value) {
        if (tickDataBuilder_ == null) {
          // The null check runs before the copy, so a null value leaves the list and its
          // mutability bit unchanged.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTickDataIsMutable();
          tickData_.set(index, value);
          // Tells any parent builder that this message has changed, so its cached built form is
          // not reused.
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
          // The builder is built at call time; later changes to builderForValue do not reach the
          // stored element.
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
          // Uses the protobuf addAll helper rather than List.addAll, which rejects null elements;
          // with a null element the list may already hold part of values when the exception is
          // thrown.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, tickData_);
          onChanged();
        } else {
          // Once the field builder exists, every change goes through it so it can keep its nested
          // builders and parent notification in step.
          tickDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearTickData() {
        if (tickDataBuilder_ == null) {
          tickData_ = java.util.Collections.emptyList();
          // Bit 0x8 is dropped along with the list, so ensureTickDataIsMutable makes a fresh
          // ArrayList before the next add.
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
          tickData_.remove(index);
          onChanged();
        } else {
          tickDataBuilder_.remove(index);
        }
        return this;
      }

      public TickOuterClass.Tick.Builder getTickDataBuilder(
          int index) {
        return getTickDataFieldBuilder().getBuilder(index);
      }

      @Override
      public TickOuterClass.TickOrBuilder getTickDataOrBuilder(
          int index) {
        if (tickDataBuilder_ == null) {
          // Without a field builder only built messages exist, so a Tick is returned as its own
          // OrBuilder.
          return tickData_.get(index);  } else {
          return tickDataBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public java.util.List<? extends TickOuterClass.TickOrBuilder>
           getTickDataOrBuilderList() {
        if (tickDataBuilder_ != null) {
          return tickDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(tickData_);
        }
      }

      public TickOuterClass.Tick.Builder addTickDataBuilder() {
        return getTickDataFieldBuilder().addBuilder(
            TickOuterClass.Tick.getDefaultInstance());
      }

      public TickOuterClass.Tick.Builder addTickDataBuilder(
          int index) {
        // Inserts a default Tick at index and shifts later elements up; index may equal the count
        // to append.
        return getTickDataFieldBuilder().addBuilder(
            index, TickOuterClass.Tick.getDefaultInstance());
      }

      public java.util.List<TickOuterClass.Tick.Builder>
           getTickDataBuilderList() {
        return getTickDataFieldBuilder().getBuilderList();
      }

      private com.google.protobuf.RepeatedFieldBuilderV3<
          TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>
          getTickDataFieldBuilder() {
        // Created lazily: until a nested builder is asked for, the field is kept as a plain
        // message list, which is cheaper.
        if (tickDataBuilder_ == null) {
          tickDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>(
                  tickData_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          // Once the field builder owns the elements, tickData_ stays null, so no method may touch
          // tickData_ without first checking tickDataBuilder_.
          tickData_ = null;
        }
        return tickDataBuilder_;
      }

      // Copies the list on first write so a shared or immutable list is never changed.
      private void ensureTickDataIsMutable(){
        // A set bit means tickData_ is already this builder's own ArrayList; any other list
        // (empty, shared or from a built message) is copied once here.
        if ((bitField0_ & 0x00000008) != 0x00000008) {
          tickData_ = new java.util.ArrayList<TickOuterClass.Tick>(tickData_);
          bitField0_ |= 0x00000008;
        }
      }

      private java.util.List<StatisticsOuterClass.Statistics> statisticsData_ =
        java.util.Collections.emptyList();

      /**
       * Same copy-on-first-write rule as for ticks, tracked by bit 0x10: a shared or immutable
       * statistics list is copied before any change.
       */
      private void ensureStatisticsDataIsMutable(){
        if ((bitField0_ & 0x00000010) != 0x00000010) {
          statisticsData_ = new java.util.ArrayList<StatisticsOuterClass.Statistics>(statisticsData_);
          bitField0_ |= 0x00000010;
        }
      }

      @Override
      public java.util.List<StatisticsOuterClass.Statistics> getStatisticsDataList() {
        if (statisticsDataBuilder_ == null) {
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
          // Same helper as for ticks; with a null element the list may already hold part of values
          // when it throws.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, statisticsData_);
          onChanged();
        } else {
          statisticsDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearStatisticsData() {
        if (statisticsDataBuilder_ == null) {
          statisticsData_ = java.util.Collections.emptyList();
          // Bit 0x10 is dropped along with the list, so the next write copies into a fresh
          // ArrayList.
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          statisticsDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeStatisticsData(int index) {
        if (statisticsDataBuilder_ == null) {
          ensureStatisticsDataIsMutable();
          // An index outside 0 to size minus 1 throws IndexOutOfBoundsException after the private
          // copy has been made.
          statisticsData_.remove(index);
          onChanged();
        } else {
          statisticsDataBuilder_.remove(index);
        }
        return this;
      }

      public StatisticsOuterClass.Statistics.Builder getStatisticsDataBuilder(
          int index) {
        return getStatisticsDataFieldBuilder().getBuilder(index);
      }

      @Override
      public StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(
          int index) {
        if (statisticsDataBuilder_ == null) {
          // Without a field builder only built messages exist, so a Statistics is returned as its
          // own OrBuilder.
          return statisticsData_.get(index);  } else {
          return statisticsDataBuilder_.getMessageOrBuilder(index);
        }
      }

    }

  }
}
