package com.lorneza.app.stock.protobuf.quote;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.Collections;
import java.util.List;

public final class Data {

    public static final class QuoteData extends
            GeneratedMessageV3 implements QuoteDataOrBuilder {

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
        private List<Level2OuterClass.Level2> level2Data_;
        private List<AuthOuterClass.Auth> authData_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteDataOrBuilder {
            /**
             * Bit flags for the twelve builder-side lists, one bit each: 0x1 dynaData_, 0x2
             * klineData_, 0x4 minData_, 0x8 tickData_, 0x10 statisticsData_, 0x20 mmpData_, 0x40
             * staticData_, 0x80 instrumentData_, 0x100 instStatusData_, 0x200 indicatData_, 0x400
             * level2Data_, 0x800 authData_. A set bit means this builder owns a private mutable
             * copy of that list; a clear bit means the list may be shared with a built message or
             * another message and must be copied before it is changed.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list, so nothing is allocated until an element
             * is added; the ensure...IsMutable helpers copy it first.
             */
            private List<DynaOuterClass.Dyna> dynaData_ = Collections.emptyList();
            /**
             * Only one of dynaData_ and dynaDataBuilder_ holds the live content at a time: while
             * the field builder is non-null, reads and writes go through it and dynaData_ is not
             * consulted.
             */
            private RepeatedFieldBuilderV3<
                    DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;
            private List<KlineOuterClass.Kline> klineData_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;
            private List<MinOuterClass.Min> minData_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;
            private List<TickOuterClass.Tick> tickData_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;
            private List<StatisticsOuterClass.Statistics> statisticsData_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;
            private List<DynaOuterClass.Mmp> mmpData_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;
            private List<StaticOuterClass.Static> staticData_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;
            /**
             * Starts as the shared empty LazyStringArrayList; bit 0x80 must be set by copying
             * before any add, or the shared EMPTY instance would be changed.
             */
            private LazyStringList instrumentData_ = LazyStringArrayList.EMPTY;
            private List<Inststatus.InstStatus> instStatusData_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;
            private List<Klineindicat.KlineIndicat> indicatData_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;
            private List<Level2OuterClass.Level2> level2Data_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> level2DataBuilder_;
            private List<AuthOuterClass.Auth> authData_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> authDataBuilder_;

            @java.lang.Override
            public QuoteData buildPartial() {
                QuoteData result = new QuoteData(this);
                // A null field builder means the plain list is authoritative; otherwise the field
                // builder produces its own immutable list and dynaData_ is ignored.
                if (dynaDataBuilder_ == null) {
                    // Only wrap when the builder owns the list; an unowned list is already
                    // immutable or shared, and wrapping it again would add a layer on every build.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        dynaData_ = java.util.Collections.unmodifiableList(dynaData_);
                        // Clearing the bit hands the list to the message; without this, a later
                        // add would change a list the built message already exposes.
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.dynaData_ = dynaData_;
                } else {
                    result.dynaData_ = dynaDataBuilder_.build();
                }
                if (klineDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        klineData_ = java.util.Collections.unmodifiableList(klineData_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.klineData_ = klineData_;
                } else {
                    result.klineData_ = klineDataBuilder_.build();
                }
                if (minDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        minData_ = java.util.Collections.unmodifiableList(minData_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.minData_ = minData_;
                } else {
                    result.minData_ = minDataBuilder_.build();
                }
                if (tickDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        tickData_ = java.util.Collections.unmodifiableList(tickData_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.tickData_ = tickData_;
                } else {
                    result.tickData_ = tickDataBuilder_.build();
                }
                if (statisticsDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        statisticsData_ = java.util.Collections.unmodifiableList(statisticsData_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.statisticsData_ = statisticsData_;
                } else {
                    result.statisticsData_ = statisticsDataBuilder_.build();
                }
                if (mmpDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        mmpData_ = java.util.Collections.unmodifiableList(mmpData_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.mmpData_ = mmpData_;
                } else {
                    result.mmpData_ = mmpDataBuilder_.build();
                }
                if (staticDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        staticData_ = java.util.Collections.unmodifiableList(staticData_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.staticData_ = staticData_;
                } else {
                    result.staticData_ = staticDataBuilder_.build();
                }
                // instrumentData_ has no field builder because it holds strings, so it always
                // takes the plain list path; getUnmodifiableView plays the part of
                // Collections.unmodifiableList here.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    instrumentData_ = instrumentData_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.instrumentData_ = instrumentData_;
                if (instStatusDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                        instStatusData_ = java.util.Collections.unmodifiableList(instStatusData_);
                        bitField0_ = (bitField0_ & ~0x00000100);
                    }
                    result.instStatusData_ = instStatusData_;
                } else {
                    result.instStatusData_ = instStatusDataBuilder_.build();
                }
                if (indicatDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                        indicatData_ = java.util.Collections.unmodifiableList(indicatData_);
                        bitField0_ = (bitField0_ & ~0x00000200);
                    }
                    result.indicatData_ = indicatData_;
                } else {
                    result.indicatData_ = indicatDataBuilder_.build();
                }
                if (level2DataBuilder_ == null) {
                    if (((bitField0_ & 0x00000400) == 0x00000400)) {
                        level2Data_ = java.util.Collections.unmodifiableList(level2Data_);
                        bitField0_ = (bitField0_ & ~0x00000400);
                    }
                    result.level2Data_ = level2Data_;
                } else {
                    result.level2Data_ = level2DataBuilder_.build();
                }
                if (authDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000800) == 0x00000800)) {
                        authData_ = java.util.Collections.unmodifiableList(authData_);
                        bitField0_ = (bitField0_ & ~0x00000800);
                    }
                    result.authData_ = authData_;
                } else {
                    result.authData_ = authDataBuilder_.build();
                }
                // Lets a parent builder that registered this one as a nested builder know it has
                // been built, so it stops forwarding change notices until the next change.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Narrows the return type only; the copy itself comes from the superclass.
                return (Builder) super.clone();
            }

            /**
             * The reflective overrides below only narrow the return type to Builder for chaining;
             * they add no behavior.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof QuoteData) {
                    return mergeFrom((QuoteData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends every repeated field of other to this builder, in field order, then merges
             * unknown fields. Elements are added, never replaced, so merging the same message
             * twice duplicates its entries. Merging the default instance is a no-op.
             */
            public Builder mergeFrom(QuoteData other) {
                // Identity check only: an empty message that is not the shared default instance
                // still runs through every field, finding each list empty.
                if (other == QuoteData.getDefaultInstance()) return this;
                if (dynaDataBuilder_ == null) {
                    if (!other.dynaData_.isEmpty()) {
                        // When this side is empty, the other message's list is adopted by
                        // reference instead of copied, and the ownership bit is cleared so the
                        // first later add copies it. This keeps a merge into a fresh builder from
                        // copying every element.
                        if (dynaData_.isEmpty()) {
                            dynaData_ = other.dynaData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Both sides have elements, so this builder needs its own copy before
                            // appending; addAll keeps the existing entries first and other's after
                            // them.
                            ensureDynaDataIsMutable();
                            dynaData_.addAll(other.dynaData_);
                        }
                        // Only signalled when something was actually merged for this field.
                        onChanged();
                    }
                } else {
                    if (!other.dynaData_.isEmpty()) {
                        // An empty field builder is dropped and replaced by the shared list from
                        // other, for the same no-copy reason as above.
                        if (dynaDataBuilder_.isEmpty()) {
                            // Detaches the old field builder from this builder before it is thrown
                            // away, so it sends no further change notices here.
                            dynaDataBuilder_.dispose();
                            dynaDataBuilder_ = null;
                            dynaData_ = other.dynaData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            // The field builder is recreated only when alwaysUseFieldBuilders is
                            // set; otherwise it stays null and the plain list holds the content
                            // until a nested builder is asked for.
                            dynaDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getDynaDataFieldBuilder() : null;
                        } else {
                            // addAllMessages makes its own copy, so no ensure...IsMutable call is
                            // needed on this path.
                            dynaDataBuilder_.addAllMessages(other.dynaData_);
                        }
                    }
                }
                if (klineDataBuilder_ == null) {
                    if (!other.klineData_.isEmpty()) {
                        if (klineData_.isEmpty()) {
                            klineData_ = other.klineData_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureKlineDataIsMutable();
                            klineData_.addAll(other.klineData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.klineData_.isEmpty()) {
                        if (klineDataBuilder_.isEmpty()) {
                            klineDataBuilder_.dispose();
                            klineDataBuilder_ = null;
                            klineData_ = other.klineData_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            klineDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getKlineDataFieldBuilder() : null;
                        } else {
                            klineDataBuilder_.addAllMessages(other.klineData_);
                        }
                    }
                }
                if (minDataBuilder_ == null) {
                    if (!other.minData_.isEmpty()) {
                        if (minData_.isEmpty()) {
                            minData_ = other.minData_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureMinDataIsMutable();
                            minData_.addAll(other.minData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.minData_.isEmpty()) {
                        if (minDataBuilder_.isEmpty()) {
                            minDataBuilder_.dispose();
                            minDataBuilder_ = null;
                            minData_ = other.minData_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            minDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMinDataFieldBuilder() : null;
                        } else {
                            minDataBuilder_.addAllMessages(other.minData_);
                        }
                    }
                }
                if (tickDataBuilder_ == null) {
                    if (!other.tickData_.isEmpty()) {
                        if (tickData_.isEmpty()) {
                            tickData_ = other.tickData_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureTickDataIsMutable();
                            tickData_.addAll(other.tickData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.tickData_.isEmpty()) {
                        if (tickDataBuilder_.isEmpty()) {
                            tickDataBuilder_.dispose();
                            tickDataBuilder_ = null;
                            tickData_ = other.tickData_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            tickDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getTickDataFieldBuilder() : null;
                        } else {
                            tickDataBuilder_.addAllMessages(other.tickData_);
                        }
                    }
                }
                if (statisticsDataBuilder_ == null) {
                    if (!other.statisticsData_.isEmpty()) {
                        if (statisticsData_.isEmpty()) {
                            statisticsData_ = other.statisticsData_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensureStatisticsDataIsMutable();
                            statisticsData_.addAll(other.statisticsData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.statisticsData_.isEmpty()) {
                        if (statisticsDataBuilder_.isEmpty()) {
                            statisticsDataBuilder_.dispose();
                            statisticsDataBuilder_ = null;
                            statisticsData_ = other.statisticsData_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            statisticsDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getStatisticsDataFieldBuilder() : null;
                        } else {
                            statisticsDataBuilder_.addAllMessages(other.statisticsData_);
                        }
                    }
                }
                if (mmpDataBuilder_ == null) {
                    if (!other.mmpData_.isEmpty()) {
                        if (mmpData_.isEmpty()) {
                            mmpData_ = other.mmpData_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureMmpDataIsMutable();
                            mmpData_.addAll(other.mmpData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.mmpData_.isEmpty()) {
                        if (mmpDataBuilder_.isEmpty()) {
                            mmpDataBuilder_.dispose();
                            mmpDataBuilder_ = null;
                            mmpData_ = other.mmpData_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            mmpDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMmpDataFieldBuilder() : null;
                        } else {
                            mmpDataBuilder_.addAllMessages(other.mmpData_);
                        }
                    }
                }
                if (staticDataBuilder_ == null) {
                    if (!other.staticData_.isEmpty()) {
                        if (staticData_.isEmpty()) {
                            staticData_ = other.staticData_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureStaticDataIsMutable();
                            staticData_.addAll(other.staticData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.staticData_.isEmpty()) {
                        if (staticDataBuilder_.isEmpty()) {
                            staticDataBuilder_.dispose();
                            staticDataBuilder_ = null;
                            staticData_ = other.staticData_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                            staticDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getStaticDataFieldBuilder() : null;
                        } else {
                            staticDataBuilder_.addAllMessages(other.staticData_);
                        }
                    }
                }
                // Strings take the same adopt-or-append steps as the message lists, but with no
                // field builder branch.
                if (!other.instrumentData_.isEmpty()) {
                    if (instrumentData_.isEmpty()) {
                        // Sharing other's LazyStringList is only sound because the bit is cleared;
                        // any add goes through ensureInstrumentDataIsMutable and copies it first.
                        instrumentData_ = other.instrumentData_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureInstrumentDataIsMutable();
                        instrumentData_.addAll(other.instrumentData_);
                    }
                    onChanged();
                }
                if (instStatusDataBuilder_ == null) {
                    if (!other.instStatusData_.isEmpty()) {
                        if (instStatusData_.isEmpty()) {
                            instStatusData_ = other.instStatusData_;
                            bitField0_ = (bitField0_ & ~0x00000100);
                        } else {
                            ensureInstStatusDataIsMutable();
                            instStatusData_.addAll(other.instStatusData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.instStatusData_.isEmpty()) {
                        if (instStatusDataBuilder_.isEmpty()) {
                            instStatusDataBuilder_.dispose();
                            instStatusDataBuilder_ = null;
                            instStatusData_ = other.instStatusData_;
                            bitField0_ = (bitField0_ & ~0x00000100);
                            instStatusDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getInstStatusDataFieldBuilder() : null;
                        } else {
                            instStatusDataBuilder_.addAllMessages(other.instStatusData_);
                        }
                    }
                }
                if (indicatDataBuilder_ == null) {
                    if (!other.indicatData_.isEmpty()) {
                        if (indicatData_.isEmpty()) {
                            indicatData_ = other.indicatData_;
                            bitField0_ = (bitField0_ & ~0x00000200);
                        } else {
                            ensureIndicatDataIsMutable();
                            indicatData_.addAll(other.indicatData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.indicatData_.isEmpty()) {
                        if (indicatDataBuilder_.isEmpty()) {
                            indicatDataBuilder_.dispose();
                            indicatDataBuilder_ = null;
                            indicatData_ = other.indicatData_;
                            bitField0_ = (bitField0_ & ~0x00000200);
                            indicatDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getIndicatDataFieldBuilder() : null;
                        } else {
                            indicatDataBuilder_.addAllMessages(other.indicatData_);
                        }
                    }
                }
                if (level2DataBuilder_ == null) {
                    if (!other.level2Data_.isEmpty()) {
                        if (level2Data_.isEmpty()) {
                            level2Data_ = other.level2Data_;
                            bitField0_ = (bitField0_ & ~0x00000400);
                        } else {
                            ensureLevel2DataIsMutable();
                            level2Data_.addAll(other.level2Data_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.level2Data_.isEmpty()) {
                        if (level2DataBuilder_.isEmpty()) {
                            level2DataBuilder_.dispose();
                            level2DataBuilder_ = null;
                            level2Data_ = other.level2Data_;
                            bitField0_ = (bitField0_ & ~0x00000400);
                            level2DataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getLevel2DataFieldBuilder() : null;
                        } else {
                            level2DataBuilder_.addAllMessages(other.level2Data_);
                        }
                    }
                }
                if (authDataBuilder_ == null) {
                    if (!other.authData_.isEmpty()) {
                        if (authData_.isEmpty()) {
                            authData_ = other.authData_;
                            bitField0_ = (bitField0_ & ~0x00000800);
                        } else {
                            ensureAuthDataIsMutable();
                            authData_.addAll(other.authData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.authData_.isEmpty()) {
                        if (authDataBuilder_.isEmpty()) {
                            authDataBuilder_.dispose();
                            authDataBuilder_ = null;
                            authData_ = other.authData_;
                            bitField0_ = (bitField0_ & ~0x00000800);
                            authDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getAuthDataFieldBuilder() : null;
                        } else {
                            authDataBuilder_.addAllMessages(other.authData_);
                        }
                    }
                }
                // Unknown fields are merged after all known fields, so unknown data from other is
                // kept alongside this builder's.
                this.mergeUnknownFields(other.unknownFields);
                // Called once even if every list in other was empty, so listeners get notified for
                // any non-default merge.
                onChanged();
                return this;
            }
        }
    }

}
