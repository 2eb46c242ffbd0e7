/*
 * isFlagOn returns a constant false and reads no state or configuration.
 */
package com.soltetec.newstar.support.utils;

/**
 * The app's feature switch (NBApplication hands its inverse to the contract quote listener); off
 * in this build.
 */
public class FeatureFlags {

    public static boolean isFlagOn() {
        return false;
    }
}
