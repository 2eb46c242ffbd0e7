/*
 * Two callbacks without arguments, for opening and closing.
 */
package com.nortevio.chart.listener;

public interface OpenCloseListener {
    void onOpen();
    void onClose();
}
