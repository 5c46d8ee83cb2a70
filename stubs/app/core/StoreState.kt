// Stand-in for the DataStore's internal store state under its recovered names: not read yet, the
// loaded data, a read error, or the final state of a closed store (with the error that ended it).
package app.core

sealed class StoreState

object UninitializedState : StoreState()

class DataState(val value: Any?) : StoreState()

class ReadErrorState(val error: Throwable) : StoreState()

class FinalState(val error: Throwable) : StoreState()
