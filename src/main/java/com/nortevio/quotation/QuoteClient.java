/*
 * Quote socket client built on SocketClient: it connects, turns subscription requests into
 * CommQuoteHelper calls, and hands incoming messages to QuoteMessageRouter. Each connect runs
 * inside an RxJava Observable on the io scheduler. A successful connect resets the channel's
 * reconnect state and emits one QuoteResult; a failed reconnect attempt schedules the next one.
 * Outgoing messages pass through write, which frames the protobuf message and starts reconnect on
 * an IOException. createCodec and createQueue supply QuoteDataManager and QuoteRequestQueue to the
 * base client.
 */
package com.nortevio.quotation;

import android.content.Context;
import android.os.Handler;

import com.google.protobuf.InvalidProtocolBufferException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import quote.Service;

import com.nortevio.logutil.LogUtil;

import socket.client.ClientConfig;
import socket.client.RequestQueue;
import socket.client.SocketClient;
import socket.message.BaseMessage;
import socket.message.MessageCodec;

/**
 * 行情 socket 客户端：负责连接、重连、发送订阅请求以及分发服务端回报。
 */
public class QuoteClient extends SocketClient {
  public static final String TAG = "o";

  private int retryCount;
  /**
   * When true, a plain fetch stops the channel's pending reconnect before connecting.
   */
  private boolean reconnecting;
  private Handler handler = new Handler();
  private QuoteMessageRouter router;
  private CommQuoteHelper dispatcher;
  private Context context;//上下文

  public QuoteClient(Context context, ClientConfig configuration) {
    super(configuration);
    // Automatic reconnect of the channel is enabled for every client built through this
    // constructor.
    getChannel().setAutoReconnect(true);
    this.context = context;
    this.router = new QuoteMessageRouter(this);
    // The dispatcher is the router's own CommQuoteHelper, so requests sent here and responses
    // routed there go through the same instance.
    this.dispatcher = router.getDispatcher();
  }

  public QuoteClient() {
    // Both context and configuration are null here; setContext can supply the context later.
    this(null, null);
  }

  public void setContext(Context context) {
    this.context = context;
  }

  /**
   * 在 io 线程建立连接，结果回到主线程
   */
  public Observable<QuoteResult> fetch(int code) {
    // A plain fetch passes reconnect=false, so a failed connect only reports onError and schedules
    // no retry.
    return fetchInternal(code, false)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io());
  }

  /**
   * Connects inside subscribe. On success it resets reconnect state, emits a QuoteResult and
   * completes.
   */
  private Observable<QuoteResult> fetchInternal(final int code, final boolean reconnect) {
    return Observable.create(new ObservableOnSubscribe<QuoteResult>() {
      @Override public void subscribe(ObservableEmitter<QuoteResult> emitter) throws Exception {
        // A plain fetch stops a pending reconnect of the channel before it connects.
        if (reconnecting && !reconnect) {
          getChannel().stopReconnect();
        }
        if (reconnect) {
          // A reconnect attempt clears the channel's reconnect state before trying, and clears it
          // again if the connect succeeds.
          getChannel().resetReconnect();
        }

        try {
          QuoteClient.this.connect();
          // Resetting after a successful connect drops any reconnect state left by earlier
          // failures.
          getChannel().resetReconnect();
          emitter.onNext(new QuoteResult());
          emitter.onComplete();
        } catch (Exception e) {
          e.printStackTrace();
          if (reconnect) {
            // Only reconnect attempts schedule another try; the error is emitted in both cases.
            getChannel().scheduleReconnect();
          }
          emitter.onError(e);
        }
      }
    }).subscribeOn(Schedulers.io());
  }

  @Override public void reconnect() {
    // Errors dispose the subscription; a successful connect runs onReconnected.
    fetchInternal(retryCount, true).subscribe(new Observer<QuoteResult>() {
      private Disposable disposable;

      @Override public void onNext(QuoteResult result) {
        onReconnected(result);
      }

      @Override public void onError(Throwable e) {
        LogUtil.d(TAG, "reconnect fail");
        disposable.dispose();
      }

      @Override public void onSubscribe(Disposable d) {
        disposable = d;
      }

      public void onReconnected(QuoteResult result) {
        LogUtil.d(TAG, "reconnect success: " + result);
        // Disposing right after the first result ends the subscription.
        disposable.dispose();
      }

      @Override public void onComplete() {
      }
    });
  }

  public void sendRequest(
          QuoteType quoteType,
          String clientId, Service.SubType subType,
          List<ContractInfo> instruments,
          Service.PeriodType period,
          long startBar, long endBar,
          ObservableEmitter emitter) {
    // A null or empty instrument list sends nothing and leaves the emitter untouched.
    if (instruments == null || instruments.isEmpty()) return;
    // Bar bounds given in milliseconds become seconds; see toSeconds.
    startBar = this.toSeconds(startBar);
    endBar = this.toSeconds(endBar);
    try {
      switch (quoteType) {
        case DYNA_DATA:
          dispatcher.subscribeDynaList(clientId, subType, instruments);
          break;
        case KLINE:
          for(ContractInfo contractInfo : instruments){

             // One K-line request goes out per instrument, each with the same bar range, a fixed
             // 0L argument and the default frequency; the emitter is passed to every request.
             dispatcher.requestKline(clientId,
                     contractInfo, period, startBar, endBar, subType, 0L, Service.FrequencyType.FreqDefault, emitter);
          }
          break;
        case TICK:
          for (ContractInfo contractInfo : instruments) {
            dispatcher.subscribeTick(clientId, subType, contractInfo.getMarket(),
                    contractInfo.getCode());
          }
          break;
        case MMP:
          for (ContractInfo contractInfo : instruments) {
            dispatcher.subscribeMmp(clientId, subType, contractInfo.getMarket(),
                    contractInfo.getCode());
          }
          break;
        case STATISTIC:
          for (ContractInfo contractInfo : instruments) {
            dispatcher.subscribeStatistics(clientId, subType, contractInfo.getMarket(),
                    contractInfo.getCode());
          }
          break;
        case INSTRUMENTSTATUS:
          for (ContractInfo contractInfo : instruments) {
            dispatcher.subscribeInstStatus(clientId, subType, contractInfo.getMarket(),
                    contractInfo.getCode());
          }
          break;
        case INSTRUMENTLIST:
          for (ContractInfo contractInfo : instruments) {
            dispatcher.subscribeInstStatus(clientId, subType, contractInfo.getMarket(),
                    contractInfo.getCode());
          }
          break;
        case HEARTBEAT:
          for (ContractInfo contractInfo : instruments) {
            dispatcher.subscribeTick(clientId, subType, contractInfo.getMarket(),
                    contractInfo.getCode());
          }
          break;
        // MIN, STATIC and UNKNOWN land here and send nothing.
        default:
          break;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Values with more than 10 digits are taken as milliseconds. For example, 1234567890123 (13
   * digits) becomes 1234567890, while 1234567890 is returned unchanged.
   */
  private long toSeconds(long time) {
    return String.valueOf(time).length() > 10 ? time / 1000L : time;
  }

  @Override protected MessageCodec createCodec() {
    return new QuoteDataManager(this);
  }

  @Override public RequestQueue createQueue(SocketClient connection) {
    return new QuoteRequestQueue(connection);
  }

  public void dispatchMessage(BaseMessage response) {
    try {
      // Protobuf errors raised while routing are caught and logged, so they never reach
      // onMessage's caller.
      router.dispatchMessage(response);
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    }

  }

  public void sendPing() {
    if (isConnected()) {
      // Pings only while connected; otherwise the call does nothing.
      getChannel().ping();
    }
  }

  @Override public void write(OutputStream out, BaseMessage msg) {
    try {
      LogUtil.d(TAG, "---send data:" + msg.getBaseMsg().getHead().getReqID());
      FrameCodec.writeFrame(out, msg.getBaseMsg());
    } catch (IOException e) {
      // An IOException while writing starts a reconnect; the message that failed is not resent
      // here.
      reconnect();
      LogUtil.e(e.getMessage());
    }
  }

  @Override public void onMessage(BaseMessage msg) {
    dispatchMessage(msg);
  }
}
