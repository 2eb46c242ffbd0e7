package com.raltarel.push.protobuf;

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

public final class RaltarelClientInfoProto {
    private static final Descriptors.Descriptor clientInfoSetReqDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable clientInfoSetReqFieldAccessorTable;
    private static final Descriptors.Descriptor clientInfoSetRspDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable clientInfoSetRspFieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor = null;

    static {
        // Serialized descriptor of clientinfo.proto
        String[] descriptorData = {"\n\u0010clientinfo.proto\u0012\u0007jcproto\"\u008f\u0001\n\u0010ClientInfoSetReq\u0012\u0012\n\nClientType\u0018\u0001 \u0001(\t\u0012\u0015\n\rClientVersion\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003UID\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006GOLDID\u0018\u0004 \u0001(\t\u0012\u0010\n\bSerialID\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007Crashes\u0018\u0006 \u0001(\t\u0012\u0010\n\bSetTimes\u0018\u0007 \u0001(\u0003\"\u0012\n\u0010ClientInfoSetRspB/\n\u0017com.jince.push.protobufB\u0014JinceClientInfoProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                RaltarelClientInfoProto.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        clientInfoSetReqDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(0);
        String[] fieldNames = {"ClientType", "ClientVersion", "UID", "GOLDID", "SerialID", "Crashes", "SetTimes"};
        clientInfoSetReqFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(clientInfoSetReqDescriptor, fieldNames);
        clientInfoSetRspDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(1);
        clientInfoSetRspFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(clientInfoSetRspDescriptor, new String[0]);
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static final class ClientInfoSetReq extends GeneratedMessageV3 implements ClientInfoSetReqOrBuilder {
        public static final int CLIENTTYPE_FIELD_NUMBER = 1;
        public static final int CLIENTVERSION_FIELD_NUMBER = 2;
        public static final int CRASHES_FIELD_NUMBER = 6;
        public static final int GOLDID_FIELD_NUMBER = 4;
        public static final int SERIALID_FIELD_NUMBER = 5;
        public static final int SETTIMES_FIELD_NUMBER = 7;
        public static final int UID_FIELD_NUMBER = 3;
        private static final ClientInfoSetReq DEFAULT_INSTANCE = new ClientInfoSetReq();
        @Deprecated
        public static final Parser<ClientInfoSetReq> PARSER = new AbstractParser<ClientInfoSetReq>() {
            public ClientInfoSetReq parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ClientInfoSetReq(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private volatile Object clientType_;
        private volatile Object clientVersion_;
        private volatile Object crashes_;
        private volatile Object gOLDID_;
        private byte memoizedIsInitialized;
        private volatile Object serialID_;
        private long setTimes_;
        private volatile Object uID_;

        public static ClientInfoSetReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private ClientInfoSetReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ClientInfoSetReq() {
            this.clientType_ = "";
            this.clientVersion_ = "";
            this.uID_ = "";
            this.gOLDID_ = "";
            this.serialID_ = "";
            this.crashes_ = "";
            this.setTimes_ = 0;
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ClientInfoSetReq(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 10) {
                            if (readTag == 18) {
                                ByteString bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.clientVersion_ = bytes;
                            } else if (readTag == 26) {
                                ByteString bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 4;
                                this.uID_ = bytes;
                            } else if (readTag == 34) {
                                ByteString bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 8;
                                this.gOLDID_ = bytes;
                            } else if (readTag == 42) {
                                ByteString bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 16;
                                this.serialID_ = bytes;
                            } else if (readTag == 50) {
                                ByteString bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 32;
                                this.crashes_ = bytes;
                            } else if (readTag == 56) {
                                this.bitField0_ |= 64;
                                this.setTimes_ = codedInputStream.readInt64();
                            } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            ByteString bytes = codedInputStream.readBytes();
                            this.bitField0_ = 1 | this.bitField0_;
                            this.clientType_ = bytes;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RaltarelClientInfoProto.clientInfoSetReqDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RaltarelClientInfoProto.clientInfoSetReqFieldAccessorTable.ensureFieldAccessorsInitialized(ClientInfoSetReq.class, Builder.class);
        }

        public boolean hasClientType() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getClientType() {
            Object obj = this.clientType_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.clientType_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getClientTypeBytes() {
            Object obj = this.clientType_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.clientType_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public boolean hasClientVersion() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getClientVersion() {
            Object obj = this.clientVersion_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.clientVersion_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getClientVersionBytes() {
            Object obj = this.clientVersion_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.clientVersion_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public boolean hasUID() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getUID() {
            Object obj = this.uID_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.uID_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getUIDBytes() {
            Object obj = this.uID_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.uID_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public boolean hasGOLDID() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getGOLDID() {
            Object obj = this.gOLDID_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.gOLDID_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getGOLDIDBytes() {
            Object obj = this.gOLDID_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.gOLDID_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public boolean hasSerialID() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getSerialID() {
            Object obj = this.serialID_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.serialID_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getSerialIDBytes() {
            Object obj = this.serialID_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.serialID_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public boolean hasCrashes() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getCrashes() {
            Object obj = this.crashes_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.crashes_ = stringUtf8;
            }
            return stringUtf8;
        }

        public ByteString getCrashesBytes() {
            Object obj = this.crashes_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.crashes_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public boolean hasSetTimes() {
            return (this.bitField0_ & 64) == 64;
        }

        public long getSetTimes() {
            return this.setTimes_;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.clientType_);
            }
            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.clientVersion_);
            }
            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.uID_);
            }
            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.gOLDID_);
            }
            if ((this.bitField0_ & 16) == 16) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.serialID_);
            }
            if ((this.bitField0_ & 32) == 32) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.crashes_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeInt64(7, this.setTimes_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.clientType_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += GeneratedMessageV3.computeStringSize(2, this.clientVersion_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += GeneratedMessageV3.computeStringSize(3, this.uID_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += GeneratedMessageV3.computeStringSize(4, this.gOLDID_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += GeneratedMessageV3.computeStringSize(5, this.serialID_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += GeneratedMessageV3.computeStringSize(6, this.crashes_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt64Size(7, this.setTimes_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientInfoSetReq)) {
                return super.equals(obj);
            }
            ClientInfoSetReq clientInfoSetReq = (ClientInfoSetReq) obj;
            boolean sameClientType = hasClientType() == clientInfoSetReq.hasClientType();
            if (hasClientType()) {
                sameClientType = sameClientType && getClientType().equals(clientInfoSetReq.getClientType());
            }
            boolean sameClientVersion = sameClientType && hasClientVersion() == clientInfoSetReq.hasClientVersion();
            if (hasClientVersion()) {
                sameClientVersion = sameClientVersion && getClientVersion().equals(clientInfoSetReq.getClientVersion());
            }
            boolean sameUID = sameClientVersion && hasUID() == clientInfoSetReq.hasUID();
            if (hasUID()) {
                sameUID = sameUID && getUID().equals(clientInfoSetReq.getUID());
            }
            boolean sameGOLDID = sameUID && hasGOLDID() == clientInfoSetReq.hasGOLDID();
            if (hasGOLDID()) {
                sameGOLDID = sameGOLDID && getGOLDID().equals(clientInfoSetReq.getGOLDID());
            }
            boolean sameSerialID = sameGOLDID && hasSerialID() == clientInfoSetReq.hasSerialID();
            if (hasSerialID()) {
                sameSerialID = sameSerialID && getSerialID().equals(clientInfoSetReq.getSerialID());
            }
            boolean sameCrashes = sameSerialID && hasCrashes() == clientInfoSetReq.hasCrashes();
            if (hasCrashes()) {
                sameCrashes = sameCrashes && getCrashes().equals(clientInfoSetReq.getCrashes());
            }
            boolean sameSetTimes = sameCrashes && hasSetTimes() == clientInfoSetReq.hasSetTimes();
            if (hasSetTimes()) {
                sameSetTimes = sameSetTimes && getSetTimes() == clientInfoSetReq.getSetTimes();
            }
            return sameSetTimes && this.unknownFields.equals(clientInfoSetReq.unknownFields);
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = 779 + getDescriptorForType().hashCode();
            if (hasClientType()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getClientType().hashCode();
            }
            if (hasClientVersion()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getClientVersion().hashCode();
            }
            if (hasUID()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getUID().hashCode();
            }
            if (hasGOLDID()) {
                hashCode = (((hashCode * 37) + 4) * 53) + getGOLDID().hashCode();
            }
            if (hasSerialID()) {
                hashCode = (((hashCode * 37) + 5) * 53) + getSerialID().hashCode();
            }
            if (hasCrashes()) {
                hashCode = (((hashCode * 37) + 6) * 53) + getCrashes().hashCode();
            }
            if (hasSetTimes()) {
                hashCode = (((hashCode * 37) + 7) * 53) + Internal.hashLong(getSetTimes());
            }
            int result = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static ClientInfoSetReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ClientInfoSetReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ClientInfoSetReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientInfoSetReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static ClientInfoSetReq parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ClientInfoSetReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ClientInfoSetReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ClientInfoSetReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ClientInfoSetReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ClientInfoSetReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ClientInfoSetReq clientInfoSetReq) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(clientInfoSetReq);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ClientInfoSetReqOrBuilder {
            private int bitField0_;
            private Object clientType_;
            private Object clientVersion_;
            private Object crashes_;
            private Object gOLDID_;
            private Object serialID_;
            private long setTimes_;
            private Object uID_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelClientInfoProto.clientInfoSetReqDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RaltarelClientInfoProto.clientInfoSetReqFieldAccessorTable.ensureFieldAccessorsInitialized(ClientInfoSetReq.class, Builder.class);
            }

            private Builder() {
                this.clientType_ = "";
                this.clientVersion_ = "";
                this.uID_ = "";
                this.gOLDID_ = "";
                this.serialID_ = "";
                this.crashes_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.clientType_ = "";
                this.clientVersion_ = "";
                this.uID_ = "";
                this.gOLDID_ = "";
                this.serialID_ = "";
                this.crashes_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = ClientInfoSetReq.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.clientType_ = "";
                this.bitField0_ &= -2;
                this.clientVersion_ = "";
                this.bitField0_ &= -3;
                this.uID_ = "";
                this.bitField0_ &= -5;
                this.gOLDID_ = "";
                this.bitField0_ &= -9;
                this.serialID_ = "";
                this.bitField0_ &= -17;
                this.crashes_ = "";
                this.bitField0_ &= -33;
                this.setTimes_ = 0;
                this.bitField0_ &= -65;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelClientInfoProto.clientInfoSetReqDescriptor;
            }

            public ClientInfoSetReq getDefaultInstanceForType() {
                return ClientInfoSetReq.getDefaultInstance();
            }

            public ClientInfoSetReq build() {
                ClientInfoSetReq buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public ClientInfoSetReq buildPartial() {
                ClientInfoSetReq clientInfoSetReq = new ClientInfoSetReq(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 1;
                if ((fromBitField0_ & 1) != 1) {
                    toBitField0_ = 0;
                }
                clientInfoSetReq.clientType_ = this.clientType_;
                if ((fromBitField0_ & 2) == 2) {
                    toBitField0_ |= 2;
                }
                clientInfoSetReq.clientVersion_ = this.clientVersion_;
                if ((fromBitField0_ & 4) == 4) {
                    toBitField0_ |= 4;
                }
                clientInfoSetReq.uID_ = this.uID_;
                if ((fromBitField0_ & 8) == 8) {
                    toBitField0_ |= 8;
                }
                clientInfoSetReq.gOLDID_ = this.gOLDID_;
                if ((fromBitField0_ & 16) == 16) {
                    toBitField0_ |= 16;
                }
                clientInfoSetReq.serialID_ = this.serialID_;
                if ((fromBitField0_ & 32) == 32) {
                    toBitField0_ |= 32;
                }
                clientInfoSetReq.crashes_ = this.crashes_;
                if ((fromBitField0_ & 64) == 64) {
                    toBitField0_ |= 64;
                }
                clientInfoSetReq.setTimes_ = this.setTimes_;
                clientInfoSetReq.bitField0_ = toBitField0_;
                onBuilt();
                return clientInfoSetReq;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof ClientInfoSetReq) {
                    return mergeFrom((ClientInfoSetReq) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(ClientInfoSetReq clientInfoSetReq) {
                if (clientInfoSetReq == ClientInfoSetReq.getDefaultInstance()) {
                    return this;
                }
                if (clientInfoSetReq.hasClientType()) {
                    this.bitField0_ |= 1;
                    this.clientType_ = clientInfoSetReq.clientType_;
                    onChanged();
                }
                if (clientInfoSetReq.hasClientVersion()) {
                    this.bitField0_ |= 2;
                    this.clientVersion_ = clientInfoSetReq.clientVersion_;
                    onChanged();
                }
                if (clientInfoSetReq.hasUID()) {
                    this.bitField0_ |= 4;
                    this.uID_ = clientInfoSetReq.uID_;
                    onChanged();
                }
                if (clientInfoSetReq.hasGOLDID()) {
                    this.bitField0_ |= 8;
                    this.gOLDID_ = clientInfoSetReq.gOLDID_;
                    onChanged();
                }
                if (clientInfoSetReq.hasSerialID()) {
                    this.bitField0_ |= 16;
                    this.serialID_ = clientInfoSetReq.serialID_;
                    onChanged();
                }
                if (clientInfoSetReq.hasCrashes()) {
                    this.bitField0_ |= 32;
                    this.crashes_ = clientInfoSetReq.crashes_;
                    onChanged();
                }
                if (clientInfoSetReq.hasSetTimes()) {
                    setSetTimes(clientInfoSetReq.getSetTimes());
                }
                mergeUnknownFields(clientInfoSetReq.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ClientInfoSetReq clientInfoSetReq = null;
                try {
                    clientInfoSetReq = ClientInfoSetReq.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    clientInfoSetReq = (ClientInfoSetReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Merge whatever was parsed, also a partial message on failure
                    if (clientInfoSetReq != null) {
                        mergeFrom(clientInfoSetReq);
                    }
                }
                return this;
            }

            public boolean hasClientType() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getClientType() {
                Object obj = this.clientType_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.clientType_ = stringUtf8;
                }
                return stringUtf8;
            }

            public ByteString getClientTypeBytes() {
                Object obj = this.clientType_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.clientType_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            public Builder setClientType(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.clientType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearClientType() {
                this.bitField0_ &= -2;
                this.clientType_ = ClientInfoSetReq.getDefaultInstance().getClientType();
                onChanged();
                return this;
            }

            public Builder setClientTypeBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 1;
                    this.clientType_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasClientVersion() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getClientVersion() {
                Object obj = this.clientVersion_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.clientVersion_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) obj;
            }

            public ByteString getClientVersionBytes() {
                Object obj = this.clientVersion_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.clientVersion_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setClientVersion(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.clientVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearClientVersion() {
                this.bitField0_ &= -3;
                this.clientVersion_ = ClientInfoSetReq.getDefaultInstance().getClientVersion();
                onChanged();
                return this;
            }

            public Builder setClientVersionBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.clientVersion_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasUID() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getUID() {
                Object obj = this.uID_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.uID_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) obj;
            }

            public ByteString getUIDBytes() {
                Object obj = this.uID_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.uID_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setUID(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.uID_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUID() {
                this.bitField0_ &= -5;
                this.uID_ = ClientInfoSetReq.getDefaultInstance().getUID();
                onChanged();
                return this;
            }

            public Builder setUIDBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.uID_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasGOLDID() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getGOLDID() {
                Object obj = this.gOLDID_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.gOLDID_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) obj;
            }

            public ByteString getGOLDIDBytes() {
                Object obj = this.gOLDID_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.gOLDID_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setGOLDID(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.gOLDID_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearGOLDID() {
                this.bitField0_ &= -9;
                this.gOLDID_ = ClientInfoSetReq.getDefaultInstance().getGOLDID();
                onChanged();
                return this;
            }

            public Builder setGOLDIDBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 8;
                    this.gOLDID_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasSerialID() {
                return (this.bitField0_ & 16) == 16;
            }

            public String getSerialID() {
                Object obj = this.serialID_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.serialID_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) obj;
            }

            public ByteString getSerialIDBytes() {
                Object obj = this.serialID_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.serialID_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setSerialID(String value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.serialID_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSerialID() {
                this.bitField0_ &= -17;
                this.serialID_ = ClientInfoSetReq.getDefaultInstance().getSerialID();
                onChanged();
                return this;
            }

            public Builder setSerialIDBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 16;
                    this.serialID_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasCrashes() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getCrashes() {
                Object obj = this.crashes_;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.crashes_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) obj;
            }

            public ByteString getCrashesBytes() {
                Object obj = this.crashes_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.crashes_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setCrashes(String value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.crashes_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCrashes() {
                this.bitField0_ &= -33;
                this.crashes_ = ClientInfoSetReq.getDefaultInstance().getCrashes();
                onChanged();
                return this;
            }

            public Builder setCrashesBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 32;
                    this.crashes_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasSetTimes() {
                return (this.bitField0_ & 64) == 64;
            }

            public long getSetTimes() {
                return this.setTimes_;
            }

            public Builder setSetTimes(long value) {
                this.bitField0_ |= 64;
                this.setTimes_ = value;
                onChanged();
                return this;
            }

            public Builder clearSetTimes() {
                this.bitField0_ &= -65;
                this.setTimes_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public ClientInfoSetReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientInfoSetReq> parser() {
            return PARSER;
        }

        public Parser<ClientInfoSetReq> getParserForType() {
            return PARSER;
        }
    }

    public interface ClientInfoSetReqOrBuilder extends MessageOrBuilder {
        String getClientType();

        ByteString getClientTypeBytes();

        String getClientVersion();

        ByteString getClientVersionBytes();

        String getCrashes();

        ByteString getCrashesBytes();

        String getGOLDID();

        ByteString getGOLDIDBytes();

        String getSerialID();

        ByteString getSerialIDBytes();

        long getSetTimes();

        String getUID();

        ByteString getUIDBytes();

        boolean hasClientType();

        boolean hasClientVersion();

        boolean hasCrashes();

        boolean hasGOLDID();

        boolean hasSerialID();

        boolean hasSetTimes();

        boolean hasUID();
    }

    public static final class ClientInfoSetRsp extends GeneratedMessageV3 implements ClientInfoSetRspOrBuilder {
        private static final ClientInfoSetRsp DEFAULT_INSTANCE = new ClientInfoSetRsp();
        @Deprecated
        public static final Parser<ClientInfoSetRsp> PARSER = new AbstractParser<ClientInfoSetRsp>() {
            public ClientInfoSetRsp parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ClientInfoSetRsp(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        public static ClientInfoSetRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private ClientInfoSetRsp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ClientInfoSetRsp() {
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ClientInfoSetRsp(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0 || !parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RaltarelClientInfoProto.clientInfoSetRspDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RaltarelClientInfoProto.clientInfoSetRspFieldAccessorTable.ensureFieldAccessorsInitialized(ClientInfoSetRsp.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int serializedSize = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientInfoSetRsp)) {
                return super.equals(obj);
            }
            return this.unknownFields.equals(((ClientInfoSetRsp) obj).unknownFields);
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = ((779 + getDescriptorForType().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static ClientInfoSetRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ClientInfoSetRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ClientInfoSetRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientInfoSetRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static ClientInfoSetRsp parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ClientInfoSetRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ClientInfoSetRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ClientInfoSetRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ClientInfoSetRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ClientInfoSetRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ClientInfoSetRsp clientInfoSetRsp) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(clientInfoSetRsp);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ClientInfoSetRspOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelClientInfoProto.clientInfoSetRspDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RaltarelClientInfoProto.clientInfoSetRspFieldAccessorTable.ensureFieldAccessorsInitialized(ClientInfoSetRsp.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = ClientInfoSetRsp.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelClientInfoProto.clientInfoSetRspDescriptor;
            }

            public ClientInfoSetRsp getDefaultInstanceForType() {
                return ClientInfoSetRsp.getDefaultInstance();
            }

            public ClientInfoSetRsp build() {
                ClientInfoSetRsp buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public ClientInfoSetRsp buildPartial() {
                ClientInfoSetRsp clientInfoSetRsp = new ClientInfoSetRsp(this);
                onBuilt();
                return clientInfoSetRsp;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof ClientInfoSetRsp) {
                    return mergeFrom((ClientInfoSetRsp) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(ClientInfoSetRsp clientInfoSetRsp) {
                if (clientInfoSetRsp == ClientInfoSetRsp.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(clientInfoSetRsp.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ClientInfoSetRsp clientInfoSetRsp = null;
                try {
                    clientInfoSetRsp = ClientInfoSetRsp.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    clientInfoSetRsp = (ClientInfoSetRsp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Merge whatever was parsed, also a partial message on failure
                    if (clientInfoSetRsp != null) {
                        mergeFrom(clientInfoSetRsp);
                    }
                }
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public ClientInfoSetRsp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientInfoSetRsp> parser() {
            return PARSER;
        }

        public Parser<ClientInfoSetRsp> getParserForType() {
            return PARSER;
        }
    }

    public interface ClientInfoSetRspOrBuilder extends MessageOrBuilder {
    }
}
