package quote;
import com.google.protobuf.AbstractParser;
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
        DynaOuterClass.getFileDescriptor(), 
        KlineOuterClass.getFileDescriptor(), 
        MinOuterClass.getFileDescriptor(), 
        StatisticsOuterClass.getFileDescriptor(), 
        TickOuterClass.getFileDescriptor(), 
        StaticOuterClass.getFileDescriptor(), 
        Inststatus.getFileDescriptor(),
        Klineindicat.getFileDescriptor(),
        Hotinstru.getFileDescriptor(),
      }, assigner);
    internal_static_quote_QuoteData_descriptor =
      getFileDescriptor().getMessageTypes().get(0);
    internal_static_quote_QuoteData_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_quote_QuoteData_descriptor,
        new String[] { "DynaData", "KlineData", "MinData", "TickData", "StatisticsData", "MmpData", "StaticData",
            "InstrumentData", "InstStatusData", "IndicatData", "HotinstruData", "IndicatStatisticdata",
            "LuoPanData", "HLData", });
    DynaOuterClass.getFileDescriptor();
    KlineOuterClass.getFileDescriptor();
    MinOuterClass.getFileDescriptor();
    StatisticsOuterClass.getFileDescriptor();
    TickOuterClass.getFileDescriptor();
    StaticOuterClass.getFileDescriptor();
    Inststatus.getFileDescriptor();
    Klineindicat.getFileDescriptor();
    Hotinstru.getFileDescriptor();
  }
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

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

    private int bitField0_;
    public static final int DYNADATA_FIELD_NUMBER = 1;
    private java.util.List<DynaOuterClass.Dyna> dynaData_;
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
    private List<Klineindicat.LuoPanIndicat> luoPanData_;

    public static final int HLDATA_FIELD_NUMBER = 109;
    private List<Klineindicat.IndicatHL> hLData_;

    private byte memoizedIsInitialized = -1;

    private static final QuoteData DEFAULT_INSTANCE = new QuoteData();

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
  }
}
