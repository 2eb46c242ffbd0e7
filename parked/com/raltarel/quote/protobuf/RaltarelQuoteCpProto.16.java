package com.raltarel.quote.protobuf;

public final class RaltarelQuoteCpProto {
  /**
   * Read access shared by QuoteDynaCP and its Builder. Each repeated field has three accessors: a
   * list, a count, and an index lookup that throws when the index is out of range.
   */
  public interface QuoteDynaCPOrBuilder extends
          com.google.protobuf.MessageOrBuilder {

    java.util.List<java.lang.Long> getTimeList();
    int getTimeCount();
    long getTime(int index);

    java.util.List<java.lang.Long> getIDList();
    int getIDCount();
    long getID(int index);

    java.util.List<java.lang.Long> getLowestPriceList();
    int getLowestPriceCount();
    long getLowestPrice(int index);

    java.util.List<java.lang.Long> getOpenPriceList();
    int getOpenPriceCount();
    long getOpenPrice(int index);

    java.util.List<java.lang.Long> getHighestPriceList();
    int getHighestPriceCount();
    long getHighestPrice(int index);

    java.util.List<java.lang.Long> getLastPriceList();
    int getLastPriceCount();
    long getLastPrice(int index);

    java.util.List<java.lang.Long> getVolumeList();
    int getVolumeCount();
    long getVolume(int index);

    java.util.List<java.lang.Long> getAmountList();
    int getAmountCount();
    long getAmount(int index);

    java.util.List<java.lang.Long> getTickCountList();
    int getTickCountCount();
    long getTickCount(int index);

    java.util.List<java.lang.Long> getAveragePriceList();
    int getAveragePriceCount();
    long getAveragePrice(int index);
  }

  /**
   * Message whose fields are parallel repeated long lists. The interface exposes each one as a
   * list, a count and indexed access.
   */
  public  static final class QuoteDynaCP extends  com.google.protobuf.GeneratedMessageV3 implements
          QuoteDynaCPOrBuilder {
    private java.util.List<java.lang.Long> lowestPrice_;
    private java.util.List<java.lang.Long> lastPrice_;
    private java.util.List<java.lang.Long> volume_;
    private java.util.List<java.lang.Long> amount_;
    private java.util.List<java.lang.Long> tickCount_;
    private java.util.List<java.lang.Long> averagePrice_;

    /**
     * Builder for QuoteDynaCP. Each repeated long field follows the same pattern: a list field, an
     * ownership bit in bitField0_, an ensure...IsMutable copy step, and getters, set, add, addAll
     * and clear methods. The bits used here run from 0x10 (lowestPrice) through 0x200
     * (averagePrice), one per field, so a new field needs its own unused bit.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<QuoteDynaCP.Builder> implements
            com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDynaCPOrBuilder {
      /**
       * One bit per repeated field, set while that field's list is a private mutable copy. For
       * example, after addVolume and addAmount the value includes 0x40 | 0x80 = 0xC0.
       */
      private int bitField0_;
      private java.util.List<java.lang.Long> lowestPrice_ = java.util.Collections.emptyList();

      /**
       * Replaces an existing element only; index must be in [0, count), else the list throws
       * IndexOutOfBoundsException. Use addLowestPrice to grow the list.
       */
      public QuoteDynaCP.Builder setLowestPrice(
              int index, long value) {
        ensureLowestPriceIsMutable();
        lowestPrice_.set(index, value);
        // onChanged notifies the parent builder, if there is one, that this builder is dirty; it
        // must come after the mutation so the change is already visible to the parent.
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addLowestPrice(long value) {
        ensureLowestPriceIsMutable();
        lowestPrice_.add(value);
        onChanged();
        return this;
      }
      /**
       * Appends every element of values in order after the existing ones; an empty iterable leaves
       * the list unchanged but still makes it builder-owned and fires onChanged.
       */
      public QuoteDynaCP.Builder addAllLowestPrice(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureLowestPriceIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, lowestPrice_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearLowestPrice() {
        lowestPrice_ = java.util.Collections.emptyList();
        // Clearing the ownership bit along with swapping in the empty list is required: if the bit
        // stayed set, the next ensureLowestPriceIsMutable would skip the copy and add to the
        // immutable empty list, which throws UnsupportedOperationException.
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }

      private java.util.List<java.lang.Long> lastPrice_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write: the list starts as a shared immutable empty list (or one taken from
       * elsewhere), so it is copied into a private ArrayList on the first mutation. Bit 0x20
       * records that lastPrice_ is now owned by this builder; without the check, every add would
       * copy the whole list again.
       */
      private void ensureLastPriceIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          lastPrice_ = new java.util.ArrayList<java.lang.Long>(lastPrice_);
          bitField0_ |= 0x00000020;
        }
      }
      /**
       * Returns a read-only view, not a copy, so callers cannot change the builder's list; the
       * view still reflects later adds on this builder.
       */
      public java.util.List<java.lang.Long>
      getLastPriceList() {
        return java.util.Collections.unmodifiableList(lastPrice_);
      }
      public int getLastPriceCount() {
        return lastPrice_.size();
      }
      /**
       * Auto-unboxes the stored Long; index must be in [0, getLastPriceCount()).
       */
      public long getLastPrice(int index) {
        return lastPrice_.get(index);
      }
      public QuoteDynaCP.Builder setLastPrice(
              int index, long value) {
        ensureLastPriceIsMutable();
        lastPrice_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addLastPrice(long value) {
        ensureLastPriceIsMutable();
        lastPrice_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllLastPrice(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureLastPriceIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, lastPrice_);
        onChanged();
        return this;
      }
      /**
       * Resets to the shared empty list instead of clearing in place, so a list that may still be
       * shared elsewhere is never modified.
       */
      public QuoteDynaCP.Builder clearLastPrice() {
        lastPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }

      private java.util.List<java.lang.Long> volume_ = java.util.Collections.emptyList();
      private void ensureVolumeIsMutable() {
        // Same copy-on-first-write rule as lastPrice, using bit 0x40.
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          volume_ = new java.util.ArrayList<java.lang.Long>(volume_);
          bitField0_ |= 0x00000040;
        }
      }
      public java.util.List<java.lang.Long>
      getVolumeList() {
        return java.util.Collections.unmodifiableList(volume_);
      }
      public int getVolumeCount() {
        return volume_.size();
      }
      public long getVolume(int index) {
        return volume_.get(index);
      }
      public QuoteDynaCP.Builder setVolume(
              int index, long value) {
        ensureVolumeIsMutable();
        volume_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addVolume(long value) {
        ensureVolumeIsMutable();
        volume_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllVolume(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureVolumeIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, volume_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearVolume() {
        volume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }

      private java.util.List<java.lang.Long> amount_ = java.util.Collections.emptyList();
      private void ensureAmountIsMutable() {
        // Same copy-on-first-write rule, using bit 0x80.
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          amount_ = new java.util.ArrayList<java.lang.Long>(amount_);
          bitField0_ |= 0x00000080;
        }
      }
      public java.util.List<java.lang.Long>
      getAmountList() {
        return java.util.Collections.unmodifiableList(amount_);
      }
      public int getAmountCount() {
        return amount_.size();
      }
      public long getAmount(int index) {
        return amount_.get(index);
      }
      public QuoteDynaCP.Builder setAmount(
              int index, long value) {
        ensureAmountIsMutable();
        amount_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAmount(long value) {
        ensureAmountIsMutable();
        amount_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllAmount(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureAmountIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, amount_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearAmount() {
        amount_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
        return this;
      }

      private java.util.List<java.lang.Long> tickCount_ = java.util.Collections.emptyList();
      private void ensureTickCountIsMutable() {
        // Same copy-on-first-write rule, using bit 0x100.
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          tickCount_ = new java.util.ArrayList<java.lang.Long>(tickCount_);
          bitField0_ |= 0x00000100;
        }
      }
      public java.util.List<java.lang.Long>
      getTickCountList() {
        return java.util.Collections.unmodifiableList(tickCount_);
      }
      public int getTickCountCount() {
        return tickCount_.size();
      }
      public long getTickCount(int index) {
        return tickCount_.get(index);
      }
      public QuoteDynaCP.Builder setTickCount(
              int index, long value) {
        ensureTickCountIsMutable();
        tickCount_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addTickCount(long value) {
        ensureTickCountIsMutable();
        tickCount_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllTickCount(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureTickCountIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, tickCount_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearTickCount() {
        tickCount_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }

      private java.util.List<java.lang.Long> averagePrice_ = java.util.Collections.emptyList();
      private void ensureAveragePriceIsMutable() {
        // Same copy-on-first-write rule, using bit 0x200, the highest ownership bit used in this
        // builder.
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          averagePrice_ = new java.util.ArrayList<java.lang.Long>(averagePrice_);
          bitField0_ |= 0x00000200;
        }
      }
      public java.util.List<java.lang.Long>
      getAveragePriceList() {
        return java.util.Collections.unmodifiableList(averagePrice_);
      }
      public int getAveragePriceCount() {
        return averagePrice_.size();
      }
      public long getAveragePrice(int index) {
        return averagePrice_.get(index);
      }
      public QuoteDynaCP.Builder setAveragePrice(
              int index, long value) {
        ensureAveragePriceIsMutable();
        averagePrice_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAveragePrice(long value) {
        ensureAveragePriceIsMutable();
        averagePrice_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllAveragePrice(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureAveragePriceIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, averagePrice_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearAveragePrice() {
        averagePrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
        onChanged();
        return this;
      }
      public final QuoteDynaCP.Builder setUnknownFields(
              final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final QuoteDynaCP.Builder mergeUnknownFields(
              final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * With only repeated fields and no required ones, any state is a valid message, so this
       * always reports true.
       */
      public final boolean isInitialized() {
        return true;
      }

    }
  }
}
