package com.frames.filemanager.billing;

/**
 * Stand-in for the billing service: the user has not paid.
 */
public class SubscriptionManager {

    private static final SubscriptionManager INSTANCE = new SubscriptionManager();

    private boolean paid;

    public static SubscriptionManager m() {
        return INSTANCE;
    }

    /**
     * Whether the user has paid for the subscription.
     */
    public boolean p() {
        return paid;
    }
}
