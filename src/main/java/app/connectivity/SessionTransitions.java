/*
 * Builds, once at class load, a fixed table from each CastState to a map that gives each of
 * thirteen event classes one TransitionMode. States are filled in the order CREATED,
 * ADDRESS_DISCOVERED, SERVER_STARTED, PERMISSION_PENDING, STREAMING, RESTART_PENDING, ERROR, then
 * DESTROYED. Each state's rules start as an array of Pairs that MapsKt.mapOf turns into a map. The
 * result is published through the static transitions field only after every state is added. ACCEPT
 * appears only under CREATED and STREAMING, and DESTROYED rejects every event.
 */
package app.connectivity;

import app.events.ClientConnectedEvent;
import app.events.DestroyEvent;
import app.events.PermissionResultEvent;
import app.events.ProjectionStoppedEvent;
import app.events.ResetEvent;
import app.events.StartRequestEvent;
import kotlin.Pair;
import java.util.EnumMap;
import kotlin.collections.MapsKt;

/**
 * For each session state, how every event type is handled.
 */
public final class SessionTransitions {
    /**
     * Created first in the static block; the class has no instance fields, so this is only a
     * shared reference.
     */
    public static final SessionTransitions INSTANCE;
    /**
     * Raw EnumMap from CastState to a map of event Class to TransitionMode. A state absent from
     * the table gives null, and a Class key matches only that exact class, never a subclass.
     */
    public static final EnumMap transitions;

    static {
        SessionTransitions sessionTransitions = new SessionTransitions();
        INSTANCE = sessionTransitions;
        // Because the map is keyed by an enum, iteration follows CastState declaration order, not
        // the order of the put calls below.
        EnumMap enumMap = new EnumMap(CastState.class);
        CastState sessionState = CastState.CREATED;
        // Each array has exactly thirteen slots, one per event class, so a new event type needs a
        // slot and a pair in every state, including the inline DESTROYED list. CREATED accepts
        // four events, defers five and rejects four: Stop, ClientConnected, PermissionResult and
        // Reset.
        Pair[] createdRules = new Pair[13];
        createdRules[0] = new Pair(ConnectEvent.class, TransitionMode.DEFER);
        // StreamEvent is accepted here and in STREAMING, deferred in ADDRESS_DISCOVERED and
        // PERMISSION_PENDING, and rejected in the remaining states.
        createdRules[1] = new Pair(StreamEvent.class, TransitionMode.ACCEPT);
        createdRules[2] = new Pair(StatusEvent.class, TransitionMode.DEFER);
        // ErrorEvent is accepted only in CREATED and deferred only in SERVER_STARTED and
        // STREAMING.
        createdRules[3] = new Pair(ErrorEvent.class, TransitionMode.ACCEPT);
        createdRules[4] = new Pair(RestartEvent.class, TransitionMode.DEFER);
        // StopEvent is rejected here, as in every state except STREAMING, where it is deferred.
        createdRules[5] = new Pair(StopEvent.class, TransitionMode.REJECT);
        createdRules[6] = new Pair(IdleEvent.class, TransitionMode.DEFER);
        createdRules[7] = new Pair(ClientConnectedEvent.class, TransitionMode.REJECT);
        createdRules[8] = new Pair(PermissionResultEvent.class, TransitionMode.REJECT);
        // StartRequestEvent is accepted only in CREATED and deferred only in SERVER_STARTED and
        // PERMISSION_PENDING.
        createdRules[9] = new Pair(StartRequestEvent.class, TransitionMode.ACCEPT);
        createdRules[10] = new Pair(ProjectionStoppedEvent.class, TransitionMode.ACCEPT);
        createdRules[11] = new Pair(DestroyEvent.class, TransitionMode.DEFER);
        // ResetEvent is rejected only in CREATED and DESTROYED; every other state defers it.
        createdRules[12] = new Pair(ResetEvent.class, TransitionMode.REJECT);
        // mapOf copies the pairs into a map; if one class appeared twice, the later pair would
        // win, so each class is listed once per state.
        enumMap.put(sessionState, MapsKt.mapOf(createdRules));
        CastState sessionState2 = CastState.ADDRESS_DISCOVERED;
        // ADDRESS_DISCOVERED accepts nothing. It defers seven events, including ResetEvent, which
        // CREATED rejects, and rejects six, among them ErrorEvent and StartRequestEvent.
        Pair[] addressRules = new Pair[13];
        addressRules[0] = new Pair(ConnectEvent.class, TransitionMode.DEFER);
        addressRules[1] = new Pair(StreamEvent.class, TransitionMode.DEFER);
        addressRules[2] = new Pair(StatusEvent.class, TransitionMode.DEFER);
        addressRules[3] = new Pair(ErrorEvent.class, TransitionMode.REJECT);
        addressRules[4] = new Pair(RestartEvent.class, TransitionMode.DEFER);
        addressRules[5] = new Pair(StopEvent.class, TransitionMode.REJECT);
        addressRules[6] = new Pair(IdleEvent.class, TransitionMode.DEFER);
        addressRules[7] = new Pair(ClientConnectedEvent.class, TransitionMode.REJECT);
        addressRules[8] = new Pair(PermissionResultEvent.class, TransitionMode.REJECT);
        addressRules[9] = new Pair(StartRequestEvent.class, TransitionMode.REJECT);
        addressRules[10] = new Pair(ProjectionStoppedEvent.class, TransitionMode.REJECT);
        addressRules[11] = new Pair(DestroyEvent.class, TransitionMode.DEFER);
        addressRules[12] = new Pair(ResetEvent.class, TransitionMode.DEFER);
        enumMap.put(sessionState2, MapsKt.mapOf(addressRules));
        CastState sessionState3 = CastState.SERVER_STARTED;
        // SERVER_STARTED is the only state that defers ClientConnectedEvent. It defers nine events
        // in all and rejects StreamEvent, StopEvent, PermissionResultEvent and
        // ProjectionStoppedEvent.
        Pair[] serverRules = new Pair[13];
        serverRules[0] = new Pair(ConnectEvent.class, TransitionMode.DEFER);
        serverRules[1] = new Pair(StreamEvent.class, TransitionMode.REJECT);
        serverRules[2] = new Pair(StatusEvent.class, TransitionMode.DEFER);
        serverRules[3] = new Pair(ErrorEvent.class, TransitionMode.DEFER);
        serverRules[4] = new Pair(RestartEvent.class, TransitionMode.DEFER);
        serverRules[5] = new Pair(StopEvent.class, TransitionMode.REJECT);
        serverRules[6] = new Pair(IdleEvent.class, TransitionMode.DEFER);
        serverRules[7] = new Pair(ClientConnectedEvent.class, TransitionMode.DEFER);
        serverRules[8] = new Pair(PermissionResultEvent.class, TransitionMode.REJECT);
        serverRules[9] = new Pair(StartRequestEvent.class, TransitionMode.DEFER);
        serverRules[10] = new Pair(ProjectionStoppedEvent.class, TransitionMode.REJECT);
        serverRules[11] = new Pair(DestroyEvent.class, TransitionMode.DEFER);
        serverRules[12] = new Pair(ResetEvent.class, TransitionMode.DEFER);
        enumMap.put(sessionState3, MapsKt.mapOf(serverRules));
        CastState sessionState4 = CastState.PERMISSION_PENDING;
        // PERMISSION_PENDING is the only state that defers PermissionResultEvent. Like
        // SERVER_STARTED it defers nine and rejects four, but here StreamEvent is deferred while
        // ClientConnectedEvent and ErrorEvent are rejected.
        Pair[] permissionRules = new Pair[13];
        permissionRules[0] = new Pair(ConnectEvent.class, TransitionMode.DEFER);
        permissionRules[1] = new Pair(StreamEvent.class, TransitionMode.DEFER);
        permissionRules[2] = new Pair(StatusEvent.class, TransitionMode.DEFER);
        permissionRules[3] = new Pair(ErrorEvent.class, TransitionMode.REJECT);
        permissionRules[4] = new Pair(RestartEvent.class, TransitionMode.DEFER);
        permissionRules[5] = new Pair(StopEvent.class, TransitionMode.REJECT);
        permissionRules[6] = new Pair(IdleEvent.class, TransitionMode.DEFER);
        permissionRules[7] = new Pair(ClientConnectedEvent.class, TransitionMode.REJECT);
        permissionRules[8] = new Pair(PermissionResultEvent.class, TransitionMode.DEFER);
        permissionRules[9] = new Pair(StartRequestEvent.class, TransitionMode.DEFER);
        permissionRules[10] = new Pair(ProjectionStoppedEvent.class, TransitionMode.REJECT);
        permissionRules[11] = new Pair(DestroyEvent.class, TransitionMode.DEFER);
        permissionRules[12] = new Pair(ResetEvent.class, TransitionMode.DEFER);
        enumMap.put(sessionState4, MapsKt.mapOf(permissionRules));
        CastState sessionState5 = CastState.STREAMING;
        // STREAMING accepts only StreamEvent, rejects ConnectEvent, ClientConnectedEvent,
        // PermissionResultEvent and StartRequestEvent, and defers the other eight. It is the only
        // state that defers StopEvent and ProjectionStoppedEvent.
        Pair[] streamingRules = new Pair[13];
        streamingRules[0] = new Pair(ConnectEvent.class, TransitionMode.REJECT);
        streamingRules[1] = new Pair(StreamEvent.class, TransitionMode.ACCEPT);
        streamingRules[2] = new Pair(StatusEvent.class, TransitionMode.DEFER);
        streamingRules[3] = new Pair(ErrorEvent.class, TransitionMode.DEFER);
        streamingRules[4] = new Pair(RestartEvent.class, TransitionMode.DEFER);
        streamingRules[5] = new Pair(StopEvent.class, TransitionMode.DEFER);
        streamingRules[6] = new Pair(IdleEvent.class, TransitionMode.DEFER);
        streamingRules[7] = new Pair(ClientConnectedEvent.class, TransitionMode.REJECT);
        streamingRules[8] = new Pair(PermissionResultEvent.class, TransitionMode.REJECT);
        streamingRules[9] = new Pair(StartRequestEvent.class, TransitionMode.REJECT);
        streamingRules[10] = new Pair(ProjectionStoppedEvent.class, TransitionMode.DEFER);
        streamingRules[11] = new Pair(DestroyEvent.class, TransitionMode.DEFER);
        streamingRules[12] = new Pair(ResetEvent.class, TransitionMode.DEFER);
        enumMap.put(sessionState5, MapsKt.mapOf(streamingRules));
        CastState sessionState6 = CastState.RESTART_PENDING;
        // RESTART_PENDING defers five events (Connect, Status, Idle, Destroy, Reset) and rejects
        // the other eight, RestartEvent included.
        Pair[] restartRules = new Pair[13];
        restartRules[0] = new Pair(ConnectEvent.class, TransitionMode.DEFER);
        restartRules[1] = new Pair(StreamEvent.class, TransitionMode.REJECT);
        restartRules[2] = new Pair(StatusEvent.class, TransitionMode.DEFER);
        restartRules[3] = new Pair(ErrorEvent.class, TransitionMode.REJECT);
        restartRules[4] = new Pair(RestartEvent.class, TransitionMode.REJECT);
        restartRules[5] = new Pair(StopEvent.class, TransitionMode.REJECT);
        restartRules[6] = new Pair(IdleEvent.class, TransitionMode.DEFER);
        restartRules[7] = new Pair(ClientConnectedEvent.class, TransitionMode.REJECT);
        restartRules[8] = new Pair(PermissionResultEvent.class, TransitionMode.REJECT);
        restartRules[9] = new Pair(StartRequestEvent.class, TransitionMode.REJECT);
        restartRules[10] = new Pair(ProjectionStoppedEvent.class, TransitionMode.REJECT);
        restartRules[11] = new Pair(DestroyEvent.class, TransitionMode.DEFER);
        restartRules[12] = new Pair(ResetEvent.class, TransitionMode.DEFER);
        enumMap.put(sessionState6, MapsKt.mapOf(restartRules));
        CastState sessionState7 = CastState.ERROR;
        // ERROR defers the same five events as RESTART_PENDING, except that RestartEvent takes the
        // place of ConnectEvent. It rejects ErrorEvent and seven others.
        Pair[] errorRules = new Pair[13];
        errorRules[0] = new Pair(ConnectEvent.class, TransitionMode.REJECT);
        errorRules[1] = new Pair(StreamEvent.class, TransitionMode.REJECT);
        errorRules[2] = new Pair(StatusEvent.class, TransitionMode.DEFER);
        errorRules[3] = new Pair(ErrorEvent.class, TransitionMode.REJECT);
        errorRules[4] = new Pair(RestartEvent.class, TransitionMode.DEFER);
        errorRules[5] = new Pair(StopEvent.class, TransitionMode.REJECT);
        errorRules[6] = new Pair(IdleEvent.class, TransitionMode.DEFER);
        errorRules[7] = new Pair(ClientConnectedEvent.class, TransitionMode.REJECT);
        errorRules[8] = new Pair(PermissionResultEvent.class, TransitionMode.REJECT);
        errorRules[9] = new Pair(StartRequestEvent.class, TransitionMode.REJECT);
        errorRules[10] = new Pair(ProjectionStoppedEvent.class, TransitionMode.REJECT);
        errorRules[11] = new Pair(DestroyEvent.class, TransitionMode.DEFER);
        errorRules[12] = new Pair(ResetEvent.class, TransitionMode.DEFER);
        enumMap.put(sessionState7, MapsKt.mapOf(errorRules));
        // DESTROYED maps all thirteen classes to REJECT, written as varargs instead of an array.
        // StatusEvent, IdleEvent and DestroyEvent are deferred in every other state and rejected
        // only here.
        enumMap.put(CastState.DESTROYED, MapsKt.mapOf(new Pair(ConnectEvent.class, TransitionMode.REJECT), new Pair(StreamEvent.class, TransitionMode.REJECT), new Pair(StatusEvent.class, TransitionMode.REJECT), new Pair(ErrorEvent.class, TransitionMode.REJECT), new Pair(RestartEvent.class, TransitionMode.REJECT), new Pair(StopEvent.class, TransitionMode.REJECT), new Pair(IdleEvent.class, TransitionMode.REJECT), new Pair(ClientConnectedEvent.class, TransitionMode.REJECT), new Pair(PermissionResultEvent.class, TransitionMode.REJECT), new Pair(StartRequestEvent.class, TransitionMode.REJECT), new Pair(ProjectionStoppedEvent.class, TransitionMode.REJECT), new Pair(DestroyEvent.class, TransitionMode.REJECT), new Pair(ResetEvent.class, TransitionMode.REJECT)));
        // Assigned last, so the field never exposes a table that is still missing states.
        transitions = enumMap;
    }
}
