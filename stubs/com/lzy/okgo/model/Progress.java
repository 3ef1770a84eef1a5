// Replacement for OkGo 3 (not served here): how far a download has got.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    /** -1 while the length is unknown. */
    public long totalSize;
}
