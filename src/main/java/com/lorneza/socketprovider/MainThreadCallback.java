/*
 * Delivers quotation results to a subclass through one typed hook, onResult, and runs that hook on
 * the Handler's thread when a Handler is given. Each per-type hook from QuotationDispatcher is
 * overridden as final. Each one first lets the superclass handle the value on the calling thread,
 * then hands only the value, without the Stock, to onResult. That happens through handler.post or,
 * with no Handler, directly on the calling thread. A failed request calls onComplete instead of
 * onResult, on the same thread choice.
 */
package com.lorneza.socketprovider;

import android.os.Handler;

import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.Broker;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Mmp;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;
import com.lorneza.socketprovider.message.QuotationDispatcher;

import java.util.List;

/**
 * 把行情结果分发到 handler 所在线程；没有 handler 时在当前线程回调
 */
public abstract class MainThreadCallback<T> extends QuotationDispatcher {
    /**
     * Receives every successful result whatever its kind, so T must match what the request
     * actually yields. The cast is unchecked and any mismatch shows up only when the subclass uses
     * the value.
     */
    protected abstract void onResult(T data);

    /**
     * Stays null for the no-argument constructor, which makes every hook call onResult
     * synchronously on the thread that dispatched the reply.
     */
    private Handler handler = null;

    public MainThreadCallback() {

    }

    /**
     * Posted results run in post order on the Handler's Looper thread, so pass a Handler on the
     * main Looper when onResult touches UI.
     */
    public MainThreadCallback(Handler handler) {
        this.handler = handler;
    }


    /**
     * Same shape as every hook below: the superclass runs, then the value is forwarded to
     * onResult. Being final, these hooks cannot be overridden, so onResult is the only extension
     * point.
     */
    @Override
    protected final void onInstrumentList(Stock inst, final List<String> value) {
        // Runs before the hand-off and on the current thread, so the superclass has already
        // processed the value when onResult sees it.
        super.onInstrumentList(inst, value);

        // Captured values are final locals, so a posted Runnable still holds the same reference
        // when it runs later on the Handler thread.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    /**
     * The primitive status is boxed, so a subclass receiving it must use T = Integer.
     */
    @Override
    protected final void onInstStatus(Stock inst, final int value) {
        super.onInstStatus(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) Integer.valueOf(value));
                }
            });
        } else {
            onResult((T) Integer.valueOf(value));
        }

    }

    @Override
    protected final void onStatic(Stock inst, final Stock.Static value) {
        super.onStatic(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    @Override
    protected final void onStatistics(Stock inst, final Stock.Statistics value) {
        super.onStatistics(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    @Override
    protected final void onDyna(Stock inst, final DynaQuotation value) {
        super.onDyna(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    @Override
    protected final void onDynaPre(Stock inst, final DynaQuotation.PreData value) {
        super.onDynaPre(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    @Override
    protected final void onDynaPost(Stock inst, final DynaQuotation.PostData value) {
        super.onDynaPost(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    @Override
    protected final void onTick(Stock inst, final List<Tick> value) {
        super.onTick(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    @Override
    protected final void onMmp(Stock inst, final Mmp value) {
        super.onMmp(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    @Override
    protected final void onLevel2(Stock inst, final Mmp value) {
        super.onLevel2(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }

    }

    @Override
    protected final void onBroker(Stock inst, final Broker value) {
        super.onBroker(inst, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    /**
     * The period argument reaches only the superclass. onResult gets just the list, so a subclass
     * cannot tell periods apart from the value.
     */
    @Override
    protected final void onKline(Stock inst, Service.PeriodType period, final List<FdzqQuotation> value) {
        super.onKline(inst, period, value);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }

    }


    @Override
    protected final void onMin(Stock inst, final List<FdzqQuotation> value) {
        super.onMin(inst, value);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onResult((T) value);
                }
            });
        } else {
            onResult((T) value);
        }
    }

    /**
     * Public unlike the result hooks. The failure message never reaches onResult, and the subclass
     * is told only through onComplete.
     */
    @Override
    public final void onFailure(SocketMessage message, BaseProto.BaseMsg baseMsg) {
        super.onFailure(message, baseMsg);

        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onComplete();
                }
            });
        } else {
            onComplete();
        }

    }

    /**
     * Empty by default. Override it to react to failures, on the same thread that onResult would
     * use.
     */
    protected void onComplete() {

    }
}
