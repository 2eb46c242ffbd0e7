package landania;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;

// Descriptors for landania/datadyna.proto: the file descriptor built from the embedded
// protocol definition, and the message descriptors with their field accessor tables.
public final class Datadyna {

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor fileDescriptor;
  private static final Descriptors.Descriptor
      internal_static_landania_DataDyna_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable
      internal_static_landania_DataDyna_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_landania_InstDyna_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable
      internal_static_landania_InstDyna_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_landania_InstDynas_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable
      internal_static_landania_InstDynas_fieldAccessorTable;
  static {
    String[] readOnlyDesc = {
        "\n\u001bmdc2qdpproto/datadyna.proto\u0012\fmdc2qdpproto\u001a\u001dmdc2qdpproto/datastatic.proto\"\u00e2\u0004\n\bDataDyna\u0012\n\n\u0002ID\u0018\u0001 \u0002(\u0004\u0012\f\n\u0004Time\u0018\u0002 \u0002(\u0003\u0012\u0011\n\tOpenPrice\u0018\u0003 \u0001(\u0001\u0012\u0014\n\fHighestPrice\u0018\u0004 \u0001(\u0001\u0012\u0013\n\u000bLowestPrice\u0018\u0005 \u0001(\u0001\u0012\u0011\n\tLastPrice\u0018\u0006 \u0001(\u0001\u0012\u000e\n\u0006Volume\u0018\u0007 \u0001(\u0003\u0012\u000e\n\u0006Amount\u0018\b \u0001(\u0001\u0012\u0011\n\tTickCount\u0018\t \u0001(\u0003\u0012\u0011\n\tBuyPrice1\u0018\n \u0001(\u0001\u0012\u0011\n\tBuyPrice2\u0018\u000b \u0001(\u0001\u0012\u0011\n\tBuyPrice3\u0018\f \u0001(\u0001\u0012\u0011\n\tBuyPrice4\u0018\r \u0001(\u0001\u0012\u0011\n\tBuyPrice5\u0018\u000e \u0001(\u0001\u0012\u0012\n\nBuyVolume1\u0018\u000f \u0001(\u0003\u0012\u0012\n\nBuyVolume2\u0018\u0010 \u0001(\u0003\u0012\u0012\n\nBuyVolume3\u0018\u0011 \u0001(\u0003",
        "\u0012\u0012\n\nBuyVolume4\u0018\u0012 \u0001(\u0003\u0012\u0012\n\nBuyVolume5\u0018\u0013 \u0001(\u0003\u0012\u0012\n\nSellPrice1\u0018\u0014 \u0001(\u0001\u0012\u0012\n\nSellPrice2\u0018\u0015 \u0001(\u0001\u0012\u0012\n\nSellPrice3\u0018\u0016 \u0001(\u0001\u0012\u0012\n\nSellPrice4\u0018\u0017 \u0001(\u0001\u0012\u0012\n\nSellPrice5\u0018\u0018 \u0001(\u0001\u0012\u0013\n\u000bSellVolume1\u0018\u0019 \u0001(\u0003\u0012\u0013\n\u000bSellVolume2\u0018\u001a \u0001(\u0003\u0012\u0013\n\u000bSellVolume3\u0018\u001b \u0001(\u0003\u0012\u0013\n\u000bSellVolume4\u0018\u001c \u0001(\u0003\u0012\u0013\n\u000bSellVolume5\u0018\u001d \u0001(\u0003\u0012\u0014\n\fAveragePrice\u0018\u001e \u0001(\u0001\u0012\u0012\n\nTradingDay\u0018\u001f \u0001(\t\"\u00c3\u0001\n\bInstDyna\u0012\u0014\n\fInstrumentID\u0018\u0001 \u0001(\t\u0012\u0012\n\nExchangeID\u0018\u0002 \u0001(\t\u0012)\n\tDataQuote\u0018\u0003 \u0001(\u000b2\u0016.mdc2qdpproto.DataDyna\u00124\n\fInstruStati",
        "c\u0018\u0004 \u0001(\u000b2\u001e.mdc2qdpproto.Instrumentstatic\u0012,\n\bDataFlag\u0018\u0005 \u0001(\u000e2\u001a.mdc2qdpproto.DynaDataFlag\"3\n\tInstDynas\u0012&\n\u0006Daynas\u0018\u0001 \u0003(\u000b2\u0016.mdc2qdpproto.InstDyna*8\n\fDynaDataFlag\u0012\u0012\n\u000eData_Is_Static\u0010\u0001\u0012\u0014\n\u0010Data_To_Get_Full\u0010\u0002"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        fileDescriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(readOnlyDesc,
        new Descriptors.FileDescriptor[] {
          Datastatic.getFileDescriptor(),
        }, assigner);
    internal_static_landania_DataDyna_descriptor =
        getDescriptor().getMessageTypes().get(0);
    internal_static_landania_DataDyna_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_landania_DataDyna_descriptor,
        new String[] { "ID", "Time", "OpenPrice", "HighestPrice", "LowestPrice", "LastPrice", "Volume", "Amount", "TickCount", "BuyPrice1", "BuyPrice2", "BuyPrice3", "BuyPrice4", "BuyPrice5", "BuyVolume1", "BuyVolume2", "BuyVolume3", "BuyVolume4", "BuyVolume5", "SellPrice1", "SellPrice2", "SellPrice3", "SellPrice4", "SellPrice5", "SellVolume1", "SellVolume2", "SellVolume3", "SellVolume4", "SellVolume5", "AveragePrice", "TradingDay",  });
    internal_static_landania_InstDyna_descriptor =
        getDescriptor().getMessageTypes().get(1);
    internal_static_landania_InstDyna_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_landania_InstDyna_descriptor,
        new String[] { "InstrumentID", "ExchangeID", "DataQuote", "InstruStatic", "DataFlag",  });
    internal_static_landania_InstDynas_descriptor =
        getDescriptor().getMessageTypes().get(2);
    internal_static_landania_InstDynas_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_landania_InstDynas_descriptor,
        new String[] { "Daynas",  });
    Datastatic.getFileDescriptor();
  }
}
