package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: no ad service is reached here. a() is called when an
 * ad has loaded.
 */
public abstract class AdListener {
    public void a() {
    }
}
