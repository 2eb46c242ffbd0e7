package calsator;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Userbehaviorstatistics {
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor internal_static_calsator_UserOptData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_UserOptData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_calsator_UserBehaviorDataRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_UserBehaviorDataRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_calsator_PushResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_PushResponse_fieldAccessorTable;

    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001cuserbehaviorstatistics.proto\u0012\u0007jcproto\"@\n\u000bUserOptData\u0012\u0018\n\u0010operationalIndex\u0018\u0001 \u0002(\t\u0012\u0017\n\u000foperationalTime\u0018\u0002 \u0003(\u0003\"\u009b\u0001\n\u0017UserBehaviorDataRequest\u0012\u0012\n\nClientType\u0018\u0001 \u0001(\t\u0012\u0015\n\rClientVersion\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003UID\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006GOLDID\u0018\u0004 \u0001(\t\u0012\u0010\n\bSerialID\u0018\u0005 \u0001(\t\u0012&\n\bUserData\u0018\u0006 \u0003(\u000b2\u0014.jcproto.UserOptData\"9\n\fPushResponse\u0012)\n\u0006Result\u0018\u0001 \u0002(\u000e2\u0019.jcproto.PushServiceError*P\n\u0010PushServiceError\u0012\u001b\n\u0017PushServiceErrServiceOK\u0010\u0000\u0012\u001f\n\u001aPushServiceErrServiceError\u0010\u00e9\u0007"}, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                Userbehaviorstatistics.fileDescriptor = root;
                return null;
            }
        });
        internal_static_calsator_UserOptData_descriptor = getFileDescriptor().getMessageTypes().get(0);
        internal_static_calsator_UserOptData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_UserOptData_descriptor, new String[]{"OperationalIndex", "OperationalTime"});
        internal_static_calsator_UserBehaviorDataRequest_descriptor = getFileDescriptor().getMessageTypes().get(1);
        internal_static_calsator_UserBehaviorDataRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_UserBehaviorDataRequest_descriptor, new String[]{"ClientType", "ClientVersion", "UID", "GOLDID", "SerialID", "UserData"});
        internal_static_calsator_PushResponse_descriptor = getFileDescriptor().getMessageTypes().get(2);
        internal_static_calsator_PushResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_PushResponse_descriptor, new String[]{"Result"});
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static final class UserOptData extends GeneratedMessageV3 implements UserOptDataOrBuilder {
        private static final UserOptData DEFAULT_INSTANCE = new UserOptData();

        public static final int OPERATIONALINDEX_FIELD_NUMBER = 1;
        public static final int OPERATIONALTIME_FIELD_NUMBER = 2;
        private int bitField0_;
        private volatile Object operationalIndex_;
        private List<Long> operationalTime_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        @Deprecated
        public static final Parser<UserOptData> PARSER = new AbstractParser<UserOptData>() {
            @Override
            public UserOptData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserOptData(input, extensionRegistry);
            }
        };

        private UserOptData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private UserOptData() {
            memoizedIsInitialized = -1;
            operationalIndex_ = "";
            operationalTime_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private UserOptData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                readLoop:
                while(true) {
                    while(true) {
                        while(!done) {
                            int tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 10:
                                    ByteString bs = input.readBytes();
                                    bitField0_ |= 1;
                                    operationalIndex_ = bs;
                                    continue;
                                case 16:
                                    if ((mutable_bitField0_ & 2) != 2) {
                                        operationalTime_ = new ArrayList();
                                        mutable_bitField0_ |= 2;
                                    }

                                    operationalTime_.add(input.readInt64());
                                    continue;
                                case 18:
                                    int length = input.pushLimit(input.readRawVarint32());
                                    if ((mutable_bitField0_ & 2) != 2 && input.getBytesUntilLimit() > 0) {
                                        operationalTime_ = new ArrayList();
                                        mutable_bitField0_ |= 2;
                                    }

                                    while(input.getBytesUntilLimit() > 0) {
                                        operationalTime_.add(input.readInt64());
                                    }

                                    input.popLimit(length);
                                    continue;
                            }

                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                        break readLoop;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 2) == 2) {
                    operationalTime_ = Collections.unmodifiableList(operationalTime_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_calsator_UserOptData_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_calsator_UserOptData_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOptData.class, Builder.class);
        }

        public boolean hasOperationalIndex() {
            return (bitField0_ & 1) == 1;
        }

        public String getOperationalIndex() {
            Object ref = operationalIndex_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    operationalIndex_ = s;
                }

                return s;
            }
        }

        public ByteString getOperationalIndexBytes() {
            Object ref = operationalIndex_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                operationalIndex_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public List<Long> getOperationalTimeList() {
            return operationalTime_;
        }

        public int getOperationalTimeCount() {
            return operationalTime_.size();
        }

        public long getOperationalTime(int index) {
            return operationalTime_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!hasOperationalIndex()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, operationalIndex_);
            }

            for(int i = 0; i < operationalTime_.size(); ++i) {
                output.writeInt64(2, operationalTime_.get(i));
            }

            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((bitField0_ & 1) == 1) {
                    size += GeneratedMessageV3.computeStringSize(1, operationalIndex_);
                }

                int dataSize = 0;

                for(int i = 0; i < operationalTime_.size(); ++i) {
                    dataSize += CodedOutputStream.computeInt64SizeNoTag(operationalTime_.get(i));
                }

                size += dataSize;
                size += 1 * getOperationalTimeList().size();
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UserOptData)) {
                return super.equals(obj);
            } else {
                UserOptData other = (UserOptData)obj;
                boolean result = true;
                result = result && this.hasOperationalIndex() == other.hasOperationalIndex();
                if (this.hasOperationalIndex()) {
                    result = result && this.getOperationalIndex().equals(other.getOperationalIndex());
                }

                result = result && this.getOperationalTimeList().equals(other.getOperationalTimeList());
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                if (this.hasOperationalIndex()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getOperationalIndex().hashCode();
                }

                if (this.getOperationalTimeCount() > 0) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getOperationalTimeList().hashCode();
                }

                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public static UserOptData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserOptData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserOptData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserOptData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserOptData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserOptData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserOptData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserOptData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserOptData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserOptData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserOptData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static UserOptData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserOptData> parser() {
            return PARSER;
        }

        public Parser<UserOptData> getParserForType() {
            return PARSER;
        }

        public UserOptData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserOptDataOrBuilder {
            private int bitField0_;
            private Object operationalIndex_;
            private List<Long> operationalTime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_calsator_UserOptData_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_calsator_UserOptData_fieldAccessorTable.ensureFieldAccessorsInitialized(UserOptData.class, Builder.class);
            }

            private Builder() {
                operationalIndex_ = "";
                operationalTime_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                operationalIndex_ = "";
                operationalTime_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserOptData.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                operationalIndex_ = "";
                bitField0_ &= -2;
                operationalTime_ = Collections.emptyList();
                bitField0_ &= -3;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_calsator_UserOptData_descriptor;
            }

            public UserOptData getDefaultInstanceForType() {
                return UserOptData.getDefaultInstance();
            }

            public UserOptData build() {
                UserOptData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UserOptData buildPartial() {
                UserOptData result = new UserOptData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.operationalIndex_ = operationalIndex_;
                if ((bitField0_ & 2) == 2) {
                    operationalTime_ = Collections.unmodifiableList(operationalTime_);
                    bitField0_ &= -3;
                }

                result.operationalTime_ = operationalTime_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof UserOptData) {
                    return this.mergeFrom((UserOptData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserOptData other) {
                if (other == UserOptData.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasOperationalIndex()) {
                        bitField0_ |= 1;
                        operationalIndex_ = other.operationalIndex_;
                        onChanged();
                    }

                    if (!other.operationalTime_.isEmpty()) {
                        if (operationalTime_.isEmpty()) {
                            operationalTime_ = other.operationalTime_;
                            bitField0_ &= -3;
                        } else {
                            ensureOperationalTimeIsMutable();
                            operationalTime_.addAll(other.operationalTime_);
                        }

                        onChanged();
                    }

                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return hasOperationalIndex();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserOptData parsedMessage = null;

                try {
                    parsedMessage = (UserOptData) UserOptData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserOptData)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasOperationalIndex() {
                return (bitField0_ & 1) == 1;
            }

            public String getOperationalIndex() {
                Object ref = operationalIndex_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        operationalIndex_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getOperationalIndexBytes() {
                Object ref = operationalIndex_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    operationalIndex_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setOperationalIndex(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    operationalIndex_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder clearOperationalIndex() {
                bitField0_ &= -2;
                operationalIndex_ = UserOptData.getDefaultInstance().getOperationalIndex();
                onChanged();
                return this;
            }

            public Builder setOperationalIndexBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    operationalIndex_ = value;
                    onChanged();
                    return this;
                }
            }

            private void ensureOperationalTimeIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    operationalTime_ = new ArrayList(operationalTime_);
                    bitField0_ |= 2;
                }

            }

            public List<Long> getOperationalTimeList() {
                return Collections.unmodifiableList(operationalTime_);
            }

            public int getOperationalTimeCount() {
                return operationalTime_.size();
            }

            public long getOperationalTime(int index) {
                return operationalTime_.get(index);
            }

            public Builder setOperationalTime(int index, long value) {
                ensureOperationalTimeIsMutable();
                operationalTime_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addOperationalTime(long value) {
                ensureOperationalTimeIsMutable();
                operationalTime_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllOperationalTime(Iterable<? extends Long> values) {
                ensureOperationalTimeIsMutable();
                AbstractMessageLite.Builder.addAll(values, (Collection) operationalTime_);
                onChanged();
                return this;
            }

            public Builder clearOperationalTime() {
                operationalTime_ = Collections.emptyList();
                bitField0_ &= -3;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface UserOptDataOrBuilder extends MessageOrBuilder {
        boolean hasOperationalIndex();

        String getOperationalIndex();

        ByteString getOperationalIndexBytes();

        List<Long> getOperationalTimeList();

        int getOperationalTimeCount();

        long getOperationalTime(int index);
    }

    public static final class UserBehaviorDataRequest extends GeneratedMessageV3 implements UserBehaviorDataRequestOrBuilder {
        private static final UserBehaviorDataRequest DEFAULT_INSTANCE = new UserBehaviorDataRequest();
        public static final int CLIENTTYPE_FIELD_NUMBER = 1;
        public static final int CLIENTVERSION_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 3;
        public static final int GOLDID_FIELD_NUMBER = 4;
        public static final int SERIALID_FIELD_NUMBER = 5;
        public static final int USERDATA_FIELD_NUMBER = 6;
        private int bitField0_;
        private volatile Object clientType_;
        private volatile Object clientVersion_;
        private volatile Object uID_;
        private volatile Object gOLDID_;
        private volatile Object serialID_;
        private List<UserOptData> userData_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        @Deprecated
        public static final Parser<UserBehaviorDataRequest> PARSER = new AbstractParser<UserBehaviorDataRequest>() {
            public UserBehaviorDataRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserBehaviorDataRequest(input, extensionRegistry);
            }
        };

        private UserBehaviorDataRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private UserBehaviorDataRequest() {
            memoizedIsInitialized = -1;
            clientType_ = "";
            clientVersion_ = "";
            uID_ = "";
            gOLDID_ = "";
            serialID_ = "";
            userData_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private UserBehaviorDataRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                readLoop:
                while(true) {
                    while(true) {
                        while(!done) {
                            int tag = input.readTag();
                            ByteString bs;
                            switch(tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 10:
                                    bs = input.readBytes();
                                    bitField0_ |= 1;
                                    clientType_ = bs;
                                    continue;
                                case 18:
                                    bs = input.readBytes();
                                    bitField0_ |= 2;
                                    clientVersion_ = bs;
                                    continue;
                                case 26:
                                    bs = input.readBytes();
                                    bitField0_ |= 4;
                                    uID_ = bs;
                                    continue;
                                case 34:
                                    bs = input.readBytes();
                                    bitField0_ |= 8;
                                    gOLDID_ = bs;
                                    continue;
                                case 42:
                                    bs = input.readBytes();
                                    bitField0_ |= 16;
                                    serialID_ = bs;
                                    continue;
                                case 50:
                                    if ((mutable_bitField0_ & 32) != 32) {
                                        userData_ = new ArrayList();
                                        mutable_bitField0_ |= 32;
                                    }

                                    userData_.add(input.readMessage(UserOptData.PARSER, extensionRegistry));
                                    continue;
                            }

                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                        break readLoop;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 32) == 32) {
                    userData_ = Collections.unmodifiableList(userData_);
                }

                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_calsator_UserBehaviorDataRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_calsator_UserBehaviorDataRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(UserBehaviorDataRequest.class, Builder.class);
        }

        public boolean hasClientType() {
            return (bitField0_ & 1) == 1;
        }

        public String getClientType() {
            Object ref = clientType_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientType_ = s;
                }

                return s;
            }
        }

        public ByteString getClientTypeBytes() {
            Object ref = clientType_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                clientType_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasClientVersion() {
            return (bitField0_ & 2) == 2;
        }

        public String getClientVersion() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientVersion_ = s;
                }

                return s;
            }
        }

        public ByteString getClientVersionBytes() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                clientVersion_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasUID() {
            return (bitField0_ & 4) == 4;
        }

        public String getUID() {
            Object ref = uID_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    uID_ = s;
                }

                return s;
            }
        }

        public ByteString getUIDBytes() {
            Object ref = uID_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                uID_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasGOLDID() {
            return (bitField0_ & 8) == 8;
        }

        public String getGOLDID() {
            Object ref = gOLDID_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    gOLDID_ = s;
                }

                return s;
            }
        }

        public ByteString getGOLDIDBytes() {
            Object ref = gOLDID_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                gOLDID_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasSerialID() {
            return (bitField0_ & 16) == 16;
        }

        public String getSerialID() {
            Object ref = serialID_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serialID_ = s;
                }

                return s;
            }
        }

        public ByteString getSerialIDBytes() {
            Object ref = serialID_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                serialID_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public List<UserOptData> getUserDataList() {
            return userData_;
        }

        public List<? extends UserOptDataOrBuilder> getUserDataOrBuilderList() {
            return userData_;
        }

        public int getUserDataCount() {
            return userData_.size();
        }

        public UserOptData getUserData(int index) {
            return (UserOptData)userData_.get(index);
        }

        public UserOptDataOrBuilder getUserDataOrBuilder(int index) {
            return (UserOptDataOrBuilder)userData_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                for(int i = 0; i < getUserDataCount(); ++i) {
                    if (!getUserData(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }

                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, clientType_);
            }

            if ((bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, clientVersion_);
            }

            if ((bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, uID_);
            }

            if ((bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(output, 4, gOLDID_);
            }

            if ((bitField0_ & 16) == 16) {
                GeneratedMessageV3.writeString(output, 5, serialID_);
            }

            for(int i = 0; i < userData_.size(); ++i) {
                output.writeMessage(6, userData_.get(i));
            }

            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((bitField0_ & 1) == 1) {
                    size += GeneratedMessageV3.computeStringSize(1, clientType_);
                }

                if ((bitField0_ & 2) == 2) {
                    size += GeneratedMessageV3.computeStringSize(2, clientVersion_);
                }

                if ((bitField0_ & 4) == 4) {
                    size += GeneratedMessageV3.computeStringSize(3, uID_);
                }

                if ((bitField0_ & 8) == 8) {
                    size += GeneratedMessageV3.computeStringSize(4, gOLDID_);
                }

                if ((bitField0_ & 16) == 16) {
                    size += GeneratedMessageV3.computeStringSize(5, serialID_);
                }

                for(int i = 0; i < userData_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(6, userData_.get(i));
                }

                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UserBehaviorDataRequest)) {
                return super.equals(obj);
            } else {
                UserBehaviorDataRequest other = (UserBehaviorDataRequest)obj;
                boolean result = true;
                result = result && this.hasClientType() == other.hasClientType();
                if (this.hasClientType()) {
                    result = result && this.getClientType().equals(other.getClientType());
                }

                result = result && this.hasClientVersion() == other.hasClientVersion();
                if (this.hasClientVersion()) {
                    result = result && this.getClientVersion().equals(other.getClientVersion());
                }

                result = result && this.hasUID() == other.hasUID();
                if (this.hasUID()) {
                    result = result && this.getUID().equals(other.getUID());
                }

                result = result && this.hasGOLDID() == other.hasGOLDID();
                if (this.hasGOLDID()) {
                    result = result && this.getGOLDID().equals(other.getGOLDID());
                }

                result = result && this.hasSerialID() == other.hasSerialID();
                if (this.hasSerialID()) {
                    result = result && this.getSerialID().equals(other.getSerialID());
                }

                result = result && this.getUserDataList().equals(other.getUserDataList());
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                if (this.hasClientType()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getClientType().hashCode();
                }

                if (this.hasClientVersion()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getClientVersion().hashCode();
                }

                if (this.hasUID()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getUID().hashCode();
                }

                if (this.hasGOLDID()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getGOLDID().hashCode();
                }

                if (this.hasSerialID()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getSerialID().hashCode();
                }

                if (this.getUserDataCount() > 0) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getUserDataList().hashCode();
                }

                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public static UserBehaviorDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserBehaviorDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserBehaviorDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserBehaviorDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserBehaviorDataRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserBehaviorDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserBehaviorDataRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserBehaviorDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserBehaviorDataRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserBehaviorDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserBehaviorDataRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static UserBehaviorDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserBehaviorDataRequest> parser() {
            return PARSER;
        }

        public Parser<UserBehaviorDataRequest> getParserForType() {
            return PARSER;
        }

        public UserBehaviorDataRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserBehaviorDataRequestOrBuilder {
            private int bitField0_;
            private Object clientType_;
            private Object clientVersion_;
            private Object uID_;
            private Object gOLDID_;
            private Object serialID_;
            private List<UserOptData> userData_;
            private RepeatedFieldBuilderV3<UserOptData, UserOptData.Builder, UserOptDataOrBuilder> userDataBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_calsator_UserBehaviorDataRequest_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_calsator_UserBehaviorDataRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(UserBehaviorDataRequest.class, Builder.class);
            }

            private Builder() {
                clientType_ = "";
                clientVersion_ = "";
                uID_ = "";
                gOLDID_ = "";
                serialID_ = "";
                userData_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                clientType_ = "";
                clientVersion_ = "";
                uID_ = "";
                gOLDID_ = "";
                serialID_ = "";
                userData_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserBehaviorDataRequest.alwaysUseFieldBuilders) {
                    getUserDataFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                clientType_ = "";
                bitField0_ &= -2;
                clientVersion_ = "";
                bitField0_ &= -3;
                uID_ = "";
                bitField0_ &= -5;
                gOLDID_ = "";
                bitField0_ &= -9;
                serialID_ = "";
                bitField0_ &= -17;
                if (userDataBuilder_ == null) {
                    userData_ = Collections.emptyList();
                    bitField0_ &= -33;
                } else {
                    userDataBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_calsator_UserBehaviorDataRequest_descriptor;
            }

            public UserBehaviorDataRequest getDefaultInstanceForType() {
                return UserBehaviorDataRequest.getDefaultInstance();
            }

            public UserBehaviorDataRequest build() {
                UserBehaviorDataRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UserBehaviorDataRequest buildPartial() {
                UserBehaviorDataRequest result = new UserBehaviorDataRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.clientType_ = clientType_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.clientVersion_ = clientVersion_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.uID_ = uID_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.gOLDID_ = gOLDID_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.serialID_ = serialID_;
                if (userDataBuilder_ == null) {
                    if ((bitField0_ & 32) == 32) {
                        userData_ = Collections.unmodifiableList(userData_);
                        bitField0_ &= -33;
                    }

                    result.userData_ = userData_;
                } else {
                    result.userData_ = userDataBuilder_.build();
                }

                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof UserBehaviorDataRequest) {
                    return this.mergeFrom((UserBehaviorDataRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserBehaviorDataRequest other) {
                if (other == UserBehaviorDataRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasClientType()) {
                        bitField0_ |= 1;
                        clientType_ = other.clientType_;
                        onChanged();
                    }

                    if (other.hasClientVersion()) {
                        bitField0_ |= 2;
                        clientVersion_ = other.clientVersion_;
                        onChanged();
                    }

                    if (other.hasUID()) {
                        bitField0_ |= 4;
                        uID_ = other.uID_;
                        onChanged();
                    }

                    if (other.hasGOLDID()) {
                        bitField0_ |= 8;
                        gOLDID_ = other.gOLDID_;
                        onChanged();
                    }

                    if (other.hasSerialID()) {
                        bitField0_ |= 16;
                        serialID_ = other.serialID_;
                        onChanged();
                    }

                    if (userDataBuilder_ == null) {
                        if (!other.userData_.isEmpty()) {
                            if (userData_.isEmpty()) {
                                userData_ = other.userData_;
                                bitField0_ &= -33;
                            } else {
                                this.ensureUserDataIsMutable();
                                userData_.addAll(other.userData_);
                            }

                            onChanged();
                        }
                    } else if (!other.userData_.isEmpty()) {
                        if (userDataBuilder_.isEmpty()) {
                            userDataBuilder_.dispose();
                            userDataBuilder_ = null;
                            userData_ = other.userData_;
                            bitField0_ &= -33;
                            userDataBuilder_ = UserBehaviorDataRequest.alwaysUseFieldBuilders ? getUserDataFieldBuilder() : null;
                        } else {
                            userDataBuilder_.addAllMessages(other.userData_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                for(int i = 0; i < getUserDataCount(); ++i) {
                    if (!getUserData(i).isInitialized()) {
                        return false;
                    }
                }

                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserBehaviorDataRequest parsedMessage = null;

                try {
                    parsedMessage = (UserBehaviorDataRequest) UserBehaviorDataRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserBehaviorDataRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasClientType() {
                return (bitField0_ & 1) == 1;
            }

            public String getClientType() {
                Object ref = clientType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientType_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getClientTypeBytes() {
                Object ref = clientType_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    clientType_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setClientType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    clientType_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder clearClientType() {
                bitField0_ &= -2;
                clientType_ = UserBehaviorDataRequest.getDefaultInstance().getClientType();
                onChanged();
                return this;
            }

            public Builder setClientTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    clientType_ = value;
                    onChanged();
                    return this;
                }
            }

            public boolean hasClientVersion() {
                return (bitField0_ & 2) == 2;
            }

            public String getClientVersion() {
                Object ref = clientVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientVersion_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getClientVersionBytes() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    clientVersion_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setClientVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 2;
                    clientVersion_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder clearClientVersion() {
                bitField0_ &= -3;
                clientVersion_ = UserBehaviorDataRequest.getDefaultInstance().getClientVersion();
                onChanged();
                return this;
            }

            public Builder setClientVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 2;
                    clientVersion_ = value;
                    onChanged();
                    return this;
                }
            }

            public boolean hasUID() {
                return (bitField0_ & 4) == 4;
            }

            public String getUID() {
                Object ref = uID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        uID_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUIDBytes() {
                Object ref = uID_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    uID_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setUID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 4;
                    uID_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder clearUID() {
                bitField0_ &= -5;
                uID_ = UserBehaviorDataRequest.getDefaultInstance().getUID();
                onChanged();
                return this;
            }

            public Builder setUIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 4;
                    uID_ = value;
                    onChanged();
                    return this;
                }
            }

            public boolean hasGOLDID() {
                return (bitField0_ & 8) == 8;
            }

            public String getGOLDID() {
                Object ref = gOLDID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        gOLDID_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getGOLDIDBytes() {
                Object ref = gOLDID_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    gOLDID_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setGOLDID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 8;
                    gOLDID_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder clearGOLDID() {
                bitField0_ &= -9;
                gOLDID_ = UserBehaviorDataRequest.getDefaultInstance().getGOLDID();
                onChanged();
                return this;
            }

            public Builder setGOLDIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 8;
                    gOLDID_ = value;
                    onChanged();
                    return this;
                }
            }

            public boolean hasSerialID() {
                return (bitField0_ & 16) == 16;
            }

            public String getSerialID() {
                Object ref = serialID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serialID_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSerialIDBytes() {
                Object ref = serialID_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    serialID_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setSerialID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 16;
                    serialID_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder clearSerialID() {
                bitField0_ &= -17;
                serialID_ = UserBehaviorDataRequest.getDefaultInstance().getSerialID();
                onChanged();
                return this;
            }

            public Builder setSerialIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 16;
                    serialID_ = value;
                    onChanged();
                    return this;
                }
            }

            private void ensureUserDataIsMutable() {
                if ((bitField0_ & 32) != 32) {
                    userData_ = new ArrayList(userData_);
                    bitField0_ |= 32;
                }

            }

            public List<UserOptData> getUserDataList() {
                return userDataBuilder_ == null ? Collections.unmodifiableList(userData_) : userDataBuilder_.getMessageList();
            }

            public int getUserDataCount() {
                return userDataBuilder_ == null ? userData_.size() : userDataBuilder_.getCount();
            }

            public UserOptData getUserData(int index) {
                return userDataBuilder_ == null ? (UserOptData)userData_.get(index) : (UserOptData)userDataBuilder_.getMessage(index);
            }

            public Builder setUserData(int index, UserOptData value) {
                if (userDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureUserDataIsMutable();
                    userData_.set(index, value);
                    onChanged();
                } else {
                    userDataBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setUserData(int index, UserOptData.Builder builderForValue) {
                if (userDataBuilder_ == null) {
                    this.ensureUserDataIsMutable();
                    userData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userDataBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addUserData(UserOptData value) {
                if (userDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureUserDataIsMutable();
                    userData_.add(value);
                    onChanged();
                } else {
                    userDataBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addUserData(int index, UserOptData value) {
                if (userDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureUserDataIsMutable();
                    userData_.add(index, value);
                    onChanged();
                } else {
                    userDataBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addUserData(UserOptData.Builder builderForValue) {
                if (userDataBuilder_ == null) {
                    this.ensureUserDataIsMutable();
                    userData_.add(builderForValue.build());
                    onChanged();
                } else {
                    userDataBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addUserData(int index, UserOptData.Builder builderForValue) {
                if (userDataBuilder_ == null) {
                    this.ensureUserDataIsMutable();
                    userData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userDataBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllUserData(Iterable<? extends UserOptData> values) {
                if (userDataBuilder_ == null) {
                    this.ensureUserDataIsMutable();
                    AbstractMessageLite.Builder.addAll(values, (Collection) userData_);
                    onChanged();
                } else {
                    userDataBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearUserData() {
                if (userDataBuilder_ == null) {
                    userData_ = Collections.emptyList();
                    bitField0_ &= -33;
                    onChanged();
                } else {
                    userDataBuilder_.clear();
                }

                return this;
            }

            public Builder removeUserData(int index) {
                if (userDataBuilder_ == null) {
                    this.ensureUserDataIsMutable();
                    userData_.remove(index);
                    onChanged();
                } else {
                    userDataBuilder_.remove(index);
                }

                return this;
            }

            public UserOptData.Builder getUserDataBuilder(int index) {
                return (UserOptData.Builder)this.getUserDataFieldBuilder().getBuilder(index);
            }

            public UserOptDataOrBuilder getUserDataOrBuilder(int index) {
                return userDataBuilder_ == null ? (UserOptDataOrBuilder)userData_.get(index) : (UserOptDataOrBuilder)userDataBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends UserOptDataOrBuilder> getUserDataOrBuilderList() {
                return userDataBuilder_ != null ? userDataBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(userData_);
            }

            public UserOptData.Builder addUserDataBuilder() {
                return (UserOptData.Builder)this.getUserDataFieldBuilder().addBuilder(UserOptData.getDefaultInstance());
            }

            public UserOptData.Builder addUserDataBuilder(int index) {
                return (UserOptData.Builder)this.getUserDataFieldBuilder().addBuilder(index, UserOptData.getDefaultInstance());
            }

            public List<UserOptData.Builder> getUserDataBuilderList() {
                return this.getUserDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<UserOptData, UserOptData.Builder, UserOptDataOrBuilder> getUserDataFieldBuilder() {
                if (userDataBuilder_ == null) {
                    userDataBuilder_ = new RepeatedFieldBuilderV3<UserOptData, UserOptData.Builder, UserOptDataOrBuilder>(userData_, (bitField0_ & 32) == 32, getParentForChildren(), isClean());
                    userData_ = null;
                }

                return userDataBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface UserBehaviorDataRequestOrBuilder extends MessageOrBuilder {
        boolean hasClientType();

        String getClientType();

        ByteString getClientTypeBytes();

        boolean hasClientVersion();

        String getClientVersion();

        ByteString getClientVersionBytes();

        boolean hasUID();

        String getUID();

        ByteString getUIDBytes();

        boolean hasGOLDID();

        String getGOLDID();

        ByteString getGOLDIDBytes();

        boolean hasSerialID();

        String getSerialID();

        ByteString getSerialIDBytes();

        List<UserOptData> getUserDataList();

        UserOptData getUserData(int index);

        int getUserDataCount();

        List<? extends UserOptDataOrBuilder> getUserDataOrBuilderList();

        UserOptDataOrBuilder getUserDataOrBuilder(int index);
    }

    public static final class PushResponse extends GeneratedMessageV3 implements PushResponseOrBuilder {
        private static final PushResponse DEFAULT_INSTANCE = new PushResponse();
        public static final int RESULT_FIELD_NUMBER = 1;
        private int bitField0_;
        private int result_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        @Deprecated
        public static final Parser<PushResponse> PARSER = new AbstractParser<PushResponse>() {
            public PushResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PushResponse(input, extensionRegistry);
            }
        };

        private PushResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private PushResponse() {
            memoizedIsInitialized = -1;
            result_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private PushResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                readLoop:
                while(true) {
                    while(true) {
                        if (done) {
                            break readLoop;
                        }

                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                int rawValue = input.readEnum();
                                PushServiceError value = PushServiceError.valueOf(rawValue);
                                if (value == null) {
                                    unknownFields.mergeVarintField(1, rawValue);
                                } else {
                                    bitField0_ |= 1;
                                    result_ = rawValue;
                                }
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_calsator_PushResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_calsator_PushResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(PushResponse.class, Builder.class);
        }

        public boolean hasResult() {
            return (bitField0_ & 1) == 1;
        }

        public PushServiceError getResult() {
            PushServiceError result = PushServiceError.valueOf(result_);
            return result == null ? PushServiceError.PushServiceErrServiceOK : result;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!hasResult()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                output.writeEnum(1, result_);
            }

            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeEnumSize(1, result_);
                }

                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PushResponse)) {
                return super.equals(obj);
            } else {
                PushResponse other = (PushResponse)obj;
                boolean result = true;
                result = result && this.hasResult() == other.hasResult();
                if (this.hasResult()) {
                    result = result && result_ == other.result_;
                }

                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                if (this.hasResult()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + result_;
                }

                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public static PushResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PushResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PushResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PushResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PushResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PushResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PushResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PushResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PushResponse> parser() {
            return PARSER;
        }

        public Parser<PushResponse> getParserForType() {
            return PARSER;
        }

        public PushResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PushResponseOrBuilder {
            private int bitField0_;
            private int result_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_calsator_PushResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_calsator_PushResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(PushResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PushResponse.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_calsator_PushResponse_descriptor;
            }

            public PushResponse getDefaultInstanceForType() {
                return PushResponse.getDefaultInstance();
            }

            public PushResponse build() {
                PushResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PushResponse buildPartial() {
                PushResponse result = new PushResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.result_ = result_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PushResponse) {
                    return this.mergeFrom((PushResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PushResponse other) {
                if (other == PushResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasResult()) {
                        this.setResult(other.getResult());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasResult();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PushResponse parsedMessage = null;

                try {
                    parsedMessage = (PushResponse) PushResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PushResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasResult() {
                return (bitField0_ & 1) == 1;
            }

            public PushServiceError getResult() {
                PushServiceError result = PushServiceError.valueOf(result_);
                return result == null ? PushServiceError.PushServiceErrServiceOK : result;
            }

            public Builder setResult(PushServiceError value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    result_ = value.getNumber();
                    onChanged();
                    return this;
                }
            }

            public Builder clearResult() {
                bitField0_ &= -2;
                result_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface PushResponseOrBuilder extends MessageOrBuilder {
        boolean hasResult();

        PushServiceError getResult();
    }

    public static enum PushServiceError implements ProtocolMessageEnum {
        PushServiceErrServiceOK(0),
        PushServiceErrServiceError(1001);

        public static final int PushServiceErrServiceOK_VALUE = 0;
        public static final int PushServiceErrServiceError_VALUE = 1001;
        private final int value;
        private static final Internal.EnumLiteMap<PushServiceError> internalValueMap = new Internal.EnumLiteMap<PushServiceError>() {
            public PushServiceError findValueByNumber(int number) {
                return PushServiceError.forNumber(number);
            }
        };
        private static final PushServiceError[] VALUES = values();

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static PushServiceError valueOf(int value) {
            return forNumber(value);
        }

        public static PushServiceError forNumber(int value) {
            switch(value) {
                case 0:
                    return PushServiceErrServiceOK;
                case 1001:
                    return PushServiceErrServiceError;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PushServiceError> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return getFileDescriptor().getEnumTypes().get(0);
        }

        public static PushServiceError valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        private PushServiceError(int value) {
            this.value = value;
        }
    }
}
