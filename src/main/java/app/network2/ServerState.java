/*
 * Abstract State branch for server states, of which IdleState is one.
 */
package app.network2;

public abstract class ServerState extends State {
}
