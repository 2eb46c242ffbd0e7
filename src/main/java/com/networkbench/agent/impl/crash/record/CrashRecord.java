/*
 * Holds one crash's exception name, message, thread name and a shortened stack trace, and turns
 * them into a fixed-order JSON array when harvested. The timestamp is taken once, at construction,
 * in seconds corrected by the agent's time offset. Setters can replace any field afterwards, and
 * setStackTrace skips the length cut that the constructor applies.
 */
package com.networkbench.agent.impl.crash.record;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.state.AgentState;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.concurrent.TimeUnit;

public class CrashRecord extends HarvestableArray {

    private String exceptionName;
    /**
     * Runs before the constructor body: epoch milliseconds become whole seconds (truncated), then
     * the AgentState offset is subtracted, e.g. 1000500 ms gives 1000 s, and an offset of 10 gives
     * 990.
     */
    private long timestamp = currentSeconds() - AgentState.getInstance().getTimeOffset();
    private String exceptionMessage;
    private String threadName;
    private String stackTrace;

    private  long currentSeconds() {
        return TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public CrashRecord(String name, String message, String threadName, String stackTrace) {
        this.exceptionName = name;
        this.exceptionMessage = message;
        this.threadName = threadName;
        if (stackTrace == null) {
            this.stackTrace = null;
        } else {
            try {
                // Keeps the first 101 characters of longer traces, e.g. a 150-character trace
                // becomes 101 characters; traces of 100 or 101 characters pass through unchanged.
                if(stackTrace.length()>100){
                    stackTrace = stackTrace.substring(0, 101);
                }
            } catch (Exception ignored) {
            }
            this.stackTrace = stackTrace;
        }
    }

    @Override
    public JsonArray asJsonArray() {
        // Slots are always name, timestamp, message, thread, stack trace; a null field is written
        // as JSON null so the positions never shift.
        JsonArray rtn = new JsonArray();
        if (this.exceptionName != null) {
            rtn.add(new JsonPrimitive(this.exceptionName));
        } else {
            rtn.add((JsonElement) null);
        }
        rtn.add(new JsonPrimitive(this.timestamp));
        if (this.exceptionMessage != null) {
            rtn.add(new JsonPrimitive(this.exceptionMessage));
        } else {
            rtn.add((JsonElement) null);
        }
        if (this.threadName != null) {
            rtn.add(new JsonPrimitive(this.threadName));
        } else {
            rtn.add((JsonElement) null);
        }
        if (this.stackTrace != null) {
            rtn.add(new JsonPrimitive(this.stackTrace));
        } else {
            rtn.add((JsonElement) null);
        }
        return rtn;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getExceptionName() {
        return this.exceptionName;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }

    public String getExceptionMessage() {
        return this.exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public String getThreadName() {
        return this.threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public String getStackTrace() {
        return this.stackTrace;
    }

    /**
     * Stores the trace as given, without the 101-character cut done in the constructor.
     */
    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public enum TriggerType {
        OnClick,
        OnTouch
    }

}
