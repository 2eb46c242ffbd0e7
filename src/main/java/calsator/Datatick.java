package calsator;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Datatick {
	private static Descriptors.FileDescriptor fileDescriptor;
	private static final Descriptors.Descriptor descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

	public static Descriptors.FileDescriptor getFileDescriptor() {
		return fileDescriptor;
	}

	static {
		String[] descriptorData = new String[]{
				"\n\u000edatatick.proto\u0012\u0007jcproto\"U\n\bDataTick\u0012\n\n\u0002ID\u0018\u0001 \u0002(\u0004\u0012\f\n\u0004Time\u0018\u0002 \u0001(\u0003\u0012\r\n\u0005Price\u0018\u0003 \u0001(\u0001\u0012\u000e\n\u0006Volume\u0018\u0004 \u0001(\u0003\u0012\u0010\n\bproperty\u0018\u0005 \u0001(\u0003"};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				Datatick.fileDescriptor =root;
				return null;
			}
		};
				Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
		descriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(0);
		String[] fieldNames = new String[]{"ID", "Time", "Price", "Volume", "Property"};
		fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
	}

	public interface DataTickOrBuilder extends MessageOrBuilder {
		boolean hasID();

		long getID();

		boolean hasTime();

		long getTime();

		boolean hasPrice();

		double getPrice();

		boolean hasVolume();

		long getVolume();

		boolean hasProperty();

		long getProperty();
	}

	public static final class DataTick extends GeneratedMessageV3 implements DataTickOrBuilder {
		private int bitField0_;
		public static final int ID_FIELD_NUMBER = 1;
		private long iD_;
		public static final int TIME_FIELD_NUMBER = 2;
		private long time_;
		public static final int PRICE_FIELD_NUMBER = 3;
		private double price_;
		public static final int VOLUME_FIELD_NUMBER = 4;
		private long volume_;
		public static final int PROPERTY_FIELD_NUMBER = 5;
		private long property_;
		private byte memoizedIsInitialized;
		private static final long serialVersionUID = 0L;
		private static final DataTick DEFAULT_INSTANCE = new DataTick();
		@Deprecated
		public static final Parser<DataTick> PARSER = new AbstractParser() {
			@Override
			public DataTick parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new DataTick(input, extensionRegistry);
			}
		};

		private DataTick(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		private DataTick() {
			this.memoizedIsInitialized = -1;
			this.iD_ = 0L;
			this.time_ = 0L;
			this.price_ = 0.0D;
			this.volume_ = 0L;
			this.property_ = 0L;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private DataTick(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			boolean done = false;
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							this.bitField0_ |= 1;
							this.iD_ = input.readUInt64();
							break;
						case 16:
							this.bitField0_ |= 2;
							this.time_ = input.readInt64();
							break;
						case 25:
							this.bitField0_ |= 4;
							this.price_ = input.readDouble();
							break;
						case 32:
							this.bitField0_ |= 8;
							this.volume_ = input.readInt64();
							break;
						case 40:
							this.bitField0_ |= 16;
							this.property_ = input.readInt64();
							break;
						default:
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
								done = true;
							}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFieldsBuilder.build();
				this.makeExtensionsImmutable();
			}

		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Datatick.descriptor;
		}

		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return fieldAccessorTable.ensureFieldAccessorsInitialized(Datatick.DataTick.class, Datatick.DataTick.Builder.class);
		}

		public boolean hasID() {
			return (this.bitField0_ & 1) == 1;
		}

		public long getID() {
			return this.iD_;
		}

		public boolean hasTime() {
			return (this.bitField0_ & 2) == 2;
		}

		public long getTime() {
			return this.time_;
		}

		public boolean hasPrice() {
			return (this.bitField0_ & 4) == 4;
		}

		public double getPrice() {
			return this.price_;
		}

		public boolean hasVolume() {
			return (this.bitField0_ & 8) == 8;
		}

		public long getVolume() {
			return this.volume_;
		}

		public boolean hasProperty() {
			return (this.bitField0_ & 16) == 16;
		}

		public long getProperty() {
			return this.property_;
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			} else if (isInitialized == 0) {
				return false;
			} else if (!this.hasID()) {
				this.memoizedIsInitialized = 0;
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if ((this.bitField0_ & 1) == 1) {
				output.writeUInt64(1, this.iD_);
			}

			if ((this.bitField0_ & 2) == 2) {
				output.writeInt64(2, this.time_);
			}

			if ((this.bitField0_ & 4) == 4) {
				output.writeDouble(3, this.price_);
			}

			if ((this.bitField0_ & 8) == 8) {
				output.writeInt64(4, this.volume_);
			}

			if ((this.bitField0_ & 16) == 16) {
				output.writeInt64(5, this.property_);
			}

			this.unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if ((this.bitField0_ & 1) == 1) {
					size += CodedOutputStream.computeUInt64Size(1, this.iD_);
				}

				if ((this.bitField0_ & 2) == 2) {
					size += CodedOutputStream.computeInt64Size(2, this.time_);
				}

				if ((this.bitField0_ & 4) == 4) {
					size += CodedOutputStream.computeDoubleSize(3, this.price_);
				}

				if ((this.bitField0_ & 8) == 8) {
					size += CodedOutputStream.computeInt64Size(4, this.volume_);
				}

				if ((this.bitField0_ & 16) == 16) {
					size += CodedOutputStream.computeInt64Size(5, this.property_);
				}

				size += this.unknownFields.getSerializedSize();
				this.memoizedSize = size;
				return size;
			}
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else if (!(obj instanceof Datatick.DataTick)) {
				return super.equals(obj);
			} else {
				Datatick.DataTick other = (Datatick.DataTick) obj;
				boolean result = true;
				result = result && this.hasID() == other.hasID();
				if (this.hasID()) {
					result = result && this.getID() == other.getID();
				}

				result = result && this.hasTime() == other.hasTime();
				if (this.hasTime()) {
					result = result && this.getTime() == other.getTime();
				}

				result = result && this.hasPrice() == other.hasPrice();
				if (this.hasPrice()) {
					result = result && Double.doubleToLongBits(this.getPrice()) == Double.doubleToLongBits(other.getPrice());
				}

				result = result && this.hasVolume() == other.hasVolume();
				if (this.hasVolume()) {
					result = result && this.getVolume() == other.getVolume();
				}

				result = result && this.hasProperty()==other.hasProperty();
				if (this.hasProperty()) {
					result = result && this.getProperty() == other.getProperty();
				}

				result = result && this.unknownFields.equals(other.unknownFields);
				return result;
			}
		}

		@Override
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			} else {
				int hash = 41;
				hash = 19 * hash + getDescriptorForType().hashCode();
				if (this.hasID()) {
					hash = 37 * hash + 1;
					hash = 53 * hash + Internal.hashLong(this.getID());
				}

				if (this.hasTime()) {
					hash = 37 * hash + 2;
					hash = 53 * hash + Internal.hashLong(this.getTime());
				}

				if (this.hasPrice()) {
					hash = 37 * hash + 3;
					hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPrice()));
				}

				if (this.hasVolume()) {
					hash = 37 * hash + 4;
					hash = 53 * hash + Internal.hashLong(this.getVolume());
				}

				if (this.hasProperty()) {
					hash = 37 * hash + 5;
					hash = 53 * hash + Internal.hashLong(this.getProperty());
				}

				hash = 29 * hash + this.unknownFields.hashCode();
				this.memoizedHashCode = hash;
				return hash;
			}
		}

		public static Datatick.DataTick parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Datatick.DataTick parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Datatick.DataTick parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Datatick.DataTick parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Datatick.DataTick parseFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Datatick.DataTick parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static Datatick.DataTick parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static Datatick.DataTick parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static Datatick.DataTick parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static Datatick.DataTick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public Datatick.DataTick.Builder newBuilderForType() {
			return newBuilder();
		}

		public static Datatick.DataTick.Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Datatick.DataTick.Builder newBuilder(Datatick.DataTick prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Datatick.DataTick.Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Datatick.DataTick.Builder() : (new Datatick.DataTick.Builder()).mergeFrom(this);
		}

		@Override
		protected Datatick.DataTick.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Datatick.DataTick.Builder builder = new Datatick.DataTick.Builder(parent);
			return builder;
		}

		public static Datatick.DataTick getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<Datatick.DataTick> parser() {
			return PARSER;
		}

		@Override
		public Parser<Datatick.DataTick> getParserForType() {
			return PARSER;
		}

		@Override
		public Datatick.DataTick getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		public static final class Builder extends GeneratedMessageV3.Builder<Datatick.DataTick.Builder> implements DataTickOrBuilder {
			private int bitField0_;
			private long iD_;
			private long time_;
			private double price_;
			private long volume_;
			private long property_;

			public static final Descriptors.Descriptor getDescriptor() {
				return Datatick.descriptor;
			}

			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return fieldAccessorTable.ensureFieldAccessorsInitialized(Datatick.DataTick.class, Builder.class);
			}

			private Builder() {
				this.maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (DataTick.alwaysUseFieldBuilders) {
				}

			}

			public Datatick.DataTick.Builder clear() {
				super.clear();
				this.iD_ = 0L;
				this.bitField0_ &= -2;
				this.time_ = 0L;
				this.bitField0_ &= -3;
				this.price_ = 0.0D;
				this.bitField0_ &= -5;
				this.volume_ = 0L;
				this.bitField0_ &= -9;
				this.property_ = 0L;
				this.bitField0_ &=-17;
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return Datatick.descriptor;
			}

			public Datatick.DataTick getDefaultInstanceForType() {
				return Datatick.DataTick.getDefaultInstance();
			}

			public Datatick.DataTick build() {
				Datatick.DataTick result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			public Datatick.DataTick buildPartial() {
				Datatick.DataTick result = new Datatick.DataTick(this);
				int fromBitField0 = this.bitField0_;
				int toBitField0 = 0;
				if ((this.bitField0_ & 1) == 1) {
					toBitField0 |= 1;
				}

				result.iD_ = this.iD_;
				if ((fromBitField0 & 2) == 2) {
					toBitField0 |= 2;
				}

				result.time_ = this.time_;
				if ((fromBitField0 & 4) == 4) {
					toBitField0 |= 4;
				}

				result.price_ = this.price_;
				if ((fromBitField0 & 8) == 8) {
					toBitField0 |= 8;
				}

				result.volume_ = this.volume_;
				if ((fromBitField0 & 16)==16){
					toBitField0|=16;
				}
				result.property_ = this.property_;
				result.bitField0_ = toBitField0;
				this.onBuilt();
				return result;
			}

			public Datatick.DataTick.Builder clone() {
				return (Datatick.DataTick.Builder) super.clone();
			}

			public Datatick.DataTick.Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Datatick.DataTick.Builder) super.setField(field, value);
			}

			public Datatick.DataTick.Builder clearField(Descriptors.FieldDescriptor field) {
				return (Datatick.DataTick.Builder) super.clearField(field);
			}

			public Datatick.DataTick.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Datatick.DataTick.Builder) super.clearOneof(oneof);
			}

			public Datatick.DataTick.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Datatick.DataTick.Builder) super.setRepeatedField(field, index, value);
			}

			public Datatick.DataTick.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Datatick.DataTick.Builder) super.addRepeatedField(field, value);
			}

			public Datatick.DataTick.Builder mergeFrom(Message other) {
				if (other instanceof Datatick.DataTick) {
					return this.mergeFrom((Datatick.DataTick) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Datatick.DataTick.Builder mergeFrom(Datatick.DataTick other) {
				if (other == Datatick.DataTick.getDefaultInstance()) {
					return this;
				} else {
					if (other.hasID()) {
						this.setID(other.getID());
					}

					if (other.hasTime()) {
						this.setTime(other.getTime());
					}

					if (other.hasPrice()) {
						this.setPrice(other.getPrice());
					}

					if (other.hasVolume()) {
						this.setVolume(other.getVolume());
					}

					if (other.hasProperty()) {
						this.setProperty(other.getProperty());
					}

					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
					return this;
				}
			}

			public final boolean isInitialized() {
				return this.hasID();
			}

			public Datatick.DataTick.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				Datatick.DataTick parsedMessage = null;

				try {
					parsedMessage = (Datatick.DataTick) Datatick.DataTick.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Datatick.DataTick) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}

				}

				return this;
			}

			public boolean hasID() {
				return (this.bitField0_ & 1) == 1;
			}

			public long getID() {
				return this.iD_;
			}

			public Datatick.DataTick.Builder setID(long value) {
				this.bitField0_ |= 1;
				this.iD_ = value;
				this.onChanged();
				return this;
			}

			public Datatick.DataTick.Builder clearID() {
				this.bitField0_ &= -2;
				this.iD_ = 0L;
				this.onChanged();
				return this;
			}

			public boolean hasTime() {
				return (this.bitField0_ & 2) == 2;
			}

			public long getTime() {
				return this.time_;
			}

			public Datatick.DataTick.Builder setTime(long value) {
				this.bitField0_ |= 2;
				this.time_ = value;
				this.onChanged();
				return this;
			}

			public Datatick.DataTick.Builder clearTime() {
				this.bitField0_ &= -3;
				this.time_ = 0L;
				this.onChanged();
				return this;
			}

			public boolean hasPrice() {
				return (this.bitField0_ & 4) == 4;
			}

			public double getPrice() {
				return this.price_;
			}

			public Datatick.DataTick.Builder setPrice(double value) {
				this.bitField0_ |= 4;
				this.price_ = value;
				this.onChanged();
				return this;
			}

			public Datatick.DataTick.Builder clearPrice() {
				this.bitField0_ &= -5;
				this.price_ = 0.0D;
				this.onChanged();
				return this;
			}

			public boolean hasVolume() {
				return (this.bitField0_ & 8) == 8;
			}

			public long getVolume() {
				return this.volume_;
			}

			public Datatick.DataTick.Builder setVolume(long value) {
				this.bitField0_ |= 8;
				this.volume_ = value;
				this.onChanged();
				return this;
			}

			public Datatick.DataTick.Builder clearVolume() {
				this.bitField0_ &= -9;
				this.volume_ = 0L;
				this.onChanged();
				return this;
			}

			public boolean hasProperty() {
				return (this.bitField0_ & 16) ==16;
			}

			public long getProperty() {
				return this.property_;
			}

			public Datatick.DataTick.Builder setProperty(long value) {
				this.bitField0_ |= 16;
				this.property_ = value;
				this.onChanged();
				return this;
			}

			public Datatick.DataTick.Builder clearProperty() {
				this.bitField0_ &=-17;
				this.property_ = 0L;
				this.onChanged();
				return this;
			}

			public final Datatick.DataTick.Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return (Datatick.DataTick.Builder) super.setUnknownFields(unknownFields);
			}

			public final Datatick.DataTick.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return (Datatick.DataTick.Builder) super.mergeUnknownFields(unknownFields);
			}
		}
	}
}
