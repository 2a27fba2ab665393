package placeholder;

/**
 * Posted when a server answer says the sign-in has expired and the user must sign in again.
 */
public class ReLoginEvent {
}
