package com.zalvolia.cg_notification_chat.viewmodels.model;

import android.os.Bundle;

import com.zalvolia.cg_notification_chat.constants.NetworkStatus;

/**
 * One state change of a network request, posted through BaseViewModel.networkCall. The tag says
 * which request it is, the status how far it got, and the bundle (null unless given) carries the
 * result data for the observer.
 */
public class NetworkCall {

    /**
     * Final fields, so one instance can go to several observers without changing between them.
     */
    private final int networkTag;
    private final Bundle bundle;
    private final NetworkStatus networkStatus;

    /**
     * For states with no result data; getBundle then returns null, so observers must check.
     */
    public NetworkCall(int networkTag, NetworkStatus networkStatus) {
        this(networkTag, null, networkStatus);
    }

    public NetworkCall(int networkTag, Bundle bundle, NetworkStatus networkStatus) {
        this.networkTag = networkTag;
        this.bundle = bundle;
        this.networkStatus = networkStatus;
    }

    public int getNetworkTag() {
        return networkTag;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public NetworkStatus getNetworkStatus() {
        return networkStatus;
    }
}
