/*
 * Installs a process-wide default handler for uncaught exceptions when the test runner creates
 * this listener. The handler writes the thread's name and then the stack trace to standard error.
 */
package com.soltetec.newstar;

import org.junit.runner.notification.RunListener;

/**
 * Surefire's run listener (pom.xml): a thread's uncaught exception is printed and ends that thread,
 * as the JVM's own dispatch does. The analytics SDK's crash handler, which the app installs, ends
 * the whole process (System.exit(10)) when no handler stands before it, and with it the test JVM.
 */
public class UncaughtExceptionsListener extends RunListener {
    public UncaughtExceptionsListener() {
        // This is set in the constructor, so it replaces any default handler that was in place
        // before the listener was built.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace();
        });
    }
}
