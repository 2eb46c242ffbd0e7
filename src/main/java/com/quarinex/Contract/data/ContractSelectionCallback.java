package com.quarinex.Contract.data;

/**
 * Called with true after an add and false after a delete.
 */
public interface ContractSelectionCallback {

    /**
     * 选中状态回调
     * @param success 操作后合约是否处于选中状态
     */
    void onResult(boolean success);
}
