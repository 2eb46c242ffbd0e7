package quote;

public final class Data {
  /**
   * Message holding three repeated fields: instrument strings, InstStatus entries and KlineIndicat
   * entries.
   */
  public static final class QuoteData extends
      com.google.protobuf.GeneratedMessageV3 implements
      QuoteDataOrBuilder {
    private com.google.protobuf.LazyStringList instrumentData_;
    private java.util.List<Inststatus.InstStatus> instStatusData_;
    private java.util.List<Klineindicat.KlineIndicat> indicatData_;
    private int bitField0_;

    /**
     * Each repeated field has a bit in bitField0_ that is set only while the builder holds its own
     * private list. 0x80 is for instrument data, 0x100 for InstStatus data and 0x200 for indicator
     * data. A clear bit means the list may be shared, such as the EMPTY or emptyList constants,
     * and must be copied before any change.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        QuoteDataOrBuilder {
      /**
       * Bits 0x80, 0x100 and 0x200 are in use here. A new repeated field needs a bit of its own,
       * or two fields would share one copy-on-write flag.
       */
      private int bitField0_;
      
      private com.google.protobuf.LazyStringList instrumentData_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
      // Copies the shared list before the first change; bit 0x80 records that the copy is private.
      private void ensureInstrumentDataIsMutable() {
        if ((bitField0_ & 0x00000080) != 0x00000080) {
          instrumentData_ = new com.google.protobuf.LazyStringArrayList(instrumentData_);
          bitField0_ |= 0x00000080;
         }
      }
      @Override
      public com.google.protobuf.ProtocolStringList getInstrumentDataList() {
        // The view is read-only, but it follows later changes made through this builder.
        return instrumentData_.getUnmodifiableView();
      }
      @Override
      public int getInstrumentDataCount() {
        return instrumentData_.size();
      }
      @Override
      public java.lang.String getInstrumentData(int index) {
        return instrumentData_.get(index);
      }
      @Override
      public com.google.protobuf.ByteString getInstrumentDataBytes(int index) {
        return instrumentData_.getByteString(index);
      }
      public Builder setInstrumentData(
          int index, java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The copy must come before set. Otherwise set would write into a list that may be the shared
  // EMPTY constant.
  ensureInstrumentDataIsMutable();
        instrumentData_.set(index, value);
        // onChanged is called after each change on the plain-list path, so a parent builder that
        // holds this one is told it changed.
        onChanged();
        return this;
      }
      public Builder addInstrumentData(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureInstrumentDataIsMutable();
        instrumentData_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllInstrumentData(
          java.lang.Iterable<java.lang.String> values) {
        // The copy is made even when values is empty, so this call always leaves the builder
        // owning a private list.
        ensureInstrumentDataIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, instrumentData_);
        onChanged();
        return this;
      }
      public Builder clearInstrumentData() {
        // This goes back to the shared constant instead of clearing in place. The bit is dropped
        // so the next change copies again.
        instrumentData_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
        return this;
      }
      public Builder addInstrumentDataBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureInstrumentDataIsMutable();
        // The bytes are stored as given, without being decoded to a String here.
        instrumentData_.add(value);
        onChanged();
        return this;
      }
      
      private java.util.List<Inststatus.InstStatus> instStatusData_ =
        java.util.Collections.emptyList();
      private void ensureInstStatusDataIsMutable() {
        if ((bitField0_ & 0x00000100) != 0x00000100) {
          instStatusData_ = new java.util.ArrayList<Inststatus.InstStatus>(instStatusData_);
          bitField0_ |= 0x00000100;
         }
      }
      
      /**
       * Once this is created, instStatusData_ is set to null and every accessor must go through
       * it. Each method below therefore tests this field for null before touching the plain list.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;
      
      @Override
      public java.util.List<Inststatus.InstStatus> getInstStatusDataList() {
        if (instStatusDataBuilder_ == null) {
          // The wrapper is a live read-only view of the plain list.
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
      public Builder setInstStatusData(
          int index, Inststatus.InstStatus value) {
        if (instStatusDataBuilder_ == null) {
          // The null check is made only on the plain-list path. On the nested-builder path the
          // call is passed on as it stands.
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
      public Builder setInstStatusData(
          int index, Inststatus.InstStatus.Builder builderForValue) {
        if (instStatusDataBuilder_ == null) {
          ensureInstStatusDataIsMutable();
          // build() takes a snapshot. Later edits to builderForValue do not reach the stored
          // element.
          instStatusData_.set(index, builderForValue.build());
          onChanged();
        } else {
          instStatusDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addInstStatusData(Inststatus.InstStatus value) {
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
      public Builder addInstStatusData(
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
      public Builder addInstStatusData(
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
      public Builder addInstStatusData(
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
      public Builder addAllInstStatusData(
          java.lang.Iterable<? extends Inststatus.InstStatus> values) {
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
      public Builder clearInstStatusData() {
        if (instStatusDataBuilder_ == null) {
          // This drops back to the shared empty list, like clearInstrumentData. A nested builder,
          // if one exists, is cleared instead and stays in use.
          instStatusData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
          onChanged();
        } else {
          instStatusDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeInstStatusData(int index) {
        if (instStatusDataBuilder_ == null) {
          ensureInstStatusDataIsMutable();
          instStatusData_.remove(index);
          onChanged();
        } else {
          instStatusDataBuilder_.remove(index);
        }
        return this;
      }
      public Inststatus.InstStatus.Builder getInstStatusDataBuilder(
          int index) {
        // Asking for an element builder moves the field into nested-builder mode for good. After
        // this, instStatusData_ stays null.
        return getInstStatusDataFieldBuilder().getBuilder(index);
      }
      @Override
      public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(
          int index) {
        if (instStatusDataBuilder_ == null) {
          // Without a nested builder, the stored message itself serves as the OrBuilder.
          return instStatusData_.get(index);  } else {
          return instStatusDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public java.util.List<? extends Inststatus.InstStatusOrBuilder>
           getInstStatusDataOrBuilderList() {
        if (instStatusDataBuilder_ != null) {
          return instStatusDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(instStatusData_);
        }
      }
      public Inststatus.InstStatus.Builder addInstStatusDataBuilder() {
        // This appends a default element and returns its builder, so the caller can fill it in
        // place.
        return getInstStatusDataFieldBuilder().addBuilder(
            Inststatus.InstStatus.getDefaultInstance());
      }
      public Inststatus.InstStatus.Builder addInstStatusDataBuilder(
          int index) {
        return getInstStatusDataFieldBuilder().addBuilder(
            index, Inststatus.InstStatus.getDefaultInstance());
      }
      public java.util.List<Inststatus.InstStatus.Builder>
           getInstStatusDataBuilderList() {
        return getInstStatusDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> 
          getInstStatusDataFieldBuilder() {
        if (instStatusDataBuilder_ == null) {
          // The current list is handed over together with its ownership bit. This lets the field
          // builder know whether it may change the list directly or must copy it first.
          instStatusDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder>(
                  instStatusData_,
                  ((bitField0_ & 0x00000100) == 0x00000100),
                  getParentForChildren(),
                  isClean());
          // The builder now owns the elements. Leaving the old list reachable would create two
          // sources of truth.
          instStatusData_ = null;
        }
        return instStatusDataBuilder_;
      }
      
      /**
       * These are the same copy-on-write and builder-handover rules as the InstStatus field, using
       * bit 0x200.
       */
      private java.util.List<Klineindicat.KlineIndicat> indicatData_ =
        java.util.Collections.emptyList();
      private void ensureIndicatDataIsMutable() {
        // Copy before the first change, because the initial value is the shared immutable
        // emptyList.
        if ((bitField0_ & 0x00000200) != 0x00000200) {
          indicatData_ = new java.util.ArrayList<Klineindicat.KlineIndicat>(indicatData_);
          bitField0_ |= 0x00000200;
         }
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;
      @Override
      public java.util.List<Klineindicat.KlineIndicat> getIndicatDataList() {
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
      public Builder setIndicatData(
          int index, Klineindicat.KlineIndicat value) {
        if (indicatDataBuilder_ == null) {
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
      public Builder setIndicatData(
          int index, Klineindicat.KlineIndicat.Builder builderForValue) {
        if (indicatDataBuilder_ == null) {
          ensureIndicatDataIsMutable();
          // build() is called here, so the element stored is an immutable snapshot of
          // builderForValue.
          indicatData_.set(index, builderForValue.build());
          onChanged();
        } else {
          indicatDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addIndicatData(Klineindicat.KlineIndicat value) {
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
      public Builder addIndicatData(
          int index, Klineindicat.KlineIndicat value) {
        if (indicatDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndicatDataIsMutable();
          indicatData_.add(index, value);
          onChanged();
        } else {
          indicatDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addIndicatData(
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
      public Builder addIndicatData(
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
      public Builder addAllIndicatData(
          java.lang.Iterable<? extends Klineindicat.KlineIndicat> values) {
        if (indicatDataBuilder_ == null) {
          ensureIndicatDataIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, indicatData_);
          onChanged();
        } else {
          indicatDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearIndicatData() {
        if (indicatDataBuilder_ == null) {
          // The list is reset to the shared empty list and the ownership bit is cleared. The next
          // change will allocate a fresh ArrayList.
          indicatData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000200);
          onChanged();
        } else {
          indicatDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeIndicatData(int index) {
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
        // This forces a switch to nested-builder mode. indicatData_ is then null for the rest of
        // this builder's life.
        return getIndicatDataFieldBuilder().getBuilder(index);
      }
      @Override
      public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(
          int index) {
        if (indicatDataBuilder_ == null) {
          return indicatData_.get(index);  } else {
          return indicatDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public java.util.List<? extends Klineindicat.KlineIndicatOrBuilder> 
           getIndicatDataOrBuilderList() {
        if (indicatDataBuilder_ != null) {
          return indicatDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(indicatData_);
        }
      }
      public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder() {
        // This appends a default KlineIndicat and returns the builder that edits it in place.
        return getIndicatDataFieldBuilder().addBuilder(
            Klineindicat.KlineIndicat.getDefaultInstance());
      }
      public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder(
          int index) {
        return getIndicatDataFieldBuilder().addBuilder(
            index, Klineindicat.KlineIndicat.getDefaultInstance());
      }
      public java.util.List<Klineindicat.KlineIndicat.Builder> 
           getIndicatDataBuilderList() {
        // These builders are live. Changes made through them show up in the message this builder
        // later produces.
        return getIndicatDataFieldBuilder().getBuilderList();
      }
    }
  }
}
