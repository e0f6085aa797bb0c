/*
 * Runs one of several teardown actions when disposed; the mode picks the action and fixes how
 * receiver and argument are cast. Mode 0 tears down a store: it releases each registered resource
 * by its runtime type, clears the resource list, and only then calls each clear callback and
 * empties that list. Most other modes take one registration out of a registry, list, map or scope.
 * Checked exceptions from closing are rethrown unwrapped.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceReleaser implements DisposableEffectResult {
    public final Object receiver;
    public final Object argument;
    /**
     * Modes 0 through 6 have their own branches; any other value takes the default, which removes
     * a ScopeEntry from a ScopeBase.
     */
    public final byte mode;

    public ResourceReleaser(Object receiver, Object argument, byte mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        try {
            switch (this.mode) {
                case 0: {
                    HolderState holderState = (HolderState) this.receiver;
                    Owner owner = (Owner) this.argument;
                    // With a primary holder, only the owner's handle is released and the store is
                    // left alone.
                    if (holderState.primary != null) {
                        owner.handle.release();
                        return;
                    }
                    // If neither holder is set, Errors.illegalState is called and nothing is
                    // released.
                    if (holderState.secondary == null) {
                        Errors.illegalState("Unreachable");
                        return;
                    }
                    ViewModelImpl store = owner.store;
                    ArrayList callbacks = store.callbacks;
                    CopyOnWriteArrayList closeables = store.closeables;
                    // A CopyOnWriteArrayList iterator walks a snapshot, so closeables added during
                    // the loop are not visited.
                    Iterator iterator = closeables.iterator();
                    iterator.getClass();
                    // Each resource is released in the way its kind requires
                    int i;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // i is reset each time round, serves as the "already interrupted" flag
                        // while a pool is awaited, and is 0 when the loop ends, so the callback
                        // loop below starts at index 0.
                        i = 0;
                        if (!hasNext) {
                            break;
                        }
                        Object closeable = iterator.next();
                        if (closeable instanceof AutoCloseable) {
                            ((AutoCloseable) closeable).close();
                            continue;
                        }
                        if (closeable instanceof ExecutorService) {
                            ExecutorService service = (ExecutorService) closeable;
                            // The shared common pool is skipped and never shut down here.
                            if (service == ForkJoinPool.commonPool()) {
                                continue;
                            }
                            boolean terminated = service.isTerminated();
                            if (!terminated) {
                                // After an orderly shutdown, the wait repeats in one-day slices
                                // until the pool reports termination.
                                service.shutdown();
                                while (!terminated) {
                                    try {
                                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                    } catch (InterruptedException e) {
                                        // The first interrupt escalates to shutdownNow; waiting
                                        // still goes on until termination.
                                        if (i == 0) {
                                            service.shutdownNow();
                                            i = 1;
                                        }
                                    }
                                }
                                if (i != 0) {
                                    // Restores the interrupt status that the caught
                                    // InterruptedException cleared.
                                    Thread.currentThread().interrupt();
                                }
                            }
                            continue;
                        }
                        if (closeable instanceof TypedArray) {
                            ((TypedArray) closeable).recycle();
                            continue;
                        }
                        if (closeable instanceof MediaMetadataRetriever) {
                            ((MediaMetadataRetriever) closeable).release();
                            continue;
                        }
                        if (!(closeable instanceof MediaDrm)) {
                            // Any other type stops the teardown with an IllegalArgumentException,
                            // so later resources are not released and neither list is cleared or
                            // called.
                            throw new IllegalArgumentException();
                        }
                        ((MediaDrm) closeable).release();
                    }
                    // The list is cleared only after every entry has been released.
                    closeables.clear();
                    // The size is read once, so callbacks added by onClear during this loop are
                    // not called.
                    int size = callbacks.size();
                    while (i < size) {
                        Object callback = callbacks.get(i);
                        i++;
                        ((ClearCallback) callback).onClear();
                    }
                    // Emptying the list afterwards means a second dispose calls no callbacks
                    // again.
                    callbacks.clear();
                    return;
                }
                case 1:
                    SubscriptionOwner subscriptionOwner = (SubscriptionOwner) this.receiver;
                    Subscription subscription = (Subscription) this.argument;
                    // Unregisters the subscription from its owner's registry.
                    subscriptionOwner.registry.unregister(subscription);
                    return;
                case 2:
                    ((ObserverHost) this.receiver).observers.remove(this.argument);
                    return;
                case 3:
                    SelectionState selectionState = (SelectionState) this.receiver;
                    Selection selection = (Selection) this.argument;
                    // The selection is cleared only if it is still the current one, so a newer
                    // selection set in the meantime survives this dispose.
                    if (selectionState.current == selection) {
                        selectionState.current = null;
                        // Clears the observable state along with the plain field.
                        selectionState.state.setValue(null);
                    }
                    return;
                case 4:
                    ((TextAnnotator) this.receiver).holder.remove((Callback) this.argument);
                    return;
                case 5:
                    ScopeBase scope = (CreationExtras) this.receiver;
                    CreationExtras child = (CreationExtras) this.argument;
                    // Detaches the child scope from its parent's children.
                    scope.children.remove(child);
                    return;
                case 6:
                    ScopeBase keyScope = (CreationExtras) this.receiver;
                    NodeKey nodeKey = (NodeKey) this.argument;
                    // The entry is removed only if the key's state currently holds a value; with
                    // no value there is nothing to remove.
                    ScopeValue scopeValue = (ScopeValue) nodeKey.state.getValue();
                    if (scopeValue != null) {
                        ScopeEntry entry = scopeValue.entry;
                        keyScope.entries.remove(entry);
                        return;
                    }
                    return;
                default:
                    ScopeBase entryScope = (ScopeBase) this.receiver;
                    ScopeEntry entry = (ScopeEntry) this.argument;
                    entryScope.entries.remove(entry);
                    return;
            }
        } catch (Throwable t) {
            // Lets close() and awaitTermination exceptions escape dispose unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Throws the given Throwable unchecked through an unchecked cast to T.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
