/*
 * Holds one request together with its expected response packet, its handler and its priority, plus
 * a timer that reports expiry. handleResponse forwards responses to the handler along with the
 * stored request's body. scheduleExpiry, reschedule and cancelTimer manage a single
 * java.util.Timer, so only one expiry is pending at a time.
 */
package net.valroza;

import com.nortevio.logutil.LogUtil;

import net.transport.Packet;
import net.transport.Request;

import java.util.Timer;
import java.util.TimerTask;

import okio.ByteString;

/**
 * 请求内容
 */
public class RequestContext implements ResponseHandler {
    private Request request; //请求体
    /**
     * PacketMatcher reads this packet's key to recognize the matching response.
     */
    private Packet response; //相应包指令
    private ResponseHandler responseHandler; //数据响应处理器
    private int priority; //优先级

    private long delaySeconds;  //延迟时间
    private Timer timer;
    private ExpiryListener expiryListener;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Packet getResponse() {
        return response;
    }

    public ResponseHandler getResponseHandler() {
        return responseHandler;
    }

    public int getRequestCommand() {
        // The request must be set first.
        return request.getCommand();
    }

    @Override
    public void handleResponse(int cmd, ByteString request, Packet response) {
        if (responseHandler != null)
            responseHandler.handleResponse(cmd, this.request.getBody(), response); //对响应进行处理
    }

    /**
     * 调度
     */
    public void scheduleExpiry() {
        // Cancelling the old timer before creating a new one keeps a single pending expiry per
        // context.
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's own thread; expiryListener must be set before the delay
                // elapses.
                expiryListener.onExpired(RequestContext.this);
            }
        }, delaySeconds * 1000);
    }

    /**
     * 重新调度
     */
    public void reschedule() {
        // Restarts the full delay from now rather than extending the remaining time.
        scheduleExpiry();
    }

    /**
     * 取消定时
     */
    public void cancelTimer() {
        LogUtil.d("remove from queue: " + toString());
        // A second call with no timer only logs.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * 过期监听
     */
    public interface ExpiryListener {
        void onExpired(RequestContext wrapper);
    }

    public void setResponse(Packet response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "RequestContext{" +
                "request=" + request +
                ", responseHandler=" + responseHandler +
                '}';
    }
}
