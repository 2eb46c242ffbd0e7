package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Data {
  public static final class QuoteData extends GeneratedMessageV3 implements QuoteDataOrBuilder {
    private List<DynaOuterClass.Dyna> dynaData_;
    private List<KlineOuterClass.Kline> klineData_;
    /**
     * Immutable message fields; the Builder keeps its own copies in the fields of the same names.
     */
    private List<MinOuterClass.Min> minData_;

    public static final class Builder extends GeneratedMessageV3.Builder<QuoteData.Builder> implements
        QuoteDataOrBuilder {
      private int bitField0_;
      private RepeatedFieldBuilderV3<DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;
      private RepeatedFieldBuilderV3<KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;
      private RepeatedFieldBuilderV3<MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;
      private List<DynaOuterClass.Dyna> dynaData_ = Collections.emptyList();
      private List<KlineOuterClass.Kline> klineData_ = Collections.emptyList();
      private List<MinOuterClass.Min> minData_ = Collections.emptyList();

      /**
       * The builder counts as initialized only if every element of these repeated fields is
       * initialized. The first element that is not makes the result false. Empty fields pass.
       */
      public final boolean isInitialized() {
        int i;
        for (i = 0; i < getStaticDataCount(); i++) {
          if (!getStaticData(i).isInitialized()) {
            return false;
          }
        }
        for (i = 0; i < getInstStatusDataCount(); i++) {
          if (!getInstStatusData(i).isInitialized()) {
            return false;
          }
        }
        for (i = 0; i < getIndicatDataCount(); i++) {
          if (!getIndicatData(i).isInitialized()) {
            return false;
          }
        }
        for (i = 0; i < getLevel2DataCount(); i++) {
          if (!getLevel2Data(i).isInitialized()) {
            return false;
          }
        }
        for (i = 0; i < getAuthDataCount(); i++) {
          if (!getAuthData(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistryLite)
          throws IOException {
        QuoteData quoteData = null;
        QuoteData quoteData2;
        // The inner catch keeps the partial message from a protobuf decoding error; the outer
        // catch merges that part and rethrows. Any other IOException leaves quoteData null, so
        // nothing is merged before rethrowing.
        try {
          try {
            quoteData2 = QuoteData.PARSER.parsePartialFrom(input, extensionRegistryLite);
          } catch (InvalidProtocolBufferException e) {
            quoteData = (QuoteData) e.getUnfinishedMessage();
            // Rethrows the underlying IOException when the decoding error wrapped one, so callers
            // see the original I/O failure rather than a protobuf error.
            throw e.unwrapIOException();
          }
        } catch (Throwable th) {
          // keep whatever was parsed before the failure
          if (quoteData != null) {
            mergeFrom(quoteData);
          }
          throw th;
        }
        // Reached only on successful parsing; merging goes through mergeFrom(QuoteData), so
        // repeated fields are appended to what this builder already holds, not replaced.
        if (quoteData2 != null) {
          mergeFrom(quoteData2);
        }
        return this;
      }

      /**
       * Copy-on-write guard. Bit 1 of bitField0_ means dynaData_ is a private ArrayList. While the
       * bit is clear, the list may be the shared Collections.emptyList() or a list from elsewhere,
       * and writing to it would fail or leak the change. The first write copies it and sets the
       * bit.
       */
      private void ensureDynaDataIsMutable() {
        if ((this.bitField0_ & 1) != 1) {
          this.dynaData_ = new ArrayList<>(this.dynaData_);
          this.bitField0_ = 1 | this.bitField0_;
        }
      }

      /**
       * Both branches return a read-only view. Callers must use the add, set and remove methods to
       * change the field.
       */
      public List<DynaOuterClass.Dyna> getDynaDataList() {
        if (this.dynaDataBuilder_ == null) {
          return Collections.unmodifiableList(this.dynaData_);
        }
        return this.dynaDataBuilder_.getMessageList();
      }

      public int getDynaDataCount() {
        if (this.dynaDataBuilder_ == null) {
          return this.dynaData_.size();
        }
        return this.dynaDataBuilder_.getCount();
      }

      public DynaOuterClass.Dyna getDynaData(int index) {
        if (this.dynaDataBuilder_ == null) {
          return this.dynaData_.get(index);
        }
        return this.dynaDataBuilder_.getMessage(index);
      }

      public Builder setDynaData(int index, DynaOuterClass.Dyna value) {
        if (this.dynaDataBuilder_ == null) {
          // Null is rejected here, before the copy-on-write step, so a null element never reaches
          // the plain list. In the field-builder branch, null handling is left to
          // RepeatedFieldBuilderV3.
          Objects.requireNonNull(value);
          ensureDynaDataIsMutable();
          this.dynaData_.set(index, value);
          onChanged();
        } else {
          this.dynaDataBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * The builder is built immediately and only its resulting message is stored. Later changes
       * to builderForValue do not reach this list.
       */
      public Builder setDynaData(int index, DynaOuterClass.Dyna.Builder builderForValue) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          this.dynaData_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.dynaDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addDynaData(DynaOuterClass.Dyna value) {
        if (this.dynaDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureDynaDataIsMutable();
          this.dynaData_.add(value);
          onChanged();
        } else {
          this.dynaDataBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addDynaData(int index, DynaOuterClass.Dyna value) {
        if (this.dynaDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureDynaDataIsMutable();
          this.dynaData_.add(index, value);
          onChanged();
        } else {
          this.dynaDataBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addDynaData(DynaOuterClass.Dyna.Builder builderForValue) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          this.dynaData_.add(builderForValue.build());
          onChanged();
        } else {
          this.dynaDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addDynaData(int index, DynaOuterClass.Dyna.Builder builderForValue) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          this.dynaData_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.dynaDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllDynaData(Iterable<? extends DynaOuterClass.Dyna> values) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          // The raw Collection cast lets the protobuf helper append into the typed list. Whether
          // the helper checks elements for null is decided inside that library.
          AbstractMessageLite.Builder.addAll(values, (Collection) this.dynaData_);
          onChanged();
        } else {
          this.dynaDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearDynaData() {
        if (this.dynaDataBuilder_ == null) {
          this.dynaData_ = Collections.emptyList();
          // -2 is ~1, so this clears only the dyna bit. The list now points at the shared
          // immutable empty list again, and the next write must copy it first.
          this.bitField0_ &= -2;
          onChanged();
        } else {
          this.dynaDataBuilder_.clear();
        }
        return this;
      }

      /**
       * A remove still copies first, because the current list may be immutable. An index out of
       * range throws from the underlying List.
       */
      public Builder removeDynaData(int index) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          this.dynaData_.remove(index);
          onChanged();
        } else {
          this.dynaDataBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Calling this switches the field permanently to field-builder mode, even when only reading,
       * because getDynaDataFieldBuilder creates the builder on first use.
       */
      public DynaOuterClass.Dyna.Builder getDynaDataBuilder(int index) {
        return (DynaOuterClass.Dyna.Builder) getDynaDataFieldBuilder().getBuilder(index);
      }

      public DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(int index) {
        if (this.dynaDataBuilder_ == null) {
          return this.dynaData_.get(index);
        }
        return this.dynaDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends DynaOuterClass.DynaOrBuilder> getDynaDataOrBuilderList() {
        if (this.dynaDataBuilder_ != null) {
          return this.dynaDataBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.dynaData_);
      }

      /**
       * Appends a default Dyna and returns its live builder. Edits made through that builder show
       * up in this message; they are not applied to a copy.
       */
      public DynaOuterClass.Dyna.Builder addDynaDataBuilder() {
        return (DynaOuterClass.Dyna.Builder) getDynaDataFieldBuilder().addBuilder(
            DynaOuterClass.Dyna.getDefaultInstance());
      }

      public DynaOuterClass.Dyna.Builder addDynaDataBuilder(int index) {
        return (DynaOuterClass.Dyna.Builder) getDynaDataFieldBuilder().addBuilder(index,
            DynaOuterClass.Dyna.getDefaultInstance());
      }

      public List<DynaOuterClass.Dyna.Builder> getDynaDataBuilderList() {
        return getDynaDataFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> getDynaDataFieldBuilder() {
        if (this.dynaDataBuilder_ == null) {
          // Once created, the field builder owns the elements and dynaData_ is set to null. From
          // then on every accessor must take the dynaDataBuilder_ branch, which is why each one
          // checks for the builder first. Bit 1 tells the field builder whether the list is
          // already a private copy it may change in place.
          this.dynaDataBuilder_ = new RepeatedFieldBuilderV3<>(this.dynaData_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
          this.dynaData_ = null;
        }
        return this.dynaDataBuilder_;
      }

      /**
       * Same copy-on-write rule as the dyna list, using bit 2 of bitField0_.
       */
      private void ensureKlineDataIsMutable() {
        if ((this.bitField0_ & 2) != 2) {
          this.klineData_ = new ArrayList<>(this.klineData_);
          this.bitField0_ |= 2;
        }
      }

      public List<KlineOuterClass.Kline> getKlineDataList() {
        if (this.klineDataBuilder_ == null) {
          return Collections.unmodifiableList(this.klineData_);
        }
        return this.klineDataBuilder_.getMessageList();
      }

      public int getKlineDataCount() {
        if (this.klineDataBuilder_ == null) {
          return this.klineData_.size();
        }
        return this.klineDataBuilder_.getCount();
      }

      public KlineOuterClass.Kline getKlineData(int index) {
        if (this.klineDataBuilder_ == null) {
          return this.klineData_.get(index);
        }
        return this.klineDataBuilder_.getMessage(index);
      }

      public Builder setKlineData(int index, KlineOuterClass.Kline value) {
        if (this.klineDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureKlineDataIsMutable();
          this.klineData_.set(index, value);
          onChanged();
        } else {
          this.klineDataBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setKlineData(int index, KlineOuterClass.Kline.Builder builderForValue) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.klineDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addKlineData(KlineOuterClass.Kline value) {
        if (this.klineDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureKlineDataIsMutable();
          this.klineData_.add(value);
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addKlineData(int index, KlineOuterClass.Kline value) {
        if (this.klineDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureKlineDataIsMutable();
          this.klineData_.add(index, value);
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addKlineData(KlineOuterClass.Kline.Builder builderForValue) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.add(builderForValue.build());
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addKlineData(int index, KlineOuterClass.Kline.Builder builderForValue) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllKlineData(Iterable<? extends KlineOuterClass.Kline> values) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          AbstractMessageLite.Builder.addAll(values, (Collection) this.klineData_);
          onChanged();
        } else {
          this.klineDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearKlineData() {
        if (this.klineDataBuilder_ == null) {
          this.klineData_ = Collections.emptyList();
          // -3 is ~2, so this clears only the kline bit and leaves the dyna and min bits
          // unchanged.
          this.bitField0_ &= -3;
          onChanged();
        } else {
          this.klineDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeKlineData(int index) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.remove(index);
          onChanged();
        } else {
          this.klineDataBuilder_.remove(index);
        }
        return this;
      }

      public KlineOuterClass.Kline.Builder getKlineDataBuilder(int index) {
        return (KlineOuterClass.Kline.Builder) getKlineDataFieldBuilder().getBuilder(index);
      }

      public KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(int index) {
        if (this.klineDataBuilder_ == null) {
          return this.klineData_.get(index);
        }
        return this.klineDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends KlineOuterClass.KlineOrBuilder> getKlineDataOrBuilderList() {
        if (this.klineDataBuilder_ != null) {
          return this.klineDataBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.klineData_);
      }

      public KlineOuterClass.Kline.Builder addKlineDataBuilder() {
        return (KlineOuterClass.Kline.Builder) getKlineDataFieldBuilder().addBuilder(
            KlineOuterClass.Kline.getDefaultInstance());
      }

      public KlineOuterClass.Kline.Builder addKlineDataBuilder(int index) {
        return (KlineOuterClass.Kline.Builder) getKlineDataFieldBuilder().addBuilder(index,
            KlineOuterClass.Kline.getDefaultInstance());
      }

      public List<KlineOuterClass.Kline.Builder> getKlineDataBuilderList() {
        return getKlineDataFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> getKlineDataFieldBuilder() {
        if (this.klineDataBuilder_ == null) {
          // Hands ownership of klineData_ to the field builder and nulls the list, as with the
          // dyna field. Bit 2 marks whether the list is already a private copy.
          this.klineDataBuilder_ = new RepeatedFieldBuilderV3<>(this.klineData_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
          this.klineData_ = null;
        }
        return this.klineDataBuilder_;
      }

      /**
       * Same copy-on-write rule as the dyna list, using bit 4 of bitField0_.
       */
      private void ensureMinDataIsMutable() {
        if ((this.bitField0_ & 4) != 4) {
          this.minData_ = new ArrayList<>(this.minData_);
          this.bitField0_ |= 4;
        }
      }

      public List<MinOuterClass.Min> getMinDataList() {
        if (this.minDataBuilder_ == null) {
          return Collections.unmodifiableList(this.minData_);
        }
        return this.minDataBuilder_.getMessageList();
      }

      public int getMinDataCount() {
        if (this.minDataBuilder_ == null) {
          return this.minData_.size();
        }
        return this.minDataBuilder_.getCount();
      }

      public MinOuterClass.Min getMinData(int index) {
        if (this.minDataBuilder_ == null) {
          return this.minData_.get(index);
        }
        return this.minDataBuilder_.getMessage(index);
      }

      /**
       * Same pattern as setDynaData: null is rejected, the list is copied on first write, then the
       * element at index is replaced. The index must already exist, because set does not grow the
       * list.
       */
      public Builder setMinData(int index, MinOuterClass.Min value) {
        if (this.minDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureMinDataIsMutable();
          this.minData_.set(index, value);
          onChanged();
        } else {
          this.minDataBuilder_.setMessage(index, value);
        }
        return this;
      }
    }
  }
}
