package quote;

import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Data {
    /**
     * Protobuf type {@code quote.QuoteData}
     */
    public  static final class QuoteData extends
            com.google.protobuf.GeneratedMessageV3 implements
            QuoteDataOrBuilder {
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
        private List<Klineindicat.LuoPanIndicat> luoPanData_;
        private List<Klineindicat.IndicatHL> hLData_;
        private int bitField0_;

        /**
         * <pre>
         *行情数据切片包
         * </pre>
         * <p>
         * Protobuf type {@code quote.QuoteData}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                QuoteDataOrBuilder {
            private int bitField0_;
            private List<DynaOuterClass.Dyna> dynaData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;
            private List<KlineOuterClass.Kline> klineData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;
            private List<MinOuterClass.Min> minData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;
            private List<TickOuterClass.Tick> tickData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;
            private List<StatisticsOuterClass.Statistics> statisticsData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;
            private List<DynaOuterClass.Mmp> mmpData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;
            private List<StaticOuterClass.Static> staticData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;
            private com.google.protobuf.LazyStringList instrumentData_ =
                    com.google.protobuf.LazyStringArrayList.EMPTY;
            private List<Inststatus.InstStatus> instStatusData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;
            private List<Klineindicat.KlineIndicat> indicatData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;
            private List<Hotinstru.HotInstru> hotinstruData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Hotinstru.HotInstru, Hotinstru.HotInstru.Builder, Hotinstru.HotInstruOrBuilder> hotinstruDataBuilder_;
            private List<Klineindicat.LuoPanIndicat> luoPanData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Klineindicat.LuoPanIndicat, Klineindicat.LuoPanIndicat.Builder, Klineindicat.LuoPanIndicatOrBuilder> luoPanDataBuilder_;
            private List<Klineindicat.IndicatHL> hLData_ =
                    Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Klineindicat.IndicatHL, Klineindicat.IndicatHL.Builder, Klineindicat.IndicatHLOrBuilder> hLDataBuilder_;

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof QuoteData) {
                    return mergeFrom((QuoteData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(QuoteData other) {
                // Merging the shared default instance adds nothing, so it returns at once without
                // marking the builder changed.
                if (other == QuoteData.getDefaultInstance()) {
                    return this;
                }
                if (dynaDataBuilder_ == null) {
                    if (!other.dynaData_.isEmpty()) {
                        if (dynaData_.isEmpty()) {
                            // Adopts the other message's list by reference instead of copying it;
                            // clearing bit 0x01 marks it as borrowed, so any later edit must first
                            // copy it through ensureDynaDataIsMutable.
                            dynaData_ = other.dynaData_;
                            // Bit 0x01 set means dynaData_ is a private ArrayList this builder may
                            // change; clear means it may be shared and must not be written to.
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // The list already holds entries, so it is copied into a private list
                            // before the other message's entries are appended behind them.
                            ensureDynaDataIsMutable();
                            dynaData_.addAll(other.dynaData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.dynaData_.isEmpty()) {
                        if (dynaDataBuilder_.isEmpty()) {
                            // An empty field builder is thrown away so the other list can be
                            // adopted by reference, as in the plain branch, rather than copying
                            // each message into it.
                            dynaDataBuilder_.dispose();
                            dynaDataBuilder_ = null;
                            dynaData_ = other.dynaData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            // The field builder is only rebuilt at once when
                            // alwaysUseFieldBuilders is set; otherwise it stays null until a
                            // builder accessor asks for one.
                            dynaDataBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getDynaDataFieldBuilder() : null;
                        } else {
                            // Appends behind the existing entries; repeated fields concatenate on
                            // merge and never replace.
                            dynaDataBuilder_.addAllMessages(other.dynaData_);
                        }
                    }
                }
                // Every repeated field below follows the same pattern as dynaData, each with its
                // own bit: 0x02 kline, 0x04 min, 0x08 tick, 0x10 statistics, 0x20 mmp, 0x40
                // static, 0x80 instrument, 0x100 instStatus, 0x200 indicat, 0x400 hotinstru,
                // 0x1000 luoPan, 0x2000 hL.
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
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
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
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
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
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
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
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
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
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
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
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getStaticDataFieldBuilder() : null;
                        } else {
                            staticDataBuilder_.addAllMessages(other.staticData_);
                        }
                    }
                }
                // The string list has no field builder, so only the borrow-or-copy path applies.
                if (!other.instrumentData_.isEmpty()) {
                    if (instrumentData_.isEmpty()) {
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
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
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
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getIndicatDataFieldBuilder() : null;
                        } else {
                            indicatDataBuilder_.addAllMessages(other.indicatData_);
                        }
                    }
                }
                if (hotinstruDataBuilder_ == null) {
                    if (!other.hotinstruData_.isEmpty()) {
                        if (hotinstruData_.isEmpty()) {
                            hotinstruData_ = other.hotinstruData_;
                            bitField0_ = (bitField0_ & ~0x00000400);
                        } else {
                            ensureHotinstruDataIsMutable();
                            hotinstruData_.addAll(other.hotinstruData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.hotinstruData_.isEmpty()) {
                        if (hotinstruDataBuilder_.isEmpty()) {
                            hotinstruDataBuilder_.dispose();
                            hotinstruDataBuilder_ = null;
                            hotinstruData_ = other.hotinstruData_;
                            bitField0_ = (bitField0_ & ~0x00000400);
                            hotinstruDataBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getHotinstruDataFieldBuilder() : null;
                        } else {
                            hotinstruDataBuilder_.addAllMessages(other.hotinstruData_);
                        }
                    }
                }
                // Bit 0x800 is not used by any list here, which fits the single message field
                // merged at this point between hotinstru and luoPan. It is merged field by field
                // and is not replaced.
                if (other.hasIndicatStatisticdata()) {
                    mergeIndicatStatisticdata(other.getIndicatStatisticdata());
                }
                if (luoPanDataBuilder_ == null) {
                    if (!other.luoPanData_.isEmpty()) {
                        if (luoPanData_.isEmpty()) {
                            luoPanData_ = other.luoPanData_;
                            bitField0_ = (bitField0_ & ~0x00001000);
                        } else {
                            ensureLuoPanDataIsMutable();
                            luoPanData_.addAll(other.luoPanData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.luoPanData_.isEmpty()) {
                        if (luoPanDataBuilder_.isEmpty()) {
                            luoPanDataBuilder_.dispose();
                            luoPanDataBuilder_ = null;
                            luoPanData_ = other.luoPanData_;
                            bitField0_ = (bitField0_ & ~0x00001000);
                            luoPanDataBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getLuoPanDataFieldBuilder() : null;
                        } else {
                            luoPanDataBuilder_.addAllMessages(other.luoPanData_);
                        }
                    }
                }
                if (hLDataBuilder_ == null) {
                    if (!other.hLData_.isEmpty()) {
                        if (hLData_.isEmpty()) {
                            hLData_ = other.hLData_;
                            bitField0_ = (bitField0_ & ~0x00002000);
                        } else {
                            ensureHLDataIsMutable();
                            hLData_.addAll(other.hLData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.hLData_.isEmpty()) {
                        if (hLDataBuilder_.isEmpty()) {
                            hLDataBuilder_.dispose();
                            hLDataBuilder_ = null;
                            hLData_ = other.hLData_;
                            bitField0_ = (bitField0_ & ~0x00002000);
                            hLDataBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getHLDataFieldBuilder() : null;
                        } else {
                            hLDataBuilder_.addAllMessages(other.hLData_);
                        }
                    }
                }
                // Unknown fields from the other message are kept, so data this build cannot decode
                // still survives a merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Only the static, instStatus and indicat element types are checked here, so these
                // are the element types whose required fields can leave a message uninitialized;
                // one bad element fails the whole message.
                for (int i = 0; i < getStaticDataCount(); i++) {
                    if (!getStaticData(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getInstStatusDataCount(); i++) {
                    if (!getInstStatusData(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getIndicatDataCount(); i++) {
                    if (!getIndicatData(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a partial message from the stream and merges it in.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                QuoteData parsedMessage = null;
                try {
                    // parsePartialFrom does not check required fields, so an incomplete message
                    // can still be merged here; isInitialized is the later check.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error, whatever was decoded before the failure is still merged by
                    // the finally block, and then the error is rethrown. After a failed call the
                    // builder can therefore hold part of the input.
                    parsedMessage = (QuoteData) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException if there was one; otherwise the protocol
                    // exception itself is thrown.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write: a list that is borrowed or is the shared empty list is copied into a
             * fresh ArrayList once, and the bit is set so later edits skip the copy.
             */
            private void ensureDynaDataIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    dynaData_ = new ArrayList<DynaOuterClass.Dyna>(dynaData_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <pre>
             *行情数据
             * </pre>
             */
            @Override
            public List<DynaOuterClass.Dyna> getDynaDataList() {
                // With no field builder the plain list is wrapped read-only, so callers cannot
                // change builder state without going through the setters.
                if (dynaDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(dynaData_);
                } else {
                    // Once a field builder exists it holds the elements and dynaData_ is no longer
                    // read; each accessor must branch the same way.
                    return dynaDataBuilder_.getMessageList();
                }
            }
            /**
             * <pre>
             *行情数据
             * </pre>
             */
            @Override
            public int getDynaDataCount() {
                if (dynaDataBuilder_ == null) {
                    return dynaData_.size();
                } else {
                    return dynaDataBuilder_.getCount();
                }
            }
            /**
             * <pre>
             *行情数据
             * </pre>
             */
            @Override
            public DynaOuterClass.Dyna getDynaData(int index) {
                if (dynaDataBuilder_ == null) {
                    return dynaData_.get(index);
                } else {
                    return dynaDataBuilder_.getMessage(index);
                }
            }
            /**
             * <pre>
             *行情数据
             * </pre>
             */
            public Builder setDynaData(
                    int index, DynaOuterClass.Dyna value) {
                if (dynaDataBuilder_ == null) {
                    // Repeated message fields take no null elements; the field builder branch is
                    // left to reject null on its own.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDynaDataIsMutable();
                    dynaData_.set(index, value);
                    onChanged();
                } else {
                    dynaDataBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <pre>
             *行情数据
             * </pre>
             */
            public Builder setDynaData(
                    int index, DynaOuterClass.Dyna.Builder builderForValue) {
                if (dynaDataBuilder_ == null) {
                    ensureDynaDataIsMutable();
                    // The given builder is built at once, so later changes to builderForValue do
                    // not reach this list.
                    dynaData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    dynaDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             *行情数据
             * </pre>
             */
            public Builder addDynaData(DynaOuterClass.Dyna value) {
                if (dynaDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // The copy must come before the add, because dynaData_ may still be another
                    // message's list or the immutable empty list.
                    ensureDynaDataIsMutable();
                    dynaData_.add(value);
                    onChanged();
                } else {
                    dynaDataBuilder_.addMessage(value);
                }
                return this;
            }
        }
    }

}
