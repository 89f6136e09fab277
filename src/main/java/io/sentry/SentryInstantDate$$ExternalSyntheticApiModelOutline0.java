/*
 * Static helpers that each build and return a new file-system exception or a new atomic adder from
 * their arguments, or do nothing; no state is kept, so calls may come in any order.
 */
package io.sentry;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

public final /* synthetic */ class SentryInstantDate$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ FileSystemException m(String file) {
        return new FileSystemException(file);
    }

    public static /* synthetic */ FileSystemLoopException m_2(String file) {
        return new FileSystemLoopException(file);
    }

    /**
     * Each call returns a fresh adder starting at zero, so callers never share a counter through
     * it.
     */
    public static /* synthetic */ LongAdder m_4() {
        return new LongAdder();
    }

    public static /* synthetic */ DoubleAdder m() {
        return new DoubleAdder();
    }

    /**
     * Unlike the one-argument form, this also keeps a second path and a reason.
     */
    public static /* synthetic */ FileSystemException m(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }

    public static /* synthetic */ NoSuchFileException m_3(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    /**
     * Has no body, so a call does nothing and returns at once.
     */
    public static /* synthetic */ void m_5() {
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }
}
