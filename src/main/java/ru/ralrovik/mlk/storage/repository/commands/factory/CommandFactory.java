/*
 * Builds command instances by reflection and caches them in a shared CommandStorage keyed by the
 * command class's binary name. The create methods always build a new instance and overwrite the
 * stored one. The get methods return the stored instance when it is of the requested class, and
 * otherwise fall through to the matching create method. Construction failures are logged and
 * produce null, which is still written to storage. getInstance gives a process-wide factory backed
 * by the CommandStorage singleton.
 */
package ru.ralrovik.mlk.storage.repository.commands.factory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Iterator;

import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.repository.commands.base.DeleteCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.ObsCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.SaveCommand;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;

public class CommandFactory {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * factory to other threads.
     */
    private static volatile CommandFactory INSTANCE;

    private final static String TAG = CommandFactory.class.getSimpleName();

    /**
     * Shared cache of commands. The singleton uses the CommandStorage singleton, while the public
     * constructor lets callers supply a separate storage.
     */
    private final CommandStorage storage;

    public CommandFactory(CommandStorage storage) {
        this.storage = storage;
    }

    /**
     * Constructs inputClass with the given arguments through its first declared constructor, which
     * must also be found among its public constructors. On any of the caught reflection failures
     * it logs the cause and returns null.
     */
    private <T> T createCommand(Class<T> inputClass, Object... args)  {
        Iterator<Constructor<?>> iterator = Arrays.asList(inputClass.getDeclaredConstructors()).iterator();
        Constructor<T> constructor = null;
        try {
            // the first declared constructor must be public
            while (constructor == null && iterator.hasNext()) {
                // GetConstructor throws rather than returning null, so the loop ends after one
                // pass. Either the first declared constructor is public and is used, or
                // NoSuchMethodException is caught below.
                constructor = inputClass.getConstructor(iterator.next().getParameterTypes());
            }
            return constructor.newInstance(args);
        } catch(IllegalArgumentException e) {
            // Only newInstance raises this, for mismatched arguments, so constructor is already
            // set when the expected parameter types are printed.
            Log.e(TAG, "Wrong params for constructor of class " + inputClass.getSimpleName() + ".\nGiven params: " + Arrays.toString(args) + "\nExpected params: " + Arrays.toString(constructor.getParameterTypes()), e);
        } catch(NoSuchMethodException e) {
            Log.e(TAG, "Can not find public constructor of class " + inputClass.getSimpleName() + " for given params " + Arrays.toString(args), e);
        } catch(InvocationTargetException e) {
            Log.e(TAG, "Constructor of class " + inputClass.getSimpleName() + " throws an exception", e);
        } catch(IllegalAccessException e) {
            Log.e(TAG, "Constructor of class " + inputClass.getSimpleName() + " must be public", e);
        } catch (InstantiationException e) {
            Log.e(TAG, "Class " + inputClass.getSimpleName() + " must be no Abstract", e);
        }
        return null;
    }

    public static CommandFactory getInstance() {
        // Reading the volatile field once into a local keeps the common path, where the instance
        // already exists, to a single volatile read.
        CommandFactory localInstance = INSTANCE;
        if (localInstance == null) {
            synchronized (CommandFactory.class) {
                localInstance = INSTANCE;
                if (localInstance == null) {
                    INSTANCE = localInstance = new CommandFactory(
                            CommandStorage.getInstance()
                    );
                }
            }
        }
        return localInstance;
    }

    // create

    public <T extends DeleteCommand> T createDeleteCommand(Class<T> inputClass, Object... args) {
        // A null from createCommand is stored too; since isInstance(null) is false, the next get
        // call for this class tries construction again.
        T command = createCommand(inputClass, args);
        storage.putDeleteCommand(inputClass.getName(), command);
        return command;
    }

    public <T extends FetchCommand> T createFetchCommand(Class<T> inputClass, Object... args) {
        T command = createCommand(inputClass, args);
        storage.putFetchCommand(inputClass.getName(), command);
        return command;
    }

    public <T extends ObsCommand> T createObsCommand(Class<T> inputClass, Object... args) {
        T command = createCommand(inputClass, args);
        storage.putObsCommand(inputClass.getName(), command);
        return command;
    }

    public <T extends RequestCommand> T createRequestCommand(Class<T> inputClass, Object... args) {
        T command = createCommand(inputClass, args);
        storage.putRequestCommand(inputClass.getName(), command);
        return command;
    }

    public <T extends ResetCacheCommand> T createResetCacheCommand(Class<T> inputClass, Object... args) {
        T command = createCommand(inputClass, args);
        storage.putResetCacheCommand(inputClass.getName(), command);
        return command;
    }

    public <T extends SaveCommand> T createSaveCommand(Class<T> inputClass, Object... args) {
        T command = createCommand(inputClass, args);
        storage.putSaveCommand(inputClass.getName(), command);
        return command;
    }

    public <T extends StoreNetworkResponseCommand> T createStoreCommand(Class<T> inputClass, Object... args) {
        T command = createCommand(inputClass, args);
        storage.putStoreCommand(inputClass.getName(), command);
        return command;
    }

    // get or create

    @SuppressWarnings("unchecked")
    public <T extends DeleteCommand> T getDeleteCommand(Class<T> inputClass, Object... args) {
        // The arguments are used only when nothing suitable is stored; a stored instance is
        // returned as is. Example: getFetchCommand(X.class, a) creates and stores X, and a later
        // getFetchCommand(X.class, b) returns that same X built with a.
        DeleteCommand command = storage.getDeleteCommand(inputClass.getName());

        return inputClass.isInstance(command)
                ? (T) command
                : createDeleteCommand(inputClass, args);
    }

    @SuppressWarnings("unchecked")
    public <T extends FetchCommand> T getFetchCommand(Class<T> inputClass, Object... args) {
        FetchCommand command = storage.getFetchCommand(inputClass.getName());

        return inputClass.isInstance(command)
                ? (T) command
                : createFetchCommand(inputClass, args);
    }

    @SuppressWarnings("unchecked")
    public <T extends ObsCommand> T getObsCommand(Class<T> inputClass, Object... args) {
        ObsCommand command = storage.getObsCommand(inputClass.getName());

        return inputClass.isInstance(command)
                ? (T) command
                : createObsCommand(inputClass, args);
    }

    @SuppressWarnings("unchecked")
    public <T extends RequestCommand> T getRequestCommand(Class<T> inputClass, Object... args) {
        RequestCommand command = storage.getRequestCommand(inputClass.getName());

        return inputClass.isInstance(command)
                ? (T) command
                : createRequestCommand(inputClass, args);
    }

    @SuppressWarnings("unchecked")
    public <T extends ResetCacheCommand> T getResetCacheCommand(Class<T> inputClass, Object... args) {
        ResetCacheCommand command = storage.getResetCacheCommand(inputClass.getName());

        return inputClass.isInstance(command)
                ? (T) command
                : createResetCacheCommand(inputClass, args);
    }

    @SuppressWarnings("unchecked")
    public <T extends SaveCommand> T getSaveCommand(Class<T> inputClass, Object... args) {
        SaveCommand command = storage.getSaveCommand(inputClass.getName());

        return inputClass.isInstance(command)
                ? (T) command
                : createSaveCommand(inputClass, args);
    }

    @SuppressWarnings("unchecked")
    public <T extends StoreNetworkResponseCommand> T getStoreCommand(Class<T> inputClass, Object... args) {
        StoreNetworkResponseCommand command = storage.getStoreCommand(inputClass.getName());

        // All command kinds share one map keyed by class name, so deleting or overwriting an entry
        // through CommandStorage affects these lookups whichever create method stored it.
        return inputClass.isInstance(command)
                ? (T) command
                : createStoreCommand(inputClass, args);
    }
}
