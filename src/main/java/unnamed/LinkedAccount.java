/*
 * The account linked to the signed-in user; accountId is null until the link is complete.
 */
package unnamed;

public final class LinkedAccount {
    public final String accountId;

    public LinkedAccount(String accountId) {
        this.accountId = accountId;
    }
}
