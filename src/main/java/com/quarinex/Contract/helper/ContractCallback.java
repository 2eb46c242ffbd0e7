/*
 * Callback reporting the outcome of a contract load as one flag.
 */
package com.quarinex.Contract.helper;

/**
 * Told whether a contract load succeeded.
 */
public interface ContractCallback {
    void onResult(boolean success);
}
