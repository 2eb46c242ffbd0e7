package quote;

import com.google.protobuf.AbstractParser;
import com.lorneza.app.stock.protobuf.quote.TickOuterClass;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.AbstractMessageLite;

/**
 * Bits in bitField0_ as used here: 0x200, 0x400 and 0x1000 mark the indicat, hot and luoPan lists
 * as privately owned and mutable, and 0x800 marks indicatStatisticdata as set.
 */
public final class Data {
  private static  Descriptors.FileDescriptor fileDescriptor;
  private static final  Descriptors.Descriptor internal_static_quote_QuoteData_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_quote_QuoteData_fieldAccessorTable;

  static {
    String[] descriptorData = {"\n\u0010quote/data.proto\u0012\u0005quote\u001a\u0010quote/dyna.proto\u001a\u0011quote/kline.proto\u001a\u000fquote/min.proto\u001a\u0016quote/statistics.proto\u001a\u0010quote/tick.proto\u001a\u0012quote/static.proto\u001a\u0016quote/inststatus.proto\u001a\u0018quote/klineindicat.proto\u001a\u0015quote/hotinstru.proto\"\u008b\u0004\n\tQuoteData\u0012\u001d\n\bDynaData\u0018\u0001 \u0003(\u000b2\u000b.quote.Dyna\u0012\u001f\n\tKlineData\u0018\u0002 \u0003(\u000b2\f.quote.Kline\u0012\u001b\n\u0007MinData\u0018\u0003 \u0003(\u000b2\n.quote.Min\u0012\u001d\n\bTickData\u0018\u0004 \u0003(\u000b2\u000b.quote.Tick\u0012)\n\u000eStatisticsData\u0018d \u0003(\u000b2\u0011.quote.Statistics\u0012\u001b\n\u0007M",
        "mpData\u0018e \u0003(\u000b2\n.quote.Mmp\u0012!\n\nStaticData\u0018f \u0003(\u000b2\r.quote.Static\u0012\u0016\n\u000eInstrumentData\u0018g \u0003(\t\u0012)\n\u000eInstStatusData\u0018h \u0003(\u000b2\u0011.quote.InstStatus\u0012(\n\u000bIndicatData\u0018i \u0003(\u000b2\u0013.quote.KlineIndicat\u0012'\n\rHotinstruData\u0018j \u0003(\u000b2\u0010.quote.HotInstru\u00125\n\u0014IndicatStatisticdata\u0018k \u0001(\u000b2\u0017.quote.IndicatStatistic\u0012(\n\nLuoPanData\u0018l \u0003(\u000b2\u0014.quote.LuoPanIndicat\u0012 \n\u0006HLData\u0018m \u0003(\u000b2\u0010.quote.IndicatHL"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        DynaOuterClass.getDescriptor(), 
        KlineOuterClass.getFileDescriptor(), 
        MinOuterClass.getFileDescriptor(), 
        StatisticsOuterClass.getFileDescriptor(), 
        TickOuterClass.getFileDescriptor(), 
        StaticOuterClass.getDescriptor(), 
        Inststatus.getDescriptor(),
        Klineindicat.getDescriptor(),
        Hotinstru.getDescriptor(),
      }, assigner);
    internal_static_quote_QuoteData_descriptor =
      getFileDescriptor().getMessageTypes().get(0);
    internal_static_quote_QuoteData_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_quote_QuoteData_descriptor,
        new String[] { "DynaData", "KlineData", "MinData", "TickData", "StatisticsData", "MmpData", "StaticData",
            "InstrumentData", "InstStatusData", "IndicatData", "HotinstruData", "IndicatStatisticdata",
            "LuoPanData", "HLData", });
    DynaOuterClass.getDescriptor();
    KlineOuterClass.getFileDescriptor();
    MinOuterClass.getFileDescriptor();
    StatisticsOuterClass.getFileDescriptor();
    TickOuterClass.getFileDescriptor();
    StaticOuterClass.getDescriptor();
    Inststatus.getDescriptor();
    Klineindicat.getDescriptor();
    Hotinstru.getDescriptor();
    quoteDataDescriptor = internal_static_quote_QuoteData_descriptor;
    fieldAccessorTable = internal_static_quote_QuoteData_fieldAccessorTable;
  }
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

  /**
     * Protobuf type {@code quote.QuoteData}
     */
  /**
   * Message holding three repeated fields (statistics, mmp and static data). The Builder below
   * keeps each list in one of two forms, described at the field declarations.
   */
  /**
   * Message holding three repeated fields: instrument strings, InstStatus entries and KlineIndicat
   * entries.
   */
  /**
   * Protobuf type {@code quote.QuoteData}
   */
  public static final class QuoteData extends
      GeneratedMessageV3 implements
      QuoteDataOrBuilder {
    private static final long serialVersionUID = 0L;

    private QuoteData(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private QuoteData() {
      dynaData_ = Collections.emptyList();
      klineData_ = Collections.emptyList();
      minData_ = Collections.emptyList();
      tickData_ = Collections.emptyList();
      statisticsData_ = Collections.emptyList();
      mmpData_ = Collections.emptyList();
      staticData_ = Collections.emptyList();
      instrumentData_ = LazyStringArrayList.EMPTY;
      instStatusData_ = Collections.emptyList();
      indicatData_ = Collections.emptyList();
      hotinstruData_ = Collections.emptyList();
      luoPanData_ = Collections.emptyList();
      hLData_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private QuoteData(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                dynaData_ = new ArrayList<DynaOuterClass.Dyna>();
                mutable_bitField0_ |= 0x00000001;
              }
              dynaData_.add(
                  input.readMessage(DynaOuterClass.Dyna.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                klineData_ = new ArrayList<KlineOuterClass.Kline>();
                mutable_bitField0_ |= 0x00000002;
              }
              klineData_.add(
                  input.readMessage(KlineOuterClass.Kline.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                minData_ = new ArrayList<MinOuterClass.Min>();
                mutable_bitField0_ |= 0x00000004;
              }
              minData_.add(
                  input.readMessage(MinOuterClass.Min.PARSER, extensionRegistry));
              break;
            }
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                tickData_ = new ArrayList<TickOuterClass.Tick>();
                mutable_bitField0_ |= 0x00000008;
              }
              tickData_.add(
                  input.readMessage(TickOuterClass.Tick.PARSER, extensionRegistry));
              break;
            }
            case 802: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                statisticsData_ = new ArrayList<StatisticsOuterClass.Statistics>();
                mutable_bitField0_ |= 0x00000010;
              }
              statisticsData_.add(
                  input.readMessage(StatisticsOuterClass.Statistics.PARSER, extensionRegistry));
              break;
            }
            case 810: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                mmpData_ = new ArrayList<DynaOuterClass.Mmp>();
                mutable_bitField0_ |= 0x00000020;
              }
              mmpData_.add(
                  input.readMessage(DynaOuterClass.Mmp.PARSER, extensionRegistry));
              break;
            }
            case 818: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                staticData_ = new ArrayList<StaticOuterClass.Static>();
                mutable_bitField0_ |= 0x00000040;
              }
              staticData_.add(
                  input.readMessage(StaticOuterClass.Static.PARSER, extensionRegistry));
              break;
            }
            case 826: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                instrumentData_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000080;
              }
              instrumentData_.add(bs);
              break;
            }
            case 834: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                instStatusData_ = new ArrayList<Inststatus.InstStatus>();
                mutable_bitField0_ |= 0x00000100;
              }
              instStatusData_.add(
                  input.readMessage(Inststatus.InstStatus.PARSER, extensionRegistry));
              break;
            }
            case 842: {
              if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                indicatData_ = new ArrayList<Klineindicat.KlineIndicat>();
                mutable_bitField0_ |= 0x00000200;
              }
              indicatData_.add(
                  input.readMessage(Klineindicat.KlineIndicat.PARSER, extensionRegistry));
              break;
            }
            case 850: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                hotinstruData_ = new ArrayList<Hotinstru.HotInstru>();
                mutable_bitField0_ |= 0x00000400;
              }
              hotinstruData_.add(
                  input.readMessage(Hotinstru.HotInstru.PARSER, extensionRegistry));
              break;
            }
            case 858: {
              Klineindicat.IndicatStatistic.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = indicatStatisticdata_.toBuilder();
              }
              indicatStatisticdata_ = input.readMessage(Klineindicat.IndicatStatistic.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(indicatStatisticdata_);
                indicatStatisticdata_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 866: {
              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                luoPanData_ = new ArrayList<Klineindicat.LuoPanIndicat>();
                mutable_bitField0_ |= 0x00001000;
              }
              luoPanData_.add(
                  input.readMessage(Klineindicat.LuoPanIndicat.PARSER, extensionRegistry));
              break;
            }
            case 874: {
              if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                hLData_ = new ArrayList<Klineindicat.IndicatHL>();
                mutable_bitField0_ |= 0x00002000;
              }
              hLData_.add(
                  input.readMessage(Klineindicat.IndicatHL.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          dynaData_ = Collections.unmodifiableList(dynaData_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          klineData_ = Collections.unmodifiableList(klineData_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          minData_ = Collections.unmodifiableList(minData_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          tickData_ = Collections.unmodifiableList(tickData_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          statisticsData_ = Collections.unmodifiableList(statisticsData_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          mmpData_ = Collections.unmodifiableList(mmpData_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          staticData_ = Collections.unmodifiableList(staticData_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          instrumentData_ = instrumentData_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          instStatusData_ = Collections.unmodifiableList(instStatusData_);
        }
        if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
          indicatData_ = Collections.unmodifiableList(indicatData_);
        }
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          hotinstruData_ = Collections.unmodifiableList(hotinstruData_);
        }
        if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
          luoPanData_ = Collections.unmodifiableList(luoPanData_);
        }
        if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
          hLData_ = Collections.unmodifiableList(hLData_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Data.internal_static_quote_QuoteData_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Data.internal_static_quote_QuoteData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Data.QuoteData.class, Data.QuoteData.Builder.class);
    }
        /**
     * Presence bits for the singular message field. Only bit 0, for field 107, is used.
     */
        /**
         * Message presence bits. Only bit 0x1 is used, marking indicatStatisticdata as set.
         * Repeated fields carry no presence bit.
         */
        private int bitField0_;
    public static final int DYNADATA_FIELD_NUMBER = 1;

        /**
         * Lists held by a built message are either unmodifiable or produced by a field builder,
         * and are shared with the builder that created them.
         */
        private List<DynaOuterClass.Dyna> dynaData_;
    /**
     * <code>repeated .quote.Dyna DynaData = 1;</code>
     */
    @Override
    public List<DynaOuterClass.Dyna> getDynaDataList() {
      return dynaData_;
    }
    /**
     * <code>repeated .quote.Dyna DynaData = 1;</code>
     */
    @Override
    public List<? extends DynaOuterClass.DynaOrBuilder>
        getDynaDataOrBuilderList() {
      return dynaData_;
    }
    /**
     * <code>repeated .quote.Dyna DynaData = 1;</code>
     */
    @Override
    public int getDynaDataCount() {
      return dynaData_.size();
    }
    /**
     * <code>repeated .quote.Dyna DynaData = 1;</code>
     */
    @Override
    public DynaOuterClass.Dyna getDynaData(int index) {
      return dynaData_.get(index);
    }
    /**
     * <code>repeated .quote.Dyna DynaData = 1;</code>
     */
    @Override
    public DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(
        int index) {
      return dynaData_.get(index);
    }

    public static final int KLINEDATA_FIELD_NUMBER = 2;
    private java.util.List<KlineOuterClass.Kline> klineData_;
    /**
     * <code>repeated .quote.Kline KlineData = 2;</code>
     */
    @Override
    public List<KlineOuterClass.Kline> getKlineDataList() {
      return klineData_;
    }
    /**
     * <code>repeated .quote.Kline KlineData = 2;</code>
     */
    @Override
    public List<? extends KlineOuterClass.KlineOrBuilder>
        getKlineDataOrBuilderList() {
      return klineData_;
    }
    /**
     * <code>repeated .quote.Kline KlineData = 2;</code>
     */
    @Override
    public int getKlineDataCount() {
      return klineData_.size();
    }
    /**
     * <code>repeated .quote.Kline KlineData = 2;</code>
     */
    @Override
    public KlineOuterClass.Kline getKlineData(int index) {
      return klineData_.get(index);
    }
    /**
     * <code>repeated .quote.Kline KlineData = 2;</code>
     */
    @Override
    public KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(
        int index) {
      return klineData_.get(index);
    }

    public static final int MINDATA_FIELD_NUMBER = 3;
    private List<MinOuterClass.Min> minData_;
    /**
     * <code>repeated .quote.Min MinData = 3;</code>
     */
    @Override
    public List<MinOuterClass.Min> getMinDataList() {
      return minData_;
    }
    /**
     * <code>repeated .quote.Min MinData = 3;</code>
     */
    @Override
    public List<? extends MinOuterClass.MinOrBuilder>
        getMinDataOrBuilderList() {
      return minData_;
    }
    /**
     * <code>repeated .quote.Min MinData = 3;</code>
     */
    @Override
    public int getMinDataCount() {
      return minData_.size();
    }
    /**
     * <code>repeated .quote.Min MinData = 3;</code>
     */
    @Override
    public MinOuterClass.Min getMinData(int index) {
      return minData_.get(index);
    }
    /**
     * <code>repeated .quote.Min MinData = 3;</code>
     */
    @Override
    public MinOuterClass.MinOrBuilder getMinDataOrBuilder(
        int index) {
      return minData_.get(index);
    }

    public static final int TICKDATA_FIELD_NUMBER = 4;
    private List<TickOuterClass.Tick> tickData_;
    /**
     * <code>repeated .quote.Tick TickData = 4;</code>
     */
    @Override
    public List<TickOuterClass.Tick> getTickDataList() {
      return tickData_;
    }
    /**
     * <code>repeated .quote.Tick TickData = 4;</code>
     */
    @Override
    public List<? extends TickOuterClass.TickOrBuilder>
        getTickDataOrBuilderList() {
      return tickData_;
    }
    /**
     * <code>repeated .quote.Tick TickData = 4;</code>
     */
    @Override
    public int getTickDataCount() {
      return tickData_.size();
    }
    /**
     * <code>repeated .quote.Tick TickData = 4;</code>
     */
    @Override
    public TickOuterClass.Tick getTickData(int index) {
      return tickData_.get(index);
    }
    /**
     * <code>repeated .quote.Tick TickData = 4;</code>
     */
    @Override
    public TickOuterClass.TickOrBuilder getTickDataOrBuilder(
        int index) {
      return tickData_.get(index);
    }

    public static final int STATISTICSDATA_FIELD_NUMBER = 100;
    private List<StatisticsOuterClass.Statistics> statisticsData_;
    /**
     * <code>repeated .quote.Statistics StatisticsData = 100;</code>
     */
    @Override
    public List<StatisticsOuterClass.Statistics> getStatisticsDataList() {
      return statisticsData_;
    }
    /**
     * <code>repeated .quote.Statistics StatisticsData = 100;</code>
     */
    @Override
    public List<? extends StatisticsOuterClass.StatisticsOrBuilder>
        getStatisticsDataOrBuilderList() {
      return statisticsData_;
    }
    /**
     * <code>repeated .quote.Statistics StatisticsData = 100;</code>
     */
    @Override
    public int getStatisticsDataCount() {
      return statisticsData_.size();
    }
    /**
     * <code>repeated .quote.Statistics StatisticsData = 100;</code>
     */
    @Override
    public StatisticsOuterClass.Statistics getStatisticsData(int index) {
      return statisticsData_.get(index);
    }
    /**
     * <code>repeated .quote.Statistics StatisticsData = 100;</code>
     */
    @Override
    public StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(
        int index) {
      return statisticsData_.get(index);
    }

    public static final int MMPDATA_FIELD_NUMBER = 101;
    private List<DynaOuterClass.Mmp> mmpData_;
    /**
     * <code>repeated .quote.Mmp MmpData = 101;</code>
     */
    @Override
    public List<DynaOuterClass.Mmp> getMmpDataList() {
      return mmpData_;
    }
    /**
     * <code>repeated .quote.Mmp MmpData = 101;</code>
     */
    @Override
    public List<? extends DynaOuterClass.MmpOrBuilder>
        getMmpDataOrBuilderList() {
      return mmpData_;
    }
    /**
     * <code>repeated .quote.Mmp MmpData = 101;</code>
     */
    @Override
    public int getMmpDataCount() {
      return mmpData_.size();
    }
    /**
     * <code>repeated .quote.Mmp MmpData = 101;</code>
     */
    @Override
    public DynaOuterClass.Mmp getMmpData(int index) {
      return mmpData_.get(index);
    }
    /**
     * <code>repeated .quote.Mmp MmpData = 101;</code>
     */
    @Override
    public DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(
        int index) {
      return mmpData_.get(index);
    }

    public static final int STATICDATA_FIELD_NUMBER = 102;
    private List<StaticOuterClass.Static> staticData_;
    /**
     * <code>repeated .quote.Static StaticData = 102;</code>
     */
    @Override
    public List<StaticOuterClass.Static> getStaticDataList() {
      return staticData_;
    }
    /**
     * <code>repeated .quote.Static StaticData = 102;</code>
     */
    @Override
    public List<? extends StaticOuterClass.StaticOrBuilder>
        getStaticDataOrBuilderList() {
      return staticData_;
    }
    /**
     * <code>repeated .quote.Static StaticData = 102;</code>
     */
    @Override
    public int getStaticDataCount() {
      return staticData_.size();
    }
    /**
     * <code>repeated .quote.Static StaticData = 102;</code>
     */
    @Override
    public StaticOuterClass.Static getStaticData(int index) {
      return staticData_.get(index);
    }
    /**
     * <code>repeated .quote.Static StaticData = 102;</code>
     */
    @Override
    public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(
        int index) {
      return staticData_.get(index);
    }

    public static final int INSTRUMENTDATA_FIELD_NUMBER = 103;
    /**
     * Entries can be String or ByteString until they are read, and are written as field 103.
     */
    private LazyStringList instrumentData_;
    /**
     * <code>repeated string InstrumentData = 103;</code>
     */
    @Override
    public ProtocolStringList
        getInstrumentDataList() {
      return instrumentData_;
    }
    /**
     * <code>repeated string InstrumentData = 103;</code>
     */
    @Override
    public int getInstrumentDataCount() {
      return instrumentData_.size();
    }
    /**
     * <code>repeated string InstrumentData = 103;</code>
     */
    @Override
    public String getInstrumentData(int index) {
      return instrumentData_.get(index);
    }
    /**
     * <code>repeated string InstrumentData = 103;</code>
     */
    @Override
    public ByteString
        getInstrumentDataBytes(int index) {
      return instrumentData_.getByteString(index);
    }

    public static final int INSTSTATUSDATA_FIELD_NUMBER = 104;
    private List<Inststatus.InstStatus> instStatusData_;
    /**
     * <code>repeated .quote.InstStatus InstStatusData = 104;</code>
     */
    @Override
    public List<Inststatus.InstStatus> getInstStatusDataList() {
      return instStatusData_;
    }
    /**
     * <code>repeated .quote.InstStatus InstStatusData = 104;</code>
     */
    @Override
    public List<? extends Inststatus.InstStatusOrBuilder>
        getInstStatusDataOrBuilderList() {
      return instStatusData_;
    }
    /**
     * <code>repeated .quote.InstStatus InstStatusData = 104;</code>
     */
    @Override
    public int getInstStatusDataCount() {
      return instStatusData_.size();
    }
    /**
     * <code>repeated .quote.InstStatus InstStatusData = 104;</code>
     */
    @Override
    public Inststatus.InstStatus getInstStatusData(int index) {
      return instStatusData_.get(index);
    }

    public static final int INDICATDATA_FIELD_NUMBER = 105;
    private List<Klineindicat.KlineIndicat> indicatData_;

    public static final int HOTINSTRUDATA_FIELD_NUMBER = 106;
    private List<Hotinstru.HotInstru> hotinstruData_;

    public static final int INDICATSTATISTICDATA_FIELD_NUMBER = 107;
    private Klineindicat.IndicatStatistic indicatStatisticdata_;

    public static final int LUOPANDATA_FIELD_NUMBER = 108;
    /**
     * Storage for the built message's repeated fields; the builder keeps its own lists and sets
     * its own bits in bitField0_.
     */
    private List<Klineindicat.LuoPanIndicat> luoPanData_;

    public static final int HLDATA_FIELD_NUMBER = 109;
    private List<Klineindicat.IndicatHL> hLData_;

    /**
     * Holds the isInitialized result: -1 unchecked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The default instance is created once when the class loads and is shared by every caller.
     * newBuilder and getDefaultInstance depend on it already existing.
     */
    private static final QuoteData DEFAULT_INSTANCE;

    @Deprecated
    public static final Parser<QuoteData> PARSER = new AbstractParser<QuoteData>() {
      @Override
      public QuoteData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QuoteData(input, extensionRegistry);
      }
    };

    @Override
    public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(
        int index) {
      // The stored element is returned as the OrBuilder view. An index outside 0 to count minus 1
      // throws from List.get.
      return instStatusData_.get(index);
    }

    @Override
    public List<Klineindicat.KlineIndicat> getIndicatDataList() {
      // The stored list is returned directly, and callers must not change it.
      return indicatData_;
    }

    @Override
    public List<? extends Klineindicat.KlineIndicatOrBuilder> getIndicatDataOrBuilderList() {
      return indicatData_;
    }

    @Override
    public int getIndicatDataCount() {
      return indicatData_.size();
    }

    @Override
    public Klineindicat.KlineIndicat getIndicatData(int index) {
      return indicatData_.get(index);
    }

    @Override
    public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(
        int index) {
      return indicatData_.get(index);
    }

    @Override
    public List<Hotinstru.HotInstru> getHotinstruDataList() {
      return hotinstruData_;
    }

    @Override
    public List<? extends Hotinstru.HotInstruOrBuilder> getHotinstruDataOrBuilderList() {
      return hotinstruData_;
    }

    @Override
    public int getHotinstruDataCount() {
      return hotinstruData_.size();
    }

    @Override
    public Hotinstru.HotInstru getHotinstruData(int index) {
      return hotinstruData_.get(index);
    }

    @Override
    public Hotinstru.HotInstruOrBuilder getHotinstruDataOrBuilder(
        int index) {
      return hotinstruData_.get(index);
    }

    @Override
    public boolean hasIndicatStatisticdata() {
      // Bit 0 of bitField0_ records whether field 107 was set. A set field may still hold an empty
      // message.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public Klineindicat.IndicatStatistic getIndicatStatisticdata() {
      // An unset field reads as the shared default instance, never null, so callers cannot tell
      // unset from empty without hasIndicatStatisticdata.
      return indicatStatisticdata_ == null
          ? Klineindicat.IndicatStatistic.getDefaultInstance() : indicatStatisticdata_;
    }

    @Override
    public Klineindicat.IndicatStatisticOrBuilder getIndicatStatisticdataOrBuilder() {
      return indicatStatisticdata_ == null
          ? Klineindicat.IndicatStatistic.getDefaultInstance() : indicatStatisticdata_;
    }

    @Override
    public List<Klineindicat.LuoPanIndicat> getLuoPanDataList() {
      return luoPanData_;
    }

    @Override
    public List<? extends Klineindicat.LuoPanIndicatOrBuilder> getLuoPanDataOrBuilderList() {
      return luoPanData_;
    }

    @Override
    public int getLuoPanDataCount() {
      return luoPanData_.size();
    }

    @Override
    public Klineindicat.LuoPanIndicat getLuoPanData(int index) {
      return luoPanData_.get(index);
    }

    @Override
    public Klineindicat.LuoPanIndicatOrBuilder getLuoPanDataOrBuilder(
        int index) {
      return luoPanData_.get(index);
    }

    @Override
    public List<Klineindicat.IndicatHL> getHLDataList() {
      return hLData_;
    }

    @Override
    public List<? extends Klineindicat.IndicatHLOrBuilder> getHLDataOrBuilderList() {
      return hLData_;
    }

    @Override
    public int getHLDataCount() {
      return hLData_.size();
    }

    @Override
    public Klineindicat.IndicatHL getHLData(int index) {
      return hLData_.get(index);
    }

    @Override
    public Klineindicat.IndicatHLOrBuilder getHLDataOrBuilder(
        int index) {
      return hLData_.get(index);
    }

    @Override
    public final boolean isInitialized() {
      // The check result is cached in a byte: -1 means unchecked, 0 means invalid and 1 means
      // valid. Only the static, instStatus and indicat lists are checked, because only those
      // element types are checked here for required content.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The first uninitialized element stops the check and caches false, so later lists are not
      // scanned.
      for (int i = 0; i < getStaticDataCount(); i++) {
        if (!getStaticData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getInstStatusDataCount(); i++) {
        if (!getInstStatusData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getIndicatDataCount(); i++) {
        if (!getIndicatData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Fields are written in ascending field number, so the 107 message sits between the 106 and
      // 108 lists. getSerializedSize must add the same fields, or memoizedSize will not match the
      // bytes written.
      for (int i = 0; i < dynaData_.size(); i++) {
        output.writeMessage(1, dynaData_.get(i));
      }
      for (int i = 0; i < klineData_.size(); i++) {
        output.writeMessage(2, klineData_.get(i));
      }
      for (int i = 0; i < minData_.size(); i++) {
        output.writeMessage(3, minData_.get(i));
      }
      for (int i = 0; i < tickData_.size(); i++) {
        output.writeMessage(4, tickData_.get(i));
      }
      for (int i = 0; i < statisticsData_.size(); i++) {
        output.writeMessage(100, statisticsData_.get(i));
      }
      for (int i = 0; i < mmpData_.size(); i++) {
        output.writeMessage(101, mmpData_.get(i));
      }
      for (int i = 0; i < staticData_.size(); i++) {
        output.writeMessage(102, staticData_.get(i));
      }
      for (int i = 0; i < instrumentData_.size(); i++) {
        // getRaw keeps each element in whatever form it is stored in, either a String or a
        // ByteString, so writing it causes no conversion for entries that were never read as text.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 103, instrumentData_.getRaw(i));
      }
      for (int i = 0; i < instStatusData_.size(); i++) {
        output.writeMessage(104, instStatusData_.get(i));
      }
      for (int i = 0; i < indicatData_.size(); i++) {
        output.writeMessage(105, indicatData_.get(i));
      }
      for (int i = 0; i < hotinstruData_.size(); i++) {
        output.writeMessage(106, hotinstruData_.get(i));
      }
      // The single indicatStatisticdata field is written only when bit 0 is set, not when the
      // object is non-null. getSerializedSize, equals and hashCode test the same bit, and they
      // must stay in step with this check.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(107, getIndicatStatisticdata());
      }
      for (int i = 0; i < luoPanData_.size(); i++) {
        output.writeMessage(108, luoPanData_.get(i));
      }
      for (int i = 0; i < hLData_.size(); i++) {
        output.writeMessage(109, hLData_.get(i));
      }
      // Unknown fields kept from parsing are written last, so data from a newer schema passes
      // through unchanged.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is computed once and cached, with -1 meaning not yet computed. This relies on the
      // message being immutable after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < dynaData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dynaData_.get(i));
      }
      for (int i = 0; i < klineData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, klineData_.get(i));
      }
      for (int i = 0; i < minData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, minData_.get(i));
      }
      for (int i = 0; i < tickData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, tickData_.get(i));
      }
      for (int i = 0; i < statisticsData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(100, statisticsData_.get(i));
      }
      for (int i = 0; i < mmpData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(101, mmpData_.get(i));
      }
      for (int i = 0; i < staticData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(102, staticData_.get(i));
      }
      {
        // Strings are sized without tags first and the tag bytes are added once afterwards,
        // because every element of field 103 carries the same tag.
        int dataSize = 0;
        for (int i = 0; i < instrumentData_.size(); i++) {
          dataSize += computeStringSizeNoTag(instrumentData_.getRaw(i));
        }
        size += dataSize;
        // Each instrumentData entry costs two tag bytes, since field 103 is above 15 and its tag
        // varint takes two bytes; strings are written unpacked, one tag per element, so the tag
        // cost is 2 times the count. Example: three strings of 5, 6 and 7 UTF-8 bytes give 18
        // payload bytes, 3 length bytes and 6 tag bytes, 27 in all.
        size += 2 * getInstrumentDataList().size();
      }
      for (int i = 0; i < instStatusData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(104, instStatusData_.get(i));
      }
      for (int i = 0; i < indicatData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(105, indicatData_.get(i));
      }
      for (int i = 0; i < hotinstruData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(106, hotinstruData_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(107, getIndicatStatisticdata());
      }
      for (int i = 0; i < luoPanData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(108, luoPanData_.get(i));
      }
      for (int i = 0; i < hLData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(109, hLData_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of any other type are passed to the base class comparison rather than rejected
      // here.
      if (!(obj instanceof QuoteData)) {
        return super.equals(obj);
      }
      QuoteData other = (QuoteData) obj;

      if (!getDynaDataList()
          .equals(other.getDynaDataList())) return false;
      if (!getKlineDataList()
          .equals(other.getKlineDataList())) return false;
      if (!getMinDataList()
          .equals(other.getMinDataList())) return false;
      if (!getTickDataList()
          .equals(other.getTickDataList())) return false;
      if (!getStatisticsDataList()
          .equals(other.getStatisticsDataList())) return false;
      if (!getMmpDataList()
          .equals(other.getMmpDataList())) return false;
      if (!getStaticDataList()
          .equals(other.getStaticDataList())) return false;
      if (!getInstrumentDataList()
          .equals(other.getInstrumentDataList())) return false;
      if (!getInstStatusDataList()
          .equals(other.getInstStatusDataList())) return false;
      if (!getIndicatDataList()
          .equals(other.getIndicatDataList())) return false;
      if (!getHotinstruDataList()
          .equals(other.getHotinstruDataList())) return false;
      // Presence is compared before value, so an unset field and a field explicitly set to the
      // default message count as unequal.
      if (hasIndicatStatisticdata() != other.hasIndicatStatisticdata()) return false;
      if (hasIndicatStatisticdata()) {
        if (!getIndicatStatisticdata()
            .equals(other.getIndicatStatisticdata())) return false;
      }
      if (!getLuoPanDataList()
          .equals(other.getLuoPanDataList())) return false;
      if (!getHLDataList()
          .equals(other.getHLDataList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means the hash has not been computed yet. A real hash that happens to be 0 is
      // recomputed on every call, but the result is still correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each non-empty field mixes its field number and then its value into the hash, so equal
      // lists under different field numbers still hash differently. Empty lists are skipped, which
      // matches equals, where two empty lists compare equal.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (getDynaDataCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getDynaDataList().hashCode();
      }
      if (getKlineDataCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getKlineDataList().hashCode();
      }
      if (getMinDataCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getMinDataList().hashCode();
      }
      if (getTickDataCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getTickDataList().hashCode();
      }
      if (getStatisticsDataCount() > 0) {
        hash = (37 * hash) + 100;
        hash = (53 * hash) + getStatisticsDataList().hashCode();
      }
      if (getMmpDataCount() > 0) {
        hash = (37 * hash) + 101;
        hash = (53 * hash) + getMmpDataList().hashCode();
      }
      if (getStaticDataCount() > 0) {
        hash = (37 * hash) + 102;
        hash = (53 * hash) + getStaticDataList().hashCode();
      }
      if (getInstrumentDataCount() > 0) {
        hash = (37 * hash) + 103;
        hash = (53 * hash) + getInstrumentDataList().hashCode();
      }
      if (getInstStatusDataCount() > 0) {
        hash = (37 * hash) + 104;
        hash = (53 * hash) + getInstStatusDataList().hashCode();
      }
      if (getIndicatDataCount() > 0) {
        hash = (37 * hash) + 105;
        hash = (53 * hash) + getIndicatDataList().hashCode();
      }
      if (getHotinstruDataCount() > 0) {
        hash = (37 * hash) + 106;
        hash = (53 * hash) + getHotinstruDataList().hashCode();
      }
      if (hasIndicatStatisticdata()) {
        hash = (37 * hash) + 107;
        hash = (53 * hash) + getIndicatStatisticdata().hashCode();
      }
      if (getLuoPanDataCount() > 0) {
        hash = (37 * hash) + 108;
        hash = (53 * hash) + getLuoPanDataList().hashCode();
      }
      if (getHLDataCount() > 0) {
        hash = (37 * hash) + 109;
        hash = (53 * hash) + getHLDataList().hashCode();
      }
      // Unknown fields are part of the hash, just as equals compares them.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static QuoteData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload goes through PARSER. The versions that take a stream wrap it so
      // that IO failures surface as IOException.
      return PARSER.parseFrom(data);
    }
    public static QuoteData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited form reads a varint length prefix first, so several messages can be read from
     * one stream in turn.
     */
    public static QuoteData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static QuoteData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QuoteData prototype) {
      // The prototype is merged into a fresh builder, so repeated fields in the result are copies
      // of the prototype's lists, not shared with it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it gets an empty builder without a merge
      // pass.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is told about changes, which lets a nested builder invalidate the enclosing
      // builder's cached message.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
         * <pre>
         *行情数据切片包
         * </pre>
         * <p>
         * Protobuf type {@code quote.QuoteData}
         */
    /**
     * Each repeated field has a bit in bitField0_ that is set only while the builder holds its own
     * private list. 0x80 is for instrument data, 0x100 for InstStatus data and 0x200 for indicator
     * data. A clear bit means the list may be shared, such as the EMPTY or emptyList constants,
     * and must be copied before any change.
     */
    /**
     * Protobuf type {@code quote.QuoteData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        QuoteDataOrBuilder {

            /**
       * In the builder, the bits of bitField0_ are tracked apart from the message's own
       * bitField0_, and they are mapped across when build runs.
       */
            // Bit 1: dynaData_ is a private mutable copy, bit 2: klineData_, bit 4: minData_.
            // Bit 0x4: minData_ is a private mutable copy, 0x8: tickData_, 0x10: statisticsData_.
            /**
     * Bits 0x10, 0x20 and 0x40 belong to statisticsData_, mmpData_ and staticData_. A set bit
     * means that list is a private ArrayList this builder may change in place. A clear bit means
     * it may be a shared list, such as the empty one, and must be copied before any write.
     */
            /**
       * Bits 0x80, 0x100 and 0x200 are in use here. A new repeated field needs a bit of its own,
       * or two fields would share one copy-on-write flag.
       */
            /**
             * Builder bits 0x1 to 0x2000 follow field order: dyna, kline, min, tick, statistics,
             * mmp, static, instrument, instStatus, indicat, hotinstru, indicatStatistic, luoPan,
             * hL. For lists a set bit means "mutable copy owned here". For indicatStatistic,
             * 0x800, it means "field set".
             */
            private int bitField0_;

      /**
       * A field builder, once created, takes over its list: the matching plain list below is then
       * no longer the source of truth for that field.
       */
      private RepeatedFieldBuilderV3<DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Klineindicat.IndicatHL, Klineindicat.IndicatHL.Builder, Klineindicat.IndicatHLOrBuilder> hLDataBuilder_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Hotinstru.HotInstru, Hotinstru.HotInstru.Builder, Hotinstru.HotInstruOrBuilder> hotinstruDataBuilder_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;
      private SingleFieldBuilderV3<Klineindicat.IndicatStatistic, Klineindicat.IndicatStatistic.Builder, Klineindicat.IndicatStatisticOrBuilder> indicatStatisticdataBuilder_;
      
      /**
       * Once this is created, instStatusData_ is set to null and every accessor must go through
       * it. Each method below therefore tests this field for null before touching the plain list.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Klineindicat.LuoPanIndicat, Klineindicat.LuoPanIndicat.Builder, Klineindicat.LuoPanIndicatOrBuilder> luoPanDataBuilder_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;
    /**
     * Null until first asked for. Once created it replaces statisticsData_ for good, and every
     * accessor has to check it first.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;

      /**
             * Starts as the shared immutable empty list. The first add has to copy it into a
             * mutable list and set bit 0x1.
             */
      /**
       * Every list starts as the shared immutable empty list and must be copied before its first
       * change.
       */
      private List<DynaOuterClass.Dyna> dynaData_ =
        Collections.emptyList();
      private List<KlineOuterClass.Kline> klineData_ =
        Collections.emptyList();
      private List<MinOuterClass.Min> minData_ =
        Collections.emptyList();
      private List<TickOuterClass.Tick> tickData_ =
        Collections.emptyList();

    /**
     * Starts as the shared immutable empty list, so a builder that never touches this field
     * allocates nothing.
     */
    private java.util.List<StatisticsOuterClass.Statistics> statisticsData_ =
      java.util.Collections.emptyList();
      private List<DynaOuterClass.Mmp> mmpData_ =
        Collections.emptyList();
      private List<StaticOuterClass.Static> staticData_ =
        Collections.emptyList();
      /**
             * Starts as the shared immutable EMPTY instance. It must be replaced with a private
             * list, with bit 0x80 set, before any element is added.
             */
      /**
       * The shared empty LazyStringArrayList cannot be changed and must be replaced before strings
       * are added.
       */
      private LazyStringList instrumentData_ = LazyStringArrayList.EMPTY;
      private List<Inststatus.InstStatus> instStatusData_ =
        Collections.emptyList();
      
      /**
       * These are the same copy-on-write and builder-handover rules as the InstStatus field, using
       * bit 0x200.
       */
      private java.util.List<Klineindicat.KlineIndicat> indicatData_ =
        java.util.Collections.emptyList();
      private List<Hotinstru.HotInstru> hotinstruData_ =
        Collections.emptyList();
            /**
       * null means field 107 is unset in this builder.
       */
            /**
             * A null value together with a clear 0x800 bit means the field is unset. Readers are
             * expected to substitute the default instance.
             */
            private Klineindicat.IndicatStatistic indicatStatisticdata_ = null;

      /**
       * Starts as the shared immutable empty list. Bit 0x00001000 stays clear until
       * ensureLuoPanDataIsMutable() replaces it with an owned copy.
       */
      private List<Klineindicat.LuoPanIndicat> luoPanData_ = Collections.emptyList();
      private List<Klineindicat.IndicatHL> hLData_ =
        Collections.emptyList();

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
      private void ensureKlineDataIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          klineData_ = new java.util.ArrayList<KlineOuterClass.Kline>(klineData_);
          bitField0_ |= 0x00000002;
         }
      }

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
      private void ensureMinDataIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          minData_ = new java.util.ArrayList<MinOuterClass.Min>(minData_);
          bitField0_ |= 0x00000004;
         }
      }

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

      @Override
      public List<? extends StatisticsOuterClass.StatisticsOrBuilder>
          getStatisticsDataOrBuilderList() {
        // The builder is tested first because statisticsData_ is null once the field builder
        // exists.
        if (statisticsDataBuilder_ != null) {
          return statisticsDataBuilder_.getMessageOrBuilderList();
        } else {
          // This is a read-only view of the current list, not a copy.
          return java.util.Collections.unmodifiableList(statisticsData_);
        }
      }

      /**
       * Calling this switches the field into field-builder mode permanently. The new element
       * starts as the default instance.
       */
      public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder() {
        return getStatisticsDataFieldBuilder().addBuilder(
            StatisticsOuterClass.Statistics.getDefaultInstance());
      }

      public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder(
          int index) {
        return getStatisticsDataFieldBuilder().addBuilder(
            index, StatisticsOuterClass.Statistics.getDefaultInstance());
      }

      public java.util.List<StatisticsOuterClass.Statistics.Builder>
          getStatisticsDataBuilderList() {
        return getStatisticsDataFieldBuilder().getBuilderList();
      }

      // Once the field builder exists it owns the list and the plain list is dropped.
      private com.google.protobuf.RepeatedFieldBuilderV3<
            StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder>
          getStatisticsDataFieldBuilder() {
        if (statisticsDataBuilder_ == null) {
          statisticsDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder>(
                  statisticsData_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          // Nulling the list ensures any code path that skips the builder check fails at once,
          // rather than silently reading stale data.
          statisticsData_ = null;
        }
        return statisticsDataBuilder_;
      }

      // The bit marks that mmpData_ is already a private mutable copy.
      private void ensureMmpDataIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          // The copy happens on the first write after creation, a clear or a merge. Later writes
          // reuse the same ArrayList.
          mmpData_ = new java.util.ArrayList<DynaOuterClass.Mmp>(mmpData_);
          bitField0_ |= 0x00000020;
         }
      }

      @Override
      public List<DynaOuterClass.Mmp> getMmpDataList() {
        if (mmpDataBuilder_ == null) {
          // The view wraps whichever list object is current. If a later write triggers the copy in
          // ensureMmpDataIsMutable, this view keeps showing the old list.
          return java.util.Collections.unmodifiableList(mmpData_);
        } else {
          return mmpDataBuilder_.getMessageList();
        }
      }

      @Override
      public int getMmpDataCount() {
        if (mmpDataBuilder_ == null) {
          return mmpData_.size();
        } else {
          return mmpDataBuilder_.getCount();
        }
      }

      @Override
      public DynaOuterClass.Mmp getMmpData(int index) {
        if (mmpDataBuilder_ == null) {
          return mmpData_.get(index);
        } else {
          return mmpDataBuilder_.getMessage(index);
        }
      }

      public Builder setMmpData(
          int index, DynaOuterClass.Mmp value) {
        if (mmpDataBuilder_ == null) {
          // In plain-list mode nulls are rejected here, before the list is copied, so a failed
          // call leaves the builder unchanged.
          if (value == null) {
            throw new NullPointerException();
          }
          // The copy must come before set, because mmpData_ may still be the shared empty list,
          // which rejects writes.
          ensureMmpDataIsMutable();
          // An index outside 0..size-1 throws IndexOutOfBoundsException. The list is already
          // copied by then, but its contents are unchanged.
          mmpData_.set(index, value);
          // onChanged is needed so a parent builder holding this one as a child sees the change.
          onChanged();
        } else {
          mmpDataBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setMmpData(
          int index, DynaOuterClass.Mmp.Builder builderForValue) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          // build() takes a snapshot. Later edits to builderForValue do not reach the stored
          // element.
          mmpData_.set(index, builderForValue.build());
          onChanged();
        } else {
          mmpDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addMmpData(DynaOuterClass.Mmp value) {
        if (mmpDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMmpDataIsMutable();
          mmpData_.add(value);
          onChanged();
        } else {
          mmpDataBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addMmpData(
          int index, DynaOuterClass.Mmp value) {
        if (mmpDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMmpDataIsMutable();
          // Index may equal size, which appends. A larger index throws.
          mmpData_.add(index, value);
          onChanged();
        } else {
          mmpDataBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addMmpData(
          DynaOuterClass.Mmp.Builder builderForValue) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          mmpData_.add(builderForValue.build());
          onChanged();
        } else {
          mmpDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addMmpData(
          int index, DynaOuterClass.Mmp.Builder builderForValue) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          mmpData_.add(index, builderForValue.build());
          onChanged();
        } else {
          mmpDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllMmpData(
          Iterable<? extends DynaOuterClass.Mmp> values) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          // addAll adds the elements into the already-copied mmpData_, so the list must be mutable
          // first.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, mmpData_);
          onChanged();
        } else {
          mmpDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearMmpData() {
        if (mmpDataBuilder_ == null) {
          // Clearing goes back to the shared empty list and drops the ownership bit. The next
          // write therefore copies again instead of writing into the shared list.
          mmpData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
          onChanged();
        } else {
          mmpDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeMmpData(int index) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          // Removing shifts later elements down by one. For example, removing index 1 from [a,b,c]
          // leaves [a,c].
          mmpData_.remove(index);
          onChanged();
        } else {
          mmpDataBuilder_.remove(index);
        }
        return this;
      }

      public DynaOuterClass.Mmp.Builder getMmpDataBuilder(
          int index) {
        // This forces field-builder mode, even for a read-style call. An index outside the list
        // throws.
        return getMmpDataFieldBuilder().getBuilder(index);
      }

      @Override
      public DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(
          int index) {
        if (mmpDataBuilder_ == null) {
          // In plain-list mode the stored message itself is returned as its own OrBuilder.
          return mmpData_.get(index);  } else {
          return mmpDataBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends DynaOuterClass.MmpOrBuilder>
           getMmpDataOrBuilderList() {
        if (mmpDataBuilder_ != null) {
          return mmpDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(mmpData_);
        }
      }

      public DynaOuterClass.Mmp.Builder addMmpDataBuilder() {
        // The new element starts from the default instance and is edited through the returned
        // builder. It becomes part of the message when that is built.
        return getMmpDataFieldBuilder().addBuilder(
            DynaOuterClass.Mmp.getDefaultInstance());
      }

      public DynaOuterClass.Mmp.Builder addMmpDataBuilder(
          int index) {
        return getMmpDataFieldBuilder().addBuilder(
            index, DynaOuterClass.Mmp.getDefaultInstance());
      }

      public List<DynaOuterClass.Mmp.Builder>
           getMmpDataBuilderList() {
        return getMmpDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
            DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder>
          getMmpDataFieldBuilder() {
        if (mmpDataBuilder_ == null) {
          mmpDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder>(
                  mmpData_,
                  ((bitField0_ & 0x00000020) == 0x00000020),
                  getParentForChildren(),
                  isClean());
          // After this point mmpData_ is never read again, because every method takes the builder
          // branch.
          mmpData_ = null;
        }
        return mmpDataBuilder_;
      }

      // The bit marks that staticData_ is already a private mutable copy.
      private void ensureStaticDataIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          // The first write after a clear or creation copies the list and sets bit 0x40. Later
          // writes reuse that copy.
          staticData_ = new java.util.ArrayList<StaticOuterClass.Static>(staticData_);
          bitField0_ |= 0x00000040;
         }
      }

      @Override
      public List<StaticOuterClass.Static> getStaticDataList() {
        if (staticDataBuilder_ == null) {
          // This view stops tracking the builder once ensureStaticDataIsMutable replaces
          // staticData_ with a new list.
          return java.util.Collections.unmodifiableList(staticData_);
        } else {
          return staticDataBuilder_.getMessageList();
        }
      }

      @Override
      public int getStaticDataCount() {
        if (staticDataBuilder_ == null) {
          return staticData_.size();
        } else {
          return staticDataBuilder_.getCount();
        }
      }

      @Override
      public StaticOuterClass.Static getStaticData(int index) {
        if (staticDataBuilder_ == null) {
          return staticData_.get(index);
        } else {
          return staticDataBuilder_.getMessage(index);
        }
      }

      public Builder setStaticData(
          int index, StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
          // Null is rejected before the copy, so the failed call leaves the list untouched.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStaticDataIsMutable();
          // Set requires an existing index, 0..size-1. Otherwise it throws.
          staticData_.set(index, value);
          onChanged();
        } else {
          staticDataBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setStaticData(
          int index, StaticOuterClass.Static.Builder builderForValue) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          // build() snapshots the builder's current state into the list.
          staticData_.set(index, builderForValue.build());
          onChanged();
        } else {
          staticDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addStaticData(StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStaticDataIsMutable();
          staticData_.add(value);
          onChanged();
        } else {
          staticDataBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addStaticData(
          int index, StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStaticDataIsMutable();
          // Index may equal size, which appends. Anything beyond that throws.
          staticData_.add(index, value);
          onChanged();
        } else {
          staticDataBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addStaticData(
          StaticOuterClass.Static.Builder builderForValue) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          staticData_.add(builderForValue.build());
          onChanged();
        } else {
          staticDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addStaticData(
          int index, StaticOuterClass.Static.Builder builderForValue) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          staticData_.add(index, builderForValue.build());
          onChanged();
        } else {
          staticDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllStaticData(
          Iterable<? extends StaticOuterClass.Static> values) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          // The list must already be the private copy, since addAll writes into it directly.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, staticData_);
          onChanged();
        } else {
          staticDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearStaticData() {
        if (staticDataBuilder_ == null) {
          // This restores the shared empty list and clears bit 0x40 together, so the next write
          // copies again.
          staticData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          staticDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeStaticData(int index) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          staticData_.remove(index);
          onChanged();
        } else {
          staticDataBuilder_.remove(index);
        }
        return this;
      }

      public StaticOuterClass.Static.Builder getStaticDataBuilder(
          int index) {
        // This switches staticData to field-builder mode permanently.
        return getStaticDataFieldBuilder().getBuilder(index);
      }

      @Override
      public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(
          int index) {
        if (staticDataBuilder_ == null) {
          // In plain-list mode the stored message is returned as the OrBuilder.
          return staticData_.get(index);  } else {
          return staticDataBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends StaticOuterClass.StaticOrBuilder>
           getStaticDataOrBuilderList() {
        if (staticDataBuilder_ != null) {
          return staticDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(staticData_);
        }
      }

      public StaticOuterClass.Static.Builder addStaticDataBuilder() {
        return getStaticDataFieldBuilder().addBuilder(
            StaticOuterClass.Static.getDefaultInstance());
      }

      public StaticOuterClass.Static.Builder addStaticDataBuilder(
          int index) {
        return getStaticDataFieldBuilder().addBuilder(
            index, StaticOuterClass.Static.getDefaultInstance());
      }

      public List<StaticOuterClass.Static.Builder>
           getStaticDataBuilderList() {
        return getStaticDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
            StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder>
          getStaticDataFieldBuilder() {
        if (staticDataBuilder_ == null) {
          staticDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder>(
                  staticData_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          // From here on staticDataBuilder_ is the only storage for this field.
          staticData_ = null;
        }
        return staticDataBuilder_;
      }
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
      private void ensureInstStatusDataIsMutable() {
        if ((bitField0_ & 0x00000100) != 0x00000100) {
          instStatusData_ = new java.util.ArrayList<Inststatus.InstStatus>(instStatusData_);
          bitField0_ |= 0x00000100;
         }
      }
      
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
      private void ensureIndicatDataIsMutable() {
        // Copy before the first change, because the initial value is the shared immutable
        // emptyList.
        if ((bitField0_ & 0x00000200) != 0x00000200) {
          indicatData_ = new java.util.ArrayList<Klineindicat.KlineIndicat>(indicatData_);
          bitField0_ |= 0x00000200;
         }
      }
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
    static {
      DEFAULT_INSTANCE = new QuoteData();
    }

    public static QuoteData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<QuoteData> parser() {
      return PARSER;
    }

    @Override
    public Parser<QuoteData> getParserForType() {
      return PARSER;
    }

    @Override
    public QuoteData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

    private static final Descriptors.Descriptor quoteDataDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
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
}
