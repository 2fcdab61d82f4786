/*
 * Turns a user as the server sent it into the user as this app knows them (for example with the
 * name saved in the contacts); returns a UserInfo.
 */
package unnamed;

public interface UserResolver {
    Object resolve(UserInfo user);
}
