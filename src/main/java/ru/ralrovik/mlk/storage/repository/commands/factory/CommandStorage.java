/*
 * Holds every created command in one map keyed by class name, whatever its kind, so keys from
 * different kinds share one namespace. All access goes through synchronized instance methods,
 * which gives the shared HashMap a single lock. The typed get and put methods only narrow the
 * stored type. Delete and deleteAll let callers drop entries so the factory builds fresh commands
 * on its next get.
 */
package ru.ralrovik.mlk.storage.repository.commands.factory;

import java.util.HashMap;

import ru.ralrovik.mlk.storage.repository.commands.base.AcquireDataSourceCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.DeleteCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.ObsCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.SaveCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;

public class CommandStorage {

    /**
     * Volatile for the double-checked locking in getInstance, which creates the storage lazily on
     * first use.
     */
    private static volatile CommandStorage INSTANCE;

    /**
     * The map itself is unsynchronized; each method that touches it is synchronized on this
     * storage, so reads and writes from different threads don't overlap.
     */
    private final HashMap<String, AcquireDataSourceCommand> commandHashMap = new HashMap<>();

    public static CommandStorage getInstance() {
        CommandStorage localInstance = INSTANCE;
        if (localInstance == null) {
            synchronized (CommandStorage.class) {
                localInstance = INSTANCE;
                if (localInstance == null) {
                    INSTANCE = localInstance = new CommandStorage();
                }
            }
        }
        return localInstance;
    }

    // delete

    public synchronized void delete(Class<?> _class) {
        // Uses getName so the key matches the one CommandFactory writes with inputClass.getName();
        // removing an absent key does nothing.
        commandHashMap.remove(_class.getName());
    }

    public synchronized void deleteAll() {
        commandHashMap.clear();
    }

    // get

    @SuppressWarnings("unchecked")
    public synchronized DeleteCommand getDeleteCommand(String key) {
        // The cast fails with ClassCastException if the key holds a command of another kind; a
        // missing key or a stored null returns null.
        return (DeleteCommand) commandHashMap.get(key);
    }

    @SuppressWarnings("unchecked")
    public synchronized FetchCommand getFetchCommand(String key) {
        return (FetchCommand) commandHashMap.get(key);
    }

    @SuppressWarnings("unchecked")
    public synchronized ObsCommand getObsCommand(String key) {
        return (ObsCommand) commandHashMap.get(key);
    }

    @SuppressWarnings("unchecked")
    public synchronized RequestCommand getRequestCommand(String key) {
        return (RequestCommand) commandHashMap.get(key);
    }

    @SuppressWarnings("unchecked")
    public synchronized ResetCacheCommand getResetCacheCommand(String key) {
        return (ResetCacheCommand) commandHashMap.get(key);
    }

    @SuppressWarnings("unchecked")
    public synchronized SaveCommand getSaveCommand(String key) {
        return (SaveCommand) commandHashMap.get(key);
    }

    @SuppressWarnings("unchecked")
    public synchronized StoreNetworkResponseCommand getStoreCommand(String key) {
        return (StoreNetworkResponseCommand) commandHashMap.get(key);
    }

    // put

    public synchronized void putDeleteCommand(String key, DeleteCommand value) {
        // Put replaces any command already stored under the key, and null values are accepted
        // because HashMap allows them.
        commandHashMap.put(key, value);
    }

    public synchronized void putFetchCommand(String key, FetchCommand value) {
        commandHashMap.put(key, value);
    }

    public synchronized void putObsCommand(String key, ObsCommand value) {
        commandHashMap.put(key, value);
    }

    public synchronized void putRequestCommand(String key, RequestCommand value) {
        commandHashMap.put(key, value);
    }

    public synchronized void putResetCacheCommand(String key, ResetCacheCommand value) {
        commandHashMap.put(key, value);
    }

    public synchronized void putSaveCommand(String key, SaveCommand value) {
        commandHashMap.put(key, value);
    }

    public synchronized void putStoreCommand(String key, StoreNetworkResponseCommand value) {
        commandHashMap.put(key, value);
    }

}
