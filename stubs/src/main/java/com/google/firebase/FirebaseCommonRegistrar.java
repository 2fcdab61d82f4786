/*
 * Stand-in for Firebase's common component registrar: safeValue makes a reports value
 * safe (spaces and slashes become underscores).
 */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
