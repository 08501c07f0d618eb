package com.beldelin.sns.net_engine.toolutils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the SDK.
 */
public final class ToolsFunctionForThisProgect {
    private ToolsFunctionForThisProgect() {
    }

    /** Writes the bytes to the file, replacing what it held; a failure is logged. */
    public static void writeByteArrayToFile(byte[] data, File file) {
        // try-with-resources closes the stream even when write fails; a failing close is caught by
        // the same catch.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            // Nothing is thrown, so the caller cannot tell that the write failed.
            DebugLog.e(DebugLog.TAG, "writeByteArrayToFile " + file + ": " + e);
        }
    }
}
