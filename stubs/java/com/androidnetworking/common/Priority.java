// Replacement for com.androidnetworking.common.Priority (no registry here serves Fast Android
// Networking), written from the app's calls. OkHttp has no request priority, so it is only carried.
package com.androidnetworking.common;

public enum Priority {
    /**
     * The library also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}
