package quote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.List;

/**
 * Bits in bitField0_ as used here: 0x200, 0x400 and 0x1000 mark the indicat, hot and luoPan lists
 * as privately owned and mutable, and 0x800 marks indicatStatisticdata as set.
 */
public final class Data {
    public static final class QuoteData extends GeneratedMessageV3 implements QuoteDataOrBuilder {
        private List<Klineindicat.KlineIndicat> indicatData_;
        private List<Hotinstru.HotInstru> hotinstruData_;
        private List<Klineindicat.LuoPanIndicat> luoPanData_;
        private Klineindicat.IndicatStatistic indicatStatisticdata_;
        private int bitField0_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements QuoteDataOrBuilder{

            private int bitField0_;

            private List<Klineindicat.KlineIndicat> indicatData_ = java.util.Collections.emptyList();
            private RepeatedFieldBuilderV3<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;

            /**
             * Wrapping the list hands ownership to the builder; the mutable bit 0x200 tells it
             * whether the list is already a private copy it may edit in place or must copy first.
             * Setting indicatData_ to null afterwards means every later access must go through
             * indicatDataBuilder_.
             */
            private RepeatedFieldBuilderV3<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> getIndicatDataFieldBuilder() {
                if (indicatDataBuilder_ == null) {
                    indicatDataBuilder_ = new RepeatedFieldBuilderV3<>(
                            indicatData_, ((bitField0_ & 0x00000200) == 0x00000200), getParentForChildren(), isClean());
                    indicatData_ = null;
                }
                return indicatDataBuilder_;
            }

            private java.util.List<Hotinstru.HotInstru> hotinstruData_ = java.util.Collections.emptyList();
            /**
             * The list starts as the shared immutable empty list, or as a list taken from
             * elsewhere, so it is copied into a private ArrayList before the first edit. Bit 0x400
             * records that the copy exists, which makes later calls cheap and keeps edits away
             * from the shared list.
             */
            private void ensureHotinstruDataIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    hotinstruData_ = new java.util.ArrayList<Hotinstru.HotInstru>(hotinstruData_);
                    bitField0_ |= 0x00000400;
                }
            }

            private RepeatedFieldBuilderV3<Hotinstru.HotInstru, Hotinstru.HotInstru.Builder, Hotinstru.HotInstruOrBuilder> hotinstruDataBuilder_;

            @Override
            public java.util.List<Hotinstru.HotInstru> getHotinstruDataList() {
                if (hotinstruDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(hotinstruData_);
                } else {
                    return hotinstruDataBuilder_.getMessageList();
                }
            }
            @Override
            public int getHotinstruDataCount() {
                if (hotinstruDataBuilder_ == null) {
                    return hotinstruData_.size();
                } else {
                    return hotinstruDataBuilder_.getCount();
                }
            }
            @Override
            public Hotinstru.HotInstru getHotinstruData(int index) {
                if (hotinstruDataBuilder_ == null) {
                    return hotinstruData_.get(index);
                } else {
                    return hotinstruDataBuilder_.getMessage(index);
                }
            }
            public Builder setHotinstruData(
                    int index, Hotinstru.HotInstru value) {
                if (hotinstruDataBuilder_ == null) {
                    // Nulls are rejected before the list is copied or changed, so a failed call
                    // leaves the builder as it was.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHotinstruDataIsMutable();
                    hotinstruData_.set(index, value);
                    onChanged();
                } else {
                    hotinstruDataBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setHotinstruData(
                    int index, Hotinstru.HotInstru.Builder builderForValue) {
                // No explicit null check on this path: a null builderForValue fails in build()
                // before the list is touched.
                if (hotinstruDataBuilder_ == null) {
                    ensureHotinstruDataIsMutable();
                    hotinstruData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    hotinstruDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addHotinstruData(Hotinstru.HotInstru value) {
                if (hotinstruDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHotinstruDataIsMutable();
                    hotinstruData_.add(value);
                    onChanged();
                } else {
                    hotinstruDataBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addHotinstruData(
                    int index, Hotinstru.HotInstru value) {
                if (hotinstruDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHotinstruDataIsMutable();
                    hotinstruData_.add(index, value);
                    onChanged();
                } else {
                    hotinstruDataBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addHotinstruData(
                    Hotinstru.HotInstru.Builder builderForValue) {
                if (hotinstruDataBuilder_ == null) {
                    ensureHotinstruDataIsMutable();
                    hotinstruData_.add(builderForValue.build());
                    onChanged();
                } else {
                    hotinstruDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addHotinstruData(
                    int index, Hotinstru.HotInstru.Builder builderForValue) {
                if (hotinstruDataBuilder_ == null) {
                    ensureHotinstruDataIsMutable();
                    hotinstruData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    hotinstruDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * The call is forwarded to the protobuf addAll helper, which adds every element of
             * values to the list; in the standard library it rejects null elements.
             */
            public Builder addAllHotinstruData(
                    Iterable<? extends Hotinstru.HotInstru> values) {
                if (hotinstruDataBuilder_ == null) {
                    ensureHotinstruDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, hotinstruData_);
                    onChanged();
                } else {
                    hotinstruDataBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearHotinstruData() {
                if (hotinstruDataBuilder_ == null) {
                    // Going back to the shared empty list means the mutable bit must be cleared
                    // too; otherwise the next add would skip the copy and fail on an immutable
                    // list.
                    hotinstruData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                    onChanged();
                } else {
                    hotinstruDataBuilder_.clear();
                }
                return this;
            }
            public Builder removeHotinstruData(int index) {
                if (hotinstruDataBuilder_ == null) {
                    ensureHotinstruDataIsMutable();
                    hotinstruData_.remove(index);
                    onChanged();
                } else {
                    hotinstruDataBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Asking for an element builder forces the switch to the field builder, after which
             * the plain list is no longer used.
             */
            public Hotinstru.HotInstru.Builder getHotinstruDataBuilder(
                    int index) {
                return getHotinstruDataFieldBuilder().getBuilder(index);
            }
            @Override
            public Hotinstru.HotInstruOrBuilder getHotinstruDataOrBuilder(
                    int index) {
                if (hotinstruDataBuilder_ == null) {
                    return hotinstruData_.get(index);
                } else {
                    return hotinstruDataBuilder_.getMessageOrBuilder(index);
                }
            }
            @Override
            public java.util.List<? extends Hotinstru.HotInstruOrBuilder>
            getHotinstruDataOrBuilderList() {
                if (hotinstruDataBuilder_ != null) {
                    return hotinstruDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(hotinstruData_);
                }
            }
            public Hotinstru.HotInstru.Builder addHotinstruDataBuilder() {
                return getHotinstruDataFieldBuilder().addBuilder(
                        Hotinstru.HotInstru.getDefaultInstance());
            }
            public Hotinstru.HotInstru.Builder addHotinstruDataBuilder(
                    int index) {
                return getHotinstruDataFieldBuilder().addBuilder(
                        index, Hotinstru.HotInstru.getDefaultInstance());
            }
            public java.util.List<Hotinstru.HotInstru.Builder>
            getHotinstruDataBuilderList() {
                return getHotinstruDataFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<Hotinstru.HotInstru, Hotinstru.HotInstru.Builder, Hotinstru.HotInstruOrBuilder>
            getHotinstruDataFieldBuilder() {
                if (hotinstruDataBuilder_ == null) {
                    // Once created, this builder owns the list and hotinstruData_ is nulled, so
                    // every accessor checks hotinstruDataBuilder_ first and never touches the
                    // plain list again. Bit 0x400 is passed so the builder knows whether the list
                    // may be edited in place or must be copied first.
                    hotinstruDataBuilder_ = new RepeatedFieldBuilderV3<>(
                            hotinstruData_, ((bitField0_ & 0x00000400) == 0x00000400), getParentForChildren(), isClean());
                    hotinstruData_ = null;
                }
                return hotinstruDataBuilder_;
            }

            private Klineindicat.IndicatStatistic indicatStatisticdata_ = null;
            private SingleFieldBuilderV3<Klineindicat.IndicatStatistic, Klineindicat.IndicatStatistic.Builder, Klineindicat.IndicatStatisticOrBuilder> indicatStatisticdataBuilder_;

            @Override
            public boolean hasIndicatStatisticdata() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            @Override
            public Klineindicat.IndicatStatistic getIndicatStatisticdata() {
                // With no field builder, an unset field is stored as null and is read back as the
                // default instance, so callers never get null.
                if (indicatStatisticdataBuilder_ == null) {
                    return indicatStatisticdata_ == null ? Klineindicat.IndicatStatistic.getDefaultInstance() : indicatStatisticdata_;
                } else {
                    return indicatStatisticdataBuilder_.getMessage();
                }
            }
            public Builder setIndicatStatisticdata(Klineindicat.IndicatStatistic value) {
                if (indicatStatisticdataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    indicatStatisticdata_ = value;
                    onChanged();
                } else {
                    indicatStatisticdataBuilder_.setMessage(value);
                }
                // The presence bit is set on both paths, so hasIndicatStatisticdata() is true
                // after set, even when the field builder holds the value.
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder setIndicatStatisticdata(Klineindicat.IndicatStatistic.Builder builderForValue) {
                if (indicatStatisticdataBuilder_ == null) {
                    indicatStatisticdata_ = builderForValue.build();
                    onChanged();
                } else {
                    indicatStatisticdataBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000800;
                return this;
            }
            /**
             * A merge is done only when a real value is already present. When the field is unset,
             * null, or the shared default instance, value is stored directly, which avoids copying
             * the default and needs no builder.
             */
            public Builder mergeIndicatStatisticdata(Klineindicat.IndicatStatistic value) {
                if (indicatStatisticdataBuilder_ == null) {
                    if (((bitField0_ & 0x00000800) == 0x00000800) &&
                            indicatStatisticdata_ != null &&
                            indicatStatisticdata_ != Klineindicat.IndicatStatistic.getDefaultInstance()) {
                        // buildPartial is used so that merging does not throw on required fields
                        // that are still missing.
                        indicatStatisticdata_ =
                                Klineindicat.IndicatStatistic.newBuilder(indicatStatisticdata_).mergeFrom(value).buildPartial();
                    } else {
                        indicatStatisticdata_ = value;
                    }
                    onChanged();
                } else {
                    indicatStatisticdataBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }
            /**
             * Clearing stores null and drops bit 0x800, so later reads return the default instance
             * and has() reports false.
             */
            public Builder clearIndicatStatisticdata() {
                if (indicatStatisticdataBuilder_ == null) {
                    indicatStatisticdata_ = null;
                    onChanged();
                } else {
                    indicatStatisticdataBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }
            /**
             * Handing out a mutable builder counts as setting the field, so the presence bit is
             * set and onChanged() called before the caller has made any change.
             */
            public Klineindicat.IndicatStatistic.Builder getIndicatStatisticdataBuilder() {
                bitField0_ |= 0x00000800;
                onChanged();
                return getIndicatStatisticdataFieldBuilder().getBuilder();
            }
            @Override
            public Klineindicat.IndicatStatisticOrBuilder getIndicatStatisticdataOrBuilder() {
                if (indicatStatisticdataBuilder_ != null) {
                    return indicatStatisticdataBuilder_.getMessageOrBuilder();
                } else {
                    return indicatStatisticdata_ == null ?
                            Klineindicat.IndicatStatistic.getDefaultInstance() : indicatStatisticdata_;
                }
            }
            private SingleFieldBuilderV3<Klineindicat.IndicatStatistic, Klineindicat.IndicatStatistic.Builder, Klineindicat.IndicatStatisticOrBuilder>
            getIndicatStatisticdataFieldBuilder() {
                // The builder is seeded with the current value, or the default when unset.
                // indicatStatisticdata_ is then nulled because the builder now owns the value.
                if (indicatStatisticdataBuilder_ == null) {
                    indicatStatisticdataBuilder_ = new SingleFieldBuilderV3<>(
                            getIndicatStatisticdata(), getParentForChildren(), isClean());
                    indicatStatisticdata_ = null;
                }
                return indicatStatisticdataBuilder_;
            }

            private java.util.List<Klineindicat.LuoPanIndicat> luoPanData_ =
                    java.util.Collections.emptyList();

            /**
             * Same copy-on-write rule as the hot list, using bit 0x1000: the first edit replaces
             * the shared or borrowed list with a private ArrayList.
             */
            private void ensureLuoPanDataIsMutable() {
                if (!((bitField0_ & 0x00001000) == 0x00001000)) {
                    luoPanData_ = new java.util.ArrayList<Klineindicat.LuoPanIndicat>(luoPanData_);
                    bitField0_ |= 0x00001000;
                }
            }

            private RepeatedFieldBuilderV3<Klineindicat.LuoPanIndicat, Klineindicat.LuoPanIndicat.Builder, Klineindicat.LuoPanIndicatOrBuilder> luoPanDataBuilder_;

            @Override
            public java.util.List<Klineindicat.LuoPanIndicat> getLuoPanDataList() {
                // The unmodifiable view stops callers from editing the list directly, which would
                // skip onChanged() and the copy-on-write check.
                if (luoPanDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(luoPanData_);
                } else {
                    return luoPanDataBuilder_.getMessageList();
                }
            }
            @Override
            public int getLuoPanDataCount() {
                if (luoPanDataBuilder_ == null) {
                    return luoPanData_.size();
                } else {
                    return luoPanDataBuilder_.getCount();
                }
            }
            @Override
            public Klineindicat.LuoPanIndicat getLuoPanData(int index) {
                if (luoPanDataBuilder_ == null) {
                    return luoPanData_.get(index);
                } else {
                    return luoPanDataBuilder_.getMessage(index);
                }
            }
            public Builder setLuoPanData(
                    int index, Klineindicat.LuoPanIndicat value) {
                if (luoPanDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLuoPanDataIsMutable();
                    luoPanData_.set(index, value);
                    onChanged();
                } else {
                    luoPanDataBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setLuoPanData(
                    int index, Klineindicat.LuoPanIndicat.Builder builderForValue) {
                if (luoPanDataBuilder_ == null) {
                    ensureLuoPanDataIsMutable();
                    luoPanData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    luoPanDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addLuoPanData(Klineindicat.LuoPanIndicat value) {
                if (luoPanDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLuoPanDataIsMutable();
                    luoPanData_.add(value);
                    onChanged();
                } else {
                    luoPanDataBuilder_.addMessage(value);
                }
                return this;
            }

        }
    }
}
