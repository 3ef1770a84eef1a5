// Replacement for OkGo 3 (not served here): cache modes; only NO_CACHE is used.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
