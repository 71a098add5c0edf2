// Plain stand-in for Google Play services Tasks (part of firebase-messaging's dependencies, not served here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
