package quote;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Collections;
import java.util.List;

public final class Data {

    private static final Descriptors.Descriptor quoteDataDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public static final class QuoteData extends
            GeneratedMessageV3 implements
            QuoteDataOrBuilder {

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteDataOrBuilder {

            private RepeatedFieldBuilderV3<DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;
            /**
             * Starts as the shared immutable empty list. The first add has to copy it into a
             * mutable list and set bit 0x1.
             */
            private List<DynaOuterClass.Dyna> dynaData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;
            private List<KlineOuterClass.Kline> klineData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;
            private List<MinOuterClass.Min> minData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;
            private List<TickOuterClass.Tick> tickData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;
            private List<StatisticsOuterClass.Statistics> statisticsData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;
            private List<DynaOuterClass.Mmp> mmpData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;
            private List<StaticOuterClass.Static> staticData_ =
                    Collections.emptyList();
            /**
             * Starts as the shared immutable EMPTY instance. It must be replaced with a private
             * list, with bit 0x80 set, before any element is added.
             */
            private LazyStringList instrumentData_ = LazyStringArrayList.EMPTY;
            private RepeatedFieldBuilderV3<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;
            private List<Inststatus.InstStatus> instStatusData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;
            private List<Klineindicat.KlineIndicat> indicatData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<Hotinstru.HotInstru, Hotinstru.HotInstru.Builder, Hotinstru.HotInstruOrBuilder> hotinstruDataBuilder_;
            private List<Hotinstru.HotInstru> hotinstruData_ =
                    Collections.emptyList();
            private SingleFieldBuilderV3<Klineindicat.IndicatStatistic, Klineindicat.IndicatStatistic.Builder, Klineindicat.IndicatStatisticOrBuilder> indicatStatisticdataBuilder_;
            /**
             * A null value together with a clear 0x800 bit means the field is unset. Readers are
             * expected to substitute the default instance.
             */
            private Klineindicat.IndicatStatistic indicatStatisticdata_ = null;
            private RepeatedFieldBuilderV3<Klineindicat.LuoPanIndicat, Klineindicat.LuoPanIndicat.Builder, Klineindicat.LuoPanIndicatOrBuilder> luoPanDataBuilder_;
            private List<Klineindicat.LuoPanIndicat> luoPanData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<Klineindicat.IndicatHL, Klineindicat.IndicatHL.Builder, Klineindicat.IndicatHLOrBuilder> hLDataBuilder_;
            private List<Klineindicat.IndicatHL> hLData_ =
                    Collections.emptyList();

            /**
             * Builder bits 0x1 to 0x2000 follow field order: dyna, kline, min, tick, statistics,
             * mmp, static, instrument, instStatus, indicat, hotinstru, indicatStatistic, luoPan,
             * hL. For lists a set bit means "mutable copy owned here". For indicatStatistic,
             * 0x800, it means "field set".
             */
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return quoteDataDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Accessors are bound lazily on first reflective use. The call is idempotent, so
                // repeated calls are cheap.
                return fieldAccessorTable.ensureFieldAccessorsInitialized(
                        QuoteData.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used for nested builders. The parent is notified when this builder changes, so the
             * enclosing message builder can invalidate its cached result.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is on, every field builder is created eagerly. All later
             * reads and writes then go through the builders instead of the plain fields.
             */
            private void maybeForceBuilderInitialization() {
                if (QuoteData.alwaysUseFieldBuilders) {
                    getDynaDataFieldBuilder();
                    getKlineDataFieldBuilder();
                    getMinDataFieldBuilder();
                    getTickDataFieldBuilder();
                    getStatisticsDataFieldBuilder();
                    getMmpDataFieldBuilder();
                    getStaticDataFieldBuilder();
                    getInstStatusDataFieldBuilder();
                    getIndicatDataFieldBuilder();
                    getHotinstruDataFieldBuilder();
                    getIndicatStatisticdataFieldBuilder();
                    getLuoPanDataFieldBuilder();
                    getHLDataFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Without a field builder, resetting to the shared empty list must also clear the
                // ownership bit. Otherwise a later add could try to modify the immutable empty
                // list.
                if (dynaDataBuilder_ == null) {
                    dynaData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    dynaDataBuilder_.clear();
                }
                if (klineDataBuilder_ == null) {
                    klineData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    klineDataBuilder_.clear();
                }
                if (minDataBuilder_ == null) {
                    minData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    minDataBuilder_.clear();
                }
                if (tickDataBuilder_ == null) {
                    tickData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    tickDataBuilder_.clear();
                }
                if (statisticsDataBuilder_ == null) {
                    statisticsData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    statisticsDataBuilder_.clear();
                }
                if (mmpDataBuilder_ == null) {
                    mmpData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    mmpDataBuilder_.clear();
                }
                if (staticDataBuilder_ == null) {
                    staticData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    staticDataBuilder_.clear();
                }
                // instrumentData_ never has a field builder, so it is always reset to the shared
                // empty list with its bit cleared.
                instrumentData_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000080);
                if (instStatusDataBuilder_ == null) {
                    instStatusData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                } else {
                    instStatusDataBuilder_.clear();
                }
                if (indicatDataBuilder_ == null) {
                    indicatData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    indicatDataBuilder_.clear();
                }
                if (hotinstruDataBuilder_ == null) {
                    hotinstruData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                } else {
                    hotinstruDataBuilder_.clear();
                }
                // The singular message field keeps its presence bit, 0x800, cleared
                // unconditionally below, whether it was held directly or through a
                // SingleFieldBuilderV3.
                if (indicatStatisticdataBuilder_ == null) {
                    indicatStatisticdata_ = null;
                } else {
                    indicatStatisticdataBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                if (luoPanDataBuilder_ == null) {
                    luoPanData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                } else {
                    luoPanDataBuilder_.clear();
                }
                if (hLDataBuilder_ == null) {
                    hLData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00002000);
                } else {
                    hLDataBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return quoteDataDescriptor;
            }

            @Override
            public QuoteData getDefaultInstanceForType() {
                return QuoteData.getDefaultInstance();
            }

            @Override
            public QuoteData build() {
                // build() differs from buildPartial() only in rejecting messages that fail
                // isInitialized, by throwing the uninitialized-message exception.
                QuoteData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public QuoteData buildPartial() {
                QuoteData result = new QuoteData(this);
                // Builder bits and message bits differ: the builder uses 0x1..0x2000 to mean "this
                // list is a private mutable copy", while the message keeps only one presence bit,
                // for the singular indicatStatisticdata field. Only that bit is carried over, the
                // rest are dropped.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Each repeated field has two storage modes. Without a field builder the plain
                // list is used. Once a RepeatedFieldBuilderV3 exists, it owns the elements and the
                // list field is no longer read.
                if (dynaDataBuilder_ == null) {
                    // A set bit means the builder holds its own mutable list. The list is wrapped
                    // read-only before being shared with the message, and the bit is cleared so
                    // the next mutation copies it again instead of altering the built message.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        // After this the builder and the result share one unmodifiable list.
                        // Clearing bit 0x1 below forces a fresh copy on the next add, so the
                        // message stays unchanged.
                        dynaData_ = Collections.unmodifiableList(dynaData_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.dynaData_ = dynaData_;
                } else {
                    result.dynaData_ = dynaDataBuilder_.build();
                }
                if (klineDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        klineData_ = Collections.unmodifiableList(klineData_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.klineData_ = klineData_;
                } else {
                    result.klineData_ = klineDataBuilder_.build();
                }
                if (minDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        minData_ = Collections.unmodifiableList(minData_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.minData_ = minData_;
                } else {
                    result.minData_ = minDataBuilder_.build();
                }
                if (tickDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        tickData_ = Collections.unmodifiableList(tickData_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.tickData_ = tickData_;
                } else {
                    result.tickData_ = tickDataBuilder_.build();
                }
                if (statisticsDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        statisticsData_ = Collections.unmodifiableList(statisticsData_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.statisticsData_ = statisticsData_;
                } else {
                    result.statisticsData_ = statisticsDataBuilder_.build();
                }
                if (mmpDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        mmpData_ = Collections.unmodifiableList(mmpData_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.mmpData_ = mmpData_;
                } else {
                    result.mmpData_ = mmpDataBuilder_.build();
                }
                if (staticDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        staticData_ = Collections.unmodifiableList(staticData_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.staticData_ = staticData_;
                } else {
                    result.staticData_ = staticDataBuilder_.build();
                }
                // instrumentData_ has no field builder, so only the ownership bit decides whether
                // an unmodifiable view is needed. An unset bit means the list is still the shared
                // EMPTY instance or one already handed out read-only.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    instrumentData_ = instrumentData_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.instrumentData_ = instrumentData_;
                if (instStatusDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                        instStatusData_ = Collections.unmodifiableList(instStatusData_);
                        bitField0_ = (bitField0_ & ~0x00000100);
                    }
                    result.instStatusData_ = instStatusData_;
                } else {
                    result.instStatusData_ = instStatusDataBuilder_.build();
                }
                if (indicatDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                        indicatData_ = Collections.unmodifiableList(indicatData_);
                        bitField0_ = (bitField0_ & ~0x00000200);
                    }
                    result.indicatData_ = indicatData_;
                } else {
                    result.indicatData_ = indicatDataBuilder_.build();
                }
                if (hotinstruDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000400) == 0x00000400)) {
                        hotinstruData_ = Collections.unmodifiableList(hotinstruData_);
                        bitField0_ = (bitField0_ & ~0x00000400);
                    }
                    result.hotinstruData_ = hotinstruData_;
                } else {
                    result.hotinstruData_ = hotinstruDataBuilder_.build();
                }
                // The builder's 0x800 bit maps to the message's first presence bit.
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The singular field is copied whether or not its presence bit is set. When never
                // set, the value stays null and the message reports it as absent through bit 0x1
                // being clear.
                if (indicatStatisticdataBuilder_ == null) {
                    result.indicatStatisticdata_ = indicatStatisticdata_;
                } else {
                    result.indicatStatisticdata_ = indicatStatisticdataBuilder_.build();
                }
                if (luoPanDataBuilder_ == null) {
                    if (((bitField0_ & 0x00001000) == 0x00001000)) {
                        luoPanData_ = Collections.unmodifiableList(luoPanData_);
                        bitField0_ = (bitField0_ & ~0x00001000);
                    }
                    result.luoPanData_ = luoPanData_;
                } else {
                    result.luoPanData_ = luoPanDataBuilder_.build();
                }
                if (hLDataBuilder_ == null) {
                    if (((bitField0_ & 0x00002000) == 0x00002000)) {
                        hLData_ = Collections.unmodifiableList(hLData_);
                        bitField0_ = (bitField0_ & ~0x00002000);
                    }
                    result.hLData_ = hLData_;
                } else {
                    result.hLData_ = hLDataBuilder_.build();
                }
                // Presence is written last, after all fields are copied. buildPartial never runs
                // isInitialized, so it returns a message even when required content is missing.
                result.bitField0_ = to_bitField0_;
                // Tells the parent builder chain that this builder has produced a message, so
                // nested builders stop pushing change notifications until the next modification.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

        }

        /**
         * Lists held by a built message are either unmodifiable or produced by a field builder,
         * and are shared with the builder that created them.
         */
        private List<DynaOuterClass.Dyna> dynaData_;

        private List<KlineOuterClass.Kline> klineData_;

        private List<MinOuterClass.Min> minData_;

        private List<TickOuterClass.Tick> tickData_;

        private List<StatisticsOuterClass.Statistics> statisticsData_;

        private List<DynaOuterClass.Mmp> mmpData_;

        private List<StaticOuterClass.Static> staticData_;

        private LazyStringList instrumentData_;

        private List<Inststatus.InstStatus> instStatusData_;

        private List<Klineindicat.KlineIndicat> indicatData_;

        private List<Hotinstru.HotInstru> hotinstruData_;

        private Klineindicat.IndicatStatistic indicatStatisticdata_;

        private List<Klineindicat.LuoPanIndicat> luoPanData_;

        private List<Klineindicat.IndicatHL> hLData_;
        /**
         * Message presence bits. Only bit 0x1 is used, marking indicatStatisticdata as set.
         * Repeated fields carry no presence bit.
         */
        private int bitField0_;

    }

}
