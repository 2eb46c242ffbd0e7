/*
 * Retrofit interface for the instant messaging service: group status, one-to-one and group message
 * history, the conversation list and an init call, all scoped by a namespace and the user's
 * serverId. Each method returns an rx Observable, so the request runs only when subscribed.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.me.message.ChatGroupStatusResult;
import com.sina.ggt.httpprovider.data.me.message.ConversationData;
import com.sina.ggt.httpprovider.data.me.message.MessageData;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IMApi {

    @GET("api/1/groups")
    Observable<ChatGroupStatusResult> getChatGroupStatus(@Query("groupId") String groupId, @Query("withMember") boolean withMember);

    /**
     * Fetches up to limit messages for the conversation with the user named in to; the timestamp
     * parameter carries lastTimeStamp, which callers can move forward to page through history.
     */
    @GET("api/1/messages")
    Observable<Result<List<MessageData>>> getMessageList(@Query("limit") int limit, @Query("namespace") String namespace, @Query("serverId") long uid, @Query("timestamp") long lastTimeStamp, @Query("to") String user_id);

    /**
     * Same paging parameters as getMessageList, but the last value is sent as groupId to read a
     * group's history.
     */
    @GET("api/1/messages/group")
    Observable<Result<List<MessageData>>> getGroupMessageList(@Query("limit") int limit, @Query("namespace") String namespace, @Query("serverId") long uid, @Query("timestamp") long lastTimeStamp, @Query("groupId") String user_id);

    @GET("api/1/chats")
    Observable<Result<List<ConversationData>>> getChatList(@Query("chatType") String chatType, @Query("namespace") String namespace, @Query("serverId") long uid);

    /**
     * Answers with a plain Result without a data type, for the given namespace and serverId.
     */
    @GET("api/1/messages/init")
    Observable<Result> init(@Query("namespace") String namespace, @Query("serverId") long uid);
}
