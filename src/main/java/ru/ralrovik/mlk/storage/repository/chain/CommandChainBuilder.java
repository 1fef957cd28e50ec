/*
 * Builds and runs a four-link chain for one request: a head that holds the shared state, a step
 * that logs INIT, one command step picked by CommandName, and a step that logs FINISHED. The head
 * is created first and passed as parent to every step, so all logging and the command's result go
 * through it. activate starts the run at the head, and getResult then reads the value the command
 * step stored there.
 */
package ru.ralrovik.mlk.storage.repository.chain;

import ru.ralrovik.mlk.storage.repository.commands.base.BaseExpression;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class CommandChainBuilder <REQUEST_TYPE extends LoadDataRequest, RESULT_TYPE> {

    /**
     * Head of the chain and holder of msisdn, names and result for the run.
     */
    private CommandChain<REQUEST_TYPE, RESULT_TYPE> fullCommandChain;
    /**
     * First link after the head, kept for subclasses.
     */
    protected CommandChain<REQUEST_TYPE, RESULT_TYPE> preChain;

    public CommandChainBuilder(REQUEST_TYPE request,
                               BaseExpression<REQUEST_TYPE, RESULT_TYPE> command,
                               CommandName commandName) {
        // Must run before the switch, because every generate method passes fullCommandChain as the
        // new step's parent.
        generateFullCommandChain(request, commandName);
        // Each case links head -> pre -> command step -> post. For FETCH, activate logs INIT,
        // stores the fetch result on the head and logs SUCCESS or FAILED, then logs FINISHED, and
        // the post link's checkNext returns true.
        switch (commandName) {
            case FETCH:
                fullCommandChain
                        .linkWith(generatePreChain())
                        .linkWith(generateFetchChain(request, command))
                        .linkWith(generatePostChain());
                break;
            case REQUEST:
                fullCommandChain
                        .linkWith(generatePreChain())
                        .linkWith(generateRequestChain(request, command))
                        .linkWith(generatePostChain());
                break;
            case STORE:
                fullCommandChain
                        .linkWith(generatePreChain())
                        .linkWith(generateStoreChain(request, command))
                        .linkWith(generatePostChain());
                break;
            case SAVE:
                fullCommandChain
                        .linkWith(generatePreChain())
                        .linkWith(generateSaveChain(request, command))
                        .linkWith(generatePostChain());
                break;
            case OBS:
                fullCommandChain
                        .linkWith(generatePreChain())
                        .linkWith(generateObsChain(request, command))
                        .linkWith(generatePostChain());
                break;
            case DELETE:
                fullCommandChain
                        .linkWith(generatePreChain())
                        .linkWith(generateDeleteChain(request, command))
                        .linkWith(generatePostChain());
                break;
            case RESET_CACHE:
                fullCommandChain
                        .linkWith(generatePreChain())
                        .linkWith(generateResetCacheChain(request, command))
                        .linkWith(generatePostChain());
                break;
            // UNKNOWN reaches here and nothing is linked, so activate only runs the head and
            // getResult returns null.
            default:
                break;
        }
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE> generateDeleteChain(REQUEST_TYPE request, BaseExpression<REQUEST_TYPE, RESULT_TYPE> command) {
        return new DeleteCommandChain<>(fullCommandChain, command, request);
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE> generateFetchChain(REQUEST_TYPE request, BaseExpression<REQUEST_TYPE, RESULT_TYPE> command) {
        return new FetchCommandChain<>(fullCommandChain, command, request);
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE> generateFullCommandChain(REQUEST_TYPE request, CommandName commandName) {
        // Null parent marks this link as the root; FullCommandChain never calls getParent.
        fullCommandChain = new FullCommandChain<>(null);
        // String.valueOf turns the msisdn into text whatever type getMsisdn returns.
        fullCommandChain.setMsisdn(String.valueOf(request.getMsisdn()));
        fullCommandChain.setRequestName(request.getRequestName());
        // Stores the enum constant's name, for example "FETCH", which the steps later log.
        fullCommandChain.setCommandName(commandName.name());
        return fullCommandChain;
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE> generateObsChain(REQUEST_TYPE request, BaseExpression<REQUEST_TYPE, RESULT_TYPE> command) {
        return new ObsCommandChain<>(fullCommandChain, command, request);
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE>  generatePostChain() {
        return new PostCommandChain<>(fullCommandChain);
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE> generatePreChain() {
        preChain =  new PreCommandChain<>(fullCommandChain);
        preChain.setParent(fullCommandChain);
        return preChain;
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE> generateRequestChain(REQUEST_TYPE request, BaseExpression<REQUEST_TYPE, RESULT_TYPE> command) {
        return new RequestCommandChain<>(fullCommandChain, command, request);
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE> generateResetCacheChain(REQUEST_TYPE request, BaseExpression<REQUEST_TYPE, RESULT_TYPE> command) {
        return new ResetCacheCommandChain<>(fullCommandChain, command, request);
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE> generateSaveChain(REQUEST_TYPE request, BaseExpression<REQUEST_TYPE, RESULT_TYPE> command) {
        return new SaveCommandChain<>(fullCommandChain, command, request);
    }

    private CommandChain<REQUEST_TYPE, RESULT_TYPE> generateStoreChain(REQUEST_TYPE request, BaseExpression<REQUEST_TYPE, RESULT_TYPE> command) {
        return new StoreCommandChain<>(fullCommandChain, command, request);
    }

    /**
     * The chain's boolean outcome is discarded; results and logs are the only effects.
     */
    public void activate() {
        fullCommandChain.chainFlow();
    }

    /**
     * Null until activate has run a command step that stored a non-null result.
     */
    public RESULT_TYPE getResult() {
        return fullCommandChain.getResult();
    }

}
