/*
 * A singly linked chain of steps in which each subclass implements chainFlow and calls checkNext
 * to hand control to the next link. Every link keeps a parent reference, and the step classes read
 * the msisdn, command name and request name through it and write their result onto it. The head
 * link therefore holds the shared state for one run. A link is reached only after linkWith has
 * joined it to the link before.
 */
package ru.ralrovik.mlk.storage.repository.chain;

public abstract class CommandChain<REQUEST_TYPE, RESULT_TYPE> {

    /**
     * Status labels that the step classes pass to CommandLogger.
     */
    protected static String FAILED      = "FAILED";
    protected static String INIT        = "INIT";
    protected static String SUCCESS     = "SUCCESS";
    protected static String FINISHED    = "FINISHED";
    protected static String HAS_ERROR   = "HAS ERROR";

    private String msisdn;
    private String commandName;
    private String requestName;
    /**
     * Link whose fields the steps read and write; null for a head link.
     */
    private CommandChain<REQUEST_TYPE, RESULT_TYPE> parent;
    private CommandChain<REQUEST_TYPE, RESULT_TYPE> next;

    protected REQUEST_TYPE request;
    private RESULT_TYPE result;

    /**
     * The chain argument becomes the parent, not the next link.
     */
    public CommandChain(CommandChain<REQUEST_TYPE, RESULT_TYPE> chain) {
        parent = chain;
    }

    public abstract boolean chainFlow();

    /**
     * Returns true at the end of the chain; otherwise it runs the next link and returns that
     * link's outcome, so one call recurses through every later link.
     */
    protected boolean checkNext() {
        return next == null || next.chainFlow();
    }

    public String getCommandName() {
        return commandName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public CommandChain<REQUEST_TYPE, RESULT_TYPE> getParent() {
        return parent;
    }

    public String getRequestName() {
        return requestName;
    }

    public RESULT_TYPE getResult() {
        return result;
    }

    /**
     * Returns the argument rather than this link, so chained calls append links in order instead
     * of overwriting this link's next.
     */
    public CommandChain<REQUEST_TYPE, RESULT_TYPE> linkWith(CommandChain<REQUEST_TYPE, RESULT_TYPE> nextChain) {
        next = nextChain;
        return nextChain;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    protected void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setParent(CommandChain<REQUEST_TYPE, RESULT_TYPE> parent) {
        this.parent = parent;
    }

    protected void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public void setResult(RESULT_TYPE result) {
        this.result = result;
    }


}
