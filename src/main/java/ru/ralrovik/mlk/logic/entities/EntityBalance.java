/*
 * Gathers what is needed to show one balance. It holds money amounts, a title, a Spannable info
 * text, optional nested B2B and details entities, and several flags. Object and string fields have
 * has* checks; string-like ones go through Entity's hasStringValue, the rest through null checks.
 * The boolean flags have no unset state and read false until set.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityString;

public class EntityBalance implements Entity {

    private EntityString title;
    private EntityMoney amount;
    private EntityMoney balance;
    private EntityMoney balanceWithLimit;
    private EntityMoney limit;
    /**
     * Nested entities are optional; hasB2b and hasDetails guard them before use.
     */
    private EntityBalanceB2b b2b;
    private EntityBalanceDetails details;
    /**
     * Styled text rather than a plain String, yet hasInfo still tests it through hasStringValue.
     */
    private Spannable info;
    /**
     * Held as a String rather than EntityMoney, so its presence is tested with hasStringValue, not
     * a null check.
     */
    private String amountTopUp;
    private String storiesId;
    /**
     * Each boolean below defaults to false, so an unset flag cannot be told apart from one set to
     * false.
     */
    private boolean isCorporate;
    private boolean infinite;
    private boolean canTopup;
    private boolean hasAutoPayments;
    private boolean noButtons;

    /**
     * Returns the flag directly; the getter drops the usual is prefix.
     */
    public boolean canTopup() {
        return canTopup;
    }

    public EntityMoney getAmount() {
        return amount;
    }

    public String getAmountTopUp() {
        return amountTopUp;
    }

    public EntityBalanceB2b getB2b() {
        return b2b;
    }

    public EntityMoney getBalance() {
        return balance;
    }

    public EntityMoney getBalanceWithLimit() {
        return balanceWithLimit;
    }

    public EntityBalanceDetails getDetails() {
        return details;
    }

    public Spannable getInfo() {
        return info;
    }

    public EntityMoney getLimit() {
        return limit;
    }

    public String getStoriesId() {
        return storiesId;
    }

    public EntityString getTitle() {
        return title;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    public boolean hasAmountTopUp() {
        return hasStringValue(amountTopUp);
    }

    public boolean hasB2b() {
        return b2b != null;
    }

    public boolean hasBalance() {
        return balance != null;
    }

    public boolean hasBalanceWithLimit() {
        return balanceWithLimit != null;
    }

    public boolean hasDetails() {
        return details != null;
    }

    public boolean hasInfo() {
        return hasStringValue(info);
    }

    public boolean hasLimit() {
        return limit != null;
    }

    public boolean hasStoriesId() {
        return hasStringValue(storiesId);
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean isCorporate() {
        return isCorporate;
    }

    /**
     * Reads the hasAutoPayments flag; the is prefix keeps the name from colliding with the has*
     * presence checks.
     */
    public boolean isHasAutoPayments() {
        return hasAutoPayments;
    }

    public boolean isInfinite() {
        return infinite;
    }

    public boolean isNoButtons() {
        return noButtons;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public void setAmountTopUp(String amountTopUp) {
        this.amountTopUp = amountTopUp;
    }

    public void setB2b(EntityBalanceB2b b2b) {
        this.b2b = b2b;
    }

    public void setBalance(EntityMoney balance) {
        this.balance = balance;
    }

    public void setBalanceWithLimit(EntityMoney value) {
        balanceWithLimit = value;
    }

    public void setCanTopup(boolean canTopup) {
        this.canTopup = canTopup;
    }

    public void setDetails(EntityBalanceDetails details) {
        this.details = details;
    }

    public void setHasAutoPayments(boolean hasAutoPayments) {
        this.hasAutoPayments = hasAutoPayments;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public void setInfo(Spannable info) {
        this.info = info;
    }

    /**
     * Writes the isCorporate field that isCorporate() returns.
     */
    public void setIsCorporate(boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    public void setLimit(EntityMoney limit) {
        this.limit = limit;
    }

    public void setNoButtons(boolean noButtons) {
        this.noButtons = noButtons;
    }

    public void setStoriesId(String storiesId) {
        this.storiesId = storiesId;
    }

    public void setTitle(EntityString title) {
        this.title = title;
    }
}
