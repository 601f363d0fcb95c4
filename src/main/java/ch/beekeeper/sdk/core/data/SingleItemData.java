package ch.beekeeper.sdk.core.data;

import androidx.annotation.Nullable;

import io.reactivex.Completable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One stored item that may change, with the operation that fetches it anew. Written in Java so
 * that callers may use the property and the accessor forms of its members.
 */
public abstract class SingleItemData<T> {

    private final ChangeListeners<SingleItemData<T>> changeListeners = new ChangeListeners<>();

    @Nullable
    private Function0<Completable> updater;

    @Nullable
    public abstract T getItem();

    /**
     * Whether the item has been read; an item read at once is always loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    @Nullable
    public Function0<Completable> getUpdater() {
        return updater;
    }

    public void setUpdater(@Nullable Function0<Completable> updater) {
        this.updater = updater;
    }

    public ListenerToken addChangeListener(Function1<SingleItemData<T>, Unit> listener) {
        return changeListeners.add(listener);
    }

    /**
     * Tells the change listeners that the item changed.
     */
    protected void notifyChanged() {
        changeListeners.dispatch(this);
    }
}
