// Stand-in for the DataStore actor's queued messages under their recovered names: CallbackHandler is
// a queued message (a read, NullState, or an update, CollectorState, whose base is Message); State is
// the store state a message saw last.
package app.core

abstract class CallbackHandler

abstract class Message : CallbackHandler()

typealias State = StoreState
