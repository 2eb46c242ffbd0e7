package calsator;

import com.google.protobuf.MessageOrBuilder;

public final class Datamin {
  private static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_calsator_DataMin_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_calsator_DataMin_fieldAccessorTable;
  static {
    // The serialized file descriptor; it must describe the same fields, numbers and types as the
    // parse and write code below, or reflection and the hand-written paths will disagree.
    String[] descriptorData = {
      "\n\rdatamin.proto\022\007jcproto\"\250\004\n\007DataMin\022\n\n\002" +
      "ID\030\001 \002(\004\022\014\n\004Time\030\002 \001(\003\022\r\n\005Price\030\003 \001(\001\022\016\n\006" +
      "Volume\030\004 \001(\003\022\016\n\006Amount\030\005 \001(\001\022\021\n\tTickCoun" +
      "t\030\006 \001(\003\022\021\n\tBuyPrice1\030\007 \001(\001\022\021\n\tBuyPrice2\030\010" +
      " \001(\001\022\021\n\tBuyPrice3\030\t \001(\001\022\021\n\tBuyPrice4\030\n \001(" +
      "\001\022\021\n\tBuyPrice5\030\013 \001(\001\022\022\n\nBuyVolume1\030\f \001(\003" +
      "\022\022\n\nBuyVolume2\030\r \001(\003\022\022\n\nBuyVolume3\030\016 \001(\003\022" +
      "\022\n\nBuyVolume4\030\017 \001(\003\022\022\n\nBuyVolume5\030\020 \001(\003\022\022\n" +
      "\nSellPrice1\030\021 \001(\001\022\022\n\nSellPrice2\030\022 \001(\001\022\022\n\n" +
      "SellPrice3\030\023 \001(\001\022\022\n\nSellPrice4\030\024 \001(\001\022\022\n\nS" +
      "ellPrice5\030\025 \001(\001\022\023\n\013SellVolume1\030\026 \001(\003\022\023\n\013S" +
      "ellVolume2\030\027 \001(\003\022\023\n\013SellVolume3\030\030 \001(\003\022\023\n\013" +
      "SellVolume4\030\031 \001(\003\022\023\n\013SellVolume5\030\032 \001(\003\022\r\n" +
      "\005Inner\030\033 \001(\003\022\016\n\006Outter\030\034 \001(\003\022\022\n\nTradingDa" +
      "y\030\035 \001(\003"
    };
    // The library calls this back with the built descriptor; fileDescriptor must be set here
    // before getFileDescriptor is used a few lines below, otherwise the lookup would hit null.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // No dependencies are passed, so the descriptor may not refer to types from other files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // DataMin is the first and only message type in this file, hence index 0.
    internal_static_calsator_DataMin_descriptor =
      getFileDescriptor().getMessageTypes().get(0);
    // The names must match the field names in the descriptor and the getter and setter names on
    // the message and Builder, because reflective access looks up methods by these names.
    internal_static_calsator_DataMin_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_calsator_DataMin_descriptor,
        new String[] { "ID", "Time", "Price", "Volume", "Amount", "TickCount", "BuyPrice1", "BuyPrice2", "BuyPrice3", "BuyPrice4", "BuyPrice5", "BuyVolume1", "BuyVolume2", "BuyVolume3", "BuyVolume4", "BuyVolume5", "SellPrice1", "SellPrice2", "SellPrice3", "SellPrice4", "SellPrice5", "SellVolume1", "SellVolume2", "SellVolume3", "SellVolume4", "SellVolume5", "Inner", "Outter", "TradingDay", });
  }

  /**
   * Returns null if called before the static initialiser above has finished.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getFileDescriptor() {
    return fileDescriptor;
  }

  /**
   * Protobuf type {@code calsator.DataMin}
   */
  public  static final class DataMin extends
      com.google.protobuf.GeneratedMessageV3 implements
      DataMinOrBuilder {
    /**
     * A fixed value keeps Java serialisation compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = 0L;
    // Use DataMin.newBuilder() to construct.
    private DataMin(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used only for DEFAULT_INSTANCE and as the starting point of the parsing constructor; every
     * field is 0 and no presence bit is set.
     */
    private DataMin() {
      iD_ = 0L;
      time_ = 0L;
      price_ = 0D;
      volume_ = 0L;
      amount_ = 0D;
      tickCount_ = 0L;
      buyPrice1_ = 0D;
      buyPrice2_ = 0D;
      buyPrice3_ = 0D;
      buyPrice4_ = 0D;
      buyPrice5_ = 0D;
      buyVolume1_ = 0L;
      buyVolume2_ = 0L;
      buyVolume3_ = 0L;
      buyVolume4_ = 0L;
      buyVolume5_ = 0L;
      sellPrice1_ = 0D;
      sellPrice2_ = 0D;
      sellPrice3_ = 0D;
      sellPrice4_ = 0D;
      sellPrice5_ = 0D;
      sellVolume1_ = 0L;
      sellVolume2_ = 0L;
      sellVolume3_ = 0L;
      sellVolume4_ = 0L;
      sellVolume5_ = 0L;
      inner_ = 0L;
      outter_ = 0L;
      tradingDay_ = 0L;
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private DataMin(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from all-zero values; fields that never appear in the input keep 0 and have no
      // presence bit.
      this();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 25 is
          // field 3 as a 64-bit fixed value (3 << 3 | 1). A tag arriving with an unexpected wire
          // type for a known number does not match its case and is kept as an unknown field.
          switch (tag) {
            // readTag returns 0 at the end of the input, which is the normal way this loop stops.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised fields are kept in unknownFields so they survive a re-serialisation;
              // a false return means an end-group tag was read, which also ends this message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Each field owns one presence bit: field n uses bit n-1, so field 1 is 0x1 and
              // field 29 is 0x10000000. The bit is set even when the value read is 0, so a zero
              // sent on the wire still counts as present.
              bitField0_ |= 0x00000001;
              // ID is unsigned on the wire but held in a signed long; values above Long.MAX_VALUE
              // come back negative, e.g. 2^64-1 reads as -1.
              iD_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt64();
              break;
            }
            // Price, Amount and the BuyPrice and SellPrice fields are doubles with wire type 1, so
            // their tags end in 1 (25, 41, 57 ... 169), while the int64 fields use wire type 0.
            case 25: {
              bitField0_ |= 0x00000004;
              price_ = input.readDouble();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              volume_ = input.readInt64();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              amount_ = input.readDouble();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              tickCount_ = input.readInt64();
              break;
            }
            case 57: {
              bitField0_ |= 0x00000040;
              buyPrice1_ = input.readDouble();
              break;
            }
            case 65: {
              bitField0_ |= 0x00000080;
              buyPrice2_ = input.readDouble();
              break;
            }
            case 73: {
              bitField0_ |= 0x00000100;
              buyPrice3_ = input.readDouble();
              break;
            }
            case 81: {
              bitField0_ |= 0x00000200;
              buyPrice4_ = input.readDouble();
              break;
            }
            case 89: {
              bitField0_ |= 0x00000400;
              buyPrice5_ = input.readDouble();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              buyVolume1_ = input.readInt64();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              buyVolume2_ = input.readInt64();
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              buyVolume3_ = input.readInt64();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              buyVolume4_ = input.readInt64();
              break;
            }
            // From field 16 onward the tag exceeds 127 and takes two bytes on the wire; the case
            // values keep working because readTag returns the whole decoded number.
            case 128: {
              bitField0_ |= 0x00008000;
              buyVolume5_ = input.readInt64();
              break;
            }
            case 137: {
              bitField0_ |= 0x00010000;
              sellPrice1_ = input.readDouble();
              break;
            }
            case 145: {
              bitField0_ |= 0x00020000;
              sellPrice2_ = input.readDouble();
              break;
            }
            case 153: {
              bitField0_ |= 0x00040000;
              sellPrice3_ = input.readDouble();
              break;
            }
            case 161: {
              bitField0_ |= 0x00080000;
              sellPrice4_ = input.readDouble();
              break;
            }
            case 169: {
              bitField0_ |= 0x00100000;
              sellPrice5_ = input.readDouble();
              break;
            }
            case 176: {
              bitField0_ |= 0x00200000;
              sellVolume1_ = input.readInt64();
              break;
            }
            case 184: {
              bitField0_ |= 0x00400000;
              sellVolume2_ = input.readInt64();
              break;
            }
            case 192: {
              bitField0_ |= 0x00800000;
              sellVolume3_ = input.readInt64();
              break;
            }
            case 200: {
              bitField0_ |= 0x01000000;
              sellVolume4_ = input.readInt64();
              break;
            }
            case 208: {
              bitField0_ |= 0x02000000;
              sellVolume5_ = input.readInt64();
              break;
            }
            case 216: {
              bitField0_ |= 0x04000000;
              inner_ = input.readInt64();
              break;
            }
            case 224: {
              bitField0_ |= 0x08000000;
              outter_ = input.readInt64();
              break;
            }
            case 232: {
              bitField0_ |= 0x10000000;
              // A field repeated in the input is not an error; the last value read wins.
              tradingDay_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception so a caller can still see what was
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped so callers only have to handle
        // InvalidProtocolBufferException from this constructor.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs on both success and failure, so the unfinished message attached to an
        // exception still carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return calsator.Datamin.internal_static_calsator_DataMin_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return calsator.Datamin.internal_static_calsator_DataMin_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              calsator.Datamin.DataMin.class, calsator.Datamin.DataMin.Builder.class);
    }

    /**
     * Presence bits for all 29 fields, fitting in one int; a 33rd field would need a second bit
     * field.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long iD_;
    /**
     * <code>required uint64 ID = 1;</code>
     * @return Whether the iD field is set.
     */
    public boolean hasID() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint64 ID = 1;</code>
     * @return The iD.
     */
    public long getID() {
      return iD_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;
    /**
     * <code>optional int64 Time = 2;</code>
     * @return Whether the time field is set.
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 Time = 2;</code>
     * @return The time.
     */
    public long getTime() {
      return time_;
    }

    public static final int PRICE_FIELD_NUMBER = 3;
    private double price_;
    /**
     * <code>optional double Price = 3;</code>
     * @return Whether the price field is set.
     */
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional double Price = 3;</code>
     * @return The price.
     */
    public double getPrice() {
      return price_;
    }

    public static final int VOLUME_FIELD_NUMBER = 4;
    private long volume_;
    /**
     * <code>optional int64 Volume = 4;</code>
     * @return Whether the volume field is set.
     */
    public boolean hasVolume() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int64 Volume = 4;</code>
     * @return The volume.
     */
    public long getVolume() {
      return volume_;
    }

    public static final int AMOUNT_FIELD_NUMBER = 5;
    private double amount_;
    /**
     * <code>optional double Amount = 5;</code>
     * @return Whether the amount field is set.
     */
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional double Amount = 5;</code>
     * @return The amount.
     */
    public double getAmount() {
      return amount_;
    }

    public static final int TICKCOUNT_FIELD_NUMBER = 6;
    private long tickCount_;
    /**
     * <code>optional int64 TickCount = 6;</code>
     * @return Whether the tickCount field is set.
     */
    public boolean hasTickCount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 TickCount = 6;</code>
     * @return The tickCount.
     */
    public long getTickCount() {
      return tickCount_;
    }

    public static final int BUYPRICE1_FIELD_NUMBER = 7;
    private double buyPrice1_;
    /**
     * <code>optional double BuyPrice1 = 7;</code>
     * @return Whether the buyPrice1 field is set.
     */
    public boolean hasBuyPrice1() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional double BuyPrice1 = 7;</code>
     * @return The buyPrice1.
     */
    public double getBuyPrice1() {
      return buyPrice1_;
    }

    public static final int BUYPRICE2_FIELD_NUMBER = 8;
    private double buyPrice2_;
    /**
     * <code>optional double BuyPrice2 = 8;</code>
     * @return Whether the buyPrice2 field is set.
     */
    public boolean hasBuyPrice2() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional double BuyPrice2 = 8;</code>
     * @return The buyPrice2.
     */
    public double getBuyPrice2() {
      return buyPrice2_;
    }

    public static final int BUYPRICE3_FIELD_NUMBER = 9;
    private double buyPrice3_;
    /**
     * <code>optional double BuyPrice3 = 9;</code>
     * @return Whether the buyPrice3 field is set.
     */
    public boolean hasBuyPrice3() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional double BuyPrice3 = 9;</code>
     * @return The buyPrice3.
     */
    public double getBuyPrice3() {
      return buyPrice3_;
    }

    public static final int BUYPRICE4_FIELD_NUMBER = 10;
    private double buyPrice4_;
    /**
     * <code>optional double BuyPrice4 = 10;</code>
     * @return Whether the buyPrice4 field is set.
     */
    public boolean hasBuyPrice4() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional double BuyPrice4 = 10;</code>
     * @return The buyPrice4.
     */
    public double getBuyPrice4() {
      return buyPrice4_;
    }

    public static final int BUYPRICE5_FIELD_NUMBER = 11;
    private double buyPrice5_;
    /**
     * <code>optional double BuyPrice5 = 11;</code>
     * @return Whether the buyPrice5 field is set.
     */
    public boolean hasBuyPrice5() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional double BuyPrice5 = 11;</code>
     * @return The buyPrice5.
     */
    public double getBuyPrice5() {
      return buyPrice5_;
    }

    public static final int BUYVOLUME1_FIELD_NUMBER = 12;
    private long buyVolume1_;
    /**
     * <code>optional int64 BuyVolume1 = 12;</code>
     * @return Whether the buyVolume1 field is set.
     */
    public boolean hasBuyVolume1() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional int64 BuyVolume1 = 12;</code>
     * @return The buyVolume1.
     */
    public long getBuyVolume1() {
      return buyVolume1_;
    }

    public static final int BUYVOLUME2_FIELD_NUMBER = 13;
    private long buyVolume2_;
    /**
     * <code>optional int64 BuyVolume2 = 13;</code>
     * @return Whether the buyVolume2 field is set.
     */
    public boolean hasBuyVolume2() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional int64 BuyVolume2 = 13;</code>
     * @return The buyVolume2.
     */
    public long getBuyVolume2() {
      return buyVolume2_;
    }

    public static final int BUYVOLUME3_FIELD_NUMBER = 14;
    private long buyVolume3_;
    /**
     * <code>optional int64 BuyVolume3 = 14;</code>
     * @return Whether the buyVolume3 field is set.
     */
    public boolean hasBuyVolume3() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int64 BuyVolume3 = 14;</code>
     * @return The buyVolume3.
     */
    public long getBuyVolume3() {
      return buyVolume3_;
    }

    public static final int BUYVOLUME4_FIELD_NUMBER = 15;
    private long buyVolume4_;
    /**
     * <code>optional int64 BuyVolume4 = 15;</code>
     * @return Whether the buyVolume4 field is set.
     */
    public boolean hasBuyVolume4() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional int64 BuyVolume4 = 15;</code>
     * @return The buyVolume4.
     */
    public long getBuyVolume4() {
      return buyVolume4_;
    }

    public static final int BUYVOLUME5_FIELD_NUMBER = 16;
    private long buyVolume5_;
    /**
     * <code>optional int64 BuyVolume5 = 16;</code>
     * @return Whether the buyVolume5 field is set.
     */
    public boolean hasBuyVolume5() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int64 BuyVolume5 = 16;</code>
     * @return The buyVolume5.
     */
    public long getBuyVolume5() {
      return buyVolume5_;
    }

    public static final int SELLPRICE1_FIELD_NUMBER = 17;
    private double sellPrice1_;
    /**
     * <code>optional double SellPrice1 = 17;</code>
     * @return Whether the sellPrice1 field is set.
     */
    public boolean hasSellPrice1() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional double SellPrice1 = 17;</code>
     * @return The sellPrice1.
     */
    public double getSellPrice1() {
      return sellPrice1_;
    }

    public static final int SELLPRICE2_FIELD_NUMBER = 18;
    private double sellPrice2_;
    /**
     * <code>optional double SellPrice2 = 18;</code>
     * @return Whether the sellPrice2 field is set.
     */
    public boolean hasSellPrice2() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional double SellPrice2 = 18;</code>
     * @return The sellPrice2.
     */
    public double getSellPrice2() {
      return sellPrice2_;
    }

    public static final int SELLPRICE3_FIELD_NUMBER = 19;
    private double sellPrice3_;
    /**
     * <code>optional double SellPrice3 = 19;</code>
     * @return Whether the sellPrice3 field is set.
     */
    public boolean hasSellPrice3() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional double SellPrice3 = 19;</code>
     * @return The sellPrice3.
     */
    public double getSellPrice3() {
      return sellPrice3_;
    }

    public static final int SELLPRICE4_FIELD_NUMBER = 20;
    private double sellPrice4_;
    /**
     * <code>optional double SellPrice4 = 20;</code>
     * @return Whether the sellPrice4 field is set.
     */
    public boolean hasSellPrice4() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional double SellPrice4 = 20;</code>
     * @return The sellPrice4.
     */
    public double getSellPrice4() {
      return sellPrice4_;
    }

    public static final int SELLPRICE5_FIELD_NUMBER = 21;
    private double sellPrice5_;
    /**
     * <code>optional double SellPrice5 = 21;</code>
     * @return Whether the sellPrice5 field is set.
     */
    public boolean hasSellPrice5() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional double SellPrice5 = 21;</code>
     * @return The sellPrice5.
     */
    public double getSellPrice5() {
      return sellPrice5_;
    }

    public static final int SELLVOLUME1_FIELD_NUMBER = 22;
    private long sellVolume1_;
    /**
     * <code>optional int64 SellVolume1 = 22;</code>
     * @return Whether the sellVolume1 field is set.
     */
    public boolean hasSellVolume1() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional int64 SellVolume1 = 22;</code>
     * @return The sellVolume1.
     */
    public long getSellVolume1() {
      return sellVolume1_;
    }

    public static final int SELLVOLUME2_FIELD_NUMBER = 23;
    private long sellVolume2_;
    /**
     * <code>optional int64 SellVolume2 = 23;</code>
     * @return Whether the sellVolume2 field is set.
     */
    public boolean hasSellVolume2() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional int64 SellVolume2 = 23;</code>
     * @return The sellVolume2.
     */
    public long getSellVolume2() {
      return sellVolume2_;
    }

    public static final int SELLVOLUME3_FIELD_NUMBER = 24;
    private long sellVolume3_;
    /**
     * <code>optional int64 SellVolume3 = 24;</code>
     * @return Whether the sellVolume3 field is set.
     */
    public boolean hasSellVolume3() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional int64 SellVolume3 = 24;</code>
     * @return The sellVolume3.
     */
    public long getSellVolume3() {
      return sellVolume3_;
    }

    public static final int SELLVOLUME4_FIELD_NUMBER = 25;
    private long sellVolume4_;
    /**
     * <code>optional int64 SellVolume4 = 25;</code>
     * @return Whether the sellVolume4 field is set.
     */
    public boolean hasSellVolume4() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    /**
     * <code>optional int64 SellVolume4 = 25;</code>
     * @return The sellVolume4.
     */
    public long getSellVolume4() {
      return sellVolume4_;
    }

    public static final int SELLVOLUME5_FIELD_NUMBER = 26;
    private long sellVolume5_;
    /**
     * <code>optional int64 SellVolume5 = 26;</code>
     * @return Whether the sellVolume5 field is set.
     */
    public boolean hasSellVolume5() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    /**
     * <code>optional int64 SellVolume5 = 26;</code>
     * @return The sellVolume5.
     */
    public long getSellVolume5() {
      return sellVolume5_;
    }

    public static final int INNER_FIELD_NUMBER = 27;
    private long inner_;
    /**
     * <code>optional int64 Inner = 27;</code>
     * @return Whether the inner field is set.
     */
    public boolean hasInner() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    /**
     * <code>optional int64 Inner = 27;</code>
     * @return The inner.
     */
    public long getInner() {
      return inner_;
    }

    public static final int OUTTER_FIELD_NUMBER = 28;
    private long outter_;
    /**
     * <code>optional int64 Outter = 28;</code>
     * @return Whether the outter field is set.
     */
    public boolean hasOutter() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    /**
     * <code>optional int64 Outter = 28;</code>
     * @return The outter.
     */
    public long getOutter() {
      return outter_;
    }

    public static final int TRADINGDAY_FIELD_NUMBER = 29;
    private long tradingDay_;
    /**
     * <code>optional int64 TradingDay = 29;</code>
     * @return Whether the tradingDay field is set.
     */
    public boolean hasTradingDay() {
      return ((bitField0_ & 0x10000000) == 0x10000000);
    }
    /**
     * <code>optional int64 TradingDay = 29;</code>
     * @return The tradingDay.
     */
    public long getTradingDay() {
      return tradingDay_;
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 0 false, 1 true. Caching is possible because a
     * built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // ID is the only required field, so a message without it fails isInitialized whatever else
      // is set.
      if (!hasID()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in ascending field-number order and only when their presence bit is set;
     * a field set to 0 is still written, an unset field is not.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, iD_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeDouble(3, price_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, volume_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(5, amount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, tickCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(7, buyPrice1_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(8, buyPrice2_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeDouble(9, buyPrice3_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeDouble(10, buyPrice4_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeDouble(11, buyPrice5_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt64(12, buyVolume1_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt64(13, buyVolume2_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeInt64(14, buyVolume3_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeInt64(15, buyVolume4_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeInt64(16, buyVolume5_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeDouble(17, sellPrice1_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeDouble(18, sellPrice2_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeDouble(19, sellPrice3_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeDouble(20, sellPrice4_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeDouble(21, sellPrice5_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeInt64(22, sellVolume1_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeInt64(23, sellVolume2_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeInt64(24, sellVolume3_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeInt64(25, sellVolume4_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeInt64(26, sellVolume5_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeInt64(27, inner_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeInt64(28, outter_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        output.writeInt64(29, tradingDay_);
      }
      // Unknown fields go last so fields preserved from parsing are emitted again unchanged.
      unknownFields.writeTo(output);
    }

    /**
     * The size is cached in memoizedSize, where -1 means not yet computed; this relies on the
     * message being immutable after building.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Uses the unsigned varint size for ID, so a negative long (a large unsigned value) takes
        // 10 bytes plus the tag.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(1, iD_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // int64 values are plain varints, so any negative Time, Volume or similar value costs 10
        // bytes plus the tag.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Each double costs its tag plus 8 bytes, whatever the value.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, price_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, volume_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, amount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, tickCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, buyPrice1_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, buyPrice2_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, buyPrice3_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, buyPrice4_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, buyPrice5_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(12, buyVolume1_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(13, buyVolume2_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(14, buyVolume3_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(15, buyVolume4_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(16, buyVolume5_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, sellPrice1_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(18, sellPrice2_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(19, sellPrice3_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, sellPrice4_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, sellPrice5_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(22, sellVolume1_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(23, sellVolume2_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(24, sellVolume3_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(25, sellVolume4_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(26, sellVolume5_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(27, inner_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(28, outter_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(29, tradingDay_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal only if the same fields are present with the same values and their
     * unknown fields match; a field set to 0 is not equal to the same field left unset.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // A different message type is handed to the base comparison instead of being rejected
      // outright.
      if (!(obj instanceof calsator.Datamin.DataMin)) {
        return super.equals(obj);
      }
      calsator.Datamin.DataMin other = (calsator.Datamin.DataMin) obj;

      if (hasID() != other.hasID()) return false;
      if (hasID()) {
        if (getID()
            != other.getID()) return false;
      }
      if (hasTime() != other.hasTime()) return false;
      if (hasTime()) {
        if (getTime()
            != other.getTime()) return false;
      }
      if (hasPrice() != other.hasPrice()) return false;
      if (hasPrice()) {
        // Doubles are compared by bit pattern so that NaN equals NaN and 0.0 differs from -0.0;
        // this keeps equals consistent with hashCode, which hashes the same bits.
        if (Double.doubleToLongBits(getPrice())
            != Double.doubleToLongBits(
                other.getPrice())) return false;
      }
      if (hasVolume() != other.hasVolume()) return false;
      if (hasVolume()) {
        if (getVolume()
            != other.getVolume()) return false;
      }
      if (hasAmount() != other.hasAmount()) return false;
      if (hasAmount()) {
        if (Double.doubleToLongBits(getAmount())
            != Double.doubleToLongBits(
                other.getAmount())) return false;
      }
      if (hasTickCount() != other.hasTickCount()) return false;
      if (hasTickCount()) {
        if (getTickCount()
            != other.getTickCount()) return false;
      }
      if (hasBuyPrice1() != other.hasBuyPrice1()) return false;
      if (hasBuyPrice1()) {
        if (Double.doubleToLongBits(getBuyPrice1())
            != Double.doubleToLongBits(
                other.getBuyPrice1())) return false;
      }
      if (hasBuyPrice2() != other.hasBuyPrice2()) return false;
      if (hasBuyPrice2()) {
        if (Double.doubleToLongBits(getBuyPrice2())
            != Double.doubleToLongBits(
                other.getBuyPrice2())) return false;
      }
      if (hasBuyPrice3() != other.hasBuyPrice3()) return false;
      if (hasBuyPrice3()) {
        if (Double.doubleToLongBits(getBuyPrice3())
            != Double.doubleToLongBits(
                other.getBuyPrice3())) return false;
      }
      if (hasBuyPrice4() != other.hasBuyPrice4()) return false;
      if (hasBuyPrice4()) {
        if (Double.doubleToLongBits(getBuyPrice4())
            != Double.doubleToLongBits(
                other.getBuyPrice4())) return false;
      }
      if (hasBuyPrice5() != other.hasBuyPrice5()) return false;
      if (hasBuyPrice5()) {
        if (Double.doubleToLongBits(getBuyPrice5())
            != Double.doubleToLongBits(
                other.getBuyPrice5())) return false;
      }
      if (hasBuyVolume1() != other.hasBuyVolume1()) return false;
      if (hasBuyVolume1()) {
        if (getBuyVolume1()
            != other.getBuyVolume1()) return false;
      }
      if (hasBuyVolume2() != other.hasBuyVolume2()) return false;
      if (hasBuyVolume2()) {
        if (getBuyVolume2()
            != other.getBuyVolume2()) return false;
      }
      if (hasBuyVolume3() != other.hasBuyVolume3()) return false;
      if (hasBuyVolume3()) {
        if (getBuyVolume3()
            != other.getBuyVolume3()) return false;
      }
      if (hasBuyVolume4() != other.hasBuyVolume4()) return false;
      if (hasBuyVolume4()) {
        if (getBuyVolume4()
            != other.getBuyVolume4()) return false;
      }
      if (hasBuyVolume5() != other.hasBuyVolume5()) return false;
      if (hasBuyVolume5()) {
        if (getBuyVolume5()
            != other.getBuyVolume5()) return false;
      }
      if (hasSellPrice1() != other.hasSellPrice1()) return false;
      if (hasSellPrice1()) {
        if (Double.doubleToLongBits(getSellPrice1())
            != Double.doubleToLongBits(
                other.getSellPrice1())) return false;
      }
      if (hasSellPrice2() != other.hasSellPrice2()) return false;
      if (hasSellPrice2()) {
        if (Double.doubleToLongBits(getSellPrice2())
            != Double.doubleToLongBits(
                other.getSellPrice2())) return false;
      }
      if (hasSellPrice3() != other.hasSellPrice3()) return false;
      if (hasSellPrice3()) {
        if (Double.doubleToLongBits(getSellPrice3())
            != Double.doubleToLongBits(
                other.getSellPrice3())) return false;
      }
      if (hasSellPrice4() != other.hasSellPrice4()) return false;
      if (hasSellPrice4()) {
        if (Double.doubleToLongBits(getSellPrice4())
            != Double.doubleToLongBits(
                other.getSellPrice4())) return false;
      }
      if (hasSellPrice5() != other.hasSellPrice5()) return false;
      if (hasSellPrice5()) {
        if (Double.doubleToLongBits(getSellPrice5())
            != Double.doubleToLongBits(
                other.getSellPrice5())) return false;
      }
      if (hasSellVolume1() != other.hasSellVolume1()) return false;
      if (hasSellVolume1()) {
        if (getSellVolume1()
            != other.getSellVolume1()) return false;
      }
      if (hasSellVolume2() != other.hasSellVolume2()) return false;
      if (hasSellVolume2()) {
        if (getSellVolume2()
            != other.getSellVolume2()) return false;
      }
      if (hasSellVolume3() != other.hasSellVolume3()) return false;
      if (hasSellVolume3()) {
        if (getSellVolume3()
            != other.getSellVolume3()) return false;
      }
      if (hasSellVolume4() != other.hasSellVolume4()) return false;
      if (hasSellVolume4()) {
        if (getSellVolume4()
            != other.getSellVolume4()) return false;
      }
      if (hasSellVolume5() != other.hasSellVolume5()) return false;
      if (hasSellVolume5()) {
        if (getSellVolume5()
            != other.getSellVolume5()) return false;
      }
      if (hasInner() != other.hasInner()) return false;
      if (hasInner()) {
        if (getInner()
            != other.getInner()) return false;
      }
      if (hasOutter() != other.hasOutter()) return false;
      if (hasOutter()) {
        if (getOutter()
            != other.getOutter()) return false;
      }
      if (hasTradingDay() != other.hasTradingDay()) return false;
      if (hasTradingDay()) {
        if (getTradingDay()
            != other.getTradingDay()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed; a message whose hash really is 0 is
     * recomputed on every call but still gives the same answer.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Including the descriptor keeps messages of other types with the same field values from
      // hashing alike.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasID()) {
        // Mixing in the field number means the same value in two different fields gives different
        // hashes.
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getID());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getTime());
      }
      if (hasPrice()) {
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getPrice()));
      }
      if (hasVolume()) {
        hash = (37 * hash) + VOLUME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getVolume());
      }
      if (hasAmount()) {
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getAmount()));
      }
      if (hasTickCount()) {
        hash = (37 * hash) + TICKCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getTickCount());
      }
      if (hasBuyPrice1()) {
        hash = (37 * hash) + BUYPRICE1_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getBuyPrice1()));
      }
      if (hasBuyPrice2()) {
        hash = (37 * hash) + BUYPRICE2_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getBuyPrice2()));
      }
      if (hasBuyPrice3()) {
        hash = (37 * hash) + BUYPRICE3_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getBuyPrice3()));
      }
      if (hasBuyPrice4()) {
        hash = (37 * hash) + BUYPRICE4_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getBuyPrice4()));
      }
      if (hasBuyPrice5()) {
        hash = (37 * hash) + BUYPRICE5_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getBuyPrice5()));
      }
      if (hasBuyVolume1()) {
        hash = (37 * hash) + BUYVOLUME1_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getBuyVolume1());
      }
      if (hasBuyVolume2()) {
        hash = (37 * hash) + BUYVOLUME2_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getBuyVolume2());
      }
      if (hasBuyVolume3()) {
        hash = (37 * hash) + BUYVOLUME3_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getBuyVolume3());
      }
      if (hasBuyVolume4()) {
        hash = (37 * hash) + BUYVOLUME4_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getBuyVolume4());
      }
      if (hasBuyVolume5()) {
        hash = (37 * hash) + BUYVOLUME5_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getBuyVolume5());
      }
      if (hasSellPrice1()) {
        hash = (37 * hash) + SELLPRICE1_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getSellPrice1()));
      }
      if (hasSellPrice2()) {
        hash = (37 * hash) + SELLPRICE2_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getSellPrice2()));
      }
      if (hasSellPrice3()) {
        hash = (37 * hash) + SELLPRICE3_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getSellPrice3()));
      }
      if (hasSellPrice4()) {
        hash = (37 * hash) + SELLPRICE4_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getSellPrice4()));
      }
      if (hasSellPrice5()) {
        hash = (37 * hash) + SELLPRICE5_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getSellPrice5()));
      }
      if (hasSellVolume1()) {
        hash = (37 * hash) + SELLVOLUME1_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getSellVolume1());
      }
      if (hasSellVolume2()) {
        hash = (37 * hash) + SELLVOLUME2_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getSellVolume2());
      }
      if (hasSellVolume3()) {
        hash = (37 * hash) + SELLVOLUME3_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getSellVolume3());
      }
      if (hasSellVolume4()) {
        hash = (37 * hash) + SELLVOLUME4_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getSellVolume4());
      }
      if (hasSellVolume5()) {
        hash = (37 * hash) + SELLVOLUME5_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getSellVolume5());
      }
      if (hasInner()) {
        hash = (37 * hash) + INNER_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getInner());
      }
      if (hasOutter()) {
        hash = (37 * hash) + OUTTER_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getOutter());
      }
      if (hasTradingDay()) {
        hash = (37 * hash) + TRADINGDAY_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getTradingDay());
      }
      // Unknown fields count toward the hash just as they count in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parseFrom overloads go through PARSER and fail with an exception if ID is missing from
     * the input.
     */
    public static calsator.Datamin.DataMin parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static calsator.Datamin.DataMin parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static calsator.Datamin.DataMin parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static calsator.Datamin.DataMin parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream variants surface read failures as IOException instead of wrapping them.
     */
    public static calsator.Datamin.DataMin parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static calsator.Datamin.DataMin parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, then exactly that many bytes, so several messages can share one
     * stream; at a clean end of stream it returns null.
     */
    public static calsator.Datamin.DataMin parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static calsator.Datamin.DataMin parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static calsator.Datamin.DataMin parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static calsator.Datamin.DataMin parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance has no fields set, so this yields an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(calsator.Datamin.DataMin prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance needs no merge; any other message is copied into a fresh builder
      // field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used by nested builders; the parent is told about changes through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code calsator.DataMin}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        calsator.Datamin.DataMinOrBuilder {
          
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return calsator.Datamin.internal_static_calsator_DataMin_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return calsator.Datamin.internal_static_calsator_DataMin_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                calsator.Datamin.DataMin.class, calsator.Datamin.DataMin.Builder.class);
      }

      // Construct using calsator.Datamin.DataMin.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * DataMin has no message-typed fields, so there are no field builders to create and the body
       * stays empty.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every value to 0 and clears every presence bit, so a cleared builder no longer
       * passes isInitialized until ID is set again.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        iD_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        price_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        volume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        amount_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        tickCount_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        buyPrice1_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        buyPrice2_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        buyPrice3_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000100);
        buyPrice4_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000200);
        buyPrice5_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000400);
        buyVolume1_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        buyVolume2_ = 0L;
        bitField0_ = (bitField0_ & ~0x00001000);
        buyVolume3_ = 0L;
        bitField0_ = (bitField0_ & ~0x00002000);
        buyVolume4_ = 0L;
        bitField0_ = (bitField0_ & ~0x00004000);
        buyVolume5_ = 0L;
        bitField0_ = (bitField0_ & ~0x00008000);
        sellPrice1_ = 0D;
        bitField0_ = (bitField0_ & ~0x00010000);
        sellPrice2_ = 0D;
        bitField0_ = (bitField0_ & ~0x00020000);
        sellPrice3_ = 0D;
        bitField0_ = (bitField0_ & ~0x00040000);
        sellPrice4_ = 0D;
        bitField0_ = (bitField0_ & ~0x00080000);
        sellPrice5_ = 0D;
        bitField0_ = (bitField0_ & ~0x00100000);
        sellVolume1_ = 0L;
        bitField0_ = (bitField0_ & ~0x00200000);
        sellVolume2_ = 0L;
        bitField0_ = (bitField0_ & ~0x00400000);
        sellVolume3_ = 0L;
        bitField0_ = (bitField0_ & ~0x00800000);
        sellVolume4_ = 0L;
        bitField0_ = (bitField0_ & ~0x01000000);
        sellVolume5_ = 0L;
        bitField0_ = (bitField0_ & ~0x02000000);
        inner_ = 0L;
        bitField0_ = (bitField0_ & ~0x04000000);
        outter_ = 0L;
        bitField0_ = (bitField0_ & ~0x08000000);
        tradingDay_ = 0L;
        bitField0_ = (bitField0_ & ~0x10000000);
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return calsator.Datamin.internal_static_calsator_DataMin_descriptor;
      }

      @java.lang.Override
      public calsator.Datamin.DataMin getDefaultInstanceForType() {
        return calsator.Datamin.DataMin.getDefaultInstance();
      }

      /**
       * Refuses to return a message without ID; use buildPartial to get one anyway.
       */
      @java.lang.Override
      public calsator.Datamin.DataMin build() {
        calsator.Datamin.DataMin result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied even when unset; that is harmless because unset builder fields always
       * hold 0 after clear or clearX, and only the bits decide presence.
       */
      @java.lang.Override
      public calsator.Datamin.DataMin buildPartial() {
        calsator.Datamin.DataMin result = new calsator.Datamin.DataMin(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.iD_ = iD_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.price_ = price_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.volume_ = volume_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.amount_ = amount_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.tickCount_ = tickCount_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.buyPrice1_ = buyPrice1_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.buyPrice2_ = buyPrice2_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.buyPrice3_ = buyPrice3_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.buyPrice4_ = buyPrice4_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.buyPrice5_ = buyPrice5_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.buyVolume1_ = buyVolume1_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.buyVolume2_ = buyVolume2_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.buyVolume3_ = buyVolume3_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.buyVolume4_ = buyVolume4_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.buyVolume5_ = buyVolume5_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.sellPrice1_ = sellPrice1_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.sellPrice2_ = sellPrice2_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.sellPrice3_ = sellPrice3_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.sellPrice4_ = sellPrice4_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.sellPrice5_ = sellPrice5_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.sellVolume1_ = sellVolume1_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.sellVolume2_ = sellVolume2_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.sellVolume3_ = sellVolume3_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.sellVolume4_ = sellVolume4_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.sellVolume5_ = sellVolume5_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.inner_ = inner_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.outter_ = outter_;
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
          to_bitField0_ |= 0x10000000;
        }
        result.tradingDay_ = tradingDay_;
        // The presence bits are copied as a whole after the values, so the result reports exactly
        // the fields set on the builder.
        result.bitField0_ = to_bitField0_;
        // Lets the base builder know a message was produced, so later edits do not change the
        // message returned here.
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Any other message type falls back to reflective merging by field descriptor.
       */
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof calsator.Datamin.DataMin) {
          return mergeFrom((calsator.Datamin.DataMin)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite this builder; fields it leaves unset keep their
       * current values here, and its unknown fields are appended.
       */
      public Builder mergeFrom(calsator.Datamin.DataMin other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == calsator.Datamin.DataMin.getDefaultInstance()) return this;
        if (other.hasID()) {
          setID(other.getID());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasPrice()) {
          setPrice(other.getPrice());
        }
        if (other.hasVolume()) {
          setVolume(other.getVolume());
        }
        if (other.hasAmount()) {
          setAmount(other.getAmount());
        }
        if (other.hasTickCount()) {
          setTickCount(other.getTickCount());
        }
        if (other.hasBuyPrice1()) {
          setBuyPrice1(other.getBuyPrice1());
        }
        if (other.hasBuyPrice2()) {
          setBuyPrice2(other.getBuyPrice2());
        }
        if (other.hasBuyPrice3()) {
          setBuyPrice3(other.getBuyPrice3());
        }
        if (other.hasBuyPrice4()) {
          setBuyPrice4(other.getBuyPrice4());
        }
        if (other.hasBuyPrice5()) {
          setBuyPrice5(other.getBuyPrice5());
        }
        if (other.hasBuyVolume1()) {
          setBuyVolume1(other.getBuyVolume1());
        }
        if (other.hasBuyVolume2()) {
          setBuyVolume2(other.getBuyVolume2());
        }
        if (other.hasBuyVolume3()) {
          setBuyVolume3(other.getBuyVolume3());
        }
        if (other.hasBuyVolume4()) {
          setBuyVolume4(other.getBuyVolume4());
        }
        if (other.hasBuyVolume5()) {
          setBuyVolume5(other.getBuyVolume5());
        }
        if (other.hasSellPrice1()) {
          setSellPrice1(other.getSellPrice1());
        }
        if (other.hasSellPrice2()) {
          setSellPrice2(other.getSellPrice2());
        }
        if (other.hasSellPrice3()) {
          setSellPrice3(other.getSellPrice3());
        }
        if (other.hasSellPrice4()) {
          setSellPrice4(other.getSellPrice4());
        }
        if (other.hasSellPrice5()) {
          setSellPrice5(other.getSellPrice5());
        }
        if (other.hasSellVolume1()) {
          setSellVolume1(other.getSellVolume1());
        }
        if (other.hasSellVolume2()) {
          setSellVolume2(other.getSellVolume2());
        }
        if (other.hasSellVolume3()) {
          setSellVolume3(other.getSellVolume3());
        }
        if (other.hasSellVolume4()) {
          setSellVolume4(other.getSellVolume4());
        }
        if (other.hasSellVolume5()) {
          setSellVolume5(other.getSellVolume5());
        }
        if (other.hasInner()) {
          setInner(other.getInner());
        }
        if (other.hasOutter()) {
          setOutter(other.getOutter());
        }
        if (other.hasTradingDay()) {
          setTradingDay(other.getTradingDay());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Not cached, unlike the message version, because the builder can change between calls.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        if (!hasID()) {
          return false;
        }
        return true;
      }

      /**
       * Merges data read from the stream on top of the current contents instead of replacing them.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        calsator.Datamin.DataMin parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error the fields read before the failure are still merged in the finally
          // block, and then the exception is rethrown.
          parsedMessage = (calsator.Datamin.DataMin) e.getUnfinishedMessage();
          // Restores the original IOException when the failure came from the underlying stream.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long iD_ ;
      /**
       * <code>required uint64 ID = 1;</code>
       * @return Whether the iD field is set.
       */
      public boolean hasID() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required uint64 ID = 1;</code>
       * @return The iD.
       */
      public long getID() {
        return iD_;
      }
      /**
       * <code>required uint64 ID = 1;</code>
       * @param value The iD to set.
       * @return This builder for chaining.
       */
      public Builder setID(long value) {
        bitField0_ |= 0x00000001;
        iD_ = value;
        // Notifies any parent builder that this one changed.
        onChanged();
        return this;
      }
      /**
       * <code>required uint64 ID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearID() {
        bitField0_ = (bitField0_ & ~0x00000001);
        iD_ = 0L;
        onChanged();
        return this;
      }

      private long time_ ;
      /**
       * <code>optional int64 Time = 2;</code>
       * @return Whether the time field is set.
       */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 Time = 2;</code>
       * @return The time.
       */
      public long getTime() {
        return time_;
      }
      /**
       * <code>optional int64 Time = 2;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Time = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        onChanged();
        return this;
      }

      private double price_ ;
      /**
       * <code>optional double Price = 3;</code>
       * @return Whether the price field is set.
       */
      public boolean hasPrice() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional double Price = 3;</code>
       * @return The price.
       */
      public double getPrice() {
        return price_;
      }
      /**
       * <code>optional double Price = 3;</code>
       * @param value The price to set.
       * @return This builder for chaining.
       */
      public Builder setPrice(double value) {
        bitField0_ |= 0x00000004;
        price_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Price = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrice() {
        bitField0_ = (bitField0_ & ~0x00000004);
        price_ = 0D;
        onChanged();
        return this;
      }

      private long volume_ ;
      /**
       * <code>optional int64 Volume = 4;</code>
       * @return Whether the volume field is set.
       */
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int64 Volume = 4;</code>
       * @return The volume.
       */
      public long getVolume() {
        return volume_;
      }
      /**
       * <code>optional int64 Volume = 4;</code>
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(long value) {
        bitField0_ |= 0x00000008;
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Volume = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000008);
        volume_ = 0L;
        onChanged();
        return this;
      }

      private double amount_ ;
      /**
       * <code>optional double Amount = 5;</code>
       * @return Whether the amount field is set.
       */
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional double Amount = 5;</code>
       * @return The amount.
       */
      public double getAmount() {
        return amount_;
      }
      /**
       * <code>optional double Amount = 5;</code>
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(double value) {
        bitField0_ |= 0x00000010;
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Amount = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        amount_ = 0D;
        onChanged();
        return this;
      }

      private long tickCount_ ;
      /**
       * <code>optional int64 TickCount = 6;</code>
       * @return Whether the tickCount field is set.
       */
      public boolean hasTickCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 TickCount = 6;</code>
       * @return The tickCount.
       */
      public long getTickCount() {
        return tickCount_;
      }
      /**
       * <code>optional int64 TickCount = 6;</code>
       * @param value The tickCount to set.
       * @return This builder for chaining.
       */
      public Builder setTickCount(long value) {
        bitField0_ |= 0x00000020;
        tickCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TickCount = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearTickCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        tickCount_ = 0L;
        onChanged();
        return this;
      }

      private double buyPrice1_ ;
      /**
       * <code>optional double BuyPrice1 = 7;</code>
       * @return Whether the buyPrice1 field is set.
       */
      public boolean hasBuyPrice1() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional double BuyPrice1 = 7;</code>
       * @return The buyPrice1.
       */
      public double getBuyPrice1() {
        return buyPrice1_;
      }
      /**
       * <code>optional double BuyPrice1 = 7;</code>
       * @param value The buyPrice1 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice1(double value) {
        bitField0_ |= 0x00000040;
        buyPrice1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double BuyPrice1 = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice1() {
        bitField0_ = (bitField0_ & ~0x00000040);
        buyPrice1_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice2_ ;
      /**
       * <code>optional double BuyPrice2 = 8;</code>
       * @return Whether the buyPrice2 field is set.
       */
      public boolean hasBuyPrice2() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional double BuyPrice2 = 8;</code>
       * @return The buyPrice2.
       */
      public double getBuyPrice2() {
        return buyPrice2_;
      }
      /**
       * <code>optional double BuyPrice2 = 8;</code>
       * @param value The buyPrice2 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice2(double value) {
        bitField0_ |= 0x00000080;
        buyPrice2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double BuyPrice2 = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice2() {
        bitField0_ = (bitField0_ & ~0x00000080);
        buyPrice2_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice3_ ;
      /**
       * <code>optional double BuyPrice3 = 9;</code>
       * @return Whether the buyPrice3 field is set.
       */
      public boolean hasBuyPrice3() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional double BuyPrice3 = 9;</code>
       * @return The buyPrice3.
       */
      public double getBuyPrice3() {
        return buyPrice3_;
      }
      /**
       * <code>optional double BuyPrice3 = 9;</code>
       * @param value The buyPrice3 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice3(double value) {
        bitField0_ |= 0x00000100;
        buyPrice3_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double BuyPrice3 = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice3() {
        bitField0_ = (bitField0_ & ~0x00000100);
        buyPrice3_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice4_ ;
      /**
       * <code>optional double BuyPrice4 = 10;</code>
       * @return Whether the buyPrice4 field is set.
       */
      public boolean hasBuyPrice4() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional double BuyPrice4 = 10;</code>
       * @return The buyPrice4.
       */
      public double getBuyPrice4() {
        return buyPrice4_;
      }
      /**
       * <code>optional double BuyPrice4 = 10;</code>
       * @param value The buyPrice4 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice4(double value) {
        bitField0_ |= 0x00000200;
        buyPrice4_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double BuyPrice4 = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice4() {
        bitField0_ = (bitField0_ & ~0x00000200);
        buyPrice4_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice5_ ;
      /**
       * <code>optional double BuyPrice5 = 11;</code>
       * @return Whether the buyPrice5 field is set.
       */
      public boolean hasBuyPrice5() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional double BuyPrice5 = 11;</code>
       * @return The buyPrice5.
       */
      public double getBuyPrice5() {
        return buyPrice5_;
      }
      /**
       * <code>optional double BuyPrice5 = 11;</code>
       * @param value The buyPrice5 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice5(double value) {
        bitField0_ |= 0x00000400;
        buyPrice5_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double BuyPrice5 = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice5() {
        bitField0_ = (bitField0_ & ~0x00000400);
        buyPrice5_ = 0D;
        onChanged();
        return this;
      }

      private long buyVolume1_ ;
      /**
       * <code>optional int64 BuyVolume1 = 12;</code>
       * @return Whether the buyVolume1 field is set.
       */
      public boolean hasBuyVolume1() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional int64 BuyVolume1 = 12;</code>
       * @return The buyVolume1.
       */
      public long getBuyVolume1() {
        return buyVolume1_;
      }
      /**
       * <code>optional int64 BuyVolume1 = 12;</code>
       * @param value The buyVolume1 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume1(long value) {
        bitField0_ |= 0x00000800;
        buyVolume1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 BuyVolume1 = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume1() {
        bitField0_ = (bitField0_ & ~0x00000800);
        buyVolume1_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume2_ ;
      /**
       * <code>optional int64 BuyVolume2 = 13;</code>
       * @return Whether the buyVolume2 field is set.
       */
      public boolean hasBuyVolume2() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional int64 BuyVolume2 = 13;</code>
       * @return The buyVolume2.
       */
      public long getBuyVolume2() {
        return buyVolume2_;
      }
      /**
       * <code>optional int64 BuyVolume2 = 13;</code>
       * @param value The buyVolume2 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume2(long value) {
        bitField0_ |= 0x00001000;
        buyVolume2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 BuyVolume2 = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume2() {
        bitField0_ = (bitField0_ & ~0x00001000);
        buyVolume2_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume3_ ;
      /**
       * <code>optional int64 BuyVolume3 = 14;</code>
       * @return Whether the buyVolume3 field is set.
       */
      public boolean hasBuyVolume3() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional int64 BuyVolume3 = 14;</code>
       * @return The buyVolume3.
       */
      public long getBuyVolume3() {
        return buyVolume3_;
      }
      /**
       * <code>optional int64 BuyVolume3 = 14;</code>
       * @param value The buyVolume3 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume3(long value) {
        bitField0_ |= 0x00002000;
        buyVolume3_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 BuyVolume3 = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume3() {
        bitField0_ = (bitField0_ & ~0x00002000);
        buyVolume3_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume4_ ;
      /**
       * <code>optional int64 BuyVolume4 = 15;</code>
       * @return Whether the buyVolume4 field is set.
       */
      public boolean hasBuyVolume4() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional int64 BuyVolume4 = 15;</code>
       * @return The buyVolume4.
       */
      public long getBuyVolume4() {
        return buyVolume4_;
      }
      /**
       * <code>optional int64 BuyVolume4 = 15;</code>
       * @param value The buyVolume4 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume4(long value) {
        bitField0_ |= 0x00004000;
        buyVolume4_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 BuyVolume4 = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume4() {
        bitField0_ = (bitField0_ & ~0x00004000);
        buyVolume4_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume5_ ;
      /**
       * <code>optional int64 BuyVolume5 = 16;</code>
       * @return Whether the buyVolume5 field is set.
       */
      public boolean hasBuyVolume5() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional int64 BuyVolume5 = 16;</code>
       * @return The buyVolume5.
       */
      public long getBuyVolume5() {
        return buyVolume5_;
      }
      /**
       * <code>optional int64 BuyVolume5 = 16;</code>
       * @param value The buyVolume5 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume5(long value) {
        bitField0_ |= 0x00008000;
        buyVolume5_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 BuyVolume5 = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume5() {
        bitField0_ = (bitField0_ & ~0x00008000);
        buyVolume5_ = 0L;
        onChanged();
        return this;
      }

      private double sellPrice1_ ;
      /**
       * <code>optional double SellPrice1 = 17;</code>
       * @return Whether the sellPrice1 field is set.
       */
      public boolean hasSellPrice1() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional double SellPrice1 = 17;</code>
       * @return The sellPrice1.
       */
      public double getSellPrice1() {
        return sellPrice1_;
      }
      /**
       * <code>optional double SellPrice1 = 17;</code>
       * @param value The sellPrice1 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice1(double value) {
        bitField0_ |= 0x00010000;
        sellPrice1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double SellPrice1 = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellPrice1() {
        bitField0_ = (bitField0_ & ~0x00010000);
        sellPrice1_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice2_ ;
      /**
       * <code>optional double SellPrice2 = 18;</code>
       * @return Whether the sellPrice2 field is set.
       */
      public boolean hasSellPrice2() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional double SellPrice2 = 18;</code>
       * @return The sellPrice2.
       */
      public double getSellPrice2() {
        return sellPrice2_;
      }
      /**
       * <code>optional double SellPrice2 = 18;</code>
       * @param value The sellPrice2 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice2(double value) {
        bitField0_ |= 0x00020000;
        sellPrice2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double SellPrice2 = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellPrice2() {
        bitField0_ = (bitField0_ & ~0x00020000);
        sellPrice2_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice3_ ;
      /**
       * <code>optional double SellPrice3 = 19;</code>
       * @return Whether the sellPrice3 field is set.
       */
      public boolean hasSellPrice3() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <code>optional double SellPrice3 = 19;</code>
       * @return The sellPrice3.
       */
      public double getSellPrice3() {
        return sellPrice3_;
      }
      /**
       * <code>optional double SellPrice3 = 19;</code>
       * @param value The sellPrice3 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice3(double value) {
        bitField0_ |= 0x00040000;
        sellPrice3_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double SellPrice3 = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellPrice3() {
        bitField0_ = (bitField0_ & ~0x00040000);
        sellPrice3_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice4_ ;
      /**
       * <code>optional double SellPrice4 = 20;</code>
       * @return Whether the sellPrice4 field is set.
       */
      public boolean hasSellPrice4() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <code>optional double SellPrice4 = 20;</code>
       * @return The sellPrice4.
       */
      public double getSellPrice4() {
        return sellPrice4_;
      }
      /**
       * <code>optional double SellPrice4 = 20;</code>
       * @param value The sellPrice4 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice4(double value) {
        bitField0_ |= 0x00080000;
        sellPrice4_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double SellPrice4 = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellPrice4() {
        bitField0_ = (bitField0_ & ~0x00080000);
        sellPrice4_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice5_ ;
      /**
       * <code>optional double SellPrice5 = 21;</code>
       * @return Whether the sellPrice5 field is set.
       */
      public boolean hasSellPrice5() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <code>optional double SellPrice5 = 21;</code>
       * @return The sellPrice5.
       */
      public double getSellPrice5() {
        return sellPrice5_;
      }
      /**
       * <code>optional double SellPrice5 = 21;</code>
       * @param value The sellPrice5 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice5(double value) {
        bitField0_ |= 0x00100000;
        sellPrice5_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double SellPrice5 = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellPrice5() {
        bitField0_ = (bitField0_ & ~0x00100000);
        sellPrice5_ = 0D;
        onChanged();
        return this;
      }

      private long sellVolume1_ ;
      /**
       * <code>optional int64 SellVolume1 = 22;</code>
       * @return Whether the sellVolume1 field is set.
       */
      public boolean hasSellVolume1() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * <code>optional int64 SellVolume1 = 22;</code>
       * @return The sellVolume1.
       */
      public long getSellVolume1() {
        return sellVolume1_;
      }
      /**
       * <code>optional int64 SellVolume1 = 22;</code>
       * @param value The sellVolume1 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume1(long value) {
        bitField0_ |= 0x00200000;
        sellVolume1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 SellVolume1 = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellVolume1() {
        bitField0_ = (bitField0_ & ~0x00200000);
        sellVolume1_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume2_ ;
      /**
       * <code>optional int64 SellVolume2 = 23;</code>
       * @return Whether the sellVolume2 field is set.
       */
      public boolean hasSellVolume2() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * <code>optional int64 SellVolume2 = 23;</code>
       * @return The sellVolume2.
       */
      public long getSellVolume2() {
        return sellVolume2_;
      }
      /**
       * <code>optional int64 SellVolume2 = 23;</code>
       * @param value The sellVolume2 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume2(long value) {
        bitField0_ |= 0x00400000;
        sellVolume2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 SellVolume2 = 23;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellVolume2() {
        bitField0_ = (bitField0_ & ~0x00400000);
        sellVolume2_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume3_ ;
      /**
       * <code>optional int64 SellVolume3 = 24;</code>
       * @return Whether the sellVolume3 field is set.
       */
      public boolean hasSellVolume3() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * <code>optional int64 SellVolume3 = 24;</code>
       * @return The sellVolume3.
       */
      public long getSellVolume3() {
        return sellVolume3_;
      }
      /**
       * <code>optional int64 SellVolume3 = 24;</code>
       * @param value The sellVolume3 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume3(long value) {
        bitField0_ |= 0x00800000;
        sellVolume3_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 SellVolume3 = 24;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellVolume3() {
        bitField0_ = (bitField0_ & ~0x00800000);
        sellVolume3_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume4_ ;
      /**
       * <code>optional int64 SellVolume4 = 25;</code>
       * @return Whether the sellVolume4 field is set.
       */
      public boolean hasSellVolume4() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
       * <code>optional int64 SellVolume4 = 25;</code>
       * @return The sellVolume4.
       */
      public long getSellVolume4() {
        return sellVolume4_;
      }
      /**
       * <code>optional int64 SellVolume4 = 25;</code>
       * @param value The sellVolume4 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume4(long value) {
        bitField0_ |= 0x01000000;
        sellVolume4_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 SellVolume4 = 25;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellVolume4() {
        bitField0_ = (bitField0_ & ~0x01000000);
        sellVolume4_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume5_ ;
      /**
       * <code>optional int64 SellVolume5 = 26;</code>
       * @return Whether the sellVolume5 field is set.
       */
      public boolean hasSellVolume5() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      /**
       * <code>optional int64 SellVolume5 = 26;</code>
       * @return The sellVolume5.
       */
      public long getSellVolume5() {
        return sellVolume5_;
      }
      /**
       * <code>optional int64 SellVolume5 = 26;</code>
       * @param value The sellVolume5 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume5(long value) {
        bitField0_ |= 0x02000000;
        sellVolume5_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 SellVolume5 = 26;</code>
       * @return This builder for chaining.
       */
      public Builder clearSellVolume5() {
        bitField0_ = (bitField0_ & ~0x02000000);
        sellVolume5_ = 0L;
        onChanged();
        return this;
      }

      private long inner_ ;
      /**
       * <code>optional int64 Inner = 27;</code>
       * @return Whether the inner field is set.
       */
      public boolean hasInner() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      /**
       * <code>optional int64 Inner = 27;</code>
       * @return The inner.
       */
      public long getInner() {
        return inner_;
      }
      /**
       * <code>optional int64 Inner = 27;</code>
       * @param value The inner to set.
       * @return This builder for chaining.
       */
      public Builder setInner(long value) {
        bitField0_ |= 0x04000000;
        inner_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Inner = 27;</code>
       * @return This builder for chaining.
       */
      public Builder clearInner() {
        bitField0_ = (bitField0_ & ~0x04000000);
        inner_ = 0L;
        onChanged();
        return this;
      }

      private long outter_ ;
      /**
       * <code>optional int64 Outter = 28;</code>
       * @return Whether the outter field is set.
       */
      public boolean hasOutter() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      /**
       * <code>optional int64 Outter = 28;</code>
       * @return The outter.
       */
      public long getOutter() {
        return outter_;
      }
      /**
       * <code>optional int64 Outter = 28;</code>
       * @param value The outter to set.
       * @return This builder for chaining.
       */
      public Builder setOutter(long value) {
        bitField0_ |= 0x08000000;
        outter_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Outter = 28;</code>
       * @return This builder for chaining.
       */
      public Builder clearOutter() {
        bitField0_ = (bitField0_ & ~0x08000000);
        outter_ = 0L;
        onChanged();
        return this;
      }

      private long tradingDay_ ;
      /**
       * <code>optional int64 TradingDay = 29;</code>
       * @return Whether the tradingDay field is set.
       */
      public boolean hasTradingDay() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      /**
       * <code>optional int64 TradingDay = 29;</code>
       * @return The tradingDay.
       */
      public long getTradingDay() {
        return tradingDay_;
      }
      /**
       * <code>optional int64 TradingDay = 29;</code>
       * @param value The tradingDay to set.
       * @return This builder for chaining.
       */
      public Builder setTradingDay(long value) {
        bitField0_ |= 0x10000000;
        tradingDay_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TradingDay = 29;</code>
       * @return This builder for chaining.
       */
      public Builder clearTradingDay() {
        bitField0_ = (bitField0_ & ~0x10000000);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty instance with no fields set; it fails isInitialized because ID is absent.
     */
    private static final calsator.Datamin.DataMin DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new calsator.Datamin.DataMin();
    }

    public static calsator.Datamin.DataMin getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Kept public for existing callers; parser() returns the same object.
     */
    @java.lang.Deprecated public static final com.google.protobuf.Parser<DataMin>
        PARSER = new com.google.protobuf.AbstractParser<DataMin>() {
      @java.lang.Override
      public DataMin parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Parsing through this entry point does not check for ID; the parseFrom methods add that
        // check.
        return new DataMin(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<DataMin> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<DataMin> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public calsator.Datamin.DataMin getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by DataMin and its Builder, so code can accept either.
   */
  public interface DataMinOrBuilder extends MessageOrBuilder {
    /**
     * <code>required uint64 ID = 1;</code>
     * @return Whether the iD field is set.
     */
    boolean hasID();
    /**
     * <code>required uint64 ID = 1;</code>
     * @return The iD.
     */
    long getID();

    /**
     * <code>optional int64 Time = 2;</code>
     * @return Whether the time field is set.
     */
    boolean hasTime();
    /**
     * <code>optional int64 Time = 2;</code>
     * @return The time.
     */
    long getTime();

    /**
     * <code>optional double Price = 3;</code>
     * @return Whether the price field is set.
     */
    boolean hasPrice();
    /**
     * <code>optional double Price = 3;</code>
     * @return The price.
     */
    double getPrice();

    /**
     * <code>optional int64 Volume = 4;</code>
     * @return Whether the volume field is set.
     */
    boolean hasVolume();
    /**
     * <code>optional int64 Volume = 4;</code>
     * @return The volume.
     */
    long getVolume();

    /**
     * <code>optional double Amount = 5;</code>
     * @return Whether the amount field is set.
     */
    boolean hasAmount();
    /**
     * <code>optional double Amount = 5;</code>
     * @return The amount.
     */
    double getAmount();

    /**
     * <code>optional int64 TickCount = 6;</code>
     * @return Whether the tickCount field is set.
     */
    boolean hasTickCount();
    /**
     * <code>optional int64 TickCount = 6;</code>
     * @return The tickCount.
     */
    long getTickCount();

    /**
     * <code>optional double BuyPrice1 = 7;</code>
     * @return Whether the buyPrice1 field is set.
     */
    boolean hasBuyPrice1();
    /**
     * <code>optional double BuyPrice1 = 7;</code>
     * @return The buyPrice1.
     */
    double getBuyPrice1();

    /**
     * <code>optional double BuyPrice2 = 8;</code>
     * @return Whether the buyPrice2 field is set.
     */
    boolean hasBuyPrice2();
    /**
     * <code>optional double BuyPrice2 = 8;</code>
     * @return The buyPrice2.
     */
    double getBuyPrice2();

    /**
     * <code>optional double BuyPrice3 = 9;</code>
     * @return Whether the buyPrice3 field is set.
     */
    boolean hasBuyPrice3();
    /**
     * <code>optional double BuyPrice3 = 9;</code>
     * @return The buyPrice3.
     */
    double getBuyPrice3();

    /**
     * <code>optional double BuyPrice4 = 10;</code>
     * @return Whether the buyPrice4 field is set.
     */
    boolean hasBuyPrice4();
    /**
     * <code>optional double BuyPrice4 = 10;</code>
     * @return The buyPrice4.
     */
    double getBuyPrice4();

    /**
     * <code>optional double BuyPrice5 = 11;</code>
     * @return Whether the buyPrice5 field is set.
     */
    boolean hasBuyPrice5();
    /**
     * <code>optional double BuyPrice5 = 11;</code>
     * @return The buyPrice5.
     */
    double getBuyPrice5();

    /**
     * <code>optional int64 BuyVolume1 = 12;</code>
     * @return Whether the buyVolume1 field is set.
     */
    boolean hasBuyVolume1();
    /**
     * <code>optional int64 BuyVolume1 = 12;</code>
     * @return The buyVolume1.
     */
    long getBuyVolume1();

    /**
     * <code>optional int64 BuyVolume2 = 13;</code>
     * @return Whether the buyVolume2 field is set.
     */
    boolean hasBuyVolume2();
    /**
     * <code>optional int64 BuyVolume2 = 13;</code>
     * @return The buyVolume2.
     */
    long getBuyVolume2();

    /**
     * <code>optional int64 BuyVolume3 = 14;</code>
     * @return Whether the buyVolume3 field is set.
     */
    boolean hasBuyVolume3();
    /**
     * <code>optional int64 BuyVolume3 = 14;</code>
     * @return The buyVolume3.
     */
    long getBuyVolume3();

    /**
     * <code>optional int64 BuyVolume4 = 15;</code>
     * @return Whether the buyVolume4 field is set.
     */
    boolean hasBuyVolume4();
    /**
     * <code>optional int64 BuyVolume4 = 15;</code>
     * @return The buyVolume4.
     */
    long getBuyVolume4();

    /**
     * <code>optional int64 BuyVolume5 = 16;</code>
     * @return Whether the buyVolume5 field is set.
     */
    boolean hasBuyVolume5();
    /**
     * <code>optional int64 BuyVolume5 = 16;</code>
     * @return The buyVolume5.
     */
    long getBuyVolume5();

    /**
     * <code>optional double SellPrice1 = 17;</code>
     * @return Whether the sellPrice1 field is set.
     */
    boolean hasSellPrice1();
    /**
     * <code>optional double SellPrice1 = 17;</code>
     * @return The sellPrice1.
     */
    double getSellPrice1();

    /**
     * <code>optional double SellPrice2 = 18;</code>
     * @return Whether the sellPrice2 field is set.
     */
    boolean hasSellPrice2();
    /**
     * <code>optional double SellPrice2 = 18;</code>
     * @return The sellPrice2.
     */
    double getSellPrice2();

    /**
     * <code>optional double SellPrice3 = 19;</code>
     * @return Whether the sellPrice3 field is set.
     */
    boolean hasSellPrice3();
    /**
     * <code>optional double SellPrice3 = 19;</code>
     * @return The sellPrice3.
     */
    double getSellPrice3();

    /**
     * <code>optional double SellPrice4 = 20;</code>
     * @return Whether the sellPrice4 field is set.
     */
    boolean hasSellPrice4();
    /**
     * <code>optional double SellPrice4 = 20;</code>
     * @return The sellPrice4.
     */
    double getSellPrice4();

    /**
     * <code>optional double SellPrice5 = 21;</code>
     * @return Whether the sellPrice5 field is set.
     */
    boolean hasSellPrice5();
    /**
     * <code>optional double SellPrice5 = 21;</code>
     * @return The sellPrice5.
     */
    double getSellPrice5();

    /**
     * <code>optional int64 SellVolume1 = 22;</code>
     * @return Whether the sellVolume1 field is set.
     */
    boolean hasSellVolume1();
    /**
     * <code>optional int64 SellVolume1 = 22;</code>
     * @return The sellVolume1.
     */
    long getSellVolume1();

    /**
     * <code>optional int64 SellVolume2 = 23;</code>
     * @return Whether the sellVolume2 field is set.
     */
    boolean hasSellVolume2();
    /**
     * <code>optional int64 SellVolume2 = 23;</code>
     * @return The sellVolume2.
     */
    long getSellVolume2();

    /**
     * <code>optional int64 SellVolume3 = 24;</code>
     * @return Whether the sellVolume3 field is set.
     */
    boolean hasSellVolume3();
    /**
     * <code>optional int64 SellVolume3 = 24;</code>
     * @return The sellVolume3.
     */
    long getSellVolume3();

    /**
     * <code>optional int64 SellVolume4 = 25;</code>
     * @return Whether the sellVolume4 field is set.
     */
    boolean hasSellVolume4();
    /**
     * <code>optional int64 SellVolume4 = 25;</code>
     * @return The sellVolume4.
     */
    long getSellVolume4();

    /**
     * <code>optional int64 SellVolume5 = 26;</code>
     * @return Whether the sellVolume5 field is set.
     */
    boolean hasSellVolume5();
    /**
     * <code>optional int64 SellVolume5 = 26;</code>
     * @return The sellVolume5.
     */
    long getSellVolume5();

    /**
     * <code>optional int64 Inner = 27;</code>
     * @return Whether the inner field is set.
     */
    boolean hasInner();
    /**
     * <code>optional int64 Inner = 27;</code>
     * @return The inner.
     */
    long getInner();

    /**
     * <code>optional int64 Outter = 28;</code>
     * @return Whether the outter field is set.
     */
    boolean hasOutter();
    /**
     * <code>optional int64 Outter = 28;</code>
     * @return The outter.
     */
    long getOutter();

    /**
     * <code>optional int64 TradingDay = 29;</code>
     * @return Whether the tradingDay field is set.
     */
    boolean hasTradingDay();
    /**
     * <code>optional int64 TradingDay = 29;</code>
     * @return The tradingDay.
     */
    long getTradingDay();
  }
}
