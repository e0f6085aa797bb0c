package unnamed;

/** Stand-in name for what ResourceReleaser mode 1 unregisters a subscription from; compile-only: ResourceReleaser, which nothing builds. */
public final class SubscriptionOwner {
    public Registry registry;

    /** Where the subscription is registered. */
    public interface Registry {
        void unregister(Subscription subscription);
    }
}
