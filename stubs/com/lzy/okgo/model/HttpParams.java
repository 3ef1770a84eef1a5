// Replacement for OkGo 3 (not served here): request parameters; a File value is sent as a multipart file.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HttpParams {
    private final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void put(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        params.put(key, file);
    }

    public void putAll(HttpParams other) {
        params.putAll(other.params);
    }

    /** Values are Strings or Files. */
    public Set<Map.Entry<String, Object>> entries() {
        return params.entrySet();
    }
}
