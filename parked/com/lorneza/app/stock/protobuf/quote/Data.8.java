package com.lorneza.app.stock.protobuf.quote;

public final class Data {
    /**
     * Read access shared by QuoteData and its Builder. Each repeated field offers a list, a count,
     * an indexed getter, and OrBuilder views.
     */
    public interface QuoteDataOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        java.util.List<Level2OuterClass.Level2> 
        getLevel2DataList();

        Level2OuterClass.Level2 getLevel2Data(int index);

        int getLevel2DataCount();

        java.util.List<? extends Level2OuterClass.Level2OrBuilder> 
        getLevel2DataOrBuilderList();

        Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(
                int index);

        java.util.List<AuthOuterClass.Auth> 
        getAuthDataList();

        AuthOuterClass.Auth getAuthData(int index);

        int getAuthDataCount();

        java.util.List<? extends AuthOuterClass.AuthOrBuilder> 
        getAuthDataOrBuilderList();

        AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(
                int index);

        DynaOuterClass.Dyna getDynaData(int index);

        int getDynaDataCount();

        java.util.List<DynaOuterClass.Dyna> 
        getDynaDataList();

        DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(
                int index);

        java.util.List<? extends DynaOuterClass.DynaOrBuilder> 
        getDynaDataOrBuilderList();

        Klineindicat.KlineIndicat getIndicatData(int index);

        int getIndicatDataCount();

        java.util.List<Klineindicat.KlineIndicat> 
        getIndicatDataList();

        Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(
                int index);

        java.util.List<? extends Klineindicat.KlineIndicatOrBuilder> 
        getIndicatDataOrBuilderList();

        Inststatus.InstStatus getInstStatusData(int index);

        int getInstStatusDataCount();

        java.util.List<Inststatus.InstStatus> 
        getInstStatusDataList();

        Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(
                int index);

        java.util.List<? extends Inststatus.InstStatusOrBuilder> 
        getInstStatusDataOrBuilderList();

        /**
         * instrumentData is a repeated string field. Its bytes form is exposed separately, with
         * the same index range as the string getter.
         */
        String getInstrumentData(int index);

        com.google.protobuf.ByteString getInstrumentDataBytes(int index);

        int getInstrumentDataCount();

        java.util.List<String> 
        getInstrumentDataList();

        KlineOuterClass.Kline getKlineData(int index);

        int getKlineDataCount();

        java.util.List<KlineOuterClass.Kline> 
        getKlineDataList();

        KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(
                int index);

        java.util.List<? extends KlineOuterClass.KlineOrBuilder> 
        getKlineDataOrBuilderList();

        MinOuterClass.Min getMinData(int index);

        int getMinDataCount();

        java.util.List<MinOuterClass.Min> 
        getMinDataList();

        MinOuterClass.MinOrBuilder getMinDataOrBuilder(
                int index);

        java.util.List<? extends MinOuterClass.MinOrBuilder> 
        getMinDataOrBuilderList();

        DynaOuterClass.Mmp getMmpData(int index);

        int getMmpDataCount();

        java.util.List<DynaOuterClass.Mmp> 
        getMmpDataList();

        DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(
                int index);

        java.util.List<? extends DynaOuterClass.MmpOrBuilder> 
        getMmpDataOrBuilderList();

        StaticOuterClass.Static getStaticData(int index);

        int getStaticDataCount();

        java.util.List<StaticOuterClass.Static> 
        getStaticDataList();

        StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(
                int index);

        java.util.List<? extends StaticOuterClass.StaticOrBuilder> 
        getStaticDataOrBuilderList();

        StatisticsOuterClass.Statistics getStatisticsData(int index);

        int getStatisticsDataCount();

        java.util.List<StatisticsOuterClass.Statistics> 
        getStatisticsDataList();

        StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(
                int index);

        java.util.List<? extends StatisticsOuterClass.StatisticsOrBuilder> 
        getStatisticsDataOrBuilderList();

        TickOuterClass.Tick getTickData(int index);

        int getTickDataCount();

        java.util.List<TickOuterClass.Tick> 
        getTickDataList();

        TickOuterClass.TickOrBuilder getTickDataOrBuilder(
                int index);

        java.util.List<? extends TickOuterClass.TickOrBuilder> 
        getTickDataOrBuilderList();
    }

    /**
     * Quote push message carrying lists of static, dynamic, kline, minute,
     * level 2, tick and other quote data.
     */
    public static final class QuoteData extends
            com.google.protobuf.GeneratedMessageV3 implements
            QuoteDataOrBuilder {

        private java.util.List<Level2OuterClass.Level2> level2Data_;

        private java.util.List<AuthOuterClass.Auth> authData_;

        /**
         * Mutable builder for QuoteData. Each repeated field lives either in a plain list guarded
         * by a bit in bitField0_, or in a RepeatedFieldBuilderV3 once nested builders are
         * requested.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                QuoteDataOrBuilder {

            /**
             * Bit 0x00000400 covers level2Data_ and bit 0x00000800 covers authData_. A set bit
             * means the list is a private ArrayList that may be written in place.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list, so no allocation is made until the first
             * write.
             */
            private java.util.List<Level2OuterClass.Level2> level2Data_ =
                    java.util.Collections.emptyList();

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> level2DataBuilder_;


            public java.util.List<Level2OuterClass.Level2> getLevel2DataList() {
                if (level2DataBuilder_ == null) {
                    // The wrapper blocks callers from editing the list. It views whatever list
                    // object is held now, and a later copy-on-write replaces that object.
                    return java.util.Collections.unmodifiableList(level2Data_);
                } else {
                    return level2DataBuilder_.getMessageList();
                }
            }

            public int getLevel2DataCount() {
                if (level2DataBuilder_ == null) {
                    // In plain-list mode this is the list size, and 0 for the shared empty list.
                    return level2Data_.size();
                } else {
                    return level2DataBuilder_.getCount();
                }
            }

            public Level2OuterClass.Level2 getLevel2Data(int index) {
                if (level2DataBuilder_ == null) {
                    return level2Data_.get(index);
                } else {
                    return level2DataBuilder_.getMessage(index);
                }
            }

            public Builder setLevel2Data(
                    int index, Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    // The null check only runs in plain-list mode, so a null element is rejected
                    // before the list is copied or changed. In field-builder mode the value goes
                    // straight to RepeatedFieldBuilderV3.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    // index must be within 0 to size minus 1; otherwise List.set throws
                    // IndexOutOfBoundsException after the list was already made mutable.
                    level2Data_.set(index, value);
                    // onChanged lets a parent builder that holds this one as a child learn that
                    // its cached message is stale.
                    onChanged();
                } else {
                    level2DataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setLevel2Data(
                    int index, Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    // builderForValue is built once here, so the list stores a snapshot. Later
                    // changes to builderForValue do not reach this message.
                    level2Data_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addLevel2Data(Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    level2Data_.add(value);
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addLevel2Data(
                    int index, Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    // index may equal the size, which appends. Anything larger or negative throws
                    // from List.add.
                    level2Data_.add(index, value);
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addLevel2Data(
                    Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.add(builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addLevel2Data(
                    int index, Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllLevel2Data(
                    Iterable<? extends Level2OuterClass.Level2> values) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    // ensureLevel2DataIsMutable runs first because addAll writes into level2Data_
                    // in place.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, level2Data_);
                    onChanged();
                } else {
                    level2DataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearLevel2Data() {
                if (level2DataBuilder_ == null) {
                    level2Data_ = java.util.Collections.emptyList();
                    // Clearing bit 0x00000400 together with swapping in the shared emptyList keeps
                    // the rule that an unowned list is never written. The next mutation copies it
                    // into a fresh ArrayList.
                    bitField0_ = (bitField0_ & ~0x00000400);
                    onChanged();
                } else {
                    level2DataBuilder_.clear();
                }
                return this;
            }

            public Builder removeLevel2Data(int index) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    // Removing shifts later elements down by one. For example, removing index 1
                    // from three entries leaves the old index 2 at index 1.
                    level2Data_.remove(index);
                    onChanged();
                } else {
                    level2DataBuilder_.remove(index);
                }
                return this;
            }

            public Level2OuterClass.Level2.Builder getLevel2DataBuilder(
                    int index) {
                // Asking for an element builder forces the switch to field-builder mode even if
                // the caller only reads. The switch is permanent for this builder.
                return getLevel2DataFieldBuilder().getBuilder(index);
            }

            public Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(
                    int index) {
                if (level2DataBuilder_ == null) {
                    // In plain-list mode the stored message itself serves as its own read-only
                    // view.
                    return level2Data_.get(index);  } else {
                    return level2DataBuilder_.getMessageOrBuilder(index);
                }
            }

            public java.util.List<? extends Level2OuterClass.Level2OrBuilder> 
            getLevel2DataOrBuilderList() {
                // The branches are tested in the opposite order from the other accessors, but they
                // have the same meaning: field-builder mode wins whenever it exists.
                if (level2DataBuilder_ != null) {
                    return level2DataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(level2Data_);
                }
            }

            /**
             * Appends a default Level2 and returns its live builder. Edits made through that
             * builder appear in this message without another set call. This also switches the
             * field to field-builder mode.
             */
            public Level2OuterClass.Level2.Builder addLevel2DataBuilder() {
                return getLevel2DataFieldBuilder().addBuilder(
                        Level2OuterClass.Level2.getDefaultInstance());
            }

            public Level2OuterClass.Level2.Builder addLevel2DataBuilder(
                    int index) {
                return getLevel2DataFieldBuilder().addBuilder(
                        index, Level2OuterClass.Level2.getDefaultInstance());
            }

            public java.util.List<Level2OuterClass.Level2.Builder> 
            getLevel2DataBuilderList() {
                return getLevel2DataFieldBuilder().getBuilderList();
            }

            // Switches the level 2 list over to a field builder on first use.
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> 
            getLevel2DataFieldBuilder() {
                // The first call hands the current list and its ownership bit to a
                // RepeatedFieldBuilderV3, then nulls level2Data_. From then on every level 2
                // accessor takes the builder branch, and the plain list is never used again by
                // this builder. Code that touches level2Data_ directly must first check
                // level2DataBuilder_, or it will hit a null list.
                if (level2DataBuilder_ == null) {
                    level2DataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder>(
                            level2Data_,
                            ((bitField0_ & 0x00000400) == 0x00000400),
                            getParentForChildren(),
                            isClean());
                    // Leaving the old reference set would give two live copies of the same field
                    // that could drift apart. Nulling it makes the field builder the single
                    // source.
                    level2Data_ = null;
                }
                return level2DataBuilder_;
            }

            /**
             * Starts as the shared empty list. Ownership bit 0x00000800 is clear until the first
             * write.
             */
            private java.util.List<AuthOuterClass.Auth> authData_ =
                    java.util.Collections.emptyList();

            private void ensureAuthDataIsMutable() {
                // Bit 0x00000800 records that authData_ is a private ArrayList this builder owns.
                // Without the bit, the list may be the shared immutable emptyList or a list shared
                // with a built message, so it is copied before the first write. Copying only once
                // keeps repeated adds cheap.
                if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                    authData_ = new java.util.ArrayList<AuthOuterClass.Auth>(authData_);
                    bitField0_ |= 0x00000800;
                }
            }

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> authDataBuilder_;

            public java.util.List<AuthOuterClass.Auth> getAuthDataList() {
                if (authDataBuilder_ == null) {
                    // Read-only view over the current auth list. A later first mutation may swap
                    // in a copy that this view does not follow.
                    return java.util.Collections.unmodifiableList(authData_);
                } else {
                    return authDataBuilder_.getMessageList();
                }
            }

            public int getAuthDataCount() {
                if (authDataBuilder_ == null) {
                    return authData_.size();
                } else {
                    return authDataBuilder_.getCount();
                }
            }

            public AuthOuterClass.Auth getAuthData(int index) {
                if (authDataBuilder_ == null) {
                    return authData_.get(index);
                } else {
                    return authDataBuilder_.getMessage(index);
                }
            }

            public Builder setAuthData(
                    int index, AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    // Null is rejected before ensureAuthDataIsMutable, so a failed call leaves the
                    // list and its ownership bit untouched.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.set(index, value);
                    onChanged();
                } else {
                    authDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setAuthData(
                    int index, AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    // Stores a built snapshot of builderForValue; later edits to that builder are
                    // not seen here.
                    authData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAuthData(AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.add(value);
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAuthData(
                    int index, AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    // Inserting at index equal to the current size appends; other out-of-range
                    // indexes throw.
                    authData_.add(index, value);
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAuthData(
                    AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.add(builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAuthData(
                    int index, AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllAuthData(
                    Iterable<? extends AuthOuterClass.Auth> values) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    // The list must already be owned, because addAll appends directly into
                    // authData_.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, authData_);
                    onChanged();
                } else {
                    authDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearAuthData() {
                if (authDataBuilder_ == null) {
                    authData_ = java.util.Collections.emptyList();
                    // Same rule for auth data as for level 2, using bit 0x00000800: drop ownership
                    // along with the list, so the next write copies.
                    bitField0_ = (bitField0_ & ~0x00000800);
                    onChanged();
                } else {
                    authDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeAuthData(int index) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    // Shifts later auth entries down one. An index outside 0 to size minus 1
                    // throws.
                    authData_.remove(index);
                    onChanged();
                } else {
                    authDataBuilder_.remove(index);
                }
                return this;
            }

            public AuthOuterClass.Auth.Builder getAuthDataBuilder(
                    int index) {
                return getAuthDataFieldBuilder().getBuilder(index);
            }

            public AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(
                    int index) {
                if (authDataBuilder_ == null) {
                    return authData_.get(index);  } else {
                    return authDataBuilder_.getMessageOrBuilder(index);
                }
            }

            public java.util.List<? extends AuthOuterClass.AuthOrBuilder> 
            getAuthDataOrBuilderList() {
                if (authDataBuilder_ != null) {
                    return authDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(authData_);
                }
            }

            /**
             * Same as addLevel2DataBuilder, for auth data. The new element starts as the default
             * Auth instance.
             */
            public AuthOuterClass.Auth.Builder addAuthDataBuilder() {
                return getAuthDataFieldBuilder().addBuilder(
                        AuthOuterClass.Auth.getDefaultInstance());
            }

            public AuthOuterClass.Auth.Builder addAuthDataBuilder(
                    int index) {
                return getAuthDataFieldBuilder().addBuilder(
                        index, AuthOuterClass.Auth.getDefaultInstance());
            }

            public java.util.List<AuthOuterClass.Auth.Builder> 
            getAuthDataBuilderList() {
                return getAuthDataFieldBuilder().getBuilderList();
            }

            // Switches the auth list over to a field builder on first use.
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> 
            getAuthDataFieldBuilder() {
                if (authDataBuilder_ == null) {
                    authDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder>(
                            authData_,
                            ((bitField0_ & 0x00000800) == 0x00000800),
                            getParentForChildren(),
                            isClean());
                    // As with level 2, the plain auth list is dropped once the field builder owns
                    // the contents.
                    authData_ = null;
                }
                return authDataBuilder_;
            }
            /**
             * This override only narrows the return type to Builder and passes the call on.
             */
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * This override only narrows the return type to Builder and passes the call on.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

    }
}
