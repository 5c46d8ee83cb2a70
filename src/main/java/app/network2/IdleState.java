/*
 * Singleton idle ServerState; the toString it inherits from State yields "IdleState".
 */
package app.network2;

public final class IdleState extends ServerState {
    public static final IdleState INSTANCE = new IdleState();
}
