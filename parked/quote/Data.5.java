package quote;

@SuppressWarnings("all")
public final class Data {

  public static final class QuoteData extends
      com.google.protobuf.GeneratedMessageV3 implements
      QuoteDataOrBuilder {
    private java.util.List<DynaOuterClass.Dyna> dynaData_;
    private java.util.List<KlineOuterClass.Kline> klineData_;
    private java.util.List<MinOuterClass.Min> minData_;
    private int bitField0_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        QuoteDataOrBuilder {
      // Bit 1: dynaData_ is a private mutable copy, bit 2: klineData_, bit 4: minData_.
      private int bitField0_;

      public Builder removeDynaData(int index) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          dynaData_.remove(index);
          onChanged();
        } else {
          dynaDataBuilder_.remove(index);
        }
        return this;
      }
      public DynaOuterClass.Dyna.Builder getDynaDataBuilder(
          int index) {
        return getDynaDataFieldBuilder().getBuilder(index);
      }
      @java.lang.Override
      public DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(
          int index) {
        if (dynaDataBuilder_ == null) {
          return dynaData_.get(index);  } else {
          return dynaDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @java.lang.Override
      public java.util.List<? extends DynaOuterClass.DynaOrBuilder> 
           getDynaDataOrBuilderList() {
        if (dynaDataBuilder_ != null) {
          return dynaDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(dynaData_);
        }
      }
      public DynaOuterClass.Dyna.Builder addDynaDataBuilder() {
        return getDynaDataFieldBuilder().addBuilder(
            DynaOuterClass.Dyna.getDefaultInstance());
      }
      public DynaOuterClass.Dyna.Builder addDynaDataBuilder(
          int index) {
        return getDynaDataFieldBuilder().addBuilder(
            index, DynaOuterClass.Dyna.getDefaultInstance());
      }
      public java.util.List<DynaOuterClass.Dyna.Builder>
           getDynaDataBuilderList() {
        return getDynaDataFieldBuilder().getBuilderList();
      }
      // Creates the field builder on first use; it takes over the list, which is dropped here.
      private com.google.protobuf.RepeatedFieldBuilderV3<
          DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder>
          getDynaDataFieldBuilder() {
        if (dynaDataBuilder_ == null) {
          dynaDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder>(
                  dynaData_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          dynaData_ = null;
        }
        return dynaDataBuilder_;
      }


      private java.util.List<DynaOuterClass.Dyna> dynaData_ =
        java.util.Collections.emptyList();

      private com.google.protobuf.RepeatedFieldBuilderV3<
          DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;

      public Builder addDynaData(
          int index, DynaOuterClass.Dyna value) {
        if (dynaDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDynaDataIsMutable();
          dynaData_.add(index, value);
          onChanged();
        } else {
          dynaDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addDynaData(
          DynaOuterClass.Dyna.Builder builderForValue) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          dynaData_.add(builderForValue.build());
          onChanged();
        } else {
          dynaDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addDynaData(
          int index, DynaOuterClass.Dyna.Builder builderForValue) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          dynaData_.add(index, builderForValue.build());
          onChanged();
        } else {
          dynaDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllDynaData(
          java.lang.Iterable<? extends DynaOuterClass.Dyna> values) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, dynaData_);
          onChanged();
        } else {
          dynaDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearDynaData() {
        if (dynaDataBuilder_ == null) {
          dynaData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          dynaDataBuilder_.clear();
        }
        return this;
      }

      private java.util.List<KlineOuterClass.Kline> klineData_ =
        java.util.Collections.emptyList();
      private void ensureKlineDataIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          klineData_ = new java.util.ArrayList<KlineOuterClass.Kline>(klineData_);
          bitField0_ |= 0x00000002;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilderV3<
          KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;

      @java.lang.Override
      public java.util.List<KlineOuterClass.Kline> getKlineDataList() {
        if (klineDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(klineData_);
        } else {
          return klineDataBuilder_.getMessageList();
        }
      }
      @java.lang.Override
      public int getKlineDataCount() {
        if (klineDataBuilder_ == null) {
          return klineData_.size();
        } else {
          return klineDataBuilder_.getCount();
        }
      }
      @java.lang.Override
      public KlineOuterClass.Kline getKlineData(int index) {
        if (klineDataBuilder_ == null) {
          return klineData_.get(index);
        } else {
          return klineDataBuilder_.getMessage(index);
        }
      }
      public Builder setKlineData(
          int index, KlineOuterClass.Kline value) {
        if (klineDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKlineDataIsMutable();
          klineData_.set(index, value);
          onChanged();
        } else {
          klineDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setKlineData(
          int index, KlineOuterClass.Kline.Builder builderForValue) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          klineData_.set(index, builderForValue.build());
          onChanged();
        } else {
          klineDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addKlineData(KlineOuterClass.Kline value) {
        if (klineDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKlineDataIsMutable();
          klineData_.add(value);
          onChanged();
        } else {
          klineDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addKlineData(
          int index, KlineOuterClass.Kline value) {
        if (klineDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKlineDataIsMutable();
          klineData_.add(index, value);
          onChanged();
        } else {
          klineDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addKlineData(
          KlineOuterClass.Kline.Builder builderForValue) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          klineData_.add(builderForValue.build());
          onChanged();
        } else {
          klineDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addKlineData(
          int index, KlineOuterClass.Kline.Builder builderForValue) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          klineData_.add(index, builderForValue.build());
          onChanged();
        } else {
          klineDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllKlineData(
          java.lang.Iterable<? extends KlineOuterClass.Kline> values) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, klineData_);
          onChanged();
        } else {
          klineDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearKlineData() {
        if (klineDataBuilder_ == null) {
          klineData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          klineDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeKlineData(int index) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          klineData_.remove(index);
          onChanged();
        } else {
          klineDataBuilder_.remove(index);
        }
        return this;
      }
      public KlineOuterClass.Kline.Builder getKlineDataBuilder(
          int index) {
        return getKlineDataFieldBuilder().getBuilder(index);
      }
      @java.lang.Override
      public KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(
          int index) {
        if (klineDataBuilder_ == null) {
          return klineData_.get(index);  } else {
          return klineDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @java.lang.Override
      public java.util.List<? extends KlineOuterClass.KlineOrBuilder> 
           getKlineDataOrBuilderList() {
        if (klineDataBuilder_ != null) {
          return klineDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(klineData_);
        }
      }
      public KlineOuterClass.Kline.Builder addKlineDataBuilder() {
        return getKlineDataFieldBuilder().addBuilder(
            KlineOuterClass.Kline.getDefaultInstance());
      }
      public KlineOuterClass.Kline.Builder addKlineDataBuilder(
          int index) {
        return getKlineDataFieldBuilder().addBuilder(
            index, KlineOuterClass.Kline.getDefaultInstance());
      }
      public java.util.List<KlineOuterClass.Kline.Builder>
           getKlineDataBuilderList() {
        return getKlineDataFieldBuilder().getBuilderList();
      }
      // Creates the field builder on first use; it takes over the list, which is dropped here.
      private com.google.protobuf.RepeatedFieldBuilderV3<
          KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder>
          getKlineDataFieldBuilder() {
        if (klineDataBuilder_ == null) {
          klineDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder>(
                  klineData_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          klineData_ = null;
        }
        return klineDataBuilder_;
      }


      private java.util.List<MinOuterClass.Min> minData_ =
        java.util.Collections.emptyList();
      private void ensureMinDataIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          minData_ = new java.util.ArrayList<MinOuterClass.Min>(minData_);
          bitField0_ |= 0x00000004;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilderV3<
          MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;

      @java.lang.Override
      public java.util.List<MinOuterClass.Min> getMinDataList() {
        if (minDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(minData_);
        } else {
          return minDataBuilder_.getMessageList();
        }
      }
      @java.lang.Override
      public int getMinDataCount() {
        if (minDataBuilder_ == null) {
          return minData_.size();
        } else {
          return minDataBuilder_.getCount();
        }
      }
      @java.lang.Override
      public MinOuterClass.Min getMinData(int index) {
        if (minDataBuilder_ == null) {
          return minData_.get(index);
        } else {
          return minDataBuilder_.getMessage(index);
        }
      }
      public Builder setMinData(
          int index, MinOuterClass.Min value) {
        if (minDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMinDataIsMutable();
          minData_.set(index, value);
          onChanged();
        } else {
          minDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setMinData(
          int index, MinOuterClass.Min.Builder builderForValue) {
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
          java.lang.Iterable<? extends MinOuterClass.Min> values) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, minData_);
          onChanged();
        } else {
          minDataBuilder_.addAllMessages(values);
        }
        return this;
      }
    }
  }
}
