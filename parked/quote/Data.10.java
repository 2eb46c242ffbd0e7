package quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.Collections;
import java.util.List;

public final class Data {
  public interface QuoteDataOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    DynaOuterClass.Dyna getDynaData(int index);

    int getDynaDataCount();

    List<DynaOuterClass.Dyna> getDynaDataList();

    DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(int index);

    List<? extends DynaOuterClass.DynaOrBuilder> getDynaDataOrBuilderList();

    java.util.List<quote.Klineindicat.IndicatHL>
        getHLDataList();
    quote.Klineindicat.IndicatHL getHLData(int index);
    int getHLDataCount();
    java.util.List<? extends quote.Klineindicat.IndicatHLOrBuilder>
        getHLDataOrBuilderList();
    quote.Klineindicat.IndicatHLOrBuilder getHLDataOrBuilder(
        int index);

    Hotinstru.HotInstru getHotinstruData(int index);

    int getHotinstruDataCount();

    List<Hotinstru.HotInstru> getHotinstruDataList();

    Hotinstru.HotInstruOrBuilder getHotinstruDataOrBuilder(int index);

    List<? extends Hotinstru.HotInstruOrBuilder> getHotinstruDataOrBuilderList();

    Klineindicat.KlineIndicat getIndicatData(int index);

    int getIndicatDataCount();

    List<Klineindicat.KlineIndicat> getIndicatDataList();

    Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(int index);

    List<? extends Klineindicat.KlineIndicatOrBuilder> getIndicatDataOrBuilderList();

    Klineindicat.IndicatStatistic getIndicatStatisticdata();

    Klineindicat.IndicatStatisticOrBuilder getIndicatStatisticdataOrBuilder();

    Inststatus.InstStatus getInstStatusData(int index);

    int getInstStatusDataCount();

    List<Inststatus.InstStatus> getInstStatusDataList();

    Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(int index);

    List<? extends Inststatus.InstStatusOrBuilder> getInstStatusDataOrBuilderList();

    String getInstrumentData(int index);

    ByteString getInstrumentDataBytes(int index);

    int getInstrumentDataCount();

    List<String> getInstrumentDataList();

    KlineOuterClass.Kline getKlineData(int index);

    int getKlineDataCount();

    List<KlineOuterClass.Kline> getKlineDataList();

    KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(int index);

    List<? extends KlineOuterClass.KlineOrBuilder> getKlineDataOrBuilderList();

    Klineindicat.LuoPanIndicat getLuoPanData(int index);

    int getLuoPanDataCount();

    List<Klineindicat.LuoPanIndicat> getLuoPanDataList();

    Klineindicat.LuoPanIndicatOrBuilder getLuoPanDataOrBuilder(int index);

    List<? extends Klineindicat.LuoPanIndicatOrBuilder> getLuoPanDataOrBuilderList();

    MinOuterClass.Min getMinData(int index);

    int getMinDataCount();

    List<MinOuterClass.Min> getMinDataList();

    MinOuterClass.MinOrBuilder getMinDataOrBuilder(int index);

    List<? extends MinOuterClass.MinOrBuilder> getMinDataOrBuilderList();

    DynaOuterClass.Mmp getMmpData(int index);

    int getMmpDataCount();

    List<DynaOuterClass.Mmp> getMmpDataList();

    DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(int index);

    List<? extends DynaOuterClass.MmpOrBuilder> getMmpDataOrBuilderList();

    StaticOuterClass.Static getStaticData(int index);

    int getStaticDataCount();

    List<StaticOuterClass.Static> getStaticDataList();

    StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(int index);

    List<? extends StaticOuterClass.StaticOrBuilder> getStaticDataOrBuilderList();

    StatisticsOuterClass.Statistics getStatisticsData(int index);

    int getStatisticsDataCount();

    List<StatisticsOuterClass.Statistics> getStatisticsDataList();

    StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int index);

    List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList();

    TickOuterClass.Tick getTickData(int index);

    int getTickDataCount();

    List<TickOuterClass.Tick> getTickDataList();

    TickOuterClass.TickOrBuilder getTickDataOrBuilder(int index);

    List<? extends TickOuterClass.TickOrBuilder> getTickDataOrBuilderList();

    boolean hasIndicatStatisticdata();
  }
  /**
   * Protobuf type {@code quote.QuoteData}
   */
  public  static final class QuoteData extends
      com.google.protobuf.GeneratedMessageV3 implements
      QuoteDataOrBuilder {
    /**
     * Storage for the built message's repeated fields; the builder keeps its own lists and sets
     * its own bits in bitField0_.
     */
    private List<Klineindicat.LuoPanIndicat> luoPanData_;
    private List<Klineindicat.IndicatHL> hLData_;
    private int bitField0_;

    /**
     * Protobuf type {@code quote.QuoteData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        quote.Data.QuoteDataOrBuilder {

      private int bitField0_;

      /**
       * Starts as the shared immutable empty list. Bit 0x00001000 stays clear until
       * ensureLuoPanDataIsMutable() replaces it with an owned copy.
       */
      private List<Klineindicat.LuoPanIndicat> luoPanData_ = Collections.emptyList();

      private RepeatedFieldBuilderV3<
          Klineindicat.LuoPanIndicat, Klineindicat.LuoPanIndicat.Builder, Klineindicat.LuoPanIndicatOrBuilder> luoPanDataBuilder_;

      public Builder addLuoPanData(
          int index, quote.Klineindicat.LuoPanIndicat value) {
        if (luoPanDataBuilder_ == null) {
          // Null elements are rejected here because a repeated message field cannot hold null; in
          // the field-builder branch the check is left to RepeatedFieldBuilderV3.addMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          // Ensures luoPanData_ is a private mutable copy before inserting, so a list shared with
          // a built message is never changed in place.
          ensureLuoPanDataIsMutable();
          // An index outside 0..size() throws IndexOutOfBoundsException from the list and leaves
          // the field unchanged.
          luoPanData_.add(index, value);
          onChanged();
        } else {
          luoPanDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addLuoPanData(
          quote.Klineindicat.LuoPanIndicat.Builder builderForValue) {
        if (luoPanDataBuilder_ == null) {
          ensureLuoPanDataIsMutable();
          // builderForValue.build() runs before the add, so a builder that fails to build leaves
          // the list untouched.
          luoPanData_.add(builderForValue.build());
          onChanged();
        } else {
          luoPanDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addLuoPanData(
          int index, quote.Klineindicat.LuoPanIndicat.Builder builderForValue) {
        if (luoPanDataBuilder_ == null) {
          ensureLuoPanDataIsMutable();
          luoPanData_.add(index, builderForValue.build());
          onChanged();
        } else {
          luoPanDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllLuoPanData(
          Iterable<? extends quote.Klineindicat.LuoPanIndicat> values) {
        if (luoPanDataBuilder_ == null) {
          ensureLuoPanDataIsMutable();
          // AbstractMessageLite.Builder.addAll walks the values and rejects a null element with
          // NullPointerException, so the list-backed path needs no explicit null check.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
                  values, luoPanData_);
          onChanged();
        } else {
          luoPanDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Resets the field to the shared empty list and clears bit 0x00001000, so the next mutation
       * makes a fresh copy instead of writing into the immutable empty list.
       */
      public Builder clearLuoPanData() {
        if (luoPanDataBuilder_ == null) {
          luoPanData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00001000);
          onChanged();
        } else {
          luoPanDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeLuoPanData(int index) {
        if (luoPanDataBuilder_ == null) {
          ensureLuoPanDataIsMutable();
          luoPanData_.remove(index);
          onChanged();
        } else {
          luoPanDataBuilder_.remove(index);
        }
        return this;
      }
      public quote.Klineindicat.LuoPanIndicat.Builder getLuoPanDataBuilder(
          int index) {
        return getLuoPanDataFieldBuilder().getBuilder(index);
      }
      @Override
      public quote.Klineindicat.LuoPanIndicatOrBuilder getLuoPanDataOrBuilder(
          int index) {
        if (luoPanDataBuilder_ == null) {
          return luoPanData_.get(index);  } else {
          return luoPanDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public java.util.List<? extends quote.Klineindicat.LuoPanIndicatOrBuilder>
           getLuoPanDataOrBuilderList() {
        if (luoPanDataBuilder_ != null) {
          return luoPanDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(luoPanData_);
        }
      }
      public quote.Klineindicat.LuoPanIndicat.Builder addLuoPanDataBuilder() {
        return getLuoPanDataFieldBuilder().addBuilder(
            quote.Klineindicat.LuoPanIndicat.getDefaultInstance());
      }
      public quote.Klineindicat.LuoPanIndicat.Builder addLuoPanDataBuilder(
          int index) {
        return getLuoPanDataFieldBuilder().addBuilder(
            index, quote.Klineindicat.LuoPanIndicat.getDefaultInstance());
      }
      public java.util.List<quote.Klineindicat.LuoPanIndicat.Builder>
           getLuoPanDataBuilderList() {
        return getLuoPanDataFieldBuilder().getBuilderList();
      }
      /**
       * Switches the field from plain-list storage to a RepeatedFieldBuilderV3 the first time a
       * nested builder is needed. After the switch every accessor in this class goes through
       * luoPanDataBuilder_, and luoPanData_ is no longer used.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          quote.Klineindicat.LuoPanIndicat, quote.Klineindicat.LuoPanIndicat.Builder, quote.Klineindicat.LuoPanIndicatOrBuilder>
          getLuoPanDataFieldBuilder() {
        if (luoPanDataBuilder_ == null) {
          // The second argument tells the field builder whether it may take ownership of
          // luoPanData_ (bit 0x00001000 set) or must copy it first. getParentForChildren() lets
          // edits made through nested builders mark this builder as changed.
          luoPanDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              quote.Klineindicat.LuoPanIndicat, quote.Klineindicat.LuoPanIndicat.Builder, quote.Klineindicat.LuoPanIndicatOrBuilder>(
                  luoPanData_,
                  ((bitField0_ & 0x00001000) == 0x00001000),
                  getParentForChildren(),
                  isClean());
          // Nulling the list makes luoPanDataBuilder_ the only storage, so a later plain-list
          // access cannot read stale contents.
          luoPanData_ = null;
        }
        return luoPanDataBuilder_;
      }

      private java.util.List<quote.Klineindicat.IndicatHL> hLData_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard: bit 0x00002000 of bitField0_ records that hLData_ is a private
       * ArrayList owned by this builder. Until the bit is set, hLData_ may be the shared immutable
       * empty list or a list taken from a message, so it is copied before any mutation.
       */
      private void ensureHLDataIsMutable() {
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          // The copy is made even when hLData_ is the empty list, so the first add on a new
          // builder allocates one ArrayList and sets the ownership bit.
          hLData_ = new java.util.ArrayList<quote.Klineindicat.IndicatHL>(hLData_);
          bitField0_ |= 0x00002000;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilderV3<
          quote.Klineindicat.IndicatHL, quote.Klineindicat.IndicatHL.Builder, quote.Klineindicat.IndicatHLOrBuilder> hLDataBuilder_;

      @Override
      public java.util.List<quote.Klineindicat.IndicatHL> getHLDataList() {
        // Both storage modes are checked on every read because the field may have switched to
        // hLDataBuilder_ at any time through getHLDataFieldBuilder().
        if (hLDataBuilder_ == null) {
          // Callers get a read-only view, so they cannot bypass ensureHLDataIsMutable() and
          // onChanged() by editing the returned list.
          return java.util.Collections.unmodifiableList(hLData_);
        } else {
          return hLDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getHLDataCount() {
        if (hLDataBuilder_ == null) {
          return hLData_.size();
        } else {
          return hLDataBuilder_.getCount();
        }
      }
      @Override
      public quote.Klineindicat.IndicatHL getHLData(int index) {
        if (hLDataBuilder_ == null) {
          return hLData_.get(index);
        } else {
          return hLDataBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing element; the index must lie in 0..size()-1. Passing null throws
       * NullPointerException before any copy is made.
       */
      public Builder setHLData(
          int index, quote.Klineindicat.IndicatHL value) {
        if (hLDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHLDataIsMutable();
          hLData_.set(index, value);
          // onChanged() tells a parent builder, if one exists, that this nested field changed, so
          // a cached built message of the parent is not reused.
          onChanged();
        } else {
          hLDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setHLData(
          int index, quote.Klineindicat.IndicatHL.Builder builderForValue) {
        if (hLDataBuilder_ == null) {
          ensureHLDataIsMutable();
          // The value is built from builderForValue now, so later edits to that builder do not
          // appear in this list.
          hLData_.set(index, builderForValue.build());
          onChanged();
        } else {
          hLDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addHLData(quote.Klineindicat.IndicatHL value) {
        if (hLDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHLDataIsMutable();
          hLData_.add(value);
          onChanged();
        } else {
          hLDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addHLData(
          int index, quote.Klineindicat.IndicatHL value) {
        if (hLDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHLDataIsMutable();
          hLData_.add(index, value);
          onChanged();
        } else {
          hLDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addHLData(
          quote.Klineindicat.IndicatHL.Builder builderForValue) {
        if (hLDataBuilder_ == null) {
          ensureHLDataIsMutable();
          hLData_.add(builderForValue.build());
          onChanged();
        } else {
          hLDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addHLData(
          int index, quote.Klineindicat.IndicatHL.Builder builderForValue) {
        if (hLDataBuilder_ == null) {
          ensureHLDataIsMutable();
          hLData_.add(index, builderForValue.build());
          onChanged();
        } else {
          hLDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllHLData(
          Iterable<? extends quote.Klineindicat.IndicatHL> values) {
        if (hLDataBuilder_ == null) {
          ensureHLDataIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
                  values, hLData_);
          onChanged();
        } else {
          hLDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Mirrors clearLuoPanData(): clearing bit 0x00002000 marks the empty list as not owned, so
       * ensureHLDataIsMutable() copies it before the next write.
       */
      public Builder clearHLData() {
        if (hLDataBuilder_ == null) {
          hLData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00002000);
          onChanged();
        } else {
          hLDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeHLData(int index) {
        if (hLDataBuilder_ == null) {
          ensureHLDataIsMutable();
          hLData_.remove(index);
          onChanged();
        } else {
          hLDataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Requesting any nested builder forces the switch to field-builder storage for the rest of
       * this builder's life.
       */
      public quote.Klineindicat.IndicatHL.Builder getHLDataBuilder(
          int index) {
        return getHLDataFieldBuilder().getBuilder(index);
      }
      @Override
      public quote.Klineindicat.IndicatHLOrBuilder getHLDataOrBuilder(
          int index) {
        if (hLDataBuilder_ == null) {
          return hLData_.get(index);  } else {
          return hLDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public java.util.List<? extends quote.Klineindicat.IndicatHLOrBuilder>
           getHLDataOrBuilderList() {
        if (hLDataBuilder_ != null) {
          return hLDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(hLData_);
        }
      }
      /**
       * The new element starts as IndicatHL.getDefaultInstance() and is appended at the end. The
       * caller then fills it in through the returned builder.
       */
      public quote.Klineindicat.IndicatHL.Builder addHLDataBuilder() {
        return getHLDataFieldBuilder().addBuilder(
            quote.Klineindicat.IndicatHL.getDefaultInstance());
      }
      public quote.Klineindicat.IndicatHL.Builder addHLDataBuilder(
          int index) {
        return getHLDataFieldBuilder().addBuilder(
            index, quote.Klineindicat.IndicatHL.getDefaultInstance());
      }
      public java.util.List<quote.Klineindicat.IndicatHL.Builder>
           getHLDataBuilderList() {
        return getHLDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          quote.Klineindicat.IndicatHL, quote.Klineindicat.IndicatHL.Builder, quote.Klineindicat.IndicatHLOrBuilder>
          getHLDataFieldBuilder() {
        // Creates hLDataBuilder_ at most once. The ownership bit is passed along so the field
        // builder copies hLData_ only when this builder does not own it yet.
        if (hLDataBuilder_ == null) {
          hLDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              quote.Klineindicat.IndicatHL, quote.Klineindicat.IndicatHL.Builder, quote.Klineindicat.IndicatHLOrBuilder>(
                  hLData_,
                  ((bitField0_ & 0x00002000) == 0x00002000),
                  getParentForChildren(),
                  isClean());
          // After this point hLData_ is always null and the hLDataBuilder_ branches are the only
          // ones taken.
          hLData_ = null;
        }
        return hLDataBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

  }

}
