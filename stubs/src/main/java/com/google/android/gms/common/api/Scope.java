/*
 * Stand-in for Google Play services' Scope (com.google.android.gms.common.api.Scope), which cannot
 * be had here: an OAuth scope string with its version code.
 */
package com.google.android.gms.common.api;

public final class Scope {
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        if (scopeUri == null || scopeUri.isEmpty()) {
            throw new IllegalArgumentException("scopeUri must not be null or empty");
        }
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
