package ru.ralrovik.mlk.screen.bonus;

// Provides the current bonus balance to nested screens and adapters.
public interface IBalanceHolder {
    /**
     * Both implementations here return -1 when no balance is loaded.
     */
    double getBalance();
}
