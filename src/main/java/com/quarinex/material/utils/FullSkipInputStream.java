/*
 * Wraps a stream so that skip keeps asking the wrapped stream to skip until the requested count is
 * reached or one call skips nothing, then returns the total actually skipped.
 */
package com.quarinex.material.utils;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FullSkipInputStream extends FilterInputStream {
    public FullSkipInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = 0L;
        // 循环跳过，直到跳过指定字节数或无法继续跳过
        while (skipped < byteCount) {
            long curSkipped = in.skip(byteCount - skipped);
            // A zero result ends the loop, so the total can be less than byteCount.
            if (curSkipped == 0) {
                break;
            }
            skipped += curSkipped;
        }
        return skipped;
    }
}
